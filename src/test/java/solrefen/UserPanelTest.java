package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * The User view: the wireless clients of the stand-in's APs, found by the Map view's scan, are
 * listed, searched and filtered by AP; clients are blocked, shown as blocked and unblocked.
 */
public class UserPanelTest {

    static final String ACL = ApListTest.E + ".2.2.9.26.0";
    static final String AP1 = "127.0.9.1";
    static final String AP2 = "127.0.9.2";
    static final String AP3 = "127.0.9.3";

    static AccessPointStandIn aps;
    static MainFrame f;

    @BeforeClass
    public static void startAccessPoints() throws Exception {
        aps = AccessPointStandIn.start("--broadcast", AP1, AP1 + ":ECB350", AP2 + ":ECB350", AP3 + ":EAP600");
        f = ApListTest.scan(AP1, AP2, AP3);
        ApListTest.onEdt(new Runnable() {
            public void run() {
                f.jButtonUser.doClick();
            }
        });
        final JTable table = f.userPanel.userTable.table;
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return table.getRowCount() == 7;
            }
        }, 40000);
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        ApListTest.stopScan(f);
        aps.stop();
    }

    /** Every client of the three APs is listed with its AP, signal and uptime; search and Reset. */
    @Test(timeout = 30000)
    public void clientsListedAndSearched() throws Exception {
        final UserPanel users = f.userPanel;
        final JTable table = users.userTable.table;
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return TestProgram.row(table, 0, "3c:97:0e:03:00:03") != -1;
            }
        }, 5000);
        int r = TestProgram.row(table, 0, "3c:97:0e:03:00:03");
        assertEquals(AP3 + " [EAP600]", table.getValueAt(r, 1));
        assertEquals("-58 dBm", table.getValueAt(r, 2));
        assertTrue(String.valueOf(table.getValueAt(r, 5)), String.valueOf(table.getValueAt(r, 5)).matches("[345]\\d Min \\d+ Sec"));
        ApListTest.onEdt(new Runnable() {
            public void run() {
                users.jSearchField.setText("3c:97:0e:02:");
                users.jButtonSearch.doClick();
            }
        });
        waitShown(table, 2, AP2 + " [ECB350]");
        ApListTest.onEdt(new Runnable() {
            public void run() {
                users.jButtonReset.doClick();
            }
        });
        waitShown(table, 7, "");
    }

    /**
     * Filter by AP shows the clients of the AP chosen, also after the APs' clients are read again;
     * Show All shows all again.
     */
    @Test(timeout = 40000)
    public void filterByAp() throws Exception {
        final UserPanel users = f.userPanel;
        JTable table = users.userTable.table;
        ApListTest.onEdt(new Runnable() {
            public void run() {
                users.jAPList.setSelectedItem(AP3);
            }
        });
        waitShown(table, 3, AP3 + " [EAP600]");
        final String updated1 = lastUpdate(users.userTable, AP1);
        final String updated3 = lastUpdate(users.userTable, AP3);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !lastUpdate(users.userTable, AP1).equals(updated1) && !lastUpdate(users.userTable, AP3).equals(updated3);
            }
        }, 30000);
        waitShown(table, 3, AP3 + " [EAP600]");
        ApListTest.onEdt(new Runnable() {
            public void run() {
                users.jAPList.setSelectedIndex(0);
            }
        });
        waitShown(table, 7, "");
    }

    /**
     * Waits until the table shows this many rows, each of an AP column starting so (the polling
     * takes a row out and in again while it updates an AP's clients).
     */
    static void waitShown(final JTable table, final int rows, final String ap) throws Exception {
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                try {
                    if (table.getRowCount() != rows) {
                        return false;
                    }
                    for (int r = 0; r < rows; r++) {
                        if (!String.valueOf(table.getValueAt(r, 1)).startsWith(ap)) {
                            return false;
                        }
                    }
                    return true;
                } catch (IndexOutOfBoundsException e) {
                    return false; // a row went out while it was read
                }
            }
        }, 3000);
    }

    /**
     * Block two clients of two APs (none selected first: refused) and reboot the APs; Show
     * Blocked User lists them; Unblock one there, then the last, and the open list and the APs
     * drop each.
     */
    @Test(timeout = 60000)
    public void blockShowAndUnblock() throws Exception {
        final UserPanel users = f.userPanel;
        final JTable table = users.userTable.table;
        ApListTest.onEdt(new Runnable() {
            public void run() {
                users.jButtonReset.doClick();
            }
        });
        ApListTest.selectAndClick(table, 0, users.jButtonBlock);
        ApListTest.answer("No entry is selected from the table!");
        ApListTest.selectAndClick(table, 0, users.jButtonBlock, "3c:97:0e:01:00:02", "3c:97:0e:03:00:01");
        BlockUserTool block = TestProgram.findWindow(BlockUserTool.class, 10000);
        assertEquals(new TreeSet<String>(Arrays.asList("3c:97:0e:01:00:02", "3c:97:0e:03:00:01")),
                new TreeSet<String>(Arrays.asList(block.ip_labels[0].getText(), block.ip_labels[1].getText())));
        execute(block);
        assertEquals("3C:97:0E:01:00:02", aps.getValue(AP1, ACL));
        assertEquals("3C:97:0E:03:00:01", aps.getValue(AP3, ACL));
        // The block takes effect once the APs restart: Reboot there reboots both.
        TestProgram.click(block.jButtonReboot);
        RebootTool reboot = TestProgram.findWindow(RebootTool.class, 10000);
        ApListTest.rebootNow(reboot);
        assertEquals("1", aps.getValue(AP1, ApListTest.E + ".2.3.3.1.0"));
        assertEquals("1", aps.getValue(AP3, ApListTest.E + ".2.3.3.1.0"));
        TestProgram.click(reboot.jButtonCancel);
        TestProgram.waitClosed(reboot);
        TestProgram.click(block.jButtonCancel);
        TestProgram.waitClosed(block);

        TestProgram.click(users.jButtonAllow);
        final BlockedUserList list = TestProgram.findWindow(BlockedUserList.class, 20000);
        final JTable blocked = list.blockedTable.table;
        assertEquals(2, blocked.getRowCount());
        int r1 = TestProgram.row(blocked, 1, "3C:97:0E:01:00:02");
        assertEquals(AP1 + " (ECB350)", blocked.getValueAt(r1, 0));
        int r3 = TestProgram.row(blocked, 1, "3C:97:0E:03:00:01");
        assertEquals(AP3 + " (EAP600)", blocked.getValueAt(r3, 0));
        unblock(list, r3);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return blocked.getRowCount() == 1;
            }
        }, 20000);
        assertEquals("3C:97:0E:01:00:02", blocked.getValueAt(0, 1));
        assertEquals("", aps.getValue(AP3, ACL));
        unblock(list, 0);
        // The table's laid-out height is what the open list shows: no row once the last goes.
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return blocked.getRowCount() == 0 && blocked.getHeight() == 0;
            }
        }, 20000);
        assertEquals("", aps.getValue(AP1, ACL));
        TestProgram.click(list.jButtonClose);
    }

    /**
     * Block on a model the tool writes no MAC entry for (HAP1000): only the filter switch is set,
     * so the client is not shown as blocked.
     */
    @Test(timeout = 30000)
    public void blockWithoutMacEntryIsNotTicked() throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MainFrame.centerFrame(new BlockUserTool(f, new String[] {AP1}, new String[] {"3c:97:0e:01:00:01"},
                        new int[] {ConstantClass.MODEL_HAP1000}, BlockUserTool.DENY, StatisticPanel.getInterface()));
            }
        });
        final BlockUserTool tool = TestProgram.findWindow(BlockUserTool.class, 10000);
        TestProgram.click(tool.jButtonBoot);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Done".equals(tool.jStatus.getText());
            }
        }, 20000);
        assertEquals("1", aps.getValue(AP1, ApListTest.E + ".1.2.16.1.0"));
        assertTrue(tool.ip_labels[0].getIcon() == tool.imgcross);
        TestProgram.click(tool.jButtonCancel);
        TestProgram.waitClosed(tool);
    }

    /** The latest Last Update of the clients of this AP, shown or not. */
    static String lastUpdate(DListTable users, String ip) {
        String last = "";
        for (int r = 0; r < users.getAllRowCount(); r++) {
            if (users.getBgValueAt(r, 1).startsWith(ip + " ") && users.getBgValueAt(r, 6).compareTo(last) > 0) {
                last = users.getBgValueAt(r, 6);
            }
        }
        return last;
    }

    /** Selects this row of the open Blocked list, then Unblock, Execute and Close. */
    static void unblock(final BlockedUserList list, final int row) throws Exception {
        ApListTest.onEdt(new Runnable() {
            public void run() {
                list.blockedTable.table.setRowSelectionInterval(row, row);
            }
        });
        TestProgram.click(list.jButtonUnblock);
        BlockUserTool unblock = TestProgram.findWindow(BlockUserTool.class, 10000);
        assertEquals("Unblock User", unblock.getTitle());
        execute(unblock);
        TestProgram.click(unblock.jButtonCancel);
        TestProgram.waitClosed(unblock);
    }

    /** Presses Execute and waits until the tool says Done; every client must show a tick. */
    static void execute(final BlockUserTool tool) throws Exception {
        TestProgram.click(tool.jButtonBoot);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Done".equals(tool.jStatus.getText());
            }
        }, 20000);
        for (int i = 0; i < tool.ip_labels.length; i++) {
            assertTrue(tool.ip_labels[i].getText(), tool.ip_labels[i].getIcon() == tool.imgtick);
        }
    }
}
