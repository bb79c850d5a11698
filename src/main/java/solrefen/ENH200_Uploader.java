/*
 * Pushes a firmware file to one device over SNMP. It sets the file name and server address on the
 * device, triggers a TFTP pull from the local server, and polls the device's reported file size
 * until it equals the local file length. It then sends configuration-backup and upgrade commands.
 * Several instances built with an index and a total take turns, one index at a time in ascending
 * order, through the static next_device_idx and the uploader's pre-upgrade-done flag, both checked
 * under a lock on the shared uploader. run waits for its turn, does the transfer, then sets the
 * flag again to release the next index, and the last index shows the summary dialog.
 */
package solrefen;

import java.awt.Frame;
import java.io.File;

import javax.swing.JOptionPane;

public class ENH200_Uploader extends Thread {
    Frame parent;
    InterfaceUpload uploader;
    String ip;
    String ips[];
    File targetFile;
    Processing p;
    String finalAuthString = "";    
    String serverip;
    boolean success = false;

    /**
     * Counted in seconds by adding the pause length to a counter: wait_pre_fw_finished allows
     * 180/3 = 60 polls on its own turn and checkFileSize allows 180/5 = 36 polls.
     */
    int timeout = 180; //timeout when uploading => file download, file check, file upgrade
    
    InterfaceMainFrame imf;
    /**
     * Per-instance SNMP session; each sequence binds it to the device address with setupTarget
     * before any set or get.
     */
    SNMPClass snmpd = new SNMPClass();
    
    
    /**
     * Stays 0 with the first and third constructors, so such an instance takes the turn of index
     * 0.
     */
    int current_device_idx = 0; 
    int total_upgrade_device_num = 0; 
    /**
     * Shared by all instances: incremented in run only after a size match and the upgrade command,
     * and read by the last index for the summary count.
     */
    static int success_upgrade_device_num = 0; 
    /** The index of the device whose turn comes next; reset with success_upgrade_device_num. */
    static int next_device_idx = 0;
    
    public ENH200_Uploader(Frame parent, String ip, File targetFile, Processing p, InterfaceMainFrame imf, String serverip, InterfaceUpload uploader){
        
        this.parent = parent;
        this.uploader = uploader;
        this.ip = ip;
        this.p = p;
        this.targetFile = targetFile;
        this.imf = imf;
        this.serverip = serverip;
    }
    
    /**
     * Used for multi-device runs: current_idx sets the turn order and total_num lets the instance
     * recognise the last device.
     */
    public ENH200_Uploader(Frame parent, String ip, File targetFile, Processing p, InterfaceMainFrame imf, String serverip, InterfaceUpload uploader, int current_idx, int total_num){
        
        this.parent = parent;
        this.uploader = uploader;
        this.ip = ip;
        this.p = p;
        this.targetFile = targetFile;
        this.imf = imf;
        this.serverip = serverip;
        
        this.current_device_idx = current_idx;
        this.total_upgrade_device_num = total_num;
    }
    
    public ENH200_Uploader(Frame parent, String []ips, File targetFile, Processing p, InterfaceMainFrame imf, String serverip, InterfaceUpload uploader){
        
        this.parent = parent;
        this.uploader = uploader;
        this.ips = ips;
        this.p = p;
        this.targetFile = targetFile;
        this.imf = imf;
        this.serverip = serverip;
    }

    /**
     * Sets the progress label and maximum, then starts the thread, which executes run; for index 0
     * of 3 the label reads "Uploading file to 1th/3 device(...)".
     */
    public void upload(){
        p.label.setText("Uploading file to " + (current_device_idx+1) + "th/" + total_upgrade_device_num +" device(" + ip + ").. " );

        p.setMax((int)targetFile.length());
        this.start();
    }

    /**
     * Single-device sequence without turn-taking; it uses the main frame's FTP start and stop, and
     * stops FTP on both the failure and the finish path.
     */
    public void orig_run(){
        snmpd.setupTarget(ip, false);
        clearFirmware(snmpd);  
        imf.startFTP();
        if (tftp_uploadFile(snmpd, serverip) == false){
            uploader.setProgressDone(1);
            uploader.completeUpload(1, "Upload failed: SNMP", 1, "");
            imf.stopFTP();
            return;
        }
        
        if (checkFileSize(snmpd, targetFile.length())){
            backupCfg(snmpd);
            upgradeFirmware(snmpd);
            uploader.setProgressDone(1);
            imf.setStatusMsg(serverip+" is upgrading firmware..");
            JOptionPane.showMessageDialog(parent, "The firmware upgrade is in process and it takes about 60 seconds.\nAfter that the system would reboot automatically.", "Upgrading", JOptionPane.INFORMATION_MESSAGE);
        }else{
            uploader.setProgressDone(1);
            uploader.completeUpload(1, "Upload failed", 1, "");
        }
        
        imf.stopFTP();
 
    }
    
    /**
     * Returns true once the uploader's flag is set while next_device_idx equals this index,
     * clearing the flag and advancing the index so only one waiter passes per release; index 0
     * passes only if the flag is already set when it starts.
     */
    public boolean wait_pre_fw_finished()
    {
        int cnt = 0;
        
        // cnt rises only on this device's own turn, so waiting behind earlier devices has no
        // limit; once its turn comes it gets 60 polls of 3 seconds.
        while (cnt < timeout){
            try{
                // The devices' threads start together: they take the turn one at a time, in index
                // order, so the last index is the last device and reports the total.
                synchronized (uploader) {
                    if (current_device_idx == next_device_idx)
                        cnt+=3; // only time spent on this device's own turn counts
                    if (uploader.getPreFWUpgradeDone() && current_device_idx == next_device_idx) {
                        next_device_idx++;
                        uploader.setPreFWUpgradeDone(false);
                        return true;
                    }
                }
                // Sleeping outside the lock lets the other waiting threads check the turn in the
                // meantime.
                Thread.currentThread().sleep(3000);
            }catch(Exception ex){}
        }
        
        
        synchronized (uploader) {
            next_device_idx++; // pass the turn on so the following devices are not skipped
        }
        ConstantClass.showErrMsgDlg("TFTP file download timeout! (Max waiting time of previuos downloading F/W is " +
                                                                                      + timeout + " seconds)");
        return false;
        
    }
    
    /**
     * Variant of run that reports progress per index through setMax2 and setProgressDone2, uses
     * the main frame's FTP server and sends no upgrade command; it releases the next device on
     * both paths.
     */
    public void run_bak() {
        
        if (wait_pre_fw_finished() == false)
            return;
        
        new Thread(p).start();

        snmpd.setupTarget(ip, false);
        
        uploader.setProgressObj(current_device_idx);
        uploader.setMax2(current_device_idx, (int)targetFile.length());        
        
        clearFirmware(snmpd);
        imf.startFTP();
        
        if (tftp_uploadFile(snmpd, serverip) == false){
            uploader.setProgressDone2(current_device_idx, 1);
            uploader.completeUpload(1, "Upload failed: SNMP", 1, "");
            imf.stopFTP();
            uploader.setPreFWUpgradeDone(true); //release the wait of the next device
            return;
        }

        if (checkFileSize(snmpd, targetFile.length())){

            backupCfg(snmpd);
            uploader.setProgressDone2(current_device_idx, 1);
            imf.setStatusMsg(serverip+" is upgrading firmware to device (" + ip + ")..");
        }else{
            uploader.setProgressDone2(current_device_idx, 1);
            uploader.completeUpload(1, "Upload failed", 1, "");
        }
        
        if (current_device_idx == total_upgrade_device_num-1){
            JOptionPane.showMessageDialog(parent, "The firmware upgrade on " + total_upgrade_device_num + " devices is in process " +
                                                   "and it takes about 60 seconds.\nAfter that the system would reboot automatically."
                                                   , "Upgrading", JOptionPane.INFORMATION_MESSAGE);
            
        }
        
        imf.stopFTP();
        uploader.setPreFWUpgradeDone(true); //finished, let next device continue
    }    
    
    
    @Override
    public void run() {
    
        if (wait_pre_fw_finished() == false)
        {
            return;
        }
       
        snmpd.setupTarget(ip, false);
        
        // A missing TFTP execute object makes the device be skipped, with the next one released
        // before returning.
        if (ConstantClass.noSuchObject(snmpd, ip, MeshMibClass.uploadDownloadExecutetftp_oid)){
            JOptionPane.showMessageDialog(parent, "This function is NOT supported in current firmware version.\nPlease upgrade device firmware to the latest one via WEB first", ip+" Upload Failed", JOptionPane.ERROR_MESSAGE);
            uploader.setPreFWUpgradeDone(true); //release the wait of the next device
            
            // If the skipped device is the last one, the summary still appears, but only when at
            // least one earlier device reached the upgrade command.
            if (current_device_idx == total_upgrade_device_num-1 && success_upgrade_device_num != 0){
            JOptionPane.showMessageDialog(parent, "The firmware upgrade on " + success_upgrade_device_num + " devices is in process " +
                                                   "and it takes about 60 seconds.\nAfter that the system would reboot automatically."
                                                   , "Upgrading", JOptionPane.INFORMATION_MESSAGE);
                
            }            
            return;
        }
            
        
        uploader.setProgressObj(current_device_idx);
        uploader.setMax((int)targetFile.length());
        uploader.setLabelText("Uploading File to " + (current_device_idx+1) + "th/" + total_upgrade_device_num +" device(" + ip + ").. " );

        
        new Thread(p).start(); //fill up progress bar
        clearFirmware(snmpd);

        // open tftp server as specified directory
        ConstantClass.debug("open tftp server with file path: " + ConstantClass.FILE_HOME_DIR);        
        // The device pulls the file from this local TFTP server, so it is opened before the
        // trigger and closed on both the failure exit and the normal exit.
        ConstantClass.openTftpServer(ConstantClass.FILE_HOME_DIR);
    
        // On SNMP failure the servers are shut and the flag is set before returning, so later
        // indices are not left waiting.
        if (tftp_uploadFile(snmpd, serverip) == false){
            uploader.setProgressDone(1);
            uploader.completeUpload(1, "Upload to "+(current_device_idx+1)+"th device failed: SNMP", 1, "");
            ConstantClass.closeTftpServer();
            imf.stopFTP();
            uploader.setPreFWUpgradeDone(true); //release the wait of the next device
            return;
        }

        
        // Blocks for up to 36 polls of 5 seconds while the device downloads; only a size equal to
        // the local file's length leads to backup and upgrade.
        if (checkFileSize(snmpd, targetFile.length())){

            backupCfg(snmpd);
            upgradeFirmware(snmpd);
            uploader.setProgressDone(1); //only for progress bar
            success_upgrade_device_num ++;
            imf.setStatusMsg(serverip+" is upgrading firmware to device (" + ip + ")..");
        }else{
            uploader.setProgressDone(1); //only for progress bar
            uploader.completeUpload(1, "Upload to "+(current_device_idx+1)+"th device failed", 1, "");
        }
        
        // Example: with 3 devices where index 1 fails its size check and the others pass, index 2
        // reports 2 devices.
        if (current_device_idx == total_upgrade_device_num-1){
            JOptionPane.showMessageDialog(parent, "The firmware upgrade on " + success_upgrade_device_num + " devices is in process " +
                                                   "and it takes about 60 seconds.\nAfter that the system would reboot automatically."
                                                   , "Upgrading", JOptionPane.INFORMATION_MESSAGE);
            
        }
        

        
        ConstantClass.closeTftpServer();
        imf.stopFTP();
        uploader.setPreFWUpgradeDone(true); //finished, let next device continue
        
    } 
    
    
    
    /**
     * Each of these three command methods writes integer 1 to one command object and ignores the
     * status of the set.
     */
    public void clearFirmware(SNMPClass snmpd){

        snmpd.setupPDU_for_set(MeshMibClass.firmwareClearCommand_oid, "1", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
    }

    public void upgradeFirmware(SNMPClass snmpd){

        snmpd.setupPDU_for_set(MeshMibClass.firmwareUpgradeCommand_oid, "1", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
    }

    public void backupCfg(SNMPClass snmpd){

        snmpd.setupPDU_for_set(MeshMibClass.firmwareCfgBackupCommand_oid, "1", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
    }

    /**
     * Builds an ftp URL from the fixed FTP user, the configured password, the given server address
     * and the file name, and hands it to the device in one set; status 0 means success.
     */
    public boolean ftp_uploadFile(SNMPClass snmpd, String ip){
        String passwd;
        passwd = ConstantClass.FTP_PWD;

        snmpd.setupPDU_for_set(MeshMibClass.firmwareDownloadCommand_oid, "ftp://fwuser:"+passwd+"@"+ip+"/"+targetFile.getName(), ConstantClass.TYPE_STRING);
        int success = snmpd.snmpSet();
        if (success == 0){
            return true;
        }else{
            return false;
        }

    }
    /**
     * The ip parameter is the address of the server the device downloads from, not the device's
     * own address.
     */
    public boolean tftp_uploadFile(SNMPClass snmpd, String ip){
        int success = -1;

        //FW file name
        snmpd.setupPDU_for_set(MeshMibClass.uploadDownloadFilename_oid, targetFile.getName(), ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
        
        //Current agent need to set ip address first, then excute tftp

        //ENH200 server ip
        snmpd.setupPDU_for_set(MeshMibClass.uploadDownloadIpaddress_oid, ip, ConstantClass.TYPE_IPADRRESS);
        snmpd.snmpSet();
        

        //trigger excute tftp
        snmpd.setupPDU_for_set(MeshMibClass.uploadDownloadExecutetftp_oid, "0", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(MeshMibClass.uploadDownloadExecutetftp_oid, "1", ConstantClass.TYPE_INTEGER);
        // Only the status of this final set decides the result; the statuses of the first three
        // sets are ignored.
        success = snmpd.snmpSet();

        if (success == 0){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Writes 0 to the TFTP execute object alone and returns true when that set reports status 0.
     */
    public boolean tftp_uploadFile_done(SNMPClass snmpd){
        int success = -1;

        snmpd.setupPDU_for_set(MeshMibClass.uploadDownloadExecutetftp_oid, "0", ConstantClass.TYPE_INTEGER);
        success = snmpd.snmpSet();

        if (success == 0){
            return true;
        }else{
            return false;
        }

    }


    /**
     * The GET PDU is built once and reused for every poll. Returns true on the first exact size
     * match. A null reply or an unparsable size advances the counter after the same pause.
     */
    public boolean checkFileSize(SNMPClass snmpd, long filesize){
        snmpd.setupPDU_for_get(MeshMibClass.firmwareFileSize_oid);
        int cnt = 0;
        while (cnt < timeout){ //poll the remote file size until it matches or the timeout is reached
            // The counter rises before each poll, so a timeout of 180 allows 36 polls of about 5
            // seconds each.
            cnt+=5;
            try{

            String remotesize = snmpd.snmpGet();
            if (remotesize == null) {
                Thread.currentThread().sleep(5000);
                continue;
            }
            long remote_size = Long.parseLong(remotesize);
            uploader.setProgress((int)remote_size);
            if (filesize != remote_size){
                Thread.currentThread().sleep(5000);
                continue;
            }

            return true;
            }catch(Exception ex){
                try{
                    Thread.sleep(5000);
                }catch(InterruptedException ie){}
            }
        }

        ConstantClass.showErrMsgDlg("TFTP file download timeout! (Max waiting time is "
                                                                                  + timeout + " seconds)");
        return false;
    }

}
