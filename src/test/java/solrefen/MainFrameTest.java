/*
 * Drives the running program's main window from the test thread and checks what each user action
 * leaves behind. Every UI step goes through SwingUtilities.invokeAndWait, so the action has
 * finished on the event thread before the asserts read component state. TestProgram.start and
 * TestProgram.login supply the MainFrame. Tests that change program-wide values (the font name,
 * the polling interval) put the previous value back in a finally block, so later tests see the old
 * setting.
 */
package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.MenuItem;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.Callable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The program's start and main window: login, the view buttons, the font and interval controls
 * and the About box.
 */
public class MainFrameTest {

    /** A wrong password, or an inactive account, leaves the program at the login panel with the panel's message. */
    @Test(timeout = 60000)
    public void wrongPasswordAndInactiveAccountAreRefused() throws Exception {
        // Only the frame is needed here; login is driven by hand through the login panel's fields
        // and button.
        final MainFrame f = TestProgram.start();
        // The main view may already be loaded when start returns, so the test compares against
        // this value rather than against false; a refused login must leave it unchanged.
        final boolean before = f.mainLoaded;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.loginPanel.jUsername.setText("admin");
                f.loginPanel.jPassword.setText("not-the-password");
                f.loginPanel.jButton1.doClick();
            }
        });
        // The status text must match exactly, so any change to the program's wording breaks this
        // check.
        assertEquals("The password is incorrect! Please try again!", f.loginPanel.jStatus.getText());
        assertEquals(before, f.mainLoaded);

        // An inactive account is refused even with its right password.
        java.sql.PreparedStatement ps = MainApplication.localDB.getPreparedStatement(
                "INSERT INTO userlist(username, userpassword, level, status) VALUES (?, ?, 2, 'Inactive')");
        ps.setString(1, "dormant");
        // The row stores the password in the form MainFrame.getHash produces, so the right
        // password "dormant1" passes the password check and only the Inactive status can refuse
        // the login.
        ps.setString(2, MainFrame.getHash("dormant1"));
        ps.executeUpdate();
        ps.close();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.loginPanel.jUsername.setText("dormant");
                f.loginPanel.jPassword.setText("dormant1");
                f.loginPanel.jButton1.doClick();
            }
        });
        // The status is read before the row is deleted, so the cleanup runs even when the assert
        // below fails.
        String status = f.loginPanel.jStatus.getText();
        ps = MainApplication.localDB.getPreparedStatement("DELETE FROM userlist WHERE username = ?");
        ps.setString(1, "dormant");
        ps.executeUpdate();
        ps.close();
        assertEquals("The user account is inactive!", status);
        assertEquals(before, f.mainLoaded);
        // The login panel is expected on screen only if no earlier login loaded the main view.
        if (!before) {
            assertTrue(f.loginPanel.isShowing());
        }
    }

    /** admin/admin opens the map view with the admin's rights, the AP menu of the map included. */
    @Test(timeout = 90000)
    public void adminLogsIn() throws Exception {
        final MainFrame f = TestProgram.login();
        assertEquals("admin", VersionClass.LOGGED_IN_USER);
        assertTrue(f.mcon.isShowing());
        assertTrue(f.jButtonAP.isShowing() && f.jInterval.isShowing());
        assertTrue(f.mcon.mapC.jButtonConfig.isVisible());
        assertTrue(f.apPanel.jButtonRestart.isVisible());
        // The flag is OR-ed over every item of the default map's popup, so the check passes if any
        // item carries the label, in any position.
        boolean configureAP = false;
        for (int i = 0; i < f.mcon.mapC.defaultMap.popup.getItemCount(); i++) {
            MenuItem item = f.mcon.mapC.defaultMap.popup.getItem(i);
            configureAP |= "Configure AP".equals(item.getLabel());
        }
        assertTrue("right-click menu of the default map", configureAP);
    }

    /** Each header button shows its view; Setting opens the settings window. */
    @Test(timeout = 90000)
    public void buttonsSwitchViews() throws Exception {
        final MainFrame f = TestProgram.login();
        // Each row pairs a header button with the panel it should bring up; the map button comes
        // last, so the map view is showing again when the loop ends.
        Object[][] views = {
            {f.jButtonAP, f.apPanel}, {f.jButtonUser, f.userPanel}, {f.jButtonLog, f.logPanel},
            {f.jButtonStat, f.statPanel}, {f.jButtonStatTable, f.statsTablePanel}, {f.jButtonMap, f.mcon}};
        for (final Object[] view : views) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    ((DButton) view[0]).doClick();
                }
            });
            // The button's text is the failure message, naming which view did not appear.
            assertTrue(((DButton) view[0]).getText(), ((JComponent) view[1]).isShowing());
        }
        // Setting opens a window, so TestProgram.click is used here instead of doClick inside
        // invokeAndWait.
        TestProgram.click(f.jButtonSetting);
        final SettingDialog settings = TestProgram.findWindow(SettingDialog.class, 10000);
        assertTrue(settings.aPanel.isShowing());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                settings.setVisible(false);
            }
        });
    }

    /** A font chosen in the font list reaches the registered widgets, e.g. the map pane's titles. */
    @Test(timeout = 90000)
    public void fontListChangesFont() throws Exception {
        final MainFrame f = TestProgram.login();
        // Feature.DEFAULT_FONT_TYPE is program-wide state, so it is saved here and the list is set
        // back to it in the finally block.
        final String old = Feature.DEFAULT_FONT_TYPE;
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    f.jFontName.setSelectedItem("Monospaced");
                }
            });
            // Selecting the item changes the program-wide default and both registered labels, so
            // these three asserts check the same change in three places.
            assertEquals("Monospaced", Feature.DEFAULT_FONT_TYPE);
            assertEquals("Monospaced", f.mcon.jLabel7.getFont().getName());
            assertEquals("Monospaced", f.jLabelInterval.getFont().getName());
        } finally {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    f.jFontName.setSelectedItem(old);
                }
            });
        }
    }

    /** The interval list sets the polling interval and keeps it in bin/setting.dat. */
    @Test(timeout = 90000)
    public void intervalListSetsPollingInterval() throws Exception {
        final MainFrame f = TestProgram.login();
        // The previous selection is restored in the finally block, which also writes it back to
        // the settings file.
        final Object old = f.jInterval.getSelectedItem();
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    f.jInterval.setSelectedItem("120");
                }
            });
            assertEquals(120, InternalSetting.INTERVAL);
            // The file holds a serialized InternalStore, so the interval must already be saved to
            // disk by the time the selection change returns, not only held in InternalSetting.
            ObjectInputStream in = new ObjectInputStream(new FileInputStream("bin/setting.dat"));
            try {
                assertEquals(120, ((InternalStore) in.readObject()).INTERVAL);
            } finally {
                in.close();
            }
        } finally {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    f.jInterval.setSelectedItem(old);
                }
            });
        }
    }

    /** The About button opens the About box with its logo; Close ends it. */
    @Test(timeout = 90000)
    public void aboutBoxOpensAndCloses() throws Exception {
        final MainFrame f = TestProgram.login();
        TestProgram.click(f.jButtonAbout);
        final MainFrame_AboutBox about = TestProgram.findWindow(MainFrame_AboutBox.class, 10000);
        // An icon width above zero shows that the logo image was actually loaded, not only that an
        // empty icon was set.
        assertTrue(about.imageLabel.getIcon().getIconWidth() > 0);
        assertTrue(about.label1.getText().contains("Network Management Software"));
        TestProgram.click(about.jButtonClose);
        // Closing may complete after the click returns, so visibility is polled for up to 10
        // seconds instead of asserted once.
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !about.isShowing();
            }
        }, 10000);
    }
}
