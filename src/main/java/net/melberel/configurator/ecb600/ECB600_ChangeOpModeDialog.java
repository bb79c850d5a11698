/*
 * Modal dialog that sets the operation mode of the 2.4GHz and 5GHz radios over SNMP and then
 * reboots the device. The constructor builds the widgets in jbInit, then preselects both combos
 * from device mode codes through setSelection. Two item handlers keep the combos coupled: when one
 * shows a mode whose label lacks "Access Point", the other is cut down to the two Access Point
 * entries. Save turns each label back into a code with getSelection, sends both sets, and on
 * success sends the reboot command and tells the caller-side interface to shut down.
 */
package net.melberel.configurator.ecb600;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import solrefen.ConstantClass;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ECB600_ChangeOpModeDialog extends JDialog
{
	   /**
	    * SNMP session supplied by the caller; every set in this dialog goes through it, and its
	    * address appears in the rebooting status text.
	    */
	   SNMPClass snmpd;
	   public JPanel panel1 = new JPanel();
	   JPanel jPanel1 = new JPanel();
	   JPanel jPanel2 = new JPanel();
	   JPanel jPanel3 = new JPanel();
	   ImageIcon dimg = new ImageIcon("img/btn_short.png");
	   DButton jButtonCancel = new DButton(dimg);
	   DButton jButtonSave = new DButton(dimg);
	   JTextArea jTextArea1 = new JTextArea();
	   BorderLayout borderLayout2 = new BorderLayout();
	   JLabel jLabel1 = new JLabel();
	   JComboBox jMode = new JComboBox();
	   GridBagLayout gridBagLayout1 = new GridBagLayout();
	   GridBagLayout gridBagLayout2 = new GridBagLayout();
	   InterfaceECB600 ieap;
	   JLabel jLabel2 = new JLabel();
	   JComboBox jMode2 = new JComboBox();
	   /**
	    * Kept in fields so each item handler can remove and re-add these exact listener instances
	    * while it rebuilds the other combo.
	    */
	   ECB600_ChangeOpModeDialog_jMode2_itemAdapter e2i = new ECB600_ChangeOpModeDialog_jMode2_itemAdapter(this);
	   ECB600_ChangeOpModeDialog_jMode_itemAdapter e1i = new ECB600_ChangeOpModeDialog_jMode_itemAdapter(this);

	   /**
	    * mode1 and mode2 are device codes for the 2.4GHz and 5GHz combos. jbInit has already
	    * attached the listeners, so applying mode1 can shrink the 5GHz list before mode2 is
	    * applied. Any exception during setup is only printed, and the dialog is left as far as it
	    * got.
	    */
	   public ECB600_ChangeOpModeDialog(Frame owner, int mode1, int mode2, SNMPClass snmpd, InterfaceECB600 ieap)
	   {
	      super(owner, "Change Operation Mode", true);
	      this.snmpd = snmpd;
	      this.ieap = ieap;
	      try {
	        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	         jbInit();
	         setSelection(1, mode1);
	         setSelection(2, mode2);
	         pack();
	      }
	      catch(Exception e) {
	        e.printStackTrace();
	      }
	   }
	   /**
	    * Both combos are filled before their listeners are attached near the end, so these addItem
	    * calls trigger no rebuild. The six labels must match the strings tested in getSelection,
	    * setSelection and both item handlers.
	    */
	   private void jbInit() throws Exception {

      jMode.addItem("Access Point");
      jMode.addItem("Client Bridge");
      jMode.addItem("WDS - Access Point");
      jMode.addItem("WDS - Bridge");
      jMode.addItem("WDS - Station");
      jMode.addItem("Repeater");
      
      jMode2.addItem("Access Point");
      jMode2.addItem("Client Bridge");
      jMode2.addItem("WDS - Access Point");
      jMode2.addItem("WDS - Bridge");
      jMode2.addItem("WDS - Station");
      jMode2.addItem("Repeater");	  
	   
	  
	  
      panel1.setLayout(gridBagLayout1);
	   panel1.setBackground(VersionClass.templateColor1);
	    jButtonCancel.setText("Cancel");
	    jButtonCancel.addActionListener(new
	         ECB600_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
	    jButtonSave.setText("Save");
	    jButtonSave.addActionListener(new
	         ECB600_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
	    jTextArea1.setFont(new Font("Monospaced", 0, 11));
	    jTextArea1.setForeground(Color.white);

	    jTextArea1.setBorder(BorderFactory.createEtchedBorder());
	    jTextArea1.setOpaque(false);
	    jTextArea1.setText("WARNING: The system would reboot automatically after change mode.");
	    jTextArea1.setLineWrap(true);
	    jTextArea1.setWrapStyleWord(true);
	    jPanel3.setLayout(borderLayout2);
	    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
	    jLabel1.setForeground(Color.white);
      jLabel1.setText("5GHz Operation Mode");
	    jPanel3.setOpaque(false);
      jPanel2.setOpaque(false);
      jPanel1.setOpaque(false);
      jPanel1.setLayout(gridBagLayout2);

      jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel2.setForeground(Color.white);
      jLabel2.setText("2.4GHz Operation Mode");

      jMode2.addItemListener(e2i);
      jMode.addItemListener(e1i);

	    this.getContentPane().add(panel1);
	    jPanel2.add(jButtonSave);
	    jPanel2.add(jButtonCancel);
	    jPanel3.add(jTextArea1,  BorderLayout.CENTER);
      // Rows of panel1: row 0 holds the warning text, row 1 the labels and combos, row 3 the
      // buttons; row 3 has weighty 1.0, so it takes any extra height.
      panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
    	     ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
      // jMode sits in row 0 beside the 2.4GHz label, and jMode2 in row 1 beside the 5GHz label,
      // which matches the OIDs each is saved to.
      jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));

        panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
	    panel1.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
	    	     ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
      jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
      jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 10, 3));
      jPanel1.add(jMode2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 40, 0));
	    jTextArea1.setEditable(false);

	    // pack in the constructor uses this preferred size, so the dialog opens at 380 by 215
	    // pixels.
	    this.setPreferredSize(new Dimension(380, 215));
	   }

	   /**
	    * Both mode sets are sent even when the first fails, and both must return 0 before the
	    * reboot command goes out. For example, Repeater for 2.4GHz and Access Point for 5GHz sends
	    * 8 and 1. A nonzero result or any exception falls through to the error message, and the
	    * dialog stays open.
	    */
	   public void jButtonSave_actionPerformed(ActionEvent e)
	    {
	       try {
	         String selection1 = getSelection(1) + "";
           String selection2 = getSelection(2) + "";
           snmpd.setupPDU_for_set(PrivateMibClass.wlan24GOpMode_oid, selection1, ConstantClass.TYPE_INTEGER);
           int out1 = snmpd.snmpSet();
	         snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, selection2, ConstantClass.TYPE_INTEGER);
	         int out2 = snmpd.snmpSet();

	         if (out1 == 0 && out2 == 0) {
	           snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid,"1",ConstantClass.TYPE_INTEGER);
	           snmpd.snmpSet();
	           ieap.setStatusMsg(snmpd.getIP()+" is rebooting..");
	           JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
	           // The dialog then closes through the cancel handler, which ignores its event
	           // argument, so null is passed.
	           ieap.turnoff();
	           jButtonCancel_actionPerformed(null);
	           return;
	         }
	       }
	       catch (Exception ex) {
	        ex.printStackTrace();
	       }
	       JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
	    }

	    public void jButtonCancel_actionPerformed(ActionEvent e) {
	      this.setVisible(false);
	      this.dispose();
	    }


	    /**
	     * Combo 1 means jMode and any other number jMode2. Repeater maps to 8, not 6. An unmatched
	     * or null selection, which concatenation turns into "null", falls back to 1.
	     */
	    private int getSelection(int radio)
	    {
	    	JComboBox tmp = radio==1 ? jMode : jMode2;
	    	String out = tmp.getSelectedItem()+"";
	        if (out.equals("Access Point"))
	            return 1;
	          else if (out.equals("Client Bridge"))
	            return 2;
	          else if (out.equals("WDS - Access Point"))
	            return 3;
	          else if (out.equals("WDS - Bridge"))
	            return 4;
	          else if (out.equals("WDS - Station"))
	            return 5;
	          else if (out.equals("Repeater"))
	            return 8;
	          else
	            return 1;
	    }

	    /**
	     * Inverse of getSelection. Codes 1 and 2 pick by position, the others by label. An
	     * uneditable combo ignores a label missing from its shortened list, and a code other than
	     * 1 to 5 or 8 changes nothing.
	     */
	    private void setSelection(int radio, int value)
	    {
	    	JComboBox tmp = radio==1 ? jMode : jMode2;
	    	if (value == 1)
		        tmp.setSelectedIndex(0);
		      else if (value == 2)
		        tmp.setSelectedIndex(1);
		      else if (value == 3) {
		        tmp.setSelectedItem("WDS - Access Point");
		      }
		      else if (value == 4)
		        tmp.setSelectedItem("WDS - Bridge");
		      else if (value == 5)
		        tmp.setSelectedItem("WDS - Station");
		      else if (value == 8)
			        tmp.setSelectedItem("Repeater");
	    }

		/**
		 * Swing calls this for both the deselected and the selected event of one change, and the
		 * state is not checked; both calls read the new selection, so the rebuild comes out the
		 * same. The substring test lets both "Access Point" and "WDS - Access Point" keep the full
		 * list.
		 */
		public void jMode2_itemStateChanged(ItemEvent e)
		{
			Object currentItem = jMode.getSelectedItem();
			// Detached during the rebuild so removeAllItems, addItem and setSelectedItem do not
			// fire jMode_itemStateChanged and bounce back here.
			jMode.removeItemListener(e1i);
			jMode.removeAllItems();
			  if(!(jMode2.getSelectedItem().toString().indexOf("Access Point")==-1)) {
				  	jMode.addItem("Access Point");
				    jMode.addItem("Client Bridge");
				    jMode.addItem("WDS - Access Point");
				    jMode.addItem("WDS - Bridge");
				    jMode.addItem("WDS - Station");
				    jMode.addItem("Repeater");			  
				    // currentItem comes from a six- or two-item list, so it is always present
				    // here.
				    jMode.setSelectedItem(currentItem);
			  }
			  else{
				  	jMode.addItem("Access Point");
				    jMode.addItem("WDS - Access Point");
					// Keeps the label, not the position. "Access Point" and "WDS - Access Point"
					// survive; anything else stays on the first entry, since the short list has two
					// entries. For example, "WDS - Station" becomes "Access Point".
					jMode.setSelectedItem(currentItem);
			  }
			jMode.addItemListener(e1i);
		}
		/**
		 * Mirror of jMode2_itemStateChanged with the roles swapped. For example, picking Client
		 * Bridge in jMode leaves jMode2 with Access Point and WDS - Access Point, keeping its
		 * label if it is one of those.
		 */
		public void jMode_itemStateChanged(ItemEvent e)
		{
			Object currentItem = jMode2.getSelectedItem();			
			jMode2.removeItemListener(e2i);
			jMode2.removeAllItems();
			  if(!(jMode.getSelectedItem().toString().indexOf("Access Point")==-1)) {
				  	jMode2.addItem("Access Point");
				    jMode2.addItem("Client Bridge");
				    jMode2.addItem("WDS - Access Point");
				    jMode2.addItem("WDS - Bridge");
				    jMode2.addItem("WDS - Station");
				    jMode2.addItem("Repeater");			  
				    jMode2.setSelectedItem(currentItem);
			  }
			  else{
				  	jMode2.addItem("Access Point");
				    jMode2.addItem("WDS - Access Point");
				    jMode2.setSelectedItem(currentItem);
			  }
			jMode2.addItemListener(e2i);
		}
}
