/*
 * Shows the managed access points in a filterable Swing table and acts on the selected rows
 * through its buttons. Rows are added, updated, marked banned or removed by IP address, which sits
 * in column 1, while device details come from the InterfaceMainFrame record. Locate, reboot and
 * upgrade hand the selected IPs to the main frame, RebootTool or FtpFileChooser. The two reset
 * buttons send SNMP sets themselves through one shared SNMPClass. During an upgrade the uploaders
 * call back into the progress methods, which drive either the single dialog p or the per-device
 * array ps, so the matching field must be set before those callbacks run.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements both interfaces so that the uploaders and FtpFileChooser, which are given this panel,
 * can report progress and results back to it.
 */
public class APPanel 
        extends JPanel
        implements InterfaceUpload, InterfaceApPanel {
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel3 = new JPanel();
    JTextField jSearchField = new JTextField();
    
    ImageIcon imgButton = new ImageIcon("./img/button.png");
    DButton jButtonSearch = new DButton(imgButton);
    DButton jButtonReset = new DButton(imgButton);
    
    /**
     * p serves the callbacks without an index (setProgress, setMax, setLabelText, setProgressDone)
     * and ps serves the indexed ones, with one entry per device. Both are null until an upgrade
     * starts.
     */
    Processing p, ps[];

    JLabel jLabel2 = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    BorderLayout borderLayout3 = new BorderLayout();

    /**
     * columns is handed to both DListTable instances, so the headers added in jbInit belong to the
     * same Vector.
     */
    Vector columns = new Vector(), rows = new Vector();
    int int_list[] = {};
    int search_list[] = {1,2};
    /**
     * This instance is replaced in jbInit once columns is filled, and only the replacement is
     * added to the layout and given the mouse listener.
     */
    DListTable userTable = new DListTable("Access Point List", columns, search_list, int_list);
    JPanel jPanel4 = new JPanel();
    
    ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
    ImageIcon longimgSettingBtn = new ImageIcon("./img/longsettingbtn2.png");
    ImageIcon longlongimgSettingBtn = new ImageIcon("./img/settingbtn3.png");
    DButton jButtonRestart = new DButton(imgSettingBtn);
    DButton jButtonLocate = new DButton(imgSettingBtn);
    DButton jButtonUpgrade = new DButton(imgSettingBtn);
    /**
     * Only jButtonResetUserDefault is created here; jButtonResetDefault stays null until jbInit
     * builds it in either branch.
     */
    DButton jButtonResetDefault, jButtonResetUserDefault = new DButton(longimgSettingBtn);
    
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    FtpFileChooser ftpchooser;
    JFileChooser jfc = new JFileChooser();
    
    /**
     * imf and mf refer to the same object, and the constructor casts it. An InterfaceMainFrame
     * that is not a MainFrame throws ClassCastException before jbInit runs.
     */
    final InterfaceMainFrame imf;
    MainFrame mf;
    /**
     * Used by both reset handlers. Each set first calls setupTarget with the row's IP, because the
     * same client is reused for every device.
     */
    SNMPClass snmpd = new SNMPClass();
    /**
     * Set to true when a multi-device upgrade starts, and read or changed through
     * getPreFWUpgradeDone and setPreFWUpgradeDone.
     */
    boolean pre_fw_process_is_close = false;
    
    public APPanel(InterfaceMainFrame imf) {
        this.imf = imf;
        this.mf = (MainFrame) imf;
        // Any exception from jbInit is only printed, so the panel can be left partly built rather
        // than the constructor failing.
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // With the accept-all filter removed, the chooser lists only files that FileExtFilter(9)
        // accepts.
        jfc.setAcceptAllFileFilterUsed(false);
        jfc.addChoosableFileFilter(new FileExtFilter(9));
        jfc.setDialogTitle("Firmware upgrade");

        setLayout(gridBagLayout3);

        userTable.setBorder(null);

        jPanel2.setLayout(borderLayout2);
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
        jLabel1.setText(ConstantClass.setOnlyFirstLetterUpper("MANAGED ACCESS POINT"));
        jLabel1.setForeground(Color.white);
        jButtonReset.setText("Reset");
        jButtonSearch.setText("Go");
        jButtonReset.addActionListener(new APPanel_jButtonReset_actionAdapter(this));
        jButtonSearch.addActionListener(new APPanel_jButtonSearch_actionAdapter(this));
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE,0, 12));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Search AP");
        jSearchField.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(gridBagLayout1);
        jPanel1.setLayout(borderLayout3);

        // The flag decides which reset buttons get text and listeners. In the else branch
        // jButtonResetUserDefault keeps its bare constructor state and is not added to jPanel4.
        if(Feature.SUPPORT_RESET2USER_DEFAULT){
            jButtonResetDefault = new DButton(longimgSettingBtn);
            jButtonResetDefault.setText("Factory Default");
            jButtonResetDefault.setToolTipText("Reset to factory default in the device of the selected entry");
            jButtonResetDefault.addActionListener(new APPanel_jButtonResetDefault_actionAdapter(this));
            jButtonResetUserDefault.setText("User Default");
            jButtonResetUserDefault.setToolTipText("Backup/Restore user default in the device of the selected entry");
            jButtonResetUserDefault.addActionListener(new APPanel_jButtonResetUserDefault_actionAdapter(this));
        }else{
            jButtonResetDefault = new DButton(longimgSettingBtn);
            jButtonResetDefault.setText("Reset Default");
            jButtonResetDefault.setToolTipText("Reset to factory default");
            jButtonResetDefault.addActionListener(new APPanel_jButtonResetDefault_actionAdapter(this));
        }
        jButtonRestart.setText("Reboot");
        jButtonRestart.setToolTipText("Reboot the device of the selected entry");
        jButtonRestart.addActionListener(new APPanel_jButtonRestart_actionAdapter(this));
        jButtonLocate.setText("Locate");
        jButtonLocate.setToolTipText("Locate the device of the selected entry");
        jButtonLocate.addActionListener(new APPanel_jButtonLocate_actionAdapter(this));
        jButtonUpgrade.setText("Upgrade");
        jButtonUpgrade.setToolTipText("Upgrade firmware in the selected device(s) with the same model type");
        jButtonUpgrade.addActionListener(new APPanel_jButtonUpgrade_actionAdapter(this));

        jPanel2.setOpaque(false);
        jPanel4.setOpaque(false);
        this.setBackground(VersionClass.templateColor2);
        jPanel3.setOpaque(false);

        // The column order fixes the indexes used everywhere else: 0 name, 1 IP, 3 model, 5 status
        // and 6 client count.
        columns.add("Name");
        columns.add("IP Address");
        columns.add("MAC Address");
        columns.add("Model");
        columns.add("Op. Mode");
        columns.add("Status");
        columns.add("Num. of Client");
        columns.add("Up");
        columns.add("Down");
        columns.add("Channel");
        columns.add("Last Update");
        // Must come after the columns are added, because the headers are taken from columns when
        // the table is built.
        userTable = new DListTable("User Table", columns, search_list, int_list);

        jPanel2.add(jPanel3, BorderLayout.CENTER);
        jPanel2.add(jLabel1, BorderLayout.NORTH);
        jPanel1.add(userTable, BorderLayout.CENTER);
        
        // The listener goes on the inner JTable so that a double click on a row reaches
        // this_mouseClicked.
        userTable.table.addMouseListener(new APPanel_this_mouseAdapter(this));

        jPanel4.add(jButtonLocate);
        jPanel4.add(jButtonRestart);
        jPanel4.add(jButtonUpgrade);
        if(Feature.SUPPORT_RESET2USER_DEFAULT){
            jPanel4.add(jButtonResetDefault);
            jPanel4.add(jButtonResetUserDefault);
        }else{
            jPanel4.add(jButtonResetDefault);
        }

        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,0,5,10), 0, 0));
        jPanel3.add(jSearchField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL , new Insets(5,0,5,0), 100, 0));

        // Grid row 0 holds the title and search bar, row 1 holds the table, and row 2 holds the
        // action buttons. Only the table row has vertical weight 1.0, so it takes all extra
        // height.
        add(jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,15,5,0), 0, 0));
        add(jPanel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,10,0), 0, 0));
        add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,15,0,15), 0, 0));

        jPanel3.add(jButtonSearch, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(5, 8, 5, 0), 0, 0));
        jPanel3.add(jButtonReset, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(5, 8, 5, 8), 0, 0));

    }
    /**
     * Hides the actions that change a device for non-admin users; Locate stays visible in both
     * cases.
     */
    public void switchPermission(boolean isAdmin) {
        if(Feature.SUPPORT_RESET2USER_DEFAULT){
            this.jButtonResetDefault.setVisible(isAdmin);
            this.jButtonResetUserDefault.setVisible(isAdmin);
        }else{
            this.jButtonResetDefault.setVisible(isAdmin);
        }
        this.jButtonRestart.setVisible(isAdmin);
        this.jButtonUpgrade.setVisible(isAdmin);
    }
    
    /**
     * A row is deleted only when the main frame still has a record for ip. The match is on column
     * 1, the IP column.
     */
    public void removeNode(String ip) { //remove a known node from the table
        DApUnit adu = imf.searchApFromRecord(ip);
        if (adu == null) {
            return;
        }

        userTable.deleteEntry(ip, 1);
        userTable.repaint();
        userTable.revalidate();
    }
    
    public DApUnit getNode(String ip) {
        return imf.searchApFromRecord(ip);
    }

    /**
     * Builds the 11 values in column order. An IP with no record gets a placeholder row with
     * status "Pending". A known AP gets its live values, with the name falling back to the MAC
     * address when sysName is empty and a client count of "-1" shown as "0". For example, a first
     * call for an unrecorded IP inserts a Pending row, and a later call after the record exists
     * rewrites that same row as Active.
     */
    public void addNewNode(String ip, String mac) { //add or update a node in the table
        DApUnit adu = imf.searchApFromRecord(ip);
        Vector tmp = new Vector();
        
        if (adu == null) {
            tmp.add("Undefined");
            tmp.add(ip);
            tmp.add(mac);
            tmp.add("Unknown");
            tmp.add("Unknown");
            tmp.add("Pending");
            tmp.add("0");
            tmp.add("-"); //up
            tmp.add("-"); //down
            tmp.add("-"); //channel
            tmp.add(VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss")); //last update
        }
        else {
            String name = adu.getSysName();
            if (name.equals("")) name=adu.getMacAddress();

            tmp.add(name);
            tmp.add(adu.getIP());
            tmp.add(adu.getMacAddress());
            tmp.add(adu.getModelName());
            tmp.add(adu.getOpMode_desc());
            tmp.add("Active");
            String clientcnt = adu.getNumOfClient();
            if (clientcnt.equals("-1")) clientcnt="0";
            tmp.add(clientcnt);
            // The Up column takes getRx and the Down column takes getTx.
            tmp.add(adu.getRx()); //up
            tmp.add(adu.getTx()); //down
            tmp.add(adu.getChannel()); //channel
            tmp.add(VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss")); //last update
        }
        // editEntry returns false when no row has this IP in column 1, and only then is a new row
        // inserted.
        boolean flag = userTable.editEntry(ip, 1, tmp);
        if (flag == false) userTable.insertEntry(tmp);
        userTable.revalidate();
    }
    
    /**
     * Unlike addNewNode, the name comes from getAlias and only editEntry is called. If no row for
     * ip exists, nothing is added and the result is ignored.
     */
    public void blockedNode(DApUnit adu, String ip) { //mark a node in the table as banned
        Vector tmp = new Vector();
        if (adu == null) {
            return;
        }
        tmp.add(adu.getAlias());
        tmp.add(adu.getIP());
        tmp.add(adu.getMacAddress());
        tmp.add(adu.getModelName());
        tmp.add(adu.getOpMode_desc());
        tmp.add("Banned");
        tmp.add("0");
        tmp.add("");//up
        tmp.add("");//down
        tmp.add("-"); //channel
        tmp.add(VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss")); //last update
        userTable.editEntry(ip, 1, tmp);//change the entry from active to blocked
    }
    
    public Vector getNodeList() { //retrieve nodes from the table
        Vector aps = new Vector();
        int rowcnt = userTable.table.getRowCount();
        for (int i=0;i<rowcnt;i++) {
            aps.add(userTable.table.getValueAt(i, 1)+" ("+userTable.table.getValueAt(i, 3)+")");
        }
        return aps;
    }
    
    /**
     * Sums column 6 and skips any value that does not parse as an int. For example, rows with "3",
     * "0" and "-" give 3.
     */
    public int getUserCount() { //return num of user in the table
        int usercnt = 0;
        int rowcnt = userTable.table.getRowCount();
        for (int i=0;i<rowcnt;i++) {
            String cnt = userTable.table.getValueAt(i, 6)+"";
            try {
                usercnt+=Integer.parseInt(cnt);
            }
            catch(NumberFormatException nfe) {
                //do nothing
            }
        }
        return usercnt;
    }
    
    /**
     * Same "IP (Model)" format as getNodeList, but rows whose status column is not exactly
     * "Active" are skipped, so Pending and Banned rows are left out.
     */
    public Vector getAPList() { //retrieve active nodes from the table
        Vector aps = new Vector();
        int rowcnt = userTable.table.getRowCount();
        for (int i=0;i<rowcnt;i++) {
            String status = userTable.table.getValueAt(i, 5)+"";
            if (!status.equals("Active")) continue;
            String row = userTable.table.getValueAt(i, 1)+" ("+userTable.table.getValueAt(i, 3)+")"; //ip + model
            aps.add(row);
        }
        return aps;
    }
    
    public void jButtonSearch_actionPerformed(ActionEvent e) {
        String token = jSearchField.getText();
        // The filter is applied with the raw text, so an empty field has the same effect as Reset.
        userTable.setFilter(token);
    }

    public void jButtonReset_actionPerformed(ActionEvent e) {
        jSearchField.setText("");
        userTable.setFilter("");
    }
    /**
     * Also called with a null event on a double click, so the event is not read. Only the first
     * selected row is used, and its IP is passed to searchApFromMap.
     */
    public void jButtonLocate_actionPerformed(ActionEvent e) {
        int index = userTable.getSelectedRow(); //select only one row for locate at this moment
        if (index == -1) {
            JOptionPane.showMessageDialog(this, "No entry is selected from the table!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        String val = userTable.getVisibleValue(index, 1).toString();
        imf.searchApFromMap(val);
    }
    /**
     * A double click on a row locates that AP on the map, as the Locate button does.
     */
    public void this_mouseClicked(java.awt.event.MouseEvent e) {
        if (e.getClickCount() == 2) {
            jButtonLocate_actionPerformed(null);
        }
    }
    /**
     * Works on the first selected row only. The device type is looked up through getApTypeList
     * with a one-element array, so tlist[0] is that row's model. An unknown model stops before the
     * confirmation dialog. Nothing is sent unless the user presses OK.
     */
    public void jButtonResetDefault_actionPerformed(ActionEvent e) {
        int index = userTable.getSelectedRow(); //only one row is reset at a time
        if (index == -1) {
            JOptionPane.showMessageDialog(this, "No entry is selected from the table!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        String ip = userTable.table.getValueAt(index, 1).toString();
        String[] ips = {ip};
        int[] tlist = imf.getApTypeList(ips);
        
        if(tlist[0] == ConstantClass.MODEL_UNKNOWN){
             JOptionPane.showMessageDialog(this, "The model of the selected entry is unknown!", "Error", JOptionPane.ERROR_MESSAGE);
             return;
        }
        int confirm = JOptionPane.showConfirmDialog(this, "Reset factory default would remove all the settings you"+
                        "\nhave configured previously permanently. Are you sure you"+
                        "\nwant to continue?", "Reset Factory Default", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
        
        if(confirm == JOptionPane.OK_OPTION){    
            // the reset OID depends on the model type
            if(tlist[0] == ConstantClass.MODEL_HAP1000 || tlist[0] == ConstantClass.MODEL_M9000){           
                // HAP1000 and M9000 take the value 1 at enterprise base + ".1.3.2.1.0"; snmpSet
                // returning 0 is treated as success and any other value as failure.
                snmpd.setupTarget(ip, false);
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.3.2.1.0", "1", ConstantClass.TYPE_INTEGER);
                int out = snmpd.snmpSet();
                if(out == 0){
                   JOptionPane.showMessageDialog(this, "Device has been reset successfully!", "Reset Successful", JOptionPane.INFORMATION_MESSAGE);
                   return;
                }else{
                   JOptionPane.showMessageDialog(this, "Device has been failed to reset!", "Reset Failed", JOptionPane.ERROR_MESSAGE);
                   return;
                }
            }else if(tlist[0] == ConstantClass.MODEL_EAP300 || tlist[0] == ConstantClass.MODEL_EAP150 || tlist[0] == ConstantClass.MODEL_ECB300 || tlist[0] == ConstantClass.MODEL_ECB150 || tlist[0] == ConstantClass.MODEL_EAP100 || tlist[0] == ConstantClass.MODEL_ALL02850N){            
                snmpd.setupTarget(ip, false);
                // ALL02850N uses ".1.11.0" under the enterprise base, while the other listed
                // models use ".100.1.11.0"; models in no list fall through to
                // PrivateMibClass.executeResetCmd_oid.
                if(tlist[0]==ConstantClass.MODEL_ALL02850N){
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.11.0", "1", ConstantClass.TYPE_INTEGER);
                }else{
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.11.0", "1", ConstantClass.TYPE_INTEGER);
                }
                int out = snmpd.snmpSet();
                if(out == 0){
                   JOptionPane.showMessageDialog(this, "Device has been reset successfully!", "Reset Successful", JOptionPane.INFORMATION_MESSAGE);
                   return;
                }else{
                   JOptionPane.showMessageDialog(this, "Device has been failed to reset!", "Reset Failed", JOptionPane.ERROR_MESSAGE);
                   return;
                }           
            }else{
                snmpd.setupTarget(ip, false);
                snmpd.setupPDU_for_set(PrivateMibClass.executeResetCmd_oid, "1", ConstantClass.TYPE_INTEGER);
                int out = snmpd.snmpSet();
                if(out == 0){
                   JOptionPane.showMessageDialog(this, "Device has been reset successfully!", "Reset Successful", JOptionPane.INFORMATION_MESSAGE);
                   return;
                }else{
                   JOptionPane.showMessageDialog(this, "Device has been failed to reset!", "Reset Failed", JOptionPane.ERROR_MESSAGE);
                   return;
                }
            }
        }
    }
    /**
     * Reads the device's user-default state and chooses the action from it. RUD_NO_BACKUP_STATUS
     * offers a backup and RUD_BACKUP_STATUS offers a restore, while any other value is reported as
     * an error. An unknown model, or a device that reports no such object, stops before any read.
     */
    public void jButtonResetUserDefault_actionPerformed(ActionEvent e) {
        int index = userTable.getSelectedRow(); 
        if (index == -1) {
            JOptionPane.showMessageDialog(this, "No entry is selected from the table!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }        
        String ip = userTable.table.getValueAt(index, 1).toString();
        String[] ips = {ip};
        int[] tlist = imf.getApTypeList(ips);
        
        if(tlist[0] == ConstantClass.MODEL_UNKNOWN){
             JOptionPane.showMessageDialog(this, "The model of the selected entry is unknown!", "Error", JOptionPane.ERROR_MESSAGE);
             return;
        }else if(ConstantClass.noSuchObject(this.snmpd, ip, ConstantClass.RESET_USER_DEFAULT_OID)){
             JOptionPane.showMessageDialog(this, "The model of the selected entry doesn't support this function!", "Error", JOptionPane.ERROR_MESSAGE);
             return;
        }else{
             // getObjVal is given null for the address and the same snmpd that noSuchObject was
             // just given with ip. Integer.parseInt throws NumberFormatException if the returned
             // text is not numeric.
             int rud_val = Integer.parseInt(ConstantClass.getObjVal(this.snmpd, null, ConstantClass.RESET_USER_DEFAULT_OID));
             if(rud_val == ConstantClass.RUD_NO_BACKUP_STATUS){
                 int confirm = JOptionPane.showConfirmDialog(this, "Backup user default will be configured. Are you sure you"+
                         "\nwant to continue?", "Backup User Default", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                 if(confirm == JOptionPane.OK_OPTION){    
                     snmpd.setupTarget(ip, false);
                     snmpd.setupPDU_for_set(ConstantClass.RESET_USER_DEFAULT_OID, ConstantClass.BACKUP_USER_DEFAULT_SET+"", ConstantClass.TYPE_INTEGER);
                     int out = snmpd.snmpSet();
                     if(out == 0){
                        JOptionPane.showMessageDialog(this, "Device has been backup successfully!", "Backup User Default Successful", JOptionPane.INFORMATION_MESSAGE);
                        return;
                     }else{
                        JOptionPane.showMessageDialog(this, "Device has been failed to backup!", "Backup User Default Failed", JOptionPane.ERROR_MESSAGE);
                        return;
                     }
                 }
             }else if(rud_val == ConstantClass.RUD_BACKUP_STATUS){
                 int confirm = JOptionPane.showConfirmDialog(this, "Restore user default would remove all the settings you"+
                         "\nhave configured previously permanently. Are you sure you"+
                        "\nwant to continue?", "Restore User Default", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                 if(confirm == JOptionPane.OK_OPTION){
                    snmpd.setupTarget(ip, false);
                    snmpd.setupPDU_for_set(ConstantClass.RESET_USER_DEFAULT_OID, ConstantClass.RESET_USER_DEFAULT_SET+"", ConstantClass.TYPE_INTEGER);
                    int out = snmpd.snmpSet();
                    if(out == 0){
                       JOptionPane.showMessageDialog(this, "Device has been restored successfully!", "Restore to User Default Successful", JOptionPane.INFORMATION_MESSAGE);
                       return;
                    }else{
                       JOptionPane.showMessageDialog(this, "Device has been failed to restore!", "Restore to User Default Failed", JOptionPane.ERROR_MESSAGE);
                       return;
                    }
                 }
             }else{
                 JOptionPane.showMessageDialog(this, "The model of the selected entry doesn't return correct user default information!", "Error", JOptionPane.ERROR_MESSAGE);
                 return;
             }
        }        
    }
    /**
     * Accepts several rows. ips and tlist stay in selection order, so ips[j] and tlist[j] describe
     * the same device when handed to RebootTool.
     */
    public void jButtonRestart_actionPerformed(ActionEvent e) {
        int[] indices = userTable.getSelectedRows();
        if (indices.length==0) {
            JOptionPane.showMessageDialog(this, "No entry is selected from the table!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        String[] ips = new String[indices.length];
        for (int j=0;j<ips.length;j++) {
            ips[j] = userTable.table.getValueAt(indices[j], 1).toString();            
        }
        int[] tlist = imf.getApTypeList(ips);
        RebootTool rtool = new RebootTool(imf.getFrame(), ips, tlist, imf);
        MainFrame.centerFrame(rtool);
    }
    public void jButtonUpgrade_actionPerformed(ActionEvent e) {
        int[] index = userTable.getSelectedRows();
        int num = index.length;
        // Multiplier for the size of ips. With 1, ips has exactly num entries and the copy loop at
        // 469 never runs. With 2 and three rows, ips would have six entries and ips[3..5] would
        // repeat ips[0..2].
        int test_duplicate = 1;
        if (num == 0) {
            JOptionPane.showMessageDialog(this, "No entry is selected from the table!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        String[] ips = new String[test_duplicate*num];
        // Ensure all of the selected entry is same model type
        for (int i=1;i<num;i++) {
             if(!userTable.table.getValueAt(index[i], 3).toString().equals(userTable.table.getValueAt(index[i-1], 3).toString())){
                 JOptionPane.showMessageDialog(this, "The selected entries MUST be same model type", "Error", JOptionPane.ERROR_MESSAGE);
                 return;
             }
        }
        for (int i = 0; i < num; i++){ //test for duplicate IP
            ips[i] = userTable.table.getValueAt(index[i], 1).toString();
            for (int j = 1; j < test_duplicate; j++) {
                ips[i+j*num] = ips[i];
            }
           
        }
        int[] tlist = imf.getApTypeList(ips);
        // Any row with an unknown model aborts the whole upgrade, and the message names it by its
        // column 0 value.
        for(int i=0;i < num;i++){           
            if(tlist[i] == ConstantClass.MODEL_UNKNOWN){
                 JOptionPane.showMessageDialog(this, "The model of the selected"
                         + " entry "+userTable.table.getValueAt(index[i], 0).toString()+" is unknown!", "Error", JOptionPane.ERROR_MESSAGE);
                 return;
            }        
        }
        // The chooser is given the IPs and this panel, and is centred only if it has not already
        // closed during construction.
        ftpchooser = new FtpFileChooser(imf.getFrame(), ips, this);
        if(ftpchooser.closed != true){		
            MainFrame.centerFrame(ftpchooser);
        }
    }
    /**
     * Single-device path. p is set before the uploader starts so that its callbacks to the methods
     * without an index have a dialog to update. The file is resolved under FILE_HOME_DIR.
     */
    public void upgradefirmware(String ip, String file, String serverip) {
        if (ip==null) return;
        p = new Processing(imf.getFrame(), this);
        new ENH200_Uploader(imf.getFrame(), ip, 
            new File(ConstantClass.FILE_HOME_DIR+"/"+file), p, imf, serverip, this).upload();
    }
    /**
     * An empty array returns before any state changes. Otherwise the static counters on
     * ENH200_Uploader are reset before any device starts, so counts from an earlier run are not
     * carried over.
     */
    public void upgradefirmwares(String[] ips, String file, String serverip) {
        int timeout = 30, cnt = 0;
        if (ips.length==0) return;
        pre_fw_process_is_close = true;
        ENH200_Uploader.success_upgrade_device_num = 0;
        ENH200_Uploader.next_device_idx = 0;
        
        ps = new Processing[ips.length];
        int[] tlist = imf.getApTypeList(ips);
        for (int i=0;i<ips.length;i++) {
            ps[i] = new Processing(imf.getFrame(), this);
            // HAP1000 takes its firmware over HTTP and reports through the single-dialog callbacks.
            if (tlist[i] == ConstantClass.MODEL_HAP1000) {
                p = ps[i];
                new HAP1000_Uploader(imf.getFrame(), ips[i],
                    new File(ConstantClass.FILE_HOME_DIR+"/"+file), ps[i], this).initUpload();
                continue;
            }
            // ENH200 uploads are told their index i and the total count, which lets them report
            // through the indexed callbacks against ps[i].
            new ENH200_Uploader(imf.getFrame(), ips[i], 
                new File(ConstantClass.FILE_HOME_DIR+"/"+file), ps[i], imf, serverip, this, 
                i, ips.length).upload();
        }
    }

    /**
     * Required by the interfaces, but does nothing here.
     */
    public void refreshTable(int s) { }

    /**
     * Every call shows an error dialog titled "Upload Failed" with msg; type, status and filename
     * are not read.
     */
    public void completeUpload(int type, String msg, int status, String filename) {
        JOptionPane.showMessageDialog(this, msg, "Upload Failed", JOptionPane.ERROR_MESSAGE);
    }
    
    public void completeDownload(String ip, int status) { }
    /**
     * These callbacks dereference p directly, so a call before p is set throws
     * NullPointerException.
     */
    public void setProgress(int val) { p.setVal(val); }
    /**
     * The indexed variants use ps_idx as a position in ps, which must lie between 0 and ips.length
     * - 1 of the last upgradefirmwares call.
     */
    public void setProgress2(int ps_idx, int val) { ps[ps_idx].setVal(val); }
    public void setProgressDone(int state) { p.hide(0); }
    public void setProgressDone2(int ps_idx, int state) { ps[ps_idx].hide(0); }
    public void setMax(int max) { p.setMax(max); }
    public void setMax2(int ps_idx, int max) { ps[ps_idx].setMax(max); }
    public boolean getPreFWUpgradeDone() { return pre_fw_process_is_close; }
    public void setPreFWUpgradeDone(boolean status) { pre_fw_process_is_close = status; }
    /**
     * Points p at ps[ps_idx], so the callbacks without an index then update that device's dialog.
     */
    public void setProgressObj(int ps_idx) { p = ps[ps_idx]; }
    public void setLabelText(String msg) { p.label.setText(msg); }
    public void setLabelText2(int ps_idx, String msg) { ps[ps_idx].label.setText(msg); }
    public JPanel getOwn() { return this; }
}

//***************
// UI Handlers
//***************
class APPanel_jButtonSearch_actionAdapter implements java.awt.event.ActionListener {
  /**
   * Each adapter keeps the panel it was built with and forwards the button's ActionEvent to the
   * matching handler method.
   */
  private APPanel adaptee;
  APPanel_jButtonSearch_actionAdapter(APPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSearch_actionPerformed(e);
  }
}

class APPanel_jButtonReset_actionAdapter implements java.awt.event.ActionListener {
  private APPanel adaptee;
  APPanel_jButtonReset_actionAdapter(APPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReset_actionPerformed(e);
  }

}
class APPanel_jButtonRestart_actionAdapter implements java.awt.event.ActionListener {
    private APPanel adaptee;
    APPanel_jButtonRestart_actionAdapter(APPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
            adaptee.jButtonRestart_actionPerformed(e);
    }
}
class APPanel_jButtonUpgrade_actionAdapter implements java.awt.event.ActionListener {
    private APPanel adaptee;
    APPanel_jButtonUpgrade_actionAdapter(APPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
            adaptee.jButtonUpgrade_actionPerformed(e);
    }
}
