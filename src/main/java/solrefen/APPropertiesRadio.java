/*
 * Shows a unit's channel, transmit power, transmit and receive packet counts and error counts as
 * caption–value pairs inside a titled "Radio Settings" box. The box and a not-supported
 * placeholder share the same grid cell, and reloadRadioData shows exactly one of them: the filled
 * box if the unit's packet data loads, otherwise the placeholder. Before the first reload, the
 * count labels read "0" and the channel and power labels are empty. setIP only stores the address;
 * nothing in this class reads it.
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

public class APPropertiesRadio extends JPanel {
    JPanel jPanel8 = new JPanel();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    /**
     * Captions are in column 0 and values in column 1; the rows are channel 0, power 1, Tx packets
     * 2, Rx packets 3, Tx retry 4 and Rx error 5.
     */
    JLabel jLabel2 = new JLabel();
    JLabel jrxdropped = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jtxdropped = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jrx = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jtx = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel12 = new JLabel();
    /**
     * A JLabel despite its name; it shows the channel value read from the unit.
     */
    JLabel jComboBox1 = new JLabel();
    /**
     * A JLabel that shows the transmit power value.
     */
    JLabel jComboBox2 = new JLabel();

    String ip;
    InterfaceDApUnit apunit;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    APPropertiesNotSupported apxsupport = new APPropertiesNotSupported();


    public APPropertiesRadio(InterfaceDApUnit apunit) {
        try {
            this.apunit = apunit;
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout7);
        // Style 1 is Font.BOLD, and the titled border below uses it too.
        jPanel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jPanel8.setOpaque(false);
        jPanel8.setLayout(gridBagLayout1);
        this.setBackground(VersionClass.templateColor2);
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Channel");
        jrxdropped.setForeground(Color.white);
        jrxdropped.setText("0");
        jComboBox1.setForeground(Color.white);
        jComboBox2.setForeground(Color.white);
        jLabel4.setForeground(Color.white);
        jLabel4.setText("Rx Error/Dropped");
        jtxdropped.setForeground(Color.white);
        jtxdropped.setText("0");
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Tx Retry/Dropped");
        jrx.setForeground(Color.white);
        jrx.setText("0");
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Rx Packet/Bytes");
        jtx.setForeground(Color.white);
        jtx.setText("0");
        jLabel10.setForeground(Color.white);
        jLabel10.setText("Tx Packet/Bytes");
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Transmit Power");
        jPanel8.setBorder( new TitledBorder(new EtchedBorder(), "Radio Settings", TitledBorder.LEFT, TitledBorder.TOP, new Font(Feature.DEFAULT_FONT_TYPE, 1, 12), Color.white)) ;
        // ipadx 179 widens each value label, so the value column stays wide even for short strings
        // such as "0".
        jPanel8.add(jtx, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 179, 0));
        jPanel8.add(jrx, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 179, 0));
        jPanel8.add(jtxdropped, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 179, 0));
        jPanel8.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
        jPanel8.add(jComboBox1, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel8.add(jLabel12, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel8.add(jComboBox2, new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel8.add(jLabel10, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
        jPanel8.add(jLabel8, new GridBagConstraints(0, 3, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
        jPanel8.add(jLabel6, new GridBagConstraints(0, 4, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
        // Only this cell has a horizontal weight, so column 1 takes all the extra width when the
        // panel grows.
        jPanel8.add(jrxdropped, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 179, 0));
        jPanel8.add(jLabel4, new GridBagConstraints(0, 5, 1, 1, 0.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 1));
        this.add(jPanel8, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 15, 15, 15), 0, 0));

        // Added to the same cell (0, 1) as jPanel8 and hidden at first, so the two overlap and
        // visibility alone decides which one is seen.
        this.add(apxsupport, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 15, 15, 15), 0, 0));
        apxsupport.setVisible(false);
    }

    public void setIP(String ip) {
        this.ip = ip;
    }

    public void reloadRadioData() {
        // loadPktData's boolean result is the only thing that decides between the data view and
        // the placeholder; the getters are read only when it returns true.
        if(apunit.loadPktData()) {
            apxsupport.setVisible(false);
            jPanel8.setVisible(true);
            jComboBox1.setText(apunit.getChannel());
            jComboBox2.setText(apunit.getPower());
            jtx.setText(apunit.getOutData());
            jrx.setText(apunit.getInData());
            // The Tx retry/dropped row shows getOutErr and the Rx error/dropped row shows
            // getInErr, each as the string the unit returns.
            jtxdropped.setText(apunit.getOutErr());
            jrxdropped.setText(apunit.getInErr());
        } else {
            apxsupport.setVisible(true);
            jPanel8.setVisible(false);
        }
    }

}
