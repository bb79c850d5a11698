package solrefen;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * Firmware upgrade of two same-model APs of the stand-in from the AP view: the file is chosen in
 * tftphome/, the program's own TFTP server serves it and each AP fetches it by TFTP.
 */
public class FirmwareUpgradeTest {

    static final String AP1 = "127.0.9.1";
    static final String AP2 = "127.0.9.2";
    static final String AP3 = "127.0.9.3";

    static AccessPointStandIn aps;
    static MainFrame f;
    static File firmware = new File(ConstantClass.FILE_HOME_DIR, "e2e-ecb350.bin");

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        firmware.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(firmware);
        byte[] image = new byte[70000];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 31);
        }
        out.write(image);
        out.close();
        aps = AccessPointStandIn.start("--broadcast", AP1, AP1 + ":ECB350", AP2 + ":ECB350", AP3 + ":EAP600");
        f = ApListTest.scan(AP1, AP2, AP3);
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        ApListTest.stopScan(f);
        aps.stop();
        firmware.delete();
    }

    /**
     * Upgrade refuses APs of two models and an OK without a file; two ECB350 then fetch the
     * chosen file from the built-in TFTP server on 127.0.0.1 and are told to upgrade.
     */
    @Test(timeout = 80000)
    public void upgradeTwoSameModelAps() throws Exception {
        ApListTest.showApView();
        final APPanel ap = f.apPanel;
        ApListTest.selectAndClick(ap.userTable.table, 1, ap.jButtonUpgrade, AP1, AP3);
        ApListTest.answer("The selected entries MUST be same model type");

        ApListTest.selectAndClick(ap.userTable.table, 1, ap.jButtonUpgrade, AP1, AP2);
        final FtpFileChooser chooser = TestProgram.findWindow(FtpFileChooser.class, 10000);
        TestProgram.click(chooser.jButtonOK);
        ApListTest.answer("No file is selected!");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser.jList1.setSelectedValue(firmware.getName(), true);
                chooser.jIP.setSelectedItem("127.0.0.1");
            }
        });
        assertEquals(firmware.getName(), chooser.jTextField1.getText());
        assertEquals("127.0.0.1", chooser.jIP.getSelectedItem());
        TestProgram.click(chooser.jButtonOK);
        ApListTest.answer("Are you sure you want to do firmware upgrade on 2 devices?");
        ApListTest.answer("The firmware upgrade on 2 devices is in process");
        for (String ip : new String[] {AP1, AP2}) {
            assertEquals(ip, "70000", aps.getValue(ip, ApListTest.E + ".1.3.6.5.0"));
            assertEquals(ip, firmware.getName(), aps.getValue(ip, ApListTest.E + ".1.3.3.1.0"));
            assertEquals(ip, "127.0.0.1", aps.getValue(ip, ApListTest.E + ".1.3.3.3.0"));
            assertEquals(ip, "1", aps.getValue(ip, ApListTest.E + ".1.3.6.3.0"));
        }
        assertEquals("0", aps.getValue(AP3, ApListTest.E + ".1.3.6.5.0"));
    }
}
