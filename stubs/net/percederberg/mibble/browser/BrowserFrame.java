/*
 * Stand-in for the mibble library class of the same name (no package registry serves mibble).
 * Own code, written from the program's uses: the MIB browser window. On the left the symbols of
 * the loaded MIBs (a click puts the symbol's OID into the OID field), on the right the SNMP
 * panel whose host, port and community fields the program presets.
 */
package net.percederberg.mibble.browser;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import net.percederberg.mibble.Mib;
import net.percederberg.mibble.MibLoader;
import net.percederberg.mibble.MibLoaderException;
import net.percederberg.mibble.MibbleBrowser;

public class BrowserFrame extends JFrame {

    public SnmpPanel snmpPanel;

    private MibLoader loader = new MibLoader();
    private DefaultMutableTreeNode root = new DefaultMutableTreeNode("MIBs");
    private JTree mibTree = new JTree(new DefaultTreeModel(root));

    public BrowserFrame(MibbleBrowser browser) {
        super("MIB Browser");
        snmpPanel = new SnmpPanel(this);
        mibTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                symbolSelected(e);
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                new JScrollPane(mibTree), snmpPanel);
        split.setDividerLocation(260);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(split, BorderLayout.CENTER);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setSize(760, 480);
        setLocationRelativeTo(null);
    }

    /** While blocked the window shows the wait cursor and its buttons are disabled. */
    public void setBlocked(boolean blocked) {
        setCursor(Cursor.getPredefinedCursor(blocked ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
        snmpPanel.setButtonsEnabled(!blocked);
    }

    /** Rebuilds the tree from the loaded MIBs: one branch per module, one leaf per symbol. */
    public void refreshTree() {
        root.removeAllChildren();
        Mib[] mibs = loader.getAllMibs();
        for (int i = 0; i < mibs.length; i++) {
            if (!mibs[i].isLoaded()) {
                continue;
            }
            DefaultMutableTreeNode module = new DefaultMutableTreeNode(mibs[i].getName());
            for (String symbol : mibs[i].getAllSymbols()) {
                module.add(new DefaultMutableTreeNode(symbol));
            }
            root.add(module);
        }
        ((DefaultTreeModel) mibTree.getModel()).reload();
        for (int row = 0; row < mibTree.getRowCount(); row++) {
            mibTree.expandRow(row);
        }
    }

    public void unloadAllMibs() {
        loader = new MibLoader();
        refreshTree();
    }

    /**
     * Loads the private MIB of a model: the file in dir named "...-PRIVATE-MIB-<model>.mib"
     * (case ignored). False when there is no such file or it cannot be read.
     */
    public boolean loadMibFileByModelName(String dir, String modelName) {
        File d = new File(dir);
        File[] files = d.listFiles();
        if (files == null || modelName == null) {
            return false;
        }
        String ending = ("-PRIVATE-MIB-" + modelName + ".mib").toLowerCase();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile() && files[i].getName().toLowerCase().endsWith(ending)) {
                try {
                    loader.addDir(d);
                    loader.load(files[i]);
                    refreshTree();
                    return true;
                } catch (IOException e) {
                    System.err.println("MIB Browser: " + e.getMessage());
                } catch (MibLoaderException e) {
                    System.err.println("MIB Browser: " + e.getMessage());
                }
            }
        }
        return false;
    }

    /** The name of the loaded symbol on the OID's path, or null. */
    String getSymbolName(String oid) {
        Mib[] mibs = loader.getAllMibs();
        for (int i = 0; i < mibs.length; i++) {
            String name = mibs[i].getSymbolByOid(oid);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private void symbolSelected(TreeSelectionEvent e) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
        String text = String.valueOf(node.getUserObject());
        int open = text.lastIndexOf('(');
        if (node.isLeaf() && open >= 0 && text.endsWith(")")) {
            snmpPanel.oidField.setText(text.substring(open + 1, text.length() - 1));
        }
    }
}
