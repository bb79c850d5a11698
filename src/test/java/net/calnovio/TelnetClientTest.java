package net.calnovio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * The side program net.calnovio.TelnetClient, started with an AP's address: "Run Program" runs
 * "uci show network" on the AP's uci> shell through p_system and shows the answer.
 */
public class TelnetClientTest {

    static final String AP = "127.0.10.1";

    @Test(timeout = 60000)
    public void runProgramShowsAnswerOfApShell() throws Exception {
        AccessPointStandIn aps = AccessPointStandIn.start(AP + ":ECB350");
        final TelnetClient[] client = new TelnetClient[1];
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    TelnetClient.main(new String[] {AP});
                    for (Window w : Window.getWindows()) {
                        if (w instanceof TelnetClient && w.isShowing()) {
                            client[0] = (TelnetClient) w;
                        }
                    }
                    assertNotNull("telnet test window", client[0]);
                    for (Component c : client[0].getContentPane().getComponents()) {
                        if (c instanceof JButton && "Run Program".equals(((JButton) c).getText())) {
                            ((JButton) c).doClick();
                        }
                    }
                }
            });
            String shown = client[0].javatext.getText();
            assertTrue(shown, shown.contains("network.lan.proto=static\r\nnetwork.lan.ipaddr=" + AP + "\r\n"));
            assertFalse("command echo dropped: " + shown, shown.contains("uci show network"));
        } finally {
            aps.stop();
            if (client[0] != null) {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        client[0].dispose();
                    }
                });
            }
        }
    }
}
