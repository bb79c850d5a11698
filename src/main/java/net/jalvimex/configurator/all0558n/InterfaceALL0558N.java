/*
 * Operations the configurator dialog implements: switch and reload cards, show or hide the LAN
 * menu, close itself, supply its parent frame and post status text.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.Frame;

public interface InterfaceALL0558N {
	public int  getModelType();
	public void CRSelected(boolean status);
	public void showSecurity(int KEY);
	public void showWireless();
	public void setWirelessType(int type);
	public void turnoff();
	public Frame getParentFrame();
	public void setStatusMsg(String msg);
}
