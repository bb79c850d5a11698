/*
 * A modal dialog for renaming one device, identified by ip, inside an InterfaceDMapContainer. It
 * opens with the text field set to the current name. OK rejects empty input, calls setDisplayName
 * only when the text differs from the old name, and then closes. Cancel just closes the dialog.
 * The container's frame is the dialog's owner, so the dialog stays modal over it.
 */
package solrefen;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class ChangeAliasDialog extends JDialog{
    JPanel panel1 = new JPanel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JButton jButtoncancel = new JButton();
    JButton jButtonOK = new JButton();
    JLabel jLabel1 = new JLabel();
    JTextField jAlias = new JTextField();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    InterfaceDMapContainer imf;
    String oldname = "";
    String ip = "";

    /**
     * The container must not be null, because its frame is read in the super call before anything
     * else. A failure while building the dialog is only printed.
     */
    public ChangeAliasDialog(InterfaceDMapContainer imf,String ip,String oldname) {
        super(imf.getFrame(),"Change AP Alias",true);
        this.imf  = imf;
        this.ip = ip;
        this.oldname = oldname;
        try {
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            jbInit();
            this.pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        panel1.setLayout(gridBagLayout2);
        jButtoncancel.setToolTipText("");
        jButtoncancel.setText("Cancel");
        jButtoncancel.addActionListener(new ChangeAliasDialog_jButtoncancel_actionAdapter(this));
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new ChangeAliasDialog_jButtonOK_actionAdapter(this));
        jPanel1.setLayout(gridBagLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        // The ip appears in the prompt so the user can see which device is being renamed.
        jLabel1.setText("Enter the alias for the AP (" + ip + ")");
        this.getContentPane().add(panel1);
        jAlias.setText(oldname);
        jPanel2.add(jButtonOK);
        jPanel2.add(jButtoncancel);
        // The negative internal padding shrinks the label's minimum width, so a long prompt does
        // not force a wide dialog.
        jPanel1.add(jLabel1,                         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 15), -1000, 0));
        jPanel1.add(jAlias,         new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 15), 0, 0));
        panel1.add(jPanel2,         new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 214, 0));
        panel1.add(jPanel1,      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
          ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }
    public void jButtoncancel_actionPerformed(ActionEvent e) {
        this.dispose();
    }

    /**
     * Any non-empty text is accepted, including text that is only spaces. Submitting the old name
     * unchanged closes the dialog without calling the container.
     */
    public void jButtonOK_actionPerformed(ActionEvent e) {
        String output =jAlias.getText();
        if(output.length() == 0) {
            JOptionPane.showMessageDialog(this,"No Alias is entered","Error",JOptionPane.ERROR_MESSAGE);
            return;
        }
        if(!oldname.equals(output))
            imf.setDisplayName(ip,output);
        this.dispose();
    }

}
