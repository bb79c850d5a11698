/*
 * Swing panel that reads a device's LAN address, subnet mask and DHCP settings over SNMP into text
 * fields and a checkbox, and writes them back when Save is pressed. setAP must run first: it
 * creates the SNMP session against the access point's IP, and both loadAction and the Save handler
 * use that session. loadAction fetches six values in one get request and fills the fields. The
 * Save handler validates them with checkInput, then sends one set request. The DHCP checkbox
 * enables or disables the start, end and WINS fields through jCheckBox1_stateChanged, which both
 * the change adapter and loadAction call.
 */
package net.melberel.configurator.enh202;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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

public class ENH202_LAN_Page extends JPanel {
    /**
     * SNMP session to the device; stays null until setAP creates it, and both loading and saving
     * go through it.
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
     * The image path resolves against the process working directory, not the class path.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    /**
     * Status line under the form: cyan after a successful save or a failed input check, pink after
     * a non-zero set result or an exception.
     */
    JLabel jStatus = new JLabel();
    /**
     * When ticked, the start, end and WINS fields are editable; the ticked state is written to the
     * device as "0".
     */
    JCheckBox jCheckBox1 = new JCheckBox();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JTextField jStarting = new JTextField();
    JTextField jEnding = new JTextField();

    /**
     * Errors while building the layout are printed and swallowed, so the panel is still created
     * even if part of the setup did not run.
     */
    public ENH202_LAN_Page() {
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Puts a heading row in jPanel2 at the top and the form in jPanel3 at the top of jPanel1. Form
     * rows by grid y: 0 section title, 1 IP, 2 mask, 4 DHCP checkbox, 5 start, 6 end, 7 WINS, 9
     * status, 10 the panel holding the Save button.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("LAN Settings");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jWins.setText("");
        // Listeners are small adapter objects that forward each event to the matching handler
        // method on this page.
        jButton1.addActionListener(new ENH202_LAN_Page_jButton1_actionAdapter(this));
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
        jCheckBox1.addChangeListener(new ENH202_LAN_Page_jCheckBox1_changeAdapter(this));
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Starting IP Address");
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Ending IP Address");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("WINS Server IP");
        this.add(jPanel1, java.awt.BorderLayout.CENTER);
        jPanel1.add(jPanel3, java.awt.BorderLayout.NORTH);
        this.add(jPanel2, java.awt.BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jIPAddress, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 3));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSubnet, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 9, 3));
        jPanel3.add(jStatus, new GridBagConstraints(0, 9, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        // The button panel takes all spare weight (1.0 both ways) plus 190 by 64 pixels of
        // internal padding, so extra space when the panel grows goes to this row.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 10, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jCheckBox1, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jLabel7, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jWins, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
        jPanel3.add(jEnding, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
        jPanel3.add(jStarting, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
    }
    /**
     * Points the page at one access point and loads its settings right away; this must happen
     * before Save is used, since the Save handler needs the session created here.
     */
    public void setAP(DApUnit ap)
    {
        snmpd=new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        loadAction();
    }
    /**
     * Reads the six LAN values in one get request and shows them. It returns early and leaves the
     * fields as they were when the request yields no array, or when IP and mask are both null or
     * both the text "null".
     */
    public void loadAction()
    {
        // The read order differs from the save order: index 2 (primary DNS OID) fills the WINS
        // field and index 3 (secondary DNS OID) holds the DHCP flag, matching the notes in the
        // Save handler.
        String[] oids=new String[6];
        oids[0]=PrivateMibClass.lanIP_oid;
        oids[1]=PrivateMibClass.lanSubnetmask_oid;
        oids[2]=PrivateMibClass.lanPrimaryDNSIP_oid;
        oids[3]=PrivateMibClass.lanSecondaryDNSIP_oid;
        // Enterprise objects under the private enterprises prefix .1.3.6.1.4.1; sub-ids 7 and 8
        // supply the DHCP start and end addresses shown below.
        oids[4]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.5.7.0";
        oids[5]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.5.8.0";
        snmpd.setupPDU_for_getlist(oids);
        // Results come back in the same order as oids.
        String[] vars=snmpd.snmpGetList();
        if(vars==null) return;
        String ip=vars[0];
        String netmask=vars[1];
        if(ip==null&&netmask==null) return;
        if(ip.equalsIgnoreCase("null")&&netmask.equalsIgnoreCase("null"))
        {
            return;
        }
        String wins=vars[2];
        String usedhcp=vars[3];//0:used as dhcp
        String start=vars[4];
        String end=vars[5];

        jIPAddress.setText(ip);
        jSubnet.setText(netmask);
        jWins.setText(wins);
        // Ticked when the flag text contains "0": a value of "0" ticks it, and "1" leaves it
        // clear.
        jCheckBox1.setSelected((usedhcp.indexOf("0")!=-1));
        // setSelected only notifies listeners when the state changes, so the field enabling is
        // synced by hand for the case where the state stays the same.
        jCheckBox1_stateChanged(null);
        jStarting.setText(start);
        jEnding.setText(end);
    }
    private int getEnum(String val)
    {
        if(ConstantClass.noSuchObject2(val))
        {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        int index1=val.indexOf("(");
        int index2=val.indexOf(")");
        if(index1!=-1&&index2!=-1)
        {
            val=val.substring(index1+1,index2);
        }
        return Integer.parseInt(val);
    }

    /**
     * Checks all five fields in a fixed order and stops at the first failure. Empty text in any of
     * them shows an error dialog; a format failure returns false with no dialog here. The WINS,
     * start and end fields are checked even when the checkbox has disabled them.
     */
    public boolean checkInput()
    {
        String ip=jIPAddress.getText();
        String netmask=jSubnet.getText();
        String wins=jWins.getText();
        String start=jStarting.getText();
        String end=jEnding.getText();
        if(ip.equals("")||wins.equals("")||netmask.equals("")||start.equals("")||end.equals(""))
        {
            JOptionPane.showMessageDialog(this, "Invalid Input!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
	// IP, WINS, start and end use the address check; only the mask uses the netmask check.
	if(!checkType.checkIPAddressType(ip)) return false;
        if(!checkType.checkNetMaskType(netmask)) return false;
        if(!checkType.checkIPAddressType(wins)) return false;
        if(!checkType.checkIPAddressType(start)) return false;
        if(!checkType.checkIPAddressType(end)) return false;

        return true;
    }

    /**
     * Validates the form, then writes all six values in one set request and reports the outcome in
     * jStatus. The values are read from the fields again after checkInput passes.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        // Clears the previous outcome before the new one is set.
        jStatus.setText("");
        if(!checkInput())
        {
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Error when saving data!");
            return;
        }
        try
        {
            String ip=jIPAddress.getText();
            String netmask=jSubnet.getText();
            String wins=jWins.getText();
            String start=jStarting.getText();
            String end=jEnding.getText();
            // Device encoding: ticked sends "0" and clear sends "1", the same "0" that loadAction
            // reads back as ticked.
            String use=((jCheckBox1.isSelected())?"0":"1");
                        String[] oids=new String[6];
            String[] vars=new String[6];
            // One type code per OID, by position; the DHCP flag at index 2 uses code 2 and every
            // address uses code 3.
            int[] datatype=new int[6];
            // Order differs from loadAction; each vars entry must stay at the same index as its
            // OID and its type code.
            oids[0]=PrivateMibClass.lanIP_oid;
            oids[1]=PrivateMibClass.lanSubnetmask_oid;
            oids[2]=PrivateMibClass.lanSecondaryDNSIP_oid;//carries the DHCP server flag
            oids[3]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.5.7.0";
            oids[4]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.5.8.0";
            oids[5]=PrivateMibClass.lanPrimaryDNSIP_oid;//carries the WINS server ip
            vars[0]=ip;
            vars[1]=netmask;
            vars[2]=use;//0:used as dhcp
            vars[3]=start;
            vars[4]=end;
            vars[5]=wins;
            datatype[0]=3;
            datatype[1]=3;
            datatype[2]=2;
            datatype[3]=3;
            datatype[4]=3;
            datatype[5]=3;
            snmpd.setupPDU_for_setlist(oids,vars,datatype);
            // A result of 0 counts as success; any other value is reported as an error.
            int state=snmpd.snmpSetList();
            if(state!=0)
            {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
            }
            else
            {
                jStatus.setForeground(Color.cyan);
                jStatus.setText("Save Successfully");
            }
        }
        catch(Exception err)
        {
            // Any exception while building or sending the request gets the same message as a
            // non-zero result.
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }

    }

    /**
     * Enables the three DHCP-related fields only while the box is ticked; the event argument is
     * not read, which lets loadAction pass null.
     */
    public void jCheckBox1_stateChanged(ChangeEvent e) {
        boolean isChecked=jCheckBox1.isSelected();
        jStarting.setEnabled(isChecked);
        jEnding.setEnabled(isChecked);
        jWins.setEnabled(isChecked);
    }
}
