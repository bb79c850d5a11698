package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * Scanning from the map view, placing a found AP on the map, and the polling of the APs found:
 * two APs of different models (single and dual radio) played by the stand-in.
 */
public class ScanAndMonitorTest {

    static final String ECB350 = "127.0.8.1";
    static final String EAP600 = "127.0.8.2";
    static final String E = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;

    static AccessPointStandIn aps;
    static Timestamp since;

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        // aprecord keeps its timestamps in whole seconds.
        since = new Timestamp(System.currentTimeMillis() / 1000 * 1000);
        aps = AccessPointStandIn.start("--broadcast", ECB350, "--telnet", "0", "--http", "0",
                ECB350 + ":ECB350", EAP600 + ":EAP600");
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        if (aps == null) {
            return;
        }
        TestProgram.stopScan();
        aps.stop();
    }

    /** Start finds both APs and lists them as found; Stop ends the scan and frees the interval list. */
    @Test(timeout = 60000)
    public void startFindsBothApsAndStopEndsScan() throws Exception {
        final MainFrame f = scan();
        assertEquals("ECB350", f.mcon.searchAPfromList(ECB350).getModelName());
        assertEquals("EAP600", f.mcon.searchAPfromList(EAP600).getModelName());
        assertTrue(f.mcon.jStatus.getText().contains(ECB350 + " ECB350 found"));
        assertTrue(f.mcon.jStatus.getText().contains(EAP600 + " EAP600 found"));
        assertEquals("2", f.mcon.jLabelConnected.getText());
        assertFalse(f.jInterval.isEnabled());

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.mcon.mapC.jButtonStop.doClick();
            }
        });
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return f.mcon.jStatus.getText().contains("Scan stopped!\n");
            }
        }, 10000);
        assertTrue(f.mcon.mapC.jButtonStart.isVisible() && f.jInterval.isEnabled());
        // No further scan round within the interval.
        int rounds = count(f.mcon.jStatus.getText(), "Scanning...");
        Thread.sleep((InternalSetting.INTERVAL + 2) * 1000);
        assertEquals(rounds, count(f.mcon.jStatus.getText(), "Scanning..."));
    }

    /** An AP dragged from the unplaced list and dropped on the map leaves the list for the map. */
    @Test(timeout = 60000)
    public void foundApIsDraggedOntoMap() throws Exception {
        final MainFrame f = scan();
        final DApUnit unit = f.mcon.searchAPfromList(EAP600);
        final DMapContainer map = f.mcon.mapC.selectedMap;
        assertSame(f.mcon.jList, unit.getParent());
        assertSame(unit, TestProgram.placeOnMap(EAP600, 300, 120));
        assertSame(map.jMap, unit.getParent());
        assertEquals(250, unit.getX());
        assertEquals(120, unit.getY());
        assertFalse(f.mcon.isDragging());
        // The other AP stays unplaced.
        assertSame(f.mcon.jList, f.mcon.searchAPfromList(ECB350).getParent());
    }

    /**
     * Each AP is polled again after the interval: counters, uptime, channel and clients as the
     * AP reports them, in the AP list and in new aprecord rows.
     */
    @Test(timeout = 80000)
    public void foundApsArePolled() throws Exception {
        final MainFrame f = scan();
        final DApUnit ecb = f.mcon.searchAPfromList(ECB350);
        final DApUnit eap = f.mcon.searchAPfromList(EAP600);
        final String ecbUptime = ecb.getUptime();
        final String eapUptime = eap.getUptime();
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return grown(rows(ECB350)) && grown(rows(EAP600))
                        && !ecb.getUptime().equals(ecbUptime) && !eap.getUptime().equals(eapUptime);
            }
        }, 50000);

        assertEquals(aps.getValue(ECB350, E + ".2.2.9.7.0"), ecb.getChannel());
        assertEquals(aps.getValue(EAP600, E + ".2.2.9.1.7.0") + "|" + aps.getValue(EAP600, E + ".2.2.10.1.7.0"),
                eap.getChannel());
        assertTrue(ecb.getUptime(), ecb.getUptime().matches("\\d+ days?, \\d+:\\d\\d:\\d\\d"));
        for (String ip : new String[] {ECB350, EAP600}) {
            List<long[]> rows = rows(ip);
            assertEquals(Long.parseLong(aps.getValue(ip, E + ".1.2.1.11.0")), rows.get(rows.size() - 1)[2]);
        }
        // The AP list shows the polled values.
        final JTable table = f.apPanel.userTable.table;
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                int r = TestProgram.row(table, 1, EAP600);
                return r != -1 && "EAP600".equals(table.getValueAt(r, 3));
            }
        }, 20000);
        int r = TestProgram.row(table, 1, EAP600);
        assertEquals("Active", table.getValueAt(r, 5));
        assertEquals(aps.getValue(EAP600, E + ".1.2.1.11.0"), table.getValueAt(r, 6));
        assertEquals(eap.getChannel(), table.getValueAt(r, 9));
    }

    /** Logs in and starts the scan, unless it runs; waits for both APs. */
    static MainFrame scan() throws Exception {
        return TestProgram.scan(ECB350, ECB350, EAP600);
    }

    /** tx, rx and client count of the AP's aprecord rows written since the APs started, oldest first. */
    static List<long[]> rows(String ip) throws Exception {
        PreparedStatement ps = MainApplication.localDB.getPreparedStatement(
                "SELECT tx, rx, client FROM aprecord WHERE ip = ? AND created >= ? ORDER BY id");
        List<long[]> rows = new ArrayList<long[]>();
        try {
            ps.setString(1, ip);
            ps.setTimestamp(2, since);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                rows.add(new long[] {rs.getLong(1), rs.getLong(2), rs.getLong(3)});
            }
            rs.close();
        } finally {
            ps.close();
        }
        return rows;
    }

    /** True when a later row has more bytes both ways than the first: the AP was polled again. */
    static boolean grown(List<long[]> rows) {
        return rows.size() > 1 && rows.get(rows.size() - 1)[0] > rows.get(0)[0] && rows.get(rows.size() - 1)[1] > rows.get(0)[1];
    }

    static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i != -1; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
