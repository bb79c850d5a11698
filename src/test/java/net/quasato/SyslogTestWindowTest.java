/*
 * Checks that the syslog side program sends a datagram. The test binds a UDP socket on local port
 * 514, opens the program's window on the event thread, fills in the host and message, and presses
 * Send. It then reads one packet and checks how it ends, and disposes of the window whether or not
 * a packet came.
 */
package net.quasato;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The side program net.quasato.SyslogTest: its window sends the message typed in it to the
 * syslog server named in it.
 */
public class SyslogTestWindowTest {

    @Test(timeout = 30000)
    public void sendButtonDeliversTypedMessage() throws Exception {
        try (DatagramSocket server = new DatagramSocket(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 514))) {
            // Without this limit, a lost datagram would block receive until the 30 s test timeout
            // instead of failing quickly.
            server.setSoTimeout(5000);
            // The one-element array lets the anonymous Runnable hand back the window it finds.
            final SyslogFrame[] frame = new SyslogFrame[1];
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    SyslogTest.main(new String[0]);
                    // The loop keeps the last showing SyslogFrame opened by main.
                    for (Window w : Window.getWindows()) {
                        if (w instanceof SyslogFrame && w.isShowing()) {
                            frame[0] = (SyslogFrame) w;
                        }
                    }
                    assertNotNull("Syslog Test window", frame[0]);
                    frame[0].applet.jHost.setText("127.0.0.1");
                    frame[0].applet.jMessage.setText("side program check 42");
                    frame[0].applet.jButtonSend.doClick();
                }
            });
            try {
                DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
                server.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                // Only the tail is checked, so whatever precedes the program's name in the
                // datagram does not matter.
                assertTrue(text, text.endsWith("SyslogTest: side program check 42"));
            } finally {
                // Disposal also runs when receive times out.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        frame[0].dispose();
                    }
                });
            }
        }
    }
}
