/*
 * A placeholder panel that shows the centered white italic text "Device Not Supported" on the
 * template background; the radio and users panels each own one and show it when the unit cannot
 * load their data.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class APPropertiesNotSupported extends JPanel {
    BorderLayout borderLayout1 = new BorderLayout();
    JLabel jLabel1 = new JLabel();

    public APPropertiesNotSupported() {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBackground(VersionClass.templateColor2);
        // Style 2 is Font.ITALIC.
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 2, 12));
        jLabel1.setForeground(Color.white);
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Device Not Supported");
        this.add(jLabel1, BorderLayout.CENTER);
    }
}
