package solrefen;

interface InterfaceApPanel {
    public void upgradefirmware(String ip,String fileName,String FWVer);
    public void upgradefirmwares(String[] ips,String fileName,String FWVer);
}
