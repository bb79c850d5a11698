/*
 * Lets the user choose how node labels are shown: whether to show the model name, whether to show
 * a label, and whether that label is the IP address, MAC address or alias. setInit preloads the
 * controls. OK hides the dialog and passes the choices to idmc.changeDisplayingLabelType, with the
 * label type coded as 1 for IP, 2 for MAC and 3 for alias. Cancel only hides the dialog. Toggling
 * "Show Label" enables or disables the three radio buttons through the change adapter.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;

public class LabelDisplaySelection extends JDialog

{

    JPanel rootPanel = new JPanel();
    BorderLayout borderLayout = new BorderLayout();
    /**
     * Holds every control in a GridBagLayout that uses rows 1, 3, 4 and 5; the unused rows take no
     * space.
     */
    GradientPanel panel1 = new GradientPanel(new Color(50,50,50),new Color(120,120,120));
    JCheckBox jCheckBox2 = new JCheckBox();
    JCheckBox jCheckBox1 = new JCheckBox();
    
    JPanel jPanel1 = new JPanel();
    JButton jButtonCancel1 = new JButton();
    
    JPanel jPanelItems = new JPanel();
    JButton jButton2 = new JButton();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * Receives the selections on OK; it is used without a null check.
     */
    InterfaceDMapContainer idmc;
    GridLayout gridLayout1 = new GridLayout();
    JRadioButton jRadioButton1 = new JRadioButton();
    JRadioButton jRadioButton2 = new JRadioButton();
    JRadioButton jRadioButton3 = new JRadioButton();
    /**
     * The group keeps at most one of the three label-type radio buttons selected.
     */
    ButtonGroup bg = new ButtonGroup();

    /**
    * Label Name Display Property
    * idmc - containers of the top level.
    */
    public LabelDisplaySelection(Frame frame, InterfaceDMapContainer idmc) 
    
    {
        // Empty title and non-modal, so the caller keeps running while the dialog is open.
        super(frame,"",false);
        this.idmc = idmc;
        try
        {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        // Registered before jCheckBox2 is selected below, so the listener also sees that initial
        // change.
        jCheckBox2.addChangeListener(new LabelDisplaySelection_jCheckBox2_changeAdapter(this));
        bg.add(jRadioButton1);
        bg.add(jRadioButton2);
        bg.add(jRadioButton3);
        panel1.setLayout(gridBagLayout1);
        rootPanel.setLayout(borderLayout);
        jPanelItems.setLayout(gridLayout1);
        // With the default zero columns, three rows give one radio button per row.
        gridLayout1.setRows(3);
        jRadioButton1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jRadioButton1.setForeground(Color.white);
        jRadioButton1.setOpaque(false);
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("IP Address");
        jRadioButton2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jRadioButton2.setForeground(Color.white);
        jRadioButton2.setOpaque(false);
        jRadioButton2.setText("Alias");
        jRadioButton3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jRadioButton3.setForeground(Color.white);
        jRadioButton3.setOpaque(false);
        jRadioButton3.setText("MAC Address");
        jPanelItems.setOpaque(false);
        rootPanel.add(panel1, BorderLayout.CENTER);
        jCheckBox1.setSelected(true);
        jCheckBox2.setSelected(true);
        jCheckBox2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jCheckBox2.setForeground(Color.white);
        jCheckBox2.setOpaque(false);
        jCheckBox2.setText("Show Label");
        jCheckBox1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jCheckBox1.setForeground(Color.white);
        jCheckBox1.setOpaque(false);
        jCheckBox1.setText("Show Model Name");
        jPanel1.setOpaque(false);
        jButtonCancel1.setText("Cancel");
        jButtonCancel1.addActionListener(new LabelDisplaySelection_jButtonCancel1_actionAdapter(this));
        jButton2.setText("OK");
        jButton2.addActionListener(new LabelDisplaySelection_jButton2_actionAdapter(this));
        getContentPane().add(rootPanel);
        
        
        jPanel1.add(jButton2);
        jPanel1.add(jButtonCancel1);
        
        // Added in code order 1, 2, 3 from top to bottom: IP, MAC, Alias.
        jPanelItems.add(jRadioButton1);
        jPanelItems.add(jRadioButton3);
        jPanelItems.add(jRadioButton2);
        // Row 5 puts OK and Cancel at the bottom; the internal padding of 139 widens the dialog.
        panel1.add(jPanel1,                new GridBagConstraints(0, 5, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 139, 0));
        panel1.add(jCheckBox2,         new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 15, 2, 15), 0, 0));
        panel1.add(jCheckBox1,         new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 15, 2, 15), 0, 0));
        
        // The left inset of 30 indents the radio buttons under "Show Label".
        panel1.add(jPanelItems,        new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 30, 0, 0), 139, 0));
        this.setUndecorated(true);
    }
    /**
     * Only hides the dialog, so no callback is made; the controls keep their state until setInit
     * or the user changes them.
     */
    public void jButtoncancel_actionPerformed(ActionEvent e)
    {
        this.setVisible(false);
    }
    /**
     * labeltype uses the same codes as OK (1 IP, 2 MAC, 3 alias); any other value leaves the
     * current radio choice as it is. Changing jCheckBox2 here also fires the listener that updates
     * the radio enabling.
     */
    public void setInit(boolean showmodelname, boolean showlabel, int labeltype)
    {
        jCheckBox1.setSelected(showmodelname);
        jCheckBox2.setSelected(showlabel);
        if(labeltype==1)
        {
            jRadioButton1.setSelected(true);

        }else if(labeltype==2){
            jRadioButton3.setSelected(true);
        }else if(labeltype==3){
            jRadioButton2.setSelected(true);
        }
    }

    public void jButton2_actionPerformed(ActionEvent e)
    {
        /*
           MAC = 2, IP = 1, ALIAS = 3;
         */
         this.setVisible(false);
        // Unmatched cases fall to 3, so Alias being selected gives 3. The radio choice is still
        // read and passed on when "Show Label" is off and the buttons are disabled.
        int selection =1;
        if(jRadioButton1.isSelected())selection = 1;//ip
        else if(jRadioButton3.isSelected())selection = 2;//mac
        else selection = 3;//alias
        idmc.changeDisplayingLabelType(jCheckBox1.isSelected(), jCheckBox2.isSelected(), selection);
    }
    /*
    * Check for enable radio button.
    */
    public void jCheckBox2_stateChanged(ChangeEvent e)

    {
        // Keeps the radio buttons enabled only while "Show Label" is ticked.
        boolean state = jCheckBox2.isSelected();
       jRadioButton3.setEnabled(state);
       jRadioButton2.setEnabled(state);
       jRadioButton1.setEnabled(state);
    }
}
