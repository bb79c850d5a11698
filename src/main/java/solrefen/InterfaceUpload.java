/*
 * Progress and result callbacks for an upload or download; HAP1000_Uploader calls setMax,
 * setProgress, setProgressDone and completeUpload. The methods ending in 2 take an extra index
 * argument.
 */
package solrefen;

import javax.swing.JPanel;

public interface InterfaceUpload {
	public void setProgress(int i);
	
	public void setProgress2(int i,int val);	
	
	public void setProgressDone(int state);
	
	public void setProgressDone2(int ps_idx,int state);	
	
	public void setMax(int pcnts);
	
	public void setMax2(int ps_idx,int max);
	
	public boolean getPreFWUpgradeDone();
	
	public void setPreFWUpgradeDone(boolean done);
	
	public void setProgressObj(int i);
	
	public void setLabelText(String text);
	
	public void setLabelText2(int ps_idx,String text);
	
	public JPanel getOwn();
	
	public void refreshTable(int status);
	
	public void completeDownload(String ip,int port);
	
	public void completeUpload(int type,String msg,int status,String file_path);
}
