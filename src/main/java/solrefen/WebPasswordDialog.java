/*
 * Shows a modal dialog that asks for the username and password of a node's web configuration page,
 * which web-based firmware upload needs. OK passes the two field values to the uploader's
 * setPassword, and Cancel calls cancelPassword; both then dispose the dialog. The buttons reach
 * these handlers through the two small adapter classes. The layout puts an explanatory text area
 * above the username and password grid, with the buttons along the bottom.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class WebPasswordDialog extends JDialog
{
    JPanel panel1 = new JPanel();
    /**
     * One icon instance backs both buttons.
     */
    ImageIcon img = new ImageIcon("img/btn_short.png");
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();

    String ip = new String();
    DButton jButtonCancel = new DButton(img);
    DButton jButtonOk = new DButton(img);
    /**
     * Receives the outcome; both button handlers call it, so it must be non-null.
     */
    HAP1000_upload_interface uploader;
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JTextArea jTextArea1 = new JTextArea();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JTextField jUsername = new JTextField();
    JNewPasswordField jPassword = new JNewPasswordField();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();

    public WebPasswordDialog(Frame owner, String ip, HAP1000_upload_interface uploader)
    {
        // Modal, so setVisible(true) on this dialog blocks the caller until dispose runs.
        super(owner, "Web Config Password", true);

        this.uploader = uploader;
        this.ip = ip;

        try
        {
            // Closing the window this way disposes it without calling either uploader method.
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            // Any exception from building the layout is printed and swallowed, leaving a possibly
            // incomplete dialog.
            jbInit();
            pack();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        panel1.setLayout(borderLayout1);
        // Read at construction, so a GradientColor1 value from the custom file applies only if it
        // was loaded before the dialog is created.
        panel1.setBackground(VersionClass.gradientColor1);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new WebPasswordDialog_jButtonCancel_actionAdapter(this));
        jButtonOk.setText("OK");
        jButtonOk.addActionListener(new WebPasswordDialog_jButton2_actionAdapter(this));
        jPanel1.setLayout(gridBagLayout3);

        jTextArea1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 11));
        jTextArea1.setForeground(Color.white);
        jTextArea1.setBorder(BorderFactory.createLoweredBevelBorder());
        jTextArea1.setOpaque(false);
        jTextArea1.setEditable(false);
        jTextArea1.setMargin(new Insets(15, 5, 5, 15));
        // The node address is shown in the message; it is fixed when the dialog is built.
        jTextArea1.setText("The system utilize the web based upload feature for upgrade firmware purpose. Hence the username and password of the node ("+
                            ip+") web configuration "+"page is required");
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);

        jPanel3.setLayout(gridBagLayout2);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Username");
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Password");
        jPanel4.setLayout(gridBagLayout1);
        jPanel4.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        jPanel2.setOpaque(false);
        getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.CENTER);
        panel1.add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(jButtonOk, null);
        jPanel2.add(jButtonCancel, null);

        jPanel4.add(jTextArea1,   new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));

        // Row 1, column 1 beside the Password label; internal padding of 178 widens the field.
        jPanel3.add(jPassword, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 178, 1));

        jPanel1.add(jPanel4,    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        jPanel1.add(jPanel3,              new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));

        jPanel3.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 7));

        jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 7));

        // Row 0, column 1 beside the Username label; the bottom inset of 5 separates it from the
        // password row.
        jPanel3.add(jUsername, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 178, 3));
    }

    public void jButtonCancel_actionPerformed(ActionEvent e)
    {
        uploader.cancelPassword();
        dispose();
    }

    public void jButton2_actionPerformed(ActionEvent e)
    {
        // Username and password are read at click time and handed over together before the dialog
        // closes.
        uploader.setPassword(jUsername.getText(), jPassword.getOtherText());
        dispose();
    }
}
