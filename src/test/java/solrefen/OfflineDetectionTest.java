package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * Offline detection: an AP that stops answering is turned off after the keep-alive wait and leaves
 * the statistics AP lists and the User view with all its clients; the other stays. The program
 * pings an AP before it asks it over SNMP, and every loopback address answers ping, so the test has
 * this machine ignore pings for its run (root only), as a LAN does for a host that is switched off.
 */
public class OfflineDetectionTest {

    static final String AP1 = "127.0.14.1";
    static final String AP2 = "127.0.14.2";
    static final File ICMP_ECHO_IGNORE = new File("/proc/sys/net/ipv4/icmp_echo_ignore_all");

    @Test(timeout = 200000)
    public void stoppedApIsTurnedOff() throws Exception {
        assumeTrue(ICMP_ECHO_IGNORE.canWrite());
        String icmpEchoIgnore = new String(Files.readAllBytes(ICMP_ECHO_IGNORE.toPath())).trim();
        AccessPointStandIn aps = AccessPointStandIn.start("--broadcast", AP1, "--telnet", "0", "--http", "0",
                AP1 + ":ECB350", AP2 + ":EAP600");
        try {
            final MainFrame f = TestProgram.login();
            VersionClass.ApKeepAliveTimeout = 2;
            TestProgram.startScan(AP1);
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return TestProgram.row(f.apPanel.userTable.table, 1, AP1) != -1
                            && TestProgram.row(f.apPanel.userTable.table, 1, AP2) != -1
                            && LogAndStatsTest.find(f.statPanel.jList, AP2) != null
                            && LogAndStatsTest.find(f.statsTablePanel.jList, AP2) != null && clientRows(f) == 3;
                }
            }, 40000);
            setIcmpEchoIgnore("1");
            aps.stopAp(AP2);
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return f.mcon.jStatus.getText().contains(AP2 + " timeout!");
                }
            }, 150000);
            assertEquals(-1, TestProgram.row(f.apPanel.userTable.table, 1, AP2));
            assertEquals(null, LogAndStatsTest.find(f.statPanel.jList, AP2));
            assertEquals(null, LogAndStatsTest.find(f.statsTablePanel.jList, AP2));
            assertEquals(0, clientRows(f));
            assertTrue(TestProgram.row(f.apPanel.userTable.table, 1, AP1) != -1);
            assertTrue(!f.mcon.jStatus.getText().contains(AP1 + " timeout!"));
        } finally {
            setIcmpEchoIgnore(icmpEchoIgnore);
            aps.stop();
        }
    }

    /** The User view's rows of AP2's clients. */
    static int clientRows(MainFrame f) {
        int n = 0;
        for (int r = 0; r < f.userPanel.userTable.table.getRowCount(); r++) {
            if ((AP2 + " [EAP600]").equals(f.userPanel.userTable.table.getValueAt(r, 1))) {
                n++;
            }
        }
        return n;
    }

    static void setIcmpEchoIgnore(String value) throws Exception {
        FileWriter w = new FileWriter(ICMP_ECHO_IGNORE);
        w.write(value);
        w.close();
    }
}
