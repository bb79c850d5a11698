/*
 * Lets the user split IP addresses between an allowed list and a blocked list, then save the
 * blocked one. updateNodeList loads the blocked model from InternalSetting.Blocked_List and merges
 * a NodeList's addresses into the allowed model. The four move handlers shift entries between the
 * two DefaultListModels in memory only. Save writes the blocked model back into the shared vector,
 * notifies the InterfaceMainFrame and commits through MainApplication.is. Any moves not saved
 * before the next updateNodeList are replaced by the stored list.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class BlockListPanel extends JPanel {
  GridBagLayout gridBarLayout = new GridBagLayout();
  /**
   * Holds the same Vector object as InternalSetting.Blocked_List at construction, so clearing and
   * refilling it in save changes the shared list in place.
   */
  Vector BLOCKED_LIST = InternalSetting.Blocked_List;  
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();  
  JPanel jPanel4 = new JPanel();
  
  ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
  ImageIcon imgMoveLeft = new ImageIcon("./img/moveleft.png");
  ImageIcon imgMoveAllLeft = new ImageIcon("./img/moveallleft.png");
  ImageIcon imgMoveRight = new ImageIcon("./img/moveright.png");
  ImageIcon imgMoveAllRight = new ImageIcon("./img/moveallright.png");

  DButton jButtonSave = new DButton(imgSettingBtn);
  JLabel jLabel1 = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  JPanel jPanel5 = new JPanel();
  /**
   * jList1 displays blockedList in the right column, and jList2 displays allowedList in the left
   * column.
   */
  JList jList1 = new JList();
  JList jList2 = new JList();
  DefaultListModel allowedList = new DefaultListModel();
  DefaultListModel blockedList = new DefaultListModel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  JLabel jLabel2 = new JLabel();
  BorderLayout borderLayout4 = new BorderLayout();
  JLabel jLabel3 = new JLabel();
  DButton jButtonAllRight = new DButton(imgMoveAllRight);
  DButton jButtonAllLeft = new DButton(imgMoveAllLeft);
  DButton jButtonLeft = new DButton(imgMoveLeft);
  DButton jButtonMoveRight = new DButton(imgMoveRight);
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  InterfaceMainFrame isd;
  

  public BlockListPanel(InterfaceMainFrame isd) {
	  this.isd = isd;
	  
	  
	  try {
		  jbInit();
	  }
	  catch(Exception e) {
		  e.printStackTrace();
	  }
  }

  
	private void jbInit() throws Exception {

		this.setBackground(VersionClass.templateColor1);		
		jPanel1.setBackground(VersionClass.templateColor2);
		jPanel1.setLayout(gridBagLayout4);
		this.setLayout(gridBarLayout); 
		
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new
				BlockListPanel_jButtonSave_actionAdapter(this));
		
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE,
				1, 14));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Block List");
		jPanel4.setOpaque(false);
		jPanel4.setLayout(gridBagLayout2);
		jPanel3.setOpaque(false);		
		jPanel2.setLayout(gridBagLayout1);
		jPanel2.setOpaque(false);
			
		jList1.setModel(blockedList);
		jList2.setModel(allowedList);
		
		jButtonAllRight.addActionListener(new
				BlockListPanel_jButtonAllRight_actionAdapter(this));
		jButtonAllLeft.addActionListener(new
				BlockListPanel_jButtonAllLeft_actionAdapter(this));
		jPanel5.setLayout(gridBagLayout3);
		jPanel5.setOpaque(false);
		jPanel6.setLayout(borderLayout3);
		
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE,
				0, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("Allowed List");
		jPanel7.setLayout(borderLayout4);
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE,
				0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setText("Blocked List");
		jPanel6.setOpaque(false);
		jPanel7.setOpaque(false);
		jButtonMoveRight.addActionListener(new BlockListPanel_jButtonMoveRight_actionAdapter(this));
		jButtonLeft.addActionListener(new BlockListPanel_jButtonLeft_actionAdapter(this));

		this.add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 20, 10, 20), 0, 0));

		jPanel3.add(jButtonSave);  
		jPanel4.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 0), 0, 0));
		jScrollPane2.getViewport().add(jList2);
		jPanel2.add(jPanel6, new GridBagConstraints(0, 0, 1, 1, 0.5, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanel2.add(jPanel7, new GridBagConstraints(2, 0, 1, 1, 0.5, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanel6.add(jScrollPane2,  BorderLayout.CENTER);
		jPanel6.add(jLabel2,  BorderLayout.NORTH);
		jPanel7.add(jScrollPane1,  BorderLayout.CENTER);
		jPanel7.add(jLabel3,  BorderLayout.NORTH);
		jPanel2.add(jPanel5,  new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 0, 0, 0), 0, 0));
		// The move buttons stack in rows 0 to 3 with the two rightward buttons on top. The
		// all-left button sits in a row with weighty 1.0 anchored south, which pushes it and the
		// single-left button to the bottom.
		jPanel5.add(jButtonMoveRight, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		jPanel5.add(jButtonAllLeft, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0
                ,GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jButtonLeft, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		jPanel5.add(jButtonAllRight, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		jPanel1.add(jPanel2,  new GridBagConstraints(0, 1, 1, 1, 0.8, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
		jPanel1.add(jPanel4,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 277, 0));
		jPanel1.add(jPanel3,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.1
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jScrollPane1.getViewport().add(jList1);

	}
	/**
	 * Hides Save for non-admin users; the move buttons stay active, so changes can still be made
	 * but cannot be persisted from this panel.
	 */
	public void switchPermission(boolean isAdmin){
    	jButtonSave.setVisible(isAdmin);
    }

  /**
   * Resets the blocked model from the stored vector, discarding unsaved moves. It then drops any
   * allowed entry that is now blocked and adds node addresses found in neither list.
   */
  public void updateNodeList(NodeList nlist) {
    DefaultListModel dlm = new DefaultListModel();
    blockedList.clear();
    int i = 0 ;
    for (i = 0; i < BLOCKED_LIST.size(); i++) {
      blockedList.addElement(BLOCKED_LIST.get(i));
    }
    // Add trimmed data to allowed list
    int allow_list_size = allowedList.getSize();
    // The allowed entries are copied to dlm first, because allowedList is cleared before they are
    // filtered back in.
    for (i = 0 ; i < allow_list_size ; i++){
      dlm.add(i,allowedList.getElementAt(i));
    }
    allowedList.clear();
    for (i=0 ; i < allow_list_size; i++){
      Object tmp = dlm.getElementAt(i);
      // The insert index min(i, size) always equals the current size, since at most one entry is
      // added per pass, so survivors keep their order: [A,B,C] with B blocked becomes [A,C].
      if (blockedList.contains(tmp) == false)
	allowedList.add(Math.min(i, allowedList.getSize()),tmp);
    }
      
    // Here u can be below the list size, so new addresses are inserted near the front in node
    // order: allowed [A,C] with nodes [D,E] becomes [D,E,A,C]. Allowed addresses absent from the
    // node list are kept.
    for (int u = 0; u < nlist.getSize(); u++) {
      Object tmp = nlist.getIpAddressAt(u);
      if (allowedList.contains(tmp) == false &&
	  blockedList.contains(tmp) == false)
	allowedList.add(Math.min(u, allowedList.getSize()),  tmp);
    }
  }	

  public void jButtonLeft_actionPerformed(ActionEvent e) {
    int[] indices = jList1.getSelectedIndices();
    // Walking the selected indices from highest to lowest keeps the lower ones valid after each
    // removal. The moved entries are appended in reverse with no duplicate check, so selected
    // [X,Y] arrive as Y then X.
    for (int i = indices.length -1 ; i >=0 ; i--) {
      allowedList.addElement(blockedList.getElementAt(indices[i]));
      blockedList.removeElementAt(indices[i]);
    }
  }

  public void jButtonAllLeft_actionPerformed(ActionEvent e) {   
    // Only entries not already allowed are appended, so a value held in both lists ends up there
    // once; the blocked model is emptied afterwards.
    for (int i = 0; i < blockedList.size() ; i++)
      if (allowedList.contains(blockedList.get(i)) == false)
	allowedList.addElement(blockedList.get(i));
    blockedList.clear();
  }
  
  public void jButtonAllRight_actionPerformed(ActionEvent e) {
    // Mirror of the all-left move: allowed entries missing from the blocked list are appended,
    // then the allowed model is emptied.
    for (int i = 0; i < allowedList.size() ; i++)
      if (blockedList.contains(allowedList.get(i)) == false)
	blockedList.addElement(allowedList.get(i));
    allowedList.clear();
  }

  public void jButtonMoveRight_actionPerformed(ActionEvent e) {
    int[] indices = jList2.getSelectedIndices();
    // Same reverse walk as the leftward move, so each removal does not shift indices still waiting
    // to be processed.
    for (int i = indices.length - 1; i >= 0 ; i--) {
      blockedList.addElement(allowedList.getElementAt(indices[i]));
      allowedList.removeElementAt(indices[i]);
    }
  }

  public void jButtonSave_actionPerformed(ActionEvent e) {
    // Rebuilds the shared vector from the blocked model in display order.
    BLOCKED_LIST.clear();
    for (int i = 0 ; i < blockedList.size() ; i++)
      BLOCKED_LIST.add(blockedList.get(i));
    
    // The setting is updated before the frame is notified and the commit runs, so both see the new
    // list.
    InternalSetting.Blocked_List = BLOCKED_LIST;
    isd.blockListUpdated();
    MainApplication.is.commit();
  }
}
