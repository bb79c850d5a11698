package solrefen;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

/**
 * <p>Title: sliderDialog.java</p>
 * <p>Description: This class is for the slider popup window</p>
 *
 */
public class sliderDialog extends JDialog {
    JPanel panel1 = new JPanel();
    JSlider jSlider1 = new JSlider();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    final InterfaceDMapContainer dmci;

    /**
     * The constructor of sliderDialog.java
     * @param parent The parent window object which the dialog will attach with
     * @param title The dialog title.
     * @param initvalue The initial value for the Slider bar, could be 0~1
     * @param dmci Interface connecting with the Map System, which will receive the new Slider value once adjusted.
     */
    public sliderDialog(Frame parent, String title, float initvalue, InterfaceDMapContainer dmci) {
        // Non-modal, so the parent window stays usable while the slider is open.
        super(parent, title, false);
        this.dmci = dmci;
        try {
            // jbInit must run before pack(). setUndecorated throws once the dialog is displayable,
            // and pack() makes it so.
            jbInit();
            setInitValue(initvalue);
            pack();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        panel1.setLayout(gridBagLayout1);
        jSlider1.setOrientation(JSlider.VERTICAL);
        // The slider runs from 0 to 10, so dividing by 10 gives transparency from 0.0 to 1.0 in
        // steps of 0.1.
        jSlider1.setMajorTickSpacing(5);
        jSlider1.setMaximum(10);
        jSlider1.addMouseListener(new sliderDialog_jSlider1_mouseAdapter(this));
        this.addWindowFocusListener(new
            sliderDialog_this_windowFocusAdapter(this));
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel1.setMaximumSize(new Dimension(72, 20));
        jLabel1.setPreferredSize(new Dimension(72, 20));
        jLabel1.setText("Tranparency");
        jLabel1.addMouseListener(new sliderDialog_jLabel1_mouseAdapter(this));
        jLabel1.addMouseMotionListener(new
            sliderDialog_jLabel1_mouseMotionAdapter(this));
        jPanel1.setLayout(borderLayout2);
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("0%");
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("100%");
        panel1.setBorder(BorderFactory.createEtchedBorder());
        panel1.setOpaque(false);
        panel1.setPreferredSize(new Dimension(84, 160));
        jPanel1.setOpaque(false);
        getContentPane().add(panel1);
        panel1.add(jSlider1,
            new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.VERTICAL,
                new Insets(0, 0, 0, 0), 10, 0));
        panel1.add(jPanel1,
            new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
                new Insets(0, 0, 0, 0), 5, 0));
        jPanel1.add(jLabel2, BorderLayout.SOUTH);
        jPanel1.add(jLabel3, BorderLayout.NORTH);
        panel1.add(jLabel1,
            new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 5, 0, 0), 0, 5));
        this.setUndecorated(true);
    }

    /**
     * Set initial value for the Slider bar
     * @param value float number from 0 to 1
     */
    void setInitValue(float value) {
        // Truncates toward zero. Example: 0.75 becomes 7 and shows as 0.7.
        int integerVal = (int)(value * 10);
        jSlider1.setValue(integerVal);
    }

    /**
     * Losing focus disposes the dialog, so it acts as a popup that closes when the user clicks
     * elsewhere.
     */
    void this_windowLostFocus(WindowEvent e) {
        this.dispose();
    }

    // this function is invoked whenever clicking the Slider bar.
    // it will send the transparency value to Map's main system
    void jSlider1_mouseClicked(MouseEvent e) {
        int value = jSlider1.getValue();
        // Example: slider value 7 is sent as 0.7.
        float floatVal = (float)value / 10;
        dmci.setTransparency(floatVal);
    }

    // this function is invoked when mouse dragging over the dialog
    // so as to change the dialog location.
    void jLabel1_mouseDragged(MouseEvent e) {
        if (e.isMetaDown()) //e.g. blocking popup trigger
           return;
        this.setCursor(new Cursor(Cursor.MOVE_CURSOR));
        // The point is in label coordinates. Adding the dialog's location moves the dialog so that
        // its corner follows the cursor.
        Point mousePt = e.getPoint();
        Point fieldPt = this.getLocation();
        mousePt.translate(fieldPt.x, fieldPt.y);
        this.setLocation(mousePt);
    }

    // this function is invoked when mouse releasing the dialog.
    void jLabel1_mouseReleased(MouseEvent e) {
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    // this funciton is invoked when mouse is release over the slider dialog
    // so as to pass the transparency value to Map engine
    void jSlider1_mouseReleased(MouseEvent e) {
        int value = jSlider1.getValue();
        float floatVal = (float)value / 10;
        dmci.setTransparency(floatVal);
    }

    /**
     * Field initializers run before the constructor body, so this is already set when jbInit uses
     * it.
     */
    GridBagLayout gridBagLayout1 = new GridBagLayout();
}
