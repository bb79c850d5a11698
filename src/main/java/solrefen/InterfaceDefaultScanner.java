/*
 * Callbacks a scanner uses to report each unit it finds by ip and MAC, and to post status text.
 */
package solrefen;

interface InterfaceDefaultScanner {
	public void foundUnit(String ip,String mac);
	
	public void setStatus(String msg);
}
