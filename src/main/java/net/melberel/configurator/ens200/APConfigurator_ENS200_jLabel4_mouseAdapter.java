/*
 * Routes mouse enter, exit and click events on the Wireless menu label to the dialog's handlers,
 * so hovering highlights the label and clicking shows the Wireless card.
 */
package net.melberel.configurator.ens200;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENS200_jLabel4_mouseAdapter extends MouseAdapter
{
	private APConfigurator_ENS200 adaptee;

	APConfigurator_ENS200_jLabel4_mouseAdapter(APConfigurator_ENS200 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseEntered(MouseEvent e)
	{
		adaptee.jLabel4_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e)
	{
		adaptee.jLabel4_mouseExited(e);
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jLabel4_mouseClicked(e);
	}
}
