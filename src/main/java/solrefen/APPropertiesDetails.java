/*
 * Lays out seven caption and value label pairs in a two-column grid on a transparent panel with a
 * white bold title. Each value label has its own setter. The constructor runs jbInit once; if it
 * throws, the stack trace is printed and the panel may be left partly built. The setters only
 * replace label text, so they can be called any number of times after construction.
 */
package solrefen;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Details tab: MAC, model, firmware, IP, uptime, country and number of clients of one unit. The
 * values are set by APProperties each time its data is reloaded.
 */
public class APPropertiesDetails extends JPanel {
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    /**
     * Value labels start empty and show nothing until their setter is called.
     */
    JLabel jMac = new JLabel();
    JLabel jModel = new JLabel();
    JLabel jVersion = new JLabel();
    JLabel jIP = new JLabel();
    JLabel jUptime = new JLabel();
    JLabel jCountry = new JLabel();
    JLabel jUser = new JLabel();

    public APPropertiesDetails() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        // Non-opaque, so whatever is behind the panel paints its area; all text here is drawn in
        // white.
        this.setOpaque(false);
        // Font style 1 is Font.BOLD; the title is drawn in white at the top left of the etched
        // border.
        this.setBorder( new TitledBorder(new EtchedBorder(), "Device Details", TitledBorder.LEFT, TitledBorder.TOP, new Font(Feature.DEFAULT_FONT_TYPE, 1, 12), Color.white)) ;
        jLabel1.setText("MAC Address");
        jLabel2.setText("Model");
        jLabel3.setText("Firmware Version");
        jLabel4.setText("IP Address");
        jLabel5.setText("Uptime");
        jLabel6.setText("Country");
        jLabel7.setText("Users");
        // Rows: 0 MAC, 1 model, 2 firmware, 3 IP, 4 uptime, 5 country, 6 users. The names sit in
        // column 0, the values in column 1.
        JLabel[] names = {jLabel1, jLabel2, jLabel3, jLabel4, jLabel5, jLabel6, jLabel7};
        // Both arrays must keep the same length and order, because index i pairs a caption with
        // its value in row i.
        JLabel[] values = {jMac, jModel, jVersion, jIP, jUptime, jCountry, jUser};
        for (int i = 0; i < names.length; i++) {
            names[i].setForeground(Color.white);
            values[i].setForeground(Color.white);
            // Caption column: weightx 0 keeps it at its preferred width plus ipadx 10 pixels;
            // weighty 1 on every row shares spare height evenly among the seven rows.
            this.add(names[i], new GridBagConstraints(0, i, 1, 1, 0.0, 1.0
                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
            // Value column: weightx 1 takes all extra width and HORIZONTAL fill stretches the
            // label across it.
            this.add(values[i], new GridBagConstraints(1, i, 1, 1, 1.0, 1.0
                    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    /**
     * Each setter only sets the text of its value label; a null or empty string leaves that row's
     * value blank.
     */
    public void setMac(String mac) {
        jMac.setText(mac);
    }

    public void setModel(String model) {
        jModel.setText(model);
    }

    public void setVersion(String version) {
        jVersion.setText(version);
    }

    public void setIP(String ip) {
        jIP.setText(ip);
    }

    public void setUptime(String uptime) {
        jUptime.setText(uptime);
    }

    public void setCountry(String country) {
        jCountry.setText(country);
    }

    /**
     * Fills the last row (row 6, Users); the string is shown exactly as given, with no count
     * formatting.
     */
    public void setUser(String user) {
        jUser.setText(user);
    }
}
