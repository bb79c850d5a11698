package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog asking for the extra values of a security setting in group configuration. The
 * security type chooses the fields: 1 WEP (key index and key), 2 WPA-PSK (passphrase), 3 RADIUS
 * (server IP, port and shared secret). getValue gives them in the form the item lists'
 * setSecurity splits: "keyIndex,key", "passphrase" or "ip,port,secret"; null when cancelled.
 */
public class GroupConfigWindow_Security extends JDialog {
    int securitytype;
    /**
     * Stays null until OK passes the checks, so closing or cancelling returns null.
     */
    String value = null;
    GradientPanel panel1 = new GradientPanel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    ImageIcon imgbtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonCancel = new DButton(imgbtn);
    DButton jButtonOK = new DButton(imgbtn);
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jStatus = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JTextField jKey = new JTextField();
    JTextField jPassphrase = new JTextField();
    JTextField jRadiusAddress = new JTextField();
    JTextField jRadiusPort = new JTextField();
    JTextField jRadiusSecret = new JTextField();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    public GroupConfigWindow_Security(Frame owner, int securitytype) {
        super(owner, "Security Settings", true);
        this.securitytype = securitytype;
        try {
            this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        panel1.setLayout(gridBagLayout2);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new GroupConfigWindow_Security_jButtonCancel_actionAdapter(this));
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new GroupConfigWindow_Security_jButtonOK_actionAdapter(this));
        jPanel1.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanel2.setLayout(gridBagLayout1);
        jLabel1.setForeground(Color.white);
        jLabel2.setForeground(Color.white);
        jLabel3.setForeground(Color.white);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
        jStatus.setForeground(Color.red);
        jStatus.setText("");
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        jRadiusPort.setText("1812");

        this.getContentPane().add(panel1);
        jPanel1.add(jButtonOK);
        jPanel1.add(jButtonCancel);
        // Rows 0 to 2 hold the fields of the security type; the status line is row 3.
        if (securitytype == 1) {
            jLabel1.setText("Key Index");
            jLabel2.setText("WEP Key");
            addRow(0, jLabel1, jKeyIndex);
            addRow(1, jLabel2, jKey);
        } else if (securitytype == 2) {
            jLabel1.setText("Passphrase");
            addRow(0, jLabel1, jPassphrase);
        } else if (securitytype == 3) {
            jLabel1.setText("RADIUS Server IP");
            jLabel2.setText("RADIUS Port");
            jLabel3.setText("Shared Secret");
            addRow(0, jLabel1, jRadiusAddress);
            addRow(1, jLabel2, jRadiusPort);
            addRow(2, jLabel3, jRadiusSecret);
        }
        jPanel2.add(jStatus, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 1, 0), 0, 0));
        panel1.add(jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 5, 0), 0, 0));
        // The button row has weighty 1.0, so it takes any extra height.
        panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 200, 0));
        this.setPreferredSize(new Dimension(340,190));
    }

    private void addRow(int row, JLabel label, java.awt.Component field) {
        jPanel2.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
        jPanel2.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 15), 0, 0));
    }

    /**
     * The entered values, or null when the dialog was cancelled or closed.
     */
    public String getValue() {
        return value;
    }

    public void jButtonCancel_actionPerformed(ActionEvent e) {
        value = null;
        this.dispose();
    }

    /**
     * WEP keys are 5 or 13 characters, or 10 or 26 hex digits; passphrases 8~64 characters; the
     * RADIUS server needs a valid IP address, a port of 1~65535 and a secret. A failed check keeps
     * the dialog open.
     */
    public void jButtonOK_actionPerformed(ActionEvent e) {
        jStatus.setText("");
        if (securitytype == 1) {
            String key = jKey.getText();
            int len = key.length();
            if (len == 10 || len == 26) {
                if (!checkType.checkValidHex(key, false)) {
                    jStatus.setText("Security Key should be hex digits!");
                    return;
                }
            } else if (len != 5 && len != 13) {
                jStatus.setText("Security Key should be 5/13 characters or 10/26 hex digits!");
                return;
            }
            value = jKeyIndex.getSelectedItem() + "," + key;
        } else if (securitytype == 2) {
            String passphrase = jPassphrase.getText();
            if (passphrase.length() < 8 || passphrase.length() > 64) {
                jStatus.setText("Passphrase should be 8~64 characters!");
                return;
            }
            value = passphrase;
        } else if (securitytype == 3) {
            String ip = jRadiusAddress.getText();
            String port = jRadiusPort.getText();
            String secret = jRadiusSecret.getText();
            if (ip.equals("") || port.equals("") || secret.equals("")) {
                jStatus.setText("Incomplete Data!");
                return;
            }
            // Both checks show their own error message.
            if (!checkType.checkIPAddressType(ip) || !checkType.checkIntRange(port, 1, 65535))
                return;
            value = ip + "," + port + "," + secret;
        }
        this.dispose();
    }
}
