/*
 * Runs a two-step guide, shown as a modeless undecorated dialog, that sets the map's distance
 * scale. The first card asks the user to pick two points on the map. The map container calls
 * twoPointDefined when the user has done so, and Next then fetches the points and shows the second
 * card. OK turns the typed real length and the pixel distance between the points into a scale. It
 * stores the result in InternalSetting, commits the settings and passes the scale to the map.
 * Every way out hides the dialog and calls sguideClosed, and resetPage must be called before each
 * reuse to clear the previous run.
 */
package solrefen;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ScalingGuide extends JDialog {

  Point point_A = null;
  Point point_B = null;
  JPanel rootPanel = new JPanel();
  CardLayout cLayout = new CardLayout();
  GradientPanel panel1 = new GradientPanel(new Color(50,50,50), new Color(120,120,120));
  GradientPanel panel2 = new GradientPanel(new Color(50,50,50), new Color(120,120,120));
  JTextArea jTextArea1 = new JTextArea();
  JPanel jPanel1 = new JPanel();
  JButton jButtonCancel1 = new JButton();
  JButton jButtonCancel2 = new JButton();
  JButton jButton2 = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  InterfaceDMapContainer idmc;
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JButton jButtonOK = new JButton();
  JTextArea jTextArea2 = new JTextArea();
  JPanel jPanel4 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JComboBox jUnit = new JComboBox();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  boolean two_point_defined = false;
  public ScalingGuide(Frame frame, InterfaceDMapContainer idmc)
  {
    // Modeless (false), so the user can still click on the map behind the guide to choose the
    // points.
    super(frame, "", false);
    this.idmc = idmc;
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    panel1.setLayout(gridBagLayout1);
    rootPanel.setLayout(cLayout);
    panel2.setLayout(gridBagLayout2);
    jPanel3.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanel2.setLayout(gridBagLayout3);
    jButtonOK.setText("OK");
    jButtonOK.addActionListener(new ScalingGuide_jButtonOK_actionAdapter(this));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Scale");
    jPanel4.setOpaque(false);
    jPanel4.setLayout(gridBagLayout4);
    jButtonCancel2.addActionListener(new ScalingGuide_jButtonCancel2_actionAdapter(this));
    jTextField1.addKeyListener(new ScalingGuide_jTextField1_keyAdapter(this));
    // The card names "panel1" and "panel2" must match the names passed to cLayout.show in
    // resetPage and jButton2_actionPerformed.
    rootPanel.add(panel1,"panel1");
    rootPanel.add(panel2,"panel2");
    jTextArea1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jTextArea1.setForeground(Color.white);
    jTextArea1.setOpaque(false);
    jTextArea1.setEditable(false);
    jTextArea2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jTextArea2.setForeground(Color.white);
    jTextArea2.setOpaque(false);
    jTextArea2.setEditable(false);
    jTextArea2.setText("Now define the actual distance between the two point of the line. Press the OK button upon succeed.");
    jTextArea1.setText("Please click on two points, to create a distance, then click the Next button to define the actual length of the line. Then the system will calculate the scale for the map");
    jTextArea1.setLineWrap(true);
    jTextArea1.setWrapStyleWord(true);
    jTextArea2.setLineWrap(true);
    jTextArea2.setWrapStyleWord(true);
    jPanel1.setOpaque(false);
    jButtonCancel1.setText("Cancel");
    jButtonCancel2.setText("Cancel");
    jButtonCancel1.addActionListener(new ScalingGuide_jButtonCancel1_actionAdapter(this));
    jButton2.setText("Next");
    jButton2.addActionListener(new ScalingGuide_jButton2_actionAdapter(this));
    getContentPane().add(rootPanel);
    jPanel1.add(jButton2, null);
    jPanel1.add(jButtonCancel1, null);
    jUnit.addItem("m");
    jUnit.addItem("km");
    jUnit.addItem("ft");
    jUnit.addItem("yd");
    panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 139, 0));
    panel1.add(jTextArea1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 15, 10, 15), 0, 0));
    jPanel3.add(jButtonOK, null);
    jPanel3.add(jButtonCancel2, null);
    panel2.add(jPanel3, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    jPanel4.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
    jPanel4.add(jTextField1, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 40, 0));
    jPanel4.add(jUnit, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 10, 0));
    jPanel2.add(jPanel4, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    panel2.add(jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 15, 0, 15), 0, 23));
    jPanel2.add(jTextArea2, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 1, 0), 0, 0));
    setUndecorated(true);
  }

  public void jButtoncancel_actionPerformed(ActionEvent e) {
    setVisible(false);
    idmc.sguideClosed();
  }

  /**
   * Stays on the first card with a message until twoPointDefined has been called. The points are
   * copied from the container at this moment, so clicks made after Next do not change them.
   */
  public void jButton2_actionPerformed(ActionEvent e) {
    if(two_point_defined) {
      cLayout.show(rootPanel, "panel2");
      Point[] src_dest = idmc.sguide_getDistance();
      point_A = src_dest[0];
      point_B = src_dest[1];
    }
    else {
      JOptionPane.showMessageDialog(this, "Please select two points on the map");
    }
  }

  public void jButtonOK_actionPerformed(ActionEvent e) {
    // Both points are null until Next has fetched them, so OK with no points shows an error.
    if(point_A != null && point_B != null) {
      double actual_length_dbl;
      String actual_length = jTextField1.getText();

      try {
        // Any text Double.parseDouble accepts parses, including "1e3" (1000); values that are not
        // positive and finite are refused below.
        actual_length_dbl = java.lang.Double.parseDouble(actual_length);
      }
      catch(NumberFormatException nfe) {
         JOptionPane.showMessageDialog(this, "The input value is not a valid number." , "Error" ,JOptionPane.ERROR_MESSAGE);
         return;
      }

      // Pixel distance between A and B. For example, (0,0) to (30,40) gives 50, and an actual
      // length of 100 then sets a scale of 2 per pixel. Equal points make length 0, and are
      // refused.
      double xsquare = Math.pow(point_B.getX()-point_A.getX(),2);
      double ysquare = Math.pow(point_B.getY()-point_A.getY(),2);
      double length = Math.sqrt(xsquare + ysquare);
      if(!(actual_length_dbl > 0) || Double.isInfinite(actual_length_dbl)) {
         JOptionPane.showMessageDialog(this, "The length must be greater than zero." , "Error" ,JOptionPane.ERROR_MESSAGE);
         return;
      }
      if(!(length > 0)) {
         JOptionPane.showMessageDialog(this, "The two points must be different." , "Error" ,JOptionPane.ERROR_MESSAGE);
         return;
      }
      InternalSetting.SCALE_ACTUAL_DISTANCE = actual_length_dbl;
      // The combo box holds only strings, so this is "m", "km", "ft" or "yd".
      InternalSetting.SCALE_UNIT = jUnit.getSelectedItem()+"";
      idmc.resetScalePoint(point_A, point_B, InternalSetting.SCALE_UNIT);
      // The points are stored divided by the current zoom factor. For example, (200,100) at
      // ZOOM_SCALE 2 is saved as (100,50).
      InternalSetting.SCALE_POINT_C.setLocation(point_A.getX() / InternalSetting.ZOOM_SCALE, point_A.getY() / InternalSetting.ZOOM_SCALE);
      InternalSetting.SCALE_POINT_D.setLocation(point_B.getX() / InternalSetting.ZOOM_SCALE, point_B.getY() / InternalSetting.ZOOM_SCALE);
      // The settings are committed before setScale1, so the stored scale points and unit are
      // already saved when the map applies the new scale.
      MainApplication.is.commit();
      idmc.setScale1(actual_length_dbl/length, InternalSetting.SCALE_UNIT);
      setVisible(false);
      idmc.sguideClosed();
    }
    else {
      JOptionPane.showMessageDialog(this, "You must select two point to make a line." , "Error" ,JOptionPane.ERROR_MESSAGE);
    }

  }

  public void jButtonCancel2_actionPerformed(ActionEvent e) {
    setVisible(false);
    idmc.sguideClosed();
  }
  /**
   * Clears the previous run: points, typed length, unit (back to "m"), the two-point flag and the
   * visible card.
   */
  public void resetPage() {
    point_A = null;
    point_B = null;
    cLayout.show(rootPanel, "panel1");
    jTextField1.setText("");
    jUnit.setSelectedIndex(0);
    two_point_defined = false;
  }

  public void twoPointDefined() {
    two_point_defined = true;
  }

  /**
   * Limits the length field to four characters after each key, so typing "12345" leaves "1234". A
   * pasted longer value is cut at the next key release.
   */
  public void jTextField1_keyReleased(KeyEvent e) {
    String txt = jTextField1.getText();
    int length = txt.length();
    if(length > 4) {
      jTextField1.setText(txt.substring(0,4));
    }
  }
}
