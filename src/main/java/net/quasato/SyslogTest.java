/*
 * Builds a SyslogApplet and shows it inside a SyslogFrame.
 */
package net.quasato;

class SyslogTest
{
   public static void main(String argv[])
   {
      SyslogApplet applet = new SyslogApplet();
      SyslogFrame frame = new SyslogFrame("Syslog Test", applet, 20, 20, 375, 175);
   }
}
