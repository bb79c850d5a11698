/*
 * Modal dialog that blocks or unblocks wireless clients by MAC address on their access points over
 * SNMP. The constructor stores three parallel arrays (addresses, MACs, models, read at the same
 * index) and builds one faded row per MAC. Execute starts a background thread that visits each
 * access point in turn: it first turns the MAC filter on, and only if that succeeds writes or
 * changes the client's entry, then marks the row with a tick or a cross. Reboot opens a separate
 * reboot dialog for the same access points, because the change needs a reboot to take effect.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.TableEvent;

public class BlockUserTool extends JDialog {
	public final static int DENY=2; // to deny or allow the mac from using the
									// mesh
	public final static int ALLOW = 1;
	JScrollPane scrollpane=new JScrollPane();
	
	JPanel panel1 = new JPanel();
	JPanel jList = new JPanel();
	JPanel jPanel2 = new JPanel();
	ImageIcon imgSettingBtn= new ImageIcon("./img/settingbtn2.png");
	ImageIcon imgfade= new ImageIcon("./img/faded.png");
	ImageIcon imgtick= new ImageIcon("./img/tick.png");
	ImageIcon imgcross= new ImageIcon("./img/cross.png");
	DButton jButtonCancel=new DButton(imgSettingBtn);
	DButton jButtonBoot=new DButton(imgSettingBtn);
	DButton jButtonReboot=new DButton(imgSettingBtn);
	JPanel jPanel3 = new JPanel();
	JPanel notice = new JPanel();
	JTextArea jLabel1 = new JTextArea();
	/**
	 * Drives the loop in the worker thread, so macs and models need at least as many entries as
	 * this array.
	 */
	String[] ips;
	JLabel[] ip_labels;
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	JLabel jStatus = new JLabel();
	JPanel jPanelReboot = new JPanel();
	String[] macs;
	int[] models;
	/**
	 * Only DENY is tested, so any other value, not just ALLOW, gives the unblock title, text and
	 * SNMP writes.
	 */
	int TYPE=DENY; // by default its to deny user
	JTextArea jNotice = new JTextArea();
	BorderLayout borderLayout2 = new BorderLayout();
	Frame owner;
	/**
	 * One client is shared by every access point: each iteration retargets it with setupTarget,
	 * then pairs each setupPDU_for_set with its own snmpSet.
	 */
	SNMPClass snmpd = new SNMPClass();
	public BlockUserTool(Frame owner, String[] ips,String[] macs,int[] model,int type, InterfaceMainFrame imf) {
		super(owner, (type==DENY) ? "Block User":"Unblock User", true);
		this.ips=ips;
		this.macs=macs;
		this.TYPE=type;
		this.models=model;
		this.owner=owner;
		// A failure while building the layout is only printed, so the dialog can still be shown
		// half built.
		try {
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		// Labels are sized by the address array but take their text from the MAC at the same
		// index.
		ip_labels= new JLabel[ips.length];
		panel1.setLayout(gridBagLayout1);
		jButtonCancel.setText("Close");
		jButtonCancel.addActionListener(new BlockUserTool_jButtonCancel_actionAdapter(this));
		jButtonBoot.setText("Execute");
		jPanelReboot.add(jButtonReboot);
		jPanelReboot.setOpaque(false);
		jButtonReboot.setText("Reboot");
		jButtonBoot.addActionListener(new BlockUserTool_jButtonBoot_actionAdapter(this));
		jButtonReboot.addActionListener(new BlockUserTool_jButtonReboot_actionAdapter(this));
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel1.setForeground(Color.white);
		jLabel1.setOpaque(false);
		jLabel1.setEditable(false);
		jLabel1.setText((TYPE==DENY) ? "Block the following client from associating to the AP" : "Unblock the following client to associate to the AP");
		jLabel1.setLineWrap(true);
		notice.setOpaque(false);
		jLabel1.setWrapStyleWord(true);
		jNotice.setBackground(VersionClass.templateColor2);
		jNotice.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 11));
		jNotice.setForeground(Color.white);
		jNotice.setOpaque(false);
		jNotice.setEditable(false);
		jNotice.setLineWrap(true);
		jNotice.setWrapStyleWord(true);
		jNotice.setForeground(Color.white);
		jNotice.setToolTipText("");
		jNotice.setText("* Note that you need to reboot the AP in order for the configuration to take effect");
		jList.setBackground(VersionClass.templateColor1);
		jList.setBorder(BorderFactory.createEtchedBorder());
		jList.setLayout(verticalFlowLayout1);
		jPanel3.setOpaque(false);
		jPanel3.setLayout(borderLayout1);
		jPanel2.setOpaque(false);
		scrollpane.setBorder(BorderFactory.createEtchedBorder());
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jStatus.setForeground(Color.cyan);
		jStatus.setText("");
		notice.setLayout(borderLayout2);
		this.getContentPane().add(panel1);
		panel1.setBackground(VersionClass.templateColor2);
		scrollpane.setBackground(VersionClass.templateColor2);
		jPanel2.add(jButtonBoot);
		jPanel2.add(jButtonCancel);
		scrollpane.getViewport().add(jList);
		panel1.add(scrollpane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 25, 5, 25), 0, 0));
		jPanel3.add(jLabel1, BorderLayout.CENTER);
		panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
		panel1.add(jStatus, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 25, 0, 15), 0, 0));
		panel1.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 10));
		panel1.add(notice, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
		panel1.add(this.jPanelReboot, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
		notice.add(jNotice, BorderLayout.CENTER);
		this.setPreferredSize(new Dimension(320,320));
		
		//fill list of client macs
		for(int i=0;i<ips.length;i++){
			ip_labels[i]=new JLabel(macs[i]);
			ip_labels[i].setForeground(Color.white);
			ip_labels[i].setIcon(imgfade);
			jList.add(ip_labels[i]);
		}
	}
	public void jButtonCancel_actionPerformed(ActionEvent e) {
		this.dispose();
	}
	public void jButtonReboot_actionPerformed(ActionEvent e) {
		// The same addresses and models are passed on, so the reboot dialog targets exactly the
		// access points listed here.
		RebootTool rTool= new RebootTool(owner, ips,models,StatisticPanel.getInterface());
		MainFrame.centerFrame(rTool);
	}
	public void jButtonBoot_actionPerformed(ActionEvent e) {
		// Execute stays disabled until the thread reaches the end of its loop, so a second run
		// cannot start over the first.
		jButtonBoot.setEnabled(false);
		jStatus.setText("Configuring..");
		new Thread(){
			public void run(){
				// Access points are handled one after another, and a failure on one only marks its
				// row before the next is tried.
				for(int i=0;i<ips.length;i++){
					jStatus.setText("Configuring.." + ips[i]);
					snmpd.setupTarget(ips[i],false);
					int status=0;
					try{
						// First one is to turn on filter
						// (value type argument: 2 for integers, 1 for strings)
						if(VersionClass.IS_DORADO){
							// models using the mac filter table
							if(models[i]==ConstantClass.MODEL_EAP150 || models[i]==ConstantClass.MODEL_EAP300 ||models[i]==ConstantClass.MODEL_ECB150 
									||models[i]==ConstantClass.MODEL_ECB300 || models[i]==ConstantClass.MODEL_EAP100){
								// Table-based models need two scalars set to 1 to turn filtering
								// on, and status keeps only the result of the last set.
								snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.4.1.0", "1", ConstantClass.TYPE_INTEGER);
								status=snmpd.snmpSet();
								snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.4.2.0", "1", ConstantClass.TYPE_INTEGER);
								status=snmpd.snmpSet();
							} else if(models[i]==ConstantClass.MODEL_HAP1000 || models[i]==ConstantClass.MODEL_M9000){
								snmpd.setupPDU_for_set(".1.3.6.1.4.1"+VersionClass.HEADER+"2.16.1.0", "1", ConstantClass.TYPE_INTEGER);
								status=snmpd.snmpSet();
							} else {
								// Other models in this build use a single scalar, and for them the
								// value 2 turns the filter on.
								snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.25.0", "2", ConstantClass.TYPE_INTEGER);
								status=snmpd.snmpSet();
							}
						} else{
							snmpd.setupPDU_for_set(".1.3.6.1.4.1"+VersionClass.HEADER+"2.16.1.0", "1", ConstantClass.TYPE_INTEGER);
							status=snmpd.snmpSet();
						}
						// 0 means the filter step succeeded; any other result skips the MAC step
						// and marks a cross.
						if(status==0){
							//Second one is to decide if allow or deny the user
							// Stays nonzero where no MAC entry is written.
							status=-1;
							try{
								if(VersionClass.IS_DORADO){
									if(models[i]==ConstantClass.MODEL_EAP150 || models[i]==ConstantClass.MODEL_EAP300 ||models[i]==ConstantClass.MODEL_ECB150 
											||models[i]==ConstantClass.MODEL_ECB300 || models[i]==ConstantClass.MODEL_EAP100){
										// Only the MAC column is read, and each row's position in
										// the returned list is later used as its table index, so
										// the third row is written at suffix .2.
										OID[] tablecolumns={new VariableBinding(new OID(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.4.3.1.2")).getOid()};
										List tableitem=snmpd.getTable(tablecolumns);
										int emptyrow=-1;
										boolean exitflag=false;
										for(int row=0,count=tableitem.size();row<count;row+=1){
											TableEvent event = (TableEvent) tableitem.get(row);
											VariableBinding[] vb = event.getColumns();
											String mac=vb[0].toValueString().trim();
											// Unblocking does not stop at the first match: every
											// row holding this MAC is set to 2, and if none match,
											// status stays -1 and the row gets a cross.
											if(TYPE!=DENY){
												//disable the entry of that mac
												if(mac.equals(macs[i])){
													snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.4.3.1.3."+row, "2", ConstantClass.TYPE_INTEGER);
													status=snmpd.snmpSet();
												}
												continue;
											}
											// this block codes will enable the status for that mac and
											// if that mac is not in the list then it will add it first
											if(emptyrow==-1 && mac.replaceAll(" ",":").equals("00:00:00:00:00:00")){
												emptyrow=row;
											}
											if(!mac.equals(macs[i]))
												continue;
											// An existing entry is enabled with 1 and the scan
											// stops, so no free row is used for it.
											snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.4.3.1.3."+row, "1", ConstantClass.TYPE_INTEGER);
											status=snmpd.snmpSet();
											exitflag=true;
											break;
										}
										// The MAC was not in the table, so it is written into the
										// free row and then enabled. With no free row, nothing is
										// added and the entry gets a cross.
										if(TYPE==DENY && !exitflag && emptyrow!=-1){
											//put in the mac
											snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.4.3.1.2."+emptyrow, macs[i], ConstantClass.TYPE_STRING);
											status=snmpd.snmpSet();
											// The enable write is sent only if writing the MAC
											// into the free row returned 0.
											snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.4.3.1.3."+emptyrow, "1", ConstantClass.TYPE_INTEGER);
											if(status==0)
												status=snmpd.snmpSet();
										}
									} else if(!(models[i]==ConstantClass.MODEL_HAP1000 || models[i]==ConstantClass.MODEL_M9000)){
										// These models take the upper-cased MAC as a string: one
										// scalar adds it to the block list and the other removes
										// it.
										if(TYPE==DENY)
											snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.26.0", macs[i].toUpperCase(), ConstantClass.TYPE_STRING);
										else
											snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.27.0", macs[i].toUpperCase(), ConstantClass.TYPE_STRING);
										status=snmpd.snmpSet();
									}
								}
									// A tick means the MAC step was written and its last set succeeded.
									ip_labels[i].setIcon(status==0 ? imgtick : imgcross);
							}catch(Exception e1){
								// continue skips the one-second pause, so the next access point is
								// contacted at once.
								ip_labels[i].setIcon(imgcross);
								continue;
							}
						}else
							ip_labels[i].setIcon(imgcross);
					}catch(Exception e){
						// A failure during the filter step still falls through to the pause below.
						ip_labels[i].setIcon(imgcross);
					}
					// The one-second pause is spent between access points before the next one is
					// contacted.
					try{
						//wait for 1 second before proceed to another AP to change
						sleep(1000);
					}catch(Exception e){
					}
				}
				// Reached only after every address has been tried, whatever each result was.
				jStatus.setText("Done");
				jButtonBoot.setEnabled(true);
			}
		}.start();
	}
}
