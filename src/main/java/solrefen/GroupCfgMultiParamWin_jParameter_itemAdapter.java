/*
 * Hands every item selection change from the parameter list it watches to
 * GroupCfgMultiParamWin.jParameter_itemStateChanged with the same event.
 */
package solrefen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GroupCfgMultiParamWin_jParameter_itemAdapter implements ItemListener {
    private GroupCfgMultiParamWin adaptee;
    GroupCfgMultiParamWin_jParameter_itemAdapter(GroupCfgMultiParamWin adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e){
    	adaptee.jParameter_itemStateChanged(e);
    }
}
