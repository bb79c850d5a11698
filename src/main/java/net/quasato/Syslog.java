package net.quasato;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;

/**
 * Sends log lines to a remote syslog server: one UDP datagram per message to the server's port
 * 514, in the BSD syslog form "<PRI>Mmm dd hh:mm:ss name: message" with facility user and
 * severity info.
 */
public class Syslog
{
   /**
    * The standard syslog UDP port, the one SyslogSrv listens on.
    */
   public static final int SYSLOG_PORT = 514;

   // PRI = facility * 8 + severity: facility 1 (user-level), severity 6 (informational).
   private static final int PRIORITY = 1 * 8 + 6;

   private String name;
   private DatagramSocket socket;

   /**
    * name is the tag put before each message. flags is taken as the callers give it; no flag
    * changes how messages are sent. Throws SyslogException when name is empty or no UDP socket
    * can be opened.
    */
   public Syslog(String name, int flags) throws SyslogException
   {
      if (name == null || name.length() == 0)
         throw new SyslogException("syslog name is empty");
      this.name = name;
      try
      {
         this.socket = new DatagramSocket();
      }
      catch (SocketException ex)
      {
         throw new SyslogException("cannot open UDP socket: " + ex.getMessage());
      }
   }

   /**
    * Sends msg to the syslog server at host (name or address). A failure is printed on
    * System.err and the message is dropped.
    */
   public void syslog2remote(String host, String msg)
   {
      // %2$te pads the day with a space, as syslog timestamps do ("Mar  5 09:07:02").
      String line = String.format(Locale.US, "<%d>%2$tb %2$2te %2$tT %3$s: %4$s",
                                  PRIORITY, new Date(), name, msg);
      byte[] data = line.getBytes(StandardCharsets.UTF_8);
      try
      {
         InetAddress addr = InetAddress.getByName(host);
         socket.send(new DatagramPacket(data, data.length, addr, SYSLOG_PORT));
      }
      catch (IOException ex)
      {
         System.err.println("Syslog: cannot send to '" + host + "': " + ex.getMessage());
      }
   }
}
