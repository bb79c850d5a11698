import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class SyslogSrv
{
  /**
   * 514 is the standard syslog UDP port; Unix-like systems usually require elevated privileges to
   * bind below 1024.
   */
  private static final int PORT = 514;
  private static final int BUFFER_SIZE = 1000;
  
  int log_len = 0;
  String log_msg = null;

  public static void main(String[] args) throws IOException
  {
    // start the server
    new SyslogSrv().run();
  }

  private void run() throws IOException
  {
    // allocate the socket and a packet to hold incoming data
    DatagramSocket socket = new DatagramSocket(PORT);
    // Datagrams longer than BUFFER_SIZE are cut to 1000 bytes and the rest is lost.
    DatagramPacket packet = new DatagramPacket(new byte[BUFFER_SIZE], BUFFER_SIZE);

    while (true)
    {
      // reset buffer size to fill with the next packet
      packet.setLength(BUFFER_SIZE);

      // block until we get a packet
      socket.receive(packet);
      log_len = packet.getLength();
      // output the packet
      System.out.printf("Got %d bytes from %s%n", log_len, packet.getSocketAddress());
      // print packet as string
      log_msg = new String(packet.getData(), 0, log_len );
      System.out.print(log_msg);
      System.out.println("===============================================");
    }
  }
}
