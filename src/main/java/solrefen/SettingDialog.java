/*
 * Modeless settings dialog that holds the admin, scan and block-list panels as cards in one
 * CardLayout, switched by three tab buttons. Each tab handler resets all tab icons through
 * clearall, marks its own button as selected and shows its card. The dialog also passes community
 * refreshes and access-level changes on to its panels, and updateBlockedList reloads the block
 * list from the main frame's node list.
 */
package solrefen;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class SettingDialog extends JDialog {
	JPanel panel1 = new JPanel();
	CardLayout cLayout = new CardLayout();
	JPanel jTab = new JPanel();
	JPanel topPanel = new JPanel();
	AdminPanel aPanel;
	ScanSettingPanel ssPanel;
	BlockListPanel blPanel;
	ImageIcon imgButton = new ImageIcon("./img/tab_active.png");
	ImageIcon imgSelectedButton = new ImageIcon("./img/tab_selected.png");
	DButton jButtonScan = new DButton(imgButton);
	DButton jButton2 = new DButton(imgSelectedButton);
	DButton jButton3 = new DButton(imgButton);
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();

	InterfaceMainFrame iap;

	public SettingDialog(Frame owner, InterfaceMainFrame iap) {
		super(owner, "Settings", false);
		this.iap = iap;
		try {
			// Closing only hides the dialog, so the same instance and its panels can be shown
			// again later.
			this.setDefaultCloseOperation(HIDE_ON_CLOSE);
			// jbInit must run before pack, because pack uses the preferred size that jbInit sets
			// (394 by 395).
			jbInit();
			pack();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		aPanel = new AdminPanel(iap);
		ssPanel = new ScanSettingPanel();
		blPanel = new BlockListPanel(iap);
		panel1.setBackground(VersionClass.templateColor1);
		jTab.setLayout(cLayout);
		panel1.setLayout(gridBagLayout1);
		jButtonScan.setText("Scan   ");
		jButtonScan
				.addActionListener(new SettingDialog_jButtonScan_actionAdapter(
						this));
		jButton2.setText("Admin   ");
		jButton2.addActionListener(new SettingDialog_jButton2_actionAdapter(
				this));
		topPanel.setLayout(gridBagLayout2);
		jButton3.setText("Block List   ");
		jButton3.addActionListener(new SettingDialog_jButton3_actionAdapter(
				this));
		topPanel.setOpaque(false);
		jTab.setOpaque(false);
		// These card names must match the strings the tab handlers pass to cLayout.show.
		jTab.add(aPanel, "Admin");
		jTab.add(ssPanel, "Scan");
		jTab.add(blPanel, "Block");
		this.getContentPane().add(panel1);
		topPanel.add(jButton2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						5, 0, 0, 0), 0, 0));
		topPanel.add(jButtonScan, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 0, 0), 0, 0));
		// Only the last tab has horizontal weight, so extra width goes to its cell and the tabs
		// stay packed at the left.
		topPanel.add(jButton3, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 0, 0), 0, 0));
		panel1.add(topPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 20, 0, 0), 0, 0));
		// The -15 top inset pulls the card area 15 pixels up under the tab strip.
		panel1.add(jTab, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(-15, 0, 0, 0), 0, 0));
		updateBlockedList();
		this.setPreferredSize(new Dimension(394, 395));
	}

	/**
	 * Also switches back to the Admin tab as a side effect. It passes null because that handler
	 * never reads its event.
	 */
	void updateBlockedList() {
		jButton2_actionPerformed(null);
		blPanel.updateNodeList(iap.getNodeList());
	}
	
	public void updateSnmpCommunity() {
		ssPanel.updateSnmpCommunity();
	}
	
	void updateAccess() {
		// Admin rights mean level 1 exactly. AdminPanel receives the raw level, while the other
		// two panels get only the boolean.
		boolean isAdmin = VersionClass.LOGGED_IN_LEVEL == 1;
		aPanel.accessBy(VersionClass.LOGGED_IN_LEVEL);
		ssPanel.switchPermission(isAdmin);
		blPanel.switchPermission(isAdmin);
	}
	
	public void jButton2_actionPerformed(ActionEvent e) {
		clearall();
		cLayout.show(jTab, "Admin");
		jButton2.setIcon(imgSelectedButton);
	}

	public void jButtonScan_actionPerformed(ActionEvent e) {
		clearall();
		jButtonScan.setIcon(imgSelectedButton);
		cLayout.show(jTab, "Scan");
	}

	public void jButton3_actionPerformed(ActionEvent e) {
		clearall();
		jButton3.setIcon(imgSelectedButton);
		cLayout.show(jTab, "Block");
	}

	private void clearall() {
		jButton2.setIcon(imgButton);
		jButton3.setIcon(imgButton);
		jButtonScan.setIcon(imgButton);
	}
}
