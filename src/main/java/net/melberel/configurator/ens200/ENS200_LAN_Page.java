/*
 * A Swing panel that reads a device's LAN settings over SNMP, shows them in text fields and a
 * checkbox, and writes edited values back. setAP creates the SNMP session that both loadAction and
 * the Save handler use through the shared snmpd field, so it must run before either of them. The
 * Save button reaches jButton1_actionPerformed through its adapter class; that handler runs
 * checkInput and then sends all six values in one set request. The checkbox's adapter calls
 * jCheckBox1_stateChanged, which enables or disables the start, end and WINS fields to match the
 * box.
 */
package net.melberel.configurator.ens200;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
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

public class ENS200_LAN_Page extends JPanel {
	/**
	 * SNMP session shared by loadAction and the Save handler. It stays null until setAP assigns
	 * it, and setAP replaces it on every call.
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
     * A relative file path, so it is resolved against the process working directory rather than
     * the classpath.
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
     * Any exception from jbInit is only printed, so the constructor still returns a panel that may
     * be partly built.
     */
    public ENS200_LAN_Page() {
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the fixed layout. jPanel2 holds the title at the top, and jPanel1 fills the centre
     * with the jPanel3 form pinned to its top. jPanel3 is a grid: the heading in row 0, IP in row
     * 1, subnet in row 2, the DHCP checkbox in row 4, start, end and WINS in rows 5 to 7, the
     * status label in row 9 and the button panel in row 10.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("LAN Settings");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jWins.setText("");
        // Save goes through a separate adapter class that calls jButton1_actionPerformed on this
        // page.
        jButton1.addActionListener(new ENS200_LAN_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("LAN IP Setup");
        jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("IP Subnet Mask");
        jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("IP Address");
        jIPAddress.setText("");
        jPanel2.setLayout(gridBagLayout3);
        jPanel4.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        // Every container is made non-opaque so the background of whatever holds this page shows
        // through, which is why all labels use light colours.
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
        jStatus.setForeground(Color.cyan);
        jCheckBox1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
        jCheckBox1.setForeground(Color.white);
        jCheckBox1.setOpaque(false);
        jCheckBox1.setText("Use Router as DHCP Server");
        // A ChangeListener also fires on button rollover and press, not just on selection; the
        // handler only reads isSelected, so repeated calls give the same result.
        jCheckBox1.addChangeListener(new ENS200_LAN_Page_jCheckBox1_changeAdapter(this));
        jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Starting IP Address");
        jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Ending IP Address");
        jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("WINS Server IP");
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1, null);
        jPanel3.add(jLabel4,
                    new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2,
                    new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jIPAddress,
                    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 10), 0, 3));
        jPanel3.add(jLabel3,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSubnet,
                    new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 10), 9, 3));
        jPanel3.add(jStatus,
                    new GridBagConstraints(0, 9, 4, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 0, 0));
        // Only the button panel has weight 1.0 in both directions, so it takes all the spare
        // space. Rows 3 and 8 hold no components, so GridBagLayout gives them no height.
        jPanel3.add(jPanel4,
                    new GridBagConstraints(0, 10, 4, 1, 1.0, 1.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jCheckBox1,
                    new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 0, 0), 0, 0));
        jPanel3.add(jLabel5,
                    new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jLabel6,
                    new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jLabel7,
                    new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jWins,
                    new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 3, 10), 0, 3));
        jPanel3.add(jEnding,
                    new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 3, 10), 0, 3));
        jPanel3.add(jStarting,
                    new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 3, 10), 0, 3));
    }

    /**
     * Points a fresh SNMP session at the unit's IP and loads the fields straight away, so callers
     * get a filled page from one call.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        loadAction();

    }

    /**
     * Fetches six values in a single get-list request and copies them into the fields by index. It
     * throws NullPointerException if setAP has not run yet, because snmpd is dereferenced without
     * a check.
     */
    public void loadAction() {
    	
    	String[] oids = new String[6];
    	oids[0]= PrivateMibClass.lanIP_oid;
    	oids[1]= PrivateMibClass.lanSubnetmask_oid;
    	oids[2]= PrivateMibClass.lanPrimaryDNSIP_oid;
    	oids[3]= PrivateMibClass.lanSecondaryDNSIP_oid;
    	// These two OIDs are built from the enterprise base number. The Save handler sends start
    	// and end to the same two OIDs, so both strings must stay in step.
    	oids[4]= ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID+".2.2.5.7.0";
    	oids[5]= ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID+".2.2.5.8.0";
    	snmpd.setupPDU_for_getlist(oids);
    	
    	String[] vars = snmpd.snmpGetList();
    	// A null result leaves every field as it was. Nothing is written to jStatus in this case.
    	if(vars == null){
    		return;
    	}

        String ip = vars[0];
        String netmask = vars[1];
        // Also returns early when both values are the literal text "null", so a reply without
        // usable data does not overwrite the fields.
        if ((ip == null) && (netmask == null)) {
            return;
        } else if (ip.equalsIgnoreCase("null") &&
                   netmask.equalsIgnoreCase("null")) {
            return;
        }

        // The index mapping follows the oids array: the WINS field comes from lanPrimaryDNSIP_oid
        // and the DHCP flag from lanSecondaryDNSIP_oid, the same OIDs the Save handler writes them
        // to.
        String wins = vars[2];
        String usedhcp = vars[3];
        String start = vars[4];
        String end = vars[5];

        jIPAddress.setText(ip);
        jSubnet.setText(netmask);
        jWins.setText(wins);
        // Selected when the reply contains "0" anywhere. For example, "0" selects the box and "1"
        // clears it. This is the inverse of the Save handler, which sends "0" for checked and "1"
        // for unchecked.
        jCheckBox1.setSelected((usedhcp.indexOf("0") != -1));
        jStarting.setText(start);
        jEnding.setText(end);
    }
    
    private int getEnum(String val){
		
		if(ConstantClass.noSuchObject2(val)){
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if(index1 != -1 && index2 != -1){
			val = val.substring(index1+1,index2);
		}
		
		return Integer.parseInt(val);
	}

    /**
     * Returns true only when all five fields are non-empty and each passes its checkType format
     * check.
     */
    public boolean checkInput() {
        String ip = jIPAddress.getText();
        String netmask = jSubnet.getText();
        String wins = jWins.getText();
        String start = jStarting.getText();
        String end = jEnding.getText();
        // All five fields are required even when the checkbox has disabled the start, end and WINS
        // fields. Only this empty-field case shows a dialog from this method.
        if (ip.equals("") || wins.equals("") || netmask.equals("") ||
            start.equals("") || end.equals("")) {
            JOptionPane.showMessageDialog(this, "Invalid Input!", "Error",
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // The checks stop at the first failure, in the order IP, netmask, WINS, start, end.
        if (!checkType.checkIPAddressType(ip)) {
            return false;
        }
        if (!checkType.checkNetMaskType(netmask)) {
            return false;
        }
        if (!checkType.checkIPAddressType(wins)) {
            return false;
        }
        if (!checkType.checkIPAddressType(start)) {
            return false;
        }
        if (!checkType.checkIPAddressType(end)) {
            return false;
        }

        return true;
    }

    /**
     * Clears the status, validates, then sends all six values in one set request. The status text
     * reports the outcome in cyan for success and pink for an SNMP failure or exception; a
     * validation failure also uses cyan.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
    	
        jStatus.setText("");
        
        if (!checkInput()) {
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Error when saving data!");
            return;
        }
		try{
	
	        String ip = jIPAddress.getText();
	        String netmask = jSubnet.getText();
	        String wins = jWins.getText();
	        String start = jStarting.getText();
	        String end = jEnding.getText();
	        // DHCP flag encoding: a checked box sends "0" and an unchecked box sends "1", which
	        // matches how loadAction reads it.
	        String use = (jCheckBox1.isSelected()) ? "0" : "1";
	        
	        // oids, vars and datatype are parallel arrays, so entry i of each must describe the
	        // same setting. Their order here differs from loadAction's read order, so a change to
	        // one array must be matched in the other two by index.
	        String[] oids = new String[6];
	        String[] vars = new String[6];
	        int[] datatype = new int[6];
	
	        oids[0]= PrivateMibClass.lanIP_oid;
	        oids[1]= PrivateMibClass.lanSubnetmask_oid;
	        oids[2]= PrivateMibClass.lanSecondaryDNSIP_oid;
	        oids[3]= ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID+".2.2.5.7.0";
	        oids[4]= ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID+".2.2.5.8.0";
	        oids[5]= PrivateMibClass.lanPrimaryDNSIP_oid;
	        
	        // The DHCP flag at index 2 is sent with type code 2, and every address entry uses type
	        // code 3, as passed to setupPDU_for_setlist.
	        datatype[0] = 3;
	        datatype[1] = 3;
	        datatype[2] = 2;
	        datatype[3] = 3;
	        datatype[4] = 3;
	        datatype[5] = 3;
	        
	        vars[0]= ip;
	        vars[1]= netmask;
	        vars[2]= use;
	        vars[3]= start;
	        vars[4]= end;
	        vars[5]= wins;
	        
	        snmpd.setupPDU_for_setlist(oids,vars,datatype);
	        int state = snmpd.snmpSetList();
	
	        // Any non-zero result from snmpSetList counts as a failed save.
	        if (state != 0) {
	            jStatus.setForeground(Color.pink);
	            jStatus.setText("Error when saving data!");
	        }
	
	        else {
	            jStatus.setForeground(Color.cyan);
	            jStatus.setText("Save Successfully");
	        }
		}catch(Exception e1){
            // Also catches the NullPointerException thrown when Save is pressed before setAP has
            // created snmpd, so that case shows the same error text.
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
		}
    }

    /**
     * Ties the enabled state of the DHCP range and WINS fields to the checkbox. Until the first
     * change event, these fields keep their default enabled state.
     */
    public void jCheckBox1_stateChanged(ChangeEvent e) {
        boolean isChecked = jCheckBox1.isSelected();

        jStarting.setEnabled(isChecked);
        jEnding.setEnabled(isChecked);
        jWins.setEnabled(isChecked);

    }

}
