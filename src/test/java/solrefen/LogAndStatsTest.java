package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jfree.data.time.TimeSeriesDataItem;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * The log and statistics views over APs found by a scan: AP syslog in the live log and the Log
 * view, the Log view's period filter, export and remote forwarding, the statistics charts and the
 * statistics table. The stand-in plays a single-radio and a dual-radio AP with statistics tables
 * and one model without.
 */
public class LogAndStatsTest {

    static final String ECB350 = "127.0.8.1";
    static final String EAP1750H = "127.0.8.2";
    static final String EAP600 = "127.0.8.3";
    static final String E = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;

    static AccessPointStandIn aps;

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        aps = AccessPointStandIn.start("--broadcast", ECB350, "--telnet", "0", "--http", "0",
                ECB350 + ":ECB350", EAP1750H + ":EAP1750H", EAP600 + ":EAP600");
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        if (aps == null) {
            return;
        }
        TestProgram.stopScan();
        aps.stop();
    }

    /** Once an AP's syslog points at this machine, its events show in the live log and under the AP in the Log view. */
    @Test(timeout = 60000)
    public void apSyslogShowsInLiveLogAndLogView() throws Exception {
        final MainFrame f = scan(f().logPanel.jList);
        for (String ip : new String[] {ECB350, EAP1750H}) {
            click(f.jButtonLog);
            clickLater(label(f.logPanel.jList, ip), 2);
            final ApSyslogDialog dialog = TestProgram.findWindow(ApSyslogDialog.class, 10000);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    dialog.jEnabled.setSelectedIndex(1);
                    dialog.jRemoteIP.setText("127.0.0.1");
                }
            });
            TestProgram.click(dialog.jButtonOK);
            final String received = "[RecvDevLog][" + ip + "] ";
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return f.mcon.jStatus.getText().contains(received);
                }
            }, 10000);
        }
        assertTrue(hasLine(f.mcon.jStatus.getText(), "[RecvDevLog][" + ECB350 + "] ", "ECB350: SNMP set"));

        click(label(f.logPanel.jList, EAP1750H));
        String shown = f.logPanel.jTextAreaLog.getText();
        assertTrue(shown, hasLine(shown, "[RecvDevLog][" + EAP1750H + "] ", "EAP1750H: SNMP set"));
        assertFalse(shown, shown.contains("[RecvDevLog][" + ECB350 + "]"));
    }

    /** The Log view shows an AP's lines of the chosen period or dates only, and exports them to a .txt file. */
    @Test(timeout = 60000)
    public void logViewFiltersByPeriodAndExports() throws Exception {
        final MainFrame f = scan(f().logPanel.jList);
        final LogPanel log = f.logPanel;
        click(f.jButtonLog);
        click(label(log.jList, ECB350));
        assertTrue(log.jTextAreaLog.getText().contains(ECB350 + " ECB350 found"));

        // Yesterday only: none of today's lines.
        final Date yesterday = day(-1);
        final Date today = day(0);
        click(log.jradio2);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                log.setStartDate(yesterday);
                log.setEndDate(yesterday);
            }
        });
        click(log.jGenBtn);
        assertFalse(log.jTextAreaLog.getText().contains(ECB350));
        // An end date before the start date is refused.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                log.setStartDate(today);
            }
        });
        TestProgram.click(log.jGenBtn);
        JOptionPane refused = TestProgram.findOptionPane(10000);
        assertEquals("Start Date must be earlier than End Date!", refused.getMessage());
        TestProgram.close(refused);
        // Back to a period: the last 7 days hold today's lines.
        click(log.jradio1);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                log.jPeriod.setSelectedItem("Last 7 Days");
            }
        });
        click(log.jGenBtn);
        final String shown = log.jTextAreaLog.getText();
        assertTrue(shown.contains(ECB350 + " ECB350 found"));

        File file = new File(System.getProperty("java.io.tmpdir"), "aplog-" + System.nanoTime());
        File txt = new File(file.getPath() + ".txt");
        try {
            TestProgram.click(log.jExportBtn);
            final JFileChooser chooser = fileChooser(10000);
            final File chosen = file;
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    chooser.setSelectedFile(chosen);
                    chooser.approveSelection();
                }
            });
            JOptionPane done = TestProgram.findOptionPane(10000);
            assertEquals("System Log exported successfully!", done.getMessage());
            TestProgram.close(done);
            assertEquals(shown, new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8));
        } finally {
            txt.delete();
        }
    }

    /** With remote logging on, the lines the Log view shows are sent to the syslog server named. */
    @Test(timeout = 60000)
    public void logViewForwardsToRemoteSyslog() throws Exception {
        final MainFrame f = scan(f().logPanel.jList);
        final LogPanel log = f.logPanel;
        // The program's own syslog receiver holds UDP 514 while it scans.
        TestProgram.stopScan();
        DatagramSocket listener = bind514(10000);
        try {
            click(f.jButtonLog);
            TestProgram.click(log.jRemoteBtn);
            final SyslogRemoteDialog dialog = TestProgram.findWindow(SyslogRemoteDialog.class, 10000);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    dialog.jEnabled.setSelectedIndex(1);
                    dialog.jRemoteIP.setText("");
                }
            });
            TestProgram.click(dialog.jButtonOK);
            JOptionPane incomplete = TestProgram.findOptionPane(10000);
            assertEquals("Incomplete Data!", incomplete.getMessage());
            TestProgram.close(incomplete);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    dialog.jRemoteIP.setText("127.0.0.1");
                }
            });
            TestProgram.click(dialog.jButtonOK);
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return !dialog.isShowing();
                }
            }, 10000);

            click(label(log.jList, EAP1750H));
            DatagramPacket p = new DatagramPacket(new byte[2000], 2000);
            listener.setSoTimeout(5000);
            listener.receive(p);
            String line = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
            assertTrue(line, line.startsWith("<"));
            assertTrue(line, line.contains(EAP1750H));
            assertTrue(log.jTextAreaLog.getText(), log.jTextAreaLog.getText().contains(line.substring(line.indexOf(": ") + 2).trim()));
        } finally {
            f.mcon.enable_remote_syslog = false;
            listener.close();
        }
    }

    /** The statistics charts of each AP plot its recorded rows; a missing start date is refused. */
    @Test(timeout = 60000)
    public void statisticChartsPlotRecordedRows() throws Exception {
        final MainFrame f = scan(f().statPanel.jList);
        final StatisticPanel stat = f.statPanel;
        click(f.jButtonStat);
        for (String ip : new String[] {ECB350, EAP1750H}) {
            click(label(stat.jList, ip));
            int n = stat.txseries.getItemCount();
            assertTrue(n > 0);
            assertEquals(n, stat.clientseries.getItemCount());
            TimeSeriesDataItem last = stat.txseries.getDataItem(n - 1);
            long[] row = row(ip, new Timestamp(last.getPeriod().getFirstMillisecond()));
            assertEquals(row[0] / 1000, last.getValue().longValue());
            assertEquals(row[1] / 1000, stat.rxseries.getDataItem(n - 1).getValue().longValue());
            assertEquals(row[2], stat.clientseries.getDataItem(n - 1).getValue().longValue());
            assertEquals(": " + f.mcon.searchAPfromList(ip).getMacAddress(), stat.jMac.getText());
        }
        click(stat.jradio2);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                stat.jStartDate.setValue(null);
            }
        });
        TestProgram.click(stat.jGenBtn);
        JOptionPane refused = TestProgram.findOptionPane(10000);
        assertEquals("Invalid Start Date!", refused.getMessage());
        TestProgram.close(refused);
        click(stat.jradio1);
    }

    /**
     * The statistics table reads each AP's SSID figures (one table per radio), a traffic count past
     * the int range too; a model without them is refused.
     */
    @Test(timeout = 60000)
    public void statisticsTableReadsAps() throws Exception {
        final MainFrame f = scan(f().statsTablePanel.jList);
        final StatsTablePanel table = f.statsTablePanel;
        click(f.jButtonStatTable);

        click(label(table.jList, ECB350));
        assertEquals("IP Address           : " + ECB350, table.jLabel8_2.getText());
        assertEquals(5, table.userTable1.table.getRowCount()); // four SSIDs, then Total
        assertEquals(aps.getValue(ECB350, E + ".2.2.9.21.1.3.0"), table.userTable1.table.getValueAt(0, 0));
        assertEquals("Total", table.userTable1.table.getValueAt(4, 0));
        assertTrue(table.jLabelTotalClients.getText(), table.jLabelTotalClients.getText().startsWith(
                "Total Clients        : " + clients(ECB350, ".2.2.9.21.1.25.", 4) + " "));

        click(label(table.jList, EAP1750H));
        assertEquals(9, table.userTable1.table.getRowCount());
        assertEquals(aps.getValue(EAP1750H, E + ".2.2.10.1.21.1.3.0"), table.userTable2.table.getValueAt(0, 0));
        assertEquals("2.4GHz Total", table.userTable1.table.getValueAt(8, 0));
        assertEquals("5GHz Total", table.userTable2.table.getValueAt(8, 0));
        int clients = clients(EAP1750H, ".2.2.9.1.21.1.25.", 8) + clients(EAP1750H, ".2.2.10.1.21.1.25.", 8);
        assertTrue(table.jLabelTotalClients.getText(), table.jLabelTotalClients.getText().startsWith("Total Clients        : " + clients + " "));
        assertTrue(table.jLabelTotalClients.getText(), table.jLabelTotalClients.getText().contains("Total Traffic : 3.000G"));

        clickLater(label(table.jList, EAP600), 1);
        JOptionPane refused = TestProgram.findOptionPane(10000);
        assertEquals("The selected model does not support statistics table.", refused.getMessage());
        TestProgram.close(refused);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return table.jLabel8_2.getText().endsWith(EAP600);
            }
        }, 10000);
        assertEquals("", table.jLabelTotalClients.getText());
    }

    /** The Log view's start-date calendar: Cancel leaves the date as it was, OK puts the day picked. */
    @Test(timeout = 60000)
    public void calendarCancelKeepsDate() throws Exception {
        final MainFrame f = f();
        final LogPanel log = f.logPanel;
        click(f.jButtonLog);
        click(log.jradio2);
        final Date yesterday = day(-1);
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    log.setStartDate(yesterday);
                }
            });
            clickLater(log.jIcon1, 1);
            DCalendar calendar = TestProgram.findWindow(DCalendar.class, 10000);
            TestProgram.click(calendar.jButton1); // Cancel
            TestProgram.waitClosed(calendar);
            assertEquals(yesterday, log.jStartDate.getValue());

            clickLater(log.jIcon1, 1);
            calendar = TestProgram.findWindow(DCalendar.class, 10000);
            TestProgram.click(calendar.jButton2); // OK, on the day the calendar opens at
            TestProgram.waitClosed(calendar);
            assertEquals(day(0), log.jStartDate.getValue());
        } finally {
            click(log.jradio1);
        }
    }

    /** The sum of a per-SSID figure over the first n SSIDs, as the AP holds it. */
    static int clients(String ip, String column, int n) {
        int sum = 0;
        for (int i = 0; i < n; i++) {
            sum += Integer.parseInt(aps.getValue(ip, E + column + i));
        }
        return sum;
    }

    /** True when a line of the text holds first and, after it, then. */
    static boolean hasLine(String text, String first, String then) {
        for (String line : text.split("\n")) {
            int i = line.indexOf(first);
            if (i != -1 && line.indexOf(then, i) != -1) {
                return true;
            }
        }
        return false;
    }

    static MainFrame f() throws Exception {
        return TestProgram.login();
    }

    /**
     * Logs in, sets the interval through the interval list and starts the scan, unless it runs;
     * waits until all three APs are listed in the given view's AP list.
     */
    static MainFrame scan(final JPanel list) throws Exception {
        final MainFrame f = TestProgram.scan(ECB350, ECB350, EAP1750H, EAP600);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return find(list, ECB350) != null && find(list, EAP1750H) != null && find(list, EAP600) != null;
            }
        }, 40000);
        return f;
    }

    /** The AP's row label in a view's AP list ("-", the IP, the name). */
    static JLabel label(JPanel list, String ip) {
        JLabel l = find(list, ip);
        assertTrue(ip + " listed", l != null);
        return l;
    }

    static JLabel find(JPanel list, String ip) {
        for (Component c : list.getComponents()) {
            if (((JLabel) c).getText().startsWith("-            " + ip + "            ")) {
                return (JLabel) c;
            }
        }
        return null;
    }

    /** Clicks a button or an AP label on the event thread and waits for its handler. */
    static void click(final Component c) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                if (c instanceof javax.swing.AbstractButton) {
                    ((javax.swing.AbstractButton) c).doClick();
                } else {
                    mouse(c, 1);
                }
            }
        });
    }

    /** Clicks an AP label without waiting, for a handler that opens a modal dialog. */
    static void clickLater(final Component c, final int clicks) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (int i = 1; i <= clicks; i++) {
                    mouse(c, i);
                }
            }
        });
    }

    static void mouse(Component c, int clicks) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, clicks,
                false, MouseEvent.BUTTON1));
    }

    /** Midnight of today plus the given days. */
    static Date day(int add) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, add);
        return c.getTime();
    }

    /** tx, rx and client count of the AP's newest aprecord row written at that second. */
    static long[] row(String ip, Timestamp created) throws Exception {
        PreparedStatement ps = MainApplication.localDB.getPreparedStatement(
                "SELECT tx, rx, client FROM aprecord WHERE ip = ? AND created = ? ORDER BY id DESC");
        try {
            ps.setString(1, ip);
            ps.setTimestamp(2, created);
            ResultSet rs = ps.executeQuery();
            assertTrue("row of " + created, rs.next());
            long[] row = {rs.getLong(1), rs.getLong(2), rs.getLong(3)};
            rs.close();
            return row;
        } finally {
            ps.close();
        }
    }

    /** The file chooser of a showing dialog, waiting up to timeoutMs. */
    static JFileChooser fileChooser(long timeoutMs) throws Exception {
        final JFileChooser[] found = new JFileChooser[1];
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && (found[0] = chooserIn(w)) != null) {
                        return true;
                    }
                }
                return false;
            }
        }, timeoutMs);
        return found[0];
    }

    static JFileChooser chooserIn(Component c) {
        if (c instanceof JFileChooser) {
            return (JFileChooser) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                JFileChooser found = chooserIn(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A UDP socket on 127.0.0.1:514, once the port is free. */
    static DatagramSocket bind514(long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            try {
                return new DatagramSocket(new InetSocketAddress("127.0.0.1", ConstantClass.SYSLOG_SERVER_PORT));
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }
}
