/*
 * Builds a form whose Send button passes the typed message to one Syslog object, made once when
 * the panel is made. The constructor creates that Syslog before jbInit lays out the grid. If
 * creation fails, the status label keeps the error and every press of Send does nothing. Each
 * press trims the host, sends the message and then reports the target.
 */
package net.quasato;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel of the syslog test: a server address, a message and a Send button that passes the
 * message to Syslog.syslog2remote.
 */
class SyslogApplet extends JPanel
{
   JLabel jLabelHost = new JLabel("Syslog server");
   JTextField jHost = new JTextField("127.0.0.1");
   JLabel jLabelMessage = new JLabel("Message");
   JTextField jMessage = new JTextField("Syslog test message");
   JButton jButtonSend = new JButton("Send");
   JLabel jStatus = new JLabel(" ");
   GridBagLayout gridBagLayout1 = new GridBagLayout();

   /**
    * Stays null when the Syslog constructor throws; jButtonSend_actionPerformed checks this before
    * sending anything.
    */
   Syslog syslog = null;

   SyslogApplet()
   {
      try
      {
         syslog = new Syslog("SyslogTest", 0);
      }
      catch (SyslogException ex)
      {
         jStatus.setText("Cannot create Syslog: " + ex.getMessage());
      }
      jbInit();
   }

   private void jbInit()
   {
      setLayout(gridBagLayout1);
      jButtonSend.addActionListener(new SyslogApplet_jButtonSend_actionAdapter(this));
      add(jLabelHost, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 4, 8), 0, 0));
      add(jHost, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 8), 0, 0));
      add(jLabelMessage, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 4, 8), 0, 0));
      add(jMessage, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 8), 0, 0));
      add(jButtonSend, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(4, 0, 4, 8), 0, 0));
      // The status spans both columns (gridwidth 2), so a long error or host text is not squeezed
      // into the field column.
      add(jStatus, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 8, 4, 8), 0, 0));
   }

   void jButtonSend_actionPerformed(ActionEvent e)
   {
      if (syslog == null)
         return;
      String host = jHost.getText().trim();
      syslog.syslog2remote(host, jMessage.getText());
      // This text appears even when the send failed, because syslog2remote reports failures only
      // on System.err and returns normally.
      jStatus.setText("Sent to " + host + ":" + Syslog.SYSLOG_PORT);
   }
}
