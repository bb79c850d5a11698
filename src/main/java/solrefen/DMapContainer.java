/*
 * Hosts one floor-plan map of access points: a scrollable MapPane holding DApUnit markers, a zoom
 * slider with side buttons, a scale ruler and a row of bottom tabs that switch the map mode. Nodes
 * enter through addNodes or addNode, which convert 0–100 grid coordinates to pixels, and
 * getNodeList writes them back the same way. Zooming rescales the two scale points, the map, every
 * marker and InternalSetting.ZOOM_SCALE by one factor so they stay in step. Right-click popups
 * route to per-model configurator dialogs, a web browser, a MIB browser, telnet or deletion, and
 * discovered links build up in a shared list that the map redraws on every refresh.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import net.jalvimex.configurator.all02850n.APConfigurator_ALL02850N;
import net.jalvimex.configurator.all02860nd.APConfigurator_ALL02860ND;
import net.jalvimex.configurator.all02880nd.APConfigurator_ALL02880ND;
import net.jalvimex.configurator.all0558n.APConfigurator_ALL0558N;
import net.melberel.configurator.eap150.APConfigurator_EAP150;
import net.melberel.configurator.eap350.APConfigurator_EAP350;
import net.melberel.configurator.eap600.APConfigurator_EAP600;
import net.melberel.configurator.eap900h.APConfigurator_EAP900H;
import net.melberel.configurator.ecb150.APConfigurator_ECB150;
import net.melberel.configurator.ecb350.APConfigurator_ECB350;
import net.melberel.configurator.ecb600.APConfigurator_ECB600;
import net.melberel.configurator.enh202.APConfigurator_ENH202;
import net.melberel.configurator.enh500.APConfigurator_ENH500;
import net.melberel.configurator.enh700.APConfigurator_ENH700;
import net.melberel.configurator.ens200.APConfigurator_ENS200;
import net.melberel.configurator.ens500.APConfigurator_ENS500;
import net.melberel.configurator.era150.APConfigurator_ERA150;
import net.percederberg.mibble.Mib;
import net.percederberg.mibble.MibLoader;
import net.percederberg.mibble.MibLoaderException;
import net.percederberg.mibble.MibbleBrowser;
import net.percederberg.mibble.MibbleValidator;
import net.calnovio.TelnetClientExample;

public class DMapContainer extends JPanel implements InterfaceDMapContainer {

    /**
     * Index of the popup item that right-click enables or disables by model type; each rebuild
     * of the menu sets it to the item after "Properties" ("Configure AP" for an administrator).
     */
    private int MenuItemConfigureAPIndex = 1;
    /**
     * Links drawn on the map. Each entry is a Vector whose elements 0 and 1 are the two endpoint
     * IPs and whose element 4 is a last-seen timestamp string; accumulateTopology keeps one entry
     * per pair, whichever way round the pair arrives.
     */
    private Vector MAP_TOPOLOGY_LIST = new Vector();
    /**
     * Holds entries whose text starts with an IP followed by '='; clearRecord drops a removed
     * node's entries by that prefix.
     */
    private Vector LOOKUP_LIST = new Vector();
    /**
     * True once a click in scaling mode has placed a point, so mouse motion keeps moving the
     * pending scale point; sguideClosed and any click outside scaling mode set it back to false.
     */
    boolean IS_SCALING = false;
    /**
     * Drag flag exposed through isAPDragging and setAPDragging; a triple click on the map forces
     * it back to false.
     */
    boolean AP_IS_DRAGGING = false;
    /**
     * Saved node positions are fractions of the map size on a 100 by 100 grid. Half of REFERENCE_X
     * (50) is subtracted from x when a marker is placed and added back when its position is read,
     * in addNodes, getNodeList and replot alike.
     */
    private final double REFERENCE_X = 100;
    private final double REFERENCE_Y = 100;
    /**
     * Keeps at most four decimals. setScale1 switches its symbols to a '.' separator so that
     * Double.valueOf can parse the formatted text whatever the default locale is.
     */
    DecimalFormat twoDForm = new DecimalFormat("#.####");
    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
    String load_map_file_name = null;
    String MAP_NAME;
    //Point point A
    Point POINT_A = new Point();
    //Point point B
    Point POINT_B = new Point();
    //Real Life Unit
    String SCALE_UNIT = InternalSetting.SCALE_UNIT;
    //Actual Distance
    double SCALE_ACTUAL_DISTANCE = InternalSetting.SCALE_ACTUAL_DISTANCE;
    /**
     * Starts at 100.0, because formatting 100 gives "100"; jbInit and resetMapSize replace it with
     * calculateScale's result, which is also scaled by 100.
     */
    double _scale = Double.valueOf(twoDForm.format(100L));
    /**
     * Value shown in the ruler label: distance per pixel times 100, rounded to four decimals by
     * setScale1.
     */
    Double DISPLAY_SCALE = new Double(1.0);
    int VIEW_MODE = 1;
    int MAP_MODE = ConstantClass.MAP_LABEL;
    /**
     * Mirrors the slider: it starts at 10, the middle of the 0–20 range that zoomAction enforces,
     * and moves one step per 10% zoom. fitMapViewSetting reads it to decide how many replay steps
     * to apply.
     */
    int ZOOM_LEVEL = 10;
    boolean isFirstTime = true;
    /**
     * Label type handed to the markers through getLabelDisplay and passed to the label-selection
     * dialog each time that dialog opens.
     */
    int DISPLAY_LABEL = 1;
    boolean SHOW_LABEL = true;
    boolean SHOW_MODELNAME = true;
    /**
     * Set only through setLock from the lock button; markers and other callers read it through
     * getLocked.
     */
    boolean LOCATION_LOCKED = false;
    /**
     * The import dialog opens in ./img; jbInit removes the accept-all filter and adds a single
     * file-extension filter.
     */
    JFileChooser jfc = new JFileChooser("./img");
    Vector filterList = new Vector();
    /**
     * Node names listed here are skipped by getActiveNodeList.
     */
    Vector blockList = new Vector();
    JPanel panel1 = new JPanel();
    JPanel panel2 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    MapPane jMap;
    JScrollPane jMapScroller = new JScrollPane();
    /**
     * Zoom slider. After each user zoom its value becomes ZOOM_LEVEL, and its bounds of 0 and 20
     * are checked before a step is taken.
     */
    DProgressBar jpbar = new DProgressBar(1);
    TraxPanel jTrax;
    ScalingGuide sguide;
    LabelDisplaySelection displaySelection;
    CoverageHelp coveragehelp = null;
    JPanel jSideBar = new JPanel();
    VerticalFlowLayout verticalLayout = new VerticalFlowLayout();
    ImageIcon imgSave = new ImageIcon("./img/save.gif");
    ImageIcon imgImport = new ImageIcon("./img/import.gif");
    ImageIcon imgLock = new ImageIcon("./img/lock.gif");
    ImageIcon imgUnlock = new ImageIcon("./img/unlock.gif");
    ImageIcon imgClose = new ImageIcon("./img/close.gif");
    ImageIcon imgZoomIn = new ImageIcon("./img/zoomin.png");
    ImageIcon imgZoomOut = new ImageIcon("./img/zoomout.png");
    DButton jButtonZoomIn = new DButton(imgZoomIn);
    DButton jButtonZoomOut = new DButton(imgZoomOut);
    DButton jButtonImport = new DButton(imgImport);
    DButton jButtonLock = new DButton(imgLock);
    DButton jButtonClose = new DButton(imgClose);
    //right-click popup
    PopupMenu popup = new PopupMenu();
    //right-click popup
    PopupMenu popup2 = new PopupMenu();
    /**
     * One shared print item, re-added each time switchPopupMenu2Level rebuilds popup2, so the
     * listener attached in jbInit is kept across rebuilds.
     */
    MenuItem jMenuItemPrint = new MenuItem("Print");
    JPanel jSidePane = new JPanel();
    BorderLayout borderLayout11 = new BorderLayout();
    DApUnit apunit;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * Owner of this container: it supplies the parent frame, the status line, the node counters,
     * the list of newly found nodes and the map count used when closing.
     */
    InterfaceMapComponent imc;
    JPanel jPanelSlider = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JPanel jPanel1 = new JPanel();
    BottomTab labelLabel = new BottomTab(ConstantClass.setOnlyFirstLetterUpper("LABELS"));
    BottomTab detailLabel = new BottomTab(ConstantClass.setOnlyFirstLetterUpper("DETAILS"));
    BottomTab coverageLabel = new BottomTab(ConstantClass.setOnlyFirstLetterUpper("COVERAGE"));
    BottomTab scalingLabel = new BottomTab(ConstantClass.setOnlyFirstLetterUpper("SCALING"));
    BottomTab legendLabel = new BottomTab(ConstantClass.setOnlyFirstLetterUpper("LEGEND"));
    JPanel scalePanel = new JPanel();
    JLabel labelscale = new JLabel(ConstantClass.setOnlyFirstLetterUpper("MAP SCALE: "));
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JPanel scale_ruler = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JLabel jscalevalue = new JLabel();
    JLegend jlegend = null;
    /**
     * Filled by createAPConfigurator for group configuration, one field per configurator class;
     * getAPCfgPanel and saveAPCfg read them back. doConfig declares locals with the same names, so
     * it never changes these.
     */
    APConfigurator_ENS200 ens200 = null;
    APConfigurator_ENH202 enh202 = null;
    APConfigurator_ENH700 enh700 = null;
    APConfigurator_ECB350 ecb350 = null;
    APConfigurator_ENS500 ens500 = null;
    APConfigurator_EAP350 eap350 = null;
    APConfigurator_EAP600 eap600 = null;
    APConfigurator_ERA150 era150 = null;
    APConfigurator_ENH500 enh500 = null;
    APConfigurator_ECB600 ecb600 = null;
    APConfigurator_EAP150 eap150 = null;
    APConfigurator_ECB150 ecb150 = null;
    APConfigurator_EAP900H eap900h = null;
    APConfigurator_ALL02860ND all02860nd = null;
    APConfigurator_ALL0558N all0558n = null;
    APConfigurator_ALL02880ND all02880nd = null;
    APConfigurator_ALL02850N all02850n = null;
    public String[] grp_oids = null;
    public String[] grp_variables = null;
    public int[] grp_datatype = null;
    /**
     * Single MIB browser window that openMibBrowser reuses while its frame is showing and replaces
     * once it is not.
     */
    MibbleBrowser mib_br = null;

    /**
     * The map and its transparency bar must exist before jbInit, which lays both out and reads
     * jMap. Any exception is printed, which can leave the panel only partly built.
     */
    public DMapContainer(String title, String initialMapSrc, int viewMode, InterfaceMapComponent imc) {
        this.imc = imc;
        VIEW_MODE = viewMode;
        try {
            this.setName(title);
            MAP_NAME = title;
            jMap = new MapPane(initialMapSrc, this);
            jTrax = new TraxPanel(jMap.getTransparency(), this);
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the three-argument form, but it also replays zoom to level 10 and places NODE_LIST,
     * where each node is a vector of ip, mac, alias, x and y. It passes add_from_map_file as
     * false, so nodes not in the owner's found list get operation mode 0 rather than an SNMP
     * query.
     */
    public DMapContainer(String title, String initialMapSrc, Vector NODE_LIST, int viewMode, InterfaceMapComponent imc) {
        this.imc = imc;
        VIEW_MODE = viewMode;
        try {
            this.setName(title);
            MAP_NAME = title;
            jMap = new MapPane(initialMapSrc, this);
            jTrax = new TraxPanel(jMap.getTransparency(), this);
            jbInit();
            fitMapViewSetting();
            addNodes(NODE_LIST, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only throws; every usable instance comes from the two constructors above.
     */
    public DMapContainer() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Wires the listeners, computes the initial scale from the saved scale points and assembles
     * the panels. jSidePane has no layout manager, so the scroller, transparency bar, zoom sidebar
     * and scale panel are stacked with absolute bounds that this_componentResized adjusts later.
     */
    private void jbInit() throws Exception {
        scalePanel.setLayout(gridBagLayout4);
        ConstantClass.setFont(labelscale, new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
        scale_ruler.setBackground(Color.black);
        scale_ruler.setMinimumSize(new Dimension(100, 10));
        scale_ruler.setPreferredSize(new Dimension(100, 8));
        scale_ruler.setSize(new Dimension(100, 10));
        scale_ruler.addMouseListener(new DMapContainer_scale_ruler_mouseAdapter(this));
        //Map Listener for moving
        AdjustmentListener listener = new MyAdjustmentListener(this);
        // Both scroll bars share one listener, so horizontal and vertical scrolling are reported
        // to the same handler.
        jMapScroller.getHorizontalScrollBar().addAdjustmentListener(listener);
        jMapScroller.getVerticalScrollBar().addAdjustmentListener(listener);
        labelLabel.addMouseListener(new DMapContainer_labelLabel_mouseAdapter(this));
        detailLabel.addMouseListener(new DMapContainer_detailLabel_mouseAdapter(this));
        coverageLabel.addMouseListener(new DMapContainer_coverageLabel_mouseAdapter(this));
        scalingLabel.addMouseListener(new DMapContainer_scalingLabel_mouseAdapter(this));
        legendLabel.addMouseListener(new DMapContainer_legendLabel_mouseAdapter(this));
        // Labels is the tab highlighted at start, matching MAP_MODE's initial value of MAP_LABEL.
        labelLabel.setState(1);
        detailLabel.setState(0);
        coverageLabel.setState(0);
        scalingLabel.setState(0);
        legendLabel.setState(0);
        ConstantClass.loadcountryList_AllNet();
        ConstantClass.loadcountryListNoSku();
        jPanelSlider.setLayout(gridBagLayout2);
        jSideBar.setLayout(verticalLayout);
        panel1.setLayout(borderLayout1);
        this.setPreferredSize(new Dimension(97, 103));
        this.addComponentListener(new DMapContainer_this_componentAdapter(this));
        this.setMinimumSize(new Dimension(10, 10));
        jMapScroller.getViewport().setBackground(Color.white);
        // Import Background FP listener
        jButtonImport.addActionListener(new DMapContainer_jButtonImport_actionAdapter(this));
        //Lock Action listener
        jButtonLock.addActionListener(new DMapContainer_jButtonLock_actionAdapter(this));
        jMapScroller.setBorder(null);
        MainApplication.updateFont(jfc, new Font("Dialog", Font.PLAIN, 12));
        jfc.setAcceptAllFileFilterUsed(false);
        jfc.addChoosableFileFilter(new FileExtFilter(0));
        jfc.setDialogTitle("Import Background Image");
        this.setLayout(new BorderLayout());
        jButtonClose.addActionListener(new DMapContainer_jButtonClose_actionAdapter(this));
        jMap.addMouseListener(new DMapContainer_jMap_mouseAdapter(this));
        jMap.addMouseMotionListener(new DMapContainer_jMap_mousemotionAdapter(this));
        // for mouse wheel
        jMap.addMouseWheelListener(new MouseWheelListener() {

            // A negative rotation (wheel rolled away from the user) zooms in by 10% and a positive
            // one zooms out. Both go through the button handlers, so the slider limits and the
            // recentring apply just as they do for a click.
            public void mouseWheelMoved(MouseWheelEvent e) {
                if (e.getWheelRotation() < 0) {
                    jButtonZoomIn_actionPerformed(null);
                } else {
                    jButtonZoomOut_actionPerformed(null);
                }
            }
        });
        jSideBar.setOpaque(false);
        jSidePane.setOpaque(false);
        jPanelSlider.setOpaque(false);
        jPanel1.setBackground(Color.black);
        jPanel1.setLayout(gridBagLayout3);
        jButtonClose.addMouseListener(new DMapContainer_jButtonClose_mouseAdapter(this));
        //getInitial Scale
        int x1 = InternalSetting.SCALE_POINT_C.x;
        int y1 = InternalSetting.SCALE_POINT_C.y;
        int x2 = InternalSetting.SCALE_POINT_D.x;
        int y2 = InternalSetting.SCALE_POINT_D.y;
        POINT_A = new Point(x1, y1);
        POINT_B = new Point(x2, y2);
        // calculateScale also updates DISPLAY_SCALE and the ruler text, and it forces the '.'
        // separator that Double.valueOf on the next line relies on.
        _scale = calculateScale(POINT_A, POINT_B);
        // Overwrites the ruler text with _scale, already multiplied by 100, rounded again to four
        // decimals; a _scale of 20.0 shows "20.0" followed by the unit.
        jscalevalue.setText(Double.valueOf(twoDForm.format(_scale)).doubleValue() + SCALE_UNIT);
        this.add(panel1, BorderLayout.CENTER);
        panel1.add(jSidePane, BorderLayout.CENTER);
        panel1.add(jPanel1, BorderLayout.SOUTH);
        panel1.setBackground(VersionClass.templateColor2);
        panel1.revalidate();
        // zoomin
        jButtonZoomIn.addActionListener(new DMapContainer_jButtonZoomIn_actionAdapter(this));
        // zoomout
        jButtonZoomOut.addActionListener(new DMapContainer_jButtonZoomOut_actionAdapter(this));
        jButtonZoomOut.setToolTipText("Zoom Out");
        jButtonZoomIn.setToolTipText("Zoom In");
        jButtonImport.setToolTipText("Import Background Image");
        jButtonLock.setToolTipText("Lock AP");
        jButtonClose.setToolTipText("Close");
        jButtonClose.setText("X");
        jSideBar.add(jButtonClose, null);
        jSideBar.add(jButtonImport, null);
        jSideBar.add(jButtonLock, null);
        jSideBar.add(jButtonZoomIn, null);
        jSideBar.add(jPanelSlider, null);
        jSideBar.add(jButtonZoomOut, null);
        // The map is the viewport's view; zoomAction later removes it and adds it back around each
        // resize.
        jMapScroller.getViewport().add(jMap);
        // Fresh popup instances replace the field initialisers before the listeners attach. They
        // stay empty until switchLevel fills them for the current login level.
        popup = new PopupMenu();
        popup.addActionListener(new DMapContainer_popup_actionAdapter(this));
        popup2 = new PopupMenu();
        popup2.addActionListener(new DMapContainer_popup2_actionAdapter(this));
        jMenuItemPrint.addActionListener(new DMapContainer_jMenuItemPrint_actionAdapter(this));
        jMap.mapresize();
        jMapScroller.revalidate();
        // The slider starts at ZOOM_LEVEL 10, which leaves ten zoom steps each way before
        // zoomAction refuses.
        jpbar.setValue(ZOOM_LEVEL);
        jpbar.setPreferredSize(new Dimension(2, 83));
        // Null layout: every child of jSidePane needs an explicit location and size, set below.
        // Children added first are painted on top, so the overlays stay above the scroller.
        jSidePane.setLayout(null);
        jButtonClose.setForeground(Color.black);
        jSidePane.add(jTrax);
        jSidePane.add(panel2);
        jSidePane.add(scalePanel);
        jSidePane.add(jMapScroller);
        jMapScroller.setLocation(0, 0);
        // 600 by 620 is only the starting size; the first resize event fits the scroller to the
        // panel.
        jMapScroller.setSize(new Dimension(600, 620));
        // The transparency bar and the sidebar are anchored 350 px and 50 px in from the
        // scroller's right edge; this_componentResized recomputes the same offsets.
        jTrax.setLocation(jMapScroller.getWidth() - 350, 3);
        jTrax.setSize(new Dimension(300, 20));
        panel2.setLocation(jMapScroller.getWidth() - 50, 3);
        panel2.setSize(new Dimension(30, 300));
        scalePanel.setLocation(10, 10);
        scalePanel.setOpaque(false);
        scalePanel.setSize(new Dimension(300, 20));
        panel2.setLayout(borderLayout2);
        panel2.setOpaque(false);
        panel2.add(jSideBar, BorderLayout.CENTER);
        // The slider fills its cell vertically and gets 5 px of extra width as internal padding.
        jPanelSlider.add(jpbar, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 5, 0));
        // The bottom tabs take columns 0–4 (labels, details, coverage, scaling, legend). Only the
        // last has an x weight of 1.0, so spare width goes to its cell and, with WEST anchoring,
        // the tabs stay packed to the left.
        jPanel1.add(coverageLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 5, 0), 0, 0));
        jPanel1.add(detailLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 5, 0), 0, 0));
        jPanel1.add(labelLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 5, 0), 0, 0));
        jPanel1.add(scalingLabel, new GridBagConstraints(3, 0, 1, 1, 0.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 20, 5, 0), 0, 0));
        jPanel1.add(legendLabel, new GridBagConstraints(4, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 20, 5, 0), 0, 0));
        // The ruler bar sits above the scale value in column 1, while the "Map scale" caption
        // spans both rows in column 0.
        scalePanel.add(jscalevalue, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 50, 0, 0), 0, 0));
        scalePanel.add(scale_ruler, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
        scalePanel.add(labelscale, new GridBagConstraints(0, 0, 1, 2, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-5, 0, 0, 0), 0, 0));
        repaint();
    }

    /**
     * Rebuilds the AP right-click menu for the given level and records the index that
     * adp_mouseClicked toggles. For an administrator the menu starts Mib Browser, separator,
     * Properties, so the index is 3 and points at "Configure AP". Otherwise it is 1, which points
     * at "Coverage Constant".
     */
    public void switchPopupMenu1Level(boolean isAdmin) {
        //for right-button menu
        popup.removeAll();
        if (isAdmin) {
            popup.add(new MenuItem("Mib Browser"));
            popup.addSeparator();
        }
        popup.add(new MenuItem("Properties"));
        // getItemCount counts separators too, so this is exactly the index the next add will take.
        MenuItemConfigureAPIndex = popup.getItemCount();
        if (isAdmin) {
            popup.add(new MenuItem("Configure AP"));
            popup.add(new MenuItem("Launch Web Config"));
            popup.add(new MenuItem("Telnet"));
        }
        popup.add(new MenuItem("Coverage Constant"));
        if (isAdmin) {
            popup.addSeparator();
            popup.add(new MenuItem("Change Alias"));
            popup.add(new MenuItem("Delete from Map"));
        }
    }

    /**
     * Rebuilds the map background menu; only administrators get the import and delete-all entries
     * after a separator.
     */
    public void switchPopupMenu2Level(boolean isAdmin) {
        //for right-button menu
        popup2.removeAll();
        popup2.add(new MenuItem("Zoom In"));
        popup2.add(new MenuItem("Zoom Out"));
        popup2.add(jMenuItemPrint);
        if (isAdmin) {
            popup2.addSeparator();
            popup2.add(new MenuItem("Import Background Image"));
            popup2.add(new MenuItem("Delete All APs from Map"));
        }
    }

    /**
     * Call this whenever the login level changes so both popups match it; until the first call
     * both menus are empty.
     */
    public void switchLevel(boolean isAdmin) {
        switchPopupMenu1Level(isAdmin);
        switchPopupMenu2Level(isAdmin);
    }

    /**
     * Handles clicks on a marker. An administrator's double click opens the properties dialog, and
     * a right click shows the marker popup. The popup's name is set to the marker's component name
     * so that popup_actionPerformed can recover which AP was clicked.
     */
    public void adp_mouseClicked(MouseEvent e) {
        //logged-in level 1 is the administrator
        boolean isAdmin = VersionClass.LOGGED_IN_LEVEL == 1;
        //if administrator, double click for properties
        if (isAdmin && e.getClickCount() == 2) {
            // e.getComponent() is cast to DApUnit; addNode attaches the adapter that routes here
            // only to DApUnit markers.
            loadProp(((DApUnit) e.getComponent()).getIP());
        } else if (e.isMetaDown()) {
            //for right-button menu; model type 0 has no configurator
            int type = ((DApUnit) e.getComponent()).getModelType();
            // Only in the administrator menu does that index hold the configure item, so the item
            // is disabled for an unknown model only then; in any other case it is enabled.
            if (isAdmin && type == ConstantClass.MODEL_UNKNOWN) {
                popup.getItem(MenuItemConfigureAPIndex).setEnabled(false);
            } else {
                popup.getItem(MenuItemConfigureAPIndex).setEnabled(true);
            }
            //add to bar
            this.add(popup);
            popup.setName(e.getComponent().getName());
            popup.show(e.getComponent(), e.getX(), e.getY());
            super.processMouseEvent(e);
        }
    }

    public void removeListener() {
        DApUnit tmpunit;
        int count = jMap.getComponentCount();
        for (int p = 0; p < count; p++) {
            tmpunit = (DApUnit) jMap.getComponent(p);
            tmpunit.removeAll();
            tmpunit = null;
        }
    }

    /**
     * Dispatches on the menu text, so each string here must match the item text used in
     * switchPopupMenu1Level. The target key is the popup name that adp_mouseClicked copied from
     * the marker.
     */
    void popup_actionPerformed(ActionEvent e) {
        String ip = ((PopupMenu) e.getSource()).getName();
        String output = e.getActionCommand();
        if (output.equals("Configure AP")) {
            DApUnit tmp = this.getDApUnit(ip);
            // An unknown model has no configurator, so the user sees an error dialog here rather
            // than only the console message from doConfig.
            if (tmp.getModelType() == ConstantClass.MODEL_UNKNOWN) {
                JOptionPane.showMessageDialog(this, "No appropriate Configurator is found! Please contact the administrator!", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            doConfig(ip, tmp.getModelType());
        } else if (output.equals("Launch Web Config")) {
            DApUnit tmp = this.getDApUnit(ip);
            this.doBrowse(ip, true, tmp.getModelType());
        } else if (output.equals("Delete from Map")) {
            doDelete(ip);
        } else if (output.equals("Change Alias")) {
            changeDisplayName(ip);
        } else if (output.equals("Properties")) {
            loadProperties(ip);
        } else if (output.equals("Coverage Constant")) {
            coverageConstant(ip);
        } else if (output.equals("Mib Browser")) {
            snmpTest(ip);
        } else if (output.equals("SNMP Test")) {
            snmpTest(ip);
        } else if (output.equals("Telnet")) {
            telnet(ip);
        }
    }

    /**
     * Handles the map background menu by item text; zoom items go through the button handlers, so
     * the slider limits apply.
     */
    void popup2_actionPerformed(ActionEvent e) {
        String output = e.getActionCommand();
        if (output.equals("Zoom Out")) {
            jButtonZoomOut_actionPerformed(null);
        } else if (output.equals("Zoom In")) {
            jButtonZoomIn_actionPerformed(null);
        } else if (output.equals("Reset Map Size")) {
            resetMapSize();
        } else if (output.equals("Import Background Image")) {
            ImportAction();
        } else if (output.equals("Delete All APs from Map")) {
            // An empty map gets an error message instead of a confirmation prompt.
            if (jMap.getComponentCount() > 0) {
                doDeleteAll(true);
            } else {
                JOptionPane.showMessageDialog(this, "No AP found in map", "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Opens a fixed 273 by 274 dialog for the AP; MainFrame.centerFrame positions it and shows it.
     */
    public void coverageConstant(String ip) {
        CoverageConstantDialog ccd = new CoverageConstantDialog(imc.getFrame(), ip, this);
        ccd.setSize(new Dimension(273, 274));
        ccd.setPreferredSize(new Dimension(273, 274));
        MainFrame.centerFrame(ccd);
    }

    /**
     * Opens APProperties for the marker found by IP; a double click uses loadProp instead.
     */
    public void loadProperties(String ip) {
        APProperties app = new APProperties(this.imc.getFrame(), jMap.getComponent_D(ip));
        MainFrame.centerFrame(app);
    }

    /**
     * The double-click variant: APProp also receives this container besides the marker.
     */
    public void loadProp(String ip) {
        APProp app = new APProp(this.imc.getFrame(), this, jMap.getComponent_D(ip));
        MainFrame.centerFrame(app);
    }

    public String getMapPath() {
        return jMap.getImagePath();
    }

    public DApUnit getDApUnit_mac(String mac) {
        return jMap.getComponent_D_mac(mac);
    }

    public DApUnit getDApUnit(String ip) {
        return jMap.getComponent_D(ip);
    }

    public void setViewMode(int mode) {
        VIEW_MODE = mode;
    }

    /**
     * Package-private; LockAction is the caller, which keeps the button icon and tooltip in step
     * with the flag.
     */
    void setLock(boolean lockstatus) {
        LOCATION_LOCKED = lockstatus;
    }

    //This is used to check whether a map contains an AP
    boolean checkDuplicatedNode_mac(String mac) {
        // Linear scan over all markers that returns on the first MAC match, so each call costs one
        // pass over the map.
        int cnt = jMap.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            if (((DApUnit) jMap.getComponent(i)).getMacAddress().equals(mac)) {
                return true;
            }
        }
        return false;
    }

    //This is used to check whether a map contains an AP
    boolean checkDuplicatedNode_ip(String ip) {
        // Matches on the component name, the same key the popups store and getDApUnit looks up.
        int cnt = jMap.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            if (((DApUnit) jMap.getComponent(i)).getName().equals(ip)) {
                return true;
            }
        }
        return false;
    }

    public Object[] getActiveNodeList() {
        int count = jMap.getComponentCount();
        Vector tmpvct = new Vector();
        String tmpname = "";
        for (int u = 0; u < count; u++) {
            tmpname = jMap.getComponent(u).getName();
            if (blockList.contains(tmpname)) {
                continue;
            } else {
                if (((DApUnit) jMap.getComponent(u)).getOperatingMode_1() == ConstantClass.L_OFF) {
                    continue;
                }
            }
            String ip = ((DApUnit) jMap.getComponent(u)).getIP();
            tmpvct.addElement(tmpname + "@" + ip);
        }
        return tmpvct.toArray();
    }

    /**
     * The key goes through getDApUnit, the same IP lookup the popup uses, and the old alias is
     * passed so the dialog can prefill it.
     */
    public void changeDisplayName(String mac) {
        String oldlabel = getDApUnit(mac).getAlias();
        ChangeAliasDialog cad = new ChangeAliasDialog(this, mac, oldlabel);
        MainFrame.centerFrame(cad);
    }

    /**
     * Resets every marker's icon and then revalidates the map; links are not redrawn here.
     */
    public void refreshMapAndLink() {
        int count = jMap.getComponentCount();
        DApUnit aptmp = null;
        for (int j = 0; j < count; j++) {
            aptmp = (DApUnit) jMap.getComponent(j);
            aptmp.resetIcon();
        }
        jMap.revalidate();
    }

    /**
     * Opens a standalone configurator dialog for one AP. The model type picks the configurator
     * class and the model name string it receives, and several types share one class. The dialog
     * is centred and shown only if it did not fail to start. The wait cursor is shown while the
     * configurator is built and restored afterwards.
     */
    public void doConfig(String ip, int type) {
        boolean type_unknown = false;
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Four types share one configurator class and differ only in the name passed to it; the
        // name starts at a default and the inner chain overrides it.
        if (type == ConstantClass.MODEL_ENS200 || type == ConstantClass.MODEL_ENS202 || type == ConstantClass.MODEL_ENS200EXT || type == ConstantClass.MODEL_ENS202EXT) {
            String modelname = "ENS200";
            if (type == ConstantClass.MODEL_ENS202) {
                modelname = "ENS202";
            } else if (type == ConstantClass.MODEL_ENS200EXT) {
                modelname = "ENS200EXT";
            } else if (type == ConstantClass.MODEL_ENS202EXT) {
                modelname = "ENS202EXT";
            }
            APConfigurator_ENS200 ens200 = new APConfigurator_ENS200(getFrame(), jMap.getComponent_D(ip), modelname, this);
            if (ens200.isFailedtoStart() == false) {
                MainFrame.centerFrame(ens200);
            }
        } else if (type == ConstantClass.MODEL_ENH200) {
            APConfigurator_ENH202 enh200 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH200", this);
            if (enh200.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh200);
            }
        } else if (type == ConstantClass.MODEL_ENH202) {
            APConfigurator_ENH202 enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH202", this);
            if (enh202.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh202);
            }
        } else if (type == ConstantClass.MODEL_ENH200EXT) {
            APConfigurator_ENH202 enh200 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH200EXT", this);
            if (enh200.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh200);
            }
        } else if (type == ConstantClass.MODEL_ENH202EXT) {
            APConfigurator_ENH202 enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH202EXT", this);
            if (enh202.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh202);
            }
        } else if (type == ConstantClass.MODEL_ENH210EXT) {
            APConfigurator_ENH202 enh210 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH210EXT", this);
            if (enh210.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh210);
            }
        } else if (type == ConstantClass.MODEL_ENH210) {
            APConfigurator_ENH202 enh210 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH210", this);
            if (enh210.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh210);
            }
        } else if (type == ConstantClass.MODEL_ENH202EXT) {
            APConfigurator_ENH202 enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH202EXT", this);
            if (enh202.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh202);
            }
        } else if (type == ConstantClass.MODEL_ENH700EXT) {
            APConfigurator_ENH700 enh700 = new APConfigurator_ENH700(getFrame(), jMap.getComponent_D(ip), "ENH700EXT", this);
            if (enh700.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh700);
            }
        } else if (type == ConstantClass.MODEL_ENH700PLUS) {
            APConfigurator_ENH700 enh700 = new APConfigurator_ENH700(getFrame(), jMap.getComponent_D(ip), "ENH700PLUS", this);
            if (enh700.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh700);
            }
        } else if (type == ConstantClass.MODEL_ECB350) {
            APConfigurator_ECB350 ecb350 = new APConfigurator_ECB350(getFrame(), jMap.getComponent_D(ip), "ECB350", this);
            if (ecb350.isFailedtoStart() == false) {
                MainFrame.centerFrame(ecb350);
            }
        } else if (type == ConstantClass.MODEL_ENS500 || type == ConstantClass.MODEL_ENS500EXT) {
            String modelname = "ENS500";
            if (type == ConstantClass.MODEL_ENS500EXT) {
                modelname = "ENS500EXT";
            }
            APConfigurator_ENS500 ens500 = new APConfigurator_ENS500(getFrame(), jMap.getComponent_D(ip), modelname, this);
            if (ens500.isFailedtoStart() == false) {
                MainFrame.centerFrame(ens500);
            }
        } else if (type == ConstantClass.MODEL_EAP300V2) {
            APConfigurator_EAP350 eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), "EAP300V2", this);
            if (eap350.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap350);
            }
        } else if (type == ConstantClass.MODEL_EAP3660_PLUS) {
            APConfigurator_EAP350 eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), "EAP-3660 PLUS", this);
            if (eap350.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap350);
            }
        } else if (type == ConstantClass.MODEL_EAP9550V2) {
            APConfigurator_EAP350 eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), "EAP9550V2", this);
            if (eap350.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap350);
            }
        } else if (type == ConstantClass.MODEL_EAP350 || type == ConstantClass.MODEL_EAP150V2) {
            String modelname = "EAP350";
            if (type == ConstantClass.MODEL_EAP350) {
                modelname = "EAP350";
            } else if (type == ConstantClass.MODEL_EAP150V2) {
                modelname = "EAP150V2";
            }
            APConfigurator_EAP350 eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), modelname, this);
            if (eap350.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap350);
            }
        } else if (type == ConstantClass.MODEL_EAP600) {
            APConfigurator_EAP600 eap600 = new APConfigurator_EAP600(getFrame(), jMap.getComponent_D(ip), "EAP600", this);
            if (eap600.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap600);
            }
        } else if (type == ConstantClass.MODEL_EAP600ROOTS) {
            APConfigurator_EAP600 eap600 = new APConfigurator_EAP600(getFrame(), jMap.getComponent_D(ip), "EAP600ROOTS", this);
            if (eap600.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap600);
            }
        } else if (type == ConstantClass.MODEL_ERA150) {
            APConfigurator_ERA150 era150 = new APConfigurator_ERA150(getFrame(), jMap.getComponent_D(ip), this);
            if (era150.isFailedtoStart() == false) {
                MainFrame.centerFrame(era150);
            }
        } else if (type == ConstantClass.MODEL_ENH500 || type == ConstantClass.MODEL_ENH500EXT) {
            String modelname = "ENH500";
            if (type == ConstantClass.MODEL_ENH500EXT) {
                modelname = "ENH500EXT";
            }
            APConfigurator_ENH500 enh500 = new APConfigurator_ENH500(getFrame(), jMap.getComponent_D(ip), modelname, this);
            if (enh500.isFailedtoStart() == false) {
                MainFrame.centerFrame(enh500);
            }
        } else if (type == ConstantClass.MODEL_ECB600) {
            APConfigurator_ECB600 ecb600 = new APConfigurator_ECB600(getFrame(), jMap.getComponent_D(ip), this);
            if (ecb600.isFailedtoStart() == false) {
                MainFrame.centerFrame(ecb600);
            }
        } else if (type == ConstantClass.MODEL_EAP150 || type == ConstantClass.MODEL_EAP300 || type == ConstantClass.MODEL_EAP100) {
            String modelname = "EAP150";
            if (type == ConstantClass.MODEL_EAP150) {
                modelname = "EAP150";
            } else if (type == ConstantClass.MODEL_EAP300) {
                modelname = "EAP300";
            } else if (type == ConstantClass.MODEL_EAP100) {
                modelname = "EAP100";
            }
            APConfigurator_EAP150 eap150 = new APConfigurator_EAP150(getFrame(), jMap.getComponent_D(ip), modelname, this);
            if (eap150.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap150);
            }
        } else if (type == ConstantClass.MODEL_ECB150 || type == ConstantClass.MODEL_ECB300) {
            String modelname = "ECB150";
            if (type == ConstantClass.MODEL_ECB150) {
                modelname = "ECB150";
            } else if (type == ConstantClass.MODEL_ECB300) {
                modelname = "ECB300";
            }
            APConfigurator_ECB150 ecb150 = new APConfigurator_ECB150(getFrame(), jMap.getComponent_D(ip), modelname, this);
            if (ecb150.isFailedtoStart() == false) {
                MainFrame.centerFrame(ecb150);
            }
        } else if (type == ConstantClass.MODEL_EAP900 || type == ConstantClass.MODEL_EAP900H || type == ConstantClass.MODEL_EAP1750H || type == ConstantClass.MODEL_ENH900EXT || type == ConstantClass.MODEL_ENH1750EXT) {
            String modelname = "EAP900H";
            if (type == ConstantClass.MODEL_EAP900) {
                modelname = "EAP900";
            } else if (type == ConstantClass.MODEL_EAP900H) {
                modelname = "EAP900H";
            } else if (type == ConstantClass.MODEL_EAP1750H) {
                modelname = "EAP1750H";
            } else if (type == ConstantClass.MODEL_ENH900EXT) {
                modelname = "ENH900EXT";
            } else if (type == ConstantClass.MODEL_ENH1750EXT) {
                modelname = "ENH1750EXT";
            }
            APConfigurator_EAP900H eap900h = new APConfigurator_EAP900H(getFrame(), jMap.getComponent_D(ip), modelname, this);
            if (eap900h.isFailedtoStart() == false) {
                MainFrame.centerFrame(eap900h);
            }
        } else if (type == ConstantClass.MODEL_ALL02860ND) {
            APConfigurator_ALL02860ND all02860nd = new APConfigurator_ALL02860ND(getFrame(), jMap.getComponent_D(ip), "ALL02860ND", this);
            if (all02860nd.isFailedtoStart() == false) {
                MainFrame.centerFrame(all02860nd);
            }
        } else if (type == ConstantClass.MODEL_ALL0558N) {
            APConfigurator_ALL0558N all0558n = new APConfigurator_ALL0558N(getFrame(), jMap.getComponent_D(ip), "ALL0558N", this);
            if (all0558n.isFailedtoStart() == false) {
                MainFrame.centerFrame(all0558n);
            }
        } else if (type == ConstantClass.MODEL_ALL02880ND) {
            APConfigurator_ALL02880ND all02880nd = new APConfigurator_ALL02880ND(getFrame(), jMap.getComponent_D(ip), this);
            if (all02880nd.isFailedtoStart() == false) {
                MainFrame.centerFrame(all02880nd);
            }
        } else if (type == ConstantClass.MODEL_ALL02850N) {
            APConfigurator_ALL02850N all02850n = new APConfigurator_ALL02850N(getFrame(), jMap.getComponent_D(ip), "ALL02850N", this);
            if (all02850n.isFailedtoStart() == false) {
                MainFrame.centerFrame(all02850n);
            }
        } else {
            type_unknown = true;
            // An unknown type is only logged; the cursor is still restored below.
            System.err.println("Type not found");
        }
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Group-configuration counterpart of doConfig: it builds the configurator into its field
     * without showing it, passing isGroupCfg to those classes whose constructors take it. A later
     * getAPCfgPanel or saveAPCfg call for the same type reads that field, so this must run first.
     * Another call for a type in the same group replaces the earlier instance.
     */
    public void createAPConfigurator(String ip, int type, boolean isGroupCfg) {
        boolean type_unknown = false;
        if (type == ConstantClass.MODEL_ENS200 || type == ConstantClass.MODEL_ENS202 || type == ConstantClass.MODEL_ENS200EXT || type == ConstantClass.MODEL_ENS202EXT) {
            String modelname = "ENS200";
            if (type == ConstantClass.MODEL_ENS202) {
                modelname = "ENS202";
            } else if (type == ConstantClass.MODEL_ENS200EXT) {
                modelname = "ENS200EXT";
            } else if (type == ConstantClass.MODEL_ENS202EXT) {
                modelname = "ENS202EXT";
            }
            ens200 = new APConfigurator_ENS200(getFrame(), jMap.getComponent_D(ip), modelname, this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ENH200) {
            enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH200", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ENH202) {
            enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH202", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ENH200EXT) {
            enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH200EXT", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ENH202EXT) {
            enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH202EXT", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ENH210EXT) {
            enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH210EXT", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ENH210) {
            enh202 = new APConfigurator_ENH202(getFrame(), jMap.getComponent_D(ip), "ENH210", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ENH700EXT) {
            enh700 = new APConfigurator_ENH700(getFrame(), jMap.getComponent_D(ip), "ENH700EXT", this);
        } else if (type == ConstantClass.MODEL_ENH700PLUS) {
            enh700 = new APConfigurator_ENH700(getFrame(), jMap.getComponent_D(ip), "ENH700PLUS", this);
        } else if (type == ConstantClass.MODEL_ECB350) {
            ecb350 = new APConfigurator_ECB350(getFrame(), jMap.getComponent_D(ip), "ECB350", this);
        } else if (type == ConstantClass.MODEL_ENS500 || type == ConstantClass.MODEL_ENS500EXT) {
            String modelname = "ENS500";
            if (type == ConstantClass.MODEL_ENS500EXT) {
                modelname = "ENS500EXT";
            }
            ens500 = new APConfigurator_ENS500(getFrame(), jMap.getComponent_D(ip), modelname, this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_EAP300V2) {
            eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), "EAP300V2", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_EAP3660_PLUS) {
            eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), "EAP-3660 PLUS", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_EAP9550V2) {
            eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), "EAP9550V2", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_EAP350 || type == ConstantClass.MODEL_EAP150V2) {
            String modelname = "EAP350";
            if (type == ConstantClass.MODEL_EAP350) {
                modelname = "EAP350";
            } else if (type == ConstantClass.MODEL_EAP150V2) {
                modelname = "EAP150V2";
            }
            eap350 = new APConfigurator_EAP350(getFrame(), jMap.getComponent_D(ip), modelname, this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_EAP600) {
            eap600 = new APConfigurator_EAP600(getFrame(), jMap.getComponent_D(ip), "EAP600", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_EAP600ROOTS) {
            eap600 = new APConfigurator_EAP600(getFrame(), jMap.getComponent_D(ip), "EAP600ROOTS", this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ERA150) {
            era150 = new APConfigurator_ERA150(getFrame(), jMap.getComponent_D(ip), this);
        } else if (type == ConstantClass.MODEL_ENH500 || type == ConstantClass.MODEL_ENH500EXT) {
            String modelname = "ENH500";
            if (type == ConstantClass.MODEL_ENH500EXT) {
                modelname = "ENH500EXT";
            }
            enh500 = new APConfigurator_ENH500(getFrame(), jMap.getComponent_D(ip), modelname, this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ECB600) {
            ecb600 = new APConfigurator_ECB600(getFrame(), jMap.getComponent_D(ip), this);
        } else if (type == ConstantClass.MODEL_EAP150 || type == ConstantClass.MODEL_EAP300 || type == ConstantClass.MODEL_EAP100) {
            String modelname = "EAP150";
            if (type == ConstantClass.MODEL_EAP150) {
                modelname = "EAP150";
            } else if (type == ConstantClass.MODEL_EAP300) {
                modelname = "EAP300";
            } else if (type == ConstantClass.MODEL_EAP100) {
                modelname = "EAP100";
            }
            eap150 = new APConfigurator_EAP150(getFrame(), jMap.getComponent_D(ip), modelname, this);
        } else if (type == ConstantClass.MODEL_ECB150 || type == ConstantClass.MODEL_ECB300) {
            String modelname = "ECB150";
            if (type == ConstantClass.MODEL_ECB150) {
                modelname = "ECB150";
            } else if (type == ConstantClass.MODEL_ECB300) {
                modelname = "ECB300";
            }
            ecb150 = new APConfigurator_ECB150(getFrame(), jMap.getComponent_D(ip), modelname, this);
        } else if (type == ConstantClass.MODEL_EAP900 || type == ConstantClass.MODEL_EAP900H || type == ConstantClass.MODEL_EAP1750H || type == ConstantClass.MODEL_ENH900EXT || type == ConstantClass.MODEL_ENH1750EXT) {
            String modelname = "EAP900H";
            if (type == ConstantClass.MODEL_EAP900) {
                modelname = "EAP900";
            } else if (type == ConstantClass.MODEL_EAP900H) {
                modelname = "EAP900H";
            } else if (type == ConstantClass.MODEL_EAP1750H) {
                modelname = "EAP1750H";
            } else if (type == ConstantClass.MODEL_ENH900EXT) {
                modelname = "ENH900EXT";
            } else if (type == ConstantClass.MODEL_ENH1750EXT) {
                modelname = "ENH1750EXT";
            }
            eap900h = new APConfigurator_EAP900H(getFrame(), jMap.getComponent_D(ip), modelname, this, isGroupCfg);
        } else if (type == ConstantClass.MODEL_ALL02860ND) {
            all02860nd = new APConfigurator_ALL02860ND(getFrame(), jMap.getComponent_D(ip), "ALL02860ND", this);
        } else if (type == ConstantClass.MODEL_ALL0558N) {
            all0558n = new APConfigurator_ALL0558N(getFrame(), jMap.getComponent_D(ip), "ALL0558N", this);
        } else if (type == ConstantClass.MODEL_ALL02880ND) {
            all02880nd = new APConfigurator_ALL02880ND(getFrame(), jMap.getComponent_D(ip), this);
        } else if (type == ConstantClass.MODEL_ALL02850N) {
            all02850n = new APConfigurator_ALL02850N(getFrame(), jMap.getComponent_D(ip), "ALL02850N", this);
        } else {
            type_unknown = true;
            System.err.println("Type not found");
        }
    }

    /**
     * Returns the panel of the configurator that createAPConfigurator last stored for this type's
     * group. It returns null if none was built or if the type is in no listed group.
     */
    public JPanel getAPCfgPanel(int type) {
        JPanel panel1 = null;
        if (type == ConstantClass.MODEL_ENS200 || type == ConstantClass.MODEL_ENS202 || type == ConstantClass.MODEL_ENS200EXT || type == ConstantClass.MODEL_ENS202EXT) {
            String modelname = "ENS200";
            if (type == ConstantClass.MODEL_ENS202) {
                modelname = "ENS202";
            } else if (type == ConstantClass.MODEL_ENS200EXT) {
                modelname = "ENS200EXT";
            } else if (type == ConstantClass.MODEL_ENS202EXT) {
                modelname = "ENS202EXT";
            }
            if (ens200 != null) {
                panel1 = ens200.panel1;
            }
        } else if (type == ConstantClass.MODEL_ENH200 || type == ConstantClass.MODEL_ENH202 || type == ConstantClass.MODEL_ENH200EXT || type == ConstantClass.MODEL_ENH202EXT || type == ConstantClass.MODEL_ENH210EXT || type == ConstantClass.MODEL_ENH210) {
            if (enh202 != null) {
                panel1 = enh202.panel1;
            }
        } else if (type == ConstantClass.MODEL_ENH700EXT || type == ConstantClass.MODEL_ENH700PLUS) {
            if (enh700 != null) {
                panel1 = enh700.panel1;
            }
        } else if (type == ConstantClass.MODEL_ECB350) {
            if (ecb350 != null) {
                panel1 = ecb350.panel1;
            }
        } else if (type == ConstantClass.MODEL_ENS500 || type == ConstantClass.MODEL_ENS500EXT) {
            if (ens500 != null) {
                panel1 = ens500.panel1;
            }
        } else if (type == ConstantClass.MODEL_EAP300V2 || type == ConstantClass.MODEL_EAP3660_PLUS || type == ConstantClass.MODEL_EAP9550V2 ||
                type == ConstantClass.MODEL_EAP350 || type == ConstantClass.MODEL_EAP150V2) {
            if (eap350 != null) {
                panel1 = eap350.panel1;
            }
        } else if (type == ConstantClass.MODEL_EAP600 || type == ConstantClass.MODEL_EAP600ROOTS) {
            if (eap600 != null) {
                panel1 = eap600.panel1;
            }
        } else if (type == ConstantClass.MODEL_ERA150) {
            if (era150 != null) {
                panel1 = era150.panel1;
            }
        } else if (type == ConstantClass.MODEL_ENH500 || type == ConstantClass.MODEL_ENH500EXT) {
            if (enh500 != null) {
                panel1 = enh500.panel1;
            }
        } else if (type == ConstantClass.MODEL_ECB600) {
            if (ecb600 != null) {
                panel1 = ecb600.panel1;
            }
        } else if (type == ConstantClass.MODEL_EAP150 || type == ConstantClass.MODEL_EAP300 || type == ConstantClass.MODEL_EAP100) {
            if (eap150 != null) {
                panel1 = eap150.panel1;
            }
        } else if (type == ConstantClass.MODEL_ECB150 || type == ConstantClass.MODEL_ECB300) {
            if (ecb150 != null) {
                panel1 = ecb150.panel1;
            }
        } else if (type == ConstantClass.MODEL_EAP900 || type == ConstantClass.MODEL_EAP900H || type == ConstantClass.MODEL_EAP1750H || type == ConstantClass.MODEL_ENH900EXT || type == ConstantClass.MODEL_ENH1750EXT) {
            String modelname = "EAP900H";
            if (type == ConstantClass.MODEL_EAP900) {
                modelname = "EAP900";
            } else if (type == ConstantClass.MODEL_EAP900H) {
                modelname = "EAP900H";
            } else if (type == ConstantClass.MODEL_EAP1750H) {
                modelname = "EAP1750H";
            } else if (type == ConstantClass.MODEL_ENH900EXT) {
                modelname = "ENH900EXT";
            } else if (type == ConstantClass.MODEL_ENH1750EXT) {
                modelname = "ENH1750EXT";
            }
            if (eap900h != null) {
                panel1 = eap900h.panel1;
            }
        } else if (type == ConstantClass.MODEL_ALL02860ND) {
            if (all02860nd != null) {
                panel1 = all02860nd.panel1;
            }
        } else if (type == ConstantClass.MODEL_ALL0558N) {
            if (all0558n != null) {
                panel1 = all0558n.panel1;
            }
        } else if (type == ConstantClass.MODEL_ALL02880ND) {
            if (all02880nd != null) {
                panel1 = all02880nd.panel1;
            }
        } else if (type == ConstantClass.MODEL_ALL02850N) {
            if (all02850n != null) {
                panel1 = all02850n.panel1;
            }
        }
        return panel1;
    }

    /**
     * Asks the stored configurator to save its settings for the groups whose branch calls saveCfg.
     * For the remaining groups, and whenever no configurator was built, the result stays false.
     */
    public boolean saveAPCfg(int type) {
        JPanel panel1 = null;
        boolean ret_val = false;
        if (type == ConstantClass.MODEL_ENS200 || type == ConstantClass.MODEL_ENS202 || type == ConstantClass.MODEL_ENS200EXT || type == ConstantClass.MODEL_ENS202EXT) {
            String modelname = "ENS200";
            if (type == ConstantClass.MODEL_ENS202) {
                modelname = "ENS202";
            } else if (type == ConstantClass.MODEL_ENS200EXT) {
                modelname = "ENS200EXT";
            } else if (type == ConstantClass.MODEL_ENS202EXT) {
                modelname = "ENS202EXT";
            }
            if (ens200 != null) {
                ret_val = ens200.saveCfg(this);
            }
        } else if (type == ConstantClass.MODEL_ENH200 || type == ConstantClass.MODEL_ENH202 || type == ConstantClass.MODEL_ENH200EXT || type == ConstantClass.MODEL_ENH202EXT || type == ConstantClass.MODEL_ENH210EXT || type == ConstantClass.MODEL_ENH210) {
            if (enh202 != null) {
                ret_val = enh202.saveCfg(this);
            }
        } else if (type == ConstantClass.MODEL_ENH700EXT || type == ConstantClass.MODEL_ENH700PLUS) {
            if (enh700 != null) {
                panel1 = enh700.panel1;
            }
        } else if (type == ConstantClass.MODEL_ECB350) {
            if (ecb350 != null) {
                panel1 = ecb350.panel1;
            }
        } else if (type == ConstantClass.MODEL_ENS500 || type == ConstantClass.MODEL_ENS500EXT) {
            if (ens500 != null) {
                ret_val = ens500.saveCfg(this);
            }
        } else if (type == ConstantClass.MODEL_EAP300V2 || type == ConstantClass.MODEL_EAP3660_PLUS || type == ConstantClass.MODEL_EAP9550V2 ||
                type == ConstantClass.MODEL_EAP350 || type == ConstantClass.MODEL_EAP150V2) {
            if (eap350 != null) {
                ret_val = eap350.saveCfg(this);
            }
        } else if (type == ConstantClass.MODEL_EAP600 || type == ConstantClass.MODEL_EAP600ROOTS) {
            if (eap600 != null) {
                ret_val = eap600.saveCfg(this);
            }
        } else if (type == ConstantClass.MODEL_ERA150) {
            if (era150 != null) {
                panel1 = era150.panel1;
            }
        } else if (type == ConstantClass.MODEL_ENH500 || type == ConstantClass.MODEL_ENH500EXT) {
            if (enh500 != null) {
                ret_val = enh500.saveCfg(this);
            }
        } else if (type == ConstantClass.MODEL_ECB600) {
            if (ecb600 != null) {
                panel1 = ecb600.panel1;
            }
        } else if (type == ConstantClass.MODEL_EAP150 || type == ConstantClass.MODEL_EAP300 || type == ConstantClass.MODEL_EAP100) {
            if (eap150 != null) {
                panel1 = eap150.panel1;
            }
        } else if (type == ConstantClass.MODEL_ECB150 || type == ConstantClass.MODEL_ECB300) {
            if (ecb150 != null) {
                panel1 = ecb150.panel1;
            }
        } else if (type == ConstantClass.MODEL_EAP900 || type == ConstantClass.MODEL_EAP900H || type == ConstantClass.MODEL_EAP1750H || type == ConstantClass.MODEL_ENH900EXT || type == ConstantClass.MODEL_ENH1750EXT) {
            String modelname = "EAP900H";
            if (type == ConstantClass.MODEL_EAP900) {
                modelname = "EAP900";
            } else if (type == ConstantClass.MODEL_EAP900H) {
                modelname = "EAP900H";
            } else if (type == ConstantClass.MODEL_EAP1750H) {
                modelname = "EAP1750H";
            } else if (type == ConstantClass.MODEL_ENH900EXT) {
                modelname = "ENH900EXT";
            } else if (type == ConstantClass.MODEL_ENH1750EXT) {
                modelname = "ENH1750EXT";
            }
            if (eap900h != null) {
                ret_val = eap900h.saveCfg(this);
            }
        } else if (type == ConstantClass.MODEL_ALL02860ND) {
            if (all02860nd != null) {
                panel1 = all02860nd.panel1;
            }
        } else if (type == ConstantClass.MODEL_ALL0558N) {
            if (all0558n != null) {
                panel1 = all0558n.panel1;
            }
        } else if (type == ConstantClass.MODEL_ALL02880ND) {
            if (all02880nd != null) {
                panel1 = all02880nd.panel1;
            }
        } else if (type == ConstantClass.MODEL_ALL02850N) {
            if (all02850n != null) {
                panel1 = all02850n.panel1;
            }
        }
        return ret_val;
    }

    /**
     * Forwards with model type 1 to the three-argument form.
     */
    public void doBrowse(String value, boolean isHttp) {
        this.doBrowse(value, isHttp, 1);
    }

    /**
     * open web browser to start web configurator
     * @param value
     * @param isHttp
     */
    public void doBrowse(String value, boolean isHttp, int type) {
        URL url = null;
        BrowserTool browser;
        try {
            //get default browser
            browser = new BrowserTool();
            if (browser == null) {
                return;
            }
            // Only one model type is reached on port 8082; every other URL uses the default port
            // of its scheme.
            String port = "";
            if (type == ConstantClass.MODEL_EAP600ROOTS) {
                port = ":8082";
            }
            //get new URL
            if (isHttp) {
                url = new URL("http://" + value + port);
            } else {
                // For HTTPS, a HEAD request probes the device first. A refused connection falls
                // back to plain HTTP, while any other exception keeps the HTTPS URL.
                // setFollowRedirects is static, so turning it off affects every HttpURLConnection
                // made later in the JVM.
                url = new URL("https://" + value + port);
                try {
                    HttpURLConnection.setFollowRedirects(false);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setRequestMethod("HEAD");
                    // Only logs whether the reply was 200; the URL is kept whatever the code is.
                    System.err.println(con.getResponseCode() == HttpURLConnection.HTTP_OK);
                } catch (ConnectException ce) {
                    url = new URL("http://" + value + port);
                } catch (Exception ce2) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            //Open with default browser
            browser.showURL(url);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            javax.swing.JOptionPane.showMessageDialog(this, ioe.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    //Just to print info for debug
    public void printDebug(Mib mib) {
        Mib tmp_mib = mib;
        Iterator iter;
        int line_num = 0;

        if (tmp_mib == null) {
            ConstantClass.print("printDebug: mib is null\n");
            return;
        }
        ConstantClass.print("Mib file: " + tmp_mib.getFile().toString());
        ConstantClass.print("Mib name: " + tmp_mib.getName());
        ConstantClass.print("Mib header comment: " + tmp_mib.getHeaderComment());
        // Numbers each symbol from 1 and separates entries with a blank line.
        iter = tmp_mib.getAllSymbols().iterator();
        while (iter.hasNext() == true) {
            line_num++;
            ConstantClass.print("[Obj " + line_num + "] " + iter.next().toString());
            ConstantClass.print(" ");
        }
        ConstantClass.print("-----------------------------------------------------------------------");
    }

    /**
     * Logs how many MIBs the loader knows, then dumps only those that report isLoaded.
     */
    public void printMibs2Log(MibLoader loader) {
        Mib[] mibs;
        MibLoader tmp_loader;
        int i = 0;

        tmp_loader = loader;

        mibs = tmp_loader.getAllMibs();
        ConstantClass.print("----------------------[Load " + mibs.length + " MIB files]------------------------------------");
        for (i = 0; i < mibs.length; i++) {
            if (mibs[i].isLoaded() == true) {
                printDebug(mibs[i]);
            }
        }
    }

    public void snmpTest1(String ip) {
        MibbleValidator mv = null;
        MibLoader mib_loader = null;
        Mib mib = null;

        ConstantClass.print("### Start to get MibLoader");
        mv = new MibbleValidator();
        mib_loader = mv.getMibLoader(null);
        printMibs2Log(mib_loader);
        ConstantClass.print("### End of getting MibLoader");
    }

    /**
     * Diagnostic: loads one fixed private MIB file after adding its folder as a search directory,
     * so imports resolve from the same place. It then logs whatever the loader holds; a load
     * failure only logs [FAILED].
     */
    public void snmpTest2(String ip) {
        MibLoader mib_loader = null;
        Mib mib = null;

        ConstantClass.print("### Start to get MibLoader");
        mib_loader = new MibLoader();
        try {
            File file = new File("mib/private_mib/melberel_syntax_ok/MELBEREL-PRIVATE-MIB-ECB350.mib");
            mib_loader.addDir(file.getParentFile());
            mib = mib_loader.load(file);
        } catch (IOException e) {
            ConstantClass.print("[FAILED]");
        } catch (MibLoaderException e) {
            ConstantClass.print("[FAILED]");
        }
        printMibs2Log(mib_loader);
        ConstantClass.print("### End of getting MibLoader");
    }

    /**
     * Diagnostic: loads three model MIBs in turn from a fixed local directory; each result
     * overwrites the last and none is kept.
     */
    public void snmpTest3(String ip) {
        Mib mib = null;

        mib = MainApplication.loadMibFileByModelName("./mib/private_mib/melberel_syntax_ok", "ENH700EXT");
        mib = MainApplication.loadMibFileByModelName("./mib/private_mib/melberel_syntax_ok", "ENH900EXT");
        mib = MainApplication.loadMibFileByModelName("./mib/private_mib/melberel_syntax_ok", "EAP600");
    }

    /**
     * Opens or refreshes the single MIB browser for the AP with this IP, and does nothing if the
     * IP is not on the map. A showing window is retargeted and brought to the front; otherwise a
     * new browser starts with the host field locked. Both paths set the port and communities from
     * settings. They then reload MIBs for the model, from the private path first and from the
     * fixed local directory only if that fails.
     */
    public void openMibBrowser(String ip) {
        DApUnit dau = jMap.getComponent_D(ip);

        if (dau == null) {
            return;
        }

        if (mib_br != null && mib_br.frame.isShowing()) {
            mib_br.frame.snmpPanel.hostField.setText(ip);
            mib_br.frame.snmpPanel.portField.setText("" + InternalSetting.BROADCAST_PORT);
            mib_br.frame.snmpPanel.readCommunityField.setText(InternalSetting.SYSTEM_RO_COMMUNITY);
            mib_br.frame.snmpPanel.writeCommunityField.setText(InternalSetting.SYSTEM_RW_COMMUNITY);
            //load MIB file from local dir
            if (dau != null) {
                // Unloads first so that MIBs loaded for a previous AP do not remain.
                mib_br.frame.unloadAllMibs();
                //load priv mib file
                if (mib_br.frame.loadMibFileByModelName(VersionClass.PRIV_MIB_PATH, dau.getModelName()) == false) {
                    mib_br.frame.loadMibFileByModelName("./mib/private_mib/melberel_syntax_ok", dau.getModelName());
                }
            }
            mib_br.frame.toFront();
            mib_br.frame.requestFocus();
            return;
        }
        mib_br = new MibbleBrowser();
        mib_br.start_noargs();
        mib_br.frame.snmpPanel.hostField.setText(ip);
        // The host field is disabled only on a freshly started browser; the reuse path above sets
        // the host text but leaves the field's enabled state alone.
        mib_br.frame.snmpPanel.hostField.setEnabled(false);
        mib_br.frame.snmpPanel.portField.setText("" + InternalSetting.BROADCAST_PORT);
        mib_br.frame.snmpPanel.readCommunityField.setText(InternalSetting.SYSTEM_RO_COMMUNITY);
        mib_br.frame.snmpPanel.writeCommunityField.setText(InternalSetting.SYSTEM_RW_COMMUNITY);
        //load MIB file from local dir
        if (dau != null) {
            mib_br.frame.unloadAllMibs();
            //load priv mib file
            if (mib_br.frame.loadMibFileByModelName(VersionClass.PRIV_MIB_PATH, dau.getModelName()) == false) {
                mib_br.frame.loadMibFileByModelName("./mib/private_mib/melberel_syntax_ok", dau.getModelName());
            }
        }
    }

    /**
     * Shared entry point for both the "Mib Browser" and "SNMP Test" menu texts.
     */
    public void snmpTest(String ip) {
        openMibBrowser(ip);
    }

    /**
     * Runs the telnet client's main method on the calling thread, with the IP as its only
     * argument; an IOException is shown in an error dialog.
     */
    public void telnet(String ip) {
        String[] telnet_args = new String[1];

        telnet_args[0] = ip;
        try {
            net.calnovio.TelnetClientExample.main(telnet_args);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(this, ioe.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Removes one marker after confirmation. The owner turns the AP off before the marker is
     * detached from the map, then the deleted counter drops by one for the marker's first
     * operating mode. Its links and lookup entries are cleared and the map is redrawn. If the IP
     * is not on the map, the counter still moves, using type 1.
     */
    public void doDelete(String ip) {
        int output = JOptionPane.showConfirmDialog(this,
                "Are you sure you want to remove this AP\n from the map?",
                "Remove?", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (output == JOptionPane.YES_OPTION) {
            int type = 1;
            DApUnit dau = jMap.getComponent_D(ip);
            if (dau != null) {
                type = dau.getOperatingMode_1();
                this.imc.turnoff(ip);
                dau.toRemove();
                jMap.remove(dau);
                imc.setStatus(ip + " removed from map");
                dau = null;
            }
            imc.updateCounter_deleted(type, -1);

            clearRecord(ip);
            refreshMap();
            this.revalidate();

        }
    }

    /**
     * Remove all the APs in the current map.
     * @param show_confirm display confirmation or not
     */
    public void doDeleteAll(boolean show_confirm) {
        // Defaults to YES, so a show_confirm of false deletes without asking.
        int output = JOptionPane.YES_OPTION;
        if (show_confirm) {
            output = JOptionPane.showConfirmDialog(this,
                    "Are you sure you want to remove all the APs\n from the map?",
            "Remove?", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        }
        if (output == JOptionPane.YES_OPTION) {
            int type = 1;
            DApUnit dau = null;
            // A snapshot of the children, so removing markers from jMap inside the loop does not
            // shift the indices being walked.
            Component[] cpnts = jMap.getComponents();
            String dau_ip;
            for (int i=0; i<cpnts.length; i++) {
                dau = (DApUnit)cpnts[i];
                dau_ip = dau.getIP();
                if (dau != null) {
                    type = dau.getOperatingMode_1();
                    this.imc.turnoff(dau_ip);
                    dau.toRemove();
                    jMap.remove(dau);
                    imc.setStatus(dau_ip + " removed from map");
                    dau = null;
                }
                // The counter moves once per marker, using that marker's own first operating mode.
                imc.updateCounter_deleted(type, -1);

                clearRecord(dau_ip);
            }
            // The summary status and the redraw happen only when the map had at least one marker.
            if (cpnts.length > 0) {
                imc.setStatus(cpnts.length + " APs have been removed from map");
                refreshMap();
                this.revalidate();
            }
        }
    }

    void jButtonImport_actionPerformed(ActionEvent e) {
        ImportAction();
    }

    //If import 1 valid image
    void ImportAction() {
        int retrnValue = MainApplication.showFileChooserDialog(jfc, JFileChooser.OPEN_DIALOG);
        if (retrnValue == JFileChooser.APPROVE_OPTION) {
            String path = jfc.getSelectedFile().getAbsolutePath();
            double rate = jMap.width / jMap.MapWidth;
            // setImagePath returns 1 for an image over 1500 by 1500 px and 2 for one under 200 by
            // 200, as the messages below state; any other value means the image was taken and the
            // view is reset.
            int state = jMap.setImagePath(path);
            if (state == 1) {
                JOptionPane.showMessageDialog(this, "The map image imported must not larger than 1500 x 1500 pixel");
                repaint();
            } else if (state == 2) {
                JOptionPane.showMessageDialog(this, "The map image imported must not smaller than 200 x 200 pixel");
                repaint();
            } else {
                //Import new image
                InternalSetting.MAPPATH = path;
                //set back Display settings
                fitMapViewSetting();
            }
        }
    }

    /**
     * Resets transparency and ZOOM_SCALE to 1.0, then replays zoom steps with isInitial true. That
     * skips the slider limits and leaves jpbar and ZOOM_LEVEL unchanged. Below level 10 it applies
     * (10 − level) steps of 90%; above it, (level − 10) steps of 110%, so level 12 gives two 110%
     * steps. At level 10, the starting value, no step runs.
     */
    public void fitMapViewSetting() {
        //Either import a new image or reset its View
        jTrax.setTxValue(1.0f);
        InternalSetting.ZOOM_SCALE = 1.0;
        int range;
        int zoomprct;
        int current_zoom_level = ZOOM_LEVEL;
        if (current_zoom_level == 10) {
            //no need to zoom
        } else if (current_zoom_level < 10) {
            range = 10 - current_zoom_level;
            zoomprct = 90;
            for (int i = 0; i < range; i++) {
                zoomAction(zoomprct, true);
            }
        } else {
            range = current_zoom_level - 10;
            zoomprct = 110;
            for (int i = 0; i < range; i++) {
                zoomAction(zoomprct, true);
            }
        }
        jMap.mapresize();
        repaint();
    }

    /**
     * Restores POINT_A and POINT_B from the saved scale points, then recomputes the scale and
     * ruler text and relays out the map. ZOOM_SCALE, the slider and marker positions are left as
     * they are.
     */
    public void resetMapSize() {
        int x1 = InternalSetting.SCALE_POINT_C.x;
        int y1 = InternalSetting.SCALE_POINT_C.y;
        int x2 = InternalSetting.SCALE_POINT_D.x;
        int y2 = InternalSetting.SCALE_POINT_D.y;
        POINT_A = new Point(x1, y1);
        POINT_B = new Point(x2, y2);
        _scale = calculateScale(POINT_A, POINT_B);
        jscalevalue.setText(Double.valueOf(twoDForm.format(_scale)).doubleValue() + SCALE_UNIT);
        jMap.mapresize();
        repaint();
    }

    /**
     * Turns each marker into a vector of IP, MAC, alias, x and y, with x and y as strings on the
     * 0–100 grid. x = (px + 50) / (width / 100) and y = py / (height / 100). On an 800 px wide
     * map, a marker at x 270 is saved as 40, which addNodes turns back into 270.
     */
    public Vector getNodeList() {
        double current_width = jMap.getMapSize().getWidth();
        double current_height = jMap.getMapSize().getHeight();
        double scalex = current_width / 100.0;
        double scaley = current_height / 100.0;
        int cnt = jMap.getComponentCount();
        DApUnit tmp;
        Vector newVec = new Vector();
        Vector innerVec;
        for (int i = 0; i < cnt; i++) {
            innerVec = new Vector();
            tmp = (DApUnit) jMap.getComponent(i);
            innerVec.add(tmp.getIP());
            innerVec.add(tmp.getMacAddress());
            innerVec.add(tmp.getAlias());
            innerVec.add(((tmp.getLocation().getX() + REFERENCE_X / 2.0) / scalex) + "");
            innerVec.add((tmp.getLocation().getY() / scaley) + "");
            tmp = null;
            newVec.add(innerVec);
        }
        return newVec;
    }

    /**
     * Every marker added here gets the click adapter that routes to adp_mouseClicked. refreshMap
     * then redraws the links, so any topology already recorded for the new IP appears.
     */
    public void addNode(DApUnit adu) {
        adu.addMouseListener(new DMapContainer_adp_actionAdapter(this));
        adu.setApToolTipText();
        jMap.add(adu);
        jMap.revalidate();
        jMap.repaint();
        this.refreshMap();
    }

    //each node: ip, mac address, alias, x and y on a 100-based scale
    public void addNodes(Vector nodes, boolean add_from_map_file) {
        // Grid to pixels is x * (width / 100) − 50 and y * (height / 100); x 40 on an 800 px map
        // gives 270. An IP already on the map only has its alias, MAC and position updated.
        double current_width = jMap.getMapSize().getWidth();
        double current_height = jMap.getMapSize().getHeight();
        double scalex = current_width / REFERENCE_X;
        double scaley = current_height / REFERENCE_Y;
        Vector tmp;
        int size = nodes.size();
        String ip;
        String alias;
        String mac;
        double x;
        double y;
        Point pt;

        for (int i = 0; i < size; i++) {
            tmp = (Vector) nodes.get(i);
            ip = tmp.get(0).toString();
            mac = tmp.get(1).toString();
            alias = tmp.get(2).toString();
            x = Double.parseDouble(tmp.get(3).toString());
            // Coordinates arrive as strings; a non-numeric value throws NumberFormatException out
            // of the loop, leaving the earlier nodes added.
            y = Double.parseDouble(tmp.get(4).toString());
            //scale up the point
            x = x * scalex - REFERENCE_X / 2.0;
            y = y * scaley;
            // Looked up by IP; null means this IP is not on the map yet.
            DApUnit tmpap = this.jMap.getComponent(ip);
            //has not been added
            if (tmpap == null) {
                DApUnit adp = new DApUnit(x, y, ip, this);
                //update type information from list of the newly found nodes
                tmpap = imc.searchAPfromList(ip);
                if (tmpap != null) {
                    adp.setOperationMode(tmpap.getOperatingMode_1(), 1);
                    adp.setOperationMode(tmpap.getOperatingMode_2(), 2);
                    imc.removeAPfromList(ip);
                    if (add_from_map_file) {
                        imc.updateCounter2(true, -1);
                    }
                } else if (add_from_map_file) {
                    // Not in the found list and loading from a file: the device is queried over
                    // SNMP for its model name. No reply or an unrecognised model turns the marker
                    // off; otherwise a status message names the model in upper case.
                    String model_name = null;
                    model_name = ConstantClass.getObjVal(null, ip, ".1.3.6.1.2.1.1.5.0");
                    if (ConstantClass.noSuchObject2(model_name) || ConstantClass.getModelIndex(model_name) == ConstantClass.MODEL_UNKNOWN) {
                        adp.turnoff();
                    } else {
                        adp.setStatusMsg(ip + " " + model_name.toUpperCase() + " found in map");
                    }
                } else {
                    // Added directly rather than from a file: operating mode 1 is set to 0.
                    adp.setOperationMode(0, 1);
                }

                adp.setAlias(alias);
                adp.setMac(mac);
                adp.setOrientation(2);
                adp.setDraggable(true);
                pt = new Point();
                pt.setLocation(x, y);
                adp.setLocationXY(pt);
                adp.setInterface(this);
                adp.setOwner(2);
                adp.changeDisplayLabelType();
                addNode(adp);
                adp = null;
            } else //has already been added
            {
                //modify alias and mac
                tmpap.setAlias(alias);
                tmpap.setMac(mac);
                pt = new Point();
                pt.setLocation(x, y);
                tmpap.setLocationXY(pt);
                tmpap = null;
            }
        }
        // One more refresh after the batch, which also covers existing nodes that were only moved.
        refreshMap();
        this.revalidate();
        this.repaint();
    }

    /**
     * Passes the whole accumulated link list each time, so a link drops off the map once
     * clearRecord removes it from the list.
     */
    public void draw() {
        //refresh it again
        jMap.drawLink(MAP_TOPOLOGY_LIST);
        jMap.repaint();
    }

    /**
     * Centres a window on screen, clamping its size to the screen first so the offsets never go
     * negative; a 400 by 300 window on a 1920 by 1080 screen goes to (760, 390). The second form
     * places the window, validates it and makes it visible.
     */
    void centerFrame(Window temp) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = temp.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        centerFrame(temp, (screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    void centerFrame(Window temp, int x, int y) {
        temp.setLocation(x, y);
        temp.validate();
        temp.setVisible(true);
    }

    /**
     * The lock state is read from the tooltip text, so these strings must match the one set in
     * jbInit. While locked, the button shows the unlock icon and tooltip, and the reverse when
     * unlocked.
     */
    void LockAction() {
        if (jButtonLock.getToolTipText().equals("Unlock AP")) {
            setLock(false);
            jButtonLock.setIcon(imgLock);
            jButtonLock.setToolTipText("Lock AP");
        } else if (jButtonLock.getToolTipText().equals("Lock AP")) {
            setLock(true);
            jButtonLock.setIcon(imgUnlock);
            jButtonLock.setToolTipText("Unlock AP");
        }

    }

    /**
     * Prints only the map pane, not the overlays or tabs around it.
     */
    void jMenuItemPrint_actionPerformed(ActionEvent e) {
        PrintTask.printComponent(jMap, this);
    }

    void jButtonLock_actionPerformed(ActionEvent e) {
        LockAction();
    }

    InterfaceDMapContainer getInterface() {
        return this;
    }

    /**
     * The user zoom path: slider limits apply and the view is recentred afterwards.
     */
    void zoomAction(double prct) {
        zoomAction(prct, false);
    }

    /**
     * 110% per step; refreshMap then redraws the links at the markers' new positions.
     */
    void jButtonZoomIn_actionPerformed(ActionEvent e) {
        zoomAction(110.0);
        refreshMap();
    }

    void jButtonZoomOut_actionPerformed(ActionEvent e) {
        zoomAction(90.0);
        refreshMap();
    }

    /**
     * Shows scale * 100 rounded to four decimals; 0.2 units per pixel shows "20.0" followed by the
     * unit. The '.' separator is forced so that Double.valueOf never meets a locale comma.
     */
    public void setScale1(double scale, String unit) {
        dfs.setDecimalSeparator('.');
        twoDForm.setDecimalFormatSymbols(dfs);
        DISPLAY_SCALE = Double.valueOf(twoDForm.format(scale * 100));
        jscalevalue.setText(DISPLAY_SCALE + unit);

    }

    //returns ruler unit
    public String getScaleUnit() {
        return SCALE_UNIT;
    }

    /**
     * Stores the new scale points and unit and reloads the real distance from settings; the ruler
     * text is recomputed only on the next calculateScale call.
     */
    public void resetScalePoint(Point a, Point b, String unit) {
        //Point
        POINT_A = a;
        POINT_B = b;
        SCALE_UNIT = unit;
        SCALE_ACTUAL_DISTANCE = InternalSetting.SCALE_ACTUAL_DISTANCE;
    }

    //actual distance per pixel between the two points, times 100
    public double calculateScale(Point newpointA, Point newpointB) {
        // Worked example: points (0,0) and (30,40) are 50 px apart. With a real distance of 10,
        // the result is 0.2 per pixel, setScale1 shows 20.0, and 20.0 is returned.
        double finalscale;
        double xsquarenew = Math.pow((newpointB.getX() - newpointA.getX()), 2);
        double ysquarenew = Math.pow((newpointB.getY() - newpointA.getY()), 2);
        double length_new = Math.sqrt(xsquarenew + ysquarenew);
        //just to prevent divided by 0
        if (length_new == 0) {
            length_new = 1;
        }
        finalscale = SCALE_ACTUAL_DISTANCE / length_new;
        setScale1(finalscale, SCALE_UNIT);
        return finalscale * 100;
    }

    /**
     * Scales the map by prct percent; only 90 and 110 are checked against the slider limits and
     * the slider direction. Scale points, map, markers and ZOOM_SCALE are all multiplied by the
     * same factor, so distances stay consistent. With isInitial false it refuses to zoom in at 20
     * or out at 0, moves the slider one step, records ZOOM_LEVEL and recentres the view. With
     * isInitial true it returns before recentring.
     */
    boolean zoomAction(final double prct, boolean isInitial) {
        if (isInitial == false) {
            if (jpbar.getValue() >= 20 && prct == 110) {
                return false;
            }
            if (jpbar.getValue() <= 0 && prct == 90) {
                return false;
            }
        }
        // Scroll offsets are captured before the resize so the view can be recentred afterwards.
        final int x = jMapScroller.getHorizontalScrollBar().getValue();
        final int y = jMapScroller.getVerticalScrollBar().getValue();
        double pcInPt = prct / 100;

        // Scale points are truncated to whole pixels at each step, so x 15 becomes 16 at 110%; the
        // ruler is then recomputed from the truncated values.
        POINT_A.x = (int) (POINT_A.x * (pcInPt));
        POINT_B.x = (int) (POINT_B.x * (pcInPt));
        POINT_A.y = (int) (POINT_A.y * (pcInPt));
        POINT_B.y = (int) (POINT_B.y * (pcInPt));
        jMap.mapzoom(pcInPt, jMapScroller.getSize());
        calculateScale(POINT_A, POINT_B);
        InternalSetting.ZOOM_SCALE = InternalSetting.ZOOM_SCALE * pcInPt;
        jMapScroller.revalidate();
        // The map leaves the viewport while it is resized and its markers are moved, then it is
        // added back.
        jMapScroller.remove(jMap);
        jMap.mapresize();
        replot(pcInPt);
        jMap.repaint();
        jMapScroller.getViewport().add(jMap);
        if (isInitial == false) {
            if (prct == 90) {
                // Any percentage other than 90 moves the slider up.
                this.jpbar.decrement();
            } else {
                this.jpbar.increment();
            }
            ZOOM_LEVEL = jpbar.getValue();
        }
        if (isInitial == true) {
            return true;
        }
        //keep the view centered on the same spot after zooming
        SwingUtilities.invokeLater(new Runnable() {

            // Deferred so that it runs after the new size is laid out. The old viewport centre is
            // scaled and the view is shifted to keep it central. With a 600 px wide viewport, x
            // 100 and 110%, the new value is (300 + 100) × 1.1 − 300 = 140.
            public void run() {
                Dimension p = jMapScroller.getSize();
                jMapScroller.getHorizontalScrollBar().setValue((int) ((p.getWidth() / 2 + x) * pcInPt - p.getWidth() / 2));
                jMapScroller.getVerticalScrollBar().setValue((int) ((p.getHeight() / 2 + y) * pcInPt - p.getHeight() / 2));
            }
        });
        return true;
    }

    /**
     * Moves every marker with the zoom, using x' = (x + 50) × pct − 50 and y' = y × pct, the same
     * offset rule as addNodes and getNodeList; x 270 at 110% becomes 302.
     */
    public void replot(double pct) {
        double x;
        double y;
        DApUnit jcomponent;
        int cnt = jMap.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            jcomponent = (DApUnit) jMap.getComponent(i);
            x = ((jcomponent.getLocationX() + REFERENCE_X / 2) * (pct)) - (REFERENCE_X / 2);
            y = (jcomponent.getLocationY() * (pct));
            jcomponent.setLocationXY(x, y);
        }
        refreshMap();
    }

    /**
     * Merges new links into MAP_TOPOLOGY_LIST. If the pair is already present in either direction,
     * only the timestamp at element 4 is refreshed; otherwise the incoming vector itself is
     * appended. Incoming vectors need at least two elements, and stored ones need at least five.
     */
    public void accumulateTopology(Vector topology) {
        String p_a,
                p_b,
                q_a,
                q_b;
        boolean flag;
        for (int i = 0; i < topology.size(); i++) {

            q_a = ((Vector) topology.get(i)).get(0).toString();
            q_b = ((Vector) topology.get(i)).get(1).toString();
            flag = true;
            int j = 0;

            for (j = 0; j < MAP_TOPOLOGY_LIST.size(); j++) {
                p_a = ((Vector) MAP_TOPOLOGY_LIST.get(j)).get(0).toString();
                p_b = ((Vector) MAP_TOPOLOGY_LIST.get(j)).get(1).toString();
                if (p_a.equals(q_a) && p_b.equals(q_b)) {
                    flag = false;
                    break;
                } else if (p_a.equals(q_b) && p_b.equals(q_a)) {
                    flag = false;
                    break;
                }
            }
            // When a match ended the inner loop, j still holds the index of that stored link.
            if (flag) {
                MAP_TOPOLOGY_LIST.add(topology.get(i));
            } else {
                ((Vector) MAP_TOPOLOGY_LIST.get(j)).setElementAt(System.currentTimeMillis() + "", 4);
            }
        }
    }

    /**
     * Undoes the zoom by dividing by ZOOM_SCALE; after two zoom-ins ZOOM_SCALE is 1.21, so x 121
     * maps back to 100. Point.setLocation rounds the doubles to ints.
     */
    public Point getAbsolutePointA() {
        Point y = new Point();
        y.setLocation(POINT_A.getX() / InternalSetting.ZOOM_SCALE, POINT_A.getY() / InternalSetting.ZOOM_SCALE);
        return y;
    }

    /**
     * The same inverse zoom as getAbsolutePointA, applied to POINT_B.
     */
    public Point getAbsolutePointB() {
        Point y = new Point();
        y.setLocation(POINT_B.getX() / InternalSetting.ZOOM_SCALE, POINT_B.getY() / InternalSetting.ZOOM_SCALE);
        return y;
    }

    /**
     * Finds the first marker whose MAC list contains dest_mac and records a link from src_ip to
     * that marker's IP, stamped with the current time. Nothing is recorded if no marker lists the
     * MAC.
     */
    public void checkMac(String src_ip, String dest_mac) {
        DApUnit datmp;
        int cnt = jMap.getComponentCount();
        Vector tmp;
        Vector topology;
        for (int i = 0; i < cnt; i++) {
            datmp = (DApUnit) jMap.getComponent(i);
            boolean has_dest = datmp.getMacList().contains(dest_mac);
            if (has_dest) {
                topology = new Vector();
                topology.add(src_ip);
                topology.add(datmp.getIP());
                topology.add("");
                topology.add("");
                topology.add(System.currentTimeMillis() + "");
                tmp = new Vector();
                tmp.add(topology);
                drawTopology(tmp);
                return;
            }
        }
    }

    //draw the link from 2 points
    public void drawTopology(Vector TOPOLOGY) {
        // Merging first means drawLink receives the list with each pair held once.
        accumulateTopology(TOPOLOGY);
        jMap.drawLink(MAP_TOPOLOGY_LIST);
    }

    /**
     * A transparency change repaints the map and then the overlays.
     */
    public void setTransparency(float tx) {
        jMap.setTransparency(tx);
        jMap.repaint();
        refreshMap();
    }

    public Dimension getMapPreferredSize() {
        return this.jMap.getSize();
    }

    /**
     * Any exception, such as no marker for the name, is swallowed, and no status message is sent.
     */
    public void setDisplayName(String apname, String name) {
        try {
            this.getDApUnit(apname).setAlias(name);
            setStatusMsg(apname + " has updated the alias to '" + name + "'");
        } catch (Exception e) {
        }

    }

    public void addNewNode(String ip, String mac) {
        imc.addNewNode(ip, mac);

    }

    public int getLabelDisplay() {
        return this.DISPLAY_LABEL;
    }

    public boolean showModelName() {
        return this.SHOW_MODELNAME;
    }

    public boolean showLabel() {
        return this.SHOW_LABEL;
    }

    public boolean getLocked() {
        return this.LOCATION_LOCKED;
    }

    public void setStatusMsg(String msg) {
        imc.setStatus(msg);

    }

    public void updateCounter(int cnt, boolean exist) {
        imc.updateCounter(cnt, exist);
    }

    public void updateCounter2(boolean update_connect_counter, int cnt) {
        imc.updateCounter2(update_connect_counter, cnt);
    }

    public Frame getFrame() {
        return imc.getFrame();
    }

    /**
     * Turn-off the AP and clear its links from the map.
     * */
    public void turnoff(String ip) {
        // Links are cleared before the owner turns the AP off, and refreshMap then draws the list
        // without them.
        clearRecord(ip);
        this.imc.turnoff(ip);
        refreshMap();
    }

    public boolean isAPDragging() {
        return AP_IS_DRAGGING;
    }

    public void setAPDragging(boolean dragged) {
        AP_IS_DRAGGING = dragged;
    }

    /**
     * Also refreshes DISPLAY_SCALE and the ruler text, as a side effect of calculateScale.
     */
    public double getScale() {
        return calculateScale(POINT_A, POINT_B);
    }

    /**
     * Redraws the links now and queues repaints of the overlay panels on the null-layout side pane
     * for the event thread.
     */
    public void refreshMap() {
        this.draw();
        javax.swing.SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                panel2.repaint();
                jTrax.repaint();
                scalePanel.repaint();
            }
        });
    }

    public void updateNodeList(String ip, String mac, int mode, String model) {
        imc.updateNodeList(ip, mac, mode, model);
    }

    public void addUserList(String ip) {
        imc.addUserList(ip);
    }

    /**
     * Removes every lookup entry that starts with "ip=" and every link with ip at either end. The
     * index steps back after each removal, so the element that slides into that slot is checked
     * too.
     */
    private void clearRecord(String ip){
        String p1,p2;
        for (int k=0; k < LOOKUP_LIST.size(); k++) {
            if(LOOKUP_LIST.get(k).toString().startsWith(ip + "=")){
                LOOKUP_LIST.remove(k--);
            }
        }
        for (int p = 0; p < MAP_TOPOLOGY_LIST.size(); p++) {
            p1 = ((Vector) MAP_TOPOLOGY_LIST.get(p)).get(0).toString();
            p2 = ((Vector) MAP_TOPOLOGY_LIST.get(p)).get(1).toString();
            if (p1.equals(ip) || p2.equals(ip)) {
                MAP_TOPOLOGY_LIST.removeElementAt(p--);
            }
        }
    }

    /**
     * The owner must keep at least one map open, so closing is refused when it reports fewer than
     * two.
     */
    public void jButtonClose_actionPerformed(ActionEvent e) {
        if (imc.getMapCount() < 2) {
            JOptionPane.showMessageDialog(this, "The last map is not allowed to be closed!",
                    "Close Map", JOptionPane.INFORMATION_MESSAGE);
        } else {
            imc.closeUnit(this);
        }
    }

    /**
     * Tells the owner which map the pointer is over; leaving the map reports null.
     */
    public void jMap_mouseEntered(MouseEvent e) {
        imc.enteredMap(this);
    }

    public void jMap_mouseExited(MouseEvent e) {
        imc.enteredMap(null);
    }

    /**
     * While scaling, the pending scale point follows the mouse until the next click fixes it.
     */
    public void jMap_mouseMoved(MouseEvent e) {
        if (IS_SCALING) {
            jMap.setScalePoint(e.getPoint());
            jMap.repaint();
            this.refreshMap();
        }
    }

    /**
     * In scaling mode each click adds a scale point, and the second click tells the guide that
     * both points exist. Any click outside that mode ends scaling and clears the points. A triple
     * click also clears the drag flag, and a right click shows the map popup at the pointer.
     */
    public void jMap_mouseClick(MouseEvent e) {
        if (MAP_MODE == ConstantClass.MAP_SCALING) {
            jMap.incrementClickCounter();
            IS_SCALING = true;
            jMap.setScalePoint(e.getPoint());
            if (jMap.getClickCounter() == 2) {
                sguide.twoPointDefined();
            }
            jMap.repaint();
            this.refreshMap();
        } else {
            IS_SCALING = false;
            MainApplication.ii.setAP(null);
            jMap.resetScalingPoint();
        }
        if (e.getClickCount() == 3) {
            setAPDragging(false);
            System.err.println("Reset Drag flag");
        }
        if (e.isMetaDown()) {
            //for right-button menu
            //add to bar
            this.add(popup2);
            popup2.setName(e.getComponent().getName());
            popup2.show(e.getComponent(), e.getX(), e.getY());
            super.processMouseEvent(e);
        }
    }

    /**
     * Fits the scroller to the panel minus the bottom tab row and re-anchors the overlays to its
     * new right edge, because jSidePane has no layout manager.
     */
    public void this_componentResized(ComponentEvent e) {
        jMapScroller.setSize(new Dimension(this.getWidth(), this.getHeight() - jPanel1.getHeight()));
        jMapScroller.revalidate();
        panel2.setLocation(jMapScroller.getWidth() - 50, 3);
        jTrax.setLocation(jMapScroller.getWidth() - 350, 3);
        refreshMap();
    }

    public void jButtonZoomIn_mouseEntered(MouseEvent e) {
    }

    public void jButtonZoomIn_mouseExited(MouseEvent e) {
    }

    public void jButtonZoomOut_mouseEntered(MouseEvent e) {
    }

    public void jButtonZoomOut_mouseExited(MouseEvent e) {
    }

    //map modes: 1 - label, 2 - detail, 3 - coverage, 4 - scaling
    public void detailLabel_mouseClicked(MouseEvent e) {
        // Each tab handler first unhighlights all five tabs and then highlights its own.
        clearBottomTab();
        detailLabel.setState(1);
        MAP_MODE = ConstantClass.MAP_DETAILS;
        closeAllTab();
        // The details view hides marker labels; every other tab turns them back on.
        switchLabel(false);
        // Set again because closeAllTab resets MAP_MODE to MAP_LABEL through sguideClosed whenever
        // the scaling guide has been created.
        MAP_MODE = ConstantClass.MAP_DETAILS;
        jMap.setViewMode(MAP_MODE);
        repaint();
        refreshMap();
    }

    /**
     * Opens the coverage help dialog just above the click point; it is created once and reused.
     */
    public void coverageLabel_mouseClicked(MouseEvent e) {
        clearBottomTab();
        switchLabel(true);
        coverageLabel.setState(1);
        MAP_MODE = ConstantClass.MAP_COVERAGE;
        if (coveragehelp == null) {
            coveragehelp = new CoverageHelp(this.imc.getFrame(), this);
        }
        closeAllTab();
        Point screenpt = e.getLocationOnScreen();
        coveragehelp.setLocation(screenpt.x - 10, screenpt.y - coveragehelp.getHeight() - 15);
        coveragehelp.setVisible(true);
        // Set again for the same reason as in the details handler: closeAllTab may have reset the
        // mode to labels.
        MAP_MODE = ConstantClass.MAP_COVERAGE;
        jMap.setViewMode(MAP_MODE);
        repaint();
        refreshMap();
    }

    /**
     * If the label dialog is already showing, the click only resets the tab highlight and the
     * mode. Otherwise the other dialogs close and this one opens 195 px above the click (its 180
     * px height plus 15), loaded with the current label settings.
     */
    public void labelLabel_mouseClicked(MouseEvent e) {
        clearBottomTab();
        switchLabel(true);
        labelLabel.setState(1);
        MAP_MODE = ConstantClass.MAP_LABEL;
        if (displaySelection == null) {
            displaySelection = new LabelDisplaySelection(this.imc.getFrame(), this);
        }
        if (displaySelection.isVisible() == true) {
            return;
        }
        closeAllTab();
        displaySelection.setVisible(true);
        Point screenpt = e.getLocationOnScreen();
        displaySelection.setInit(SHOW_MODELNAME, SHOW_LABEL, DISPLAY_LABEL);
        displaySelection.setLocation(screenpt.x - 10, screenpt.y - 180 - 15);
        displaySelection.setSize(new Dimension(300, 180));
    }

    /**
     * The legend dialog is created once and placed 283 px above the click, its 268 px height plus
     * 15. This handler leaves MAP_MODE unchanged.
     */
    public void legendLabel_mouseClicked(MouseEvent e) {
        clearBottomTab();
        switchLabel(true);
        legendLabel.setState(1);

        closeAllTab();
        if (jlegend == null) {
            jlegend = new JLegend(this.imc.getFrame());
        }
        if (jlegend.isVisible() == true) {
            return;
        }
        Point screenpt = e.getLocationOnScreen();
        jlegend.setLocation(screenpt.x - 10, screenpt.y - 268 - 15);
        jlegend.setSize(new Dimension(250, 268));
        jlegend.setVisible(true);
    }

    /**
     * Scaling starts with cleared points. If the guide is already showing, only the mode is set.
     * Otherwise closeAllTab resets the mode through sguideClosed, so MAP_SCALING is assigned again
     * before the guide is reset and shown.
     */
    public void scalingLabel_mouseClicked(MouseEvent e) {
        clearBottomTab();
        switchLabel(true);
        scalingLabel.setState(1);
        jMap.resetScalingPoint();
        MAP_MODE = ConstantClass.MAP_SCALING;
        if (sguide == null) {
            sguide = new ScalingGuide(this.imc.getFrame(), this);
        }
        if (sguide.isVisible() == true) {
            return;
        }
        closeAllTab();
        MAP_MODE = ConstantClass.MAP_SCALING;
        sguide.resetPage();
        sguide.setVisible(true);
        Point screenpt = e.getLocationOnScreen();
        sguide.setLocation(screenpt.x - 10, screenpt.y - 150 - 15);
        sguide.setSize(new Dimension(300, 150));
    }

    /**
     * Hides every tab dialog that has been created. Closing the scaling guide also goes through
     * sguideClosed, which ends scaling and returns MAP_MODE to MAP_LABEL. The map view mode is set
     * to -1, so callers must set their own mode afterwards.
     */
    public void closeAllTab() {
        if (sguide != null) {
            sguideClosed();
            sguide.setVisible(false);
        }
        if (displaySelection != null) {
            displaySelection.setVisible(false);
        }
        if (jlegend != null) {
            jlegend.setVisible(false);
        }
        if (coveragehelp != null) {
            coveragehelp.setVisible(false);
        }
        jMap.repaint();
        jMap.setViewMode(-1);
    }

    /**
     * Stores the new label settings, which getLabelDisplay, showLabel and showModelName expose,
     * then has every marker refresh its label and redraws.
     */
    public void changeDisplayingLabelType(boolean showModelName, boolean showLabel, int type) {
        DISPLAY_LABEL = type;
        SHOW_LABEL = showLabel;
        SHOW_MODELNAME = showModelName;
        DApUnit tmpunit;
        int count = this.jMap.getComponentCount();
        for (int p = 0; p < count; p++) {
            tmpunit = (DApUnit) jMap.getComponent(p);
            tmpunit.changeDisplayLabelType();
        }
        refreshMap();
    }

    /**
     * Forces every marker's label on or off without changing the stored label settings.
     */
    public void switchLabel(boolean state) {
        DApUnit tmpunit;
        int count = this.jMap.getComponentCount();
        for (int p = 0; p < count; p++) {
            tmpunit = (DApUnit) jMap.getComponent(p);
            tmpunit.forceSwitchLabel(state);
        }
    }

    //This is executed when closing the scaling guide
    public void sguideClosed() {
        // Returns to label mode and clears both scale points; the tab highlight is left as it is.
        IS_SCALING = false;
        MAP_MODE = ConstantClass.MAP_LABEL;
        jMap.resetScalingPoint();
        jMap.repaint();
        refreshMap();
    }

    /**
     * Index 0 is the first clicked point and index 1 the second, as the map holds them.
     */
    public Point[] sguide_getDistance() {
        //2 points: 0-point A, 1-point B
        Point pt[] = new Point[2];
        pt[0] = jMap.getFirstPoint();
        pt[1] = jMap.getSecondPoint();
        return pt;
    }

    private void clearBottomTab() {
        labelLabel.setState(0);
        detailLabel.setState(0);
        coverageLabel.setState(0);
        scalingLabel.setState(0);
        legendLabel.setState(0);
    }

    /**
     * The close button turns red while the pointer is over it and back to black when the pointer
     * leaves.
     */
    public void jButtonClose_mouseEntered(MouseEvent e) {
        jButtonClose.setForeground(Color.red);
    }

    public void jButtonClose_mouseExited(MouseEvent e) {
        jButtonClose.setForeground(Color.black);
    }

    public void scale_ruler_mouseClicked(MouseEvent e) {
    }
}
