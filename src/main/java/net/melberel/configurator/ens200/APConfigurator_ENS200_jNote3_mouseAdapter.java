/*
 * Routes mouse events on the "here" link label to the dialog, which recolours the label on hover
 * and opens the device's web page on click.
 */
package net.melberel.configurator.ens200;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENS200_jNote3_mouseAdapter extends MouseAdapter
{
	private APConfigurator_ENS200 adaptee;

	APConfigurator_ENS200_jNote3_mouseAdapter(APConfigurator_ENS200 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jNote3_mouseClicked(e);
	}

	public void mouseEntered(MouseEvent e)
	{
		adaptee.jNote3_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e)
	{
		adaptee.jNote3_mouseExited(e);
	}
}
