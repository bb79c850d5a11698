/*
 * Shows the users seen on each access point in a table of MAC, AP, signal, traffic, uptime and
 * update time, with a search box and an AP filter. addNewNode refreshes one AP at a time. It asks
 * imf for that AP's record, drops the AP's old rows through removeNode and writes fresh rows keyed
 * by MAC, with traffic formatted by convertUnit and uptime by convertTime. Search and the AP
 * filter exclude each other, because each handler resets the other control; index 0, "Show All",
 * means no AP filter. The AP column text "ip [model]" written by addNewNode is parsed back by
 * jButtonBlock_actionPerformed to hand ips, MACs and models to BlockUserTool.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UserPanel extends JPanel {
	
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	JLabel jLabel1 = new JLabel();
	JPanel jPanel3 = new JPanel();
	JTextField jSearchField = new JTextField();
	ImageIcon imgButton = new ImageIcon("./img/button.png");
	DButton jButtonSearch = new DButton(imgButton);
	DButton jButtonReset = new DButton(imgButton);
	JLabel jLabel2 = new JLabel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	Vector columns = new Vector();
	int int_list[] = {};
	int search_list[] = {0,1};
	int one_search_list[] = {0};
	DListTable userTable = new DListTable("User Table",columns,search_list,int_list);
	JPanel jPanel4 = new JPanel();
	ImageIcon imgSettingBtn = new ImageIcon("./img/longsettingbtn2.png");
	ImageIcon longbtn = new ImageIcon("./img/settingbtn3.png");
	DButton jButtonAllow = new DButton(longbtn);
	DButton jButtonBlock = new DButton(imgSettingBtn);
	JPanel jPanel5 = new JPanel();
	JLabel jLabel3 = new JLabel();
	JComboBox jAPList = new JComboBox();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * Supplies AP records, the owner frame and the AP panel's node list.
	 */
	InterfaceMainFrame imf;

	public UserPanel(InterfaceMainFrame imf) {
		this.imf = imf;
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(gridBagLayout3);
		userTable.setBorder(null);
		jPanel2.setLayout(borderLayout2);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setText(ConstantClass.setOnlyFirstLetterUpper("USER LIST"));
		jLabel1.setForeground(Color.white);
		jButtonSearch.setText("Go");
		jButtonSearch.addActionListener(new
				UserPanel_jButtonSearch_actionAdapter(this));
		jButtonReset.setText("Reset");
		jButtonReset.addActionListener(new
				UserPanel_jButtonReset_actionAdapter(this));
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Search User");
		jSearchField.setBorder(BorderFactory.createEtchedBorder());
		jPanel3.setLayout(gridBagLayout1);
		jPanel1.setLayout(borderLayout3);
		jButtonAllow.setText("Show Blocked User");
		jButtonAllow.addActionListener(new
				UserPanel_jButtonAllow_actionAdapter(this));
		jButtonBlock.setText("Block User");
		jButtonBlock.addActionListener(new
				UserPanel_jButtonBlock_actionAdapter(this));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Filter by AP");
		jAPList.addItemListener(new UserPanel_jAPList_itemAdapter(this));
		jPanel5.setLayout(gridBagLayout2);
		jPanel2.setOpaque(false);
		jPanel4.setOpaque(false);
		this.setBackground(VersionClass.templateColor2);
		jPanel3.setOpaque(false);
		jPanel5.setOpaque(false);
		columns.add("Mac Address");
		columns.add("Access Point");
		columns.add("Signal");
		columns.add("Up");
		columns.add("Down");
		columns.add("Uptime");
		columns.add("Last Update");
		// Built after the columns are added. Search covers the MAC and the AP column, so a filter
		// by AP still holds when rows are edited or added.
		userTable = new DListTable("User Table",columns,search_list,int_list,1);
		jPanel2.add(jPanel3, BorderLayout.CENTER);
		jPanel2.add(jLabel1, BorderLayout.NORTH);
		jPanel1.add(userTable, BorderLayout.CENTER);
		jPanel4.add(jButtonBlock);
		jPanel4.add(jButtonAllow);
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 10), 0, 0));
		jPanel3.add(jSearchField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 100, 0));
		jPanel3.add(jButtonSearch, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8, 5, 0), 0, 0));
		jPanel3.add(jButtonReset, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8, 5, 0), 0, 0));
		jPanel5.add(jAPList, new GridBagConstraints(1, 0, 1, 0, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 20), 0, 0));
		jPanel5.add(jLabel3, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
		this.add(jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 0), 0, 0));
		this.add(jPanel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));
		this.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
		jPanel3.add(jPanel5, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
		// "Show All" is added during setup, before any AP, so it is index 0, which the search,
		// reset and filter handlers treat as no AP filter.
		jAPList.addItem("Show All");
	}
	
	public void switchPermission(boolean isAdmin){
		// Only the Block User button follows admin rights; the blocked-user list button stays
		// visible for everyone.
		jButtonBlock.setVisible(isAdmin);
	}
	
	public void addApList(String ip) {
		// A linear scan keeps each AP ip in the combo box once. Adding to a non-empty list leaves
		// the current selection alone.
		int cnt = jAPList.getItemCount();
		for(int i=0;i<cnt;i++){
			if(jAPList.getItemAt(i).equals(ip)) return;
		}
		jAPList.addItem(ip);
		
	}
	/**
	 * Removes the AP from the filter list and every user row whose Access Point column (index 1)
	 * starts with ip followed by a space.
	 */
	public void removeNode(String ip) {
		jAPList.removeItem(ip);
		int size = userTable.getAllRowCount();
		int ap_col_idx = 2;
		ap_col_idx = 1;
		// Walks from the last row down, so removing row i does not shift rows still to be checked.
		for(int i=size-1;i>=0;i--){
			if((userTable.getVisibleValueAt(i, ap_col_idx)+" ").startsWith(ip+" ")){
				userTable.removeEntry(i);
			}
		}
	}
	
	/**
	 * Refreshes the rows for one AP. It drops the old rows and makes sure the AP is in the filter
	 * list. Then it updates each user by MAC, or inserts a new row if none matches. An unknown AP
	 * gives an empty list, so adu is never used when null.
	 */
	public void addNewNode(String ip) {
		DApUnit adu = imf.searchApFromRecord(ip);
		Vector list;
		if(adu == null)
			list = new Vector();
		else
			list = adu.getUserList();
		// removeNode takes the AP out of the filter list, which moves its selection; it is put back.
		Object shown = jAPList.getSelectedItem();
		removeNode(ip);
		addApList(ip);
		jAPList.setSelectedItem(shown);
		boolean flag = false;
		int i = 0;
		// With i = 1, the source fields read are index 1 for uptime, 3 for signal, 8 for up and 9
		// for down, while index 0 is the MAC.
		i = 1;
		for(int j=0;j<list.size();j++){
			Vector tmp = new Vector();
			Vector alist = (Vector)list.get(j);
			tmp.add(alist.get(0));
			tmp.add(adu.getIP()+" ["+adu.getModelName()+"]");
			try{
				// A numeric signal gets a " dBm" suffix; anything else is shown as received.
				int x = Integer.parseInt(alist.get(4-i).toString());
				tmp.add(x+" dBm");
			}catch(Exception e){
				tmp.add(alist.get(4-i));
			}
			tmp.add(convertUnit(alist.get(9-i)));
			tmp.add(convertUnit(alist.get(10-i)));
			tmp.add(convertTime(alist.get(2-i)));
			tmp.add(VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss"));
			// This AP's rows were just removed, so a match here is the same MAC listed under
			// another AP. That row is overwritten, keeping one row per MAC.
			flag = userTable.editEntry(alist.get(0)+"",0,tmp);
			
			if(!flag){
				userTable.insertEntry(tmp);
			}
		}
		userTable.revalidate();
	}
	
	private String convertUnit(Object data_str){
		double data = 0;
		String output = "";
		// Prints up to two decimals with '.' as separator whatever the locale, and units step by
		// 1000.
		DecimalFormat twoDForm = new DecimalFormat("#.##");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		twoDForm.setDecimalFormatSymbols(dfs);
		
		try{
			data = Double.parseDouble(data_str.toString().trim());
		}catch(Exception e){
			return data_str.toString();
		}
		
		// Thresholds are strict: 1500000 gives "1.5 MB", 1000000 gives "1000 kB" and 1234 gives
		// "1.23 kB". Text that is not a number is returned unchanged.
		if(data > 1000000000){
			double d1 = data / 1000000000;
			output = twoDForm.format(d1)+" GB";
		}else if (data > 1000000){
			double d1 = data / 1000000;
			output = twoDForm.format(d1)+" MB";
		}else if (data > 1000){
			double d1 = data / 1000;
			output = twoDForm.format(d1)+" kB";
		}else if(data <= 1000){
			double d1 = data;
			output = twoDForm.format(d1)+" B";
		}
		return output;
		
	}
	
	private String convertTime(Object uptime_str){
		int uptime = 0;
		try{
			uptime = Integer.parseInt(uptime_str.toString().trim());
		}catch(Exception e){
			return uptime_str.toString();
		}
		// Splits seconds into days, hours, minutes and seconds: 3725 gives 1 Hour 2 Min 5 Sec, and
		// 90061 gives 1 Day 1 Hour 1 Min 1 Sec. Leading zero units are dropped only down to
		// minutes.
		int sec = uptime %60;
		int min = (uptime /60)%60;
		int hour = (uptime /3600)%24;
		int day = uptime /86400;
		
		if(day == 0 && hour == 0){
			return min + " Min " + sec + " Sec";
		}else if(day == 0){
			return hour + " Hour " + min + " Min " + sec + " Sec";
		}else
			return day + " Day " + hour + " Hour " + min + " Min " + sec + " Sec";
	}

	public void jButtonSearch_actionPerformed(ActionEvent e) {
		String token = jSearchField.getText();
		// Resetting the AP list first may fire its item event, which clears the filter. Setting
		// the token afterwards makes the search text the filter that stays.
		jAPList.setSelectedIndex(0);
		userTable.setFilter(token);
	}

	public void jButtonReset_actionPerformed(ActionEvent e) {
		jSearchField.setText("");
		userTable.setFilter("");
		jAPList.setSelectedIndex(0);
	}

	public void jAPList_itemStateChanged(ItemEvent e) {
		// Both the deselect and the select event of one change reach here and act on the current
		// selection alike.
		if(jAPList.getSelectedIndex() == 0){
			userTable.setFilter("");
			return;
		}
		// Clearing the search text keeps the field from suggesting a search alongside the AP
		// filter.
		jSearchField.setText("");
		// The 1 passed here matches the Access Point column's index.
		userTable.setFilter(jAPList.getSelectedItem()+"",1);
	}

	public void jButtonAllow_actionPerformed(ActionEvent e) {
		BlockedUserList blk = new BlockedUserList(imf.getFrame(),imf.getNodeListFromAPPanel());
		MainFrame.centerFrame(blk);
	}

	public void jButtonBlock_actionPerformed(ActionEvent e) {
		int[] indices = userTable.getSelectedRows();
		// Blocking needs at least one selected row.
		if(indices.length == 0){
			JOptionPane.showMessageDialog(this, "No entry is selected from the table!", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		String ips[] =  new String[indices.length];
		String macs[]=  new String[indices.length];
		int    models[]=new int[indices.length];
		for(int j=0;j<ips.length;j++){
			macs[j] = userTable.table.getValueAt(indices[j],0).toString();
			// the AP column holds "ip [model]"
			ips[j]  = userTable.table.getValueAt(indices[j],1).toString();
			String tmpmodel = ips[j].substring(ips[j].indexOf("[")+1,ips[j].indexOf("]"));
			models[j] =  ConstantClass.getModelIndex(tmpmodel);
			ips[j]  = ips[j].substring(0,ips[j].indexOf(" "));
		}
		BlockUserTool btool = new BlockUserTool(imf.getFrame(),ips,macs,models,2,StatisticPanel.getInterface());
		MainFrame.centerFrame(btool);
	}
}
