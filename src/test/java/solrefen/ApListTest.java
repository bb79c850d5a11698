package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * The AP jobs: AP Properties from the AP's right-click menu on the map; the AP list (AP view):
 * search, locate, reboot, factory reset and user default; an AP's syslog server setting from the
 * Log view. The APs are the stand-in's (two ECB350 and an EAP600), found by the Map view's scan.
 */
public class ApListTest {

    static final String E = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;
    static final String AP1 = "127.0.9.1";
    static final String AP2 = "127.0.9.2";
    static final String AP3 = "127.0.9.3";

    static AccessPointStandIn aps;
    static MainFrame f;
    static String scanAddress;
    static Object interval;

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        aps = AccessPointStandIn.start("--broadcast", AP1, AP1 + ":ECB350", AP2 + ":ECB350", AP3 + ":EAP600");
        f = scan(AP1, AP2, AP3);
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        stopScan(f);
        aps.stop();
    }

    /** Properties of an AP on the map: details, radio, users; Refresh; Restart reboots it. */
    @Test(timeout = 60000)
    public void apPropertiesShowsTheApAndRestartsIt() throws Exception {
        DApUnit unit = TestProgram.placeOnMap(AP1, 150, 100);
        DMapContainer map = f.mcon.mapC.selectedMap;
        mouse(unit, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK);
        TestProgram.select(map.popup, "Properties");
        TestProgram.closeMenu();
        final APProperties props = TestProgram.findWindow(APProperties.class, 10000);
        assertEquals(AP1, props.getTitle());
        assertEquals("00:02:6F:00:09:01", props.pBox.jMac.getText().toUpperCase());
        assertEquals("ECB350", props.pBox.jModel.getText());
        assertEquals(AP1, props.pBox.jIP.getText());
        assertEquals("1.5.2", props.pBox.jVersion.getText());
        assertEquals("germany", props.pBox.jCountry.getText());
        assertEquals("2", props.pBox.jUser.getText());
        final APPropertiesRadio radio = props.jPanelConfig;
        TestProgram.click(props.jButtonConfig);
        waitShowing(radio);
        assertTrue(radio.jPanel8.isVisible());
        assertEquals("6", radio.jComboBox1.getText());
        assertEquals("20dBm", radio.jComboBox2.getText());
        assertEquals("1 / 3", radio.jrxdropped.getText());
        // The AP's byte counters grow by the second: Refresh reads them again.
        final String tx = radio.jtx.getText();
        Thread.sleep(1500);
        TestProgram.click(props.jButtonRefresh);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !radio.jtx.getText().equals(tx);
            }
        }, 10000);
        TestProgram.click(props.jButtonUser);
        waitShowing(props.jPanelUsers);
        List<String> clients = new ArrayList<String>();
        for (Component c : props.jPanelUsers.jPanel2.getComponents()) {
            if (c instanceof UserBar) {
                clients.add(((UserBar) c).jMac.getText().toLowerCase() + " " + ((UserBar) c).jVal.getText());
            }
        }
        assertEquals("[3c:97:0e:01:00:01 -52 dBm, 3c:97:0e:01:00:02 -67 dBm]", clients.toString());
        TestProgram.click(props.jButtonRestart);
        RebootTool reboot = TestProgram.findWindow(RebootTool.class, 10000);
        rebootNow(reboot);
        assertEquals("1", aps.getValue(AP1, E + ".2.3.3.1.0"));
        TestProgram.click(reboot.jButtonCancel);
        TestProgram.waitClosed(reboot);
        TestProgram.click(props.jButtonClose);
        TestProgram.waitClosed(props);
    }

    /** Search and Reset in the AP list; Locate shows the map, or says the AP is not placed yet. */
    @Test(timeout = 60000)
    public void searchAndLocate() throws Exception {
        TestProgram.placeOnMap(AP2, 250, 100);
        showApView();
        final JTable table = f.apPanel.userTable.table;
        onEdt(new Runnable() {
            public void run() {
                f.apPanel.jSearchField.setText(AP2);
                f.apPanel.jButtonSearch.doClick();
            }
        });
        assertEquals(1, table.getRowCount());
        assertEquals(AP2, table.getValueAt(0, 1));
        onEdt(new Runnable() {
            public void run() {
                f.apPanel.jButtonReset.doClick();
            }
        });
        assertEquals(3, table.getRowCount());
        selectAndClick(table, 1, f.apPanel.jButtonLocate, AP3);
        answer("AP is not placed yet!");
        showApView();
        selectAndClick(table, 1, f.apPanel.jButtonLocate, AP2);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return f.mcon.isShowing() && f.mcon.mapC.selectedMap.getDApUnit(AP2) != null;
            }
        }, 10000);
    }

    /** Reboot of two selected APs through RebootTool; with none selected the list says so. */
    @Test(timeout = 60000)
    public void rebootSeveralAps() throws Exception {
        showApView();
        selectAndClick(f.apPanel.userTable.table, 1, f.apPanel.jButtonRestart);
        answer("No entry is selected from the table!");
        selectAndClick(f.apPanel.userTable.table, 1, f.apPanel.jButtonRestart, AP2, AP3);
        RebootTool reboot = TestProgram.findWindow(RebootTool.class, 10000);
        assertEquals(2, reboot.ip_labels.length);
        rebootNow(reboot);
        assertEquals("1", aps.getValue(AP2, E + ".2.3.3.1.0"));
        assertEquals("1", aps.getValue(AP3, E + ".2.3.3.1.0"));
        TestProgram.click(reboot.jButtonCancel);
        TestProgram.waitClosed(reboot);
    }

    /** User default backup, then restore; then factory default drops the backup and the settings. */
    @Test(timeout = 60000)
    public void userDefaultAndFactoryReset() throws Exception {
        showApView();
        selectAndClick(f.apPanel.userTable.table, 1, f.apPanel.jButtonResetUserDefault, AP2);
        answer("Backup user default will be configured.");
        answer("Device has been backup successfully!");
        assertEquals("3", aps.getValue(AP2, E + ".2.3.2.2.0"));
        // The AP takes its backup and restarts: its uptime starts again.
        String uptime = aps.getValue(AP2, ".1.3.6.1.2.1.1.3.0");
        selectAndClick(f.apPanel.userTable.table, 1, f.apPanel.jButtonResetUserDefault, AP2);
        answer("Restore user default would remove");
        answer("Device has been restored successfully!");
        assertTrue(uptime, aps.getValue(AP2, ".1.3.6.1.2.1.1.3.0").compareTo(uptime) < 0);
        selectAndClick(f.apPanel.userTable.table, 1, f.apPanel.jButtonResetDefault, AP2);
        answer("Reset factory default would remove");
        answer("Device has been reset successfully!");
        assertEquals("2", aps.getValue(AP2, E + ".2.3.2.2.0"));
    }

    /** Log view: double-click an AP, read its syslog setting, refuse a bad address, save, read back. */
    @Test(timeout = 60000)
    public void apSyslogServerSetting() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                f.jButtonLog.doClick();
            }
        });
        JLabel ap = null;
        for (JLabel l : findAll(f.logPanel.jList, JLabel.class, new ArrayList<JLabel>())) {
            if (l.getText().contains(" " + AP3 + " ")) {
                ap = l;
            }
        }
        assertTrue("AP in the log view's AP list", ap != null);
        final JLabel item = ap;
        onEdt(new Runnable() {
            public void run() {
                item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        0, 5, 5, 2, false, MouseEvent.BUTTON1));
            }
        });
        ApSyslogDialog dialog = TestProgram.findWindow(ApSyslogDialog.class, 10000);
        assertEquals(0, dialog.jEnabled.getSelectedIndex());
        assertEquals("", dialog.jRemoteIP.getText());
        saveSyslog(dialog, 1, "");
        answer("Incomplete Data!");
        saveSyslog(dialog, 1, "127.0.0.300");
        answer("Please check the format of the IP Address!");
        saveSyslog(dialog, 1, "127.0.0.1");
        TestProgram.waitClosed(dialog);
        assertEquals("1", aps.getValue(AP3, E + ".2.2.20.1.0"));
        assertEquals("127.0.0.1", aps.getValue(AP3, E + ".2.2.20.2.0"));
        assertTrue(f.logPanel.jIP.getText(), f.logPanel.jIP.getText().endsWith("(Syslog: Enable    Log Server IP Address: 127.0.0.1)"));
        // Read back by the dialog, and the AP's log sent nowhere any more.
        onEdt(new Runnable() {
            public void run() {
                item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        0, 5, 5, 2, false, MouseEvent.BUTTON1));
            }
        });
        dialog = TestProgram.findWindow(ApSyslogDialog.class, 10000);
        assertEquals(1, dialog.jEnabled.getSelectedIndex());
        assertEquals("127.0.0.1", dialog.jRemoteIP.getText());
        saveSyslog(dialog, 0, "127.0.0.1");
        TestProgram.waitClosed(dialog);
        assertEquals("0", aps.getValue(AP3, E + ".2.2.20.1.0"));
    }

    static void saveSyslog(final ApSyslogDialog dialog, final int enabled, final String ip) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                dialog.jEnabled.setSelectedIndex(enabled);
                dialog.jRemoteIP.setText(ip);
            }
        });
        TestProgram.click(dialog.jButtonOK);
    }

    static void waitShowing(final Component c) throws Exception {
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return c.isShowing();
            }
        }, 10000);
    }

    // ---- the steps a user takes, shared by the AP job tests ----

    /**
     * Logs in, sets the polling interval to 10 s in the main window, points the scan at the first
     * address and presses Start in the Map view; returns once the AP list shows every address
     * as an active AP of a known model.
     */
    static MainFrame scan(final String... ips) throws Exception {
        final MainFrame f = TestProgram.login();
        scanAddress = InternalSetting.BROADCAST_IP;
        interval = f.jInterval.getSelectedItem();
        TestProgram.startScan(ips[0]);
        final JTable table = f.apPanel.userTable.table;
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (String ip : ips) {
                    int r = TestProgram.row(table, 1, ip);
                    if (r == -1 || !"Active".equals(table.getValueAt(r, 5)) || "Unknown".equals(table.getValueAt(r, 3))) {
                        return false;
                    }
                }
                return true;
            }
        }, 30000);
        return f;
    }

    /** Stops the scan with the Map view's Stop button; the scan address and interval are set back. */
    static void stopScan(final MainFrame f) throws Exception {
        if (f == null) {
            return;
        }
        onEdt(new Runnable() {
            public void run() {
                f.mcon.mapC.jButtonStop.doClick();
                InternalSetting.BROADCAST_IP = scanAddress;
                f.jInterval.setSelectedItem(interval);
            }
        });
    }

    static void showApView() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                MainApplication.frame.jButtonAP.doClick();
            }
        });
    }

    /** Presses Reboot Now and waits until the tool says Done; every AP must show a tick. */
    static void rebootNow(final RebootTool reboot) throws Exception {
        TestProgram.click(reboot.jButtonBoot);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Done".equals(reboot.jStatus.getText());
            }
        }, 20000);
        for (int i = 0; i < reboot.ip_labels.length; i++) {
            assertTrue(reboot.ip_labels[i].getText(), reboot.ip_labels[i].getIcon() == reboot.imgtick);
        }
    }

    /** Waits for a message or question whose text starts so, and answers it with its first button. */
    static void answer(String start) throws Exception {
        final JOptionPane pane = TestProgram.findOptionPane(40000);
        String text = String.valueOf(pane.getMessage());
        TestProgram.close(pane);
        assertTrue(text, text.startsWith(start));
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !pane.isShowing();
            }
        }, 5000);
    }

    /**
     * Selects the rows holding these values in the column (none: no row) and presses the button,
     * in one step on the event thread: the lists clear their selection whenever the polling
     * updates a row.
     */
    static void selectAndClick(final JTable table, final int column, final javax.swing.AbstractButton button,
            final String... values) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                table.clearSelection();
                for (String value : values) {
                    int r = TestProgram.row(table, column, value);
                    table.addRowSelectionInterval(r, r);
                }
                // No press time: doClick() holds the button 68 ms, long enough for a poll to clear the selection.
                button.doClick(0);
            }
        });
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Sends a click with the given button to a component on the event thread. */
    static void mouse(final Component c, final int button, final int modifiers) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        modifiers, 5, 5, 1, button == MouseEvent.BUTTON3, button));
            }
        });
    }

    static <T extends Component> List<T> findAll(Component c, Class<T> type, List<T> found) {
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                findAll(child, type, found);
            }
        }
        return found;
    }
}
