/*
 * Each test logs in through TestProgram.login and then drives one dialog the way a user would:
 * AddMapDialog opened by the map toolbar's New button, AddEditAdminDialog opened from the admin
 * panel of Settings followed by logging in again, and APProp opened by double-clicking an AP added
 * to the map. Swing state is changed on the event thread, dialogs are located with findWindow
 * within a timeout, and waitClosed confirms that an accepted dialog has gone.
 */
package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The map, admin and AP properties dialogs, opened from the main window as a user does.
 */
public class DialogsTest {

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** New opens AddMapDialog: a name already listed is refused there, a new one becomes a map. */
    @Test(timeout = 90000)
    public void newMapIsAddedAndListed() throws Exception {
        final MainFrame f = TestProgram.login();
        final MapComponent mc = f.mcon.mapC;
        TestProgram.click(mc.jButtonNew);
        final AddMapDialog d = TestProgram.findWindow(AddMapDialog.class, 10000);
        // The count is taken before either OK, so both the refused and the accepted name can be
        // measured against it.
        final int maps = mc.getMapCount();
        onEdt(new Runnable() {
            public void run() {
                // Reuses the first name in the map list, which is therefore already taken.
                d.jMapName.setText(mc.jMapList.getItemAt(0).toString());
                d.jButtonOK.doClick();
            }
        });
        assertTrue(d.jStatus.getText().contains("already exists"));
        // A refused name leaves the dialog open and the map count unchanged.
        assertTrue(d.isShowing());
        assertEquals(maps, mc.getMapCount());

        // The new map is expected to get the source path the dialog already shows.
        final String src = d.jMapSrc.getText();
        onEdt(new Runnable() {
            public void run() {
                d.jMapName.setText("Floor-Two");
                d.jButtonOK.doClick();
            }
        });
        // Waits for the dialog to close before counting, because the map is added when OK is
        // accepted.
        TestProgram.waitClosed(d);
        assertEquals(maps + 1, mc.getMapCount());
        assertTrue(mc.isMapNameDuplicated("Floor-Two"));
        assertEquals("Floor-Two", mc.selectedMap.getName());
        assertEquals(src, mc.selectedMap.getMapPath());
    }

    /** Settings > Admin: Add creates a user, Edit changes its password, and the user logs in with it. */
    @Test(timeout = 90000)
    public void userIsAddedEditedAndLogsIn() throws Exception {
        final MainFrame f = TestProgram.login();
        // Uses the last six digits of the clock, so a clock of 1700000123456 gives "user123456";
        // reruns therefore seldom collide with a user left by an earlier run.
        final String user = "user" + (System.currentTimeMillis() % 1000000);
        TestProgram.click(f.jButtonSetting);
        final SettingDialog settings = TestProgram.findWindow(SettingDialog.class, 10000);
        final AdminPanel admin = settings.aPanel;
        try {
            TestProgram.addUser(admin, user, "first-pw");
            // Looks the user up by name in column 1; the assert requires a non-negative row.
            final int row = TestProgram.row(admin.userTable.table, 1, user);
            assertTrue("new user listed", row >= 0);
            assertEquals("Active", admin.userTable.table.getValueAt(row, 3));

            onEdt(new Runnable() {
                public void run() {
                    // Selects the new row so that Edit opens that user.
                    admin.userTable.table.setRowSelectionInterval(row, row);
                }
            });
            TestProgram.click(admin.jButtonEditUser);
            final AddEditAdminDialog edit = TestProgram.findWindow(AddEditAdminDialog.class, 10000);
            assertEquals(user, edit.jUsername.getText());
            // The edit dialog shows the name but does not allow it to be changed.
            assertFalse(edit.jUsername.isEditable());
            onEdt(new Runnable() {
                public void run() {
                    edit.jPassword.setText("second-pw");
                    edit.jConfirm.setText("second-pw");
                    edit.jButtonOK.doClick();
                }
            });
            TestProgram.waitClosed(edit);

            TestProgram.logIn(f, user, "first-pw");
            // The old password must now be refused with this exact status text.
            assertEquals("The password is incorrect! Please try again!", f.loginPanel.jStatus.getText());
            TestProgram.logIn(f, user, "second-pw");
            assertEquals(user, VersionClass.LOGGED_IN_USER);
            // The new user logs in at level 2, while the admin login in the finally block gives
            // level 1.
            assertEquals(2, VersionClass.LOGGED_IN_LEVEL);
        } finally {
            // Logs back in as admin and hides Settings even when an assert fails, so that later
            // tests start from the admin session.
            TestProgram.logIn(f, "admin", "admin");
            onEdt(new Runnable() {
                public void run() {
                    settings.setVisible(false);
                }
            });
        }
        assertEquals(1, VersionClass.LOGGED_IN_LEVEL);
    }

    /** An administrator's double click on an AP of the map opens its properties on the details card. */
    @Test(timeout = 120000)
    public void apPropertiesShowDetails() throws Exception {
        final MainFrame f = TestProgram.login();
        final DMapContainer map = f.mcon.mapC.selectedMap;
        // The IP and MAC given here are the values the properties dialog is expected to show.
        final Vector node = new Vector();
        node.add("127.0.0.2");
        node.add("00:02:6F:00:00:02");
        node.add("ap-two");
        node.add("50");
        node.add("50");
        onEdt(new Runnable() {
            public void run() {
                Vector nodes = new Vector();
                nodes.add(node);
                map.addNodes(nodes, false);
            }
        });
        final DApUnit ap = map.getDApUnit("127.0.0.2");
        // invokeLater lets the test thread go on to look for the window instead of waiting while
        // the double click is handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ap.dispatchEvent(new MouseEvent(ap, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        0, 5, 5, 2, false, MouseEvent.BUTTON1));
            }
        });
        // The wait of up to 100000 ms stays inside the test's 120000 ms timeout.
        final APProp p = TestProgram.findWindow(APProp.class, 100000);
        assertTrue(p.jPanelDetails.isShowing());
        assertEquals("127.0.0.2", p.pBox.jIP.getText());
        assertEquals("00:02:6F:00:00:02", p.pBox.jMac.getText());
        onEdt(new Runnable() {
            public void run() {
                p.jButtonUser.doClick();
            }
        });
        // The user button replaces the details card, and the details button brings it back.
        assertFalse(p.jPanelDetails.isShowing());
        onEdt(new Runnable() {
            public void run() {
                p.jButtondetails.doClick();
            }
        });
        assertTrue(p.jPanelDetails.isShowing());
        TestProgram.click(p.jButtonClose);
        TestProgram.waitClosed(p);
    }
}
