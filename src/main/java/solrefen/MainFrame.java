package solrefen;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.security.MessageDigest;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Main window. It opens on the login panel; after a successful login the header shows the view
 * buttons (Map, AP, User, Log, Statistic, Statistic table, Setting), the font list, the polling
 * interval and the About button, and the centre shows one view at a time.
 */
public class MainFrame extends JFrame implements InterfaceMainFrame {
	NodeList nodeList = new NodeList();
	FTPServer ftp = null;
	volatile boolean mainLoaded = false;

	GradientPanel jHeader = new GradientPanel(VersionClass.templateColor2, VersionClass.templateColor1);
	JPanel jMain = new JPanel();
	CardLayout cardLayout = new CardLayout();
	JPanel jPanelButtons = new JPanel();
	JPanel jPanelTool = new JPanel();
	JLabel jLogo = new JLabel(new ImageIcon(VersionClass.IMAGE_PATH2));

	ImageIcon imgButton = new ImageIcon("./img/tab_active.png");
	ImageIcon imgSelectedButton = new ImageIcon("./img/tab_selected.png");
	ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
	DButton jButtonMap = new DButton(imgButton);
	DButton jButtonAP = new DButton(imgButton);
	DButton jButtonUser = new DButton(imgButton);
	DButton jButtonLog = new DButton(imgButton);
	DButton jButtonStat = new DButton(imgButton);
	DButton jButtonStatTable = new DButton(imgButton);
	DButton jButtonSetting = new DButton(imgButton);
	DButton jButtonAbout = new DButton(imgSettingBtn);

	JLabel jLabelFont = new JLabel();
	JComboBox jFontName = new JComboBox();
	JLabel jLabelInterval = new JLabel();
	/**
	 * Polling interval in seconds; MapComponent disables it while a scan runs.
	 */
	JComboBox jInterval = new JComboBox();
	JLabel jLabelInterval1 = new JLabel();

	// The panels read localDB, the settings and getNodeList while they are built, so they come
	// after nodeList.
	LoginPanel loginPanel = new LoginPanel(this);
	MapListPane mcon = new MapListPane(this);
	APPanel apPanel = new APPanel(this);
	UserPanel userPanel = new UserPanel(this);
	LogPanel logPanel = new LogPanel(this);
	StatisticPanel statPanel = new StatisticPanel(this);
	StatsTablePanel statsTablePanel = new StatsTablePanel(this);
	SettingDialog settingDialog = new SettingDialog(this, this);

	public MainFrame() {
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.setTitle(VersionClass.NMS_NAME);
		this.setIconImage(new ImageIcon(VersionClass.IMAGE_PATH1).getImage());
		this.setSize(new Dimension(1260, 800));
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().setBackground(VersionClass.templateColor2);

		jHeader.setLayout(new BorderLayout());
		jPanelButtons.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
		jPanelButtons.setOpaque(false);
		jPanelTool.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		jPanelTool.setOpaque(false);

		jButtonMap.setText("Map");
		jButtonMap.addActionListener(new MainFrame_jButtonMap_actionAdapter(this));
		jButtonAP.setText("AP");
		jButtonAP.addActionListener(new MainFrame_jButtonAP_actionAdapter(this));
		jButtonUser.setText("User");
		jButtonUser.addActionListener(new MainFrame_jButtonUser_actionAdapter(this));
		jButtonLog.setText("Log");
		jButtonLog.addActionListener(new MainFrame_jButtonLog_actionAdapter(this));
		jButtonStat.setText("Statistic");
		jButtonStat.addActionListener(new MainFrame_jButtonStat_actionAdapter(this));
		jButtonStatTable.setText("Statistic Table");
		jButtonStatTable.addActionListener(new MainFrame_jButtonStatTable_actionAdapter(this));
		jButtonStatTable.setVisible(Feature.SUPPORT_STATS_TABLE);
		jButtonSetting.setText("Setting");
		jButtonSetting.addActionListener(new MainFrame_jButtonSetting_actionAdapter(this));
		jButtonAbout.setText("About");
		jButtonAbout.addActionListener(new MainFrame_jButtonAbout_actionAdapter(this));

		jLabelFont.setForeground(Color.white);
		jLabelFont.setText("Font");
		ConstantClass.setFont(jLabelFont, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		String[] fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		for (int i = 0; i < fonts.length; i++)
			jFontName.addItem(fonts[i]);
		jFontName.setSelectedItem(Feature.DEFAULT_FONT_TYPE);
		jFontName.addActionListener(new MainFrame_jFontName_actionAdapter(this));

		jLabelInterval.setForeground(Color.white);
		jLabelInterval.setText("Interval");
		ConstantClass.setFont(jLabelInterval, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		String[] intervals = {"10", "20", "30", "60", "120", "300"};
		for (int i = 0; i < intervals.length; i++)
			jInterval.addItem(intervals[i]);
		// A value saved from elsewhere is kept as one more choice.
		jInterval.setSelectedItem(InternalSetting.INTERVAL + "");
		if (!jInterval.getSelectedItem().equals(InternalSetting.INTERVAL + "")) {
			jInterval.addItem(InternalSetting.INTERVAL + "");
			jInterval.setSelectedItem(InternalSetting.INTERVAL + "");
		}
		jInterval.addActionListener(new MainFrame_jInterval_actionAdapter(this));
		jLabelInterval1.setForeground(Color.white);
		jLabelInterval1.setText("sec");
		jLabelInterval1.setToolTipText("Polling interval in seconds");
		ConstantClass.setFont(jLabelInterval1, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabelInterval1.addMouseListener(new MainFrame_jLabelInterval1_mouseAdapter(this));

		jPanelButtons.add(jButtonMap);
		jPanelButtons.add(jButtonAP);
		jPanelButtons.add(jButtonUser);
		jPanelButtons.add(jButtonLog);
		jPanelButtons.add(jButtonStat);
		jPanelButtons.add(jButtonStatTable);
		jPanelButtons.add(jButtonSetting);
		jPanelTool.add(jLabelFont);
		jPanelTool.add(jFontName);
		jPanelTool.add(jLabelInterval);
		jPanelTool.add(jInterval);
		jPanelTool.add(jLabelInterval1);
		jPanelTool.add(jButtonAbout);
		jHeader.add(jLogo, BorderLayout.WEST);
		jHeader.add(jPanelButtons, BorderLayout.CENTER);
		jHeader.add(jPanelTool, BorderLayout.EAST);
		// Nothing but the login panel is offered until a user has logged in.
		jPanelButtons.setVisible(false);
		jPanelTool.setVisible(false);

		jMain.setLayout(cardLayout);
		jMain.setOpaque(false);
		jMain.add(loginPanel, "Login");
		jMain.add(mcon, "Map");
		jMain.add(apPanel, "AP");
		jMain.add(userPanel, "User");
		jMain.add(logPanel, "Log");
		jMain.add(statPanel, "Stat");
		jMain.add(statsTablePanel, "StatTable");
		cardLayout.show(jMain, "Login");

		this.getContentPane().add(jHeader, BorderLayout.NORTH);
		this.getContentPane().add(jMain, BorderLayout.CENTER);
	}

	/**
	 * Centres the window on the screen and shows it. A modal dialog blocks here until it closes.
	 */
	public static void centerFrame(Window w) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = w.getSize();
		if (size.height > screenSize.height)
			size.height = screenSize.height;
		if (size.width > screenSize.width)
			size.width = screenSize.width;
		w.setLocation((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);
		w.setVisible(true);
	}

	/**
	 * SHA-256 of the text as 64 lower-case hex digits; the userlist table stores this for every
	 * password.
	 */
	public static String getHash(String plain) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] digest = md.digest(plain.getBytes("UTF-8"));
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				String hex = Integer.toHexString(digest[i] & 0xff);
				if (hex.length() == 1)
					sb.append('0');
				sb.append(hex);
			}
			return sb.toString();
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Marks the pressed view button and shows its card.
	 */
	private void showView(DButton button, String card) {
		jButtonMap.setIcon(imgButton);
		jButtonAP.setIcon(imgButton);
		jButtonUser.setIcon(imgButton);
		jButtonLog.setIcon(imgButton);
		jButtonStat.setIcon(imgButton);
		jButtonStatTable.setIcon(imgButton);
		button.setIcon(imgSelectedButton);
		cardLayout.show(jMain, card);
	}

	void jButtonMap_actionPerformed(ActionEvent e) {
		showView(jButtonMap, "Map");
	}

	void jButtonAP_actionPerformed(ActionEvent e) {
		showView(jButtonAP, "AP");
	}

	void jButtonUser_actionPerformed(ActionEvent e) {
		showView(jButtonUser, "User");
	}

	void jButtonLog_actionPerformed(ActionEvent e) {
		logPanel.updateInfo();
		showView(jButtonLog, "Log");
	}

	void jButtonStat_actionPerformed(ActionEvent e) {
		showView(jButtonStat, "Stat");
	}

	void jButtonStatTable_actionPerformed(ActionEvent e) {
		showView(jButtonStatTable, "StatTable");
	}

	void jButtonSetting_actionPerformed(ActionEvent e) {
		settingDialog.updateBlockedList();
		settingDialog.updateSnmpCommunity();
		centerFrame(settingDialog);
	}

	void jButtonAbout_actionPerformed(ActionEvent e) {
		MainFrame_AboutBox dlg = new MainFrame_AboutBox(this);
		dlg.setModal(true);
		dlg.pack();
		centerFrame(dlg);
	}

	/**
	 * The chosen family goes to every registered component and to the widgets built from now on.
	 */
	void jFontName_actionPerformed(ActionEvent e) {
		String name = jFontName.getSelectedItem().toString();
		Feature.DEFAULT_FONT_TYPE = name;
		ConstantClass.changeFontName(ConstantClass.v_font_comp, name);
	}

	/**
	 * The discovery loop and the per-AP polling read the interval on their next round.
	 */
	void jInterval_actionPerformed(ActionEvent e) {
		InternalSetting.INTERVAL = Integer.parseInt(jInterval.getSelectedItem().toString());
		MainApplication.is.commit();
	}

	/**
	 * Opens the interval list, unless a scan is running.
	 */
	void jLabelInterval1_mouseClicked() {
		if (jInterval.isEnabled())
			jInterval.showPopup();
	}

	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			exit();
		}
	}

	/**
	 * Stops the scan, keeps the maps (only once they were loaded after login), closes the file
	 * servers and the database, then ends the program.
	 */
	void exit() {
		if (mainLoaded) {
			mcon.mapC.StopAction();
			if (VersionClass.AutoSaveReloadMapNodeList)
				mcon.mapC.saveAllMap(VersionClass.AUTO_SAVE_MAP_FILE_PATH);
			else
				mcon.mapC.saveAllMap2Vector();
			MainApplication.is.commit();
		}
		ConstantClass.closeTftpServer();
		stopFTP();
		MainApplication.localDB.closeConnection();
		System.exit(0);
	}

	public Frame getFrame() {
		return this;
	}

	public void updateNodeList(NodeList nl) {
		nodeList = nl;
	}

	public Vector getNodeListFromAPPanel() {
		return apPanel.getNodeList();
	}

	public NodeList getNodeList() {
		return nodeList;
	}

	public void addNodeToApPanel(String ip, String mac) {
		apPanel.addNewNode(ip, mac);
		DApUnit ap = searchApFromRecord(ip);
		logPanel.addNode(ap);
		statPanel.addNode(ap);
		statsTablePanel.addNode(ap);
	}

	public void removeNodeFromApPanel(String url) {
		apPanel.removeNode(url);
		logPanel.removeNode(url);
		statPanel.removeNode(url);
		statsTablePanel.removeNode(url);
	}

	public void addNodeToUserPanel(String ip) {
		userPanel.addNewNode(ip);
	}

	public void removeNodeFromUserPanel(String ip) {
		userPanel.removeNode(ip);
	}

	public int getUserCount() {
		return apPanel.getUserCount();
	}

	public Vector getNodeList_fromAPPanel() {
		return apPanel.getAPList();
	}

	public DApUnit searchApFromRecord(String ip) {
		return mcon.searchAPfromList(ip);
	}

	public void searchApFromMap(String ip) {
		jButtonMap_actionPerformed(null);
		mcon.searchAPfromMap(ip);
	}

	public int[] getApTypeList(String[] ip_list) {
		return mcon.getApTypeList(ip_list);
	}

	/**
	 * Marks every AP of the block list as banned in the AP list.
	 */
	public void blockListUpdated() {
		for (int i = 0; i < InternalSetting.Blocked_List.size(); i++) {
			String ip = InternalSetting.Blocked_List.get(i) + "";
			apPanel.blockedNode(searchApFromRecord(ip), ip);
		}
	}

	public void sysLogFilterDisableListUpdated() {
	}

	/**
	 * Applies the user's level to every view, asks for new passwords on the first run, then shows
	 * the main view.
	 */
	public void loginSuccess() {
		boolean isAdmin = VersionClass.LOGGED_IN_LEVEL == 1;
		settingDialog.updateAccess();
		apPanel.switchPermission(isAdmin);
		userPanel.switchPermission(isAdmin);
		mcon.mapC.reloadPermission(isAdmin);
		loginPanel.resetScreen();
		if (InternalSetting.isFirst) {
			centerFrame(new ChangePassword(this, true));
			centerFrame(new ChangeDiscoveryPassword(this));
			InternalSetting.isFirst = false;
			MainApplication.is.commit();
		}
		loadMain();
	}

	/**
	 * Shows the map view with the header controls, restores the maps of the last session and
	 * starts scanning when the custom settings ask for it.
	 */
	public void loadMain() {
		jPanelButtons.setVisible(true);
		jPanelTool.setVisible(true);
		jButtonMap_actionPerformed(null);
		if (VersionClass.AutoSaveReloadMapNodeList && new File(VersionClass.AUTO_SAVE_MAP_FILE_PATH).exists())
			mcon.mapC.loadMapSettings(VersionClass.AUTO_SAVE_MAP_FILE_PATH, true);
		mainLoaded = true;
		if (VersionClass.AutoStartScan)
			mcon.mapC.StartAction();
	}

	public void startFTP() {
		if (ftp == null)
			ftp = new FTPServer();
		ftp.startServer();
	}

	public void stopFTP() {
		if (ftp != null)
			ftp.stopServer();
	}

	public void setStatusMsg(String msg) {
		mcon.setStatus(msg);
	}

	public MapListPane getMapListPane() {
		return mcon;
	}
}
