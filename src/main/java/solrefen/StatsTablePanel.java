/*
 * Shows statistics for one access point at a time: a per-SSID table read from the device, and
 * time-series charts of upload, download and client counts read from the local database. addNode
 * fills the AP list with labels whose text and tooltip encode the IP, name, model and MAC.
 * Clicking a label parses those back into selIP, selModelName and selModelType, then calls
 * updateScreen, which fetches rows through createStatsTblData, rebuilds the tables and sums the
 * totals. The Generate button goes through generateAction and getGraph to executeQuery, which
 * refills the three shared TimeSeries drawn by the four chart panels that jbInit builds. jbInit
 * runs from the constructor, and every other method relies on the panels and series it wires up.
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
import java.util.Vector;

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
 * Builds all widgets in jbInit and keeps the selected device and the fetched table data in fields
 * shared by the update, table and graph methods.
 */
public class StatsTablePanel extends JPanel implements InterfaceUseDCalendar{
	/**
	 * These three series are shared by every chart panel, so clearSeries and the byHour or byData
	 * refill change every graph that shows them.
	 */
	TimeSeries txseries = new TimeSeries("TX");
	TimeSeries rxseries = new TimeSeries("RX");
	TimeSeries clientseries = new TimeSeries("# Client");
	/**
	 * Taken from MainApplication.localDB when the panel is built; executeQuery runs all its SQL
	 * against this object.
	 */
	LocalDB ldb = MainApplication.localDB;


	JPanel jPanel1 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JPanel jPanel2 = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	/**
	 * ImageIcon(String) reads a file path, so these relative paths resolve against the process
	 * working directory.
	 */
	ImageIcon imgButton = new ImageIcon("./img/button.png");
	BorderLayout borderLayout3 = new BorderLayout();
	JPanel jPanel4 = new JPanel();
	ImageIcon imgSettingBtn=new ImageIcon("./img/settingbtn2.png");
	DButton jGenBtn=new DButton(imgSettingBtn);
	GridBagLayout gridBagLayout3 = new GridBagLayout();


	/**
	 * Static, so each new panel overwrites it and getInterface returns the most recently
	 * constructed one. The calendar handlers use its frame as the dialog owner.
	 */
	static InterfaceMainFrame imf;

	JSplitPane jSplitPane1=new JSplitPane();
	JSplitPane jSplitPane2=new JSplitPane();
	JSplitPane jSplitPane3=new JSplitPane();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel5 = new JPanel();
	JPanel jPanel6 = new JPanel();
	JPanel jPanel7 = new JPanel();
	JPanel jPanel8 = new JPanel();
	JPanel jPanel8_2 = new JPanel();

	JLabel jLabel2 = new JLabel();
	JLabel jLabel2_2 = new JLabel();

	/**
	 * Column 0 holds the SSID text and columns 1 to 3 hold integer strings that get summed. The
	 * column count must equal obj_num, because genSingleStatTable reads columnNames.length cells
	 * from each data row.
	 */
	String [] stats_tbl_column_name={"SSID","Clients","Bandwidth","Traffic"};
	/**
	 * One row per SSID and obj_num cells per row, with "" for objects the device did not return.
	 * The first array holds the single radio or 2.4GHz, and the second holds 5GHz. Both are null
	 * until createStatsTblData fills them.
	 */
	String [][] stats_tbl_data=null;
	String [][] stats_tbl_data2=null;
	/**
	 * Set by createStatsTblData from the model: 4 for single-radio models and 8 per band for
	 * dual-radio models.
	 */
	int ssid_num=0;
	int obj_num=4;

	/**
	 * Both are replaced on every updateStatTable. userTable2 is reassigned only for dual-radio
	 * models, so other code reads it only behind a RADIO_DUAL check.
	 */
	DListTable userTable1 = null;
	DListTable userTable2 = null;

	/**
	 * Passed unchanged to every DListTable that genSingleStatTable creates.
	 */
	boolean  table_sortable=false;
	boolean  tabble_row_sel=false;
	ImageIcon refreshBtn=new ImageIcon("./img/refresh.png");
	DButton jButtonRefresh= new DButton(refreshBtn);

	JPanel jPanelRefresh = new JPanel();
	JPanel jPanelStatMain=new JPanel();
	JPanel jPanelTop = new JPanel();
	JPanel jPanelCenter = new JPanel();
	JPanel jPanelDown = new JPanel();

	JLabel jLabel7_2 = new JLabel();
	JLabel jIP_2 = new JLabel();
	JLabel jLabel8_2 = new JLabel();
	JLabel jLabelTotalClients = new JLabel();
	JLabel jLabelTotalBW = new JLabel();
	JLabel jLabelTotalTxRx = new JLabel();

	/**
	 * Sums across all fetched rows of both bands, written by updateStatTable and shown by
	 * updateScreen.
	 */
	long total_clients=0;
	long total_bandwidth=0;
	long total_traffic=0;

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
	 * Index 0 plots TX and RX together, 1 TX only, 2 RX only and 3 the client count. checkDouble
	 * decides which of them sit in the tabs.
	 */
	JPanel [] jGraph= new JPanel[4];

	GridBagLayout gridBagLayout5 = new GridBagLayout();
	/**
	 * Holds one JLabel per access point. jLabel8_mouseClicked and removeNode parse that label
	 * text, so its format set in addNode must not change.
	 */
	JPanel jList = new JPanel();
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

	/**
	 * A single shared listener instance, so removeNode can detach exactly the object that addNode
	 * attached.
	 */
	StatsTablePanel_newnode_mouseAdapter mouseL =new StatsTablePanel_newnode_mouseAdapter(this);
	JPanel jPanel13 = new JPanel();
	JLabel jLabel8 = new JLabel();
	JLabel jMac = new JLabel();
	JRadioButton jradio1 = new JRadioButton();
	JRadioButton jradio2 = new JRadioButton();
	ButtonGroup bg = new ButtonGroup();
	/**
	 * Hold java.util.Date values, which generateAction casts back from getValue.
	 */
	JFormattedTextField jStartDate = new JFormattedTextField();
	JFormattedTextField jEndDate = new JFormattedTextField();
	JLabel jLabel12 = new JLabel();
	JLabel jIP = new JLabel();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	JLabel jLabel9 = new JLabel();
	/**
	 * Item order matters: getGraph maps the selected index 0 to 3 onto today, yesterday, 7 days
	 * and 30 days.
	 */
	JComboBox jPeriod = new JComboBox();
	JLabel jIcon1 = new JLabel();
	JLabel jIcon2 = new JLabel();
	JPanel jPanelBottom = new JPanel();
	BorderLayout borderLayoutx = new BorderLayout();
	JCheckBox jCheckDouble = new JCheckBox();

	/**
	 * The label currently drawn as selected, kept so the next click can restore its normal
	 * colours.
	 */
	JLabel jSelectedAP = null;

	/**
	 * Set together by jLabel8_mouseClicked; selModelType indexes Feature.RADIO_TYPE and picks the
	 * branch in createStatsTblData.
	 */
	String selModelName = null;
	int selModelType = 0;
	String selIP = null;


	/**
	 * Stores the interface before jbInit so the calendar handlers can reach it. Any jbInit
	 * exception, such as a date parse failure, is only printed, and the panel is left partly
	 * built.
	 */
	public StatsTablePanel(InterfaceMainFrame cimf) {
		imf = cimf;
		try {
			jbInit();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the static field, so it reflects the most recently constructed panel.
	 */
	public static InterfaceMainFrame getInterface(){
		return imf;
	}

	/**
	 * Passes every cell from column 2 onward, Bandwidth and Traffic including the Total row, to
	 * setValue2Round and leaves column 1 Clients untouched. It needs the tables built by the same
	 * updateStatTable call, and userTable1 must not be null.
	 */
	public void setStatTable2RoundFormat(){
		int row_num=userTable1.table.getRowCount();
		int col_num=userTable1.table.getColumnCount();
		for(int i=0;i<row_num;i++){
			for(int j=2;j<col_num;j++){
				userTable1.setValue2Round(i,j);
			}
		}

		// The second table is rounded only for dual-radio models, which is the only case in which
		// updateStatTable just rebuilt it.
		if(Feature.RADIO_TYPE[selModelType]==ConstantClass.RADIO_DUAL){
			row_num=userTable2.table.getRowCount();
			col_num=userTable2.table.getColumnCount();
			for(int i=0;i<row_num;i++){
				for(int j=2;j<col_num;j++){
					userTable2.setValue2Round(i,j);
				}
			}
		}
	}

	/**
	 * Fetches fresh device data, rebuilds the visible tables, then sums Clients, Bandwidth and
	 * Traffic across both bands into the total fields. Rounding runs last, after the sums have
	 * been read from the raw strings.
	 */
	public void updateStatTable(){
		int i=0;
		int j=0;
		long column_sum[]=new long[3];

		createStatsTblData(selModelType,selIP);

		// A dual-radio model shows both band tables side by side in jSplitPane3. Any other model
		// shows one table filling the centre.
		if(Feature.RADIO_TYPE[selModelType]==ConstantClass.RADIO_DUAL ){
			userTable1=genSingleStatTable("2.4GHz",stats_tbl_column_name,stats_tbl_data);
			jSplitPane3.add(userTable1,JSplitPane.LEFT);
			userTable2=genSingleStatTable("5GHz",stats_tbl_column_name,stats_tbl_data2);
			jSplitPane3.add(userTable2,JSplitPane.RIGHT);
			// Clearing the centre first keeps tables from an earlier selection or refresh from
			// staying on screen next to the new ones.
			jPanelCenter.removeAll();
			jPanelCenter.add(jSplitPane3, BorderLayout.CENTER);
		}else{
			userTable1=genSingleStatTable("singleStatTable",stats_tbl_column_name,stats_tbl_data);
			jPanelCenter.removeAll();
			jPanelCenter.add(userTable1, BorderLayout.CENTER);
		}

		// sum the numeric columns of both tables
		for(j=1;j<stats_tbl_column_name.length;j++){
			column_sum[j-1]=0;
			if(stats_tbl_data!=null){
				for(i=0;i<stats_tbl_data.length;i++){
					// Blank cells are skipped. A non-blank cell that is not an integer makes
					// Long.parseLong throw NumberFormatException.
					if(!stats_tbl_data[i][j].equals(""))
						column_sum[j-1]+=Long.parseLong(stats_tbl_data[i][j]);
				}
			}

			if(Feature.RADIO_TYPE[selModelType]==ConstantClass.RADIO_DUAL &&
					stats_tbl_data2!=null){
				for(i=0;i<stats_tbl_data2.length;i++){
					if(!stats_tbl_data2[i][j].equals(""))
						column_sum[j-1]+=Long.parseLong(stats_tbl_data2[i][j]);
				}
			}
		}
		// column_sum[j-1] holds column j. For example, 2.4GHz Clients cells "3" and "" plus a 5GHz
		// cell "2" give total_clients 5.
		total_clients=column_sum[0];
		total_bandwidth=column_sum[1];
		total_traffic=column_sum[2];
		// two-decimal format
		setStatTable2RoundFormat();
	}

	/**
	 * Does the same fetch and summing as updateStatTable, but adds the tables to jPanelCenter
	 * without clearing it first, puts the 5GHz table in the EAST slot, and applies no rounding.
	 */
	public void updateStatTableOrig(){
		int i=0;
		int j=0;

		long column_sum[]=new long[3];

		createStatsTblData(selModelType,selIP);


		if(Feature.RADIO_TYPE[selModelType]==ConstantClass.RADIO_DUAL){
			DListTable dt=genSingleStatTable("2.4GHz",stats_tbl_column_name,stats_tbl_data);
			jPanelCenter.add(dt, BorderLayout.CENTER);

			dt=genSingleStatTable("5GHz",stats_tbl_column_name,stats_tbl_data2);
			jPanelCenter.add(dt, BorderLayout.EAST);
		}else{
			jPanelCenter.add(genSingleStatTable("singleStatTable",stats_tbl_column_name,stats_tbl_data), BorderLayout.CENTER);
		}

		// sum the numeric columns of both tables
		for(j=1;j<stats_tbl_column_name.length;j++){
			column_sum[j-1]=0;
			if(stats_tbl_data!=null){
				for(i=0;i<stats_tbl_data.length;i++){
					if(!stats_tbl_data[i][j].equals(""))
						column_sum[j-1]+=Long.parseLong(stats_tbl_data[i][j]);
				}
			}

			if(Feature.RADIO_TYPE[selModelType]==ConstantClass.RADIO_DUAL &&
				stats_tbl_data2!=null){
				for(i=0;i<stats_tbl_data2.length;i++){
					if(!stats_tbl_data2[i][j].equals(""))
						column_sum[j-1]+=Long.parseLong(stats_tbl_data2[i][j]);
				}
			}
		}
		total_clients=column_sum[0];
		total_bandwidth=column_sum[1];
		total_traffic=column_sum[2];
	}

	/**
	 * Builds one table from the rows of dataValues, skips rows whose cells are all blank, and
	 * appends a Total row with the sum of each numeric column. Search columns are 1 and 2, and
	 * there are no integer columns. Every data row must have at least columnNames.length cells.
	 * Example: rows {A,3,100,500}, blanks and {B,2,50,0} named 2.4GHz give two rows plus {2.4GHz
	 * Total,5,150,500}.
	 */
	public DListTable genSingleStatTable(String table_name, String [] columnNames, String [][] dataValues){
		int i=0;
		int j=0;
		boolean row_all_null;
		long column_sum=0;

		int [] int_list = new int[0];
		int [] search_list = {1,2};
		Vector columns = new Vector();
		Vector tmp=null;

		for (i = 0; i < columnNames.length; i++) {
			columns.add(columnNames[i]);
		}

		DListTable userTable = new DListTable(table_name,columns,search_list,int_list,table_sortable,tabble_row_sel,true);
		userTable.setBorder(null);


		// Null data occurs whenever createStatsTblData returned early, and it yields an empty
		// table with no Total row.
		if(dataValues==null)
			return userTable;

		for(i=0;i<dataValues.length;i++){
			row_all_null=true;
			for(j=0;j<columnNames.length;j++){
				if(!dataValues[i][j].equals("")){
					row_all_null=false;
					break;
				}
			}
			if(!row_all_null){
				tmp = new Vector();
				for(j=0;j<columnNames.length;j++)
					tmp.add(dataValues[i][j]);
				userTable.insertEntry(tmp);
			}
		}

		// A table with no data rows gets no Total row, which leaves updateScreen's row count at
		// zero.
		if(userTable.table.getRowCount()==0){
			return userTable;
		}

		// The Total label is plain "Total" when the table name contains "single", and otherwise
		// the band name, as in "5GHz Total".
		tmp = new Vector();
		if(table_name.indexOf("single") != -1){
			tmp.add("Total");
		}else{
			tmp.add(table_name+" Total");
		}


		for(j=1;j<columnNames.length;j++){
			column_sum=0;
			// The total runs over every input row, including the blank rows dropped above, which
			// add nothing. The sums are added as Long, while data cells are Strings.
			for(i=0;i<dataValues.length;i++){
				if(!dataValues[i][j].equals(""))
					column_sum+=Long.parseLong(dataValues[i][j]);
			}
			tmp.add(column_sum);
		}
		userTable.insertEntry(tmp);
		userTable.revalidate();

		return userTable;
	}

	/**
	 * Builds jPanelStatMain: a top strip that stacks the help text, refresh button, IP label and
	 * total labels vertically, and the centre panel that updateStatTable refills. jbInit calls
	 * this before placing jPanelStatMain in jSplitPane2.
	 */
	public void initPanels(){
		VerticalFlowLayout vfl = new VerticalFlowLayout();
		jPanelRefresh.setLayout(new BorderLayout());
		jPanelRefresh.setOpaque(false);
		jLabel7_2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7_2.setForeground(Color.white);
		jLabel7_2.setText("Please select a device from the AP LIST to read its statistics. Note that this function is only supported in AP operation mode.");
		jButtonRefresh.setToolTipText("Refresh Data");
		jButtonRefresh.addActionListener(new StatsTablePanel_jButton1_actionAdapter(this));
		jPanelRefresh.add(jLabel7_2, java.awt.BorderLayout.WEST);
		jPanelRefresh.add(jButtonRefresh, java.awt.BorderLayout.EAST);

		jLabel8_2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel8_2.setForeground(Color.white);
		jLabel8_2.setText("IP Address    -");

		jLabelTotalClients.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabelTotalClients.setForeground(Color.white);
		jLabelTotalBW.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabelTotalBW.setForeground(Color.white);
		jLabelTotalTxRx.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabelTotalTxRx.setForeground(Color.white);


		jPanelTop.setLayout(new VerticalFlowLayout());
		jPanelTop.setOpaque(false);
		jPanelCenter.setLayout(new BorderLayout());
		jPanelCenter.setOpaque(false);
		jPanelDown.setLayout(new GridBagLayout());
		jPanelDown.setOpaque(false);

		jPanelTop.add(jPanelRefresh);
		jPanelTop.add(jLabel8_2);
		// updateScreen writes the whole totals text into jLabelTotalClients.
		jPanelTop.add(jLabelTotalClients);
		jPanelTop.add(jLabelTotalBW);
		jPanelTop.add(jLabelTotalTxRx);

		jPanelStatMain.setLayout(new BorderLayout());
		jPanelStatMain.setMinimumSize(new Dimension(600, 790));
		jPanelStatMain.setOpaque(false);
		jPanelStatMain.add("North", jPanelTop);
		jPanelStatMain.add("Center", jPanelCenter);

	}
	/**
	 * Builds the four chart panels first, then lays out the panel with a GridBag of three rows:
	 * the title in row 0, the split panes in row 1 and jPanel4 in row 2. It also sets the default
	 * dates and registers all listeners. ParseException from the date setup reaches the
	 * constructor.
	 */
	private void jbInit() throws Exception {

		String title="";
		String unit="";
		TimeSeries [] s=null;
		for(int i=0;i<jGraph.length;i++){
			// Each index picks the series array, title and unit for one chart, and the same index
			// later picks its colour in addGraph.
			if(i==0){
				s = new TimeSeries[2];
				s[0] = txseries;
				s[1] = rxseries;
				title = "Upload/Download Bytes";
				unit = "Kbytes";
			}else if(i==1){
				s = new TimeSeries[1];
				s[0] = txseries;
				title = "Upload Bytes";
				unit = "Kbytes";
			}else if(i==2){
				s = new TimeSeries[1];
				s[0] = rxseries;
				title = "Download Bytes";
				unit = "Kbytes";
			}else if(i==3){
				s = new TimeSeries[1];
				s[0] = clientseries;
				title = "Client No.";
				unit = "No.";
			}
			jGraph[i] = new JPanel();
			jGraph[i].setLayout(new BorderLayout());
			jGraph[i].add(addGraph(i, title, unit, s),java.awt.BorderLayout.CENTER);
		}

		jCheckDouble.setForeground(Color.white);

		bg.add(jradio1);
		bg.add(jradio2);

	    this.setLayout(gridBagLayout3);
	    jPanel2.setLayout(borderLayout2);
	    jPanel1.setLayout(borderLayout3);
	    jPanel2.setOpaque(false);
	    jPanel4.setOpaque(false);
	    this.setBackground(VersionClass.templateColor2);
	    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD,15));
	    jLabel1.setText("Statistic Table");
	    jLabel1.setForeground(Color.white);
	    // A vertical split, so the LEFT and RIGHT slots added later are the top and bottom. A
	    // resize weight of 1.0 gives all extra height to the top.
	    jSplitPane2.setOrientation(JSplitPane.VERTICAL_SPLIT);
	    jSplitPane2.setMinimumSize(new Dimension(1002, 859));
	    jSplitPane2.setOpaque(false);
	    jSplitPane2.setDividerSize(1);
	    jSplitPane2.setResizeWeight(1.0);
	    jSplitPane3.setMinimumSize(new Dimension(1002, 859));
	    jSplitPane3.setOpaque(false);
	    jSplitPane3.setResizeWeight(0.5);
	    jPanel6.setLayout(gridBagLayout5);
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD,13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("AP LIST");
		jLabel2_2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD,11));
		jLabel2_2.setForeground(Color.white);
		jLabel2_2.setText("IP Address        Name");
		jPanel7.setLayout(borderLayout4);
		jPanel5.setLayout(gridBagLayout2);
		jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD,13));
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
		jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("Please select a device from the AP LIST to read its statistics.");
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
		jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0,12));
		jLabel8.setForeground(Color.white);
		jLabel8.setText("IP Address");
		jMac.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0,12));
		jMac.setForeground(Color.white);
		jMac.setText("-");
		jradio1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0,12));
		jradio1.setForeground(Color.white);
		jradio1.setText("Period");
		jradio2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0,12));
		jradio2.setForeground(Color.white);
		jradio2.setText("Start Date");
		jLabel12.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0,12));
		jLabel12.setForeground(Color.white);
		jLabel12.setText("End Date");
		jIP.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0,12));
		jIP.setForeground(new Color(240,240,240));
		jIP.setText("-");
		jPanel13.setOpaque(false);
		jLabel9.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0,12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("MAC Address");
		jIcon1.addMouseListener(new StatsTablePanel_jIcon1_mouseAdapter(this));
		jIcon2.addMouseListener(new StatsTablePanel_jIcon2_mouseAdapter(this));

		this.add(jPanel2,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 0), 0, 0));
	    jPanel2.add(jLabel1, BorderLayout.NORTH);
	    this.add(jPanel4,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));

	    initPanels();

	    this.add(jPanel1,  new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
	    jPanel1.add(jSplitPane1, BorderLayout.CENTER);

    // jSplitPane1 holds the AP list on the left and the stacked stats area on the right.
    jSplitPane2.add(jPanelStatMain,JSplitPane.LEFT);
    jSplitPane2.add(jPanel5,JSplitPane.RIGHT);
		jSplitPane1.add(jPanel6,JSplitPane.LEFT);
		jSplitPane1.add(jSplitPane2,JSplitPane.RIGHT);



		jPanel8.add(jLabel2);
		jPanel8_2.add(jLabel2_2);

		jPeriod.addItem("Today");
		jPeriod.addItem("Yesterday");
		jPeriod.addItem("Last 7 Days");
		jPeriod.addItem("Last 30 Days");
		jradio1.setSelected(true);
		jradio1.setName("period");
		jradio2.setSelected(false);
		jradio2.setName("startdate");
		jStartDate.setEnabled(false);
		jEndDate.setEnabled(false);
		jradio1.setOpaque(false);
		jradio2.setOpaque(false);
		ImageIcon calendar_logo = new ImageIcon("img/calendar.gif");
		// The default for both date fields is today at midnight. This needs getCurrentTimeDate to
		// return a dd/MM/yyyy string, or parse throws.
		DateFormat fmt1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		String time = VersionClass.getCurrentTimeDate("dd/MM/yyyy");
		Date defDate = fmt1.parse(time + " 00:00:00");
		jStartDate.setValue(defDate);
		jEndDate.setValue(defDate);
		jIcon1.setIcon(calendar_logo);
		jIcon1.setToolTipText("Click to select from Calendar");
		jIcon2.setIcon(calendar_logo);
		jIcon2.setToolTipText("Click to select from Calendar");
		// The radio buttons share one handler, which tells them apart by the names set just above.
		jradio1.addActionListener(new StatsTablePanel_checkbox_actionAdapter(this));
		jradio2.addActionListener(new StatsTablePanel_checkbox_actionAdapter(this));
		pane2.setBorder(null);
		jPanel7.add(pane2, BorderLayout.CENTER);
		pane2.getViewport().add(jList, null);
		jPanel10.add(jPanel11, java.awt.BorderLayout.CENTER);
		jPanel10.add(jLabel6, java.awt.BorderLayout.WEST);
		jPanel10.add(jLabel5, java.awt.BorderLayout.EAST);
		jPanel9.add(jLabel4,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 0, 0));
		jPanel5.add(jPanel9,   new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jLabel3,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 15, 2, 0), 208, 0));
        jPanel3.add(jLabel7,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 0, 0));
		jPanel12.add(jPanel13,  BorderLayout.NORTH);
		jPanel12.add(jTabbedPane1,  BorderLayout.CENTER);
		jPanel12.add(jPanelBottom, BorderLayout.SOUTH);
		jPanelBottom.setLayout(borderLayoutx);
		jCheckDouble.setOpaque(false);
		jPanelBottom.setOpaque(false);
		jPanelBottom.add(jCheckDouble, java.awt.BorderLayout.WEST);
		jCheckDouble.setText("Combine Upload & Download graphs");
		// These tabs match the unchecked state of jCheckDouble, and checkDouble rebuilds them
		// whenever that box changes.
		jTabbedPane1.add(jGraph[1],"UPLOAD");
		jTabbedPane1.add(jGraph[2],"DOWNLOAD");
		jTabbedPane1.add(jGraph[3],"CLIENTS");
		jPanel9.add(jPanel10,  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 10, 15), 243, 20));
		jPanel3.add(jPanel12,  new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 5, 15), 0, 0));
        jPanel6.add(jPanel8,    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 115, 0));
		jPanel6.add(jPanel8_2,    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 115, 0));
        jPanel6.add(jPanel7,    new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 3, 4, 3), 109, 95));
        jPanel13.add(jLabel8,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 15, 0));
        jPanel13.add(jIP, new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
        jPanel13.add(jradio2,   new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 9, 0));
        jPanel13.add(jLabel12,   new GridBagConstraints(8, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 9, 0));
        jPanel13.add(jradio1,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 9, 0));
        jPanel13.add(jPeriod,   new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 20, 0));
        jPanel13.add(jStartDate,   new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 40, 0));
        jPanel13.add(jEndDate,    new GridBagConstraints(9, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0), 40, 0));
        jPanel13.add(jIcon1,   new GridBagConstraints(7, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 40, 0));
        jPanel13.add(jIcon2,  new GridBagConstraints(10, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 40, 0));
        jPanel13.add(jGenBtn,      new GridBagConstraints(11, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 2, 5, 10), 40, 0));
       	jGenBtn.setText("Generate");
		jGenBtn.addActionListener(new StatsTablePanel_jGenBtn_actionAdapter(this));
		jCheckDouble.addActionListener(new StatsTablePanel_jCheckDouble_actionAdapter(this));
		// Hiding jPanel5 leaves the bottom of jSplitPane2 empty, so the stats area takes the full
		// height.
		jPanel5.setVisible(false);
	}

	/**
	 * Creates a time-series chart with legend and tooltips over the given series. They are added
	 * in array order, so series[0] is series index 0. The renderer draws lines without point
	 * shapes. type colours only series 0: 0 blue, 1 red, 2 green, anything else magenta. The
	 * second series of the combined chart keeps the renderer's default paint.
	 */
	public ChartPanel addGraph(int type, String title, String unit, TimeSeries [] series){
        TimeSeriesCollection dataset = new TimeSeriesCollection();
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, "Time", unit, dataset, true, true, false);

		ChartPanel chartpanel = new ChartPanel(chart);
		chart.setTitle(new TextTitle(title, new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12)));
        chartpanel.setDisplayToolTips(true);
        chartpanel.setBackground(this.getBackground());

		XYLineAndShapeRenderer r2 = new XYLineAndShapeRenderer(true, false);

		for(int i=0;i<series.length;i++)
			dataset.addSeries(series[i]);

		switch(type){
			case 0:
				r2.setSeriesPaint(0, Color.blue);
			break;
			case 1:
				r2.setSeriesPaint(0, Color.red);
			break;
			case 2:
				r2.setSeriesPaint(0, new Color(32,114,32));
			break;
			default:
				r2.setSeriesPaint(0, Color.magenta);
			break;

		}

        XYPlot plot = (XYPlot)chart.getPlot();
        plot.setRenderer(r2);
		((NumberAxis)plot.getRangeAxis()).setAutoRangeIncludesZero(false);
		((NumberAxis)plot.getRangeAxis()).setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		DateAxis axis = (DateAxis) plot.getDomainAxis();
        // Domain labels show the English month abbreviation, the day and hours:minutes, whatever
        // the default locale is.
        axis.setDateFormatOverride(new SimpleDateFormat("MMM dd HH:mm", Locale.ENGLISH));

		return chartpanel;
	}

	/**
	 * Adds a label whose text is "- " plus the IP. A label with that exact text already in the
	 * list is not added again.
	 */
	public void addNodeORIG(DApUnit ap){
		if(ap == null)
			return;

		// The JLabel cast assumes jList contains only labels added by these methods.
		int cnt = jList.getComponentCount();
		for(int i = 0;i < cnt;i++){
			String txt = ((JLabel)jList.getComponent(i)).getText();
			if(txt.equals("- " + ap.getIP()))
				return;
		}

		JLabel newnode = new JLabel("- " + ap.getIP());
		newnode.addMouseListener(mouseL);
		jList.add(newnode);
		jList.revalidate();
	}

	/**
	 * Skips null devices and models named Unknown in any letter case. The label text is "-", 12
	 * spaces, the IP, 12 spaces and the system name. Duplicates match on the whole text, so the
	 * same IP with a changed name gets a second label.
	 */
	public void addNode(DApUnit ap){
		if(ap == null || ap.getModelName().equalsIgnoreCase("Unknown"))
			return;

		int cnt = jList.getComponentCount();
		for(int i = 0;i < cnt;i++){
			String txt = ((JLabel)jList.getComponent(i)).getText();
			if(txt.equals("-            " + ap.getIP() + "            " + ap.getSysName()))
				return;
		}

		JLabel newnode = new JLabel("-            " + ap.getIP() + "            " + ap.getSysName());
		// The tooltip format "Model: " then the model, four spaces and "MAC Address: " is what
		// jLabel8_mouseClicked cuts the model name out of.
		newnode.setToolTipText("Model: " + ap.getModelName() +
				"    MAC Address: " + ap.getMacAddress());
		newnode.addMouseListener(mouseL);
		jList.add(newnode);
		jList.revalidate();
	}

	/**
	 * Removes the first label for this IP and stops, detaching the shared listener so the removed
	 * label holds no reference to it.
	 */
	public void removeNode(String ip){
		if(ip == null)
			return;

		int cnt = jList.getComponentCount();
		for(int i = 0;i < cnt;i++){
			JLabel tmp = (JLabel)jList.getComponent(i);
			String txt = tmp.getText();
			// Matches labels of the form "- " + ip, which is the text addNodeORIG builds, and
			// labels built by addNode, which carry padding and the system name after the IP.
			if(txt.equals("- " + ip) || txt.startsWith("-            " + ip + "            ")){
				tmp.removeMouseListener(mouseL);
				jList.remove(tmp);
				jList.revalidate();
				return;
			}
		}
	}

	/**
	 * Called before each query so points from an earlier device or range are not mixed with the
	 * new ones.
	 */
	public void clearSeries(){
		txseries.clear();
		rxseries.clear();
		clientseries.clear();
	}

	/**
	 * Returns today shifted by diff days as yyyy-MM-dd. The month is reduced by one because
	 * Calendar months start at zero, and Calendar.add rolls over month and year ends. For example,
	 * diff -1 on the first of a month gives the last day of the previous month.
	 */
	public String getDate(int diff){
		String format = "yyyy-MM-dd";
		DateFormat fmt0 = new SimpleDateFormat(format);
		String today = VersionClass.getCurrentTimeDate(format);
		String [] today_split = today.split("-");
		Calendar calendar = Calendar.getInstance();
		calendar.set(Integer.parseInt(today_split[0]), (Integer.parseInt(today_split[1]) - 1), Integer.parseInt(today_split[2]));
		calendar.add(Calendar.DATE, diff);
		return fmt0.format(calendar.getTime());
	}

	/**
	 * period is the jPeriod index. Each case sets only a lower bound of midnight on the chosen
	 * day, so Yesterday covers yesterday and today. An index outside 0 to 3 leaves the condition
	 * empty and selects every record of the IP. The wait cursor is reset by executeQuery.
	 */
	public void getGraph(String ip,int period){
		if(ip==null || ip.equals("-") || ip.equals(""))return;
		// Resets the MAC label. byHour and byData write the real MAC only when they add a point,
		// so ": " remains if nothing matches.
		jMac.setText(": ");
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		clearSeries();
		String condition = "";
		if(period==0)
			condition = " AND created > '" + VersionClass.getCurrentTimeDate("yyyy-MM-dd") + " 00:00:00'";
		else if(period==1)
			condition = " AND created > '" + this.getDate(-1) + " 00:00:00'";
		else if(period==2)
			condition = " AND created > '" + this.getDate(-7) + " 00:00:00'";
		else if(period==3)
			condition = " AND created > '" + this.getDate(-30) + " 00:00:00'";
		executeQuery(ip,condition);
	}

	/**
	 * Covers whole days, after 00:00:00 of start and before 23:59:59 of end, using only the date
	 * part of each Date.
	 */
	public void getGraph(String ip,java.util.Date start,java.util.Date end){
		if(ip==null || ip.equals("-") || ip.equals(""))return;
		jMac.setText(": ");
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		clearSeries();
		String condition = " AND created > '" + VersionClass.convertTimeFormat("yyyy-MM-dd",start) +
			" 00:00:00' AND created < '" + VersionClass.convertTimeFormat("yyyy-MM-dd",end) + " 23:59:59'";
		executeQuery(ip,condition);
	}

	/**
	 * Prints result-set column names to standard output, with JDBC column indexes starting at 1.
	 */
	private void printClount(ResultSet rs){
		try{
			ResultSetMetaData rsmd = rs.getMetaData();
			Integer columncount = rsmd.getColumnCount();
			int count = 1;
			String columnNames[] = null;
			for(int i = 1;i<columncount.intValue();i++) {
				System.out.println(rsmd.getColumnName(i));
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Reads the hourly aggregate rows: column 1 MAC, 2 date as yyyy-MM-dd, 3 hour, 4 average TX, 5
	 * average RX, 6 maximum clients. An exception stops the loop but keeps the points already
	 * added.
	 */
	private void byHour(ResultSet rs2){
		try{
			while(rs2.next()){
				String [] _date = rs2.getString(2).split("-");
				int s,m,h,d,M,y;
				// Minutes and seconds are zero, so each point sits at the start of its hour.
				s=m=Integer.parseInt("0");
				h=Integer.parseInt(rs2.getString(3));
				d=Integer.parseInt(_date[2]);
				M=Integer.parseInt(_date[1]);
				y=Integer.parseInt(_date[0]);
				Second sec = new Second(s,m,h,d,M,y);

				// TimeSeries.add rejects a period that is already present, so for a repeated hour,
				// for example from two MACs on one IP, only the first row is kept. Checking
				// txseries alone is enough because all three series are filled together.
				if(txseries.getDataItem(sec)==null){
					jMac.setText(": " + rs2.getString(1));
					// Integer division turns bytes into the Kbytes shown on the axis, so 2500
					// becomes 2.
					txseries.add(sec,rs2.getInt(4)/1000);
					rxseries.add(sec,rs2.getInt(5)/1000);
					// A client count of -1 is plotted as 0.
					int clientcnt = (rs2.getInt(6)==-1)?0:rs2.getInt(6);
					clientseries.add(sec,clientcnt);
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Reads raw aprecord rows by column position: 2 MAC, 4 TX, 5 RX, 6 clients, 7 the creation
	 * timestamp. Timestamp.toString gives "date time.fraction", which is split into fields, and
	 * the fraction after the dot is dropped.
	 */
	private void byData(ResultSet rs){
		try{
			while(rs.next()){
				String [] splitter = rs.getTimestamp(7).toString().split(" ");
				String [] _date = splitter[0].split("-");
				String [] _time = splitter[1].split(":");
				int index = _time[2].indexOf(".");
				if(index!=-1)_time[2] = _time[2].substring(0,index);
				int s,m,h,d,M,y;
				s=Integer.parseInt(_time[2]);
				m=Integer.parseInt(_time[1]);
				h=Integer.parseInt(_time[0]);
				d=Integer.parseInt(_date[2]);
				M=Integer.parseInt(_date[1]);
				y=Integer.parseInt(_date[0]);
				Second sec = new Second(s,m,h,d,M,y);

				// Rows arrive newest id first, so when two records fall in the same second, the
				// one with the higher id is plotted.
				if(txseries.getDataItem(sec)==null){
					jMac.setText(": " + rs.getString(2));
					txseries.add(sec,rs.getInt(4)/1000);
					rxseries.add(sec,rs.getInt(5)/1000);
					int clientcnt = (rs.getInt(6)==-1)?0:rs.getInt(6);
					clientseries.add(sec,clientcnt);
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Counts matching records first, then reads either raw rows or hourly aggregates into the
	 * series. If the count query fails, total stays 0 and the raw query runs. Every exception is
	 * caught, so the default cursor is restored at the end either way.
	 */
	private void executeQuery(String ip,String condition){
		// escape quotes so the address cannot break out of the SQL literal
		String safeIp = ip.replace("'", "''");
		String stmt_count = "SELECT count(*) FROM aprecord WHERE ip='" + safeIp + "' " + condition;
		ResultSet rs = ldb.viewTable(stmt_count,-1);
		int total = 0;
		try{
			rs.next();
			total = rs.getInt(1);
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}

		// stmt1 returns raw rows for byData, and stmt2 groups by MAC, day and hour for byHour.
		// Both reuse the same escaped IP and time condition as the count.
		String stmt1 = "SELECT * FROM aprecord WHERE ip='" + safeIp + "' " + condition + " ORDER BY id DESC";
		String stmt2 = "SELECT MAC,CAST(CREATED as date) AS TheDate ," +
				"hour(CREATED) AS TheHour ,avg(TX) ,avg(RX),max(CLIENT) FROM aprecord WHERE " +
				"ip='" + safeIp + "' " + condition + " GROUP by MAC,CAST(CREATED as date),hour(CREATED)";
		try{
			ResultSet rs2;
			// large result sets are aggregated per hour
			if (total > 200) {
				// For example, 150 matching rows are plotted one by one, while 201 rows switch to
				// hourly averages.
				rs2 = ldb.viewTable(stmt2, -1);
				byHour(rs2);
			} else {
				rs2 = ldb.viewTable(stmt1, -1);
				byData(rs2);
			}
			rs2.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}


	/**
	 * Selects the clicked AP label: highlights it, restores the previous one, parses the IP and
	 * model, and refreshes the table and totals through updateScreen.
	 */
	public void jLabel8_mouseClicked(MouseEvent e) {
		JLabel curr_sel_ap=(JLabel)e.getSource();

		String txt=curr_sel_ap.getText();
		// Dropping 13 characters removes "-" and its 12 spaces, and cutting at the first three
		// spaces leaves the IP. This works only for the label format written by addNode.
		txt=txt.substring(13);
		txt=txt.substring(0,txt.indexOf("   "));

		if(jSelectedAP!=null){
			jSelectedAP.setOpaque(false);
			jSelectedAP.setForeground(Color.black);
			jSelectedAP.setBackground(Color.white);
		}

		curr_sel_ap.setOpaque(true);
		curr_sel_ap.setForeground(Color.white);
		curr_sel_ap.setBackground(Color.blue);
		jSelectedAP=curr_sel_ap;


		String tip_str=curr_sel_ap.getToolTipText();

		// Index 7 skips "Model: ", and the end is the padding before "MAC Address", which leaves
		// only the model name.
		selModelName=tip_str.substring(7,tip_str.indexOf("    MAC Address"));
		selIP=txt;

		selModelType=ConstantClass.getModelIndex(selModelName);
		updateScreen();

	}

	/**
	 * Fills stats_tbl_data and, for dual-radio models, stats_tbl_data2 from the device, according
	 * to the model group. Both arrays are cleared first, so any early return leaves no data and
	 * updateStatTable builds empty tables.
	 */
	public void createStatsTblData(int model_type,String device_ip){
		String [] tbloids = null;
		String objList[] = null;
		int i=0,j=0;
		int count = 0;
		stats_tbl_data=null;
		stats_tbl_data2=null;
		String opmode="";

		// Models that Feature rejects get an information dialog and no data.
		if(!Feature.supportStatisticsTable(selModelName)){
			JOptionPane.showMessageDialog(null, "The selected model does not support statistics table.", "Error",JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Single-radio group: the operation mode must read "1", and each of 4 SSIDs contributes
		// its SSID object plus three objects that fill the Clients, Bandwidth and Traffic columns.
		if(model_type==ConstantClass.MODEL_ALL0558N ||
				model_type==ConstantClass.MODEL_ENH500 ||
				model_type==ConstantClass.MODEL_ENH202 ||
				model_type==ConstantClass.MODEL_ECB350){
			opmode = ConstantClass.getObjVal(null,device_ip,PrivateMibClass.SingleWlanOpMode_oid);
			if(!opmode.equals("1"))return;

			ssid_num=4;
			count=0;
			// The OID order, SSID then three values for each index i, is what lets the list be
			// read back row by row into the table.
			tbloids = new String[ssid_num * obj_num];
			for (i = 0; i < ssid_num; i++) {
				tbloids[count++] = PrivateMibClass.SingleWlanSSID_oid + "." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.21.1.25." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.21.1.26." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.21.1.27." + i;
			}

			objList = ConstantClass.getObjList(null, device_ip, tbloids);

			if (objList != null) {
				// A returned list whose length is not exactly ssid_num*obj_num gets an error
				// dialog and leaves the data null, because the row mapping depends on position.
				if (objList.length != count){
					JOptionPane.showMessageDialog(null, "Number of MIB objects doesn't match (" + objList.length + "!=" + count + ")","Error",JOptionPane.ERROR_MESSAGE);
				}else{
					stats_tbl_data=new String[ssid_num][obj_num];
					count=0;
					for(i=0;i<ssid_num;i++){
						for(j=0;j<obj_num;j++){
							// Objects the device does not have become blank cells, which the
							// summing and table code skip.
							if((ConstantClass.noSuchObject2(objList[count]))){
								stats_tbl_data[i][j]="";
							}else{
								stats_tbl_data[i][j]=objList[count];
							}
							count++;
						}
					}

				}
			}

		}else if(model_type==ConstantClass.MODEL_ALL02860ND ||
				model_type==ConstantClass.MODEL_ALL02880ND ||
				model_type==ConstantClass.MODEL_ENH1750EXT ||
				model_type==ConstantClass.MODEL_EAP1750H){

			// Dual-radio group: both band operation modes must read "1", otherwise neither band is
			// loaded.
			opmode = ConstantClass.getObjVal(null,device_ip,PrivateMibClass.wlan24GOpMode_oid);
			String opmode2 = ConstantClass.getObjVal(null,device_ip,PrivateMibClass.wlan5GOpMode_oid);

			if(!opmode.equals("1") || !opmode2.equals("1"))return;

			// Each band holds 8 SSIDs, so each band's list has 32 OIDs.
			ssid_num=8;
			count=0;
			tbloids = new String[ssid_num * obj_num];
			for (i = 0; i < ssid_num; i++) {
				tbloids[count++] = PrivateMibClass.wlan24GSSID_oid + "." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.21.1.25." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.21.1.26." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.21.1.27." + i;
			}

			objList = ConstantClass.getObjList(null, device_ip, tbloids);

			if (objList != null) {
				if (objList.length != count){
					JOptionPane.showMessageDialog(null, "Number of MIB objects doesn't match (" + objList.length + "!=" + count + ")","Error",JOptionPane.ERROR_MESSAGE);
				}else{
					stats_tbl_data=new String[ssid_num][obj_num];
					count=0;
					for(i=0;i<ssid_num;i++){
						for(j=0;j<obj_num;j++){
							if((ConstantClass.noSuchObject2(objList[count]))){
								stats_tbl_data[i][j]="";
							}else{
								stats_tbl_data[i][j]=objList[count];
							}
							count++;
						}
					}

				}
			}

			// The same OID array is overwritten in place with the 5GHz OIDs. This reuse works
			// because both bands have the same size.
			count=0;
			for (i = 0; i < ssid_num; i++) {
				tbloids[count++] = PrivateMibClass.wlan5GSSID_oid + "." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.21.1.25." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.21.1.26." + i;
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.21.1.27." + i;
			}

			objList = ConstantClass.getObjList(null, device_ip, tbloids);

			if (objList != null) {
				if (objList.length != count){
					JOptionPane.showMessageDialog(null, "Number of MIB objects doesn't match (" + objList.length + "!=" + count + ")","Error",JOptionPane.ERROR_MESSAGE);
				}else{
					stats_tbl_data2=new String[ssid_num][obj_num];
					count=0;
					for(i=0;i<ssid_num;i++){
						for(j=0;j<obj_num;j++){
							if(!(ConstantClass.noSuchObject2(objList[count]))){
								stats_tbl_data2[i][j]=objList[count];
							}else{
								stats_tbl_data2[i][j]="";
							}
							count++;
						}
					}
				}
			}

		}else if(model_type==ConstantClass.MODEL_ALL02850N){

			// ALL02850N: this branch needs mode "2", uses 1-based SSID indexes and resets obj_num
			// to 4.
			opmode = ConstantClass.getObjVal(null,device_ip,".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".1.4.0");

			if(!opmode.equals("2"))return;

			ssid_num=4;
			obj_num=4;
			count=0;

			tbloids = new String[ssid_num * obj_num];
			for (i = 0; i < ssid_num; i++) {
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.2." + (i + 1);
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.7." + (i + 1);
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.8." + (i + 1);
				tbloids[count++] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.9." + (i + 1);
			}

			objList = ConstantClass.getObjList(null, device_ip, tbloids);

			// Here a count mismatch shows no dialog, and stats_tbl_data simply stays null.
			if (objList != null && objList.length == count) {
				stats_tbl_data=new String[ssid_num][obj_num];
				count=0;
				for(i=0;i<ssid_num;i++){
					for(j=0;j<obj_num;j++){
						if((ConstantClass.noSuchObject2(objList[count]))){
							stats_tbl_data[i][j]="";
						}else{
							stats_tbl_data[i][j]=objList[count];
						}
						count++;
					}
				}
			}

			// add the second traffic counter to the traffic column
			tbloids = new String[ssid_num];
			// One extra object per SSID, added onto the Traffic column below.
			for (i = 0; i < ssid_num; i++) {
				tbloids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID + ".5.2.1.10." + (i + 1);
			}

			objList = ConstantClass.getObjList(null, device_ip, tbloids);

			if (objList != null && stats_tbl_data != null) {
				long sum = 0;
				for (i = 0; i < ssid_num; i++) {
					// A row gets the extra value only when its Traffic cell is filled and the
					// device returned the object. For example, "1000" plus "250" gives "1250".
					if(!stats_tbl_data[i][obj_num-1].equals("") && !(ConstantClass.noSuchObject2(objList[i]))){
						sum = Long.parseLong(stats_tbl_data[i][obj_num - 1])
								+ Long.parseLong(objList[i]);
						stats_tbl_data[i][obj_num - 1] = sum + "";
					}
				}
			}

		}else{
			JOptionPane.showMessageDialog(null, "The selected model does not support statistics table.","Error",JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Refreshes the table area for the current selection and writes the totals line. Without a
	 * selected IP it does nothing.
	 */
	public void updateScreen(){
		String tmp_str="";
		int table_row_count=0;
		if(selIP==null)return;

		updateStatTable();

		jLabel8_2.setText("IP Address           : " + selIP);

		// The row count includes any Total rows and counts userTable2 only for dual-radio models,
		// so an earlier dual selection's table is ignored.
		if(userTable1!=null){
			table_row_count=userTable1.table.getRowCount();
		}

		if(Feature.RADIO_TYPE[selModelType]==ConstantClass.RADIO_DUAL &&
				userTable2!=null){
			table_row_count+=userTable2.table.getRowCount();
		}

		// When no table has rows, tmp_str stays empty and the totals line is cleared.
		if(table_row_count!=0){
			tmp_str="Total Clients        : " + total_clients;
			tmp_str+="                        Total Bandwidth : "+ConstantClass.round(total_bandwidth+"")+"  Bps";
			tmp_str+="                        Total Traffic : "+ConstantClass.round(total_traffic+"")+"  Bytes";
		}
		jLabelTotalClients.setText(tmp_str);
	}

	/**
	 * Plots the device shown in jIP, using either the chosen period or the date range. The text
	 * "-" means no device. Otherwise the first three characters are dropped to get the IP.
	 */
	public void generateAction(ActionEvent e){
		String txt,ip = jIP.getText();
		if(ip.equals("-"))return;
		txt = ip.substring(3);
		if(jradio1.isSelected()) getGraph(txt,jPeriod.getSelectedIndex());
		else{
			java.util.Date dateFrom = (java.util.Date)jStartDate.getValue();
			java.util.Date dateTo = (java.util.Date)jEndDate.getValue();
			if(dateFrom == null){
				JOptionPane.showMessageDialog(this, "Invalid Start Date!", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			else if(dateTo == null){
				JOptionPane.showMessageDialog(this, "Invalid End Date!", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			else if(dateTo.compareTo(dateFrom) < 0){
				JOptionPane.showMessageDialog(this, "Start Date must be earlier than End Date!", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			getGraph(txt,dateFrom,dateTo);
		}
	}

	/**
	 * The name "period" identifies jradio1. The selection is set on both buttons explicitly, and
	 * each mode enables its own inputs: the combo box, or the date fields and calendar icons.
	 */
	public void checkbox_actionPerformed(ActionEvent e) {
		boolean state = ((JRadioButton)e.getSource()).getName().equals("period");
		jradio1.setSelected(state);
		jradio2.setSelected(!state);
		jStartDate.setEnabled(!state);
		jEndDate.setEnabled(!state);
		jPeriod.setEnabled(state);
		jIcon1.setEnabled(!state);
		jIcon2.setEnabled(!state);
	}

	/**
	 * These implement InterfaceUseDCalendar. The panel passes itself to each DCalendar it opens,
	 * true from jIcon1 for the start date and false from jIcon2 for the end date.
	 */
	@Override
	public void setStartDate(java.util.Date start){
		jStartDate.setValue(start);
	}

	@Override
	public void setEndDate(java.util.Date start){
		jEndDate.setValue(start);
	}

	/**
	 * Opens a modal-owned calendar at the click point, owned by the main frame from imf.
	 */
	public void jIcon1_mouseClicked(MouseEvent e) {
		Point pt = e.getLocationOnScreen();
		DCalendar c = new DCalendar(imf.getFrame(),true,this);
		c.setLocation(pt);
		c.setVisible(true);
	}

	public void jIcon2_mouseClicked(MouseEvent e) {
		Point pt = e.getLocationOnScreen();
		DCalendar c = new DCalendar(imf.getFrame(),false,this);
		c.setLocation(pt);
		c.setVisible(true);
	}

	/**
	 * Rebuilds the tabs from scratch so none are duplicated. Checked shows the combined
	 * upload/download chart and clients, and unchecked shows the separate upload, download and
	 * clients charts.
	 */
	public void checkDouble() {
		boolean state = jCheckDouble.isSelected();
		jTabbedPane1.removeAll();
		if(state){
			jTabbedPane1.add(jGraph[0],"UPLOAD/DOWNLOAD");
			jTabbedPane1.add(jGraph[3],"CLIENTS");
		}
		else{
			jTabbedPane1.add(jGraph[1],"UPLOAD");
			jTabbedPane1.add(jGraph[2],"DOWNLOAD");
			jTabbedPane1.add(jGraph[3],"CLIENTS");
		}
		jTabbedPane1.revalidate();
	}

	/**
	 * The refresh button reaches this through jButton1_actionPerformed and re-reads the device for
	 * the current selection.
	 */
	public void reloadAllData(){
		updateScreen();
	}

	public void jButton1_actionPerformed(ActionEvent e) {
		reloadAllData();
	}

}

/**
 * Forwards the refresh button's action to the panel.
 */
class StatsTablePanel_jButton1_actionAdapter implements java.awt.event.ActionListener{
	StatsTablePanel adaptee;

	StatsTablePanel_jButton1_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}

/**
 * Shared by both radio buttons, and the panel tells them apart by name.
 */
class StatsTablePanel_checkbox_actionAdapter implements java.awt.event.ActionListener {
	StatsTablePanel adaptee;

	StatsTablePanel_checkbox_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.checkbox_actionPerformed(e);
	}
}


/**
 * One instance of this is attached to every AP label, and only clicks are forwarded.
 */
class StatsTablePanel_newnode_mouseAdapter implements java.awt.event.MouseListener {
	StatsTablePanel adaptee;
	StatsTablePanel_newnode_mouseAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseReleased(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel8_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the start-date calendar icon.
 */
class StatsTablePanel_jIcon1_mouseAdapter implements java.awt.event.MouseListener {
	StatsTablePanel adaptee;

	StatsTablePanel_jIcon1_mouseAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jIcon1_mouseClicked(e);
	}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
}

/**
 * Forwards clicks on the end-date calendar icon.
 */
class StatsTablePanel_jIcon2_mouseAdapter implements java.awt.event.MouseListener {
	StatsTablePanel adaptee;

	StatsTablePanel_jIcon2_mouseAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jIcon2_mouseClicked(e);
	}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
}

/**
 * Forwards the Generate button to generateAction.
 */
class StatsTablePanel_jGenBtn_actionAdapter implements java.awt.event.ActionListener {
	StatsTablePanel adaptee;

	StatsTablePanel_jGenBtn_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.generateAction(e);
	}
}

/**
 * Forwards the combine checkbox to checkDouble, which reads the box state itself.
 */
class StatsTablePanel_jCheckDouble_actionAdapter implements java.awt.event.ActionListener {
	StatsTablePanel adaptee;

	StatsTablePanel_jCheckDouble_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.checkDouble();
	}
}
