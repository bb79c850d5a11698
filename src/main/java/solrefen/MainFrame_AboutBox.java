package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MainFrame_AboutBox extends JDialog implements ActionListener
{
  JPanel panel1 = new JPanel();
  JPanel panel2 = new JPanel();
  JPanel insetsPanel1 = new JPanel();
  JPanel insetsPanel3 = new JPanel();
  ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
  DButton jButtonClose = new DButton(imgSettingBtn);
  JLabel imageLabel = new JLabel();
  JLabel label1 = new JLabel();
  JLabel label2 = new JLabel();
  JLabel label3 = new JLabel();
  JLabel label4 = new JLabel();
  ImageIcon image1 = new ImageIcon();
  String product = VersionClass.NMS_NAME;
  String version = "Version " + VersionClass.getVersion();
  /**
   * The year is read once, when the dialog is constructed.
   */
  String copyright = "Copyright (c) " + VersionClass.getCurrentTimeDate("yyyy");
  String enterprise = VersionClass.ENTERPRISE;
  BorderLayout borderLayout3 = new BorderLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();

  public MainFrame_AboutBox(Frame parent)
  {
    // When the no-argument constructor passes null, Swing uses its shared hidden owner frame.
    super(parent);
    try
    {
      // Set before jbInit, so closing the window still disposes it even if jbInit throws.
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public MainFrame_AboutBox()
  {
    this(null);
  }

  /**
   * Resolves the location the class was loaded from, a jar file or a class directory, and formats
   * its last-modified time with Date.toString in the local zone. File.lastModified gives 0 for a
   * missing path, which prints the epoch date. URI conversion errors propagate to the caller.
   */
  public String getBuildDate() throws Exception {
    File jarFile = new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());

    // Get the last modified date (in milliseconds)
    long lastModified = jarFile.lastModified();

    // Convert milliseconds to a readable date format
    Date lastModDate = new Date(lastModified);

    return lastModDate.toString();
  }

  private void jbInit() throws Exception
  {
    // getResource returns null when LOGO1_PATH is not on the classpath. The ImageIcon URL
    // constructor then throws, ending jbInit before any label or button is added.
    image1 = new ImageIcon(MainFrame.class.getResource(VersionClass.LOGO1_PATH));

    imageLabel.setIcon(image1);
    this.setTitle("About");
    panel1.setLayout(gridBagLayout2);
    panel2.setLayout(gridBagLayout1);
    label1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    label1.setForeground(Color.white);
    label1.setHorizontalAlignment(SwingConstants.LEFT);
    label1.setHorizontalTextPosition(SwingConstants.LEFT);
    label1.setText(product);
    label4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    label4.setForeground(Color.white);
    label4.setText(enterprise);
    label2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    label2.setForeground(Color.white);
    // getBuildDate runs mid-setup, so if it throws, the version label and every later component
    // stay unset. On success the label reads "Version …    (<date> Built)".
    version += "    (" + this.getBuildDate() + " Built)";
    label2.setText(version);
    label3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    label3.setForeground(Color.white);
    label3.setText(copyright);
    panel1.setBackground(VersionClass.templateColor1);
    insetsPanel3.setLayout(gridBagLayout3);
    jButtonClose.setText("Close");
    jButtonClose.addActionListener(new MainFrame_AboutBox_jButtonClose_actionAdapter(this));
    panel2.setOpaque(false);
    insetsPanel3.setOpaque(false);
    insetsPanel1.setOpaque(false);
    getContentPane().add(panel1, null);
    insetsPanel1.add(jButtonClose, null);
    //version
    insetsPanel3.add(label2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 78, 0));
    //Copyright
    insetsPanel3.add(label3, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                                                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 3, 0));
    insetsPanel3.add(label4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 10, 0));
    // panel1 puts the logo-and-text block (panel2) in row 0 and the Close button panel in row 1.
    // Row 1 takes the spare space, since it has weight 1.0 both ways.
    panel1.add(insetsPanel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                                                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    insetsPanel3.add(label1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 10, 0));
    panel1.add(panel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    panel2.add(insetsPanel3, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 1, 0, 0), 0, 0));
    // The logo sits in column 0, left of the text in column 1, with 10-pixel margins on each side.
    panel2.add(imageLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                  , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
    // Only a preferred size; the final size depends on how the caller lays out or packs the
    // dialog.
    this.setPreferredSize(new Dimension(600, 200));
    this.setResizable(true);
  }

  //Close the dialog on a button event
  public void actionPerformed(ActionEvent actionEvent) {
    // Only events whose source is the Close button dispose the dialog; any other source is
    // ignored.
    if (actionEvent.getSource() == jButtonClose) {
      this.dispose();
    }
  }

  /**
   * Target of the Close button adapter registered in jbInit.
   */
  public void jButtonClose_actionPerformed(ActionEvent e)
  {
    this.dispose();
  }
}
