/*
 * Swing panel that puts a scrollable map view beside a column holding a list of discovered but
 * unplaced access point units, a timestamped system log and connected/disconnected/user counters.
 * scanAction starts a DiscoveryServer on its own thread, and while Feature.SUPPORT_SYSLOG_SERVER
 * is set it also starts a UDP syslog receiver thread; stopScanAction tears both down. Discovered
 * nodes arrive through addNewNode and addNode. These update a unit already known by MAC in the
 * list or on the map, or else append a new DApUnit to the list and adjust the counters. A list
 * unit reaches the map by dragging: adp_mouseDragged stores it in MainApplication.ii and sets
 * DRAGGING, and adp_mouseReleased or map_mouseReleased places it on the selected map. Log lines
 * pass through setStatus or its filter variants, which append to jStatus and also to a database or
 * a log file.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import net.quasato.Syslog;

public class MapListPane extends JPanel implements InterfaceMapListPane{
    /**
     * Connected and disconnected counts behind jLabelConnected and jLabelDisconnected; each method
     * that changes one of them rewrites its label right after.
     */
    int CNT_CONNECTED = 0;
    int CNT_DISCONNECTED = 0;
    int CNT_USER = 0;
    int CNT_GUEST = 0;

    /**
     * Set on the first drag event of a list unit and cleared when a unit is placed on the map or
     * the map is clicked; adp_mouseDragged, adp_mouseReleased and map_mouseEntered test it.
     */
    boolean DRAGGING=false;
    /**
     * Log export chooser; jbInit limits it to FileExtFilter(2) and turns off the accept-all
     * filter.
     */
    JFileChooser jfc = new JFileChooser();
	DSplitPane jSplitPane1 = new DSplitPane();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    public MapComponent mapC = new MapComponent(this);
	JLabel jLabel1 = new JLabel();
	JScrollPane jScrollPane2 = new JScrollPane();
	DSplitPane jSplit = new DSplitPane();
	JPanel jList = new JPanel();
	/**
	 * Holds the unit most recently created by addNode; each new node overwrites it.
	 */
	DApUnit adp;
	GradientPanel jPanel22 = new GradientPanel(new Color(50, 50, 50), new Color(120, 120, 120));
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    /**
     * Set by scanAction and cleared by stopScanAction; this_componentRemoved also stops it when it
     * is non-null.
     */
    private DiscoveryServer server;
    /**
     * Thread running the DiscoveryServer; it is set and cleared together with server.
     */
    Thread scanthread = null;
    JPanel jPanel3 = new JPanel();
    JLabel jLabel01 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
	JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabelConnected = new JLabel();
    JLabel jLabelDisconnected = new JLabel();
	JLabel jLabelUser = new JLabel();
	JLabel jLabelGuest = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabelMem = new JLabel(); 
    JPanel jPanel03 = new JPanel();
    JPanel jPanel4 = new JPanel();
	JPanel jPanel5 = new JPanel();
	JPanel jPanel6 = new JPanel();
    JPanel jPanelx = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    BorderLayout borderLayout8 = new BorderLayout();
    JPanel jPanel9 = new JPanel();
    JLabel jLabel7 = new JLabel();
    JScrollPane jScrollPane3 = new JScrollPane();
    JTextArea jStatus = new JTextArea();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel jPanel8 = new JPanel();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JPanel jPanel10 = new JPanel();
    InterfaceMainFrame frame;
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    GridBagLayout gridBagLayout8 = new GridBagLayout();
    GridBagLayout gridBagLayout9 = new GridBagLayout();
    /**
     * Image for the drag cursor; the cursor is built from it with hot spot (0,0) here and built
     * again on each drag start and map entry.
     */
    ImageIcon nodeoff=new ImageIcon("img/moving.gif");
    Point hotSpot=new Point(0,0);
    Toolkit toolkit=Toolkit.getDefaultToolkit();
    Cursor movincursor=toolkit.createCustomCursor(nodeoff.getImage(), hotSpot, "Moving");
    ImageIcon imgSettingBtn      = new ImageIcon( "./img/btn_short.png" );
    ImageIcon imgSettingLongBtn  = new ImageIcon( "./img/btn_long.png" );
    DButton jButtonExport = new DButton(imgSettingBtn);
    DButton jButtonFilter = new DButton(imgSettingBtn);
    DButton jButtonRemote = new DButton(imgSettingBtn);
    /**
     * Read only by setStatusByIP and setStatusByAP: when true, each line they keep is also sent to
     * remote_syslog_ip_addr.
     */
    boolean enable_remote_syslog=false;
    String remote_syslog_ip_addr="0.0.0.0";
    Syslog remote_syslog=ConstantClass.createSyslog("ZC_Syslog");
    FilterListPanel flp;
    /**
     * Chooses the path setStatusFilter takes. It starts disabled, and jButtonFilter switches it to
     * filtering by model.
     */
    int syslog_filter=ConstantClass.SYSLOG_FILTER_DISABLE;
    /**
     * Match lists handed to ConstantClass.findTextStr by setStatusByIP and setStatusByAP
     * respectively.
     */
    String[] syslog_filer_ip;
    String[] syslog_filer_ap;  
    
    /**
     * Receiver state. The socket and the bind-failure flag are set inside enableSyslogServer on
     * the receiver thread, and scanAction and stopScanAction read them from the calling thread.
     */
    DatagramSocket syslog_srv_socket=null;
    Thread syslog_srv_thread=null;
    boolean syslog_srv_socket_bind_failed=false;

    /**
     * Keeps the frame and builds the UI; if jbInit throws, the stack trace is printed and the
     * panel stays partly built.
     */
    public MapListPane(InterfaceMainFrame frame) {
        this.frame = frame;
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    /**
     * Never returns. Each pass reads total and free heap from Runtime, takes used = total - free
     * and writes both in KB over jLabel7's text, then sleeps duration seconds. Example: total
     * 65536000 bytes and free 16384000 give used 49152000, shown as "Mem Used: 48000/64000 KB".
     * Interrupted sleeps are swallowed, so the loop carries on.
     */
    public void updateMemUsage(int duration){    	
    	long total_mem=Runtime.getRuntime().totalMemory();
        long free_mem_end=Runtime.getRuntime().freeMemory();        
		while(true){		
            total_mem = Runtime.getRuntime().totalMemory();
            free_mem_end = Runtime.getRuntime().freeMemory();
            long used_mem=total_mem-free_mem_end;            
            jLabel7.setText("System Log" + " (Mem Used: "+((int)(used_mem/1024.0))+"/"+((int)(total_mem/1024.0))+" KB)");
            
			try{
				Thread.sleep(duration*1000);
			}catch(Exception e){				
			}
		}
    }
    
    /**
     * Does nothing while MainApplication.debug is 0; otherwise it starts a thread that refreshes
     * the memory figure every 3 seconds for the life of the process.
     */
    public void startMemoryMonitor(){
    	if(MainApplication.debug==0){
    		return;
    	}
    	new Thread(){
    		public void run(){
    			updateMemUsage(3);
    		}
    	}.start();
    }

    /**
     * Builds the component tree. jSplitPane1 holds the map scroll pane on the left and the side
     * column on the right, and its resize weight of 1.0 hands extra width to the map. In the side
     * column, jSplit stacks the unplaced-unit list over the log area. jPanel3 shows the access
     * point counts in row 1 and the station counts in row 3. The call order matters only at the
     * end, where the memory monitor starts once jLabel7 exists.
     */
    private void jbInit() throws Exception {
        jfc.setAcceptAllFileFilterUsed(false);
        jfc.addChoosableFileFilter(new FileExtFilter(2));
        jfc.setDialogTitle("Export Log");        
        setLayout(gridBagLayout4);
        jPanel3.setBorder(null);
        jPanel3.setOpaque(false);
        jPanel3.setLayout(gridBagLayout2);
        jButtonFilter.setText("Filter");
        jButtonFilter.setToolTipText("System Log Filtered by Models");
        jButtonFilter.addActionListener(new MapListPane_jButtonFilter_actionAdapter(this));
        // The filter, remote and export buttons are hidden, but their action handlers stay wired.
        jButtonFilter.setVisible(false);
        jButtonRemote.setText("Remote");
        jButtonRemote.setToolTipText("Enable/Disable System Log to Remote Syslog Server");
        jButtonRemote.addActionListener(new MapListPane_jButtonRemote_actionAdapter(this));
        jButtonRemote.setVisible(false);
        jButtonExport.setText("Export");
        jButtonExport.setToolTipText("Export System Log to File");
        jButtonExport.addActionListener(new MapListPane_jButtonExport_actionAdapter(this));
        jButtonExport.setVisible(false);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        ConstantClass.setFont(jLabel01, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel01.setForeground(Color.white);
        jLabel01.setText(ConstantClass.setOnlyFirstLetterUpper("ACCESS POINT"));
        ConstantClass.setFont(jLabel2, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel2.setForeground(Color.white);
        jLabel2.setText(ConstantClass.setOnlyFirstLetterUpper(" CONNECTED    "));
        ConstantClass.setFont(jLabel3, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel3.setForeground(Color.white);
        jLabel3.setText(ConstantClass.setOnlyFirstLetterUpper(" DISCONNECTED    "));
        ConstantClass.setFont(jLabel5, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel5.setForeground(Color.white);
        jLabel5.setText(ConstantClass.setOnlyFirstLetterUpper(" USER    "));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 11));
        jLabel6.setForeground(Color.white);
        jPanel03.setOpaque(false);
        jPanel03.setLayout(gridBagLayout6);
        jPanel4.setOpaque(false);
        jPanel4.setLayout(gridBagLayout8);
        jPanel5.setOpaque(false);
        jPanel5.setLayout(gridBagLayout7);
        jPanel6.setOpaque(false);
        jPanel6.setLayout(gridBagLayout9);
        jLabelConnected.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
        jLabelConnected.setForeground(Color.white);
        jLabelConnected.setText(CNT_CONNECTED+"");        
        jLabelDisconnected.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
        jLabelDisconnected.setForeground(Color.white);
        jLabelDisconnected.setText(CNT_DISCONNECTED+"");  
        jLabelUser.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
        jLabelUser.setForeground(Color.white);
        jLabelUser.setText(CNT_USER+"");
        jLabelGuest.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
        jLabelGuest.setForeground(Color.white);
        ConstantClass.setFont(jLabel12, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel12.setForeground(Color.white);
        jLabel12.setText(ConstantClass.setOnlyFirstLetterUpper("STATIONS") );
        ConstantClass.setFont(jLabelMem, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabelMem.setForeground(Color.white);
        jLabelMem.setText("Memory: ");
        jSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jSplit.setBorder(null);
        jSplit.setOpaque(false);
        jSplit.setResizeWeight(0.5);
        jPanelx.setLayout(borderLayout8);
        jPanel9.setLayout(gridBagLayout3);
        ConstantClass.setFont(jLabel7, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel7.setForeground(Color.white);
        jLabel7.setText(ConstantClass.setOnlyFirstLetterUpper("SYSTEM LOG  ") );
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 11));
        jStatus.setEditable(false);
        jStatus.setLineWrap(true);
        jStatus.setWrapStyleWord(true);
        jPanel9.setOpaque(false);
        jPanelx.setOpaque(false);
        setOpaque(false);
        jSplitPane1.setBackground(VersionClass.templateColor2);
        jSplitPane1.setDividerSize(1);
        jPanel8.setOpaque(false);
        jPanel1.setBackground(VersionClass.templateColor2);
        jPanel10.setBackground(VersionClass.templateColor2);
        jPanel10.setPreferredSize(new Dimension(10, 30));
        jPanel2.setLayout(borderLayout2);
        jList.setBackground(Color.white);
        jList.setBorder(BorderFactory.createEtchedBorder());
        jList.setLayout(verticalFlowLayout1);
        ConstantClass.setFont(jLabel1, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel1.setForeground(Color.white);
        jLabel1.setOpaque(false);
        jLabel1.setText(ConstantClass.setOnlyFirstLetterUpper("UNPLACED") + " APs "+ ConstantClass.setOnlyFirstLetterUpper("(DRAG ONTO MAP)"));
        jPanel1.setLayout(gridBagLayout5);
        jSplitPane1.setOpaque(false);
        jSplitPane1.setDividerLocation(0.7);
        jSplitPane1.setResizeWeight(1.0);
        // Routes child removals on this panel to this_componentRemoved, which shuts down
        // discovery.
        this.addContainerListener(new MapListPane_this_containerAdapter(this));
        jPanel2.setOpaque(false);
        jSplitPane1.add(jPanel2, JSplitPane.LEFT);
        jSplitPane1.add(jPanel1, JSplitPane.RIGHT);
        jPanel2.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.setBorder(null);
        this.setBorder(null);
        // mapC, the map component, becomes the content of the left scroll pane.
        jScrollPane1.getViewport().add(mapC);
        jPanel22.setLayout(gridBagLayout1);
        // jList uses a vertical flow layout, so addNode appends each new unit below the last.
        jScrollPane2.getViewport().add(jList);
        jSplit.add(jScrollPane2, JSplitPane.TOP);
        jSplit.add(jPanelx, JSplitPane.BOTTOM);
        jSplit.setDividerLocation(0.5);
        jPanel22.add(jSplit, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
        jPanel22.add(jPanel3, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 10, 10), 0, 0));
        jPanel3.add(jPanel4, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(jPanel5, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(jPanel6, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
        		, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(jLabel12, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        jPanelx.add(jPanel9, BorderLayout.NORTH);
        jPanelx.add(jScrollPane3, BorderLayout.CENTER);
        jScrollPane3.getViewport().add(jStatus);
        jPanel22.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 10), 0, 10));
        jPanel9.add(jButtonFilter,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,0,2,0), 0, 4));
        jPanel9.add(jButtonRemote,  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2,0,2,0), 0, 4));
        jPanel9.add(jButtonExport,  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2,0,2,0), 0, 4));
        jPanel9.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 0), 0, 0));
        jSplitPane1.setBorder(null);
        jPanel1.add(jPanel22, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 15), 0, 0));
        jPanel1.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 31));
        this.add(jSplitPane1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.add(jPanel10, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 10, 0));
        jPanel3.add(jPanel03, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        		, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jLabel5, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
        jPanel03.add(jLabel2, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
        jPanel4.add(jLabelDisconnected, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 0, 0));
        jPanel6.add(jLabelGuest, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 0, 0));
        jPanel5.add(jLabelUser, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 0, 0));        
        jPanel03.add(jLabelConnected, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 0, 0));
        
        jPanel6.add(jLabel6, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 2, 0), 0, 0));
        
        
        jPanel4.add(jLabel3, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 2, 0), 0, 0));
        
        jPanel3.add(jLabel01, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 6), 0, 0));
        startMemoryMonitor();
    }

    /**
     * Hooks a mouse adapter bound to this pane onto the given map; the map_mouse* handlers here
     * are the ones that handle map-side events.
     */
    public void addListener(MapPane map) {
        map.addMouseListener(new MapPane_this_mouseAdapter(this));
    }

    /**
     * Runs when a child is removed from this panel. It stops a running discovery and interrupts
     * its thread, then removes every child. scanAction sets server and scanthread together, so
     * scanthread is non-null whenever server is.
     */
    public void this_componentRemoved(ContainerEvent e) {
        if (server != null) {
            server.stopScan();
            scanthread.interrupt();
        }
        removeAll();
    }


    /**
     * Linear search of jList by IP. It removes only the first match and refreshes the list. It
     * returns false when no list unit has that IP; map nodes are not searched. Every child of
     * jList is cast to DApUnit.
     */
    public boolean removeAPfromList(String ap){
	    int cnt=jList.getComponentCount();
	    DApUnit tmpunit;
	    for(int j=0;j<cnt;j++){
	        tmpunit=(DApUnit)jList.getComponent(j);
	        if(tmpunit.getIP().equals(ap)){
	            jList.remove(tmpunit);
	            jList.updateUI();
	            return true;
	        }
	    }
	    return false;
	}
    
    /**
     * Returns an array parallel to ips that holds each unit's model type, or 0 when neither the
     * list nor the map has that IP. Example: for {"a","b"} where only "a" is known, the result is
     * {type of a, 0}.
     */
    public int[] getApTypeList(String[] ips){
    	int[] typelist=new int[ips.length];
    	DApUnit dau=null;
    	for(int i=0;i<ips.length;i++){
    		dau=searchAPfromList(ips[i]);
    		if(dau==null){
    			typelist[i]=0;
    		}else{
    			typelist[i]=dau.getModelType();
    		}
    	}
    	return typelist;
    }

	/**
	 * Checks the list first, then the map by IP; the result is null when neither holds the
	 * address.
	 */
	public DApUnit searchAPfromList(String ap){
	    int cnt=jList.getComponentCount();
	    DApUnit tmpunit;
	    for(int j=0;j<cnt;j++){
	        tmpunit=(DApUnit)jList.getComponent(j);
	        if(tmpunit.getIP().equals(ap)){

	            return tmpunit;
	        }
	    }
	    return mapC.checkDuplicateNode_ip(ap);
	}
	
	public void searchAPfromMap(String ip){
		mapC.getPlacedNode(ip);
	}
	public Frame getFrame() {
		return frame.getFrame();
	}
	public void clearScreen(){
		mapC.clearScreen();
	}

	/**
	 * Blocks the calling thread. If the port cannot be bound, it logs, shows a dialog, sets the
	 * failure flag and returns. Otherwise it receives datagrams without end, and only an
	 * IOException from receive ends it, for example when stopScanAction closes the socket. That
	 * exception reaches the caller.
	 */
	public void enableSyslogServer(int port, int buf_size) throws IOException {          
		DatagramPacket packet = new DatagramPacket(new byte[buf_size], buf_size); 
		int log_len=0;
		String log_msg=null;
		syslog_srv_socket_bind_failed=false;
		try {
			syslog_srv_socket = new DatagramSocket(port);    
		}catch(IOException e){
			setStatus("Syslog server failed to open port "+port);
			JOptionPane.showMessageDialog(this,"Cannot bind port "+port+"!\nThe port is used by other application.", "Syslog Server Error", JOptionPane.INFORMATION_MESSAGE);
			syslog_srv_socket_bind_failed=true;
			return;
		}
		setStatus("Syslog server started: listen on port "+port);
		for(;;) {
			// receive shrinks the packet length to the size of the datagram just read, so the
			// length is restored each time; otherwise later packets would be cut to the size of
			// the shortest earlier one.
			packet.setLength(buf_size);
			syslog_srv_socket.receive(packet);		
			log_len=packet.getLength();
			// Bytes are decoded with the platform default charset.
			log_msg=new String(packet.getData(), 0, log_len);
			// Drops everything up to and including the first '>', the syslog priority prefix.
			// Example: "<34>ap1 link up\n" becomes "ap1 link up". With no '>', indexOf gives -1,
			// so +1 keeps the whole string.
			log_msg=log_msg.substring(log_msg.indexOf(">")+1);
			log_msg=log_msg.replace("\n", "");
			setStatus("[RecvDevLog]["+packet.getAddress().getHostAddress()+"] "+log_msg);				
		}          		  		
	}
    
    /**
     * Each call builds a new DiscoveryServer, and prepareScan runs before its thread starts.
     */
    public void scanAction() {
    	setStatus("Scan started");                
        server = new DiscoveryServer(this);
        server.prepareScan();
        scanthread = new Thread(server);

        scanthread.start();
        if(Feature.SUPPORT_SYSLOG_SERVER){
        	// A receiver thread is built only when none is held; stopScanAction clears the
        	// reference so that a later scan can build a new one.
        	if(syslog_srv_thread==null){
        		syslog_srv_thread=new Thread(){
        			public void run(){
        				try {
							enableSyslogServer(ConstantClass.SYSLOG_SERVER_PORT, ConstantClass.SYSLOG_SERVER_BUF_SIZE);
						}catch (IOException e) {
						}        					
        			}
        		};
        	}
        	// The flag read here comes from an earlier receiver run, since the thread just built
        	// has not started yet; after a failed bind this call starts no receiver.
        	if(syslog_srv_socket_bind_failed){
        		syslog_srv_thread=null;
        	}
        	if(syslog_srv_thread!=null){
        		syslog_srv_thread.start(); 	 	       	
        	}
        }
    }

    /**
     * Returns early when no scan is running. The server is stopped and cleared first, and when
     * scanthread is already null the method returns before touching the syslog receiver.
     */
    public void stopScanAction() {
    	if(server==null){
    		return;
    	}
        server.stopScan();
        server=null;
        if(scanthread==null){
        	return;
        }
        scanthread.interrupt();
        scanthread=null;
        if(Feature.SUPPORT_SYSLOG_SERVER){
        	// The receiver is only stopped when it bound successfully. Closing the socket makes a
        	// blocked receive throw, which ends enableSyslogServer.
        	if(!syslog_srv_socket_bind_failed && syslog_srv_thread!=null){
        		syslog_srv_thread.stop();
        		syslog_srv_socket.close();
        		setStatus("Syslog server is stopped!");
        	}
        	syslog_srv_thread=null;
        	syslog_srv_socket=null;
        }
    }

    /**
     * Writes the scan-end line to the log through setStatus.
     */
    public void setCompleteScan() {
		setStatus("Scan stopped!");
	}

    /**
     * Main log path. Every line is timestamped, appended to jStatus and written to the database
     * when SYSLOG_DB_CREATED is set, or to the log file when it is not, so it never goes to both.
     */
    public void setStatus(String text) {
        int key=text.indexOf("is rebooting");      
        String msg=null;
        String curr_time=VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss"); 
        if(key!=-1){           
            getNodeToReboot(text.substring(0,text.indexOf(" ")));
        }
        if(ConstantClass.SYSLOG_DB_CREATED){
        	ConstantClass.insertSyslogToDB(curr_time, text);
        }
        msg=curr_time+"\t"+text+"\n";
        jStatus.append(msg);
        if(!ConstantClass.SYSLOG_DB_CREATED){
        	ConstantClass.append2LogFile(msg);
        }
        // Moving the caret to the end makes the text area scroll to the newest line.
        jStatus.setCaretPosition(jStatus.getText().length());        
    }
    
    /**
     * Like setStatus but without reboot detection or the log file fallback. When print_time is
     * false, the database row gets an empty time string. The database insert depends only on
     * save2LogDB, not on SYSLOG_DB_CREATED.
     */
    public void printMsg(String text, boolean print_time, boolean save2LogDB) {
        String msg=null;        
        String curr_time="";
        if(print_time){
        	curr_time=VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss");
        }
        if(save2LogDB){
        	ConstantClass.insertSyslogToDB(curr_time, text);
        }        
        if(print_time){
        	msg=curr_time+"\t"+text+"\n";
        }else{
        	msg=text+"\n";
        }        
        jStatus.append(msg);     
        jStatus.setCaretPosition(jStatus.getText().length());        
    }
    
    /**
     * Sends the text down one of three paths according to syslog_filter; any other value drops the
     * text.
     */
    public void setStatusFilter(String text) {
    	if(syslog_filter==ConstantClass.SYSLOG_FILTER_BY_IP){
    		setStatusByIP(text,syslog_filer_ip);
    	}else if(syslog_filter==ConstantClass.SYSLOG_FILTER_BY_AP){
    		setStatusByAP(text,syslog_filer_ap);
    	}else if(syslog_filter==ConstantClass.SYSLOG_FILTER_DISABLE){
            setStatus(text);
    	}
    }

    /**
     * Reboot detection runs on every line, even when the line is later dropped. A line is kept
     * only when findTextStr matches it against specified_ip. Kept lines go to the remote syslog
     * when enabled, then to jStatus and the log file, never to the database.
     */
    public void setStatusByIP(String text, String[] specified_ip) {
        int key=text.indexOf("is rebooting");      
        String msg=null;
        if(key!=-1){           
            getNodeToReboot(text.substring(0,text.indexOf(" ")));
        }
        if(ConstantClass.findTextStr(text, specified_ip)){
        	msg=VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss")+"\t"+text+"\n";
        	if(enable_remote_syslog){
        		remote_syslog.syslog2remote(remote_syslog_ip_addr, msg);
        	}
            jStatus.append(msg);
            ConstantClass.append2LogFile(msg);
            jStatus.setCaretPosition(jStatus.getText().length());  
        }       
    }
    
    /**
     * Same path as setStatusByIP, but it matches against the model list.
     */
    public void setStatusByAP(String text, String[] model) {
        int key=text.indexOf("is rebooting");      
        String msg=null;
        if(key!=-1){           
            getNodeToReboot(text.substring(0,text.indexOf(" ")));
        }
        if(ConstantClass.findTextStr(text, model)){
        	msg=VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss")+"\t"+text+"\n";
        	if(enable_remote_syslog){
        		remote_syslog.syslog2remote(remote_syslog_ip_addr, msg);
        	}
            jStatus.append(msg);
            ConstantClass.append2LogFile(msg);
            jStatus.setCaretPosition(jStatus.getText().length());
        }       
    }

    /**
     * Only map nodes are searched, through checkDuplicateNode_ip; a list unit or an unknown IP is
     * left alone.
     */
    private void getNodeToReboot(String ip) {
        DApUnit tmpunit;
        if((tmpunit=mapC.checkDuplicateNode_ip(ip))!=null){
            tmpunit.startReboot();
            tmpunit=null;
            return;
        }
    }
    
	/**
	 * Pushes the list to the frame first, so that the frame's user count read right after reflects
	 * it.
	 */
	public void setReturn(NodeList nodelist){
		frame.updateNodeList(nodelist);
		updateClientCounter(frame.getUserCount());		
	}
	
	/**
	 * Only the label changes; CNT_USER keeps its value.
	 */
	public void updateClientCounter(int cnt){
		jLabelUser.setText(cnt+"");
	}
	
    /**
     * Zeroes the connected and disconnected counts; the user label is left as it is.
     */
    public void resetCounter(){
    	CNT_DISCONNECTED=0;
        jLabelDisconnected.setText(CNT_DISCONNECTED+"");
    	CNT_CONNECTED=0;
        jLabelConnected.setText(CNT_CONNECTED+"");
    }

    /**
     * A positive cnt means cnt units came up: they are added to connected and, when exist is true,
     * taken from disconnected. Otherwise -cnt units went down: they are added to disconnected and,
     * when exist is true, taken from connected. The debug argument plays no part in the result.
     */
    public void updateCounter(int cnt, boolean exist, int debug){        
        if(cnt>0){
        	CNT_CONNECTED+=cnt;
        	if(exist){
        		CNT_DISCONNECTED-=cnt;
        	}

        }else{
        	CNT_DISCONNECTED-=cnt;
        	if(exist){
        		CNT_CONNECTED+=cnt;
        	}
        }
        
        // A negative disconnected count is pushed back onto connected. Example: connected 3,
        // disconnected 0 and updateCounter(1,true,..) give 4 and -1, which become 3 and 0 here.
        // Example: connected 3, disconnected 2 and updateCounter(-1,true,..) give 2 and 3,
        // untouched.
        if(CNT_DISCONNECTED<0){
        	CNT_CONNECTED+=CNT_DISCONNECTED;
        	CNT_DISCONNECTED=0;
        }

        jLabelConnected.setText(CNT_CONNECTED+"");        
        jLabelDisconnected.setText(CNT_DISCONNECTED+"");        
    }
    
    /**
     * Adds cnt, which may be negative, to the counter chosen by the flag; unlike updateCounter it
     * does not clamp.
     */
    public void updateCounter2(boolean update_connect_counter, int cnt){
    	if(update_connect_counter){
    		CNT_CONNECTED+=cnt;
    		jLabelConnected.setText(CNT_CONNECTED+"");
    	}else{
    		CNT_DISCONNECTED+=cnt;
    		jLabelDisconnected.setText(CNT_DISCONNECTED+"");
    	}    	
    }
    /**
     * A crntstate of 0 selects the disconnected count and any other value the connected count;
     * there is no clamping.
     */
    public void updateCounter_deleted(int crntstate, int cnt){
    	if(crntstate==0){
    		CNT_DISCONNECTED+=cnt;
    		jLabelDisconnected.setText(CNT_DISCONNECTED+"");
    	}else{
    		CNT_CONNECTED+=cnt;
    		jLabelConnected.setText(CNT_CONNECTED+"");
    	}    	
    }


    /**
     * Edits the entry in the frame's node list, with mode stored as text, then hands the list back
     * so the frame shows the change.
     */
    public void updateNodeList(String ip, String mac, int mode, String model) {
        NodeList nodes = frame.getNodeList();
        nodes.edit(ip, mac, mode+"",model);        
        frame.updateNodeList(nodes);
    }

    public boolean isDragging(){
        return DRAGGING;
    }

    /**
     * Only the frame's AP and user panels lose the node; this pane's list and map are untouched.
     */
    public void turnoff(String ip) {
        frame.removeNodeFromApPanel(ip);
        frame.removeNodeFromUserPanel(ip);
    }

    public void addNewNode(String ip, String mac) {
    	// An IP string equal to this value is skipped before anything is recorded or logged.
    	if(ip.equals("0.0.0.0/0.0.0.0")){
    		return;
    	}
        NodeList nodes = frame.getNodeList();
        nodes.add(ip, mac);
        frame.updateNodeList(nodes);
        setStatus(ip + " found.");
        // Passing "Unknown" as the model makes addNode skip MIB loading for this node.
        addNode(ip, mac, "Unknown");
    }

    public NodeList getNodeList() {
        return frame.getNodeList();
    }
    public Vector getNodeList_fromAPPanel() {
        return frame.getNodeList_fromAPPanel();
    }

    /**
     * Updates the frame's AP and user panels first, even for nodes already known. It then looks
     * for an existing unit by MAC in the list, then by MAC on the map, then checks the held drag
     * unit by IP, and creates a new list unit only when all three miss. A known unit gets the new
     * IP and its operation mode reset.
     */
    public void addNode(String ip, String mac, String model) {
        frame.addNodeToApPanel(ip, mac);
        frame.addNodeToUserPanel(ip);
        //check if node exist
		int list_cnt=jList.getComponentCount();
		DApUnit tmpunit;
        for(int i=0;i<list_cnt;i++){
        	tmpunit=(DApUnit)jList.getComponent(i);
			if(tmpunit.getMacAddress().equals(mac)){
				// A known list unit that was off comes back online, so it moves from disconnected
				// to connected.
				if(tmpunit.getOperatingMode_1()==ConstantClass.L_OFF){
		        	updateCounter(1,true,0);
				}
				tmpunit.setIP(ip);
				tmpunit.resetOperationMode();
				tmpunit=null;
				return;
			}
		}

		
        // A map unit that was off is counted back as connected and gets a status message before it
        // is refreshed.
        if((tmpunit=mapC.checkDuplicateNode_mac(mac))!=null){
        	if(tmpunit.getOperatingMode_1()==ConstantClass.L_OFF){
	        	updateCounter(1,true,1);
	            tmpunit.setStatusMsg(ip + " " +model.toUpperCase()+ " found in map");
			}
            tmpunit.refresh();
            tmpunit.setIP(ip);
            tmpunit.resetOperationMode();
            tmpunit=null;
            return;
        }
        // A unit held after a drag has left jList but is not yet on the map. Without this check,
        // rediscovering it would add a second copy.
        DApUnit draggingUnit=MainApplication.ii.getAP();
        if(draggingUnit!=null){
        	if(draggingUnit.getIP().equals(ip)){
        		return;
        	}
        }

	    // The new unit starts at (0,0) on the interface of the selected map, so mapC.selectedMap
	    // must be set when a node is new.
	    adp = new DApUnit(0.0,0.0,ip,this.mapC.selectedMap.getInterface());
	    adp.setOperationMode(ConstantClass.L_UNKNOWN,1);
	    adp.setMac(mac);
	    adp.setModel(model);
	    adp.addMouseMotionListener(new MapListPane_adp_mouseMotionAdapter(this));	
	    adp.addMouseListener(new MapListPane_adp_mouseAdapter(this));
	    
	    //load specified mib file
	    if(model.toLowerCase().indexOf("unknown")==-1){
	    	if(MainApplication.loadMibFileByModelName(VersionClass.PRIV_MIB_PATH, model)==null)
	    		MainApplication.loadMibFileByModelName("./mib/private_mib/melberel_syntax_ok", model);
	    }
	    
	    // With exist false, the new unit only adds one to connected; disconnected is not reduced.
	    updateCounter(1,false,2);
	    setStatus(ip + " " + model.toUpperCase()+ " found");
		jList.add(adp);
		jList.revalidate();
    }

    /**
     * Adds the IP to the frame's user panel only.
     */
    public void addUserList(String ip) {
        frame.addNodeToUserPanel(ip);
    }

    public void adp_mouseDragged(MouseEvent e) {
        // Drag events repeat while the mouse moves, so taking the unit and the cursor change run only
        // for the first one. The unit stays in jList until the release: Swing drops the release of
        // a pressed component that has left the window.
        if(DRAGGING) return;
        DApUnit tmp = (DApUnit) e.getComponent();
        // Owner 2 is set by map_mouseReleased when a unit is placed, so units already on the map
        // are not picked up by this list handler.
        if(tmp.getOwner()==2){
        	return;
        }
        // MainApplication.ii holds the unit in transit; addNode and map_mouseReleased read it from
        // there.
        MainApplication.ii.setAP(tmp);
        movincursor=toolkit.createCustomCursor(nodeoff.getImage(), hotSpot, "Moving");
        this.setCursor(movincursor);
        DRAGGING = true;

    }

    public void adp_mouseReleased(MouseEvent e) {
        // Only the release that ends a drag from the list is handled here.
        if(!DRAGGING || MainApplication.ii.getAP()!=e.getComponent()) return;
        // The release point is converted into the map's jMap coordinates before the unit leaves
        // jList, while it still has its place in the window.
        MouseEvent onMap = mapC.selectedMap==null ? null : SwingUtilities.convertMouseEvent(e.getComponent(), e, mapC.selectedMap.jMap);
        // The unit leaves the list in both cases below and stays held in MainApplication.ii until
        // it is placed.
        jList.remove(e.getComponent());
        jList.revalidate();
        jList.repaint();
        // Over the shown part of the selected map the unit is placed at the release point.
        // Elsewhere it stays held until the map is clicked.
        if(onMap!=null && mapC.selectedMap.jMap.getVisibleRect().contains(onMap.getPoint())){
            map_mouseReleased(onMap);
        }
    }

    /**
     * Restores the moving cursor on entering the map, but only while a unit is held and a drag is
     * in progress.
     */
    public void map_mouseEntered(MouseEvent e) {
        if(MainApplication.ii.getAP()==null) return;
        if(!DRAGGING) return;

        movincursor=toolkit.createCustomCursor(nodeoff.getImage(), hotSpot, "Moving");
        this.setCursor(movincursor);
    }
    
    /**
     * Leaving the map always restores the default cursor, even mid-drag; map_mouseEntered sets the
     * moving cursor again on return.
     */
    public void map_mouseExited(MouseEvent e){
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Ends the drag state only. A held unit stays in MainApplication.ii, and map_mouseReleased
     * places it without checking DRAGGING.
     */
    public void map_mouseClicked(MouseEvent e) {
        DRAGGING = false;
    }

    /**
     * Without a selected map or a held unit it returns before clearing DRAGGING. Otherwise it
     * places the held unit 50 px left of the release point, so a release at (200,80) puts it at
     * (150,80). It binds the unit to the selected map's interface and sets owner 2, which keeps
     * adp_mouseDragged from taking it again. Finally it adds the unit to the map, clears the held
     * reference and restores the cursor.
     */
    public void map_mouseReleased(MouseEvent e) {
    	if(mapC.selectedMap==null){
            return;
        }
		DApUnit adu = MainApplication.ii.getAP();
		if(adu==null){
            return;
		}
		
		DRAGGING = false;
	    adu.setOrientation(2);
	    adu.setDraggable(true);       
	    adu.setLocationXY(new Point(e.getPoint().x-50, e.getPoint().y));	    
	    adu.setInterface(mapC.selectedMap.getInterface());
	    adu.setOwner(2);
	    adu.changeDisplayLabelType();
	    mapC.selectedMap.addNode(adu);
        MainApplication.ii.setAP(null);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Switches setStatusFilter to the model filter, then opens FilterListPanel with this pane.
     */
    public void jButtonFilter_actionPerformed(ActionEvent e) {       
    	syslog_filter=ConstantClass.SYSLOG_FILTER_BY_AP;  
    	flp=new FilterListPanel(frame,this);
    }

    /**
     * Opens the remote syslog dialog centered on screen.
     */
    public void jButtonRemote_actionPerformed(ActionEvent e) {    	  
		SyslogRemoteDialog srd=new SyslogRemoteDialog(this);
		MainFrame.centerFrame(srd);
    }

    /**
     * Captures the whole log text before the dialog opens. A name without ".txt" gets it appended,
     * so "log" becomes "log.txt" and, since the check is case-sensitive, "log.TXT" becomes
     * "log.TXT.txt". FileWriter opens in append mode, so an existing file keeps its content. The
     * stream is closed in finally, and any IOException from opening, writing or closing shows the
     * failure dialog.
     */
    public void jButtonExport_actionPerformed(ActionEvent e) {
    	String output = jStatus.getText();
        try{
		    int retrnValue = MainApplication.showFileChooserDialog(jfc, 1);
		    if(retrnValue == JFileChooser.APPROVE_OPTION) {
		    	String fileName=jfc.getSelectedFile().toString();
		    	if(!fileName.endsWith(".txt")){
		    		fileName=fileName+".txt";
		     	}
		    	BufferedWriter out = new BufferedWriter(new FileWriter(fileName, true));		    	
		    	try{
		    		out.write(output);
		    	}finally{
		    		out.close();
		    	}
		    	JOptionPane.showMessageDialog(this, "System Log exported successfully!", "Export Success", JOptionPane.INFORMATION_MESSAGE);
		    }
        } catch (IOException ee) {
        	JOptionPane.showMessageDialog(this, "System Log failed to export!", "Export Failed", JOptionPane.INFORMATION_MESSAGE);
        }
    }

}
