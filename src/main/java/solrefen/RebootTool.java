/*
 * A modal dialog lists access point IP addresses and, when the user presses the reboot button,
 * sends each one an SNMP set of integer 1 on a reboot OID chosen from that AP's model code. A
 * background thread walks the addresses in array order, sharing one SNMP client, and marks each
 * address with a tick or a cross icon. Progress is shown in the dialog's status label and also
 * sent to whichever of the two owner callback interfaces was supplied.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RebootTool extends JDialog{
	JScrollPane scrollpane = new JScrollPane();
	JPanel panel1 = new JPanel();
	JPanel jList = new JPanel();
	JPanel jPanel2 = new JPanel();
	/**
	 * Icons load from paths relative to the working directory: the faded icon marks an address not
	 * yet tried, the tick a sent reboot and the cross a failure.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
	ImageIcon imgfade = new ImageIcon("./img/faded.png");
	ImageIcon imgtick = new ImageIcon("./img/tick.png");
	ImageIcon imgcross = new ImageIcon("./img/cross.png");
	DButton jButtonCancel = new DButton(imgSettingBtn);
	DButton jButtonBoot = new DButton(imgSettingBtn);
	JPanel jPanel3 = new JPanel();
	JTextArea jLabel1 = new JTextArea();
	/**
	 * ips and model are parallel arrays, with model[i] the model code for ips[i], so model must be
	 * at least as long as ips.
	 */
	String[] ips;
	int[] model;
	/**
	 * Each constructor sets just one of these two callbacks and leaves the other null; both are
	 * checked for model names and status messages.
	 */
	InterfaceMainFrame imff=null;
	InterfaceDApUnit idap=null;
	JLabel[] ip_labels;
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	JLabel jStatus = new JLabel();
	/**
	 * One SNMP client is reused for every address, and each send sets up its target and PDU again
	 * first.
	 */
	SNMPClass snmpd = new SNMPClass();
	public RebootTool(Frame owner, String[] ips, int[] model, InterfaceMainFrame imf) {
		// The true flag makes the dialog modal to the owner frame.
		super(owner,"Reboot",true);
		this.ips=ips;
		this.model=model;
		imff=imf;
		// A failure while building the UI is only printed, so the dialog may still be returned
		// partly built.
		try {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Works like the other constructor but reports through the unit callback instead of the main
	 * frame.
	 */
	public RebootTool(Frame owner, String[] ips, int[] model, InterfaceDApUnit idap) {
		super(owner,"Reboot",true);
		this.ips=ips;
		this.model=model;
		this.idap=idap;
		try {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// ip_labels is sized to ips, so index i of a label, an address and a model code all refer
		// to the same AP.
		ip_labels = new JLabel[ips.length];
		panel1.setLayout(gridBagLayout1);
		jButtonCancel.setText("Close");
		jButtonCancel.addActionListener(new RebootTool_jButtonCancel_actionAdapter(this));
		jButtonBoot.setText("Reboot Now");
		jButtonBoot.addActionListener(new RebootTool_jButtonBoot_actionAdapter(this));
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel1.setForeground(Color.white);
		jLabel1.setOpaque(false);
		jLabel1.setEditable(false);
		jLabel1.setText("Click the 'Reboot Now' button to issue the reboot command to the following AP");
		jLabel1.setLineWrap(true);
		jLabel1.setWrapStyleWord(true);
		jList.setBackground(VersionClass.templateColor1);
		jList.setBorder(BorderFactory.createEtchedBorder());
		jList.setLayout(verticalFlowLayout1);
		jPanel3.setOpaque(false);
		jPanel3.setLayout(borderLayout1);
		jPanel2.setOpaque(false);
		scrollpane.setBorder(BorderFactory.createEtchedBorder());
		jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jStatus.setForeground(Color.cyan);
		jStatus.setText("");
		getContentPane().add(panel1);
		panel1.setBackground(VersionClass.templateColor2);
		scrollpane.setBackground(VersionClass.templateColor2);
		jPanel2.add(jButtonBoot);
		jPanel2.add(jButtonCancel);
		scrollpane.getViewport().add(jList);
		// Grid rows from the top are 0 for the instruction text, 1 for the scrollable address
		// list, 2 for the status line and 3 for the buttons. Row 1 is the only row with vertical
		// weight, so it takes any extra height.
		panel1.add(scrollpane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 25, 5, 25), 0, 0));
		jPanel3.add(jLabel1, BorderLayout.CENTER);
		panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
		panel1.add(jStatus, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 25, 0, 15), 0, 0));
		panel1.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 10));
		this.setPreferredSize(new Dimension(320, 250));

		// Each address starts with the faded icon, which sendCmd later replaces with a tick or a
		// cross.
		for (int i=0; i<ips.length ;i++) {
			ip_labels[i] = new JLabel(ips[i]);
			ip_labels[i].setForeground(Color.white);
			ip_labels[i].setIcon(imgfade);
			jList.add(ip_labels[i]);
		}
	}

	public void jButtonCancel_actionPerformed(ActionEvent e) {
		dispose();
	}

	public void jButtonBoot_actionPerformed(ActionEvent e) {
		// Each click starts a new thread, and the loop below handles the addresses one at a time
		// in array order.
		jStatus.setText("Rebooting..");
		new Thread() {
			public void run() {
				String model_str = "";
				for (int i=0; i<ips.length; i++) {
					// The model name in messages comes from the main frame's AP record lookup by
					// IP when that callback exists, otherwise from the unit callback; with neither
					// callback it is empty.
					if (imff!=null) {
						model_str = " (" + imff.searchApFromRecord(ips[i]).getModelName() + ")";
					}
					else if (idap!=null) {
						model_str = " (" + idap.getModelName() + ")";
					}
					else
						model_str = "";
					jStatus.setText("Rebooting.." + ips[i] + model_str);
					// Holding the client's lock keeps target setup, PDU setup and send together,
					// so threads from repeated clicks cannot mix one AP's target with another AP's
					// OID.
					synchronized (snmpd) {
					snmpd.setupTarget(ips[i], false);
					boolean isPrivate = false;
					String oid;
					// The model code picks the OID: three codes use the OID built from
					// VersionClass.HEADER, five use one enterprise suffix, one model uses another,
					// and every other code falls back to PrivateMibClass.executeRebootCmd_oid.
					if (model[i]==ConstantClass.MODEL_M9000 ||
						model[i]==ConstantClass.MODEL_HAP1000 ||
						model[i]==ConstantClass.MODEL_UNKNOWN ) {
						oid = ".1.3.6.1.4.1"+VersionClass.HEADER+"3.1.1.0";
						isPrivate = true;
					}
					else if (
							 model[i]==ConstantClass.MODEL_EAP150 ||
							 model[i]==ConstantClass.MODEL_EAP300 ||
							 model[i]==ConstantClass.MODEL_ECB150 ||
							 model[i]==ConstantClass.MODEL_ECB300 ||
							 model[i]==ConstantClass.MODEL_EAP100
							){
						oid = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.1.10.0";
					}
					else if (model[i]==ConstantClass.MODEL_ALL02850N) {
						oid = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".1.10.0";
						isPrivate = false;
					}
					else {
						oid = PrivateMibClass.executeRebootCmd_oid;
						isPrivate = true;
					}
					// Every model gets the same payload, the integer value 1 written to the chosen
					// OID.
					snmpd.setupPDU_for_set(oid, "1", ConstantClass.TYPE_INTEGER);
					// OK, ready to send the set command now
					sendCmd(i, model_str);
					}
					// The one-second pause between APs happens outside the lock; an interrupt is
					// ignored and the loop goes on.
					try { sleep(1000);} catch(Exception e) {}
				}
				// Done is shown once all addresses are handled, whether each one succeeded or not.
				jStatus.setText("Done");
			}
		}.start();
	}

	/**
	 * Must be called after the target and PDU for index i are set up. Returns true when the AP is
	 * marked as rebooting, and false when the set fails or throws.
	 */
	private boolean sendCmd(int i, String model_str) {
		try {
			int success = snmpd.snmpSet();
			// these models are marked as rebooting regardless of the set result
			if (model[i]==ConstantClass.MODEL_M9000 ||
				model[i]==ConstantClass.MODEL_HAP1000 ||
				model[i]==ConstantClass.MODEL_UNKNOWN) {
				ip_labels[i].setIcon(imgtick);
				if (imff!=null) {
					imff.setStatusMsg(ips[i]+ model_str +" is rebooting..");
				}
				else {
					idap.setStatusMsg(ips[i]+model_str+" is rebooting..");
				}
				return true;
			}
			else {
				// For the other models, a result of 0 from snmpSet counts as success; any other
				// value marks the address with a cross.
				if (success==0) {
					ip_labels[i].setIcon(imgtick);
					if (imff!=null) {
						imff.setStatusMsg(ips[i]+model_str+" is rebooting..");
					}
					else {
						idap.setStatusMsg(ips[i]+model_str+" is rebooting..");
					}
					return true;
				}
				else
					ip_labels[i].setIcon(imgcross);
			}
		} catch (Exception ex) {
			// Any exception from the send also leaves a cross and returns false.
			ip_labels[i].setIcon(imgcross);
		}
		return false;
	}
}
