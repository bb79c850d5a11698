/*
 * Builds a Swing window with two labels across the top, a scrollable four-by-four table of text
 * values in the middle, and two labels stacked at the bottom. The constructor builds each panel
 * and places it on the content pane by border-region name, then fills the center panel with the
 * table. main only creates the frame and shows it.
 */
import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

class SimpleTableExample extends JFrame{
	
    /**
     * The padding spaces in these two labels push 2.4GHz and 5GHz apart when they sit side by
     * side.
     */
    JLabel Label2G = new JLabel("2.4GHz            ");
    JLabel Label5G = new JLabel("           5GHz");
  
    JLabel topLabel = new JLabel("JLabel(up)");
    JLabel down1Label = new JLabel("JLabel(down1)");
    JLabel down2Label = new JLabel("JLabel(down2)");
    
    private JPanel Panel2G;
    private JPanel Panel5G;
    private JPanel preTopPanel;
    
    private JPanel topPanel;
  private JPanel downPanel;
  
  
  /**
   * Table used by the JFrame
   */
  private JTable table;
  
  /**
   * Scrollpane used by the table
   */
  private JScrollPane scrollPane;
  
  public SimpleTableExample() {
	    setTitle("Simple Table Application");
	    setSize(300, 200);
	    setBackground(Color.gray);

	    Panel2G = new JPanel();
	    Panel2G.add(Label2G);
	    Panel5G = new JPanel();
	    Panel5G.add(Label5G);
	    
	    preTopPanel = new JPanel();    
	    // preTopPanel keeps a JPanel's default flow layout, which ignores the region names, so the
	    // two panels sit left to right in the order they are added.
	    preTopPanel.add("West", Panel2G);
	    preTopPanel.add("East", Panel5G);
	    
	    
	    topPanel = new JPanel();
	    // BorderLayout lets the scroll pane added at CENTER fill the whole panel, so the table
	    // grows with the window.
	    topPanel.setLayout( new BorderLayout() );
	    getContentPane().add("North", preTopPanel);
	    getContentPane().add("Center",topPanel);
	    
	    
	    VerticalFlowLayout verticalFlowLayout1 = 
	        new VerticalFlowLayout();	    
	    downPanel = new JPanel();
	    // VerticalFlowLayout stacks down1Label above down2Label.
	    downPanel.setLayout(verticalFlowLayout1);
	    downPanel.add(down1Label);
	    downPanel.add(down2Label);
  
	    getContentPane().add("South",downPanel);

    /**
     * Set up column identifiers.
     */
    // create header data.
    String[] columnNames = {"Column 1",
    		"Column 2",
    		"Column 3",
    		"Column 4"};
    
    // create table data.
    String[][] dataValues =
        { { "12", "234", "67", "1" },
          { "-123", "43", "853", "2" },
          { "93", "89.2", "109", "3" },
          { "279", "9033", "3092", "4" }
        };
    
    // Each row gives exactly four values to match the four column names.
    table = new JTable( dataValues, columnNames );
    scrollPane = new JScrollPane( table );
    // The JScrollPane shows the table's column header and scrolls when the rows exceed the 300 by
    // 200 frame.
    topPanel.add( scrollPane, BorderLayout.CENTER );
  }
  
  /**
   * Program entry point for testing the frame.
   * 
   * @param argv  array of runtime arguments
   */
  public static void main(String argv[]) {
    SimpleTableExample mainFrame = new SimpleTableExample();
    mainFrame.setVisible( true );
  }
}
