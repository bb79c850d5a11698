/*
 * Callbacks that fill a parameter list, update its selectable values, report whether a parameter
 * was found and mark a selection.
 */
package solrefen;

public interface InterfaceGroupConfig {
	public void setParamList(String item);
	
	public void updateSelectionOldDesign(boolean isEnum,String[] selections,String unused);
	
	public void updateSelection(boolean isEnum,String[] selections,int param_index);
	
	public void paramNotFound();
	
	public void paramFound();
	
	public void setSelected();
}
