/*
 * A transparent tab panel with an image on top and a centered, bold, white caption below. setState
 * switches the image: state 1 shows the selected image and any other value the unselected one. It
 * starts in state 1 with the selected image, so the field and the icon agree until setState is
 * called.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class BottomTab extends JPanel {
    /**
     * 1 means selected; the shown code assigns no meaning to other values.
     */
    int state = 1;
    BorderLayout borderLayout1 = new BorderLayout();
    ImageIcon selectedBottomTab = new ImageIcon("./img/selectedBtmTab.png");
    ImageIcon unselectedBottomTab = new ImageIcon("./img/unselectedBtmTab.png");
    JLabel jIcon = new JLabel();
    JLabel jText = new JLabel();


    public BottomTab(String txt) {
        try {
            jbInit();
            jText.setText(txt);
            // The font is set after jbInit and after the text, through ConstantClass.setFont.
            ConstantClass.setFont(jText,new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setOpaque(false);
        jIcon.setHorizontalAlignment(SwingConstants.CENTER);
        jIcon.setHorizontalTextPosition(SwingConstants.CENTER);
        jIcon.setIcon(selectedBottomTab);
        jText.setHorizontalAlignment(SwingConstants.CENTER);
        jText.setHorizontalTextPosition(SwingConstants.CENTER);
        jText.setForeground(Color.white);
        this.add(jIcon, BorderLayout.NORTH);
        this.add(jText, BorderLayout.CENTER);
    }
    public void setText(String text) {
        jText.setText(text);
    }
    /**
     * Stores the state and swaps the icon to match. Only the value 1 shows the selected image.
     */
    public void setState(int state) {
        this.state =state;
        jIcon.setIcon(state==1?selectedBottomTab:unselectedBottomTab);
    }

}
