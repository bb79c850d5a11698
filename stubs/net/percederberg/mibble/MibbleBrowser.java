/*
 * Stand-in for the mibble library class of the same name (no package registry serves mibble).
 * Own code, written from the program's uses: opens the MIB browser window and keeps it in frame.
 */
package net.percederberg.mibble;

import net.percederberg.mibble.browser.BrowserFrame;

public class MibbleBrowser {

    /** The open browser window, set by start_noargs. */
    public BrowserFrame frame;

    public MibbleBrowser() {
    }

    /** Opens the window with no MIB loaded. */
    public void start_noargs() {
        frame = new BrowserFrame(this);
        frame.setVisible(true);
        frame.setBlocked(true);
        frame.refreshTree();
        frame.setBlocked(false);
    }
}
