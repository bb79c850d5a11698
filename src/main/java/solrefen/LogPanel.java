/*
 * Provides a browser for device syslog entries and builds traffic and client time series for one
 * selected access point, all read from a local database through SQL text assembled here. Access
 * points appear as labels in a vertical list whose text holds the IP address. Clicking a row
 * highlights it, writes the IP into the jIP label, and generateAction parses that label back to
 * get the IP and the time window. Log queries read the syslog table and filter rows in Java by IP
 * and by the filter field; matches replace the text area content and can be forwarded to a remote
 * syslog receiver. Graph queries fill three shared TimeSeries fields from the aprecord table,
 * using hourly averages or raw samples depending on the row count.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * Swing panel that also acts as the receiver for calendar pop-ups through InterfaceUseDCalendar,
 * which is why setStartDate and setEndDate are overrides further down.
 */
public class LogPanel
    extends JPanel implements InterfaceUseDCalendar {

    /**
     * Counter used only by generateActionTest; it starts at 1 and grows by one for each line that
     * method appends.
     */
    int line = 1;
    /**
     * The three series are filled together by byHour or byData and emptied together by
     * clearSeries; every point is keyed by a JFreeChart Second, and each time point appears at
     * most once.
     */
    TimeSeries txseries = new TimeSeries("TX");
    TimeSeries rxseries = new TimeSeries("RX");
    TimeSeries clientseries = new TimeSeries("# Client");
    /**
     * Read once when the panel is created, so a later reassignment of MainApplication.localDB does
     * not reach this panel.
     */
    LocalDB ldb = MainApplication.localDB;
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    ImageIcon imgButton = new ImageIcon("./img/button.png");
    BorderLayout borderLayout3 = new BorderLayout();
    JPanel jPanel4 = new JPanel();
    ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
    JLabel jFilterLabel = new JLabel();
    JTextField jFilterTextField = new JTextField();
    DButton jGenBtn = new DButton(imgSettingBtn);
    DButton jExportBtn = new DButton(imgSettingBtn);
    DButton jRemoteBtn = new DButton(imgSettingBtn);
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * Static, so every LogPanel shares one frame reference and the most recently constructed
     * panel's frame overwrites the earlier one.
     */
    static InterfaceMainFrame imf;
    JSplitPane jSplitPane1 = new JSplitPane();
    JSplitPane jSplitPane2 = new JSplitPane();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel7 = new JPanel();
    JPanel jPanel8 = new JPanel();
    JPanel jPanel8_2 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel2_2 = new JLabel();
    BorderLayout borderLayout4 = new BorderLayout();
    JScrollPane pane2 = new JScrollPane();
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    JLabel jLabel3 = new JLabel();
    JPanel jPanel9 = new JPanel();
    JPanel jPanel10 = new JPanel();
    JLabel jLabel4 = new JLabel();
    BorderLayout borderLayout7 = new BorderLayout();
    JPanel jPanel11 = new JPanel();
    BorderLayout borderLayout8 = new BorderLayout();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel jLabel7 = new JLabel();
    JPanel jPanel12 = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    BorderLayout borderLayout5 = new BorderLayout();
    JScrollPane jScrollPaneLog = new JScrollPane();
    JTextArea jTextAreaLog = new JTextArea();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    /**
     * Slot meaning follows checkDouble's tab labels: 0 combined upload/download, 1 upload, 2
     * download, 3 clients.
     */
    JPanel[] jGraph = new JPanel[4];
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JPanel jList = new JPanel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    /**
     * One listener instance is shared by every AP list row; removeNode detaches it from a row
     * before removing that row.
     */
    LogPanel_newnode_mouseAdapter mouseL = new LogPanel_newnode_mouseAdapter(this);
    JPanel jPanel13 = new JPanel();
    JLabel jLabel8 = new JLabel();
    /**
     * Reset to ": " when a graph query starts, then set to ": " plus the MAC of each row that adds
     * a point, so the last added row's MAC is what remains.
     */
    JLabel jMac = new JLabel();
    JRadioButton jradio1 = new JRadioButton();
    JRadioButton jradio2 = new JRadioButton();
    ButtonGroup bg = new ButtonGroup();
    JFormattedTextField jStartDate = new JFormattedTextField();
    JFormattedTextField jEndDate = new JFormattedTextField();
    JLabel jLabel12 = new JLabel();
    /**
     * Holds "-" until an AP is chosen, then ": " plus the IP plus an optional syslog suffix;
     * generateAction cuts the IP back out of this exact text, so any change to the format in
     * setSelIpText must be matched there.
     */
    JLabel jIP = new JLabel();
    /**
     * Currently highlighted list row, or null before the first click; used to restore the previous
     * row's colours.
     */
    JLabel jSelectedAP = null;
    boolean ap_syslog_srv_enabled = false;
    String ap_syslog_srv_ip = null;
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JLabel jLabel9 = new JLabel();
    JComboBox jPeriod = new JComboBox();
    JLabel jIcon1 = new JLabel();
    JLabel jIcon2 = new JLabel();
    JPanel jPanelBottom = new JPanel();
    BorderLayout borderLayoutx = new BorderLayout();
    JCheckBox jCheckDouble = new JCheckBox();
    JPanel jPanelExportRemote = new JPanel();
    /**
     * Created on first use by remoteAction and then reused; remoteActionBak replaces it whenever
     * the old one is not showing.
     */
    SyslogRemoteDialog srd = null;

    /**
     * The static frame is stored before jbInit runs. Any exception from jbInit, such as a date
     * parse failure, is printed and swallowed, so the panel can be left partly built.
     */
    public LogPanel(InterfaceMainFrame frame) {
        imf = frame;
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the frame given to the most recently constructed LogPanel, or null if none has been
     * constructed yet.
     */
    public static InterfaceMainFrame getInterface() {
        return imf;
    }

    /**
     * Refreshes the header text only when the syslog server feature is on; the server counts as
     * enabled exactly when the map list pane's syslog server thread reference is non-null.
     */
    public void updateInfo() {
        MapListPane mlp = null;

        if (Feature.SUPPORT_SYSLOG_SERVER) {
            mlp = imf.getMapListPane();
            if (mlp.syslog_srv_thread != null)
                jLabel1.setText("System Log Browser (Log Server: Enable)");
            else
                jLabel1.setText("System Log Browser (Log Server: Disable)");
        }
    }

    /**
     * Builds the whole component tree once. The layout order matters where several components are
     * added to the same BorderLayout region, because only the last one added to a region is laid
     * out.
     */
    private void jbInit() throws Exception {

        String title = "", unit = "";

        // Adding both radios to one group makes them mutually exclusive; checkbox_actionPerformed
        // still sets both states explicitly and toggles the related inputs.
        bg.add(jradio1);
        bg.add(jradio2);

        this.setLayout(gridBagLayout3);
        jPanel2.setLayout(borderLayout2);
        jPanel1.setLayout(borderLayout3);
        jPanel2.setOpaque(false);
        jPanel4.setOpaque(false);
        this.setBackground(VersionClass.templateColor2);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setText("System Log Browser");
        jLabel1.setForeground(Color.white);
        // Vertical split whose top holds the log area (jPanel3) and bottom the hidden online-time
        // panel (jPanel5); a resize weight of 1.0 gives all extra height to the top.
        jSplitPane2.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jSplitPane2.setMinimumSize(new Dimension(1002, 859));
        jSplitPane2.setOpaque(false);
        jSplitPane2.setDividerSize(1);
        jSplitPane2.setResizeWeight(1.0);
        jPanel6.setLayout(gridBagLayout5);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("AP LIST");
        jLabel2_2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel2_2.setForeground(Color.white);
        jLabel2_2.setText("IP Address        Name");
        jPanel7.setLayout(borderLayout4);
        jPanel5.setLayout(gridBagLayout2);
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Online Time");

        jPanel9.setLayout(gridBagLayout1);
        jLabel4.setText("");
        jPanel10.setLayout(borderLayout7);
        jPanel11.setLayout(borderLayout8);
        jPanel11.setBackground(Color.white);
        jPanel11.setBorder(BorderFactory.createEtchedBorder());
        jPanel11.setMaximumSize(new Dimension(32767, 200));
        jLabel5.setForeground(Color.white);
        jLabel5.setText(" 23:59");
        jLabel6.setForeground(Color.white);
        jLabel6.setText("00:00 ");
        jPanel5.setMaximumSize(new Dimension(500, 210));
        jPanel5.setOpaque(false);
        jPanel9.setMaximumSize(new Dimension(500, 210));
        jPanel9.setOpaque(false);
        jPanel10.setMaximumSize(new Dimension(567, 210));
        jPanel10.setOpaque(false);
        jPanel3.setMinimumSize(new Dimension(600, 790));
        jPanel3.setOpaque(false);
        jPanel3.setLayout(gridBagLayout4);
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        if (Feature.SUPPORT_SYSLOG_SERVER)
            jLabel7.setText("Please select a device from the AP LIST to get the related log message. (To configure AP syslog server, please double-click the device from AP LIST)");
        else
            jLabel7.setText("Please select a device from the AP LIST to get the related log message.");

        jPanel12.setLayout(borderLayout5);
        jSplitPane1.setOpaque(false);
        jSplitPane1.setDividerSize(1);
        jPanel1.setOpaque(false);
        jPanel8.setOpaque(false);
        jPanel8_2.setOpaque(false);
        jPanel6.setOpaque(false);
        jPanel6.setInputVerifier(null);
        jPanel12.setOpaque(false);
        jPanel7.setOpaque(false);
        pane2.setOpaque(false);
        jList.setBackground(Color.white);
        jList.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setHorizontalFill(true);
        jPanel13.setLayout(gridBagLayout6);
        jPanelExportRemote.setLayout(gridBagLayout6);
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Selected AP");
        
        jMac.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jMac.setForeground(Color.white);
        jMac.setText("-");
        jradio1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jradio1.setForeground(Color.white);
        jradio1.setText("Period");
        jradio2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jradio2.setForeground(Color.white);
        jradio2.setText("Start Date");
        jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("End Date");

        jIP.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jIP.setForeground(new Color(240, 240, 240));
        jIP.setText("-");
        jPanel13.setOpaque(false);
        jPanelExportRemote.setOpaque(false);
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("MAC Address");
        jIcon1.addMouseListener(new LogPanel_jIcon1_mouseAdapter(this));
        jIcon2.addMouseListener(new LogPanel_jIcon2_mouseAdapter(this));
        jPanel2.add(jLabel1, BorderLayout.NORTH);
        // Row 0 is the header, row 1 the main split area and row 2 jPanel4; only row 1 has a
        // vertical weight, so it absorbs all spare height.
        this.add(jPanel2,
                 new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                        , GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH,
                                        new Insets(5, 15, 5, 0), 0, 0));
        this.add(jPanel4,
                 new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                        , GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 0, 10, 0), 0, 0));
        this.add(jPanel1,
                 new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                        , GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 15, 0, 15), 0, 0));
        jPanel1.add(jSplitPane1, BorderLayout.CENTER);
        jSplitPane2.add(jPanel3, JSplitPane.LEFT);
        jSplitPane2.add(jPanel5, JSplitPane.RIGHT);
        jSplitPane1.add(jPanel6, JSplitPane.LEFT);
        jSplitPane1.add(jSplitPane2, JSplitPane.RIGHT);
        jPanel8.add(jLabel2);
        jPanel8_2.add(jLabel2_2);

        // Item order is a contract: getLog and getGraph read the selected index as 0 today, 1 from
        // yesterday, 2 last seven days and 3 last 31 days.
        jPeriod.addItem("Today");
        jPeriod.addItem("Yesterday");
        jPeriod.addItem("Last 7 Days");
        jPeriod.addItem("Last 31 Days");

        // Start in Period mode with both date fields disabled, matching what
        // checkbox_actionPerformed sets when "period" is chosen.
        jradio1.setSelected(true);
        jradio1.setName("period");
        jradio2.setSelected(false);
        jradio2.setName("startdate");
        jStartDate.setEnabled(false);
        jEndDate.setEnabled(false);
        jradio1.setOpaque(false);
        jradio2.setOpaque(false);

        ImageIcon calendar_logo = new ImageIcon("img/calendar.gif");
        // The current date comes from VersionClass as dd/MM/yyyy and is padded with midnight so it
        // parses with this pattern; both date fields start at today 00:00:00. A ParseException
        // here leaves jbInit and is caught in the constructor.
        DateFormat fmt1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String time = VersionClass.getCurrentTimeDate("dd/MM/yyyy");
        Date defDate = fmt1.parse(time + " 00:00:00");
        jStartDate.setValue(defDate);
        jEndDate.setValue(defDate);

        jIcon1.setIcon(calendar_logo);
        jIcon1.setToolTipText("Click to select from Calendar");
        jIcon2.setIcon(calendar_logo);
        jIcon2.setToolTipText("Click to select from Calendar");
        // One adapter class serves both radios; the handler tells them apart by the component
        // names set above ("period" and "startdate").
        jradio1.addActionListener(new LogPanel_checkbox_actionAdapter(this));
        jradio2.addActionListener(new LogPanel_checkbox_actionAdapter(this));

        pane2.setBorder(null);
        jPanel7.add(pane2, BorderLayout.CENTER);
        pane2.getViewport().add(jList);
        jPanel10.add(jPanel11, BorderLayout.CENTER);
        jPanel10.add(jLabel6, BorderLayout.WEST);
        jPanel10.add(jLabel5, BorderLayout.EAST);
        jPanel9.add(jLabel4,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(5, 15, 5, 0), 0, 0));
        jPanel5.add(jPanel9,
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jLabel3,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(2, 15, 2, 0), 208, 0));
        jPanel3.add(jLabel7,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(5, 15, 5, 0), 0, 0));
        // The text area is first put in CENTER and then replaced there by the scroll pane; adding
        // it to the viewport a few lines below moves it out of jPanel12, since a component has
        // only one parent.
        jPanel12.add(jTextAreaLog, java.awt.BorderLayout.CENTER);
        jTextAreaLog.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 11));
        jTextAreaLog.setEditable(false);
        jTextAreaLog.setLineWrap(true);
        jTextAreaLog.setWrapStyleWord(true);
        jPanel12.add(jScrollPaneLog, java.awt.BorderLayout.CENTER);
        jScrollPaneLog.getViewport().add(jTextAreaLog);
        jPanel12.add(jPanel13, BorderLayout.NORTH);
        jPanel12.add(jPanelBottom, java.awt.BorderLayout.SOUTH);
        jPanelBottom.setLayout(borderLayoutx);
        jCheckDouble.setOpaque(false);
        jPanelBottom.setOpaque(false);
        jCheckDouble.setText("Combine Upload & Download graphs");

        // Initial tabs match checkDouble's unchecked layout: separate upload and download tabs,
        // then clients.
        jTabbedPane1.add(jGraph[1], "UPLOAD");
        jTabbedPane1.add(jGraph[2], "DOWNLOAD");
        jTabbedPane1.add(jGraph[3], "CLIENTS");

        jPanel9.add(jPanel10,
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 10, 15), 243, 20));

        jPanel3.add(jPanel12,
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 5, 15), 0, 0));

        jPanel6.add(jPanel8,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 115, 0));
        jPanel6.add(jPanel8_2,
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 115, 0));
        jPanel6.add(jPanel7,
                    new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 3, 4, 3), 109, 95));

        jPanel13.add(jLabel8,
                     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 0, 0, 0), 15, 0));
        // The IP label spans three grid columns so the long syslog suffix from setSelIpText has
        // room on the first row.
        jPanel13.add(jIP,
                     new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL,
                                            new Insets(5, 0, 0, 0), 0, 0));

        jPanel13.add(jradio2,
                     new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 0, 5, 0), 9, 0));
        jPanel13.add(jLabel12,
                     new GridBagConstraints(8, 2, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 0, 5, 0), 9, 0));

        jPanel13.add(jradio1,
                     new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 0, 0, 0), 9, 0));
        jPanel13.add(jPeriod,
                     new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 0, 0, 0), 20, 0));

        jPanel13.add(jStartDate,
                     new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 0, 5, 0), 40, 0));
        jPanel13.add(jEndDate,
                     new GridBagConstraints(9, 2, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 10, 5, 0), 40, 0));
        jPanel13.add(jIcon1,
                     new GridBagConstraints(7, 2, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 2, 5, 0), 40, 0));
        jPanel13.add(jIcon2,
                new GridBagConstraints(10, 2, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(5, 2, 5, 0), 40, 0));
        
        // Filter label, filter field and Display button sit on the same grid row as the period and
        // date controls, in columns 11 to 13 after the second calendar icon.
        jPanel13.add(jFilterLabel, new GridBagConstraints(11, 2, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.EAST, GridBagConstraints.NONE
                                       , new Insets(5, 2, 5, 10), 8, 0));
        jPanel13.add(jFilterTextField, new GridBagConstraints(12, 2, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST, GridBagConstraints.NONE
                                       , new Insets(5, 2, 5, 10), 100, 0));
        jPanel13.add(jGenBtn, new GridBagConstraints(13, 2, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.EAST, GridBagConstraints.NONE
                                       , new Insets(5, 2, 5, 10), 40, 0));
        
        jPanelExportRemote.add(jExportBtn, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.EAST, GridBagConstraints.NONE
                                       , new Insets(5, 2, 5, 10), 40, 0));
        jPanelExportRemote.add(jRemoteBtn, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST, GridBagConstraints.NONE
                                       , new Insets(5, 2, 5, 10), 40, 0));
        jPanelBottom.add(jPanelExportRemote, java.awt.BorderLayout.CENTER);
        
        jGenBtn.setText("Display");
        jGenBtn.setToolTipText("Display Filter Log in Text Area Below");
        jGenBtn.addActionListener(new LogPanel_jGenBtn_actionAdapter(this));
        jCheckDouble.addActionListener(new LogPanel_jCheckDouble_actionAdapter(this));
        jFilterLabel.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jFilterLabel.setForeground(Color.white);
        jFilterLabel.setText("Filter:");
        jFilterTextField.setBorder(BorderFactory.createEtchedBorder());
        jExportBtn.setText("Export");
        jExportBtn.setToolTipText("Export Filter Log to Local File");
        jExportBtn.addActionListener(new LogPanel_jExportBtn_actionAdapter(this));
        jRemoteBtn.setText("Remote");
        jRemoteBtn.setToolTipText("Export Filter Log to Syslog Server");
        jRemoteBtn.addActionListener(new LogPanel_jRemoteBtn_actionAdapter(this));
        // The online-time section stays hidden, so the top of jSplitPane2 keeps the full height.
        jPanel5.setVisible(false);
    }

    /**
     * Builds one time-series chart panel. Every series passed in goes into a single dataset, lines
     * are drawn without point shapes, and only series 0 gets a colour chosen by type (0 blue, 1
     * red, 2 dark green, anything else magenta); any further series keep the renderer's default
     * colours.
     */
    public ChartPanel addGraph(int type, String title, String unit,
                               TimeSeries[] series) {
        TimeSeriesCollection dataset = new TimeSeriesCollection();

        // Legend and tooltips are on and URLs off; the renderer set below replaces the one the
        // factory created.
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, "Time",
            unit, dataset, true, true, false);
        ChartPanel chartpanel = new ChartPanel(chart);
        chart.setTitle(new TextTitle(title,
            new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12)));

        chartpanel.setDisplayToolTips(true);
        chartpanel.setBackground(getBackground());

        XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true,
            false);

        for (int i = 0; i < series.length; i++)
            dataset.addSeries(series[i]);

        switch (type) {
            case 0:
                renderer.setSeriesPaint(0, Color.blue);
                break;
            case 1:
                renderer.setSeriesPaint(0, Color.red);
                break;
            case 2:
                renderer.setSeriesPaint(0, new Color(32, 114, 32));
                break;
            default:
                renderer.setSeriesPaint(0, Color.magenta);
                break;
        }

        XYPlot plot = (XYPlot) chart.getPlot();
        plot.setRenderer(renderer);

        // A time-series chart from ChartFactory has a NumberAxis for range and a DateAxis for
        // domain, which is why these casts hold. Not forcing zero into the range lets small
        // variations fill the plot height.
        NumberAxis axis = (NumberAxis) plot.getRangeAxis();
        axis.setAutoRangeIncludesZero(false);
        DateAxis axis2 = (DateAxis) plot.getDomainAxis();
        axis2.setDateFormatOverride(new SimpleDateFormat("MMM dd HH:mm",
            Locale.ENGLISH));

        return chartpanel;
    }

    /**
     * Adds an AP row, or relabels the existing row for the same IP when the system name has
     * changed. Null APs and APs whose model name is "Unknown" (any letter case) are ignored.
     */
    public void addNodeNewTest(DApUnit ap) {
        String item_txt = null;

        if (ap == null || ap.getModelName().equalsIgnoreCase("Unknown"))
            return;
        String ap_ip = ap.getIP();
        item_txt = "-" + "            " + ap_ip + "            " + ap.getSysName();

        // An existing row for the same IP is relabelled, and no new row is added.
        if (updateApListItem("-" + "            " + ap_ip + "            ", item_txt))
            return;

        // The tooltip carries model and MAC, which the row text does not show.
        JLabel newnode = new JLabel(item_txt);
        newnode.setToolTipText("Model: " + ap.getModelName() + "    " +
                               "MAC Address: " + ap.getMacAddress());
        newnode.addMouseListener(mouseL);
        jList.add(newnode);
        jList.revalidate();
    }

    /**
     * Adds a row unless one with exactly the same text exists; unlike addNodeNewTest, a changed
     * system name for a known IP produces a second row instead of relabelling the first.
     */
    public void addNode(DApUnit ap) {
        if (ap == null || ap.getModelName().equalsIgnoreCase("Unknown"))
            return;

        int cnt = jList.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            // The cast assumes every child of jList is a JLabel, which holds as long as only these
            // add methods put rows into it.
            String txt = ( (JLabel) jList.getComponent(i)).getText();
            if (txt.equals(
                "-" + "            " + ap.getIP() + "            " + ap.getSysName()))
                return;
        }
        JLabel newnode = new JLabel(
            "-" + "            " + ap.getIP() + "            " + ap.getSysName());
        newnode.setToolTipText("Model: " + ap.getModelName() + "    " +
                               "MAC Address: " + ap.getMacAddress());
        newnode.addMouseListener(mouseL);
        jList.add(newnode);
        jList.revalidate();
    }

    /**
     * Removes the first row whose text starts with the IP between the 12-space separators; a null
     * IP is ignored and an unknown IP changes nothing.
     */
    public void removeNode(String ip) {
        if (ip == null)
            return;

        int cnt = jList.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            JLabel tmp = ( (JLabel) jList.getComponent(i));
            String txt = tmp.getText();
            // list items are "-" + 12 spaces + IP + 12 spaces + name
            if (txt.startsWith("-" + "            " + ip + "            ")) {
                // The shared listener is detached before removal; returning right after the
                // removal also keeps the loop from using an index count that is now stale.
                tmp.removeMouseListener(mouseL);
                jList.remove(tmp);
                jList.revalidate();
                return;
            }
        }
    }

    /**
     * Replaces the text of the first row containing item_sub_txt anywhere and returns true, or
     * returns false when no row matches. The match is a plain substring test, so callers include
     * the separators in the key to keep it specific.
     */
    public boolean updateApListItem(String item_sub_txt, String new_txt) {
        int cnt = jList.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            JLabel tmp = ( (JLabel) jList.getComponent(i));
            String txt = tmp.getText();
            if (txt.indexOf(item_sub_txt) != -1) {
                tmp.setText(new_txt);
                jList.revalidate();
                return true;
            }
        }
        return false;
    }

    /**
     * Empties all three graph series so a new query starts from a blank chart.
     */
    public void clearSeries() {
        txseries.clear();
        rxseries.clear();
        clientseries.clear();
    }

    /**
     * Returns today's date shifted by diff days, as yyyy-MM-dd. Today comes from VersionClass
     * rather than the Calendar clock and is split into year, month and day numbers.
     */
    public String getDate(int diff) {
        String format = "yyyy-MM-dd";
        DateFormat fmt0 = new SimpleDateFormat(format);
        String today = VersionClass.getCurrentTimeDate(format);
        String[] today_split = today.split("-");
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one; the time of day left in the
        // Calendar does not matter because only the date is formatted.
        calendar.set(Integer.parseInt(today_split[0]),
                     Integer.parseInt(today_split[1]) - 1,
                     Integer.parseInt(today_split[2]));
        // Calendar.add rolls over month and year boundaries, so diff -1 on the first day of a
        // month yields the last day of the previous month.
        calendar.add(Calendar.DATE, diff);
        return fmt0.format(calendar.getTime());
    }

    /**
     * Graph query by period index. An empty IP, a null IP or the "-" placeholder does nothing;
     * otherwise the wait cursor is shown and the old points are cleared before executeQueryBak
     * runs, which restores the cursor.
     */
    public void getGraph(String ip, int period) {
        if (ip == null || ip.equals("-") || ip.equals(""))
            return;
        jMac.setText(": ");
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        clearSeries();

        // The condition starts with " AND" because executeQueryBak appends it after its own
        // ip='...' clause. An index outside 0 to 3 leaves it empty, so no time bound applies.
        String condition = "";
        // Each bound is a strict "greater than" midnight of the start day, so period 1 covers
        // yesterday and today, and periods 2 and 3 go back seven and 31 days.
        if (period == 0)
            condition = " AND created > '" +
                VersionClass.getCurrentTimeDate("yyyy-MM-dd") + " 00:00:00'";
        else if (period == 1)
            condition = " AND created > '" + getDate( -1) + " 00:00:00'";
        else if (period == 2)
            condition = " AND created > '" + getDate( -7) + " 00:00:00'";
        else if (period == 3)
            condition = " AND created > '" + getDate( -31) + " 00:00:00'";

        executeQueryBak(ip, condition);
    }

    /**
     * Log query by period index. The IP is not put into the SQL; showLog applies it as a substring
     * test on each message.
     */
    public void getLog(String ip, int period) {
        if (ip == null || ip.equals("-") || ip.equals(""))
            return;

        // No leading " AND" here, because executeQuery places the condition directly after WHERE.
        String condition = "";
        if (period == 0)
            condition = " created > '" +
                VersionClass.getCurrentTimeDate("yyyy-MM-dd") + " 00:00:00'";
        else if (period == 1)
            condition = " created > '" + getDate( -1) + " 00:00:00'";
        else if (period == 2)
            condition = " created > '" + getDate( -7) + " 00:00:00'";
        else if (period == 3)
            condition = " created > '" + getDate( -31) + " 00:00:00'";

        executeQuery(ip, condition);
    }

    /**
     * Same time window as getLog but with a null IP, so showLog keeps rows from every device and
     * only the filter field narrows them.
     */
    public void getAllLog(int period) {
        String condition = "";
        if (period == 0)
            condition = " created > '" +
                VersionClass.getCurrentTimeDate("yyyy-MM-dd") + " 00:00:00'";
        else if (period == 1)
            condition = " created > '" + getDate( -1) + " 00:00:00'";
        else if (period == 2)
            condition = " created > '" + getDate( -7) + " 00:00:00'";
        else if (period == 3)
            condition = " created > '" + getDate( -31) + " 00:00:00'";

        executeQuery(null, condition);
    }

    /**
     * Graph query for a date range: only the day part of each date is used, and the window runs
     * from midnight on the start day to 23:59:59 on the end day.
     */
    public void getGraph(String ip, Date start, Date end) {
        if (ip == null || ip.equals("-") || ip.equals(""))
            return;
        jMac.setText(": ");

        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        clearSeries();
        // Both bounds use strict comparisons against text timestamps built from the date parts, so
        // the whole end day is included through its last full second.
        String condition = " AND created > '" +
            VersionClass.convertTimeFormat("yyyy-MM-dd", start) +
            " 00:00:00' AND created < '" +
            VersionClass.convertTimeFormat("yyyy-MM-dd", end) + " 23:59:59'";
        executeQueryBak(ip, condition);
    }

    /**
     * Log query for a date range; the IP filter is again applied afterwards by showLog, not in the
     * SQL.
     */
    public void getLog(String ip, Date start, Date end) {
        if (ip == null || ip.equals("-") || ip.equals(""))
            return;
        String condition = " created > '" +
            VersionClass.convertTimeFormat("yyyy-MM-dd", start) +
            " 00:00:00' AND created < '" +
            VersionClass.convertTimeFormat("yyyy-MM-dd", end) + " 23:59:59'";
        executeQuery(ip, condition);
    }

    /**
     * Date-range query over all devices, with a null IP passed on.
     */
    public void getAllLog(Date start, Date end) {
        String condition = " created > '" +
            VersionClass.convertTimeFormat("yyyy-MM-dd", start) +
            " 00:00:00' AND created < '" +
            VersionClass.convertTimeFormat("yyyy-MM-dd", end) + " 23:59:59'";
        executeQuery(null, condition);
    }

    /**
     * Diagnostic helper that writes result-set column names to standard output using JDBC's
     * 1-based column indexes; any exception is printed and swallowed.
     */
    private void printClount(ResultSet rs) {
        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            Integer columncount = rsmd.getColumnCount();
            int count = 1;
            String[] columnNames = null;
            for (int i = 1; i < columncount; i++) { // should start from 1
                System.out.println(rsmd.getColumnName(i));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads rows from the grouped hourly query: column 1 MAC, 2 date as yyyy-MM-dd, 3 hour, 4
     * average TX, 5 average RX, 6 maximum client count. Each row becomes one point at the start of
     * its hour.
     */
    private void byHour(ResultSet rs2) {
        try {
            while (rs2.next()) {
                String[] _date = rs2.getString(2).split("-");
                String[] _time = new String[3];
                // Minutes and seconds are fixed at zero because this query has hourly resolution.
                _time[2] = "0";
                _time[1] = "0";
                _time[0] = rs2.getString(3);

                int s = Integer.parseInt(_time[2]);
                int m = Integer.parseInt(_time[1]);
                int h = Integer.parseInt(_time[0]);
                int d = Integer.parseInt(_date[2]);
                int M = Integer.parseInt(_date[1]);
                int y = Integer.parseInt(_date[0]);
                // Second takes its fields in the order second, minute, hour, day, 1-based month,
                // year, so the date parts map straight in without a month adjustment.
                Second sec = new Second(s, m, h, d, M, y);
                // TimeSeries.add rejects a time point that is already present, so rows for a
                // second MAC in the same hour are skipped and the first row read wins.
                if (txseries.getDataItem(sec) == null) {
                    jMac.setText(": " + rs2.getString(1));
                    // Integer division by 1000 truncates, so a TX value of 12345 is plotted as 12.
                    txseries.add(sec, rs2.getInt(4) / 1000);
                    rxseries.add(sec, rs2.getInt(5) / 1000);
                    // A client count of -1 is plotted as 0 so that it does not pull the axis below
                    // zero.
                    int clientcnt = (rs2.getInt(6) == -1) ? 0 : rs2.getInt(6);
                    clientseries.add(sec, clientcnt);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads raw aprecord rows: column 7 is the timestamp, 2 the MAC, 4 TX, 5 RX and 6 the client
     * count. Rows arrive ordered by id descending, so when two rows share a second, the one with
     * the higher id is kept.
     */
    private void byData(ResultSet rs) {
        try {
            while (rs.next()) {
                // Timestamp.toString gives "date time.fraction"; splitting on the space and then
                // on "-" and ":" yields the numeric parts.
                String[] splitter = rs.getTimestamp(7).toString().split(" ");
                String[] _date = splitter[0].split("-");
                String[] _time = splitter[1].split(":");
                // The fractional part is cut off so the seconds parse as an integer, e.g. "05.0"
                // becomes 5.
                int index = _time[2].indexOf(".");
                if (index != -1)
                    _time[2] = _time[2].substring(0, index);

                int s = Integer.parseInt(_time[2]);
                int m = Integer.parseInt(_time[1]);
                int h = Integer.parseInt(_time[0]);
                int d = Integer.parseInt(_date[2]);
                int M = Integer.parseInt(_date[1]);
                int y = Integer.parseInt(_date[0]);

                Second sec = new Second(s, m, h, d, M, y);
                // As in byHour, a time point already present is skipped, because TimeSeries.add
                // would reject it; an exception stops the loop but keeps the points added so far.
                if (txseries.getDataItem(sec) == null) {
                    jMac.setText(": " + rs.getString(2));
                    txseries.add(sec, rs.getInt(4) / 1000);
                    rxseries.add(sec, rs.getInt(5) / 1000); //rx
                    int clientcnt = (rs.getInt(6) == -1) ? 0 : rs.getInt(6);
                    clientseries.add(sec, clientcnt);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the whole log text from rows where column 2 is the timestamp and column 3 the
     * message, then replaces the text area content in one step.
     */
    private void showLog(ResultSet rs, String ip, String filter_text) {
        String log_str = "";
        MapListPane mlp = imf.getMapListPane();

        try {
            while (rs.next()) {
                // When an IP is given, a row is kept only if its message text contains that IP
                // anywhere; with a null IP every row passes this test.
                String tmp = rs.getString(3);
                if (ip != null && tmp.indexOf(ip) == -1)
                    continue;
                String ts = rs.getTimestamp(2).toString();
                // Trimming two characters removes the ".0" that Timestamp.toString appends when
                // there is no fractional second, e.g. "12:30:05.0" becomes "12:30:05"; a tab
                // separates time from message.
                String line_log = ts.substring(0, ts.length() - 2) + "\t" + tmp +
                    "\n";
                // The filter is a case-insensitive substring test over the whole line, timestamp
                // included; an empty filter keeps every line.
                if (line_log.toLowerCase().indexOf(filter_text.toLowerCase()) !=
                    -1) {
                    log_str += line_log;
                    // Forwarding happens line by line while rows are read, using the map list
                    // pane's remote settings read at the start of this call.
                    if (mlp.enable_remote_syslog)
                        mlp.remote_syslog.syslog2remote(mlp.remote_syslog_ip_addr,
                            line_log);

                }
                    }
                    // Setting the text once and moving the caret to the end scrolls the view to
                    // the newest line.
                    jTextAreaLog.setText(log_str);
                    jTextAreaLog.setCaretPosition(jTextAreaLog.getText().length());
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    // On any failure the area is cleared so that partial text is not shown, and an
                    // error dialog is raised.
                    jTextAreaLog.setText("");
                    JOptionPane.showMessageDialog(this, "Failed to read System Log!",
                        "Error", JOptionPane.ERROR_MESSAGE);
                }
            }

            /**
             * Counts matching aprecord rows first and uses that count to choose the query: more
             * than 200 rows loads hourly aggregates, otherwise every sample. For example, 150 rows
             * are plotted one by one while 500 rows become hourly averages.
             */
            private void executeQueryBak(String ip, String condition) {
                String stmt_count = "SELECT count(*) FROM aprecord WHERE ip='" + ip +
                    "' " + condition;
                ResultSet rs = ldb.viewTable(stmt_count, -1);
                int total = 0;

                try {
                    // If the count query fails, total stays 0 and the raw-row query is used.
                    rs.next();
                    total = rs.getInt(1);
                    rs.close();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                String stmt1 = "SELECT * FROM aprecord WHERE ip='" + ip + "' " +
                    condition + " ORDER BY id DESC";
                String stmt2 =
                    "SELECT MAC,CAST(CREATED as date) AS TheDate ,hour(CREATED) AS TheHour ,avg(TX) ,avg(RX),max(CLIENT) " +
                    "FROM aprecord WHERE ip='" + ip + "' " + condition +
                    " GROUP by MAC,CAST(CREATED as date),hour(CREATED)";
                try {
                    ResultSet rs2;
                    // The grouped query averages TX and RX and takes the maximum client count for
                    // each MAC, date and hour, which keeps the number of points bounded for long
                    // periods.
                    if (total > 200) {
                        rs2 = ldb.viewTable(stmt2, -1);
                        byHour(rs2);
                    }
                    else {
                        rs2 = ldb.viewTable(stmt1, -1);
                        byData(rs2);
                    }
                    rs2.close();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Restores the cursor that getGraph switched to waiting, on success and after a
                // caught failure alike.
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }

            /**
             * Reads the syslog table with the given time condition and passes the filter field's
             * current text to showLog, so the filter is applied as it stands at the moment of the
             * query.
             */
            private void executeQuery(String ip, String condition) {

                String stmt1 = "SELECT * FROM syslog WHERE " + condition;
                try {
                    ResultSet rs2 = ldb.viewTable(stmt1, -1);
                    showLog(rs2, ip, jFilterTextField.getText());
                    rs2.close();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }

            /**
             * Writes the selected IP into jIP as ": " plus the IP plus, when the syslog feature is
             * on, a suffix.
             */
            public void setSelIpText(String sel_ip) {
                String txt = sel_ip;

                if (Feature.SUPPORT_SYSLOG_SERVER) {
                    // A returned value "1" in the first slot means the AP's syslog is enabled; the
                    // second slot is its log server address.
                    String[] logSrvInfo = ConstantClass.getApLogSrvObjs(null, sel_ip);
                    if (logSrvInfo != null &&
                        !ConstantClass.noSuchObject2(logSrvInfo[0])) {
                        if (logSrvInfo[0].equals("1"))
                            txt += "    (Syslog: Enable";
                        else
                            txt += "    (Syslog: Disable";
                        txt += "    Log Server IP Address: " + logSrvInfo[1] + ")";
                    }
                    else {
                        // Even without server info the text must end in spaces: with the feature
                        // on, generateAction cuts the IP at the first double space and needs one
                        // to exist.
                        txt += "    ";
                    }
                }
                // The ": " prefix is the two characters generateAction drops with substring(2).
                jIP.setText(": " + txt);
            }

            /**
             * Handles a click on an AP list row, whose label is the event source. The IP is cut
             * out of the row text, shown in jIP, the row is highlighted and its log is loaded at
             * once.
             */
            public void jLabel8_mouseClicked(MouseEvent e) {
                JLabel curr_sel_ap = (JLabel) e.getSource();
                String txt = curr_sel_ap.getText();
                String sel_ip = null;
                // skip the leading "-" and 12 spaces, then cut at the gap before the name
                txt = txt.substring(13);
                txt = txt.substring(0, txt.indexOf("   "));
                sel_ip = txt;
                setSelIpText(sel_ip);

                // The previous row goes back to transparent black-on-white before the new one is
                // drawn opaque white-on-blue.
                if (jSelectedAP != null) {
                    jSelectedAP.setOpaque(false);
                    jSelectedAP.setForeground(Color.black);
                    jSelectedAP.setBackground(Color.white);
                }

                curr_sel_ap.setOpaque(true);
                curr_sel_ap.setForeground(Color.white);
                curr_sel_ap.setBackground(Color.blue);
                jSelectedAP = curr_sel_ap;

                // Loads the log on every click, so the first click of a double click has already
                // refreshed the text area before the double-click action runs.
                generateAction(null);
                // double click
                if (e.getClickCount() == 2) {
                    // left button
                    if (e.getButton() == 1) {
                        // With the feature on, a double left click opens the per-AP syslog dialog;
                        // otherwise it goes to export of the text currently shown.
                        if (Feature.SUPPORT_SYSLOG_SERVER) {
                            ApSyslogDialog asd = new ApSyslogDialog(this, sel_ip, null);
                            MainFrame.centerFrame(asd);
                        }
                        else {
                            exportAction(null);
                        }
                    }
                }
            }

            /**
             * Appends a timestamped, numbered line using the line counter and scrolls to it.
             */
            public void generateActionTest(ActionEvent e) {
                String msg = VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss") +
                    "\t Line " + line + "\n";
                jTextAreaLog.append(msg);
                jTextAreaLog.setCaretPosition(jTextAreaLog.getText().length());
                line++;
            }

            /**
             * Gets the IP back out of jIP and runs a log query with either the period index or the
             * two dates, depending on the selected radio.
             */
            public void generateAction(ActionEvent e) {
                String ip = jIP.getText();
                String txt = null;
                txt = ip;
                // "-" is the initial text, meaning no AP has been chosen yet.
                if (ip.equals("-"))
                    return;
                if (Feature.SUPPORT_SYSLOG_SERVER)
                    txt = ip.substring(2, txt.indexOf("  "));
                else
                    txt = ip.substring(2);

                if (jradio1.isSelected())
                    getLog(txt, jPeriod.getSelectedIndex());
                else {
                    // Both dates must be present and the end must not precede the start; equal
                    // dates are accepted and select that single day.
                    Date dateFrom = (Date) jStartDate.getValue();
                    Date dateTo = (Date) jEndDate.getValue();
                    if (dateFrom == null) {
                        JOptionPane.showMessageDialog(this, "Invalid Start Date!",
                            "Error", JOptionPane.OK_OPTION);
                        return;
                    }
                    if (dateTo == null) {
                        JOptionPane.showMessageDialog(this, "Invalid End Date!",
                            "Error", JOptionPane.OK_OPTION);
                        return;
                    }
                    if (dateTo.compareTo(dateFrom) < 0) {
                        JOptionPane.showMessageDialog(this,
                            "Start Date must be earlier than End Date!", "Error",
                            JOptionPane.OK_OPTION);
                        return;
                    }
                    getLog(txt, dateFrom, dateTo);
                }
            }

            /**
             * Writes the text area content, taken before the chooser opens, to a chosen file,
             * adding ".txt" when it is missing.
             */
            public void exportAction(ActionEvent e) {
                JFileChooser jfc = new JFileChooser();

                String output = jTextAreaLog.getText();

                MainApplication.updateFont(jfc, new Font("Dialog", Font.PLAIN, 12));
                jfc.setAcceptAllFileFilterUsed(false);
                jfc.addChoosableFileFilter(new FileExtFilter(2));
                jfc.setDialogTitle("Export Log");
                try {
                    int retrnValue = MainApplication.showFileChooserDialog(jfc, 1);
                    if (retrnValue == JFileChooser.APPROVE_OPTION) {
                        String fileName = jfc.getSelectedFile().toString();
                        // The check is case-sensitive, so "log.TXT" becomes "log.TXT.txt".
                        if (!fileName.endsWith(".txt"))
                            fileName += ".txt";
                        // Opened without append, so an existing file is overwritten.
                        BufferedWriter out = new BufferedWriter(new FileWriter(fileName,
                            false));
                        // The writer is closed in finally even when the write fails; the success
                        // message appears only after a clean close, and an IOException from any
                        // step leads to the failure message.
                        try {
                            out.write(output);
                        }
                        finally {
                            out.close();
                        }
                        JOptionPane.showMessageDialog(this,
                                                      "System Log exported successfully!",
                                                      "Export Success",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                }
                catch (IOException ee) {
                    JOptionPane.showMessageDialog(this,
                                                  "System Log failed to export!",
                                                  "Export Failed",
                                                  JOptionPane.INFORMATION_MESSAGE);
                }
            }

            /**
             * Brings back the existing remote dialog only while it is showing; otherwise a new
             * dialog is built against the current map list pane.
             */
            public void remoteActionBak(ActionEvent e) {
                MapListPane mlp = null;
                if (srd != null && srd.isShowing()) {
                  MainFrame.centerFrame(srd);
                  return;
                }

                mlp = imf.getMapListPane();
                srd = new SyslogRemoteDialog(mlp);
                MainFrame.centerFrame(srd);
              }

              /**
               * Builds the remote dialog on first use and reuses the same instance afterwards,
               * centring it on every call.
               */
              public void remoteAction(ActionEvent e) {
                MapListPane mlp = null;

                if (srd==null){
                    mlp = imf.getMapListPane();
                    srd = new SyslogRemoteDialog(mlp);
                }
                MainFrame.centerFrame(srd);
              }

            /**
             * Switches between period mode and date-range mode. State is true only when the source
             * radio is named "period"; the period combo follows state, while the date fields and
             * both calendar icons get the opposite.
             */
            public void checkbox_actionPerformed(ActionEvent e) {
                boolean state = ( (JRadioButton) e.getSource()).getName().equals(
                    "period");
                jradio1.setSelected(state);
                jradio2.setSelected(!state);
                jStartDate.setEnabled(!state);
                jEndDate.setEnabled(!state);
                jPeriod.setEnabled(state);
                jIcon1.setEnabled(!state);
                jIcon2.setEnabled(!state);
            }

    /**
     * Calendar callback: the given value replaces the start field's content.
     */
    @Override
    public void setStartDate(Date start) {
        jStartDate.setValue(start);
    }

    /**
     * Calendar callback for the end field; the parameter keeps its existing name although it
     * carries the end date.
     */
    @Override
    public void setEndDate(Date start) {
        jEndDate.setValue(start);
    }

    /**
     * Opens a calendar dialog at the click's screen position, with this panel as the receiver; the
     * handler differs from jIcon2_mouseClicked only in the boolean passed to DCalendar.
     */
    public void jIcon1_mouseClicked(MouseEvent e) {
        Point pt = e.getLocationOnScreen();
        DCalendar c = new DCalendar(imf.getFrame(), true, this);
        MainApplication.updateFont(c, new Font("Dialog", Font.PLAIN, 12));
        c.setLocation(pt);
        c.setVisible(true);
    }

    /**
     * Same as jIcon1_mouseClicked but passes false to DCalendar.
     */
    public void jIcon2_mouseClicked(MouseEvent e) {
        Point pt = e.getLocationOnScreen();
        DCalendar c = new DCalendar(imf.getFrame(), false, this);
        MainApplication.updateFont(c, new Font("Dialog", Font.PLAIN, 12));
        c.setLocation(pt);
        c.setVisible(true);
    }
    
    /**
     * Rebuilds the graph tabs from scratch: checked shows one combined upload/download tab,
     * unchecked shows separate upload and download tabs, and the clients tab is always last.
     */
    public void checkDouble(){
        boolean state = jCheckDouble.isSelected();
        // Removing every tab first avoids leftover or duplicate tabs when the checkbox is toggled
        // several times.
        jTabbedPane1.removeAll();
        if (state){
            jTabbedPane1.add(jGraph[0], "UPLOAD/DOWNLOAD");
            jTabbedPane1.add(jGraph[3], "CLIENTS");
        }else{
            jTabbedPane1.add(jGraph[1], "UPLOAD");
            jTabbedPane1.add(jGraph[2], "DOWNLOAD");        
            jTabbedPane1.add(jGraph[3], "CLIENTS");
        }
        jTabbedPane1.revalidate();        
    }    

}
