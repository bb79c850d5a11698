/*
 * A modal dialog that lists the blocked clients of a set of devices in a two-column table and lets
 * a level-1 user unblock selected rows. The constructor builds the layout in jbInit, which ends by
 * calling loadList. loadList turns each entry of vct into a model string through
 * ConstantClass.getOrigModelName and uses the text before its first space as the SNMP target. It
 * then reads the blocked MAC addresses in one of three ways, chosen by the model family. Unblock
 * turns the selected rows back into target, MAC and model index arrays, hands them to
 * BlockUserTool, and then reloads the list.
 */
package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.TableEvent;

public class BlockedUserList extends JDialog {
    JPanel panel1 = new JPanel();
    /**
     * One SNMP helper is shared by every device, so setupTarget must run before each device's
     * first get or table walk.
     */
    SNMPClass snmpd = new SNMPClass();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    ImageIcon img = new ImageIcon("./img/settingbtn2.png");
    DButton jButtonUnblock = new DButton(img);
    DButton jButtonClose = new DButton(img);
    Vector columns = new Vector();
    int[] int_list = new int[0];
    int[] search_list = {0};
    DListTable blockedTable;
    Frame owner;
    JPanel jPanel3 = new JPanel();
    JLabel jLabel1 = new JLabel();
    Vector vct;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * The dialog is modal. If building or loading fails, the stack trace is printed and an error
     * box is shown, but the dialog object is still created.
     */
    public BlockedUserList(Frame owner,Vector vct) {
        super(owner,"Blocked User List",true);
        // Keep the device list, because loadList reads it both on first load and again after each
        // unblock.
        this.vct=vct;
        this.owner = owner;
        try {
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            jbInit();
            this.pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
            JOptionPane.showMessageDialog(owner,"Failed to load the blocked user list!","Error",JOptionPane.ERROR_MESSAGE);
        }
    }

    private void jbInit() throws Exception {
        panel1.setBackground(VersionClass.gradientColor1);
        columns = new Vector();
        columns.add("Parent Node");
        columns.add("Client MAC");
        blockedTable = new DListTable("Blocked Table",columns,search_list,int_list);
        panel1.setLayout(gridBagLayout2);
        jButtonUnblock.setText("Unblock");
        jButtonUnblock.addActionListener(new BlockedUserList_jButtonUnblock_actionAdapter(this));
        jButtonClose.setText("Close");
        jButtonClose.addActionListener(new BlockedUserList_jButtonClose_actionAdapter(this));
        jPanel1.setLayout(gridBagLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Blocked User List");
        jPanel2.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.getContentPane().add(panel1);
        jPanel2.add(jButtonUnblock);
        jPanel2.add(jButtonClose);
        jPanel3.add(jLabel1);
        jPanel1.add(blockedTable,        new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
        jPanel1.add(jPanel3,        new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
        // The large internal padding (360 by 265) keeps the table area from collapsing to its
        // minimum size.
        panel1.add(jPanel1,        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 360, 265));
        panel1.add(jPanel2,
     new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
        // The constructor calls pack() after jbInit, and pack sizes the window from its preferred
        // size, so it opens at 378 by 378.
        this.setSize(new Dimension(309,378));
        this.setPreferredSize(new Dimension(378,378));
        // Only login level 1 sees the Unblock button; every other level can only view and close.
        jButtonUnblock.setVisible(VersionClass.LOGGED_IN_LEVEL == 1);
        loadList();
    }
    /**
     * Rebuilds the table from live SNMP reads, one device at a time. Each row holds the full model
     * string and one MAC. Models that match none of the branches add no rows.
     */
    private void loadList() {

        // Clearing first keeps a reload after an unblock from duplicating rows.
        blockedTable.deleteAllRecord();
        int size = vct.size();
        for (int i = 0; i < size; i++) {
             String tmpmodel = ConstantClass.getOrigModelName(vct.get(i)+"");
            // Branch order matters: EAP150V2 and EAP300V2 must match here, because the later
            // branch tests "EAP150" and "EAP300" as substrings and would also catch them.
            if(tmpmodel.indexOf("ENS200")!=-1||tmpmodel.indexOf("ENS202")!=-1||
                tmpmodel.indexOf("ENS500")!=-1||tmpmodel.indexOf("ENH200")!=-1||
                tmpmodel.indexOf("ENH202")!=-1||tmpmodel.indexOf("ENH210")!=-1||
                tmpmodel.indexOf("ENH500")!=-1||tmpmodel.indexOf("ENH700")!=-1 ||
                tmpmodel.indexOf("EAP350")!=-1||tmpmodel.indexOf("EAP150V2")!=-1||
                tmpmodel.indexOf("EAP600")!=-1||tmpmodel.indexOf("ECB600")!=-1||
                tmpmodel.indexOf("ECB350")!=-1||tmpmodel.indexOf("EAP300V2")!=-1||
                tmpmodel.indexOf("EAP-3660 PLUS")!=-1||tmpmodel.indexOf("EAP9550V2")!=-1||
                tmpmodel.indexOf("ERA150")!=-1||tmpmodel.indexOf("EAP900H")!=-1||
                tmpmodel.indexOf("EAP1750H")!=-1||tmpmodel.indexOf("ENH900EXT")!=-1||
                tmpmodel.indexOf("ENH1750EXT")!=-1||tmpmodel.indexOf("ALL0558N")!=-1
                ||tmpmodel.indexOf("ALL02860ND")!=-1||tmpmodel.indexOf("ALL02880ND")!=-1){
                // The model string must contain a space, or substring(0, -1) throws. The text
                // before the space is the SNMP target.
                snmpd.setupTarget(tmpmodel.substring(0,tmpmodel.indexOf(" ")),true);
                snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.26.0");
                // These models return every blocked MAC in one scalar, separated by spaces.
                String maclist = snmpd.snmpGet();
                if(maclist != null && !maclist.equals("")){
                    // Each space-separated token becomes its own row. For example, "AA BB" with a
                    // single space gives two rows for the same device.
                    String[] splitter = maclist.split(" ");
                    for(int j = 0 ;j < splitter.length; j++){
                        Vector tmp = new Vector();
                        tmp.add(tmpmodel);
                        tmp.add(splitter[j]);
                        blockedTable.insertEntry(tmp);
                    }
                }
            } else if(tmpmodel.indexOf("ALL02850N")!=-1){
                snmpd.setupTarget(tmpmodel.substring(0,tmpmodel.indexOf(" ")),true);
                snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".4.1.0");
                String enable = snmpd.snmpGet();
                // The table is read only when this scalar's text contains a "1" anywhere, and then
                // only if the second scalar below does too.
                if(enable != null && enable.indexOf("1")!=-1){
                    String OID = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".4.2.0";
                    snmpd.setupPDU_for_get(OID);
                    String isblack = snmpd.snmpGet();
                    if(isblack != null && isblack.indexOf("1")!=-1){
                        // The two column OIDs are walked together, so each TableEvent has vb[0]
                        // from the first column (MAC) and vb[1] from the second (status), in this
                        // array order.
                        OID[] oids = new OID[2];
                        oids[0] = new VariableBinding(new OID(".1.3.6.1.4.1." +
                            VersionClass.ENT_BASE_OID + ".4.3.1.2")).getOid();
                        oids[1] = new VariableBinding(new OID(".1.3.6.1.4.1." +
                            VersionClass.ENT_BASE_OID + ".4.3.1.3")).getOid();
                        List tableitem = snmpd.getTable(oids);
                        int count = tableitem.size();
                        for (int row = 0; row < count; row++) {
                           TableEvent event =  (TableEvent) tableitem.get(row);
                           VariableBinding[] vb = event.getColumns();
                           String mac = vb[0].toValueString().trim();
                           String status = vb[1].toValueString().trim();
                           // A row is kept when its status contains "1" and its MAC is not all
                           // zeros. Spaces are turned into colons first, so "00 00 00 00 00 00" is
                           // dropped.
                           if(status.indexOf("1")!= -1 && mac.replaceAll(" ",":").equals("00:00:00:00:00:00")==false){
                                Vector tmp = new Vector();
                                tmp.add(tmpmodel);
                                tmp.add(mac.replaceAll(" ",":"));
                                blockedTable.insertEntry(tmp);
                           }

                        }

                   }
                }
            } else if(tmpmodel.indexOf("EAP150")!=-1||tmpmodel.indexOf("EAP300")!=-1||
                tmpmodel.indexOf("EAP100")!=-1||tmpmodel.indexOf("ECB150")!=-1 ||
                tmpmodel.indexOf("ECB300")!=-1)
            {
                // The same gate-then-walk flow as the branch above, but under the ".100.4"
                // subtree.
                snmpd.setupTarget(tmpmodel.substring(0,tmpmodel.indexOf(" ")),true);
                snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.4.1.0");
                String enable = snmpd.snmpGet();
                if(enable != null && enable.indexOf("1")!=-1){
                    String OID = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.4.2.0";
                    snmpd.setupPDU_for_get(OID);
                    String isblack = snmpd.snmpGet();
                    if(isblack != null && isblack.indexOf("1")!=-1){
                        OID[] oids = new OID[2];
                        oids[0] = new VariableBinding(new OID(".1.3.6.1.4.1." +
                            VersionClass.ENT_BASE_OID + ".100.4.3.1.2")).getOid();
                        oids[1] = new VariableBinding(new OID(".1.3.6.1.4.1." +
                            VersionClass.ENT_BASE_OID + ".100.4.3.1.3")).getOid();
                        List tableitem = snmpd.getTable(oids);
                        int count = tableitem.size();
                        for (int row = 0; row < count; row++) {
                           TableEvent event =  (TableEvent) tableitem.get(row);
                           VariableBinding[] vb = event.getColumns();
                           String mac = vb[0].toValueString().trim();
                           String status = vb[1].toValueString().trim();
                           if(status.indexOf("1")!= -1 && mac.replaceAll(" ",":").equals("00:00:00:00:00:00")==false){
                                Vector tmp = new Vector();
                                tmp.add(tmpmodel);
                                tmp.add(mac.replaceAll(" ",":"));
                                blockedTable.insertEntry(tmp);
                           }
                        }
                    }
                }
            }
             // no blocked list is read for these models
             else if(tmpmodel.indexOf("M9000")!=-1||tmpmodel.indexOf("M9900")!=-1)
             {
            	
            }
             else if(tmpmodel.indexOf("HAP1000")!=-1)
             {
            	
            }

        }
        // Revalidate once after all inserts so the table lays out its new rows.
        blockedTable.revalidate();
    }

    /**
     * Hides the dialog and then releases its window resources.
     */
    public void jButtonClose_actionPerformed(ActionEvent e) {
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Unblocks the selected rows in one batch. Columns 0 and 1 of each row are split back into a
     * target, a MAC and a model index.
     */
    public void jButtonUnblock_actionPerformed(ActionEvent e) {
        int[] indices = blockedTable.getSelectedRows();
        // An empty selection shows an error and stops before any arrays are built.
        if(indices.length==0) {
            JOptionPane.showMessageDialog(this,"No entry is selected from the table!","Error",JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The ips, macs and models arrays run in parallel, so index j refers to the same selected
        // row in all three.
        String[] ips = new String[indices.length];
        String[] macs = new String[indices.length];
        int[] models = new int[indices.length];
        for(int j = 0; j < ips.length; j++) {
            macs[j] = blockedTable.table.getValueAt(indices[j],1).toString();
            ips[j] = blockedTable.table.getValueAt(indices[j],0).toString();
             // The text between the first "(" and the next ")" in column 0 is run through
             // getOrigModelName again, and the result picks the model index. Column 0 must contain
             // both characters.
             String tmpmodel = ConstantClass.getOrigModelName(ips[j].substring(ips[j].indexOf("(")+1,ips[j].indexOf(")")));
            models[j] =ConstantClass.getModelIndex(tmpmodel);
            // Cut to the text before the first space, which is the same target loadList used for
            // this row.
            ips[j] = ips[j].substring(0,ips[j].indexOf(" "));
        }
        BlockUserTool btool = new BlockUserTool(owner,ips,macs,models,1,StatisticPanel.getInterface());
        MainFrame.centerFrame(btool);
        // Re-query every device so that rows no longer reported as blocked disappear.
        loadList();
    }

}
