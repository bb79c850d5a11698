/*
 * Lists the clients of a unit inside a scroll pane, one UserBar per client under a "Client List"
 * title. reloadData asks the unit to load its user data, and then either rebuilds the list or
 * swaps the whole scroll area for a not-supported placeholder. It must be called again for the
 * list to change, and it revalidates afterwards because it changes a panel that may already be on
 * screen.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class APPropertiesUsers extends JPanel {
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    Vector columns = new Vector();
    int int_list[] = new int[0];
    int search_list[] = new int[0];
    APPropertiesNotSupported apxsupport = new APPropertiesNotSupported();
    InterfaceDApUnit dau;
    JScrollPane jScrollPane1 = new JScrollPane();
    JPanel jPanel2 = new JPanel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    BorderLayout blayout = new BorderLayout();
    JLabel clienttitle = new JLabel();
    Frame frame;
    JLabel jnoclient = new JLabel();

    public APPropertiesUsers() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public APPropertiesUsers(Frame frame, InterfaceDApUnit dau) {
        try {
            this.dau = dau;
            this.frame = frame;
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        jPanel1.setBackground(Color.pink);
        jnoclient.setText("No Client");
        jnoclient.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 2, 12));
        jnoclient.setForeground(Color.white);
        jnoclient.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel2.setLayout(verticalFlowLayout1);
        jPanel2.setBackground(Color.cyan);
        jPanel2.setBackground(VersionClass.templateColor2);
        clienttitle.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        columns.add("MAC");
        columns.add("WLAN");
        columns.add("Actions");
        this.setLayout(borderLayout1);
        jPanel1.setLayout(borderLayout2);
        add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(jPanel2);
        jPanel2.add(clienttitle);
        clienttitle.setForeground(Color.WHITE);
        clienttitle.setText("Client List");
    }

    /**
     * Each entry of the user list is itself a Vector: element 0 is printed as the MAC, and element
     * 3 is parsed as an int signal value. A non-integer there throws NumberFormatException out of
     * this method, after jPanel2 has already been cleared.
     */
    public void reloadData() {
        if(dau.loadUserData()) {
            // Removing the placeholder first ensures that only one child is left in the CENTER
            // slot once jPanel1 is added back.
            this.remove(apxsupport);
            Vector ulist = dau.getUserList();
            // Clears the previous bars, and the title or "No Client" label, so that repeated
            // reloads never stack duplicates.
            jPanel2.removeAll();
            if(ulist.size()==0) {
                // With no clients, the panel switches to BorderLayout so the lone "No Client"
                // label fills it and stays centered; with clients, it goes back to the vertical
                // flow.
                jPanel2.setLayout(blayout);
                jPanel2.add(jnoclient);
            } else {
                jPanel2.setLayout(verticalFlowLayout1);
                jPanel2.add(clienttitle);
            }
            int rssi_idx = 4;
            for(int i=0; i < ulist.size(); i ++) {
                rssi_idx = 3;
                Vector tmp = (Vector)ulist.get(i);
                String mac = tmp.get(0).toString();
                int rssi = Integer.parseInt(tmp.get(rssi_idx).toString());
                int dbm = rssi;
                jPanel2.add(new UserBar(frame, mac, dbm, dau.getIP(), dau.getModelType()));
            }
            this.add(jPanel1, BorderLayout.CENTER);
        } else {
            // jPanel1 is removed rather than hidden, so only the placeholder stays in CENTER until
            // a later load succeeds.
            this.remove(jPanel1);
            this.add(apxsupport, BorderLayout.CENTER);
        }
        this.revalidate();
        this.repaint();
    }

}
