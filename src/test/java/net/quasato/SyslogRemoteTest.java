package net.quasato;

import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import solrefen.ConstantClass;

/**
 * Forwarding a log line to a remote syslog server: the Syslog the program creates sends it as a
 * syslog datagram to the server's UDP port 514.
 */
public class SyslogRemoteTest {

    @Test(timeout = 20000)
    public void logLineReachesRemoteSyslogServer() throws Exception {
        try (DatagramSocket server = new DatagramSocket(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 514))) {
            server.setSoTimeout(5000);
            Syslog syslog = ConstantClass.createSyslog("ZC_Syslog");
            syslog.syslog2remote("127.0.0.1", "2024-05-01 10:00:00\t127.0.0.2 is rebooting\n");

            DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
            server.receive(packet);
            String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            assertTrue(text, text.startsWith("<14>"));
            assertTrue(text, text.endsWith(" ZC_Syslog: 2024-05-01 10:00:00\t127.0.0.2 is rebooting\n"));
        }
    }
}
