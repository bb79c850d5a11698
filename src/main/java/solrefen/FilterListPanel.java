/*
 * Shows a dialog that splits syslog filter entries between a shown list and a hidden list. The
 * entries are node IP addresses or node models, depending on the MapListPane's filter mode. On
 * construction it builds the layout and reloads the last saved split from two static models shared
 * by every instance. It then adds any node found in neither list to the shown list, and centers
 * and displays itself. The arrow buttons move entries between two working models. Save copies them
 * back into the static models, stores the shown entries as a string array on the MapListPane, and
 * closes the dialog.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class FilterListPanel extends JDialog {
	GridBagLayout gridBarLayout = new GridBagLayout();
	Vector SYSLOG_FILTER_DISABLE_LIST = InternalSetting.SYSLOG_FILTER_DISABLE_LIST;
	JPanel jPanel1 = new JPanel();	
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
	ImageIcon imgMoveLeft = new ImageIcon("./img/moveleft.png");
	ImageIcon imgMoveAllLeft = new ImageIcon("./img/moveallleft.png");
	ImageIcon imgMoveRight = new ImageIcon("./img/moveright.png");
	ImageIcon imgMoveAllRight = new ImageIcon("./img/moveallright.png");
	DButton jButtonSave = new DButton(imgSettingBtn);
	JLabel jLabel1 = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JScrollPane jScrollPane2 = new JScrollPane();
	JPanel jPanel5 = new JPanel();
	JList jList1 = new JList();
	JList jList2 = new JList();
	/**
	 * Working models edited by the buttons: enabledList backs jList2 (the shown list, left) and
	 * disabledList backs jList1 (the hidden list, right).
	 */
	DefaultListModel enabledList = new DefaultListModel();
	DefaultListModel disabledList = new DefaultListModel();
	/**
	 * Static, so the last saved split outlives each dialog and is shared by every instance;
	 * save_filterList writes these and loadFilterModelList reads them back.
	 */
	static DefaultListModel save_enabledList = new DefaultListModel();
	static DefaultListModel save_disabledList = new DefaultListModel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JPanel jPanel6 = new JPanel();
	JPanel jPanel7 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	JLabel jLabel2 = new JLabel();
	BorderLayout borderLayout4 = new BorderLayout();
	JLabel jLabel3 = new JLabel();
	DButton jButtonAllRight = new DButton(imgMoveAllRight);
	DButton jButtonAllLeft = new DButton(imgMoveAllLeft);
	DButton jButtonLeft = new DButton(imgMoveLeft);
	DButton jButtonMoveRight = new DButton(imgMoveRight);
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();

	InterfaceMainFrame isd = null;
	MapListPane mlp = null;
	
	public FilterListPanel(InterfaceMainFrame isd, MapListPane mlp)
	{
		this.isd = isd;
		this.mlp = mlp;
		// If setup throws, the trace is printed and the constructor still returns, which can leave
		// a partly built dialog.
		try {
			jbInit();
			pack();	
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		getContentPane().setBackground(VersionClass.templateColor2);
		jPanel1.setBackground(VersionClass.templateColor2);
		jPanel1.setLayout(gridBagLayout4);
		setLayout(gridBarLayout);
		
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new FilterListPanel_jButtonSave_actionAdapter(this));
		
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 14));
		jLabel1.setForeground(Color.white);
		jPanel4.setOpaque(false);
		jPanel4.setLayout(gridBagLayout2);
		jPanel3.setOpaque(false);
		jPanel2.setLayout(gridBagLayout1);
		jPanel2.setOpaque(false);
		jList1.setModel(disabledList);
		jList2.setModel(enabledList);
		jButtonAllRight.addActionListener(new FilterListPanel_jButtonAllRight_actionAdapter(this));
		jButtonAllLeft.addActionListener(new FilterListPanel_jButtonAllLeft_actionAdapter(this));
		jPanel5.setLayout(gridBagLayout3);
		jPanel5.setOpaque(false);
		jPanel6.setLayout(borderLayout3);
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("Shown List");
		jPanel7.setLayout(borderLayout4);
		jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setText("Hidden List");
		jPanel6.setOpaque(false);
		jPanel7.setOpaque(false);
		jButtonMoveRight.addActionListener(new FilterListPanel_jButtonMoveRight_actionAdapter(this));
		jButtonLeft.addActionListener(new FilterListPanel_jButtonLeft_actionAdapter(this));
		
		// jPanel1 stacks three rows: the header label panel (row 0), the two lists with the button
		// column between them (row 1), and the Save button panel (row 2).
		add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 20, 10, 20), 0, 0));
		jPanel3.add(jButtonSave);
		jPanel4.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 0), 0, 0));
		jScrollPane2.getViewport().add(jList2);
		jPanel2.add(jPanel6, new GridBagConstraints(0, 0, 1, 1, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanel2.add(jPanel7, new GridBagConstraints(2, 0, 1, 1, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanel6.add(jScrollPane2, BorderLayout.CENTER);
		jPanel6.add(jLabel2, BorderLayout.NORTH);
		jPanel7.add(jScrollPane1, BorderLayout.CENTER);
		jPanel7.add(jLabel3, BorderLayout.NORTH);
		jPanel2.add(jPanel5, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 0, 0, 0), 0, 0));
		jPanel5.add(jButtonMoveRight, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		// Its weighty of 1.0 and SOUTH anchor take the spare height, pushing the two move-left
		// buttons below the two move-right buttons.
		jPanel5.add(jButtonAllLeft, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jButtonLeft, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		jPanel5.add(jButtonAllRight, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		jPanel1.add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.8, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
		jPanel1.add(jPanel4, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 277, 0));
		jPanel1.add(jPanel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jScrollPane1.getViewport().add(jList1);
		
		ImageIcon headerimg = new ImageIcon(MainFrame.class.getResource(VersionClass.PNG16_PATH));
		setIconImage(headerimg.getImage());
		setTitle("Syslog Filter");
		// Filling the lists here also writes the MapListPane's filter array at once, even if Save
		// is never pressed.
		updateNodeList(isd.getNodeList());
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screen_size = toolkit.getScreenSize();
		this.getContentPane().setPreferredSize(new Dimension(394, 395));
		Dimension dlg_size = this.getPreferredSize();
		// Centers from the preferred size; for example, a 1920x1080 screen and a 410x430 dialog
		// give (1920-410)/2=755 and (1080-430)/2=325.
		this.setLocation(new Point((screen_size.width - dlg_size.width) / 2, (screen_size.height - dlg_size.height) / 2));
		setVisible(true);
	}

	/**
	 * With isAdmin false the Save button is hidden, so the lists can still be rearranged but the
	 * dialog offers no way to store the result.
	 */
	public void switchPermission(boolean isAdmin)
	{
		jButtonSave.setVisible(isAdmin);
	}
	
	public void loadFilterModelList()
	{
		// Clearing first makes repeated calls replace the working lists rather than append to
		// them; the element objects themselves are shared with the static models.
		int i = 0;
		enabledList.clear();
		disabledList.clear();

		for(i=0; i<save_enabledList.size(); i++){
			enabledList.addElement(save_enabledList.get(i));
		}
		
		for(i=0; i<save_disabledList.size(); i++){
			disabledList.addElement(save_disabledList.get(i));
		}
	}

	/**
	 * Rebuilds the working lists from the saved split, then adds each node of nlist that neither
	 * list holds to the shown list, and publishes the shown list for the current filter mode.
	 */
	public void updateNodeList(NodeList nlist)
	{
		loadFilterModelList();

		// Nodes not yet in either list are shown by default
		if (mlp.syslog_filter == ConstantClass.SYSLOG_FILTER_BY_IP) {
			for (int u=0; u < nlist.getSize(); u++) {
				Object tmp = nlist.getIpAddressAt(u);
				if (enabledList.contains(tmp) == false && disabledList.contains(tmp) == false) {
					// Math.min keeps the insert index in range: with the shown list empty and node
					// 0 already hidden, node 1 goes in at min(1,0)=0, where add(1, ...) would
					// throw.
					enabledList.add(Math.min(u, enabledList.size()), tmp);
				}
			}

			// Pushes the shown entries to the MapListPane straight away; a mode other than IP or
			// model leaves both lists as loaded and sets no array.
			mlp.syslog_filer_ip = ConstantClass.getListStrArray(enabledList);
		} else if (mlp.syslog_filter == ConstantClass.SYSLOG_FILTER_BY_AP) {
			for (int u=0; u < nlist.getSize(); u++) {
				Object tmp = nlist.getModelAt(u);
				if (enabledList.contains(tmp) == false && disabledList.contains(tmp) == false) {
					enabledList.add(Math.min(u, enabledList.size()), tmp);
				}
			}

			mlp.syslog_filer_ap = ConstantClass.getListStrArray(enabledList);
		}
	}
	
	public void jButtonLeft_actionPerformed(ActionEvent e)
	{
		// Indices arrive ascending and are processed from last to first, so each removal leaves
		// the lower indices still valid; for selection [1,3], item 3 goes before item 1.
		int[] indices = jList1.getSelectedIndices();
		for(int i=indices.length-1; i>=0; i--){
			// Because of the reverse walk, the moved items are appended to the shown list in
			// reverse selection order.
			enabledList.addElement(disabledList.getElementAt(indices[i]));
			disabledList.removeElementAt(indices[i]);
		}
	}
	public void jButtonAllLeft_actionPerformed(ActionEvent e)
	{
		for(int i=0; i<disabledList.size(); i++) {
			// Entries already in the shown list are not added again; the hidden list is cleared
			// afterward either way, so those duplicates end up in only one list.
			if (enabledList.contains(disabledList.get(i)) == false) {
				enabledList.addElement(disabledList.get(i));
			}
		}
		disabledList.clear();
	}
	
	public void jButtonAllRight_actionPerformed(ActionEvent e)
	{
		for(int i=0; i<enabledList.size(); i++){
			// Same duplicate skip as the move-all-left handler, in the opposite direction.
			if (disabledList.contains(enabledList.get(i)) == false) {
				disabledList.addElement(enabledList.get(i));
			}
		}
		enabledList.clear();
	}
	
	public void jButtonMoveRight_actionPerformed(ActionEvent e)
	{
		int[] indices = jList2.getSelectedIndices();
		for(int i=indices.length-1; i>=0; i--){
			// Same reverse walk as jButtonLeft_actionPerformed, moving from the shown list to the
			// hidden one.
			disabledList.addElement(enabledList.getElementAt(indices[i]));
			enabledList.removeElementAt(indices[i]);
		}		
	}
	
	/**
	 * Copies the working lists into the static models, so the next dialog opens with this split,
	 * then publishes the shown list for the current mode.
	 */
	public void save_filterList()
	{
		int i = 0;

		save_enabledList.clear();
		save_disabledList.clear();
		
		for(i=0; i<enabledList.size(); i++){
			save_enabledList.addElement(enabledList.get(i));
		}
		
		for(i=0; i<disabledList.size(); i++){
			save_disabledList.addElement(disabledList.get(i));
		}

		// Only the array for the current filter mode is replaced; the other mode's array keeps its
		// last value.
		if (mlp.syslog_filter == ConstantClass.SYSLOG_FILTER_BY_IP) {
			mlp.syslog_filer_ip = ConstantClass.getListStrArray(enabledList);
		} else if (mlp.syslog_filter == ConstantClass.SYSLOG_FILTER_BY_AP) {
			mlp.syslog_filer_ap = ConstantClass.getListStrArray(enabledList);
		}
	}
	
	public void jButtonSave_actionPerformed(ActionEvent e)
	{
		save_filterList();
		// Dispose runs after the save, so the MapListPane already holds the new array when the
		// window closes.
		dispose();
	}


}
