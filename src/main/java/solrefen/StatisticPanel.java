/*
 * Shows traffic statistics for network devices: a list of access points on the left and time
 * charts of upload bytes, download bytes and client counts on the right. Devices enter and leave
 * the list through addNode and removeNode. Clicking a device label stores its IP in jIP and calls
 * generateAction, which reads either the period combo or the two date fields and calls one of the
 * getGraph overloads. Each overload builds a SQL condition on the created column and hands it to
 * executeQuery, which counts the matching aprecord rows and then fills three shared TimeSeries,
 * either row by row or as hourly averages. The charts built in jbInit hold those same TimeSeries
 * objects, so clearing and refilling them is what redraws every chart.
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
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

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
 * Implements InterfaceUseDCalendar through setStartDate and setEndDate, which write into the two
 * date fields. The panel passes itself to every DCalendar it opens from the calendar icons.
 */
public class StatisticPanel extends JPanel implements InterfaceUseDCalendar
{

    /**
     * The three series are shared by the charts built in jbInit and written by byData and byHour.
     * Filling them updates every chart that holds them. TX and RX values are stored as the raw
     * value divided by 1000 with integer division.
     */
    TimeSeries txseries = new TimeSeries( "TX" );
    TimeSeries rxseries = new TimeSeries( "RX" );
    /**
     * Client count per time point. A stored count of -1 is plotted as 0.
     */
    TimeSeries clientseries = new TimeSeries( "# Client" );
    /**
     * Read once, when the panel is created. executeQuery sends all of its SQL through this
     * object's viewTable.
     */
    LocalDB ldb = MainApplication.localDB;


    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    ImageIcon imgButton = new ImageIcon( "./img/button.png" );
    BorderLayout borderLayout3 = new BorderLayout();

    JPanel jPanel4 = new JPanel();
    ImageIcon imgSettingBtn = new ImageIcon( "./img/settingbtn2.png" );

    /**
     * Pressing it runs generateAction through StatisticPanel_jGenBtn_actionAdapter.
     */
    DButton jGenBtn = new DButton( imgSettingBtn );

    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * Static, so every constructor call overwrites it and all instances share the frame passed
     * last. getInterface returns it, and the calendar dialogs use its frame as their parent.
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
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    /**
     * Slot 0 plots TX and RX together, slot 1 only TX, slot 2 only RX, and slot 3 the client
     * count. checkDouble decides which slots appear as tabs.
     */
    JPanel[] jGraph = new JPanel[ 4 ];
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    /**
     * Holds one JLabel per device. addNode, addNodeORIG and removeNode cast every child to JLabel,
     * so only labels may be added here.
     */
    JPanel jList = new JPanel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    /**
     * One listener instance is shared by all device labels, which lets removeNode detach it by
     * reference.
     */
    StatisticPanel_newnode_mouseAdapter mouseL = new StatisticPanel_newnode_mouseAdapter( this );
    JPanel jPanel13 = new JPanel();
    JLabel jLabel8 = new JLabel();
    /**
     * Shows ": " followed by the MAC address of the latest row added to the series, or just ": "
     * when a query adds nothing.
     */
    JLabel jMac = new JLabel();
    JRadioButton jradio1 = new JRadioButton();
    JRadioButton jradio2 = new JRadioButton();
    ButtonGroup bg = new ButtonGroup();
    /**
     * Both fields hold java.util.Date values. They are enabled only while the start-date radio
     * button is selected.
     */
    JFormattedTextField jStartDate = new JFormattedTextField();
    JFormattedTextField jEndDate = new JFormattedTextField();
    JLabel jLabel12 = new JLabel();

    /**
     * Holds a colon, two spaces and then the selected IP, or "-" when nothing is selected.
     * generateAction relies on both forms.
     */
    JLabel jIP = new JLabel();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JLabel jLabel9 = new JLabel();
    /**
     * The item index (0 to 3) is passed straight to getGraph as the period code, so the order of
     * items added in jbInit matters.
     */
    JComboBox jPeriod = new JComboBox();
    JLabel jIcon1 = new JLabel();
    JLabel jIcon2 = new JLabel();
    JPanel jPanelBottom = new JPanel();
    BorderLayout borderLayoutx = new BorderLayout();
    /**
     * When selected, the combined upload/download chart replaces the two separate ones (see
     * checkDouble).
     */
    JCheckBox jCheckDouble = new JCheckBox();
    /**Construct the panel*/
    public StatisticPanel( InterfaceMainFrame imf )
    {
        // Stored before jbInit runs, so the static accessor works even if initialization fails
        // part way.
        StatisticPanel.imf = imf;

        try
        {
            // A failure here, such as a parse error for the default date, is only printed, and the
            // panel is left partly built.
            jbInit();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the frame interface given to the most recently constructed panel.
     */
    public static InterfaceMainFrame getInterface()
    {
        return imf;
    }

    /**Component initialization*/
    private void jbInit() throws Exception
    {
        // These three locals are reassigned on each pass of the loop below and then handed to
        // addGraph.
        String title = "";
        String unit = "";
        TimeSeries[] s = null;

        // Builds one chart per slot. Slot 0 shares the txseries and rxseries objects with slots 1
        // and 2, so one refill updates all three charts.
        for( int i = 0; i < jGraph.length; i++ )
        {
            if( i == 0 )
            {
                s = new TimeSeries[ 2 ];
                s[ 0 ] = txseries;
                s[ 1 ] = rxseries;
                title = "Upload/Download Bytes";
                unit = "Kbytes";
            }
            else if( i == 1 )
            {
                s = new TimeSeries[ 1 ];
                s[ 0 ] = txseries;
                title = "Upload Bytes";

                unit = "Kbytes";
            }
            else if( i == 2 )
            {
                s = new TimeSeries[ 1 ];
                s[ 0 ] = rxseries;

                title = "Download Bytes";
                unit = "Kbytes";
            }
            else if( i == 3 )
            {
                s = new TimeSeries[ 1 ];
                s[ 0 ] = clientseries;
                title = "Client No.";
                unit = "No.";
            }
            jGraph[ i ] = new JPanel();
            jGraph[ i ].setLayout( new BorderLayout() );
            // The slot index doubles as the chart type, and addGraph uses it to pick the line
            // colour.
            jGraph[ i ].add( addGraph( i, title, unit, s ), BorderLayout.CENTER );
        }
        jCheckDouble.setForeground( Color.white );
        // Grouping makes the two radios mutually exclusive. checkbox_actionPerformed still sets
        // both states explicitly.
        bg.add( jradio1 );
        bg.add( jradio2 );

        this.setLayout( gridBagLayout3 );
        jPanel2.setLayout( borderLayout2 );
        jPanel1.setLayout( borderLayout3 );
        jPanel2.setOpaque( false );
        jPanel4.setOpaque( false );

        this.setBackground( VersionClass.templateColor2 );
        jLabel1.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 1, 15 ) );
        // A feature flag only chooses the heading text. The layout is the same either way.
        if( Feature.SUPPORT_STATS_TABLE )
            jLabel1.setText( "Statistic Graph" );
        else
            jLabel1.setText( "STATISTICS" );
        jLabel1.setForeground( Color.white );
        jSplitPane2.setOrientation( JSplitPane.VERTICAL_SPLIT );
        jSplitPane2.setMinimumSize( new Dimension( 1002, 859 ) );
        jSplitPane2.setOpaque( false );
        jSplitPane2.setDividerSize( 1 );
        // A resize weight of 1 gives all extra height to the top component, the chart area, rather
        // than the bottom online-time panel.
        jSplitPane2.setResizeWeight( 1 );

        jPanel6.setLayout( gridBagLayout5 );
        jLabel2.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 1, 13 ) );
        jLabel2.setForeground( Color.white );
        jLabel2.setText( "AP LIST" );
        jLabel2_2.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 1, 11 ) );
        jLabel2_2.setForeground( Color.white );
        jLabel2_2.setText( "IP Address        Name" );
        jPanel7.setLayout( borderLayout4 );
        jPanel5.setLayout( gridBagLayout2 );

        jLabel3.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 1, 13 ) );
        jLabel3.setForeground( Color.white );
        jLabel3.setText( "Online Time" );
        jPanel9.setLayout( gridBagLayout1 );
        jLabel4.setText( "" );
        jPanel10.setLayout( borderLayout7 );

        jPanel11.setLayout( borderLayout8 );
        jPanel11.setBackground( Color.white );
        jPanel11.setBorder( BorderFactory.createEtchedBorder() );
        jPanel11.setMaximumSize( new Dimension( 32767, 200 ) );
        jLabel5.setForeground( Color.white );
        jLabel5.setText( " 23:59" );
        jLabel6.setForeground( Color.white );
        jLabel6.setText( "00:00 " );

        jPanel5.setMaximumSize( new Dimension( 500, 210 ) );
        jPanel5.setOpaque( false );
        jPanel9.setMaximumSize( new Dimension( 500, 210 ) );
        jPanel9.setOpaque( false );
        jPanel10.setMaximumSize( new Dimension( 567, 210 ) );
        jPanel10.setOpaque( false );
        jPanel3.setMinimumSize( new Dimension( 600, 790 ) );
        jPanel3.setOpaque( false );
        jPanel3.setLayout( gridBagLayout4 );
        jLabel7.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel7.setForeground( Color.white );
        jLabel7.setText( "Please select a device from the AP LIST to read its statistics." );
        jPanel12.setLayout( borderLayout5 );
        jSplitPane1.setOpaque( false );
        jSplitPane1.setDividerSize( 1 );
        jPanel1.setOpaque( false );
        jPanel8.setOpaque( false );
        jPanel8_2.setOpaque( false );
        jPanel6.setOpaque( false );
        jPanel6.setInputVerifier( null );
        jPanel12.setOpaque( false );
        jPanel7.setOpaque( false );
        pane2.setOpaque( false );
        

        jList.setBackground( Color.white );
        jList.setLayout( verticalFlowLayout1 );

        verticalFlowLayout1.setHorizontalFill( true );
        jPanel13.setLayout( gridBagLayout6 );
        jLabel8.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel8.setForeground( Color.white );
        jLabel8.setText( "IP Address" );
        jMac.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jMac.setForeground( Color.white );
        jMac.setText( "-" );
        jradio1.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jradio1.setForeground( Color.white );
        jradio1.setText( "Period" );
        jradio2.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jradio2.setForeground( Color.white );
        jradio2.setText( "Start Date" );
        jLabel12.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel12.setForeground( Color.white );
        jLabel12.setText( "End Date" );
        jIP.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jIP.setForeground( new Color( 240, 240, 240 ) );
        jIP.setText( "-" );
        jPanel13.setOpaque( false );
        jLabel9.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel9.setForeground( Color.white );
        jLabel9.setText( "MAC Address" );
        jIcon1.addMouseListener( new StatisticPanel_jIcon1_mouseAdapter( this ) );
        jIcon2.addMouseListener( new StatisticPanel_jIcon2_mouseAdapter( this ) );
        jPanel2.add( jLabel1, BorderLayout.NORTH );
        // The outer grid has the heading in row 0, the split-pane content in row 1 (the only row
        // with vertical weight, so it takes the extra height) and jPanel4 in row 2.
        this.add( jPanel2, new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0
                                                   , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new
                                                   Insets( 5, 15, 5, 0 ), 0, 0 ) );
        this.add( jPanel4, new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0
                                                   , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new
                                                   Insets( 0, 0, 10, 0 ), 0, 0 ) );
        this.add( jPanel1, new GridBagConstraints( 0, 1, 1, 1, 1.0, 1.0
                                                   , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new
                                                   Insets( 0, 15, 0, 15 ), 0, 0 ) );

        jPanel1.add( jSplitPane1, BorderLayout.CENTER );


        // With vertical orientation, LEFT and RIGHT place jPanel3 (charts) on top and jPanel5
        // (online time) below. jPanel5 is hidden at the end of jbInit.
        jSplitPane2.add( jPanel3, JSplitPane.LEFT );
        jSplitPane2.add( jPanel5, JSplitPane.RIGHT );

        // Left side holds the AP list panel, right side holds the vertical split with the charts.
        jSplitPane1.add( jPanel6, JSplitPane.LEFT );
        jSplitPane1.add( jSplitPane2, JSplitPane.RIGHT );
        jPanel8.add( jLabel2 );
        jPanel8_2.add( jLabel2_2 );
        // Indices 0 to 3 here match the period codes checked in getGraph: today, yesterday, seven
        // days, thirty days.
        jPeriod.addItem( "Today" );
        jPeriod.addItem( "Yesterday" );
        jPeriod.addItem( "Last 7 Days" );
        jPeriod.addItem( "Last 30 Days" );

        // Starts in period mode, so the date fields begin disabled. This mirrors the state
        // checkbox_actionPerformed sets for the period radio.
        jradio1.setSelected( true );
        // checkbox_actionPerformed compares the clicked radio's name with "period", so this name
        // must not change unless that check changes too.
        jradio1.setName( "period" );
        jradio2.setSelected( false );
        jradio2.setName( "startdate" );
        jStartDate.setEnabled( false );
        jEndDate.setEnabled( false );
        jradio1.setOpaque( false );
        jradio2.setOpaque( false );
        ImageIcon calendar_logo = new ImageIcon( "img/calendar.gif" );

        // Builds midnight of the current day. The day comes from VersionClass as dd/MM/yyyy, gets
        // " 00:00:00" appended, and is parsed with the matching pattern. A ParseException leaves
        // jbInit and is printed by the constructor.
        DateFormat fmt1 = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" );
        String time = VersionClass.getCurrentTimeDate( "dd/MM/yyyy" );
        Date defDate = fmt1.parse( time + " 00:00:00" );

        jStartDate.setValue( defDate );
        jEndDate.setValue( defDate );

        jIcon1.setIcon( calendar_logo );
        jIcon1.setToolTipText( "Click to select from Calendar" );
        jIcon2.setIcon( calendar_logo );
        jIcon2.setToolTipText( "Click to select from Calendar" );

        jradio1.addActionListener( new StatisticPanel_checkbox_actionAdapter( this ) );
        jradio2.addActionListener( new StatisticPanel_checkbox_actionAdapter( this ) );

        pane2.setBorder( null );
        jPanel7.add( pane2, BorderLayout.CENTER );
        // The device list sits inside a borderless scroll pane so long lists can scroll.
        pane2.getViewport().add( jList );
        jPanel10.add( jPanel11, BorderLayout.CENTER );
        jPanel10.add( jLabel6, BorderLayout.WEST );
        jPanel10.add( jLabel5, BorderLayout.EAST );
        jPanel9.add( jLabel4
                     , new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0
                                               , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 15, 5, 0 ), 0, 0 ) );
        jPanel5.add( jPanel9, new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0
                                                      , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        jPanel5.add( jLabel3, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0
                                                      , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 2, 15, 2, 0 ), 208, 0 ) );
        jPanel3.add( jLabel7, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0
                                                      , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 15, 5, 0 ), 0, 0 ) );
        jPanel12.add( jTabbedPane1, BorderLayout.CENTER );
        jPanel12.add( jPanel13, BorderLayout.NORTH );
        jPanel12.add( jPanelBottom, BorderLayout.SOUTH );
        jPanelBottom.setLayout( borderLayoutx );
        jCheckDouble.setOpaque( false );
        jPanelBottom.setOpaque( false );
        jPanelBottom.add( jCheckDouble, BorderLayout.WEST );
        jCheckDouble.setText( "Combine Upload & Download graphs" );

        // Separate upload and download tabs are shown first. Slot 0 appears only after the combine
        // checkbox is ticked.
        jTabbedPane1.add( jGraph[ 1 ], "UPLOAD" );
        jTabbedPane1.add( jGraph[ 2 ], "DOWNLOAD" );

        jTabbedPane1.add( jGraph[ 3 ], "CLIENTS" );
        jPanel9.add( jPanel10, new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0
                                                       , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new
                                                       Insets( 0, 15, 10, 15 ), 243, 20 ) );
        jPanel3.add( jPanel12, new GridBagConstraints( 0, 1, 1, 1, 1.0, 1.0
                                                       , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new
                                                       Insets( 0, 15, 5, 15 ), 0, 0 ) );
        jPanel6.add( jPanel8, new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0
                                                      , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new
                                                      Insets( 0, 0, 0, 0 ), 115, 0 ) );

        jPanel6.add( jPanel8_2, new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0
                                                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                        Insets( 0, 0, 0, 0 ), 115, 0 ) );
        jPanel6.add( jPanel7, new GridBagConstraints( 0, 2, 1, 1, 1.0, 1.0
                                                      , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new
                                                      Insets( 0, 3, 4, 3 ), 109, 95 ) );

        jPanel13.add( jLabel8, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                       Insets( 5, 0, 0, 0 ), 15, 0 ) );
        jPanel13.add( jIP, new GridBagConstraints( 1, 0, 3, 1, 0.0, 0.0
                                                   , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                   Insets( 5, 0, 0, 0 ), 0, 0 ) );
        // Row 2 of jPanel13 is laid out by column: 0 period radio, 1 to 3 combo, 5 date radio, 6
        // start field, 7 its icon, 8 end label, 9 end field, 10 its icon, 11 Generate button.
        jPanel13.add( jradio2, new GridBagConstraints( 5, 2, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                       Insets( 5, 0, 5, 0 ), 9, 0 ) );
        jPanel13.add( jLabel12, new GridBagConstraints( 8, 2, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                        Insets( 5, 0, 5, 0 ), 9, 0 ) );
        jPanel13.add( jradio1, new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                       Insets( 5, 0, 0, 0 ), 9, 0 ) );
        jPanel13.add( jPeriod, new GridBagConstraints( 1, 2, 3, 1, 0.0, 0.0
                                                       , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                       Insets( 5, 0, 0, 0 ), 20, 0 ) );
        jPanel13.add( jStartDate, new GridBagConstraints( 6, 2, 1, 1, 0.0, 0.0
                                                          , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                          Insets( 5, 0, 5, 0 ), 40, 0 ) );
        jPanel13.add( jEndDate, new GridBagConstraints( 9, 2, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                        Insets( 5, 10, 5, 0 ), 40, 0 ) );
        jPanel13.add( jIcon1, new GridBagConstraints( 7, 2, 1, 1, 0.0, 0.0
                                                      , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                      Insets( 5, 2, 5, 0 ), 40, 0 ) );
        jPanel13.add( jIcon2, new GridBagConstraints( 10, 2, 1, 1, 0.0, 0.0
                                                      , GridBagConstraints.WEST, GridBagConstraints.NONE, new
                                                      Insets( 5, 2, 5, 0 ), 40, 0 ) );

        // This is the only cell in row 2 with horizontal weight, so with the EAST anchor the
        // button is pushed to the right edge.
        jPanel13.add( jGenBtn, new GridBagConstraints( 11, 2, 1, 1, 1.0, 0.0
                               , GridBagConstraints.EAST, GridBagConstraints.NONE, new
                               Insets( 5, 2, 5, 10 ), 40, 0 ) );
        
        jGenBtn.setText( "Generate" );
        jGenBtn.addActionListener( new StatisticPanel_jGenBtn_actionAdapter( this ) );
        jCheckDouble.addActionListener( new StatisticPanel_jCheckDouble_actionAdapter( this ) );

        // The online-time panel is built but kept hidden.
        jPanel5.setVisible( false );

    }

    /**
     * Wraps a new TimeSeriesCollection holding the given series in a time series chart. It
     * replaces the title with a bold 12-point one, draws lines without point shapes, and colours
     * series 0 by type: 0 blue, 1 red, 2 green, anything else magenta. Other series keep the
     * renderer's default paint.
     */
    public ChartPanel addGraph( int type, String title, String unit, TimeSeries[] series )
    {
        TimeSeriesCollection dataset = new TimeSeriesCollection();
        // Arguments after the dataset turn the legend and tooltips on and URLs off.
        JFreeChart chart = ChartFactory.createTimeSeriesChart( title, "Time", unit, dataset, true, true, false );
        ChartPanel chartpanel = new ChartPanel( chart );

        chart.setTitle( new TextTitle( title, new Font( Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12 ) ) );

        chartpanel.setDisplayToolTips( true );
        chartpanel.setBackground( getBackground() );

        //Ploting Plot
        XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer( true, false );

        // Series are added in array order, so renderer series index 0 is the first array element:
        // TX for types 0 and 1.
        for( int i = 0; i < series.length; i++ )
            dataset.addSeries( series[ i ] );

        switch( type )
        {
        case 0:
            renderer.setSeriesPaint( 0, Color.blue );
            break;
        case 1:
            renderer.setSeriesPaint( 0, Color.red );
            break;
        case 2:
            renderer.setSeriesPaint( 0, new Color( 32, 114, 32 ) ); //森林綠
            break;
        default:
            renderer.setSeriesPaint( 0, Color.magenta );
            break;
        }
        XYPlot plot = (XYPlot) chart.getPlot();

        plot.setRenderer( renderer );
        ( (NumberAxis) plot.getRangeAxis() ).setAutoRangeIncludesZero( false );
        ( (NumberAxis) plot.getRangeAxis() ).setStandardTickUnits( NumberAxis.createIntegerTickUnits() );
        DateAxis axis = (DateAxis) plot.getDomainAxis();

        // Domain axis format
        axis.setDateFormatOverride( new SimpleDateFormat( "MMM dd HH:mm", Locale.ENGLISH ) );

        return chartpanel;
    }

    /**
     * Adds a label "- " plus the IP, unless a label with exactly that text already exists. Null is
     * ignored. removeNode also matches this short format.
     */
    public void addNodeORIG( DApUnit ap )
    {
        if( ap == null )
            return;

        int cnt = jList.getComponentCount();
        for( int i = 0; i < cnt; i++ )
        {
            String txt = ( (JLabel)jList.getComponent( i ) ).getText();
            if( txt.equals( "- " + ap.getIP() ) )
                return;
        }

        JLabel newnode = new JLabel( "- " + ap.getIP() );
        newnode.addMouseListener( mouseL );
        jList.add( newnode );
        jList.revalidate();
    }

    /**
     * Skips null devices and those whose model name equals "Unknown" in any letter case. The label
     * is "-", twelve spaces, the IP, twelve spaces, then the system name. The duplicate check
     * compares the full text, so the same IP with a different system name gets a second label.
     * jLabel8_mouseClicked depends on this exact spacing to recover the IP.
     */
    public void addNode( DApUnit ap )
    {
        if( ap == null || ap.getModelName().equalsIgnoreCase( "Unknown" ) )
            return;

        // Each child is cast to JLabel, which holds only while jList contains nothing but labels.
        int cnt = jList.getComponentCount();
        for( int i = 0; i < cnt; i++ )
        {
            String txt = ( (JLabel)jList.getComponent( i ) ).getText();
            if( txt.equals( "-            " + ap.getIP() + "            " + ap.getSysName() ) )
                return;
        }

        JLabel newnode = new JLabel( "-            " + ap.getIP()
                                     + "            " + ap.getSysName() );
        // Tooltip shows the model name and MAC address, which are not part of the visible text.
        newnode.setToolTipText( "Model: " + ap.getModelName() + "    MAC Address: " + ap.getMacAddress() );
        newnode.addMouseListener( mouseL );
        jList.add( newnode );
        jList.revalidate();

    }

    /**
     * Removes the first label whose text belongs to the given IP. Null is ignored, and an IP with
     * no label leaves the list unchanged.
     */
    public void removeNode( String ip )
    {
        if( ip == null )
            return;

        // The loop returns right after removing, so the count taken here never goes stale while it
        // iterates.
        int cnt = jList.getComponentCount();
        for( int i = 0; i < cnt; i++ )
        {
            JLabel tmp = (JLabel)jList.getComponent( i );
            String txt = tmp.getText();
            // Matches labels in the "- ip" format and in the padded format from addNode. Removal
            // stops at the first match.
            if( txt.equals( "- " + ip ) || txt.startsWith( "-            " + ip + "            " ) )
            {
                // Detaching the shared listener before removing the label means the removed label
                // no longer forwards clicks to the panel.
                tmp.removeMouseListener( mouseL );
                jList.remove( tmp );
                jList.revalidate();
                return;
            }
        }
    }

    /**
     * Called before every query so points from an earlier device or range are not mixed into the
     * new charts.
     */
    public void clearSeries()
    {
        txseries.clear();
        rxseries.clear();
        clientseries.clear();
    }
    // format :yyyy-MM-dd , diff : -1

    public String getDate( int diff )
    {
        // Takes today's date string from VersionClass, splits it on "-" into year, month and day,
        // and sets a Calendar to that day. The month is reduced by one because Calendar months
        // count from 0. It then adds diff days and formats the result as yyyy-MM-dd. Calendar
        // carries the result across month and year boundaries: diff -7 from the 3rd of a month
        // gives a day late in the previous month.
        String format = "yyyy-MM-dd";
        DateFormat fmt0 = new SimpleDateFormat( format );
        String today = VersionClass.getCurrentTimeDate( format );
        String[] today_split = today.split( "-" );

        Calendar calendar = Calendar.getInstance();
        calendar.set( Integer.parseInt( today_split[ 0 ] ), Integer.parseInt( today_split[ 1 ] ) - 1
                      , Integer.parseInt( today_split[ 2 ] ) );
        calendar.add( Calendar.DATE, diff );
        return fmt0.format( calendar.getTime() );
    }

    /**
     * Period 0 keeps rows created after midnight today, 1 after midnight yesterday (so today is
     * included), 2 after seven days back, and 3 after thirty days back. Any other value leaves the
     * condition empty, which selects every record for the IP. The condition starts with " AND"
     * because executeQuery appends it after the ip clause.
     */
    public void getGraph( String ip, int period )
    {
        // Null, empty and "-" are rejected before any state changes, so the cursor and series stay
        // as they were.
        if( ip == null || ip.equals( "-" ) || ip.equals( "" ) )
            return;

        // Reset before querying so the MAC label stays blank if no row comes back.
        jMac.setText( ": " );
        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        clearSeries();

        String condition = "";
        if( period == 0 )//Today
            condition = " AND created > '" + VersionClass.getCurrentTimeDate( "yyyy-MM-dd" ) + " 00:00:00'";
        else if( period == 1 ) //Yesterday
            condition = " AND created > '" + getDate( -1 ) + " 00:00:00'";
        else if( period == 2 ) //Seven Days
            condition = " AND created > '" + getDate( -7 ) + " 00:00:00'";
        else if( period == 3 ) //Thirty Days
            condition = " AND created > '" + getDate( -30 ) + " 00:00:00'";

        executeQuery( ip, condition );

    }

    /**
     * Keeps rows strictly after 00:00:00 on the start day and strictly before 23:59:59 on the end
     * day. Only the date part of each Date is used, so equal start and end dates select a single
     * day.
     */
    public void getGraph( String ip, Date start, Date end )
    {

        if( ip == null || ip.equals( "-" ) || ip.equals( "" ) )
            return;

        jMac.setText( ": " );

        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        clearSeries();

        String condition = " AND created > '" + VersionClass.convertTimeFormat( "yyyy-MM-dd", start )
                           + " 00:00:00' AND created < '" + VersionClass.convertTimeFormat( "yyyy-MM-dd", end ) + " 23:59:59'";
        executeQuery( ip, condition );

    }

    private void printClount( ResultSet rs )
    {
        try
        {
            ResultSetMetaData rsmd = rs.getMetaData();
            Integer columncount = rsmd.getColumnCount();
            int count = 1;
            String[] columnNames = null;
            for( int i = 1; i < columncount.intValue(); i++ )
                System.out.println( rsmd.getColumnName( i ) );

        }
        catch( Exception ex )
        {
            ex.printStackTrace();
        }

    }

    /**
     * Reads rows from the grouped query. Column 1 is the MAC, 2 the date as yyyy-MM-dd, 3 the
     * hour, 4 the average TX, 5 the average RX and 6 the maximum client count. Each row becomes
     * the Second at hh:00:00 of that day, for example hour 14 gives Second(0, 0, 14, d, M, y).
     */
    private void byHour( ResultSet rs2 )
    {
        try
        {
            while( rs2.next() )
            {
                String[] _date = rs2.getString( 2 ).split( "-" );
                int s = Integer.parseInt( "0" );
                int m = Integer.parseInt( "0" );
                int h = Integer.parseInt( rs2.getString( 3 ) );
                int d = Integer.parseInt( _date[ 2 ] );
                int M = Integer.parseInt( _date[ 1 ] );
                int y = Integer.parseInt( _date[ 0 ] );
                Second sec = new Second( s, m, h, d, M, y );

                // TimeSeries.add rejects a period already present, so a second row for the same
                // hour (another MAC) is skipped instead of aborting the loop.
                if( txseries.getDataItem( sec ) == null )
                {
                    jMac.setText( ": " + rs2.getString( 1 ) );
                    // Integer division by 1000 turns bytes into whole kilobytes, truncating: 2500
                    // becomes 2.
                    txseries.add( sec, rs2.getLong( 4 ) / 1000 );
                    rxseries.add( sec, rs2.getLong( 5 ) / 1000 );
                    int clientcnt = ( rs2.getInt( 6 ) == -1 ) ? 0 : rs2.getInt( 6 );
                    clientseries.add( sec, clientcnt );
                }
            }

        }
        catch( Exception ex )
        {
            // Any parse or SQL failure ends the loop. Rows read so far stay in the series.
            ex.printStackTrace();
        }

    }

    /**
     * Reads full aprecord rows in descending id order. Column 7 is the created timestamp, 2 the
     * MAC, 4 TX, 5 RX and 6 the client count. The timestamp's text form "yyyy-mm-dd hh:mm:ss.f" is
     * split on the space, then on "-" and ":" to build a Second.
     */
    private void byData( ResultSet rs )
    {
        try
        {
            while( rs.next() )
            {
                String[] splitter = rs.getTimestamp( 7 ).toString().split( " " );
                String[] _date = splitter[ 0 ].split( "-" );
                String[] _time = splitter[ 1 ].split( ":" );
                // drop fractional seconds
                int index = _time[ 2 ].indexOf( "." );
                // Timestamp text such as "12:30:45.0" leaves "45.0" in the seconds slot, and only
                // "45" can be parsed as an int.
                if( index != -1 )
                    _time[ 2 ] = _time[ 2 ].substring( 0, index );
                int s = Integer.parseInt( _time[ 2 ] );
                int m = Integer.parseInt( _time[ 1 ] );
                int h = Integer.parseInt( _time[ 0 ] );
                int d = Integer.parseInt( _date[ 2 ] );
                int M = Integer.parseInt( _date[ 1 ] );
                int y = Integer.parseInt( _date[ 0 ] );
                Second sec = new Second( s, m, h, d, M, y );

                // When two rows share a second, only the first one read is kept. With descending
                // ids, that is the row with the higher id.
                if( txseries.getDataItem( sec ) == null )
                {
                    jMac.setText( ": " + rs.getString( 2 ) );
                    txseries.add( sec, rs.getLong( 4 ) / 1000 );
                    rxseries.add( sec, rs.getLong( 5 ) / 1000 );
                    // A client value of -1 is drawn as 0, the same rule byHour applies.
                    int clientcnt = ( rs.getInt( 6 ) == -1 ) ? 0 : rs.getInt( 6 );
                    clientseries.add( sec, clientcnt );
                }
            }
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
        }
    }

    /**
     * Doubles each single quote so the value stays inside one quoted SQL literal: a'b becomes
     * a''b.
     */
    private static String escapeLiteral( String value )
    {
        return value.replace( "'", "''" );
    }

    private void executeQuery( String ip, String condition )
    {
        // The IP is escaped once here and then reused in all three statements below.
        ip = escapeLiteral( ip );
        String stmt_count = "SELECT count(*) FROM aprecord WHERE ip='" + ip + "' " + condition;
        // Counting first decides which query shape to run. If the count fails, total stays 0 and
        // the row-by-row query is used.
        ResultSet rs = ldb.viewTable( stmt_count, -1 );
        int total = 0;
        try
        {
            // count(*) returns one row, so the first next() positions on it and column 1 holds the
            // number.
            rs.next();
            total = rs.getInt( 1 );
            rs.close();
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
        }

        // Column positions read by byData follow the aprecord table layout, since this selects all
        // columns.
        String stmt1 = "SELECT * FROM aprecord WHERE ip='" + ip + "' " + condition + " ORDER BY id DESC";
        // Groups by MAC, date and hour. The select order must match the column indices read in
        // byHour.
        String stmt2 = "SELECT MAC,CAST(CREATED as date) AS TheDate ,hour(CREATED) AS TheHour ,avg(TX) ,avg(RX),max(CLIENT) FROM aprecord WHERE ip='" + ip + "' " + condition + " GROUP by MAC,CAST(CREATED as date),hour(CREATED)";
        ResultSet rs2;
        try
        {
            // For example 150 matching rows are plotted one point per row, while 500 are reduced
            // to one averaged point per hour.
            if( total > 200 ) // many records: aggregate by hour
            {
                rs2 = ldb.viewTable( stmt2, -1 );
                byHour( rs2 );
            }
            else
            {
                rs2 = ldb.viewTable( stmt1, -1 );
                byData( rs2 );
            }
            rs2.close();
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
        }

        // Runs after both try blocks, so the wait cursor set by getGraph is cleared even when a
        // query fails.
        setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
    }
    /**
     * The currently highlighted device label. The next click restores its colours before
     * highlighting the new one.
     */
    JLabel jSelectedAP = null;

    /**
     * Recovers the IP from the padded addNode format. The text is "-", twelve spaces, IP, twelve
     * spaces, name. Dropping twelve characters leaves one space before the IP, and cutting at the
     * first three spaces leaves " ip". jIP then reads a colon, two spaces and the IP, and
     * generateAction strips exactly those three characters.
     */
    public void jLabel8_mouseClicked( MouseEvent e )
    {
        JLabel curr_sel_ap = (JLabel)e.getSource();
        String txt = curr_sel_ap.getText();
        txt = txt.substring( 12 );
        txt = txt.substring( 0, txt.indexOf( "   " ) );
        jIP.setText( ": " + txt );

        if( jSelectedAP != null )
        {
            jSelectedAP.setOpaque( false );
            jSelectedAP.setForeground( Color.black );
            jSelectedAP.setBackground( Color.white );
        }
        // Opaque must be true for the blue background to show on a JLabel.
        curr_sel_ap.setOpaque( true );
        curr_sel_ap.setForeground( Color.white );
        curr_sel_ap.setBackground( Color.blue );
        jSelectedAP = curr_sel_ap;
        // The chart refreshes at once with whatever mode and range are currently set, without
        // pressing Generate.
        generateAction( null );
    }

    /**
     * Does nothing while jIP still shows "-", meaning no device is selected. substring(3) removes
     * the colon and two spaces written by jLabel8_mouseClicked.
     */
    public void generateAction( ActionEvent e )
    {
        String ip = jIP.getText();
        String txt = ip;
        if( ip.equals( "-" ) )
            return;
        txt = ip.substring( 3 );

        if( jradio1.isSelected() )
            getGraph( txt, jPeriod.getSelectedIndex() );
        else
        {
            // The formatted fields were given Date values in jbInit and by setStartDate and
            // setEndDate, so their values are read back as Date. A null value is reported below.
            Date dateFrom = (Date)jStartDate.getValue();
            Date dateTo = (Date)jEndDate.getValue();

            if( dateFrom == null )
            {
                JOptionPane.showMessageDialog( this, "Invalid Start Date!", "Error",
                                               JOptionPane.ERROR_MESSAGE );
                return;
            }
            else if( dateTo == null )
            {
                JOptionPane.showMessageDialog( this, "Invalid End Date!", "Error",
                                               JOptionPane.ERROR_MESSAGE );
                return;
            }

            // Only an end date before the start date is refused. Equal dates pass and select a
            // single day.
            if( dateTo.compareTo( dateFrom ) < 0 )
            {
                JOptionPane.showMessageDialog( this, "Start Date must be earlier than End Date!", "Error",
                                               JOptionPane.ERROR_MESSAGE );
                return;
            }
            getGraph( txt, dateFrom, dateTo );
        }

    }

    /**
     * The state is true when the clicked radio is named "period". The date fields and calendar
     * icons are then disabled and the combo enabled; the date radio does the reverse.
     */
    public void checkbox_actionPerformed( ActionEvent e )
    {
        boolean state = ( (JRadioButton)e.getSource() ).getName().equals( "period" );
        jradio1.setSelected( state );
        jradio2.setSelected( !state );

        jStartDate.setEnabled( !state );
        jEndDate.setEnabled( !state );
        jPeriod.setEnabled( state );

        jIcon1.setEnabled( !state );
        jIcon2.setEnabled( !state );

    }

    /**
     * Writes the picked date into the start field. The next generateAction reads it back.
     */
    @Override
    public void setStartDate( Date start )
    {
        jStartDate.setValue( start );
    }

    /**
     * Writes the picked date into the end field, which generateAction compares against the start.
     */
    @Override
    public void setEndDate( Date start )
    {
        jEndDate.setValue( start );
    }

    /**
     * Opens a DCalendar at the screen position of the click, with the main frame as parent and
     * this panel as the receiver. It differs from jIcon2_mouseClicked only in the true flag, and
     * applies a 12-point Dialog font before showing.
     */
    public void jIcon1_mouseClicked( MouseEvent e )
    {
        Point pt = e.getLocationOnScreen();
        DCalendar c = new DCalendar( imf.getFrame(), true, this );
        MainApplication.updateFont(c,new Font("Dialog", 0, 12));
        c.setLocation( pt );

        c.setVisible( true );
    }

    /**
     * Same as jIcon1_mouseClicked but passes false as the flag.
     */
    public void jIcon2_mouseClicked( MouseEvent e )
    {
        Point pt = e.getLocationOnScreen();
        DCalendar c = new DCalendar( imf.getFrame(), false, this );
        MainApplication.updateFont(c,new Font("Dialog", 0, 12));
        c.setLocation( pt );
        c.setVisible( true );
    }

     /**
      * Rebuilds the tabs from scratch so no chart panel is added twice. When checked it shows the
      * combined chart plus clients, otherwise upload, download and clients. The clients chart
      * always comes last.
      */
     public void checkDouble(){
       boolean state = jCheckDouble.isSelected();
            jTabbedPane1.removeAll();
        if(state){
              jTabbedPane1.add( jGraph[ 0 ], "UPLOAD/DOWNLOAD" );
             jTabbedPane1.add( jGraph[ 3 ], "CLIENTS" );
         }
            else{
           jTabbedPane1.add( jGraph[ 1 ], "UPLOAD" );
           jTabbedPane1.add( jGraph[ 2 ], "DOWNLOAD" );
           jTabbedPane1.add( jGraph[ 3 ], "CLIENTS" );
              }
            jTabbedPane1.revalidate();

       }

}

/**
 * Registered on both radio buttons, and forwards each action to checkbox_actionPerformed.
 */
class StatisticPanel_checkbox_actionAdapter implements java.awt.event.ActionListener
{
    StatisticPanel adaptee;

    StatisticPanel_checkbox_actionAdapter( StatisticPanel adaptee )
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed( ActionEvent e )
    {
        adaptee.checkbox_actionPerformed( e );
    }
}

/**
 * Forwards clicks on the first calendar icon to jIcon1_mouseClicked.
 */
class StatisticPanel_jIcon1_mouseAdapter extends java.awt.event.MouseAdapter
{
    StatisticPanel adaptee;

    StatisticPanel_jIcon1_mouseAdapter( StatisticPanel adaptee )
    {
        this.adaptee = adaptee;
    }

    public void mouseClicked( MouseEvent e )
    {
        adaptee.jIcon1_mouseClicked( e );
    }
}

/**
 * Forwards clicks on the second calendar icon to jIcon2_mouseClicked.
 */
class StatisticPanel_jIcon2_mouseAdapter extends java.awt.event.MouseAdapter
{
    StatisticPanel adaptee;

    StatisticPanel_jIcon2_mouseAdapter( StatisticPanel adaptee )
    {
        this.adaptee = adaptee;
    }

    public void mouseClicked( MouseEvent e )
    {
        adaptee.jIcon2_mouseClicked( e );
    }
}

/**
 * One instance is shared by every device label and forwards each click to jLabel8_mouseClicked.
 */
class StatisticPanel_newnode_mouseAdapter extends java.awt.event.MouseAdapter
{
    StatisticPanel adaptee;

    StatisticPanel_newnode_mouseAdapter( StatisticPanel adaptee )
    {
        this.adaptee = adaptee;
    }

    public void mouseClicked( MouseEvent e )
    {
        adaptee.jLabel8_mouseClicked( e );
    }
}

/**
 * Forwards Generate button presses to generateAction.
 */
class StatisticPanel_jGenBtn_actionAdapter implements java.awt.event.ActionListener
{
    StatisticPanel adaptee;

    StatisticPanel_jGenBtn_actionAdapter( StatisticPanel adaptee )
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed( ActionEvent e )
    {
        adaptee.generateAction( e );
    }
}

/**
 * Forwards combine-checkbox toggles to checkDouble, which swaps the chart tabs.
 */
class StatisticPanel_jCheckDouble_actionAdapter implements java.awt.event.ActionListener
{
    StatisticPanel adaptee;

    StatisticPanel_jCheckDouble_actionAdapter( StatisticPanel adaptee )
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed( ActionEvent e )
    {
        adaptee.checkDouble();
    }
}
