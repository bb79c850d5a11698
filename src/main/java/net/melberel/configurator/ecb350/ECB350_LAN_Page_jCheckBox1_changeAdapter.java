/*
 * Forwards each change event from the DHCP checkbox to ECB350_LAN_Page.jCheckBox1_stateChanged,
 * which enables or disables the range and WINS fields.
 */
package net.melberel.configurator.ecb350;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ECB350_LAN_Page_jCheckBox1_changeAdapter implements ChangeListener
{
	private ECB350_LAN_Page adaptee;
	ECB350_LAN_Page_jCheckBox1_changeAdapter(ECB350_LAN_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void stateChanged(ChangeEvent e)
	{
		adaptee.jCheckBox1_stateChanged(e);
	}
}
