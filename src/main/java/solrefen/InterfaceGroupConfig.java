package solrefen;

public interface InterfaceGroupConfig {
	public void setParamList(String param_list);
	
	public void updateSelectionOldDesign(boolean changedType,String[] param_list,String unused);
	
	public void updateSelection(boolean changedType,String[] param_list,int unused);
	
	public void paramNotFound();
	
	public void paramFound();
	
	public void setSelected();
}
