package solrefen;

import javax.swing.JPanel;

public interface InterfaceUpload {
	public void setProgress(int i);
	
	public void setProgress2(int i,int port);	
	
	public void setProgressDone(int port);
	
	public void setProgressDone2(int port,int i);	
	
	public void setMax(int pcnts);
	
	public void setMax2(int pcnts,int port);
	
	public boolean getPreFWUpgradeDone();
	
	public void setPreFWUpgradeDone(boolean done);
	
	public void setProgressObj(int i);
	
	public void setLabelText(String text);
	
	public void setLabelText2(int port,String text);
	
	public JPanel getOwn();
	
	public void refreshTable(int status);
	
	public void completeDownload(String ip,int port);
	
	public void completeUpload(int type,String ip,int socket,String file_path);
}
