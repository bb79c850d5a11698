package net.quasato;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * Window of the syslog test: shows the given SyslogApplet at the given bounds as soon as it is
 * made.
 */
class SyslogFrame extends JFrame
{
   SyslogApplet applet;

   SyslogFrame(String title, SyslogApplet applet, int x, int y, int width, int height)
   {
      super(title);
      this.applet = applet;
      setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(applet, BorderLayout.CENTER);
      setBounds(x, y, width, height);
      setVisible(true);
   }
}
