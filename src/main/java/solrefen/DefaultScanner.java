/*
 * Dialog that lists devices from a background discovery run and lets the user open a device's web
 * page or push the system SNMP communities to the selected devices. Construction builds the layout
 * and immediately starts a scan. foundUnit adds each unit string, which must begin with the IP
 * address followed by a space, because every handler cuts the IP from it at the first space. The
 * Launch, Update Password and Rescan buttons route through the adapter classes to the matching
 * *_actionPerformed methods. Every outcome is written to the status log through setStatus with a
 * time stamp.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class DefaultScanner extends JDialog implements InterfaceDefaultScanner
{
    GradientPanel panel1 = new GradientPanel();
    
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JTextArea jTextArea1 = new JTextArea();
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    JPanel jPanel4 = new JPanel();
    JPanel jPanel5 = new JPanel();
    /**
     * Holds one string per found unit; the JList shows these strings directly, and the handlers
     * read the selection back from this model.
     */
    DefaultListModel model = new DefaultListModel();
    JList jList = new JList(model);
    JScrollPane jScrollPane1 = new JScrollPane();
    BorderLayout borderLayout4 = new BorderLayout();
    JTextArea jStatus = new JTextArea();
    ImageIcon img = new ImageIcon("./img/btn_short.png");
    ImageIcon img2 = new ImageIcon("./img/btn_superlong.png");
    DButton jButtonScan = new DButton(img);
    DButton jButtonLaunch = new DButton(img);
    DButton jButtonPassword = new DButton(img2);
    
    BorderLayout borderLayout5 = new BorderLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    TitledBorder titledBorder1 = new TitledBorder("");
    TitledBorder titledBorder2 = new TitledBorder("Status Log");
    TitledBorder titledBorder3 = new TitledBorder("Scan List");
    JSplitPane jSplitPane1 = new JSplitPane();
    JScrollPane jScrollPane2 = new JScrollPane();
    
    public DefaultScanner(Frame owner)
    {
        // The dialog is modeless, so the owner frame stays usable while a scan runs.
        super(owner,"Default Scanner", false);
        
        try
        {
            this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        panel1.setLayout(gridBagLayout1);
        
        jPanel1.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 11));
        jTextArea1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 11));
        jTextArea1.setForeground(Color.white);
        jTextArea1.setBorder(new TitledBorder(new EtchedBorder(), "Important Information", TitledBorder.LEFT, 2,new Font(Feature.DEFAULT_FONT_TYPE,Font.BOLD,12), Color.red));
        jTextArea1.setOpaque(false);
        jTextArea1.setEditable(false);
        jTextArea1.setText("1. Use this tool to scan for the device that use the default SNMP community (public). \n2. If there is any duplicated IP Address, select the respective unit and click the \"Launch\" button, to edit the IP Address via the Web Config Page.\n3. Click the \"Update Password\" button to change the selected devices SNMP password to the Zone Controller SNMP password. If not, the devices will maintain as the default SNMP password.");
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jPanel1.setLayout(borderLayout2);
        jPanel3.setLayout(borderLayout3);
        jButtonScan.setText("Rescan");
        jButtonLaunch.setText("Launch");
        jButtonPassword.setText("Update Password");
        jButtonPassword.addActionListener(new DefaultScanner_jButtonPassword_actionAdapter(this));
        jButtonLaunch.addActionListener(new DefaultScanner_jButtonLaunch_actionAdapter(this));
        jButtonScan.addActionListener(new DefaultScanner_jButtonScan_actionAdapter(this));
        jPanel4.setLayout(borderLayout4);
        jStatus.setForeground(Color.black);
        jStatus.setBorder(null);
        jStatus.setOpaque(false);
        jStatus.setEditable(false);
        jStatus.setText("Ready to scan\n\r");
        jStatus.setLineWrap(true);
        jStatus.setWrapStyleWord(true);
        jPanel2.setLayout(borderLayout5);

        jScrollPane2.setBorder(titledBorder1);
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        getContentPane().add(panel1);
        
        jPanel1.add(jTextArea1, BorderLayout.CENTER);
        jPanel3.add(jPanel4, BorderLayout.CENTER);
        jPanel3.add(jPanel5, BorderLayout.NORTH);

        jPanel5.add(jButtonScan);
        jPanel5.add(jButtonLaunch);
        jPanel5.add(jButtonPassword);
        jScrollPane1.getViewport().add(jList);
        // Grid rows: the instructions are at 0, the buttons and lists at 1, and jPanel2 at 2. Only
        // row 1 has vertical weight 1.0, so it takes all extra height.
        panel1.add(jPanel3,    new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
        panel1.add(jPanel2,    new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
        panel1.add(jPanel1,    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 15, 0, 15), 0, 0));
        jPanel4.add(jSplitPane1,  BorderLayout.CENTER);
        jSplitPane1.add(jScrollPane1,JSplitPane.TOP);
        jSplitPane1.add(jScrollPane2,JSplitPane.BOTTOM);
        jScrollPane2.setBorder(titledBorder2);
        jScrollPane1.setBorder(titledBorder3);
        jScrollPane1.getViewport().setBackground(Color.white);
        jScrollPane1.setBackground(Color.white);
        jScrollPane2.getViewport().setBackground(Color.white);
        jScrollPane2.setBackground(Color.white);
        jScrollPane2.getViewport().add(jStatus);
        
        this.setPreferredSize(new Dimension(400,500));
        
        // Starts the first scan while the dialog is still being built, passing null because there
        // is no button event; the handler does not read its argument.
        jButtonScan_actionPerformed(null);
        
        // Set after both panes are added; 120 pixels gives the scan list the top part and leaves
        // the rest to the status log.
        jSplitPane1.setDividerLocation(120);
    }
    
    public void jButtonLaunch_actionPerformed(ActionEvent ae)
    {
        // Launch works on a single entry. getSelectedIndex returns -1 when nothing is selected and
        // the lowest index when several are selected.
        int selected = jList.getSelectedIndex();
        if (selected == -1) {
            JOptionPane.showMessageDialog(this, "No entry is selected", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        String selectedip = model.getElementAt(selected) + "";

        // Keeps only the text before the first space, which is the IP at the front of the entry.
        selectedip = selectedip.substring(0, selectedip.indexOf(" "));

        BrowserTool browser;
        URL url = null;
        
        try {
            browser = new BrowserTool();
            if (browser == null) return;
            // The URL is plain http on the device's default port, built from the IP alone.
            url = new URL("http://" + selectedip);
        }
        catch (Exception e) {
            e.printStackTrace();
            return;
        }
        
        try {
            // Browser failures are shown to the user as well as printed, while setup failures
            // above are only printed.
            browser.showURL(url);
        } catch (IOException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void jButtonScan_actionPerformed(ActionEvent e)
    {
        // Clears the old results before the new run, so after a rescan the list holds only units
        // added again through foundUnit.
        model.removeAllElements();

        DiscoveryServer_Default server = new DiscoveryServer_Default(this);
        // Discovery runs on its own thread so the dialog stays responsive, and the server is given
        // this dialog as its target.
        new Thread(server).start();
    }

    public void foundUnit(String unit, String mac)
    {
        // A string identical to one already in the list is ignored and logs no status line; a unit
        // whose string differs in any character is added again.
        if (model.contains(unit)) return;
        String ip = unit.substring(0, unit.indexOf(" "));
        setStatus("Found " + ip + " (" + mac + ")");
        model.addElement(unit);
    }

    public void setStatus(String msg)
    {
        Calendar calendar = new GregorianCalendar();
        DateFormat Dateformat;
        Dateformat = new SimpleDateFormat("HH:mm:ss");
        
        // Each line reads like "14:05:09   Found ..." with the 24-hour time, three spaces and the
        // message, and ends in "\n\r".
        jStatus.append(Dateformat.format(calendar.getTime()) + "   " + msg + "\n\r");
    }

    public void jButtonPassword_actionPerformed(ActionEvent e)
    {
        // The confirmation comes before the selection check, so with nothing selected the user
        // answers Yes first and only then sees the error.
        int confirm = JOptionPane.showConfirmDialog(this, "Are you sure you want to set the system SNMP community to the selected device(s)?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

        if (confirm != JOptionPane.YES_OPTION) return;

        int selected[] = jList.getSelectedIndices();
        if (selected.length < 1) {
            JOptionPane.showMessageDialog(this, "No entry is selected", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        for (int i = 0; i < selected.length; i++) {
            String value = model.getElementAt(selected[i]) + "";
            // The IP is cut from the raw entry before replaceModelNameWithOrigModel runs, so only
            // the model-name test below sees the converted string.
            String ip = value.substring(0, value.indexOf(" "));
            value = ConstantClass.replaceModelNameWithOrigModel(value);
            
            // Names containing EAP150, ECB150, EAP300, EAP100 or ECB300 use type 2. Names
            // containing EAP300V2 fall to type 1 even though they also contain EAP300. The single
            // | evaluates every test but gives the same result as ||.
            if ((value.indexOf("EAP150") != -1 | value.indexOf("ECB150") != -1 | value.indexOf("EAP300") != -1 | value.indexOf("EAP100") != -1 | value.indexOf("ECB300") != -1) && value.indexOf("EAP300V2") == -1)
                setCommunity(ip, 2);
            else
            	 setCommunity(ip, 1);
        }
    }

    public void setCommunity(String host, int type)
    {
        SNMPClass snmpd = new SNMPClass();

        snmpd.setupTarget(host, false, true);

        try {
            // Type 1 writes the RO and then the RW community through the private MIB objects. The
            // reboot is sent only when both sets return 0, and a failed reboot is not logged.
            if (type == 1) {
                //RO community       
                snmpd.setupPDU_for_set(PrivateMibClass.snmpCmntyRO_oid, InternalSetting.SYSTEM_RO_COMMUNITY, ConstantClass.TYPE_STRING);
                int success1 = snmpd.snmpSet();

                //RW community
                snmpd.setupPDU_for_set(PrivateMibClass.snmpCmntyRW_oid, InternalSetting.SYSTEM_RW_COMMUNITY, ConstantClass.TYPE_STRING);
                int success2 = snmpd.snmpSet();

                

                if (success1 == 0 && success2 == 0) {
                    setStatus("SNMP password for " + host + " has been updated successfully");
                    

                    //Reboot Config
                    snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
                    int success = snmpd.snmpSet();
                    if (success == 0) {
                        setStatus("Rebooting .. " + host);
                    } 
                } 
                else {  
                    setStatus("Failed to set " + host);
                } 
            } 
            else if (type == 2) {
                // Both start at -1, so a row skipped because its get returned null or empty counts
                // as failed. With || below, one good row is enough to report success and
                // reboot.
                int success1 = -1, success2 = -1;
            	
            	//getting snmp status
                snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.6.3.1.3.1");
                // Rows .3.1 and .3.2 decide which community rows .2.1 and .2.2 receive: a value
                // containing "1" gets the RO community, and any other non-empty value gets the RW
                // one.
                String type1 = snmpd.snmpGet();
                snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.6.3.1.3.2");
                String type2 = snmpd.snmpGet();
                
            	//setting snmp status
                if (type1 != null && !type1.equals("")) {
                	snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.6.3.1.2.1", type1.indexOf("1") != -1?InternalSetting.SYSTEM_RO_COMMUNITY:InternalSetting.SYSTEM_RW_COMMUNITY , ConstantClass.TYPE_STRING);
                    success1 = snmpd.snmpSet();
                } 
                
                if (type2 != null && !type2.equals("")) {
                	snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.6.3.1.2.2", type2.indexOf("1") != -1?InternalSetting.SYSTEM_RO_COMMUNITY:InternalSetting.SYSTEM_RW_COMMUNITY , ConstantClass.TYPE_STRING);
                    success2 = snmpd.snmpSet();
                } 

                if (success1 == 0 || success2 == 0) {
                    setStatus("SNMP password for " + host + " has been updated successfully");

                    //Reboot device
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.10.0", "1", ConstantClass.TYPE_INTEGER);
                    int reboot = snmpd.snmpSet();
                    if (reboot == 0) {
                        setStatus("Rebooting .. " + host);
                    } 
                } 
                else
                    setStatus("Failed to set " + host);
            } 
            else {
                // Any other type writes the RO and RW communities at fixed enterprise OIDs and,
                // like type 1, reboots only when both sets return 0.
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.2.26.4.0", InternalSetting.SYSTEM_RO_COMMUNITY, ConstantClass.TYPE_STRING);
                int success1 = snmpd.snmpSet();
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.2.26.5.0", InternalSetting.SYSTEM_RW_COMMUNITY, ConstantClass.TYPE_STRING);
                int success2 = snmpd.snmpSet();

                if (success1 == 0 && success2 == 0) {
                    setStatus("SNMP password for " + host + " has been updated successfully");
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.3.1.1.0", "1", ConstantClass.TYPE_INTEGER);
                    int reboot = snmpd.snmpSet();
                    if (reboot == 0) {
                        setStatus("Rebooting .. " + host);
                    } 
                } 
                else
                    setStatus("Failed to set " + host);
            } 
        } 
        catch (Exception ex) {
            // An exception ends the whole attempt for this host, so any later sets and the reboot
            // are skipped. The other selected hosts still run, because the loop calls this method
            // once per host.
            ex.printStackTrace();
            setStatus("Failed to set " + host);
        }
    }

}
