package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * Parts of the main program reached only through a menu item, a tab or a button: the AP
 * right-click menu, printing the map, telnet, coverage help and the HAP1000 firmware upload.
 * The APs are the stand-in's, found by the program's own scan.
 */
public class JoinsTest {

    static final String HAP1000 = "127.0.7.1";
    static final String KNOWN = "127.0.7.2";
    static final String UNKNOWN = "127.0.7.3";

    static AccessPointStandIn aps;
    static boolean scanStarted;

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        aps = AccessPointStandIn.start(HAP1000 + ":HAP1000", KNOWN + ":ECB350", UNKNOWN + ":XR9999");
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        if (scanStarted) {
            TestProgram.stopScan();
        }
        aps.stop();
    }

    /** After login, "Configure AP" of the AP menu is off for an unknown model and on for a known one. */
    @Test(timeout = 120000)
    public void configureApFollowsModel() throws Exception {
        DMapContainer map = mapView();
        startScan();
        DApUnit unknown = TestProgram.placeOnMap(UNKNOWN, 150, 100);
        DApUnit known = TestProgram.placeOnMap(KNOWN, 250, 100);
        mouse(unknown, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK);
        assertFalse(TestProgram.menuItem(map.popup, "Configure AP").isEnabled());
        assertTrue(TestProgram.menuItem(map.popup, "Properties").isEnabled());
        mouse(known, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK);
        assertTrue(TestProgram.menuItem(map.popup, "Configure AP").isEnabled());
        TestProgram.closeMenu();
    }

    /** "Telnet" in the AP menu opens a session window on the AP's shell. */
    @Test(timeout = 120000)
    public void telnetItemOpensSession() throws Exception {
        DMapContainer map = mapView();
        startScan();
        mouse(TestProgram.placeOnMap(KNOWN, 250, 100), MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK);
        TestProgram.select(map.popup, "Telnet");
        TestProgram.closeMenu();
        final net.calnovio.TelnetClientExample session =
                TestProgram.findWindow(net.calnovio.TelnetClientExample.class, 10000);
        try {
            final JTextArea screen = find(session, JTextArea.class);
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return screen.getText().contains("login as: ");
                }
            }, 10000);
            assertEquals("Telnet " + KNOWN, session.getTitle());
        } finally {
            session.dispose();
        }
    }

    /** The COVERAGE tab of a map opens the coverage help strip; its X closes it. */
    @Test(timeout = 90000)
    public void coverageTabOpensCoverageHelp() throws Exception {
        final DMapContainer map = mapView();
        mouse(map.coverageLabel, MouseEvent.BUTTON1, 0);
        CoverageHelp help = TestProgram.findWindow(CoverageHelp.class, 10000);
        assertEquals(3, map.MAP_MODE);
        mouse(help.jLabel2, MouseEvent.BUTTON1, 0);
        assertFalse(help.isShowing());
    }

    /** "Print" in the right-click menu of the empty map starts a print job (its printer dialog). */
    @Test(timeout = 90000)
    public void printItemStartsPrintJob() throws Exception {
        final DMapContainer map = mapView();
        mouse(map.jMap, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK);
        TestProgram.select(map.popup2, "Print");
        TestProgram.closeMenu();
        // This machine has no printer, so the print dialog says so.
        TestProgram.close(TestProgram.optionPane("No print service found.", 30000));
    }

    /** Upgrading an HAP1000 from the AP view asks for the web password and posts the file over HTTP. */
    @Test(timeout = 120000)
    public void hap1000UpgradeUploadsOverHttp() throws Exception {
        final MainFrame f = startScan();
        final File firmware = new File(ConstantClass.FILE_HOME_DIR, "joins-hap1000.bin");
        firmware.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(firmware);
        out.write(new byte[5000]);
        out.close();
        try {
            final JTable table = f.apPanel.userTable.table;
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    f.jButtonAP.doClick();
                }
            });
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return TestProgram.row(table, 1, HAP1000) != -1;
                }
            }, 30000);
            // Polling rewrites the AP's row and clears the selection from its own thread, so the
            // row is selected and Upgrade pressed in one go, again if the selection got lost.
            for (int tries = 0; tries < 5 && findWindow(FtpFileChooser.class) == null; tries++) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        int r = TestProgram.row(table, 1, HAP1000);
                        table.setRowSelectionInterval(r, r);
                        f.apPanel.jButtonUpgrade.doClick();
                    }
                });
                TestProgram.waitFor(new Callable<Boolean>() {
                    public Boolean call() {
                        return findWindow(FtpFileChooser.class) != null || noSelection() != null;
                    }
                }, 30000);
                if (noSelection() != null) {
                    TestProgram.close(noSelection());
                    Thread.sleep(500);
                }
            }
            final FtpFileChooser chooser = TestProgram.findWindow(FtpFileChooser.class, 1000);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    chooser.jList1.setSelectedValue(firmware.getName(), true);
                }
            });
            TestProgram.click(chooser.jButtonOK);
            TestProgram.close(TestProgram.optionPane("Are you sure you want to do firmware upgrade on 1 devices?", 30000));
            final WebPasswordDialog password = TestProgram.findWindow(WebPasswordDialog.class, 30000);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    password.jUsername.setText("admin");
                    password.jPassword.setText("admin");
                }
            });
            TestProgram.click(password.jButtonOk);
            TestProgram.close(TestProgram.optionPane("The firmware upgrade is in process", 30000));
            assertEquals("5000", aps.getValue(HAP1000, ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.3.6.5.0"));
        } finally {
            firmware.delete();
        }
    }

    /** Logs in and shows the map view; returns the map shown. */
    static DMapContainer mapView() throws Exception {
        final MainFrame f = TestProgram.login();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.jButtonMap.doClick();
            }
        });
        return f.mcon.mapC.selectedMap;
    }

    /** Starts the scan with the map view's Start button, unless it runs already. */
    static MainFrame startScan() throws Exception {
        final MainFrame f = TestProgram.login();
        if (!f.mcon.mapC.isRunning) {
            scanStarted = true;
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    f.mcon.mapC.jButtonStart.doClick();
                }
            });
        }
        return f;
    }

    /** Sends a click with the given button to a component on the event thread. */
    static void mouse(final Component c, final int button, final int modifiers) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        modifiers, 5, 5, 1, button == MouseEvent.BUTTON3, button));
            }
        });
    }

    static JOptionPane noSelection() {
        return TestProgram.showingPane("No entry is selected from the table!");
    }

    static Window findWindow(Class<? extends Window> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return w;
            }
        }
        return null;
    }

    static <T extends Component> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
