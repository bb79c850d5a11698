/*
 * Shows a small window with a label, a progress bar and a button while a file uploads. The owner
 * calls setMax and then setVal as work advances, and when the value reaches the maximum the button
 * turns from Cancel to OK. Clicks reach jLabel_actionClicked through
 * Processing_jLabel_actionAdapter. Both exit paths hide the window and clear
 * InternalSetting.isUploading.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/**
 * Progress window shown while a file is uploading
 */
public class Processing extends Window  implements Runnable {
    int width = 100;
    int height = 100;

    JPanel panel = new JPanel();
    JLabel label = new JLabel("Uploading File.. ");
    JPanel panelx = new JPanel();
    JButton jLabel = new JButton("Cancel");
    JProgressBar jpb = new JProgressBar();
    InterfaceUpload iu = null;
    JPanel panelxx = new JPanel();

    Processing(Frame frame){
        super(frame);
        setVisible(false);
    }

    Processing(Frame frame,InterfaceUpload iu){
        super(frame);
        this.iu = iu;
        setVisible(false);
    }

    /**
     * The constructors only create the window hidden, so init must run before it appears, here on
     * whatever thread runs this.
     */
    public void run() {
        init();
    }

    public void setMax(int max){
        jpb.setMaximum(max);
    }

    public void setVal(int val){

        jpb.setValue(val);
        // Only an exact match with the maximum switches the button to OK, so a larger val never
        // does.
        if (val == jpb.getMaximum()){
            jLabel.setText("OK");
            setAlwaysOnTop(false);
        }
        repaint();

    }

    public void init() {
        setLayout(new BorderLayout());
        panelx.setLayout(new BorderLayout());

        add(panelx, BorderLayout.CENTER);
        // The button panel is added only when an InterfaceUpload was given, because the cancel
        // path calls into iu.
        if(iu!=null) panelx.add(panelxx, BorderLayout.SOUTH);
        panelxx.add(jLabel);

        panelx.setBorder(BorderFactory.createRaisedBevelBorder());
        panelx.add(panel,BorderLayout.CENTER);
        panelx.add(label,BorderLayout.NORTH);

        jLabel.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel.addActionListener(new Processing_jLabel_actionAdapter(this));
        label.setHorizontalAlignment(SwingConstants.CENTER);

        panel.add(jpb);
        jpb.setStringPainted(true);

        // 100*3+50 by 100*0+85 gives a 350 by 85 window.
        setSize(width*3+50, height*0+85);

        // center on screen
        Dimension dS = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dL = getSize();
            if (dL.width > dS.width)
                dL.width = dS.width;
            if (dL.height > dS.height)
                dL.height = dS.height;
        // Example: on a 1920 by 1080 screen the window lands at (785, 497).
        setLocation((dS.width-dL.width)/2, (dS.height-dL.height)/2);
        setVisible(true);

        // The button starts disabled, so neither Cancel nor OK can be clicked until it is enabled.
        jLabel.setEnabled(false);
        setAlwaysOnTop(true);

    }

    /**
     * The argument is not used.
     */
    public void hide(int i) {
        setVisible(false);
        dispose();
    }

    public void hideNotDispose() {
        setVisible(false);
    }

    public void jLabel_actionClicked(ActionEvent e) {
        setAlwaysOnTop(false);
        if(jLabel.getText().equals("Cancel")){
            int option = JOptionPane.showConfirmDialog(iu.getOwn(), "Are you sure you want to cancel this process?", "Cancel?", JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);
            // OK_OPTION and YES_OPTION share the value 0, so choosing OK in this OK/Cancel dialog
            // takes this branch.
            if(option == JOptionPane.YES_OPTION){
                iu.completeUpload(1,"Upload Failed: Terminated by User", -1, "");
                hide(0);
                InternalSetting.isUploading = false;
            }
        }
        else if (jLabel.getText().equals("OK")){
            hide(0);
            InternalSetting.isUploading = false;
        }
        else
            setAlwaysOnTop(true);
    }

}
