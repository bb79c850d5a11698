/*
 * Firmware upgrade requests for one device ip or an array of ips, each with a file name and a
 * server ip.
 */
package solrefen;

interface InterfaceApPanel {
    public void upgradefirmware(String ip,String fileName,String serverip);
    public void upgradefirmwares(String[] ips,String fileName,String serverip);
}
