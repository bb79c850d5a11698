/*
 * Shows the node-type legend as a non-modal, borderless dialog. A bold "LEGEND" header and an "X"
 * button sit above fourteen icon-and-text labels split into two columns. The X button reaches
 * jButton1_actionPerformed through JLegend_jButton1_actionAdapter, which hides and disposes the
 * dialog.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Undecorated dialog listing the node icons and their meanings.
 */
public class JLegend extends JDialog
{
    /**
     * Root panel with a dark line border and white background; the header goes north and the two
     * label columns go in the center.
     */
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    /**
     * Loop bound for creating the labels; indices 0 to 13 each get a text and icon in jbInit.
     */
    JLabel label[] = new JLabel[14];
    /**
     * ImageIcon does not throw for a missing image file; the label then simply shows no picture.
     */
    private ImageIcon nodeoff = new ImageIcon("img/node_off.png");
    private ImageIcon nodeunknown = new ImageIcon("img/l2_nok.png");
    private ImageIcon noderelay = new ImageIcon("img/relay_ok.png");
    private ImageIcon nodegateway = new ImageIcon("img/gateway_ok.png");
    private ImageIcon meshonly = new ImageIcon("img/relay_ok.png");
    private ImageIcon meshap = new ImageIcon("img/gateway_ok.png");
    private ImageIcon nodecr = new ImageIcon("img/cr_ok.png");
    private ImageIcon noderouter = new ImageIcon("img/aprouter.png");
    private ImageIcon nodebridge = new ImageIcon("img/apbridge.png");
    private ImageIcon nodewdssta = new ImageIcon("img/wds_station.png");
    private ImageIcon nodewdsbr = new ImageIcon("img/wds_bridge.png");
    private ImageIcon nodewds= new ImageIcon("img/wds_ap.png");
    private ImageIcon noderepeater = new ImageIcon("img/repeater.png");
    private ImageIcon nodeclientbridge= new ImageIcon("img/clientbridge.png");
    private ImageIcon nodeclientrouter= new ImageIcon("img/clientrouter.png");
    private ImageIcon nodewdsrouter= new ImageIcon("img/wdsrouter.png");
    JButton jButton1 = new JButton();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JPanel newPane1 = new JPanel();
    JPanel newPane2 = new JPanel();
    /**
     * The no-argument GridLayout puts all components in one row, so newPane1 and newPane2 sit side
     * by side as two columns.
     */
    GridLayout gridLayout = new GridLayout();
    public JLegend(Frame owner)
    {
        // Passing false makes the dialog non-modal. The title is never shown because the dialog is
        // undecorated.
        super(owner, "Legend", false);
        try
        {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            // pack runs after jbInit so the dialog is sized to the finished content.
            pack();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        //frame properties
        this.setUndecorated(true);

        //init panels
        panel1.setBorder(BorderFactory.createLineBorder(new Color(30,30,30)));
        panel1.setBackground(Color.white);
        panel1.setLayout(borderLayout1);
        // Font style 1 is Font.BOLD.
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel1.setText("LEGEND");
        

        jPanel1.setLayout(gridLayout);
        

        

        jPanel1.add(newPane1);
        jPanel1.add(newPane2);
        newPane1.setLayout(verticalFlowLayout1);
        newPane2.setLayout(verticalFlowLayout2);
        
        // The inner panels are transparent so panel1's white background shows through.
        jPanel1.setOpaque(false);
        jPanel2.setOpaque(false);
        newPane1.setOpaque(false);
        newPane2.setOpaque(false);
        
        jPanel2.setLayout(gridBagLayout1);
        jButton1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        // With border and fill turned off, the button draws as a bare "X".
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setText("X");
        jButton1.addActionListener(new JLegend_jButton1_actionAdapter(this));
        //add component into the frame
        getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.CENTER);
        panel1.add(jPanel2, BorderLayout.NORTH);
        // The header label has zero weight while the button cell has weightx 1.0 and EAST
        // anchoring, so extra width goes to the button's cell and the X sits against the right
        // edge.
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(5, 15, 5, 0), 0, 0));
        jPanel2.add(jButton1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE,
            new Insets(5, 0, 5, 5), 0, 0));
        // Even indices go to the left column and odd ones to the right. For example, label 0 (Mesh
        // AP) and label 1 (Mesh Only) form the first row.
        for (int i=0;i<label.length;i++)
        {
            label[i] = new JLabel("");
            // Font style 0 is Font.PLAIN.
            label[i].setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            if(i%2 == 0)
                newPane1.add(label[i]);
            else
                newPane2.add(label[i]);
        }

        // Each label's column is already fixed by its index parity, so reordering these
        // assignments moves entries between columns.
        label[0].setText("Mesh AP");
        label[0].setIcon(meshap);
        label[1].setText("Mesh Only");
        label[1].setIcon(meshonly);
        label[2].setText("Client Relay");
        label[2].setIcon(nodecr);
        label[3].setText("AP Router");
        label[3].setIcon(noderouter);
        label[4].setText("AP Bridge");
        label[4].setIcon(nodebridge);
        label[5].setText("WDS AP");
        label[5].setIcon(nodewds);
        label[6].setText("WDS Bridge");
        label[6].setIcon(nodewdsbr);
        label[7].setText("WDS Station");
        label[7].setIcon(nodewdssta);
        label[8].setText("WDS Router");
        label[8].setIcon(nodewdsrouter);
        label[9].setText("Client Bridge");
        label[9].setIcon(nodeclientbridge);
        label[10].setText("Client Router");
        label[10].setIcon(nodeclientrouter);
        label[11].setText("Repeater");
        label[11].setIcon(noderepeater);
        label[12].setText("Unknown");
        label[12].setIcon(nodeunknown);
        label[13].setText("Inactive");
        label[13].setIcon(nodeoff);
    }
    /**
     * Called through the adapter when X is pressed; it hides the dialog and releases its native
     * window resources.
     */
    public void jButton1_actionPerformed(ActionEvent e)
    {
         setVisible(false);
         dispose();
    }
    
}
