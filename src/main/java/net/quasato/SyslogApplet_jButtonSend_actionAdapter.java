/*
 * Joins the Send button to SyslogApplet: jbInit registers one instance, and each press forwards
 * its event to jButtonSend_actionPerformed.
 */
package net.quasato;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends Send presses to SyslogApplet.jButtonSend_actionPerformed.
 */
class SyslogApplet_jButtonSend_actionAdapter implements ActionListener
{
   private SyslogApplet adaptee;

   SyslogApplet_jButtonSend_actionAdapter(SyslogApplet adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jButtonSend_actionPerformed(e);
   }
}
