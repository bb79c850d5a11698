/*
 * Drives the program's own Swing windows through first-run setup, the Setting dialog's Admin, Scan
 * and Block List tabs, and a live scan of the two addresses started for this class. The
 * TestProgram helpers start the program at most once per JVM, press buttons without waiting so
 * modal dialogs do not block, and poll for windows and option panes. All tests share static
 * InternalSetting fields, bin/setting.dat, the userlist table and one running scan. For that
 * reason, each test puts passwords, communities, the block list and the interval back in a finally
 * block.
 */
package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.sql.PreparedStatement;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * The first-run password dialogs and the Setting window's tabs: own password, NMS users, scan
 * settings and the block list of AP addresses. Passwords and communities are set back to
 * admin/admin and public/private afterwards, as later test classes log in with them.
 */
public class SettingsTest {

    /**
     * AP1 is also the address given after --broadcast and the scan address saved in
     * scanSettingsAndBlockList; AP2 is the AP that test blocks.
     */
    static final String AP1 = "127.0.12.1";
    static final String AP2 = "127.0.12.2";

    static AccessPointStandIn aps;
    /**
     * True only when this class's Start press began the scan, so a scan already running from
     * elsewhere is not stopped here.
     */
    static boolean scanStarted;

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        aps = AccessPointStandIn.start("--broadcast", AP1, "--telnet", "0", "--http", "0",
                AP1 + ":ECB350", AP2 + ":EAP600");
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        // The scan is stopped before the APs it talks to go away.
        if (scanStarted) {
            TestProgram.stopScan();
        }
        aps.stop();
    }

    /**
     * On the first run the login asks for a new admin password and new SNMP communities: both are
     * kept (the old password no longer logs in) and the first-run flag is cleared.
     */
    @Test(timeout = 90000)
    public void firstRunSetsAdminPasswordAndCommunities() throws Exception {
        // start() is used instead of login(), because login() cancels the first-run dialogs that
        // this test must fill in.
        final MainFrame f = TestProgram.start();
        try {
            // As a fresh bin/setting.dat has it.
            InternalSetting.isFirst = true;
            onEdt(new Runnable() {
                public void run() {
                    f.loginPanel.jUsername.setText("admin");
                    f.loginPanel.jPassword.setText("admin");
                }
            });
            // The click is posted without waiting, since it opens the modal ChangePassword dialog
            // that would otherwise block this thread.
            TestProgram.click(f.loginPanel.jButton1);
            final ChangePassword pw = TestProgram.findWindow(ChangePassword.class, 30000);
            // On the first-run path the current-password field is hidden, unlike in
            // ownPasswordIsChanged.
            assertFalse(pw.jOldPwd.isVisible());
            onEdt(new Runnable() {
                public void run() {
                    pw.jNewPwd.setText("abcd");
                    pw.jConfirm.setText("abcd");
                    pw.jButtonOK.doClick();
                }
            });
            // doClick ran inside invokeAndWait, so the status is already set: "abcd" has 4
            // characters, below the 5~32 range, and the dialog stays open.
            assertEquals("Password should be 5~32 characters!", pw.jStatus.getText());
            onEdt(new Runnable() {
                public void run() {
                    pw.jNewPwd.setText("first-run-pw");
                    pw.jConfirm.setText("first-run-pw");
                    pw.jButtonOK.doClick();
                }
            });
            TestProgram.waitClosed(pw);

            final ChangeDiscoveryPassword cd = TestProgram.findWindow(ChangeDiscoveryPassword.class, 10000);
            onEdt(new Runnable() {
                public void run() {
                    cd.jPasswordField1.setText("same-community");
                    cd.jPasswordField2.setText("same-community");
                }
            });
            TestProgram.click(cd.jButtonChange);
            // Equal communities are refused with a message; waitNoPane makes sure that pane is
            // gone before checking that the dialog is still up.
            TestProgram.close(TestProgram.optionPane("Read-Only and Read-Write communities cannot be same.", 20000));
            waitNoPane();
            assertTrue(cd.isShowing());
            onEdt(new Runnable() {
                public void run() {
                    cd.jPasswordField1.setText("ro-first");
                    cd.jPasswordField2.setText("rw-first");
                }
            });
            TestProgram.click(cd.jButtonChange);
            TestProgram.close(TestProgram.optionPane("Password changed successfully!", 20000));
            TestProgram.waitClosed(cd);
            // The flag is cleared after the dialog closes, so it is polled for up to 10 s rather
            // than read once.
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return !InternalSetting.isFirst;
                }
            }, 10000);

            // Reads what was written to bin/setting.dat, not the static fields, so the values must
            // have been saved.
            InternalStore saved = TestProgram.savedSettings();
            assertFalse(saved.isFirst);
            assertEquals("ro-first", saved.SYSTEM_RO_COMMUNITY);
            assertEquals("rw-first", saved.SYSTEM_RW_COMMUNITY);
            // The first-run dialogs leave the admin session in place.
            assertEquals("admin", VersionClass.LOGGED_IN_USER);
            // logIn waits on the event thread, so the status text can be read straight afterwards.
            TestProgram.logIn(f, "admin", "admin");
            assertEquals("The password is incorrect! Please try again!", f.loginPanel.jStatus.getText());
            TestProgram.logIn(f, "admin", "first-run-pw");
            assertEquals("", f.loginPanel.jStatus.getText());
            assertTrue(f.mainLoaded && f.mcon.isShowing());
        } finally {
            // Restores the defaults that later classes log in with; the password is written
            // straight to the database, so this works even when the test stopped partway.
            InternalSetting.SYSTEM_RO_COMMUNITY = "public";
            InternalSetting.SYSTEM_RW_COMMUNITY = "private";
            MainApplication.is.commit();
            setAdminPassword("admin");
        }
    }

    /**
     * Setting > Admin > Change: a wrong current password is refused; with the right one the new
     * password replaces it at the next login.
     */
    @Test(timeout = 90000)
    public void ownPasswordIsChanged() throws Exception {
        final MainFrame f = TestProgram.login();
        final SettingDialog settings = openSettings(f);
        try {
            // With a wrong current password, the dialog stays open and shows the error in its
            // status line.
            final ChangePassword wrong = changePassword(settings, "not-my-password", "own-new-pw");
            assertEquals("The password is incorrect! Please try again!", wrong.jStatus.getText());
            assertTrue(wrong.isShowing() && wrong.jOldPwd.isVisible());
            TestProgram.click(wrong.jButtonCancel);
            TestProgram.waitClosed(wrong);
            // findOptionPaneNow checks once without waiting, so this asserts that no pane is up at
            // this moment.
            assertEquals("no warning when Cancel is pressed in the settings", null, TestProgram.findOptionPaneNow());

            // The dialog closing shows the change was accepted.
            TestProgram.waitClosed(changePassword(settings, "admin", "own-new-pw"));
            TestProgram.logIn(f, "admin", "admin");
            assertEquals("The password is incorrect! Please try again!", f.loginPanel.jStatus.getText());
            TestProgram.logIn(f, "admin", "own-new-pw");
            assertEquals("", f.loginPanel.jStatus.getText());
            assertEquals(1, VersionClass.LOGGED_IN_LEVEL);
        } finally {
            setAdminPassword("admin");
            hide(settings);
        }
    }

    /** Setting > Admin > Delete asks first, removes the selected user, and that user cannot log in. */
    @Test(timeout = 90000)
    public void userIsDeleted() throws Exception {
        final MainFrame f = TestProgram.login();
        final SettingDialog settings = openSettings(f);
        final AdminPanel admin = settings.aPanel;
        // The suffix keeps repeated runs against the same database apart; for example, a clock at
        // 1700000123456 ms gives "gone123456".
        final String user = "gone" + (System.currentTimeMillis() % 1000000);
        try {
            TestProgram.addUser(admin, user, "user-pw");
            final JTable table = admin.userTable.table;
            assertTrue(TestProgram.row(table, 1, user) >= 0);

            // With no row selected, Delete must take its "No entry is selected." branch.
            onEdt(new Runnable() {
                public void run() {
                    table.clearSelection();
                }
            });
            TestProgram.click(admin.jButton3);
            TestProgram.close(TestProgram.optionPane("No entry is selected.", 20000));
            waitNoPane();

            onEdt(new Runnable() {
                public void run() {
                    // Column 1 holds the user name, and the row is looked up on the event thread
                    // just before selecting it.
                    int r = TestProgram.row(table, 1, user);
                    table.setRowSelectionInterval(r, r);
                }
            });
            TestProgram.click(admin.jButton3);
            // close picks the first option, which confirms the delete.
            TestProgram.close(TestProgram.optionPane("Are you sure you want to delete the selected user(s)?", 20000));
            // The table refreshes after the confirmation, so the row's removal is polled for.
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return TestProgram.row(table, 1, user) == -1;
                }
            }, 10000);
            TestProgram.logIn(f, user, "user-pw");
            assertEquals("The password is incorrect! Please try again!", f.loginPanel.jStatus.getText());
            // A failed login leaves the admin session unchanged.
            assertEquals("admin", VersionClass.LOGGED_IN_USER);
        } finally {
            hide(settings);
        }
    }

    /**
     * Setting > Scan refuses a malformed and an empty address and keeps a valid one, which the
     * next scan uses. Setting > Block List: an AP moved to the blocked list and saved is marked
     * banned and left out of the following scan rounds.
     */
    @Test(timeout = 90000)
    public void scanSettingsAndBlockList() throws Exception {
        final MainFrame f = TestProgram.login();
        // Read before the test changes it to "10", so the finally block can restore it.
        final String oldInterval = String.valueOf(f.jInterval.getSelectedItem());
        final SettingDialog settings = openSettings(f);
        final ScanSettingPanel scan = settings.ssPanel;
        final BlockListPanel block = settings.blPanel;
        try {
            onEdt(new Runnable() {
                public void run() {
                    settings.jButtonScan.doClick();
                }
            });
            assertTrue(scan.isShowing());
            final String before = InternalSetting.BROADCAST_IP;
            // An octet of 300 and an empty address must each leave BROADCAST_IP as it was, set the
            // field status and leave the overall status empty; the brackets in the message show
            // which input failed.
            for (final String bad : new String[] {"127.0.12.300", ""}) {
                onEdt(new Runnable() {
                    public void run() {
                        scan.jBroadcastIP.setText(bad);
                        scan.jPort.setText("161");
                        scan.jButtonChange.doClick();
                    }
                });
                assertEquals("[" + bad + "]", before, InternalSetting.BROADCAST_IP);
                assertTrue(scan.jStatus.getText().length() > 0);
                assertEquals("", scan.jStatusOverall.getText());
            }
            onEdt(new Runnable() {
                public void run() {
                    scan.jBroadcastIP.setText(AP1);
                    scan.jPort.setText("161");
                    scan.jCommunity.setText("public");
                    scan.jWriteCommunity.setText("private");
                    scan.jButtonChange.doClick();
                }
            });
            // All four fields are valid here, so the save reaches both the static fields and the
            // file.
            assertEquals("Saved Successfully", scan.jStatusOverall.getText());
            assertEquals(AP1, TestProgram.savedSettings().BROADCAST_IP);
            assertEquals(161, InternalSetting.BROADCAST_PORT);

            // The scan sends to the address just saved.
            onEdt(new Runnable() {
                public void run() {
                    f.jButtonMap.doClick();
                    f.jInterval.setSelectedItem("10");
                    // Computed before pressing Start, so scanStarted stays false when the scan was
                    // already running.
                    scanStarted = !f.mcon.mapC.isRunning;
                    f.mcon.mapC.jButtonStart.doClick();
                }
            });
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return inNodeList(f, AP1) && inNodeList(f, AP2);
                }
            }, 30000);
            // While another program holds the syslog port, the scan says so once.
            JOptionPane bindFailed = TestProgram.showingPane("Cannot bind port");
            if (bindFailed != null) {
                TestProgram.close(bindFailed);
            }

            // The dialog is waited for on its Admin tab before jButton3 switches to the Block
            // List.
            TestProgram.click(f.jButtonSetting);
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return settings.aPanel.isShowing();
                }
            }, 10000);
            onEdt(new Runnable() {
                public void run() {
                    settings.jButton3.doClick();
                    // false means the list is not scrolled; only AP2 is selected before it is
                    // moved to the blocked side.
                    block.jList2.setSelectedValue(AP2, false);
                    block.jButtonMoveRight.doClick();
                }
            });
            assertTrue(block.blockedList.contains(AP2));
            assertFalse(block.allowedList.contains(AP2));
            assertTrue(block.allowedList.contains(AP1));
            onEdt(new Runnable() {
                public void run() {
                    block.jButtonSave.doClick();
                }
            });
            // Save must update both the static list and bin/setting.dat.
            assertTrue(InternalSetting.Blocked_List.contains(AP2));
            assertTrue(TestProgram.savedSettings().Blocked_List.contains(AP2));
            // Column 1 of the AP table is the address and column 5 its status.
            final JTable aps = f.apPanel.userTable.table;
            assertEquals("Banned", aps.getValueAt(TestProgram.row(aps, 1, AP2), 5));

            // The next round (its node list starts empty) finds AP1 again, not AP2.
            final int rounds = count(f.mcon.jStatus.getText(), "Scanning...");
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return count(f.mcon.jStatus.getText(), "Scanning...") > rounds && inNodeList(f, AP1);
                }
            }, 30000);
            // Gives a blocked AP one more second to show up before asserting that it did not.
            Thread.sleep(1000);
            assertFalse(inNodeList(f, AP2));
            assertEquals("Banned", aps.getValueAt(TestProgram.row(aps, 1, AP2), 5));
            assertEquals("Active", aps.getValueAt(TestProgram.row(aps, 1, AP1), 5));
        } finally {
            // Moves every address back to allowed and saves, so later classes scan with an empty
            // block list.
            onEdt(new Runnable() {
                public void run() {
                    block.jButtonAllLeft.doClick();
                    block.jButtonSave.doClick();
                    f.jInterval.setSelectedItem(oldInterval);
                }
            });
            hide(settings);
        }
    }

    /**
     * The click is posted without waiting, and the dialog is then polled for up to 10 s.
     */
    static SettingDialog openSettings(MainFrame f) throws Exception {
        TestProgram.click(f.jButtonSetting);
        return TestProgram.findWindow(SettingDialog.class, 10000);
    }

    /** Admin tab's Change: fills the dialog and presses OK; returns the dialog. */
    static ChangePassword changePassword(SettingDialog settings, final String old, final String pw) throws Exception {
        TestProgram.click(settings.aPanel.jButtonChangePassword);
        final ChangePassword d = TestProgram.findWindow(ChangePassword.class, 10000);
        onEdt(new Runnable() {
            public void run() {
                d.jOldPwd.setText(old);
                d.jNewPwd.setText(pw);
                d.jConfirm.setText(pw);
                d.jButtonOK.doClick();
            }
        });
        return d;
    }

    /** Puts the admin password back as the userlist table keeps it (its hash). */
    static void setAdminPassword(String password) throws Exception {
        PreparedStatement ps = MainApplication.localDB.getPreparedStatement(
                "UPDATE userlist SET userpassword=? WHERE username=?");
        try {
            // The table stores MainFrame.getHash of the password, so logins compare against the
            // same hash.
            ps.setString(1, MainFrame.getHash(password));
            ps.setString(2, "admin");
            ps.executeUpdate();
            MainApplication.localDB.commit();
        } finally {
            // The statement is closed even when the update or commit throws.
            ps.close();
        }
    }

    static boolean inNodeList(MainFrame f, String ip) {
        NodeList nodes = f.getNodeList();
        for (int i = 0; i < nodes.getSize(); i++) {
            if (nodes.getRow(i).startsWith(ip + " ")) {
                return true;
            }
        }
        return false;
    }

    static void hide(final Window w) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                w.setVisible(false);
            }
        });
    }

    static void onEdt(Runnable r) throws Exception {
        // Blocks until r has run on the event thread. It must not wrap a click that opens a modal
        // dialog, and it throws if called from the event thread itself.
        SwingUtilities.invokeAndWait(r);
    }

    static void waitNoPane() throws Exception {
        // Polls for up to 10 s until no showing window holds an option pane.
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return TestProgram.findOptionPaneNow() == null;
            }
        }, 10000);
    }

    static int count(String text, String part) {
        int n = 0;
        // Each search starts one character past the last match, so overlapping matches are
        // counted; for example, "Scanning... Scanning..." gives 2.
        for (int i = text.indexOf(part); i != -1; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
