/*
 * Shows a modal dialog that lists the files found in the firmware directory and lets the user pick
 * one of them and a local address, then passes both to iap.upgradefirmwares along with one or more
 * device addresses. Each constructor first lists the directory and stops with an error message if
 * nothing matches. Otherwise jbInit fills the list, lays out the controls and loads the combo box
 * from the host's network interfaces. Picking a list row copies its name into the read-only text
 * field through the selection adapter, and OK reads only that field. OK and Cancel both dispose
 * the dialog, and OK also sets ConstantClass.tftp_srv_enabled before the upgrade call.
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
import java.io.File;
import java.net.NetworkInterface;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;

public class FtpFileChooser extends JDialog {

    JPanel panel1 = new JPanel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JScrollPane jScrollPane1 = new JScrollPane();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * Backing list of firmware file names shown by jList1; it is filled only in jbInit.
     */
    DefaultListModel model = new DefaultListModel();
    JList jList1 = new JList(model);
    JLabel jLabel1 = new JLabel();
    JTextField jTextField1 = new JTextField();
    JPanel jPanel3 = new JPanel();
    /**
     * One icon instance is shared by both buttons.
     */
    ImageIcon img = new ImageIcon("./img/btn_short.png");
    DButton jButtonCancel = new DButton(img);
    DButton jButtonOK = new DButton(img);
    JPanel jPanel4 = new JPanel();
    JTextArea jTextArea1 = new JTextArea();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * Scanned with FirmwareFilter by both constructors and again by jbInit.
     */
    File firmwareDir = new File(ConstantClass.FILE_HOME_DIR);
    /**
     * Set to true only when no firmware file is found, in which case the dialog is left without
     * components.
     */
    boolean closed = false;
    TitledBorder titledBorder1 = new TitledBorder("File List");
    String ip;
    /**
     * Device addresses to upgrade; the single-address constructor wraps its argument in a
     * one-element array so OK can always use ips.length.
     */
    String[] ips;
    InterfaceApPanel iap;
    JPanel jPanel5 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JLabel jLabel2 = new JLabel();
    /**
     * Filled in jbInit with local interface addresses that pass checkType; its selection is passed
     * to the upgrade call as text.
     */
    JComboBox jIP = new JComboBox();
    /**
     * When ticked, OK clears ConstantClass.tftp_srv_enabled and drops the root-privilege note from
     * the Unix and Mac confirmation.
     */
    JCheckBox jCheckBoxTFTP = new JCheckBox();

    //Construct the dialog
    public FtpFileChooser(Frame owner, String ip, InterfaceApPanel iap) {
        // Modal, so setVisible(true) blocks the caller until the dialog is hidden or disposed.
        super(owner, "Select firmware file to upload", true);
        // A null result (directory missing or unreadable) and an empty one are handled the same
        // way: an error is shown and construction ends before jbInit.
        File[] found = firmwareDir.listFiles(new FirmwareFilter());
        if (found == null || found.length == 0) {
            JOptionPane.showMessageDialog(this, "No firmware found in \"" + ConstantClass.FILE_HOME_DIR + "\" directory ", "Error", JOptionPane.ERROR_MESSAGE);
            closed = true;
            return;
        }

        this.ip = ip;
        this.ips = new String[] { ip };
        this.iap = iap;

        try {
            // Closing from the window frame disposes the dialog without touching ConstantClass,
            // like Cancel.
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            // Any exception from layout or interface enumeration is only printed, and the dialog
            // is still returned, possibly partly built.
            jbInit();
            pack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the single-address constructor, but it takes the device list as given and
     * leaves the ip field unset.
     */
    public FtpFileChooser(Frame owner, String[] ips, InterfaceApPanel iap) {
        super(owner, "Select firmware file to upload", true);
        File[] found = firmwareDir.listFiles(new FirmwareFilter());
        if (found == null || found.length == 0) {
            JOptionPane.showMessageDialog(this, "No firmware found in \"" + ConstantClass.FILE_HOME_DIR + "\" directory ", "Error", JOptionPane.ERROR_MESSAGE);
            closed = true;
            return;
        }

        this.ips = ips;
        this.iap = iap;

        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        // Lists the directory again; the constructor's check is what keeps files non-null here.
        // Names go into the model in the order listFiles returns them.
        File[] files = firmwareDir.listFiles(new FirmwareFilter());
        for (int i = 0; i < files.length; i++) {
            model.add(i, files[i].getName());
        }

        titledBorder1.setTitleColor(Color.white);
        panel1.setBackground(VersionClass.gradientColor1);
        panel1.setLayout(gridBagLayout1);
        jPanel1.setLayout(borderLayout2);
        jPanel2.setLayout(gridBagLayout2);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("File Name");
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new FtpFileChooser_jButtonCancel_actionAdapter(this));
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new FtpFileChooser_jButtonOK_actionAdapter(this));
        jPanel4.setLayout(gridBagLayout3);
        jTextArea1.setFont(new java.awt.Font("Monospaced", 0, 11));
        jTextArea1.setForeground(Color.white);
        jTextArea1.setOpaque(false);
        jTextArea1.setEditable(false);
        jTextArea1.setText("Note that the firmware file must be placed at \"" + ConstantClass.FILE_HOME_DIR + "\" directory " + "to be able to upload to device");
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jTextField1.setEditable(false);
        jList1.addListSelectionListener(new FtpFileChooser_jList1_listSelectionAdapter(this));
        // Single selection keeps the text field holding exactly one name.
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jPanel1.setBorder(titledBorder1);
        jPanel1.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanel4.setOpaque(false);
        jPanel5.setLayout(borderLayout1);
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Server IP Address  ");
        jCheckBoxTFTP.setForeground(Color.white);
        jCheckBoxTFTP.setOpaque(false);
        jCheckBoxTFTP.setText("External TFTP Server");
        jPanel5.setOpaque(false);
        this.getContentPane().add(panel1);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jPanel3.add(jButtonOK);
        jPanel3.add(jButtonCancel);
        jScrollPane1.getViewport().add(jList1);



        // Rows of panel1 are as follows: row 0 holds the note and the IP selector, row 1 holds the
        // file list, which alone takes extra height (weighty 1), and row 2 holds the file name
        // field and the buttons.
        panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
        panel1.add(jPanel4, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
        panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
        // ipadx 302 widens the read-only field beyond its preferred size.
        jPanel2.add(jTextField1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 302, 0));
        // The button row spans both columns under the label and the field.
        jPanel2.add(jPanel3, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 243, 0));
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 15), 0, 4));
        jPanel5.add(jLabel2, BorderLayout.WEST);
        jPanel5.add(jIP, BorderLayout.CENTER);
        jPanel5.add(jCheckBoxTFTP, BorderLayout.EAST);
        jPanel4.add(jTextArea1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
        jPanel4.add(jPanel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // getNetworkInterfaces can throw SocketException, which leaves jbInit and reaches the
        // constructor's catch.
        Enumeration nets = NetworkInterface.getNetworkInterfaces();
        while (nets.hasMoreElements()) {
            NetworkInterface netint = (NetworkInterface) nets.nextElement();
            Enumeration inetAddresses = netint.getInetAddresses();
            while (inetAddresses.hasMoreElements()) {
                // This local ip hides the field of the same name.
                String ip = inetAddresses.nextElement() + "";
                ip = ip.replaceAll("/", "");
                // Addresses rejected by checkType.checkIPAddressType with false are left out of
                // the combo.
                if (!checkType.checkIPAddressType(ip, false)) {
                    continue;
                }
                jIP.addItem(ip);
            }
        }

    }

    /**
     * Nothing is changed in ConstantClass or sent to iap; the dialog is only hidden and released.
     */
    public void jButtonCancel_actionPerformed(ActionEvent e) {
        setVisible(false);
        this.dispose();
    }

    public void jButtonOK_actionPerformed(ActionEvent e) {
        // The field is filled only by list selection, so an empty value means no row is selected.
        String txt = jTextField1.getText();
        if (txt.equals("")) {
            JOptionPane.showMessageDialog(this, "No file is selected!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        } else if (txt.contains("(") || txt.contains(")")) {
            JOptionPane.showMessageDialog(this, "Invalid character, such as '(', ')', is found in file name " + txt, "File Name Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        int option;
        // Only on Unix or Mac with the external-server box unticked does the prompt add the
        // root-privilege note; the count comes from ips.length, e.g. "on 3 devices?".
        if (!MainApplication.isUnix() && !MainApplication.isMac()) {
            option = JOptionPane.showConfirmDialog(null, "Are you sure you want to do firmware upgrade on " + ips.length + " devices?", "Firmware Upgrade", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        } else // Unix or Mac OS X
        {
            if (!jCheckBoxTFTP.isSelected()) {
                option = JOptionPane.showConfirmDialog(null, "Are you sure you want to do firmware upgrade on " + ips.length + " devices?\n(Be noted that Zone Controller must be run using root privileges for this function)", "Firmware Upgrade", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            } else {
                option = JOptionPane.showConfirmDialog(null, "Are you sure you want to do firmware upgrade on " + ips.length + " devices?", "Firmware Upgrade", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            }
        }

        if (option == JOptionPane.YES_OPTION) {
            // Set just before the upgrade call, so true means the external-server box was
            // unticked.
            ConstantClass.tftp_srv_enabled = !jCheckBoxTFTP.isSelected();
            // The selected combo item is turned into text; with an empty combo, the null item
            // becomes the string "null".
            iap.upgradefirmwares(ips, txt, jIP.getSelectedItem() + "");
        }
        // Reached after both Yes and No, so the dialog closes either way.
        setVisible(false);
        this.dispose();
    }

    /**
     * Called by the selection adapter on each selection change, keeping the text field equal to
     * the selected name.
     */
    public void jList1_valueChanged(ListSelectionEvent e) {
        // A cleared selection gives null, which shows as an empty name.
        Object selected = jList1.getSelectedValue();
        jTextField1.setText(selected == null ? "" : selected + "");
    }
}
