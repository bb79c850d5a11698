/*
 * Routes mouse enter, exit and click events on the General menu label to the dialog's handlers, so
 * hovering highlights the label and clicking shows the General card.
 */
package net.melberel.configurator.ens200;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENS200_jLabel2_mouseAdapter extends MouseAdapter
{
	private APConfigurator_ENS200 adaptee;

	APConfigurator_ENS200_jLabel2_mouseAdapter(APConfigurator_ENS200 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseEntered(MouseEvent e)
	{
		adaptee.jLabel2_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e)
	{
		adaptee.jLabel2_mouseExited(e);
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jLabel2_mouseClicked(e);
	}
}
