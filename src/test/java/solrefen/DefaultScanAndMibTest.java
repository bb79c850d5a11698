/*
 * Starts simulated access points on three loopback addresses, logs in once and opens the map view,
 * and all of this static state (aps, f and the InternalSetting fields) is shared by both tests.
 * One test drives DefaultScanner from the map toolbar: it lists the scanned APs, then writes the
 * system communities to the chosen ones and reboots them. The other test checks the MIB browser,
 * opened both from the toolbar and from an AP's right-click menu. The helpers get, field and find
 * walk a BrowserFrame's component tree to type an OID, press Get and read the answer, always on
 * the event thread through onEdt.
 */
package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.percederberg.mibble.browser.BrowserFrame;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * The Map toolbar's "Scan Default" (DefaultScanner: fixed port 161 and community "public") and
 * MIB Browser, and the MIB Browser of an AP's right-click menu, against the stand-in's APs.
 */
public class DefaultScanAndMibTest {

    /**
     * AP1 and AP2 are announced as EAP900H and OTHER as ECB350; the scan lists each one as "ip
     * (model)".
     */
    static final String AP1 = "127.0.10.1";
    static final String AP2 = "127.0.10.2";
    static final String OTHER = "127.0.10.3";
    /**
     * Prefix of the OIDs whose values the tests read back from aps, built from
     * VersionClass.ENT_BASE_OID.
     */
    static final String E = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;

    static AccessPointStandIn aps;
    static MainFrame f;

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        // Gives AP1 as the --broadcast address, followed by one "ip:model" entry per AP, so a scan
        // should find three entries.
        aps = AccessPointStandIn.start("--broadcast", AP1, AP1 + ":EAP900H", AP2 + ":EAP900H", OTHER + ":ECB350");
        f = TestProgram.login();
        // Points the scan's broadcast at AP1, the address that start() received with --broadcast.
        InternalSetting.BROADCAST_IP = AP1;
        onEdt(new Runnable() {
            public void run() {
                // Opens the map view, since both tests press buttons of f.mcon.mapC.
                f.jButtonMap.doClick();
            }
        });
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        // The try/finally makes aps.stop() run even when stopping the scan throws.
        try {
            TestProgram.stopScan();
        } finally {
            aps.stop();
        }
    }

    /** "Update Password" sets the system communities on the two chosen APs found by the scan, and reboots them. */
    @Test(timeout = 60000)
    public void defaultScannerPushesCommunitiesAndReboots() throws Exception {
        // Kept so that the finally block can restore these shared static settings for later tests.
        String ro = InternalSetting.SYSTEM_RO_COMMUNITY;
        String rw = InternalSetting.SYSTEM_RW_COMMUNITY;
        // the communities chosen in Settings > Scan (not saved here)
        InternalSetting.SYSTEM_RO_COMMUNITY = "ro-e2e";
        InternalSetting.SYSTEM_RW_COMMUNITY = "rw-e2e";
        try {
            TestProgram.click(f.mcon.mapC.jButtonScanDefault);
            final DefaultScanner ds = TestProgram.findWindow(DefaultScanner.class, 10000);
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    // Waits until all three APs given to start() appear in the list.
                    return ds.model.size() == 3;
                }
            }, 10000);
            assertTrue(ds.model.toString(), ds.model.contains(OTHER + " (ECB350)"));
            TestProgram.click(ds.jButtonLaunch);
            // Launch with nothing selected must be refused; closeOptionPane returns the message
            // text, which is checked.
            assertEquals("No entry is selected", TestProgram.closeOptionPane());
            onEdt(new Runnable() {
                public void run() {
                    // Selects by entry text through indexOf, so the order in which APs answered
                    // does not matter; OTHER is left unselected.
                    ds.jList.setSelectedIndices(new int[] {ds.model.indexOf(AP1 + " (EAP900H)"), ds.model.indexOf(AP2 + " (EAP900H)")});
                }
            });
            TestProgram.click(ds.jButtonPassword);
            assertEquals("Are you sure you want to set the system SNMP community to the selected device(s)?", TestProgram.closeOptionPane());
            // Waits for AP2's reboot line in the status area before checking the log and the
            // values the APs hold.
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return ds.jStatus.getText().contains("Rebooting .. " + AP2);
                }
            }, 10000);
            assertTrue(ds.jStatus.getText(), ds.jStatus.getText().contains(
                    "SNMP password for " + AP1 + " has been updated successfully\n\r"));
            for (String ip : new String[] {AP1, AP2}) {
                assertEquals("ro-e2e", aps.getValue(ip, E + ".2.2.16.2.0"));
                assertEquals("rw-e2e", aps.getValue(ip, E + ".2.2.16.3.0"));
                // Besides both communities, each chosen AP must hold "1" at the reboot command
                // OID.
                assertEquals("1", aps.getValue(ip, PrivateMibClass.executeRebootCmd_oid));
            }
            // OTHER was not selected, so its read community stays "public".
            assertEquals("public", aps.getValue(OTHER, E + ".2.2.16.2.0"));
            ds.dispose();
        } finally {
            InternalSetting.SYSTEM_RO_COMMUNITY = ro;
            InternalSetting.SYSTEM_RW_COMMUNITY = rw;
        }
    }

    /**
     * The toolbar's MIB browser reads an OID of the AP typed in as host; the browser of an AP's
     * right-click menu is locked to that AP.
     */
    @Test(timeout = 60000)
    public void mibBrowserGetsApValue() throws Exception {
        TestProgram.click(f.mcon.mapC.jButtonMB);
        BrowserFrame general = TestProgram.findWindow(BrowserFrame.class, 10000);
        // The toolbar's browser starts with an empty host, so a Get must fail.
        assertEquals("", general.snmpPanel.hostField.getText());
        String noHost = get(general, E + ".2.1.1.1.0");
        assertTrue("no host typed: " + noHost, noHost.startsWith("GET failed"));
        general.snmpPanel.hostField.setText(OTHER);
        // Once OTHER is typed as host, the value shown must equal the one aps holds at the same
        // OID.
        assertEquals(aps.getValue(OTHER, E + ".2.1.1.1.0"), get(general, E + ".2.1.1.1.0"));
        general.dispose();

        onEdt(new Runnable() {
            public void run() {
                f.mcon.mapC.jButtonStart.doClick();
            }
        });
        // Puts OTHER on the selected map at (150, 100).
        final DApUnit unit = TestProgram.placeOnMap(OTHER, 150, 100);
        final DMapContainer map = f.mcon.mapC.selectedMap;
        onEdt(new Runnable() {
            public void run() {
                // Synthesises a right click at (5, 5) inside the unit: BUTTON3, META_DOWN_MASK and
                // the popup-trigger flag set.
                unit.dispatchEvent(new MouseEvent(unit, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        InputEvent.META_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
            }
        });
        TestProgram.select(map.popup, "Mib Browser");
        TestProgram.closeMenu();
        BrowserFrame locked = TestProgram.findWindow(BrowserFrame.class, 10000);
        // The menu's browser comes up already aimed at OTHER, and its host field cannot be edited.
        assertEquals(OTHER, locked.snmpPanel.hostField.getText());
        assertFalse(locked.snmpPanel.hostField.isEnabled());
        // Reading the LAN IP OID through the locked browser returns the AP's own address.
        assertEquals(OTHER, get(locked, PrivateMibClass.lanIP_oid));
        locked.dispose();
    }

    /** Types the OID, presses Get and returns what the browser shows for it. */
    static String get(final BrowserFrame b, final String oid) throws Exception {
        // A one-element array carries the answer out of the Runnable, which can only capture final
        // locals.
        final String[] shown = new String[1];
        onEdt(new Runnable() {
            public void run() {
                // The first JTextArea in the frame serves as the result area; it is cleared so
                // that an earlier failure text cannot be read again.
                JTextArea result = find(b, JTextArea.class, null);
                result.setText("");
                field(b, "OID").setText(oid);
                find(b, AbstractButton.class, "Get").doClick();
                // A failure is reported in the result area; on success the value is read from the
                // field labelled "Value".
                shown[0] = result.getText().startsWith("GET failed") ? result.getText() : field(b, "Value").getText();
            }
        });
        return shown[0];
    }

    /** The text field beside the label with this text. */
    static JTextField field(Container c, String label) {
        JLabel l = find(c, JLabel.class, label);
        // Expects the field to come directly after its label among the parent's children; a label
        // placed last throws ArrayIndexOutOfBoundsException, and a neighbour that is not a
        // JTextField throws ClassCastException.
        Component[] row = l.getParent().getComponents();
        for (int i = 0; i < row.length; i++) {
            if (row[i] == l) {
                return (JTextField) row[i + 1];
            }
        }
        throw new AssertionError(label);
    }

    /** The first component of this type (with this text, when given) inside c. */
    static <T extends Component> T find(Component c, Class<T> type, String text) {
        // Searches depth first, checking a component before its children; a null text matches any
        // instance, and otherwise any match that is not a JLabel is cast to AbstractButton to read
        // its text.
        if (type.isInstance(c) && (text == null
                || text.equals(c instanceof JLabel ? ((JLabel) c).getText() : ((AbstractButton) c).getText()))) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing in this subtree matches, so the caller moves on to the next
        // sibling.
        return null;
    }

    static void onEdt(Runnable r) throws Exception {
        // Blocks until r has run on the event thread and wraps anything r throws in
        // InvocationTargetException; it must not be called from the event thread itself.
        SwingUtilities.invokeAndWait(r);
    }
}
