/*
 * Builds one row panel for a wireless user: its name text, a signal bar with its dBm value, and a
 * Block button. Hovering turns the button red with a hand cursor, and leaving restores white and
 * the default cursor. A click opens BlockUserTool for this one user with the AP ip and model given
 * at construction.
 */
package solrefen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UserBar extends JPanel {
	JLabel jMac = new JLabel();
	JButton jButton1 = new JButton();
	String name = "";
	signalBar signal = new signalBar();
	int signalstrength = 0;
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel jVal = new JLabel();
	String apip = "";
	int model = 0;
	Frame frame;

	public UserBar(Frame frame,String name,int signalstrength,String apip,int model) {
		this.frame = frame;
		this.name = name;
		this.model = model;
		this.signalstrength = signalstrength;
		this.apip = apip;
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		this.setLayout(gridBagLayout1);
		jMac.setFont(new java.awt.Font("Monospaced", 0, 11));
		jMac.setText(name);
		jButton1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jButton1.setForeground(Color.white);
		jButton1.setMaximumSize(new Dimension(49, 14));
		jButton1.setMinimumSize(new Dimension(49, 14));
		jButton1.setOpaque(false);
		jButton1.setPreferredSize(new Dimension(49, 14));
		jButton1.setBorderPainted(false);
		jButton1.setContentAreaFilled(false);
		jButton1.setMargin(new Insets(0, 0, 0, 0));
		jButton1.setText("Block");
		jButton1.addMouseListener(new UserBar_jButton1_mouseAdapter(this));
		jButton1.addActionListener(new UserBar_jButton1_actionAdapter(this));
		this.setOpaque(false);
		jVal.setText("0dBm");
		signal.setBorder(BorderFactory.createRaisedBevelBorder());
		jVal.setAlignmentY((float) 0.0);
		// Grid columns are 0 name, 1 signal bar, 2 dBm text and 3 button. Only the bar has weightx
		// 1.0, so it takes any extra width.
		this.add(jVal, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		this.add(jMac, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		this.add(signal, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, -2));
		this.add(jButton1, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 0, 0));
		// The bar spans 0 to 60 and shows dBm + 95, so −95 dBm is empty, −35 dBm is full and −70
		// dBm sits at 25.
		signal.setMinimum(0);
		signal.setMaximum(60);
		signal.setValue(signalstrength + 95);
		jVal.setText(signalstrength + " dBm");
		
		jMac.setForeground(Color.white);
		jVal.setForeground(Color.white);
		
		jButton1.setVisible(VersionClass.LOGGED_IN_LEVEL==1);
		
		// This leaves the button hidden whatever the previous line set.
		jButton1.setVisible(false);
	}

	public void jButton1_actionPerformed(ActionEvent e) {
		// This user goes into one-element arrays, the same shape UserPanel builds from a multi-row
		// selection for BlockUserTool.
		String ips[] = {apip};
		String macs[]= {name};
		int models[] = {model};
		BlockUserTool btool = new BlockUserTool(frame,ips,macs,models,2,StatisticPanel.getInterface());
		MainFrame.centerFrame(btool);
	}
	
	public void jButton1_mouseEntered(MouseEvent e) {
		jButton1.setForeground(Color.red);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void jButton1_mouseExited(MouseEvent e) {
		jButton1.setForeground(Color.white);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
