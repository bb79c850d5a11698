package solrefen;

import java.awt.Component;
import java.awt.Container;
import java.awt.MenuItem;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once per test JVM the way a user does (MainApplication.main, run in the test
 * working directory) and logs in as admin/admin through the login panel. The scan address is set
 * to 127.0.0.1 before the login, so no scan can leave this machine.
 */
public class TestProgram {

    private static boolean started = false;

    /** Runs MainApplication.main once and returns the main window. */
    public static synchronized MainFrame start() throws Exception {
        if (!started) {
            started = true;
            MainApplication.main(new String[0]);
            InternalSetting.BROADCAST_IP = "127.0.0.1";
        }
        return MainApplication.frame;
    }

    /**
     * Logs in as admin/admin with the login panel's own fields and button, once; the first-run
     * password dialogs are cancelled (admin/admin and the default communities stay).
     */
    public static synchronized MainFrame login() throws Exception {
        final MainFrame f = start();
        if (f.mainLoaded) {
            return f;
        }
        InternalSetting.BROADCAST_IP = "127.0.0.1";
        Thread watcher = new Thread("first-run dialogs") {
            public void run() {
                Set<Window> done = new HashSet<Window>();
                while (!f.mainLoaded) {
                    if (findOptionPaneNow() != null) {
                        close(findOptionPaneNow());
                    } else {
                        for (Window w : Window.getWindows()) {
                            if (!w.isShowing() || done.contains(w)) {
                                continue;
                            }
                            if (w instanceof ChangePassword) {
                                done.add(w);
                                click(((ChangePassword) w).jButtonCancel);
                            } else if (w instanceof ChangeDiscoveryPassword) {
                                done.add(w);
                                click(((ChangeDiscoveryPassword) w).jButtonCancel);
                            }
                        }
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        watcher.setDaemon(true);
        watcher.start();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.loginPanel.jUsername.setText("admin");
                f.loginPanel.jPassword.setText("admin");
            }
        });
        click(f.loginPanel.jButton1);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return f.mainLoaded;
            }
        }, 30000);
        watcher.join(5000);
        return f;
    }

    /** Presses a button on the event thread without waiting, so a modal dialog it opens does not block. */
    public static void click(final javax.swing.AbstractButton b) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
    }

    /** The first showing window of this class, waiting up to timeoutMs; fails when none shows. */
    public static <T extends Window> T findWindow(final Class<T> type, long timeoutMs) throws Exception {
        final Window[] found = new Window[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Window w : Window.getWindows()) {
                    if (type.isInstance(w) && w.isShowing()) {
                        found[0] = w;
                        return true;
                    }
                }
                return false;
            }
        }, timeoutMs);
        return type.cast(found[0]);
    }

    /** The option pane (message, confirm, input) of a showing dialog, waiting up to timeoutMs. */
    public static JOptionPane findOptionPane(long timeoutMs) throws Exception {
        final JOptionPane[] found = new JOptionPane[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                found[0] = findOptionPaneNow();
                return found[0] != null;
            }
        }, timeoutMs);
        return found[0];
    }

    /** Closes an option pane's dialog as its first button would (OK / Yes). */
    public static void close(final JOptionPane pane) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Object[] options = pane.getOptions();
                pane.setValue(options != null && options.length > 0 ? options[0] : Integer.valueOf(JOptionPane.OK_OPTION));
            }
        });
    }

    /** Waits until the condition holds; throws AssertionError after timeoutMs. */
    public static void waitFor(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            Thread.sleep(50);
        }
    }

    /** The showing option pane whose message starts with this text, waiting up to timeoutMs. */
    public static JOptionPane optionPane(final String text, long timeoutMs) throws Exception {
        final JOptionPane[] found = new JOptionPane[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                found[0] = showingPane(text);
                return found[0] != null;
            }
        }, timeoutMs);
        return found[0];
    }

    /** The showing option pane whose message starts with this text, or null. */
    static JOptionPane showingPane(String text) {
        for (Window w : Window.getWindows()) {
            JOptionPane pane = w.isShowing() ? optionPaneIn(w) : null;
            if (pane != null && String.valueOf(pane.getMessage()).startsWith(text)) {
                return pane;
            }
        }
        return null;
    }

    /** The first row whose cell in this column shows the value, or -1. */
    static int row(javax.swing.JTable table, int column, String value) {
        for (int r = 0; r < table.getRowCount(); r++) {
            if (value.equals(String.valueOf(table.getValueAt(r, column)))) {
                return r;
            }
        }
        return -1;
    }

    static JOptionPane findOptionPaneNow() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                JOptionPane p = optionPaneIn(w);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    static JOptionPane optionPaneIn(Component c) {
        if (c instanceof JOptionPane) {
            return (JOptionPane) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                JOptionPane p = optionPaneIn(child);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    // ---- steps a user takes, shared by the test classes ----

    /** Points the scan at this address, shows the map view, sets the 10 s interval and presses Start. */
    public static void startScan(final String address) throws Exception {
        final MainFrame f = login();
        InternalSetting.BROADCAST_IP = address;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.jButtonMap.doClick();
                f.jInterval.setSelectedItem("10");
                f.mcon.mapC.jButtonStart.doClick();
            }
        });
    }

    /** Starts the scan of this address unless it runs; returns once it has found every AP of these addresses. */
    public static MainFrame scan(String address, final String... ips) throws Exception {
        final MainFrame f = login();
        if (!f.mcon.mapC.isRunning) {
            startScan(address);
        }
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (String ip : ips) {
                    if (f.mcon.searchAPfromList(ip) == null) {
                        return false;
                    }
                }
                return true;
            }
        }, 60000);
        return f;
    }

    /** Presses Stop in the map view, once the scan's syslog server has opened its port or failed to. */
    public static void stopScan() throws Exception {
        final MapListPane mcon = login().mcon;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !mcon.mapC.isRunning || mcon.syslog_srv_socket != null || mcon.syslog_srv_socket_bind_failed;
            }
        }, 10000);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                mcon.mapC.jButtonStop.doClick();
            }
        });
    }

    /** The item of the menu with this label; fails when there is none. */
    public static MenuItem menuItem(PopupMenu menu, String label) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            if (label.equals(menu.getItem(i).getLabel())) {
                return menu.getItem(i);
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** Chooses the enabled menu item with this label as the menu does: an action event posted to the item. */
    public static void select(PopupMenu menu, String label) {
        MenuItem item = menuItem(menu, label);
        if (!item.isEnabled()) {
            throw new AssertionError(label + " not enabled");
        }
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
    }

    /** Closes the open right-click menu as a user does, with Escape. */
    public static void closeMenu() throws Exception {
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_ESCAPE);
        robot.keyRelease(KeyEvent.VK_ESCAPE);
        robot.waitForIdle();
    }

    /**
     * The AP of this address on the selected map. Unless it is there already, it is waited for in the
     * list of unplaced APs and dragged onto the map with the mouse, as a user does: press on the unit,
     * move over the map, release at (x, y) of the map. The pointer is then put back where it was.
     * Fails naming the address when the AP has not reached the map.
     */
    public static DApUnit placeOnMap(final String ip, final int x, final int y) throws Exception {
        final MainFrame f = login();
        final DMapContainer map = f.mcon.mapC.selectedMap;
        if (map.getDApUnit(ip) != null) {
            return map.getDApUnit(ip);
        }
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                DApUnit u = f.mcon.searchAPfromList(ip);
                return u != null && u.getParent() == f.mcon.jList;
            }
        }, 30000);
        final DApUnit unit = f.mcon.searchAPfromList(ip);
        final Point[] at = new Point[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.jButtonMap.doClick();
                unit.scrollRectToVisible(new Rectangle(unit.getSize()));
                map.jMap.scrollRectToVisible(new Rectangle(x, y, 1, 1));
                at[0] = unit.getLocationOnScreen();
                at[1] = map.jMap.getLocationOnScreen();
            }
        });
        Point pointer = MouseInfo.getPointerInfo().getLocation();
        Robot robot = new Robot();
        robot.setAutoDelay(10);
        robot.mouseMove(at[0].x + 5, at[0].y + 5);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        for (int i = 1; i <= 10; i++) {
            robot.mouseMove(at[0].x + 5 + (at[1].x + x - at[0].x - 5) * i / 10, at[0].y + 5 + (at[1].y + y - at[0].y - 5) * i / 10);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseMove(pointer.x, pointer.y);
        robot.waitForIdle();
        try {
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return map.getDApUnit(ip) != null;
                }
            }, 10000);
        } catch (AssertionError e) {
            throw new AssertionError(ip + " on the map");
        }
        return map.getDApUnit(ip);
    }

    /** Waits until the window has closed. */
    public static void waitClosed(final Window w) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !w.isShowing();
            }
        }, 10000);
    }

    /** Closes the next option pane with its first button; returns its message. */
    public static String closeOptionPane() throws Exception {
        JOptionPane pane = findOptionPane(10000);
        close(pane);
        return String.valueOf(pane.getMessage());
    }

    /** bin/setting.dat as the program last saved it. */
    public static InternalStore savedSettings() throws Exception {
        ObjectInputStream in = new ObjectInputStream(new FileInputStream("bin/setting.dat"));
        try {
            return (InternalStore) in.readObject();
        } finally {
            in.close();
        }
    }

    /** Types the user and password into the login panel and presses its login button. */
    public static void logIn(final MainFrame f, final String user, final String password) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.loginPanel.jStatus.setText("");
                f.loginPanel.jUsername.setText(user);
                f.loginPanel.jPassword.setText(password);
                f.loginPanel.jButton1.doClick();
            }
        });
    }

    /** Setting > Admin: Add, with this user name and password, then OK. */
    public static void addUser(AdminPanel admin, final String user, final String password) throws Exception {
        click(admin.jButton4);
        final AddEditAdminDialog add = findWindow(AddEditAdminDialog.class, 10000);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                add.jUsername.setText(user);
                add.jPassword.setText(password);
                add.jConfirm.setText(password);
                add.jButtonOK.doClick();
            }
        });
        waitClosed(add);
    }
}
