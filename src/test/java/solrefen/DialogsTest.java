package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The map, admin, AP properties and group security dialogs, opened from the main window as a user
 * does.
 */
public class DialogsTest {

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    private static void waitClosed(final java.awt.Window w) throws Exception {
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !w.isShowing();
            }
        }, 10000);
    }

    /** New opens AddMapDialog: a name already listed is refused there, a new one becomes a map. */
    @Test(timeout = 90000)
    public void newMapIsAddedAndListed() throws Exception {
        final MainFrame f = TestProgram.login();
        final MapComponent mc = f.mcon.mapC;
        TestProgram.click(mc.jButtonNew);
        final AddMapDialog d = TestProgram.findWindow(AddMapDialog.class, 10000);
        final int maps = mc.getMapCount();
        onEdt(new Runnable() {
            public void run() {
                d.jMapName.setText(mc.jMapList.getItemAt(0).toString());
                d.jButtonOK.doClick();
            }
        });
        assertTrue(d.jStatus.getText().contains("already exists"));
        assertTrue(d.isShowing());
        assertEquals(maps, mc.getMapCount());

        final String src = d.jMapSrc.getText();
        onEdt(new Runnable() {
            public void run() {
                d.jMapName.setText("Floor-Two");
                d.jButtonOK.doClick();
            }
        });
        waitClosed(d);
        assertEquals(maps + 1, mc.getMapCount());
        assertTrue(mc.isMapNameDuplicated("Floor-Two"));
        assertEquals("Floor-Two", mc.selectedMap.getName());
        assertEquals(src, mc.selectedMap.getMapPath());
    }

    private static int rowOf(JTable t, String user) {
        for (int i = 0; i < t.getRowCount(); i++) {
            if (user.equals(t.getValueAt(i, 1))) {
                return i;
            }
        }
        return -1;
    }

    private static void logIn(final MainFrame f, final String user, final String password) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                f.loginPanel.jUsername.setText(user);
                f.loginPanel.jPassword.setText(password);
                f.loginPanel.jButton1.doClick();
            }
        });
    }

    /** Settings > Admin: Add creates a user, Edit changes its password, and the user logs in with it. */
    @Test(timeout = 90000)
    public void userIsAddedEditedAndLogsIn() throws Exception {
        final MainFrame f = TestProgram.login();
        final String user = "user" + (System.currentTimeMillis() % 1000000);
        TestProgram.click(f.jButtonSetting);
        final SettingDialog settings = TestProgram.findWindow(SettingDialog.class, 10000);
        final AdminPanel admin = settings.aPanel;
        try {
            TestProgram.click(admin.jButton4);
            final AddEditAdminDialog add = TestProgram.findWindow(AddEditAdminDialog.class, 10000);
            onEdt(new Runnable() {
                public void run() {
                    add.jUsername.setText(user);
                    add.jPassword.setText("first-pw");
                    add.jConfirm.setText("first-pw");
                    add.jButtonOK.doClick();
                }
            });
            waitClosed(add);
            final int row = rowOf(admin.userTable.table, user);
            assertTrue("new user listed", row >= 0);
            assertEquals("Active", admin.userTable.table.getValueAt(row, 3));

            onEdt(new Runnable() {
                public void run() {
                    admin.userTable.table.setRowSelectionInterval(row, row);
                }
            });
            TestProgram.click(admin.jButtonEditUser);
            final AddEditAdminDialog edit = TestProgram.findWindow(AddEditAdminDialog.class, 10000);
            assertEquals(user, edit.jUsername.getText());
            assertFalse(edit.jUsername.isEditable());
            onEdt(new Runnable() {
                public void run() {
                    edit.jPassword.setText("second-pw");
                    edit.jConfirm.setText("second-pw");
                    edit.jButtonOK.doClick();
                }
            });
            waitClosed(edit);

            logIn(f, user, "first-pw");
            assertEquals("The password is incorrect! Please try again!", f.loginPanel.jStatus.getText());
            logIn(f, user, "second-pw");
            assertEquals(user, VersionClass.LOGGED_IN_USER);
            assertEquals(2, VersionClass.LOGGED_IN_LEVEL);
        } finally {
            logIn(f, "admin", "admin");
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
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ap.dispatchEvent(new MouseEvent(ap, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        0, 5, 5, 2, false, MouseEvent.BUTTON1));
            }
        });
        final APProp p = TestProgram.findWindow(APProp.class, 100000);
        assertTrue(p.jPanelDetails.isShowing());
        assertEquals("127.0.0.2", p.pBox.jIP.getText());
        assertEquals("00:02:6F:00:00:02", p.pBox.jMac.getText());
        onEdt(new Runnable() {
            public void run() {
                p.jButtonUser.doClick();
            }
        });
        assertFalse(p.jPanelDetails.isShowing());
        onEdt(new Runnable() {
            public void run() {
                p.jButtondetails.doClick();
            }
        });
        assertTrue(p.jPanelDetails.isShowing());
        TestProgram.click(p.jButtonClose);
        waitClosed(p);
    }

    /**
     * Quick Config of a profile's WPA-PSK security: the security dialog's Cancel stops the save, its
     * passphrase is sent to the AP after OK.
     */
    @Test(timeout = 120000)
    public void securityDialogHandsPassphraseToGroupConfig() throws Exception {
        final MainFrame f = TestProgram.login();
        final String ip = "127.0.0.3";
        final DatagramSocket ap = new DatagramSocket(new InetSocketAddress(ip, 0));
        final int oldPort = InternalSetting.BROADCAST_PORT;
        final boolean oldMulti = Feature.SUPPORT_GROUP_CFG_MULTI_PARAM;
        try {
            // Found twice by discovery: the second time the AP list row carries the model.
            onEdt(new Runnable() {
                public void run() {
                    f.mcon.addNode(ip, "00:02:6F:00:00:03", "EAP300");
                    f.mcon.addNode(ip, "00:02:6F:00:00:03", "EAP300");
                }
            });
            // As bin/group_mgnt "0" sets it: CONFIGURE opens the single-parameter window.
            Feature.SUPPORT_GROUP_CFG_MULTI_PARAM = false;
            TestProgram.click(f.mcon.mapC.jButtonConfig);
            final GroupConfigWindow w = TestProgram.findWindow(GroupConfigWindow.class, 10000);
            onEdt(new Runnable() {
                public void run() {
                    for (JCheckBox c : w.jCheck) {
                        if (c.getText().equals(ip + " (EAP300)")) {
                            long t = System.currentTimeMillis();
                            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
                            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                        }
                    }
                }
            });
            assertEquals("EAP300", w.MODEL);
            onEdt(new Runnable() {
                public void run() {
                    w.jButtonStep2.doClick();
                    w.jParameter.setSelectedItem("Profile1 Security");
                    w.jValue2.setSelectedItem("WPA-PSK-AES");
                }
            });

            TestProgram.click(w.jButtonPage3);
            final GroupConfigWindow_Security cancelled = TestProgram.findWindow(GroupConfigWindow_Security.class, 10000);
            TestProgram.click(cancelled.jButtonCancel);
            waitClosed(cancelled);
            assertNull(cancelled.getValue());
            Thread.sleep(500);
            assertNull("no confirmation after Cancel", TestProgram.findOptionPaneNow());
            assertTrue(w.jPanel7.isShowing());

            InternalSetting.BROADCAST_PORT = ap.getLocalPort();
            TestProgram.click(w.jButtonPage3);
            final GroupConfigWindow_Security sec = TestProgram.findWindow(GroupConfigWindow_Security.class, 10000);
            onEdt(new Runnable() {
                public void run() {
                    sec.jPassphrase.setText("short");
                    sec.jButtonOK.doClick();
                }
            });
            assertTrue(sec.isShowing());
            onEdt(new Runnable() {
                public void run() {
                    sec.jPassphrase.setText("group-pass-123");
                    sec.jButtonOK.doClick();
                }
            });
            waitClosed(sec);
            assertEquals("group-pass-123", sec.getValue());
            TestProgram.close(TestProgram.findOptionPane(10000));

            ap.setSoTimeout(1000);
            byte[] buf = new byte[2048];
            long end = System.currentTimeMillis() + 60000;
            boolean sent = false;
            while (!sent && System.currentTimeMillis() < end) {
                DatagramPacket pkt = new DatagramPacket(buf, buf.length);
                try {
                    ap.receive(pkt);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                sent = new String(pkt.getData(), 0, pkt.getLength(), "ISO-8859-1").contains("group-pass-123");
            }
            assertTrue("passphrase sent to the AP", sent);
            // The writes run on the event thread; the window is left once they are done. The AP
            // here never answers, so the program's "snmpSetList: exception" box is closed.
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    if (TestProgram.findOptionPaneNow() != null) {
                        TestProgram.close(TestProgram.findOptionPaneNow());
                    }
                    return w.jButtonDone.isEnabled();
                }
            }, 60000);
        } finally {
            InternalSetting.BROADCAST_PORT = oldPort;
            Feature.SUPPORT_GROUP_CFG_MULTI_PARAM = oldMulti;
            ap.close();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    for (java.awt.Window w : java.awt.Window.getWindows()) {
                        if (w instanceof GroupConfigWindow) {
                            w.dispose();
                        }
                    }
                }
            });
        }
    }
}
