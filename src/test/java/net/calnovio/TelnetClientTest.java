package net.calnovio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import solrefen.TestProgram;
import standin.AccessPointStandIn;

/**
 * The side program net.calnovio.TelnetClient, started with an AP's address: "Run Program" runs
 * "uci show network" on the AP's uci> shell through p_system and shows the answer; the window
 * keeps responding while the session waits.
 */
public class TelnetClientTest {

    static final String AP = "127.0.10.1";

    @Test(timeout = 60000)
    public void runProgramShowsAnswerOfApShell() throws Exception {
        AccessPointStandIn aps = AccessPointStandIn.start(AP + ":ECB350");
        try {
            final TelnetClient client = runProgram(AP);
            try {
                TestProgram.waitFor(new Callable<Boolean>() {
                    public Boolean call() {
                        return client.javatext.getText().length() > 0;
                    }
                }, 20000);
                String shown = client.javatext.getText();
                assertTrue(shown, shown.contains("network.lan.proto=static\r\nnetwork.lan.ipaddr=" + AP + "\r\n"));
                assertFalse("command echo dropped: " + shown, shown.contains("uci show network"));
            } finally {
                client.dispose();
            }
        } finally {
            aps.stop();
        }
    }

    /** An AP that answers no prompt leaves the window responding: the press returns at once. */
    @Test(timeout = 20000)
    public void runProgramKeepsWindowRespondingWhileApIsSilent() throws Exception {
        final ServerSocket silent = new ServerSocket(23, 1, InetAddress.getByName("127.0.10.2"));
        try {
            long start = System.currentTimeMillis();
            runProgram("127.0.10.2").dispose();
            assertTrue("press returned", System.currentTimeMillis() - start < 5000);
        } finally {
            silent.close();
        }
    }

    /** Starts the side program with the address, as its command line does, and presses its button. */
    static TelnetClient runProgram(final String host) throws Exception {
        final TelnetClient[] client = new TelnetClient[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TelnetClient.main(new String[] {host});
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
        return client[0];
    }
}
