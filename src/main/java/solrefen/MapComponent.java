/*
 * Manages the map area of the window as a set of map containers that are shown either as
 * hidden-tab pages of a tabbed pane (cascade) or in a grid (tile), with a toolbar to create,
 * switch, import, export and scan maps. The combo box lists the map names in the same order as the
 * containers, and its selected index is used as the container index. The shared selectedMap field
 * is updated from the combo box, tab changes and drag entry, and the save, import and placement
 * actions work on it. Node, status and counter calls go to the list pane passed in. Map layouts
 * are saved to and restored from InternalSetting as vectors, or to and from profile files, and the
 * small adapter classes forward Swing events to this panel's handler methods.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import net.percederberg.mibble.MibbleBrowser;
import net.percederberg.mibble.browser.BrowserFrame;

public class MapComponent extends JPanel implements InterfaceMapComponent
{
    /**
     * True while a scan runs. StartAction and StopAction set and check it so that repeated clicks
     * do nothing, and reloadPermission uses it to decide whether Start or Stop is shown.
     */
    boolean isRunning = false;
    /**
     * The last permission level given to reloadPermission. addMapAction applies it to every new
     * container through switchLevel.
     */
    boolean is_Admin = true;
    /**
     * Set by closeUnit while a container is being removed in cascade mode, so that the tab-change
     * and combo-selection events that the removal fires do not move the selection.
     */
    boolean disable_jCascade_stateChanged = false;
    boolean disable_jMapList_itemStateChanged = false;

    /**
     * Starts at 1 for the default map. addMapAction raises it and closeUnit lowers it, and
     * resetGrid uses it to choose the number of tile columns.
     */
    int MAP_COUNTER = 1;
    /**
     * Chooses which parent holds the containers, jCascade or jTile. Every lookup in this class
     * branches on it, so it must match where the containers actually are.
     */
    public int VIEW_MODE = ConstantClass.CASCADE;
    /**
     * The first container. jbInit adds it to jCascade as "Default", which matches the "Default"
     * entry added first to jMapList, so both start at index 0.
     */
    DMapContainer defaultMap = new DMapContainer("Default", InternalSetting.MAPPATH, 1, this);
    /**
     * The container that export, import and transparency act on. It becomes null once every
     * container has been closed, and the save and import handlers check for that.
     */
    DMapContainer selectedMap = defaultMap;

    JPanel jToolBar1 = new JPanel();
    FlowLayout flowLayout = new FlowLayout();
    /**
     * Holds the containers in cascade mode. Its tab strip is hidden in jbInit, so maps are
     * switched only through jMapList.
     */
    JTabbedPane jCascade = new JTabbedPane();
    JLabel labelMap0 = new JLabel( ConstantClass.setOnlyFirstLetterUpper(" MAP"));
    JLabel labelMap = new JLabel(ConstantClass.setOnlyFirstLetterUpper(" MAP LOAD: "));
    /**
     * Map names in the order the containers were added. jMapList_itemStateChanged and
     * saveAllMap2Vector treat its selected index as a container index.
     */
    JComboBox jMapList = new JComboBox();
    JPanel jMapListPanel = new JPanel();
    JPanel jTile = new JPanel();
    JPanel jPanelStage = new JPanel();
    JPanel jConfigPanel = new JPanel();
    GridLayout tileGrid = new GridLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    ImageIcon imgButton = new ImageIcon("./img/button.png");
    ImageIcon imgButton2 = new ImageIcon("./img/button2.png");
    ImageIcon imgButtonLong = new ImageIcon("./img/btn_long.png");

    DButton jButtonScanDefault = new DButton(imgButton2);
    DButton jButtonStart = new DButton(imgButton);
    DButton jButtonStop = new DButton(imgButton);
    DButton jButtonCascade = new DButton(imgButton);
    DButton jButtonNew = new DButton(imgButton);
    DButton jButtonOpen = new DButton(imgButton);
    DButton jButtonSave = new DButton(imgButton);
    DButton jButtonSaveAll = new DButton(imgButton2);
    DButton jButtonTile = new DButton(imgButton);
    JPanel jPanelToolbar = new JPanel();
    /**
     * The list pane that receives the delegated status, counter, node-list and scan calls.
     */
    InterfaceMapListPane imlp;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JFileChooser jfc_save;
    JFileChooser jfc_load;
    DButton jButtonConfig = new DButton(imgButtonLong);
    DButton jButtonMB = new DButton(imgButtonLong);
    private Preferences prefs;
    Properties buildInfo;
    MapComponent mcp;
    /**
     * The MIB browser opened last. jButtonMB_actionPerformed brings it to the front while its
     * frame is showing, instead of opening another.
     */
    MibbleBrowser mib_br = null;


    /**
     * Stores the list pane before jbInit runs, because jbInit registers the default map with it.
     * An exception during the build is only printed, and construction continues with whatever was
     * built.
     */
    public MapComponent(InterfaceMapListPane imlp2)
    {
        this.imlp = imlp2;
        try {
            jbInit();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The file is tried first as a multi-map profile. When that load reports failure, it is read
     * as a single-map profile into the current map. For a multi-map file, every current map is
     * closed and one container is rebuilt for each stored profile. update_ap_counter decides
     * whether the list pane's counters are raised by each node list size.
     */
    public void loadMapSettings(String path, boolean update_ap_counter)
    {
        boolean single_map = false;
        MapProfile2 mp2 = new MapProfile2();
        // A false return from the multi-map loader is the only test used to pick the single-map
        // format.
        if (mp2.load(path) == false)
        {
            single_map = true;
        }

        if (single_map == true)
        {
            // The current map's nodes are deleted before the profile's nodes are added, so the
            // file replaces the map's contents instead of merging into it.
            // jButtonOpen_actionPerformed returns early when selectedMap is null, so a map exists
            // here.
            selectedMap.doDeleteAll(false);
            MapProfile mp = new MapProfile();
            mp.load(path);

            selectedMap.load_map_file_name = path;
            selectedMap.POINT_A = mp.SCALE_POINT_A;
            selectedMap.POINT_B = mp.SCALE_POINT_B;
            selectedMap.SCALE_ACTUAL_DISTANCE = mp.SCALE_ACTUAL_DISTANCE;
            selectedMap.SCALE_UNIT = mp.SCALE_UNIT;
            selectedMap.jMap.setImagePath(mp.MAP_PATH);
            selectedMap.fitMapViewSetting();
            // The counter is raised by the number of nodes in the profile before they are placed.
            // For example, a profile with 12 nodes calls updateCounter(12, false).
            if (update_ap_counter == true)
            {
                updateCounter(mp.NODE_LIST.size(), false);
            }
            selectedMap.addNodes(mp.NODE_LIST, true);
        }
        else
        {
            //clear current map
            doDeleteAllMapNodes();
            closeAllUnit();
            for (int i=0; i<mp2.mp_size; i++)
            {
                MapProfile mp = mp2.get_mp(i);
                // addMapAction creates the container. In cascade mode it selects the new tab, and
                // the change event makes it selectedMap. Tile mode does not change the selection,
                // so the newest grid cell is picked explicitly on the next line.
                setMapName(mp.NAME, mp.MAP_PATH);   //to update jMapList...
                if (VIEW_MODE == ConstantClass.TILE)
                    selectedMap = (DMapContainer)jTile.getComponent(jTile.getComponentCount()-1);
                // Every map rebuilt from a multi-map file records the same file path.
                selectedMap.load_map_file_name = path;
                selectedMap.POINT_A = mp.SCALE_POINT_A;
                selectedMap.POINT_B = mp.SCALE_POINT_B;
                selectedMap.SCALE_ACTUAL_DISTANCE = mp.SCALE_ACTUAL_DISTANCE;
                selectedMap.SCALE_UNIT = mp.SCALE_UNIT;
                selectedMap.jMap.setImagePath(mp.MAP_PATH);
                selectedMap.fitMapViewSetting();
                if (update_ap_counter == true)
                {
                    updateCounter(mp.NODE_LIST.size(), false);
                }
                selectedMap.addNodes(mp.NODE_LIST, true);
            }
            // Restores the saved combo selection. The item event this fires makes that container
            // selectedMap.
            if (mp2.mp_size > 0)
                jMapList.setSelectedIndex(mp2.mp_selected_idx);
        }
    }

    /**
     * Rebuilds the maps from InternalSetting and returns false when no selected index or map list
     * was saved. The saved view mode is applied before that check, so it takes effect even when
     * nothing else is restored.
     */
    public boolean loadMapSettings()
    {
        int map_sel_idx = InternalSetting.SELECTED_MAP_IDX;
        // The saved view mode is applied first, so every later container lookup here uses
        // the container of the saved mode.
        changeViewMode(InternalSetting.VIEW_MODE);
        Vector maps = InternalSetting.MAPS;
        if (map_sel_idx == -1 || maps == null)
        {
            return false;    //invalid
        }
        else
        {
            // Placeholder values that each saved entry overwrites before they are used.
            String NAME = "name";
            double SCALE_ACTUAL_DISTANCE = 100;
            Point SCALE_POINT_A = new Point(0,0);
            Point SCALE_POINT_B = new Point(100,0);
            String SCALE_UNIT = "m";
            String MAP_PATH = "./img/default.jpg";
            Vector NODE_LIST = null;

            // Closes every container, including the default one, so that only the saved maps
            // remain.
            closeAllUnit();
            int i;
            int map_size = maps.size();
            for(i=0;i<map_size;i++)
            {
                // Each entry is a seven-element Vector in the order saveAllMap2Vector writes it:
                // name, point A, point B, distance, unit, image path and node list.
                Vector map = (Vector)maps.get(i);
                NAME = map.get(0).toString();
                SCALE_POINT_A = (Point)map.get(1);
                SCALE_POINT_B = (Point)map.get(2);
                // The distance is parsed from its string form, so a stored Double or a numeric
                // String both load. A non-numeric value throws NumberFormatException.
                SCALE_ACTUAL_DISTANCE = Double.parseDouble(map.get(3).toString());
                SCALE_UNIT = map.get(4).toString();
                MAP_PATH = map.get(5).toString();
                NODE_LIST = (Vector)map.get(6);
                // The image path is passed as the container source when the map is created. Unlike
                // the file import, it is not set again afterwards.
                setMapName(NAME, MAP_PATH);
                if (VIEW_MODE == ConstantClass.TILE)
                    selectedMap = (DMapContainer)jTile.getComponent(jTile.getComponentCount()-1);
                selectedMap.POINT_A = SCALE_POINT_A;
                selectedMap.POINT_B = SCALE_POINT_B;
                selectedMap.SCALE_ACTUAL_DISTANCE = SCALE_ACTUAL_DISTANCE;
                selectedMap.SCALE_UNIT = SCALE_UNIT;
                selectedMap.fitMapViewSetting();
                // This runs while the list pane is still being built, and addNodes and the
                // counters need it, so the nodes are added once the window is built.
                final DMapContainer restored_map = selectedMap;
                final Vector restored_nodes = NODE_LIST;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateCounter(restored_nodes.size(), false);
                        restored_map.addNodes(restored_nodes, true);
                    }
                });
            }
            // Restores the saved combo selection. Through jMapList_itemStateChanged this also
            // selects the matching container.
            jMapList.setSelectedIndex(map_sel_idx);
            return true;
        }
    }


    /**
     * Builds the toolbar, the file choosers and the stage, and registers every listener before the
     * saved maps are restored. This order lets the restore's selection calls reach
     * jMapList_itemStateChanged and jCascade_stateChanged. The change listener is attached before
     * defaultMap becomes the first tab, so that add already runs through jCascade_stateChanged.
     */
    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        // A tab area height of zero hides the tab strip, leaving jMapList as the only way to
        // switch maps in cascade mode.
        jCascade.setUI(new BasicTabbedPaneUI() {
            protected int calculateTabAreaHeight(int tabPlacement, int horizRunCount, int maxTabHeight)
            {
                return 0;   //hide the tab area
            }
        });
        // The export chooser asks for confirmation before approving a file that already exists.
        // Cancel or closing the prompt keeps the chooser open.
        jfc_save = new JFileChooser("./Map/")
        {
            public void approveSelection()
            {
                // The selected file is rebuilt from its absolute path, so the dot test and the
                // existence check work on a full path.
                File f = new File(getSelectedFile().getAbsolutePath());
                String filename = f.toString();
                // The dot test covers the file name only. Only a name with no dot at all gets
                // ".map" appended before the existence check, e.g. "/x/Map/site" is checked as
                // "/x/Map/site.map".
                int dot = f.getName().indexOf(".");
                if (dot == -1)
                    f = new File(getSelectedFile().getAbsolutePath() + ".map");
                if(f.exists())
                {
                    int answer = JOptionPane.showConfirmDialog(
                            this, "The file is already existed.\nAre you sure you want to overwrite it?",
                            "Map Profile Exist", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                    switch(answer)
                    {
                        // 2 is JOptionPane.CANCEL_OPTION, which keeps the dialog open, as does
                        // closing the window. Any other answer goes on to approve the file.
                        case JOptionPane.CLOSED_OPTION:
                        case 2:
                            return;
                    }

                }
                super.approveSelection();
            }
        };
        MainApplication.updateFont(jfc_save, new java.awt.Font("Dialog", 0, 12));
        jfc_save.setDialogTitle("Export Map Profile");
        // With the accept-all filter off, only the profile filter added next is offered. The
        // import chooser below is set up the same way.
        jfc_save.setAcceptAllFileFilterUsed(false);
        jfc_save.addChoosableFileFilter(new FileExtFilter(4));
        jfc_load = new JFileChooser("./Map/");
        MainApplication.updateFont(jfc_load, new java.awt.Font("Dialog", 0, 12));
        jfc_load.setDialogTitle("Import Map Profile");
        jfc_load.setAcceptAllFileFilterUsed(false);
        jfc_load.addChoosableFileFilter(new FileExtFilter(4));
        jButtonScanDefault.setText("Scan Default");
        ConstantClass.setFont(jButtonScanDefault, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonNew.setText("New");
        ConstantClass.setFont(jButtonNew, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonOpen.addActionListener(new MapComponent_jButtonOpen_actionAdapter(this));
        jButtonTile.setText("Tile");
        ConstantClass.setFont(jButtonTile, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonCascade.setText("Cascade");
        ConstantClass.setFont(jButtonCascade, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonOpen.setText("Import");
        ConstantClass.setFont(jButtonOpen, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonSave.setText("Export");
        ConstantClass.setFont(jButtonSave, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonSaveAll.setText("Export All");
        ConstantClass.setFont(jButtonSaveAll, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonStart.setText("Start");
        ConstantClass.setFont(jButtonStart, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonStop.setText("Stop");
        ConstantClass.setFont(jButtonStop, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonSave.addActionListener(new MapComponent_jButtonSave_actionAdapter(this));
        jButtonSaveAll.addActionListener(new MapComponent_jButtonSaveAll_actionAdapter(this));
        labelMap.setForeground(new Color(254, 206, 0));
        ConstantClass.setFont(labelMap, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        labelMap0.setForeground(new Color(254, 206, 0));
        labelMap0.setText(ConstantClass.setOnlyFirstLetterUpper("     MAP: "));
        ConstantClass.setFont(labelMap0, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        this.setBackground(VersionClass.templateColor2);

        jPanelStage.setLayout(borderLayout3);
        // Alignment 0 is FlowLayout.LEFT, so the toolbar items pack from the left with a 1-pixel
        // gap.
        flowLayout.setAlignment(0);
        flowLayout.setHgap(1);
        jToolBar1.setLayout(flowLayout);
        // Registers the default map's view with the list pane, as addMapAction does for each new
        // container.
        imlp.addListener(defaultMap.jMap);
        jTile.setLayout(tileGrid);
        jButtonStart.addActionListener(new MapComponent_jButtonStart_actionAdapter(this));
        jButtonStop.addActionListener(new MapComponent_jButtonStop_actionAdapter(this));
        jButtonNew.addActionListener(new MapComponent_jButtonNew_actionAdapter(this));
        jCascade.addChangeListener(new MapComponent_jCascade_changeAdapter(this));
        jButtonCascade.addActionListener(new MapComponent_jButtonCascade_actionAdapter(this));
        jButtonTile.addActionListener(new MapComponent_jButtonTile_actionAdapter(this));
        jButtonScanDefault.addActionListener(new MapComponent_jButtonScanDefault_actionAdapter(this));
        jPanelStage.setOpaque(false);
        jPanelToolbar.setOpaque(false);
        jToolBar1.setOpaque(false);
        jMapListPanel.setOpaque(false);
        jTile.setOpaque(false);
        jButtonConfig.setText(ConstantClass.setOnlyFirstLetterUpper("CONFIGURE"));
        ConstantClass.setFont(jButtonConfig, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonConfig.setToolTipText("Perform Quick Configuration on multiple nodes");
        jButtonConfig.addActionListener(new MapComponent_jButtonConfig_actionAdapter(this));
        jButtonMB.setText("MIB Browser");
        ConstantClass.setFont(jButtonMB, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jButtonMB.setToolTipText("MIB Browser(Get/Set MIB objects)");

        jButtonMB.addActionListener(new MapComponent_jButtonMB_actionAdapter(this));
        jPanelStage.add(jCascade, BorderLayout.CENTER);
        jMapListPanel.setLayout(gridBagLayout2);
        // Added before the item listener is attached, so this first entry fires no selection
        // handler.
        jMapList.addItem("Default");
        jPanelToolbar.setLayout(borderLayout2);
        jPanelToolbar.setMinimumSize(new Dimension(50, 24));
        jPanelToolbar.add(jToolBar1, BorderLayout.WEST);
        jConfigPanel.setOpaque(false);
        jButtonStart.setToolTipText("Start Scan");
        jButtonStop.setToolTipText("Stop Scan");
        jButtonSave.setToolTipText("Export Map Profile");
        jButtonSaveAll.setToolTipText("Export All Maps to Profile");
        jButtonNew.setToolTipText("Create New Map");
        jButtonOpen.setToolTipText("Import Map Profile");
        jButtonTile.setToolTipText("Display Map in Tile Mode");
        jButtonCascade.setToolTipText("Display Map in Cascade Mode");

        jToolBar1.add(labelMap0, null);
        jToolBar1.setBorder(null);
        jToolBar1.add(jButtonNew, null);
        jToolBar1.add(new JLabel(" "), null);
        jToolBar1.add(jButtonCascade, null);
        jToolBar1.add(jButtonTile, null);
        jToolBar1.add(new JLabel(" "), null);
        jToolBar1.add(jButtonStart, null);
        jToolBar1.add(jButtonStop, null);
        jToolBar1.add(jButtonScanDefault, null);
        jToolBar1.add(new JLabel(" "), null);
        jToolBar1.add(jMapListPanel, null);
        jToolBar1.add(new JLabel(" "), null);
        jToolBar1.add(new JLabel(" "), null);
        jToolBar1.add(jButtonOpen, null);
        jToolBar1.add(jButtonSave, null);
        jToolBar1.add(jButtonSaveAll, null);
        // The view starts in cascade mode with no scan running, so only Tile and Start are shown.
        // changeViewMode and StartAction/StopAction swap these pairs later.
        jButtonCascade.setVisible(false);
        jButtonStop.setVisible(false);
        jMapListPanel.add(labelMap, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 5, 0));
        jMapListPanel.add(jMapList, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jCascade.add(defaultMap, "Default");
        this.add(jPanelToolbar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 15, 0, 0), 0, 0));
        this.add(jPanelStage, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 0), 0, 0));
        jPanelToolbar.add(jConfigPanel, BorderLayout.EAST);
        jConfigPanel.add(jButtonConfig);
        jConfigPanel.add(jButtonMB);

        // Every tab is kept disabled. addMapAction and changeViewMode disable each tab they add in
        // the same way.
        jCascade.setEnabledAt(0,false);
        jMapList.addItemListener(new MapComponent_jMapList_itemAdapter(this));
        // When the auto-reload feature is off, the maps are rebuilt from InternalSetting, but only
        // if both a selected index and a map list were saved.
        if (!VersionClass.AutoSaveReloadMapNodeList)
        {
            if (InternalSetting.SELECTED_MAP_IDX == -1 || InternalSetting.MAPS == null)
            {
            }
            else
            {
                loadMapSettings();
            }
        }
        // The saved transparency is applied to whichever container is selected once the build and
        // restore have finished.
        selectedMap.jTrax.setTxValue(InternalSetting.TRANSPARENCY_VALUE);
    }

    /**
     * Searches the containers of the current mode in order and returns the unit from the first one
     * that holds the MAC. It returns null when none does.
     */
    public DApUnit checkDuplicateNode_mac(String mac)
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        int cnt = c.getComponentCount();
        for(int i=0;i<cnt;i++)
            if (((DMapContainer)c.getComponent(i)).checkDuplicatedNode_mac(mac) == true)
            {
                return ((DMapContainer)c.getComponent(i)).getDApUnit_mac(mac);
            }
        return null;
    }

    /**
     * Works like the MAC search but matches on IP, and returns the first container's unit for that
     * address.
     */
    public DApUnit checkDuplicateNode_ip(String ip)
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        int cnt = c.getComponentCount();
        for(int i=0;i<cnt;i++)
            if (((DMapContainer)c.getComponent(i)).checkDuplicatedNode_ip(ip) == true)
            {
                return ((DMapContainer)c.getComponent(i)).getDApUnit(ip);
            }
        return null;
    }

    /**
     * Asks each container in order for the IP and stops at the first non-null unit. It returns
     * null when no container has it.
     */
    public DApUnit getDApUnit(String ip)
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        int cnt = c.getComponentCount();
        DApUnit adu = null;
        for(int i=0;i<cnt;i++)
        {
            adu = ((DMapContainer)c.getComponent(i)).getDApUnit(ip);
            if (adu != null)
                break;
        }
        return adu;
    }

    /**
     * Returns null when no container holds the IP. Otherwise it returns the model name reported by
     * that unit.
     */
    public String getModelName(String ip)
    {
        String name = null;
        DApUnit adu = getDApUnit(ip);
        if (adu != null)
            name = adu.getModelName();
        return name;
    }

    /**
     * Only the first container that holds the IP gets loadProp. It returns true only when such a
     * container was found.
     */
    public boolean loadProp(String ip)
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        DMapContainer dmapc = null;
        int cnt = c.getComponentCount();
        DApUnit adu = null;
        boolean ret = false;
        for(int i=0;i<cnt;i++)
        {
            dmapc = ((DMapContainer)c.getComponent(i));
            adu = dmapc.getDApUnit(ip);
            if (adu != null)
            {
                ret = true;
                dmapc.loadProp(ip);
                break;
            }
        }
        return ret;
    }

    /**
     * Repaints only the first container that holds the IP. Containers without it are left as they
     * are.
     */
    public void refreshMapContainer(String ip)
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        int cnt = c.getComponentCount();
        for(int i=0;i<cnt;i++)
            if (((DMapContainer)c.getComponent(i)).checkDuplicatedNode_ip(ip) == true)
            {
                ((DMapContainer)c.getComponent(i)).refreshMap();
                break;
            }
    }

    /**
     * Applies the level to every container and shows the admin-only buttons only for admins. Start
     * is shown for an admin with no scan running and Stop for an admin with one running, so a
     * non-admin sees neither.
     */
    public void reloadPermission(boolean isAdmin)
    {
        is_Admin = isAdmin;
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        int cnt = c.getComponentCount();
        for(int i=0;i<cnt;i++)
            ((DMapContainer)c.getComponent(i)).switchLevel(isAdmin);
        jButtonConfig.setVisible(isAdmin);
        jButtonMB.setVisible(isAdmin);
        jButtonNew.setVisible(isAdmin);
        jButtonStart.setVisible(isAdmin && !isRunning);
        jButtonStop.setVisible(isAdmin && isRunning);
        jButtonSave.setVisible(isAdmin);
        jButtonSaveAll.setVisible(isAdmin);
        jButtonOpen.setVisible(isAdmin);
        jButtonScanDefault.setVisible(isAdmin);
    }

    /**
     * Closes the tabs inside every container of the current mode. The containers themselves stay.
     */
    public void clearScreen()
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        int cnt = c.getComponentCount();
        for(int i=0;i<cnt;i++)
        {
            DMapContainer container = (DMapContainer)c.getComponent(i);
            container.closeAllTab();
        }
    }

    /**
     * Scrolls the first container that holds the IP so that the unit sits near the middle, and in
     * cascade mode brings that container's tab forward. If no container has the unit, an error
     * dialog is shown. For example, a unit at (500,300) in a 400x200 container gives a view
     * position of (300,200), while a unit at (100,50) gives (-100,-50), which is clamped to (0,0).
     */
    public void getPlacedNode(String ip)
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        int cnt = c.getComponentCount();
        for(int i=0;i<cnt;i++)
        {
            DMapContainer container = (DMapContainer)c.getComponent(i);
            JViewport view = container.jMapScroller.getViewport();
            DApUnit dau = container.getDApUnit(ip);
            if (dau != null)
            {
                Point pt = dau.getLocation();
                Dimension viewingSize = container.getSize();
                double newX = pt.getX() - viewingSize.getWidth()/2;
                double newY = pt.getY() - viewingSize.getHeight()/2;
                if(newX<0)
                    newX = 0;
                if(newY<0)
                    newY = 0;
                view.setViewPosition( new Point( (int)newX, (int)newY) );
                if (VIEW_MODE == ConstantClass.CASCADE)
                {
                    jCascade.setSelectedComponent(container);
                }
                return;
            }
        }
        JOptionPane.showMessageDialog(this, "AP is not placed yet!", "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Returns the containers of the current mode in their layout order, which is the same order as
     * jMapList. The save and delete-all methods rely on that.
     */
    public Component[] getMaps()
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        return c.getComponents();
    }

    /**
     * Starts the list pane's scan, then marks it running, swaps Start for Stop and disables the
     * main frame's interval control until StopAction runs.
     */
    void StartAction()
    {
        if(isRunning)
            return;
        imlp.scanAction();
        isRunning = true;
        jButtonStart.setVisible(false);
        jButtonStop.setVisible(true);
        MainApplication.frame.jInterval.setEnabled(false);
    }
    /**
     * Clears the running flag before asking the list pane to stop, then restores the Start button
     * and the interval control. It does nothing when no scan is running.
     */
    public void StopAction()
    {
        if(!isRunning)
            return;
        isRunning = false;
        imlp.stopScanAction();
        jButtonStart.setVisible(true);
        jButtonStop.setVisible(false);
        MainApplication.frame.jInterval.setEnabled(true);
    }

    /**
     * These handlers repeat the running check of the actions they call, so a stale click does
     * nothing.
     */
    void jButtonStart_actionPerformed(ActionEvent e){
        if(isRunning)
            return;
        StartAction();
    }
    void jButtonStop_actionPerformed(ActionEvent e){
        if(!isRunning)
            return;
        StopAction();
    }

    public boolean isDragging()
    {
        return imlp.isDragging();
    }

    public void setNMSPort(int port){
    }
    public void setStatus(String str){
        imlp.setStatus(str);
    }
    public void printMsg(String str, boolean print_time, boolean save2LogDB){
        imlp.printMsg(str, print_time, save2LogDB);
    }
    public void resetCounter(){
        imlp.resetCounter();
    }
    /**
     * Always passes 4 as the third argument of the list pane's counter update.
     */
    public void updateCounter(int cnt, boolean existing){
        imlp.updateCounter(cnt, existing, 4);
    }
    public void updateCounter2(boolean update_connect_counter, int cnt){
        imlp.updateCounter2(update_connect_counter, cnt);
    }
    public void updateCounter_deleted(int crntstate, int cnt){
        imlp.updateCounter_deleted(crntstate, cnt);
    }
    public void turnoff(String ip){
        imlp.turnoff(ip);
    }
    public void addUserList(String ip){
        imlp.addUserList(ip);
    }
    public void addNewNode(String ip, String mac){
        imlp.addNewNode(ip, mac);
    }
    public NodeList getNodeList(){
        return imlp.getNodeList();
    }
    public Vector getNodeList_fromAPPanel(){
        return imlp.getNodeList_fromAPPanel();
    }
    public Frame getFrame(){
        return imlp.getFrame();
    }
    /**
     * Treats a failed return as a request to stop the scan. StopAction ignores it when no scan is
     * running.
     */
    public void returnFailed() {
        StopAction();
    }
    public DMapContainer getSelectedMap(){
        return selectedMap;
    }
    /**
     * Acts only in tile mode while the list pane reports a drag. Entering a container gives it a
     * raised bevel border and makes it selectedMap. A null argument removes the border from the
     * current selection and leaves selectedMap null.
     */
    public void enteredMap(DMapContainer dmap){
        if (VIEW_MODE == ConstantClass.TILE && imlp.isDragging())
        {
            if (dmap == null)
                selectedMap.setBorder(null);
            selectedMap = dmap;
            if (selectedMap != null)
                selectedMap.setBorder(BorderFactory.createRaisedBevelBorder());
        }
    }
    public boolean removeAPfromList(String ap){
        return imlp.removeAPfromList(ap);
    }
    /**
     * Returns null before the list pane exists, which lets it be called during construction.
     */
    public DApUnit searchAPfromList(String ap)
    {
    	if (imlp==null)
    		return null;
        return imlp.searchAPfromList(ap);
    }

    /**
     * Name checks and container creation are done in addMapAction.
     */
    public void setMapName(String name, String src)
    {
        addMapAction(name, src);
    }

    /**
     * Counts the containers of the current mode. This can differ from MAP_COUNTER, which is kept
     * separately.
     */
    public int getMapCount()
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        return c.getComponentCount();
    }

    /**
     * Removes one container and then moves the selection to the first remaining map. In cascade
     * mode, the tab and combo handlers are muted during removal so that removal events do not pick
     * a container. The combo is then set to index 0 and its handler is called directly, because
     * setSelectedIndex fires nothing when index 0 is already selected.
     */
    public void closeUnit(DMapContainer dmcon)
    {
        // The closed map's APs come off it as with Delete All, which lowers the counters for them.
        dmcon.doDeleteAll(false);
        if (VIEW_MODE == ConstantClass.CASCADE)
        {
            disable_jCascade_stateChanged = true;
            disable_jMapList_itemStateChanged = true;
            jCascade.remove(dmcon);
            jCascade.revalidate();
            // The first remaining tab becomes the selection, or null when this was the last map.
            selectedMap = jCascade.getComponentCount() > 0 ? (DMapContainer)jCascade.getComponent(0) : null;
        }
        else
        {
            jTile.remove(dmcon);
            jTile.revalidate();
            selectedMap = jTile.getComponentCount() > 0 ? (DMapContainer)jTile.getComponent(0) : null;
        }
        // The combo entry is found by the container's name, so the name must match the title it
        // was added under.
        jMapList.removeItem(dmcon.getName());
        disable_jCascade_stateChanged = false;
        disable_jMapList_itemStateChanged = false;
        if (jMapList.getItemCount() != 0)
        {
            jMapList.setSelectedIndex(0);
            jMapList_itemStateChanged(null);
        }
        // The container's listener is removed only after it is out of the layout and the combo.
        dmcon.removeListener();
        MAP_COUNTER --;
    }

    /**
     * Closes every container of the current mode, leaving selectedMap null and the combo empty.
     */
    public void closeAllUnit()
    {
        JComponent c = VIEW_MODE == ConstantClass.CASCADE ? jCascade : jTile;
        // The count is read once before the loop, because each closeUnit call shrinks the parent.
        int cnt = c.getComponentCount();
        //each call removes the first remaining map
        for(int i=0;i<cnt;i++)
            closeUnit((DMapContainer)c.getComponent(0));
    }

    public void updateNodeList(String ip, String mac, int mode, String model)
    {
        imlp.updateNodeList(ip, mac, mode, model);
    }

    /**
     * Opens the add-map dialog. addMapAction also calls this with a null event to reopen the
     * dialog after a rejected name.
     */
    public void jButtonNew_actionPerformed(ActionEvent e)
    {
        AddMapDialog amd = new AddMapDialog(imlp.getFrame(), this);
        MainFrame.centerFrame(amd);
    }

    /**
     * Compares names exactly and with case, including the "Default" entry. An empty combo gives
     * false.
     */
    public boolean isMapNameDuplicated(String name)
    {
        int cnt = jMapList.getItemCount();
        for(int i=0;i<cnt;i++)
            if (jMapList.getItemAt(i).toString().equals(name))
                return true;
        return false;
    }

    /**
     * Ignores a null title. A title whose length is outside the ConstantClass bounds gets an error
     * and the New dialog is reopened, and no container is made. Otherwise a container is created
     * in the current mode, registered with the list pane, listed in the combo, given the current
     * permission level and placed in the active parent.
     */
    private void addMapAction(String title, String mapsrc)
    {
        if(title == null)
            return;
        int length = title.toString().length();
        if (length<ConstantClass.L_MAPNAME_LENGTH_MIN || length>ConstantClass.L_MAPNAME_LENGTH_MAX)
        {
            JOptionPane.showMessageDialog(this, "The name of the map must be 5 ~ 20 characters", "Error", JOptionPane.ERROR_MESSAGE);
            jButtonNew_actionPerformed(null);
            return;
        }
        // The counter is raised before the container is placed, so resetGrid in tile mode already
        // counts the new map.
        MAP_COUNTER++;
        DMapContainer newContainer = new DMapContainer(title, mapsrc, VIEW_MODE, this);
        imlp.addListener(newContainer.jMap);
        // On an empty combo this first item becomes selected and fires jMapList_itemStateChanged
        // before the container is placed. That handler's count checks make the early call do
        // nothing.
        jMapList.addItem(title);
        newContainer.switchLevel(is_Admin);
        if (VIEW_MODE == ConstantClass.CASCADE)
        {
            jCascade.add(newContainer, title);
            jCascade.setEnabledAt(jCascade.getComponentCount()-1,false);
            jCascade.revalidate();
            jCascade.repaint();
            // Selecting the new tab fires jCascade_stateChanged, which makes it selectedMap and
            // moves the combo to its name.
            jCascade.setSelectedComponent(newContainer);
        }
        else
        {
            jTile.add(newContainer);
            resetGrid();
            jTile.revalidate();
            jTile.repaint();
        }
    }

    /**
     * Does nothing while closeUnit mutes it or in tile mode. Otherwise the selected tab becomes
     * selectedMap and the combo is moved to that map's name, so the two stay in step.
     */
    public void jCascade_stateChanged(ChangeEvent e)
    {
        if (disable_jCascade_stateChanged == true)
            return;
        if (VIEW_MODE == ConstantClass.TILE)
            return;
        selectedMap = (DMapContainer)jCascade.getSelectedComponent();
        if (selectedMap == null)
            return;
        jMapList.setSelectedItem(selectedMap.getName());
    }

    public void jButtonCascade_actionPerformed(ActionEvent e)
    {
        changeViewMode(ConstantClass.CASCADE);
    }

    /**
     * Opens the default-scan dialog centred on the list pane's frame.
     */
    public void scan_default()
    {
        DefaultScanner ds = new DefaultScanner(imlp.getFrame());
        MainFrame.centerFrame(ds);
    }

    public void jButtonTile_actionPerformed(ActionEvent e)
    {
        changeViewMode(ConstantClass.TILE);
    }

    /**
     * Moves every container between the tab pane and the grid and swaps the Tile and Cascade
     * buttons. It does nothing if the mode is already active. VIEW_MODE is changed before the
     * containers move, so tab events fired during the move are handled under the new mode.
     */
    private void changeViewMode(int mode)
    {
        if (mode == ConstantClass.CASCADE)
        {
            if (VIEW_MODE == ConstantClass.CASCADE)
                return;
            VIEW_MODE = ConstantClass.CASCADE;
            int cnt = jTile.getComponentCount();
            // Adding a component to another parent removes it from its old one, so index 0 always
            // holds the next container to move.
            while(cnt != 0)
            {
                DMapContainer com = (DMapContainer)jTile.getComponent(0);
                jCascade.add(com, com.getName());
                jCascade.setEnabledAt(jCascade.getComponentCount()-1,false);
                com.setViewMode(ConstantClass.CASCADE);
                cnt--;
            }
            jPanelStage.remove(jTile);
            jPanelStage.add(jCascade, BorderLayout.CENTER);
            jCascade.revalidate();
            jCascade.repaint();
            // After returning to cascade, the combo selection is reset to the first map. Switching
            // to tile keeps the current selection.
            if (jMapList.getItemCount() > 0)
            {
                jMapList.setSelectedIndex(0);
            }
            jButtonTile.setVisible(true);
            jButtonCascade.setVisible(false);
        }
        else
        {
            if (VIEW_MODE == ConstantClass.TILE)
                return;
            VIEW_MODE = ConstantClass.TILE;
            // The column count is set before the containers arrive, so the grid lays them out in
            // their final shape.
            resetGrid();
            jTile.revalidate();
            int cnt = jCascade.getComponentCount();
            while(cnt != 0)
            {
                DMapContainer com = (DMapContainer)jCascade.getComponent(0);
                jTile.add(com);
                com.setViewMode(ConstantClass.TILE);
                cnt--;
            }
            jPanelStage.remove(jCascade);
            jPanelStage.add(jTile, BorderLayout.CENTER);
            jTile.revalidate();
            jTile.repaint();
            jButtonTile.setVisible(false);
            jButtonCascade.setVisible(true);
        }
    }

    /**
     * Picks the tile column count from MAP_COUNTER: 1 map gives 1 column, 2 to 4 give 2, 5 to 9
     * give 3, and 10 or more give 4. Rows are set to 0 so that GridLayout adds as many rows as
     * needed. For example, 6 maps give 3 columns in 2 rows.
     */
    private void resetGrid()
    {
        int col = 2;
        if (MAP_COUNTER > 9)
        {
            col = 4;
        }
        else if (MAP_COUNTER > 4)
        {
            col = 3;
        }
        else if(MAP_COUNTER > 1)
        {
            col = 2;
        }
        else
        {
            col = 1;
        }
        tileGrid.setColumns(col);
        tileGrid.setRows(0);
    }

    /**
     * Maps the combo index to the container at the same index in the current parent and makes it
     * selectedMap. It ignores calls while closeUnit mutes it and when nothing is selected. The
     * event argument is not read, so closeUnit can pass null.
     */
    public void jMapList_itemStateChanged(ItemEvent e)
    {
        if (disable_jMapList_itemStateChanged == true)
            return;
        int index = jMapList.getSelectedIndex();
        if (index == -1)
            return;
        if (VIEW_MODE == ConstantClass.CASCADE)
        {
            if(jCascade.getComponentCount() == 0)
                return;
            // An index past the last tab selects tab 0 instead.
            if (index >= jCascade.getComponentCount())
                jCascade.setSelectedIndex(0);
            else
                jCascade.setSelectedIndex(index);
            selectedMap = (DMapContainer)jCascade.getComponent(index);
        }
        else
        {
            // In tile mode an index past the last cell leaves the selection unchanged.
            if (index < jTile.getComponentCount())
                selectedMap = (DMapContainer)jTile.getComponent(index);
        }
    }

    //import/export MapProfile only below...
    public void doDeleteAllMapNodes()
    {
        Component[] maps = getMaps();
        int cnt = maps.length;
        for(int i=0;i<cnt;i++)
        {
            DMapContainer map = (DMapContainer)maps[i];
            map.doDeleteAll(false);
        }
    }

    /**
     * Captures every map into InternalSetting as seven-element vectors in the order
     * loadMapSettings() reads them. It also stores the view mode, the combo index and the
     * transparency of the current map.
     */
    public void saveAllMap2Vector()
    {
        Component[] maps = getMaps();
        int cnt = maps.length;
        Vector newVec = new Vector();
        for(int i=0;i<cnt;i++)
        {
            Vector innerVec = new Vector();
            DMapContainer map = (DMapContainer)maps[i];
            innerVec.add(map.MAP_NAME);
            innerVec.add(map.getAbsolutePointA());
            innerVec.add(map.getAbsolutePointB());
            innerVec.add(map.SCALE_ACTUAL_DISTANCE);
            innerVec.add(map.SCALE_UNIT);
            innerVec.add(map.getMapPath());
            innerVec.add(map.getNodeList());
            map = null;
            newVec.add(innerVec);
        }
        // The transparency is stored only when a map is selected. Otherwise the previously stored
        // value stays.
        if (selectedMap != null)
            InternalSetting.TRANSPARENCY_VALUE = selectedMap.jMap.getTransparency();
        InternalSetting.VIEW_MODE = VIEW_MODE;
        InternalSetting.SELECTED_MAP_IDX = jMapList.getSelectedIndex();
        InternalSetting.MAPS = newVec;
    }

    /**
     * Copies one container's name, scale points, distance, unit, image path and node list into a
     * single-map profile and writes it to the path.
     */
    public void saveMap(DMapContainer map, String map_path)
    {
        MapProfile mp = new MapProfile();
        mp.NAME = map.MAP_NAME;
        mp.SCALE_POINT_A = map.getAbsolutePointA();
        mp.SCALE_POINT_B = map.getAbsolutePointB();
        mp.SCALE_ACTUAL_DISTANCE = map.SCALE_ACTUAL_DISTANCE;
        mp.SCALE_UNIT = map.SCALE_UNIT;
        mp.MAP_PATH = map.getMapPath();
        mp.NODE_LIST = map.getNodeList();
        mp.commit(map_path);
    }

    /**
     * Writes a multi-map profile sized to the map count and holding the current combo index. Each
     * container is stored at its own position, which is the layout loadMapSettings(path, ...)
     * reads back through mp_size, get_mp and mp_selected_idx.
     */
    public void saveAllMap(String map_path)
    {
        Component[] maps = getMaps();
        MapProfile2 mp2 = new MapProfile2(maps.length, jMapList.getSelectedIndex());
        for(int i=0; i<maps.length; i++)
        {
            MapProfile mp = new MapProfile((DMapContainer)maps[i]);
            mp2.load_mp(mp, i);
        }
        mp2.commit(map_path);
        // The transparency is taken from the current map only, when there is one.
        if (selectedMap != null)
            InternalSetting.TRANSPARENCY_VALUE = selectedMap.jMap.getTransparency();
    }

    /**
     * Does nothing without a selected map. The chosen path gets ".map" appended unless it already
     * ends with it: "site" becomes "site.map", and "site.txt" becomes "site.txt.map".
     */
    public void jButtonSave_actionPerformed(ActionEvent e)
    {
        if (selectedMap == null)
            return;
        int returnValue = MainApplication.showFileChooserDialog(jfc_save, 1);
        if (returnValue == JFileChooser.APPROVE_OPTION)
        {
            // Appending an empty string turns the selected File into its path string.
            String path = jfc_save.getSelectedFile() + "";
            if (path.endsWith(".map") == false)
                path += ".map";
            saveMap(selectedMap, path);
            JOptionPane.showMessageDialog(this, "Profile  " + path + " saved successfully!",
            "Profile Saved", JOptionPane.INFORMATION_MESSAGE);
            selectedMap.repaint();
        }
    }

    /**
     * Works like Export but writes all maps through saveAllMap to one multi-map profile.
     */
    public void jButtonSaveAll_actionPerformed(ActionEvent e)
    {
        if (selectedMap == null)
            return;
        int returnValue = MainApplication.showFileChooserDialog(jfc_save, 1);
        if (returnValue == JFileChooser.APPROVE_OPTION)
        {
            String path = jfc_save.getSelectedFile() + "";
            if (path.endsWith(".map") == false)
                path += ".map";
            saveAllMap(path);
            JOptionPane.showMessageDialog(this, "Profile  " + path + " saved successfully!",
            "All Maps Saved", JOptionPane.INFORMATION_MESSAGE);
            selectedMap.repaint();
        }
    }

    /**
     * Accepts only paths ending in ".map" that can be read, and loads them with counters updated.
     * A NullPointerException while loading is reported as a failed load. The wait cursor is set
     * after the chooser closes and reset once the result has been handled.
     */
    public void jButtonOpen_actionPerformed(ActionEvent e)
    {
        if (selectedMap == null)
            return;
        int returnValue = MainApplication.showFileChooserDialog(jfc_load, 0);
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        if(returnValue == JFileChooser.APPROVE_OPTION)
        {
            String path = jfc_load.getSelectedFile().getAbsolutePath();
            if (path.endsWith(".map") == false)
            {
                JOptionPane.showMessageDialog(this,"Invalid profile " + path + " !","Error",JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                try{
                    File f = new File(path);
                    if(f.canRead())
                    {
                        // Passing true lets loadMapSettings raise the list pane's counters by each
                        // loaded node list size.
                        loadMapSettings(path, true);
                        JOptionPane.showMessageDialog(this, "Profile " + path + " loaded successfully!",
                            "Profile Loaded", JOptionPane.INFORMATION_MESSAGE);
                    }
                    else
                    {
                        JOptionPane.showMessageDialog(this, "Invalid Profile " + path + " !",
                            "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }
                catch(NullPointerException enull)
                {
                    JOptionPane.showMessageDialog(this, "Failed to load profile " + path + " !",
                        "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Loads a single-map profile into the current map without clearing its nodes or updating
     * counters. Its messages show the map's recorded file name instead of the chosen path.
     */
    public void jButtonOpenBAK_actionPerformed(ActionEvent e)
    {
        if (selectedMap == null)
            return;
        int returnValue = MainApplication.showFileChooserDialog(jfc_load, 0);
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        if(returnValue == JFileChooser.APPROVE_OPTION)
        {
            String path = jfc_load.getSelectedFile().getAbsolutePath();
            if (path.endsWith(".map") == false)
            {
                JOptionPane.showMessageDialog(this,"Invalid profile " + selectedMap.load_map_file_name + " !","Error",JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                try{
                    File f = new File(path);
                    if(f.canRead())
                    {
                        MapProfile mp = new MapProfile();
                        mp.load(path);

                        selectedMap.load_map_file_name = path;
                        selectedMap.POINT_A = mp.SCALE_POINT_A;
                        selectedMap.POINT_B = mp.SCALE_POINT_B;
                        selectedMap.SCALE_ACTUAL_DISTANCE = mp.SCALE_ACTUAL_DISTANCE;
                        selectedMap.SCALE_UNIT = mp.SCALE_UNIT;
                        selectedMap.jMap.setImagePath(mp.MAP_PATH);
                        selectedMap.fitMapViewSetting();
                        selectedMap.addNodes(mp.NODE_LIST, true);
                        JOptionPane.showMessageDialog(this, "Profile " + selectedMap.load_map_file_name + " loaded successfully!",
                            "Profile Loaded", JOptionPane.INFORMATION_MESSAGE);
                    }
                    else
                    {
                        JOptionPane.showMessageDialog(this, "Invalid Profile " + selectedMap.load_map_file_name + " !",
                            "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }
                catch(NullPointerException enull)
                {
                    JOptionPane.showMessageDialog(this, "Failed to load profile " + selectedMap.load_map_file_name + " !",
                        "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * The feature flag decides whether the multi-parameter window or the plain group configuration
     * window opens.
     */
    public void jButtonConfig_actionPerformed(ActionEvent e)
    {
        if (Feature.SUPPORT_GROUP_CFG_MULTI_PARAM)
        {
            GroupCfgMultiParamWin gcw = new GroupCfgMultiParamWin(getFrame(), this);
            MainFrame.centerFrame(gcw);
        }
        else
        {
            GroupConfigWindow gcw = new GroupConfigWindow(getFrame(), this);
            MainFrame.centerFrame(gcw);
        }
    }

    /**
     * A left double click opens the multi-parameter window and a left single click opens the plain
     * group window. Other buttons and click counts open nothing.
     */
    public void jButtonConfig_mouseClicked(MouseEvent e)
    {
        if (e.getClickCount() == 2 &&  e.getButton() == MouseEvent.BUTTON1)
        {
            GroupCfgMultiParamWin gcw = new GroupCfgMultiParamWin(getFrame(), this);
            MainFrame.centerFrame(gcw);
        }
        else if (e.getClickCount() == 1 &&  e.getButton() == MouseEvent.BUTTON1)
        {
            GroupConfigWindow gcw = new GroupConfigWindow(getFrame(), this);
            MainFrame.centerFrame(gcw);
        }
    }


//inner functions for MIBBrowser...
    private void printInternalError(Exception e)
    {
        String INTERNAL_ERROR = "INTERNAL ERROR: An internal error has been found. Please report\n" +
                                "    this error to the maintainers (see the web site for\n" +
                                "    instructions). Be sure to include the version number, as\n" +
                                "    well as the text below:\n";
        System.err.println(INTERNAL_ERROR);
        e.printStackTrace();
    }

    private void printError(String message)
    {
        System.err.print("Error: ");
        System.err.println(message);
    }

    /**
     * Reads the preference keys "file0" through "file999" in order and skips any that are not set,
     * so the list keeps the order of the keys that exist.
     */
    private ArrayList getFilePrefs() {

        ArrayList list = new ArrayList();

        for (int i = 0; i < 1000; i++) {
            String str = prefs.get("file" + i, null);
            if (str != null) {
                list.add(str);
            }
        }
        return list;
    }

    /**
     * Sets the build title, sets a system property from it and switches the whole application to
     * the system look and feel. Failures are printed and startup continues. The browser frame is
     * then shown, and its tree is refreshed while the frame is blocked.
     */
    public void start_mib_browser(MibbleBrowser mb)
    {
        buildInfo = new Properties();
        buildInfo.setProperty("build.title", "Mibble");
        try {
            String str = "com.apple.mrj.application.apple.menu.about.name";
            System.setProperty(str, buildInfo.getProperty("build.title"));
            str = UIManager.getSystemLookAndFeelClassName();
            UIManager.setLookAndFeel(str);
        } catch (Exception e) {
            printInternalError(e);
        }

        BrowserFrame frame = new BrowserFrame(mb);
        frame.setVisible(true);
        frame.setBlocked(true);
        frame.refreshTree();
        frame.setBlocked(false);
    }

    /**
     * Starts a new browser on each call without keeping it in mib_br.
     */
    public void jButtonMB_actionPerformed_bak(ActionEvent e)
    {
        MibbleBrowser mib_br = new MibbleBrowser();
        mib_br.start_noargs();
    }

    /**
     * Reuses the open browser when its frame is showing. Otherwise it starts a new one and fills
     * its SNMP port and read and write community fields from InternalSetting.
     */
    public void jButtonMB_actionPerformed(ActionEvent e)
    {
        if (mib_br != null && mib_br.frame.isShowing())
        {
            mib_br.frame.toFront();
            mib_br.frame.requestFocus();
            return;
        }
        mib_br = new MibbleBrowser();
        mib_br.start_noargs();
        mib_br.frame.snmpPanel.portField.setText("" + InternalSetting.BROADCAST_PORT);
        mib_br.frame.snmpPanel.readCommunityField.setText(InternalSetting.SYSTEM_RO_COMMUNITY);
        mib_br.frame.snmpPanel.writeCommunityField.setText(InternalSetting.SYSTEM_RW_COMMUNITY);

    }

}

/**
 * This adapter and those below each keep the panel and forward their single event to the matching
 * handler method on it.
 */
class MapComponent_jMapList_itemAdapter implements ItemListener
{
    MapComponent mc;
    MapComponent_jMapList_itemAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    /**
     * Every combo selection change runs jMapList_itemStateChanged, which checks the closeUnit mute
     * flag itself.
     */
    public void itemStateChanged(ItemEvent e)
    {
        mc.jMapList_itemStateChanged(e);
    }
}

class MapComponent_jButtonNew_actionAdapter implements ActionListener
{
    MapComponent mc;
    MapComponent_jButtonNew_actionAdapter(MapComponent mc){
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e){
        mc.jButtonNew_actionPerformed(e);
    }
}

class MapComponent_jButtonCascade_actionAdapter implements ActionListener
{
    MapComponent mc;
    MapComponent_jButtonCascade_actionAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e)
    {
        mc.jButtonCascade_actionPerformed(e);
    }
}

class MapComponent_jButtonScanDefault_actionAdapter implements ActionListener
{
    MapComponent mc;
    MapComponent_jButtonScanDefault_actionAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    /**
     * The Scan Default button goes straight to scan_default, which opens the dialog.
     */
    public void actionPerformed(ActionEvent e)
    {
        mc.scan_default();
    }
}

class MapComponent_jButtonConfig_actionAdapter implements ActionListener
{
    MapComponent mc;
    MapComponent_jButtonConfig_actionAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e)
    {
        mc.jButtonConfig_actionPerformed(e);
    }
}

class MapComponent_jButtonMB_actionAdapter implements ActionListener
{
    MapComponent mc;
    MapComponent_jButtonMB_actionAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e)
    {
        mc.jButtonMB_actionPerformed(e);
    }
}

class MapComponent_jButtonTile_actionAdapter implements ActionListener
{
    MapComponent mc;
    MapComponent_jButtonTile_actionAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e)
    {
        mc.jButtonTile_actionPerformed(e);
    }
}

class MapComponent_jButtonStart_actionAdapter implements java.awt.event.ActionListener
{
    MapComponent mc;
    MapComponent_jButtonStart_actionAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e)
    {
        mc.jButtonStart_actionPerformed(e);
    }
}

class MapComponent_jButtonStop_actionAdapter implements java.awt.event.ActionListener
{
    MapComponent mc;
    MapComponent_jButtonStop_actionAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e)
    {
        mc.jButtonStop_actionPerformed(e);
    }
}

class MapComponent_jCascade_changeAdapter implements javax.swing.event.ChangeListener
{
    MapComponent mc;
    MapComponent_jCascade_changeAdapter(MapComponent mc)
    {
        this.mc = mc;
    }
    /**
     * Tab changes reach jCascade_stateChanged, which ignores them in tile mode or while closeUnit
     * mutes it.
     */
    public void stateChanged(ChangeEvent e)
    {
        mc.jCascade_stateChanged(e);
    }
}

class MapComponent_jButtonSave_actionAdapter implements java.awt.event.ActionListener
{
    MapComponent mc;
    MapComponent_jButtonSave_actionAdapter(MapComponent mc){
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e) {
        mc.jButtonSave_actionPerformed(e);
    }
}

class MapComponent_jButtonSaveAll_actionAdapter implements java.awt.event.ActionListener
{
    MapComponent mc;
    MapComponent_jButtonSaveAll_actionAdapter(MapComponent mc){
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e) {
        mc.jButtonSaveAll_actionPerformed(e);
    }
}

class MapComponent_jButtonOpen_actionAdapter implements java.awt.event.ActionListener
{
    MapComponent mc;
    MapComponent_jButtonOpen_actionAdapter(MapComponent mc){
        this.mc = mc;
    }
    public void actionPerformed(ActionEvent e) {
        mc.jButtonOpen_actionPerformed(e);
    }
}
