/*
 * Runs two side programs of the default package the way a user would, and checks what they show.
 * The syslog test starts SyslogSrv in a separate JVM, sends it a UDP datagram on local port 514
 * and collects the process output on a background thread. The table test calls
 * SimpleTableExample.main on the event thread and checks where the window's two bottom labels sit.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The side programs of the default package, started as a user starts them.
 */
public class SideProgramsTest {

    /** SyslogSrv, run as its own program, prints a datagram sent to 127.0.0.1:514. */
    @Test(timeout = 60000)
    public void syslogSrvPrintsDatagram() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The class path is the location SyslogSrv was loaded from, so the child JVM sees the same
        // compiled classes.
        String classes = new File(SyslogSrv.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // Error output is merged into standard output, so one reader drains both and any errors
        // appear in the assertion message.
        Process srv = new ProcessBuilder(java, "-cp", classes, "SyslogSrv").redirectErrorStream(true).start();
        // StringBuffer is synchronized because the reader thread appends while the test thread
        // calls indexOf.
        final StringBuffer output = new StringBuffer();
        final InputStream in = srv.getInputStream();
        Thread reader = new Thread() {
            public void run() {
                byte[] buf = new byte[1024];
                int len;
                try {
                    while ((len = in.read(buf)) != -1) {
                        output.append(new String(buf, 0, len, StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                }
            }
        };
        reader.start();
        byte[] msg = "<14>May  1 10:00:00 ap-1: link up on wlan0\n".getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket client = new DatagramSocket()) {
            // The server needs a moment to bind; resend until it has printed the message.
            for (int i = 0; i < 40 && output.indexOf("link up on wlan0") < 0; i++) {
                // Sends at most 40 times, 250 ms apart, which gives about ten seconds before the
                // assertions run.
                client.send(new DatagramPacket(msg, msg.length, InetAddress.getByName("127.0.0.1"), 514));
                Thread.sleep(250);
            }
        } finally {
            // Destroying the server ends its output, so the reader's loop sees -1; the join waits
            // at most five seconds.
            srv.destroy();
            srv.waitFor();
            reader.join(5000);
        }
        String out = output.toString();
        assertTrue(out, out.contains("Got " + msg.length + " bytes from /127.0.0.1:"));
        assertTrue(out, out.contains("<14>May  1 10:00:00 ap-1: link up on wlan0\n====="));
    }

    /** SimpleTableExample opens its table window with the two bottom labels stacked. */
    @Test(timeout = 30000)
    public void simpleTableExampleOpensWindow() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SimpleTableExample.main(new String[0]);
                SimpleTableExample window = null;
                for (Window w : Window.getWindows()) {
                    if (w instanceof SimpleTableExample && w.isShowing()) {
                        window = (SimpleTableExample) w;
                    }
                }
                assertNotNull(window);
                try {
                    assertTrue(window.getTitle().equals("Simple Table Application"));
                    window.validate();
                    assertTrue(window.down1Label.isShowing() && window.down2Label.isShowing());
                    // Stacked means down2's top is at or below down1's bottom edge, with both
                    // labels starting at the same x.
                    assertTrue("down2 below down1",
                            window.down2Label.getY() >= window.down1Label.getY() + window.down1Label.getHeight());
                    assertTrue(window.down2Label.getX() == window.down1Label.getX());
                } finally {
                    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                    window.dispose();
                }
            }
        });
    }
}
