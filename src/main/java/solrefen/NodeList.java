/*
 * Keeps discovered devices in five parallel Vectors, where index i of ip, mac, opmode, model and
 * uptime describes one device. add, edit and delete find a device by MAC, or also by IP when the
 * given MAC is all zeros. Every change touches all five lists at the same index, so they stay
 * aligned.
 */
package solrefen;

import java.util.Vector;

public class NodeList {
	Vector ip = new Vector();
	Vector mac = new Vector();
	Vector opmode = new Vector();
	Vector model = new Vector();
	Vector uptime = new Vector();

	public void add(String ipaddress, String macaddress){
		// With duplicate detection on, a repeated IP only raises the dialog, and isExist below
		// still decides whether the entry is stored.
		if(VersionClass.DuplicateIpAddrDetect){
			if(isSameIPAdress(ipaddress, true)){
				
			}
		}
		if(isExist(ipaddress,macaddress)){ return;} //Prevent Duplicate
		ip.add(ipaddress);
		mac.add(macaddress);
		opmode.add("-1");
		model.add("Unknown");
		// uptime records when the entry was added, as epoch milliseconds in string form. opmode
		// "-1" and model "Unknown" stay as placeholders until edit fills them.
		uptime.add(System.currentTimeMillis()+"");
		
	}
	
	public int getSize(){
		return ip.size();
	}
	
	public boolean isSameIPAdress(String ip_compare, boolean debug){
		for(int i=0;i<getSize();i++){
			if(ip.get(i).toString().equals(ip_compare)){
				  if(debug){	ConstantClass.showErrMsgDlg ("Found duplicated IP address ("+ip_compare+"). " +
										"To disable this message, please set DuplicateIpAddrDetect = 0 in "+VersionClass.CUSTOM_FILE +" and restart controller.");}
					return true;
					}
				}
		return false;
	}

	public boolean isExist(String ip_compare,String mac_compare){ //An all-zero MAC is matched by IP instead
		for(int i=0;i<getSize();i++){
			if(mac_compare.equals("00:00:00:00:00:00") && ip.get(i).toString().equals(ip_compare))return true;
			if(mac.get(i).toString().equals(mac_compare)){
				return true;}
			}
		return false;
	}
	
	public void edit(String _ip, String _mac, String _opmode, String _model){
		for(int i=0;i<getSize();i++){
			// Only the first matching row is updated, and no match leaves the list unchanged.
			if((_mac.equals("00:00:00:00:00:00") && ip.get(i).equals(_ip))||mac.get(i).toString().equals(_mac)){ 
				opmode.set(i, _opmode);
				model.set(i, _model);
				break;}
			}
	}

	public String getRow(int i){		
		if(i>=ip.size()){
			return "";
		}
		String model_lbl = model.get(i).toString();
		if(model_lbl.equals(""))model_lbl ="Unknown";
		return ip.get(i)+" ("+model_lbl+")";
	}
	
	public void print(){
		System.out.println("\nIP List:");
		for(int i=0;i<ip.size();i++)
		System.out.println(ip.get(i)+"["+mac.get(i)+"]: "+opmode.get(i)+" ["+uptime.get(i)+"]");
	}
	
	public void clear(){
		ip.removeAllElements();
		mac.removeAllElements();
		opmode.removeAllElements();
		model.removeAllElements();
		uptime.removeAllElements();
	}
	
	public void delete(String ipaddress, String macaddress){
		for(int i=0;i<getSize();i++){
			if((macaddress.equals("00:00:00:00:00:00") && ip.get(i).equals(ipaddress))||mac.get(i).equals(macaddress)){
				// The break matters because indexes after a removed row shift down by one.
				ip.remove(i);
				mac.remove(i);
				opmode.remove(i);
				model.remove(i);
				uptime.remove(i);
				break;}
		}		
	}
	
	public Object getIpAddressAt(int row){
		return ip.get(row);
	}
	
	public Object getMacAddressAt(int row){
		return mac.get(row);
	}
	
	public Object getModelAt(int row){
		return model.get(row);
	}

}
