/*
 * Builds a Swing panel that shows and edits a device's LAN address, subnet mask, DHCP switch, DHCP
 * range and WINS server over SNMP. Callers must call setAP first. It creates the SNMPClass session
 * held in snmpd, which loadAction and the Save handler both use, and it runs the first load.
 * loadAction reads six values in one get-list and copies them into the fields and the checkbox.
 * The Save handler validates the fields with checkInput, writes them back in one set-list and
 * reports the result in jStatus.
 */
package net.melberel.configurator.ens500;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

public class ENS500_LAN_Page extends JPanel {
    /**
     * Null until setAP runs. loadAction needs it to be set. In the Save handler, the catch block
     * turns a null session into the "Error when saving data!" status.
     */
    SNMPClass snmpd;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JTextField jSubnet = new JTextField();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JTextField jIPAddress = new JTextField();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JTextField jWins = new JTextField();
    /**
     * The image path is relative, so it resolves against the process working directory.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    JLabel jStatus = new JLabel();
    JCheckBox jCheckBox1 = new JCheckBox();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JTextField jStarting = new JTextField();
    JTextField jEnding = new JTextField();

    /**
     * Only builds the components and does not contact any device until setAP is called. Any
     * exception from jbInit is printed and swallowed, so the panel may be returned with only some
     * components added.
     */
    public ENS500_LAN_Page() {
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * jPanel2 sits at NORTH and holds the title. jPanel1 sits at CENTER and carries jPanel3 at its
     * own NORTH. jPanel3 lays out its grid rows as 0 heading, 1 IP, 2 subnet, 4 checkbox, 5 start,
     * 6 end, 7 WINS, 9 status and 10 button panel. Rows 3 and 8 hold nothing, so GridBagLayout
     * gives them no height.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        // In the AWT Font constructor, style 1 is Font.BOLD and style 0 is Font.PLAIN.
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("LAN Settings");
        jPanel1.setLayout(borderLayout2);

        //=============SAVE Button===================
        jButton1.setText("Save");
        jWins.setText("");
        jButton1.addActionListener(new ENS500_LAN_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);

        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("LAN IP Setup");
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("IP Subnet Mask");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("IP Address");
        jIPAddress.setText("");
        jPanel2.setLayout(gridBagLayout3);
        // The panels are made non-opaque so that whatever the containing component paints shows
        // behind the white text.
        jPanel4.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jCheckBox1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jCheckBox1.setForeground(Color.white);
        jCheckBox1.setOpaque(false);
        jCheckBox1.setText("Use Router as DHCP Server");
        // A JCheckBox fires change events for rollover and press as well as for selection. The
        // handler only re-applies the enabled state, so repeated calls are harmless.
        jCheckBox1.addChangeListener(new ENS500_LAN_Page_jCheckBox1_changeAdapter(this));
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Starting IP Address");
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Ending IP Address");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("WINS Server IP");
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));


        jPanel4.add(jButton1);
        jPanel3.add(jLabel4,  new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jIPAddress, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 3));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSubnet, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 9, 3));
        jPanel3.add(jStatus, new GridBagConstraints(0, 9, 4, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        // The button panel gets weight 1.0 in both directions plus 190 by 64 pixels of internal
        // padding, so it takes up the spare space below the form.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 10, 4, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jCheckBox1, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jLabel7, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jWins, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
        jPanel3.add(jEnding, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
        jPanel3.add(jStarting, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
    }

    /**
     * Creates a fresh SNMPClass on every call, replacing any earlier session, and points it at the
     * unit's IP. It then loads the current values at once.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        loadAction();
    }

    /**
     * Issues one get-list in which each response index matches its OID index. The fields are
     * filled as follows: index 2 (lanPrimaryDNSIP_oid) goes to the WINS field, index 3
     * (lanSecondaryDNSIP_oid) decides the checkbox, and indexes 4 and 5 fill the range.
     */
    public void loadAction() {
        String oids[] = new String[6];
        oids[0] = PrivateMibClass.lanIP_oid;
        oids[1] = PrivateMibClass.lanSubnetmask_oid;
        oids[2] = PrivateMibClass.lanPrimaryDNSIP_oid;
        oids[3] = PrivateMibClass.lanSecondaryDNSIP_oid;
        // .1.3.6.1.4.1 is the SNMP private-enterprises arc; the enterprise number from
        // VersionClass and a fixed suffix follow it. The trailing .0 selects the scalar instance.
        oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.7.0"; //starting ip
        oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.8.0"; //ending ip

        snmpd.setupPDU_for_getlist(oids);
        String vars[] = snmpd.snmpGetList();

        // A null list leaves every field holding its previous text.
        if (vars == null)
            return;

        String ip = vars[0];
        String netmask = vars[1];

        // The load is abandoned only when the first two values are both null, or both read as the
        // text "null". Otherwise all six values are used as returned.
        if (ip == null && netmask == null )
            return;
        else if (ip.equalsIgnoreCase("null") && netmask.equalsIgnoreCase("null"))
            return;

        String wins = vars[2];
        String usedhcp = vars[3];
        String start = vars[4];
        String end = vars[5];

        jIPAddress.setText(ip);
        jSubnet.setText(netmask);
        jWins.setText(wins);
        // The checkbox is selected when the value contains the character 0 anywhere. For example,
        // "0" selects it and "1" clears it. setSelected also fires the change listener, so the
        // start, end and WINS fields are enabled to match.
        jCheckBox1.setSelected(usedhcp.indexOf("0") != -1);
        jStarting.setText(start);
        jEnding.setText(end);
    }

    private int getEnum(String val) {

        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }

        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");

        if (index1 != -1 && index2 != -1) {
            val = val.substring(index1 + 1, index2);
        }
        return Integer.parseInt(val);
    }

    /**
     * Every empty field triggers an error dialog and returns false. After that, the fields are
     * format-checked in the order IP, mask, WINS, start, end, and the method returns false at the
     * first failure without showing a dialog of its own. Disabled fields are still checked, so
     * start, end and WINS must hold valid addresses even when the checkbox is clear.
     */
    public boolean checkInput() {
        String ip = jIPAddress.getText();
        String netmask = jSubnet.getText();
        String wins = jWins.getText();
        String start = jStarting.getText();
        String end = jEnding.getText();

        // Uses an exact comparison with "", so text made only of spaces passes this test and goes
        // on to the checkType checks.
        if (ip.equals("") || wins.equals("") || netmask.equals("") || start.equals("") || end.equals("")) {
            javax.swing.JOptionPane.showMessageDialog(this, "Invalid Input!", "Error",
                                                      javax.swing.JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!checkType.checkIPAddressType(ip))
            return false;
        if (!checkType.checkNetMaskType(netmask))
            return false;
        if (!checkType.checkIPAddressType(wins))
            return false;
        if (!checkType.checkIPAddressType(start))
            return false;
        if (!checkType.checkIPAddressType(end))
            return false;

        return true;
    }

    /**
     * Clears the status, validates the fields, then builds three index-aligned arrays and sends
     * them in a single set-list. A zero result shows success. A non-zero result or any exception
     * shows the error text in pink. A validation failure shows the error text in cyan.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");
        if (!checkInput()) {
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Error when saving data!");
            return;
        }

        try {
            String ip = jIPAddress.getText();
            String netmask = jSubnet.getText();
            String wins = jWins.getText();
            String start = jStarting.getText();
            String end = jEnding.getText();
            // A checked box is sent as "0" and a clear one as "1". This mirrors loadAction, which
            // selects the box when the value contains 0.
            String use = jCheckBox1.isSelected() ? "0" : "1";

            String oids[] = new String[6];
            String vars[] = new String[6];
            int datatype[] = new int[6];

            // The order differs from loadAction, but each value returns to the OID it was read
            // from. The checkbox value goes to lanSecondaryDNSIP_oid at index 2, and the WINS text
            // goes to lanPrimaryDNSIP_oid at index 5.
            oids[0] = PrivateMibClass.lanIP_oid;
            oids[1] = PrivateMibClass.lanSubnetmask_oid;
            oids[2] = PrivateMibClass.lanSecondaryDNSIP_oid;
            oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.7.0"; //starting ip

            oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.8.0";

            oids[5] = PrivateMibClass.lanPrimaryDNSIP_oid;
            vars[0] = ip;
            vars[1] = netmask;
            vars[2] = use;
            vars[3] = start;
            vars[4] = end;
            vars[5] = wins;

            // Each type code lines up by index with oids and vars. Every entry uses code 3 except
            // index 2, which carries the checkbox value and uses 2. SNMPClass interprets these
            // codes.
            datatype[0] = 3;
            datatype[1] = 3;
            datatype[2] = 2;
            datatype[3] = 3;
            datatype[4] = 3;
            datatype[5] = 3;

            snmpd.setupPDU_for_setlist(oids, vars, datatype);
            int outs = snmpd.snmpSetList();
            // Only a return value of exactly 0 counts as success.
            if (outs != 0) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
            }
            else {
                jStatus.setForeground(Color.cyan);
                jStatus.setText("Save Successfully");
            }
        }
        catch(Exception e1) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

    /**
     * The start, end and WINS fields follow the checkbox together. The IP and subnet fields are
     * never disabled.
     */
    public void jCheckBox1_stateChanged(ChangeEvent e) {
        boolean isChecked = jCheckBox1.isSelected();
        jStarting.setEnabled(isChecked);
        jEnding.setEnabled(isChecked);
        jWins.setEnabled(isChecked);
    }

}
