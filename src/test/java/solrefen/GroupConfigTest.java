/*
 * Drives the program's group-configuration windows against four APs served by AccessPointStandIn:
 * two EAP900H, one ECB350 and one EAP300, all found by a scan in the class setup. Each test opens
 * a window from the map's Configure button, ticks nodes with real mouse events, picks a parameter
 * and value, confirms, and waits with waitDone until every node's status icon stops being faded.
 * It then reads the written values back from the AP objects through aps.getValue. Reboots are
 * proved by comparing sysUpTime before and after with hundredths. The static fields aps, f and
 * interval are shared by all tests, and the setup must run first.
 */
package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * Group configuration ("Configure" in the Map toolbar) of the two same-model APs the scan finds
 * (the APs of other models cannot be chosen with them): a security setting written to both, then
 * both rebooted; and a setting written to the EAP300 alone.
 */
public class GroupConfigTest {

    /**
     * AP1 and AP2 are the same model, so they are the pair that can be configured together.
     */
    static final String AP1 = "127.0.10.1";
    static final String AP2 = "127.0.10.2";
    /**
     * A different model, used to check that its box is locked once EAP900H nodes are ticked.
     */
    static final String OTHER = "127.0.10.3";
    static final String EAP300 = "127.0.10.4";
    /**
     * Enterprise OID prefix; the tests append table and column suffixes to it to read values from
     * the APs.
     */
    static final String E = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;
    /**
     * The standard MIB-2 sysUpTime scalar, read before and after a reboot.
     */
    static final String UPTIME = ".1.3.6.1.2.1.1.3.0";

    static AccessPointStandIn aps;
    static MainFrame f;
    /**
     * The interval setting saved before the scan changes it, so teardown can put the interval list
     * back.
     */
    static int interval;

    @BeforeClass
    public static void scanAccessPoints() throws Exception {
        // Starts the APs before login, so the scan started in the next steps can find them.
        aps = AccessPointStandIn.start("--broadcast", AP1, AP1 + ":EAP900H", AP2 + ":EAP900H", OTHER + ":ECB350",
                EAP300 + ":EAP300");
        f = TestProgram.login();
        interval = InternalSetting.INTERVAL;
        TestProgram.startScan(AP1); // scan every 10 s: found APs turn active sooner
        // Waits until the AP panel lists exactly these four nodes, each as "ip (model)", which is
        // the text the windows' checkboxes and default-node list use.
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                java.util.Vector<?> nodes = f.getNodeList_fromAPPanel();
                return nodes.size() == 4 && nodes.contains(AP1 + " (EAP900H)") && nodes.contains(AP2 + " (EAP900H)")
                        && nodes.contains(OTHER + " (ECB350)") && nodes.contains(EAP300 + " (EAP300)");
            }
        }, 30000);
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        // The finally block stops the APs even if stopping the scan or restoring the interval
        // throws.
        try {
            TestProgram.stopScan();
            onEdt(new Runnable() {
                public void run() {
                    // Setting the combo item on the event thread restores the interval that was
                    // saved in the setup.
                    f.jInterval.setSelectedItem("" + interval);
                }
            });
        } finally {
            aps.stop();
        }
    }

    /**
     * GroupConfigWindow (bin/group_mgnt "0"): a short WPA-PSK passphrase is refused and Cancel writes
     * nothing; a RADIUS security setting on both APs, then reboot.
     */
    @Test(timeout = 60000)
    public void groupConfigWindowSetsRadiusSecurityAndReboots() throws Exception {
        final GroupConfigWindow w = openGroupConfigWindow();
        // Pressing Step 2 with no node ticked is expected to give an option pane rather than
        // moving on.
        TestProgram.click(w.jButtonStep2);
        assertEquals("None of the node is selected!", TestProgram.closeOptionPane());
        check(w.jCheck, AP1);
        check(w.jCheck, AP2);
        // After the two EAP900H are ticked, the ECB350 box must be disabled.
        assertFalse("other model locked out", box(w.jCheck, OTHER).isEnabled());
        final GroupConfigWindow_Security psk = chooseSecurity(w, "Profile1 Security (2.4GHz)", "WPA-PSK AES");
        onEdt(new Runnable() {
            public void run() {
                psk.jPassphrase.setText("short");
                // The refusal shows in the dialog's jStatus label, not in an option pane, so no
                // pane needs closing.
                psk.jButtonOK.doClick(); // fewer than 8 characters: refused
            }
        });
        assertEquals("Passphrase should be 8~64 characters!", psk.jStatus.getText());
        onEdt(new Runnable() {
            public void run() {
                psk.jButtonCancel.doClick();
            }
        });
        // After Cancel the value is changed on the main window. No option pane may be showing,
        // which proves Cancel started no write.
        onEdt(new Runnable() {
            public void run() {
                w.jValue2.setSelectedItem("WPA2 AES");
            }
        });
        assertNull("Cancel writes nothing: no confirmation", TestProgram.findOptionPaneNow());
        // Next with the new value opens a fresh security window. Here the RADIUS fields are
        // filled, first without a secret and then with one.
        TestProgram.click(w.jButtonPage3);
        final GroupConfigWindow_Security sec = TestProgram.findWindow(GroupConfigWindow_Security.class, 10000);
        onEdt(new Runnable() {
            public void run() {
                sec.jRadiusAddress.setText("127.0.10.9");
                sec.jButtonOK.doClick(); // no shared secret: refused
            }
        });
        assertEquals("Incomplete Data!", sec.jStatus.getText());
        onEdt(new Runnable() {
            public void run() {
                sec.jRadiusSecret.setText("radius-secret");
                sec.jButtonOK.doClick();
            }
        });
        assertEquals("Are you sure you want to configure the selected node?", TestProgram.closeOptionPane());
        waitDone(w.jButtonDone, new Callable<JLabel[]>() {
            public JLabel[] call() {
                return w.statusLabel;
            }
        }, w.imgfade);
        // Each node's label must end with the ok icon. The label text serves as the failure
        // message, naming the node.
        for (JLabel status : w.statusLabel) {
            assertEquals(status.getText(), w.imgok, status.getIcon());
        }
        for (String ip : new String[] {AP1, AP2}) {
            assertEquals("17", aps.getValue(ip, PrivateMibClass.wlan24GAuth_oid + ".0"));
            assertEquals("127.0.10.9", aps.getValue(ip, E + ".2.2.9.1.21.1.11.0"));
            // The test never types 1812, so this value must come from the window itself.
            assertEquals("1812", aps.getValue(ip, E + ".2.2.9.1.21.1.12.0"));
            assertEquals("radius-secret", aps.getValue(ip, E + ".2.2.9.1.21.1.13.0"));
        }
        onEdt(new Runnable() {
            public void run() {
                w.jButtonDone.doClick();
            }
        });
        // Pressing Done above moves the window to its reboot list. reboot() then drives that list
        // through jCheck2, jButtonReboot and jButtonDone2.
        reboot(w.jCheck2, w.jButtonReboot, w.jButtonDone2, w.jLabelx, w.imgfade, w.imgok);
        TestProgram.click(w.jButtonDone2);
    }

    /** GroupConfigWindow, EAP300: TX Power 11dBm is written and profile 1 keeps the WPA-PSK set before. */
    @Test(timeout = 60000)
    public void groupConfigWindowTxPowerKeepsProfileSecurity() throws Exception {
        final GroupConfigWindow w = openGroupConfigWindow();
        // Only the EAP300 is ticked, so both writes in this test go to it alone.
        check(w.jCheck, EAP300);
        final GroupConfigWindow_Security psk = chooseSecurity(w, "Profile1 Security", "WPA-PSK-AES");
        onEdt(new Runnable() {
            public void run() {
                psk.jPassphrase.setText("group-passphrase");
                psk.jButtonOK.doClick();
            }
        });
        assertEquals("Are you sure you want to configure the selected node?", TestProgram.closeOptionPane());
        Callable<JLabel[]> nodes = new Callable<JLabel[]>() {
            public JLabel[] call() {
                return w.statusLabel;
            }
        };
        waitDone(w.jButtonDone, nodes, w.imgfade);
        // Records the profile 1 value right after the PSK write. The last assertion shows that the
        // later TX Power write left it unchanged.
        assertEquals("5", aps.getValue(EAP300, E + ".100.5.2.1.6.1"));
        onEdt(new Runnable() {
            public void run() {
                // Back2 returns to the parameter step with the ticked node kept, so only the
                // parameter and value change.
                w.jButtonBack2.doClick();
                w.jParameter.setSelectedItem("TX Power");
                w.jValue2.setSelectedItem("11dBm");
            }
        });
        TestProgram.click(w.jButtonPage3);
        assertEquals("Are you sure you want to configure the selected node?", TestProgram.closeOptionPane());
        waitDone(w.jButtonDone, nodes, w.imgfade);
        // No reboot step is used here; Done2 just closes the flow before the values are read.
        TestProgram.click(w.jButtonDone2);
        assertEquals("11", aps.getValue(EAP300, PrivateMibClass.SingleWlanTxPower_oid));
        assertEquals("profile 1 security", "5", aps.getValue(EAP300, E + ".100.5.2.1.6.1"));
    }

    /** Opens GroupConfigWindow, as "Configure" does where bin/group_mgnt is "0". */
    static GroupConfigWindow openGroupConfigWindow() throws Exception {
        // The window class is chosen from this flag when Configure is pressed. The finally block
        // puts it back to true even if the window is never found, so later tests get
        // GroupCfgMultiParamWin.
        Feature.SUPPORT_GROUP_CFG_MULTI_PARAM = false; // as bin/group_mgnt "0" sets it at the start
        try {
            TestProgram.click(f.mcon.mapC.jButtonConfig);
            return TestProgram.findWindow(GroupConfigWindow.class, 10000);
        } finally {
            Feature.SUPPORT_GROUP_CFG_MULTI_PARAM = true;
        }
    }

    /** Step 2 of the checked nodes: a security parameter and value, then Next; returns the security window. */
    static GroupConfigWindow_Security chooseSecurity(final GroupConfigWindow w, final String parameter, final String value)
            throws Exception {
        // Step 2, the parameter and the value are set in one event-thread task. Next is then
        // clicked separately, because it opens the security window.
        onEdt(new Runnable() {
            public void run() {
                w.jButtonStep2.doClick();
                w.jParameter.setSelectedItem(parameter);
                w.jValue2.setSelectedItem(value);
            }
        });
        TestProgram.click(w.jButtonPage3);
        return TestProgram.findWindow(GroupConfigWindow_Security.class, 10000);
    }

    /** GroupCfgMultiParamWin (the default), single parameter: a WPA-PSK passphrase on both APs, then reboot. */
    @Test(timeout = 60000)
    public void multiParamWindowSetsPassphraseAndReboots() throws Exception {
        TestProgram.placeOnMap(AP1, 150, 100); // the default node must be on the map
        TestProgram.click(f.mcon.mapC.jButtonConfig);
        final GroupCfgMultiParamWin w = TestProgram.findWindow(GroupCfgMultiParamWin.class, 10000);
        check(w.jCheck, AP1);
        check(w.jCheck, AP2);
        onEdt(new Runnable() {
            public void run() {
                w.jButtonStep2.doClick();
                w.jType.setSelectedItem("Single Parameter");
                // The default node must be one of the ticked nodes, named as "ip (model)".
                w.jDfltIP.setSelectedItem(AP1 + " (EAP900H)");
            }
        });
        TestProgram.click(w.jButtonPage3_s2);
        onEdt(new Runnable() {
            public void run() {
                w.jParameter.setSelectedItem("Profile1 Security (2.4GHz)");
                w.jValue2.setSelectedItem("WPA-PSK AES");
            }
        });
        TestProgram.click(w.jButtonPage3);
        final GroupCfgMultiParamWin_Security sec = TestProgram.findWindow(GroupCfgMultiParamWin_Security.class, 10000);
        onEdt(new Runnable() {
            public void run() {
                sec.jPassphrase.setText("short");
                sec.jButtonOK.doClick(); // fewer than 8 characters: refused
            }
        });
        assertEquals("Passphrase should be 8~64 characters!", sec.jStatus.getText());
        onEdt(new Runnable() {
            public void run() {
                sec.jPassphrase.setText("group-passphrase");
                sec.jButtonOK.doClick();
            }
        });
        // This window's confirmation text says "node(s)", unlike the "node" wording in
        // GroupConfigWindow.
        assertEquals("Are you sure you want to configure the selected node(s)?", TestProgram.closeOptionPane());
        waitDone(w.jButtonDone, new Callable<JLabel[]>() {
            public JLabel[] call() {
                return w.statusLabel;
            }
        }, w.imgfade);
        for (JLabel status : w.statusLabel) {
            assertEquals(status.getText(), w.imgok, status.getIcon());
        }
        for (String ip : new String[] {AP1, AP2}) {
            assertEquals("5", aps.getValue(ip, PrivateMibClass.wlan24GAuth_oid + ".0"));
            assertEquals("group-passphrase", aps.getValue(ip, E + ".2.2.9.1.21.1.10.0"));
        }
        onEdt(new Runnable() {
            public void run() {
                w.jButtonDone.doClick();
            }
        });
        reboot(w.jCheck2, w.jButtonReboot, w.jButtonDone2, w.jLabelx, w.imgfade, w.imgok);
        TestProgram.click(w.jButtonDone2);
    }

    /**
     * GroupCfgMultiParamWin, group parameters: profile 1's 2.4GHz SSID changed in the default AP's
     * configurator panel; Apply sends every item (each profile's security read from the AP) to both
     * APs, which then reboot.
     */
    @Test(timeout = 60000)
    public void multiParamWindowAppliesGroupParametersAndReboots() throws Exception {
        TestProgram.placeOnMap(AP1, 150, 100); // the default node must be on the map
        TestProgram.click(f.mcon.mapC.jButtonConfig);
        final GroupCfgMultiParamWin w = TestProgram.findWindow(GroupCfgMultiParamWin.class, 10000);
        check(w.jCheck, AP1);
        check(w.jCheck, AP2);
        onEdt(new Runnable() {
            public void run() {
                w.jButtonStep2.doClick();
                w.jType.setSelectedItem("Group Parameters");
                w.jDfltIP.setSelectedItem(AP1 + " (EAP900H)");
                w.jButtonPage3_s2.doClick();
            }
        });
        // The EAP900H configurator of the shown map. Its private panels and fields are reached by
        // name through ConfiguratorTest.field.
        Object cfg = f.mcon.mapC.selectedMap.eap900h;
        final JLabel wireless24 = (JLabel) ConfiguratorTest.field(cfg, "jLabel4");
        final DButton edit1 = ((DButton[]) ConfiguratorTest.field(ConfiguratorTest.field(cfg, "jPanelWireless24"), "jButton"))[0];
        final JTextField ssid = (JTextField) ConfiguratorTest.field(ConfiguratorTest.field(cfg, "jPanelSecure24"), "jSSID");
        onEdt(new Runnable() {
            public void run() {
                // The label click shows the 2.4GHz wireless page, the first edit button opens
                // profile 1's security panel, and then the SSID is typed. All three run in this
                // order in one event-thread task.
                wireless24.dispatchEvent(new MouseEvent(wireless24, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                edit1.doClick();
                ssid.setText("group-ssid");
            }
        });
        // Uptimes are read before Apply, because the confirmation says this path reboots the nodes
        // by itself.
        String[] before = {aps.getValue(AP1, UPTIME), aps.getValue(AP2, UPTIME)};
        TestProgram.click(w.jButtonPage3);
        assertEquals("Please note that the selected node(s) will be configured and rebooted automatically.\nAre you sure you want to continue?",
                TestProgram.closeOptionPane());
        waitDone(w.jButtonDone, new Callable<JLabel[]>() {
            public JLabel[] call() {
                return w.statusLabel;
            }
        }, w.imgfade);
        for (JLabel status : w.statusLabel) {
            assertEquals(status.getText(), w.imgok, status.getIcon());
        }
        assertEquals("group-ssid", aps.getValue(AP1, PrivateMibClass.wlan24GSSID_oid + ".0"));
        assertEquals("group-ssid", aps.getValue(AP2, PrivateMibClass.wlan24GSSID_oid + ".0"));
        // A smaller uptime after Apply shows the AP restarted during the wait.
        assertTrue("restarted: " + before[0], hundredths(aps.getValue(AP1, UPTIME)) < hundredths(before[0]));
        assertTrue("restarted: " + before[1], hundredths(aps.getValue(AP2, UPTIME)) < hundredths(before[1]));
        TestProgram.click(w.jButtonDone);
    }

    /** Checks both rows of the reboot list, presses Reboot and confirms; both APs restart. */
    static void reboot(final JCheckBox[] rows, DButton reboot, final DButton done, final JLabel[] icons,
            Icon faded, Icon ok) throws Exception {
        // Exactly two rows are expected, one for each EAP900H. The icons array is indexed the same
        // way as rows.
        assertEquals(2, rows.length);
        // Uptimes are taken before Reboot is pressed, so the later comparison is against
        // pre-reboot values.
        String[] before = {aps.getValue(AP1, UPTIME), aps.getValue(AP2, UPTIME)};
        onEdt(new Runnable() {
            public void run() {
                for (JCheckBox row : rows) {
                    row.setSelected(true);
                }
            }
        });
        TestProgram.click(reboot);
        assertEquals("Rebooting the node(s) will cause their client lost the connection.\nAre you sure you want to reboot?",
                TestProgram.closeOptionPane());
        waitDone(done, new Callable<JLabel[]>() {
            public JLabel[] call() {
                return icons;
            }
        }, faded);
        for (int i = 0; i < icons.length; i++) {
            assertEquals(rows[i].getText(), ok, icons[i].getIcon());
        }
        assertTrue("restarted: " + before[0], hundredths(aps.getValue(AP1, UPTIME)) < hundredths(before[0]));
        assertTrue("restarted: " + before[1], hundredths(aps.getValue(AP2, UPTIME)) < hundredths(before[1]));
    }

    /** Waits until the program has marked every node (icon no longer faded) and enabled the button again. */
    static void waitDone(final DButton button, final Callable<JLabel[]> nodes, final Icon faded) throws Exception {
        // Polls for up to 30 s. Each poll reads the button and icons on the event thread with
        // invokeAndWait and fetches the label array anew through the Callable rather than once.
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                final boolean[] done = new boolean[1];
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        try {
                            done[0] = button.isEnabled();
                            for (JLabel node : nodes.call()) {
                                // A single node still showing the faded icon keeps done false. An
                                // empty array leaves only the button state deciding.
                                done[0] &= node.getIcon() != faded;
                            }
                        } catch (Exception e) {
                            // Any exception from reading the labels counts as not done yet, so the
                            // poll simply tries again.
                            done[0] = false;
                        }
                    }
                });
                return done[0];
            }
        }, 30000);
    }

    static JCheckBox box(JCheckBox[] boxes, String ip) {
        for (JCheckBox b : boxes) {
            if (b.getText().startsWith(ip + " (")) {
                return b;
            }
        }
        throw new AssertionError("no node " + ip);
    }

    /** Ticks a node's box with the mouse, as the windows react to the click. */
    static void check(JCheckBox[] boxes, String ip) throws Exception {
        final JCheckBox c = box(boxes, ip);
        onEdt(new Runnable() {
            public void run() {
                long t = System.currentTimeMillis();
                // Press, release and click share one timestamp. Only the press carries
                // BUTTON1_DOWN_MASK, as in a real click. Both the box's own toggling and the
                // window's listeners see the sequence.
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            }
        });
        // Checked after invokeAndWait returns, so all three events have been handled.
        assertTrue(ip + " checked", c.isSelected());
    }

    /** TimeTicks text ("[d days, ]h:mm:ss.hh") in hundredths of a second. */
    static long hundredths(String ticks) {
        // The text after the last space is split on ':' and '.'. With no space, lastIndexOf gives
        // -1 and the whole string is used. For example, "1 days, 2:03:04.05" keeps "2:03:04.05",
        // giving ((2*60+3)*60+4)*100+5 = 738405. The days part is not counted.
        String[] p = ticks.substring(ticks.lastIndexOf(' ') + 1).split("[:.]");
        return ((Long.parseLong(p[0]) * 60 + Long.parseLong(p[1])) * 60 + Long.parseLong(p[2])) * 100 + Long.parseLong(p[3]);
    }

    static void onEdt(Runnable r) throws Exception {
        // Runs the task on the event thread and blocks until it ends. An exception thrown inside
        // reaches the caller wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(r);
    }
}
