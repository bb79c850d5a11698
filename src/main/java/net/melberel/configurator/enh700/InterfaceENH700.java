package net.melberel.configurator.enh700;

import java.awt.Frame;

/**
 * 
 * This interface is used for communication between the pages and the configurator
 *
 */
public interface InterfaceENH700 {
	public APConfigurator_ENH700 getAPConfigurator();
	public int getModelType();
	/**
	 * These methods come in 24 and 5 pairs. Keep each pair in step when changing either signature.
	 */
	public void showSecurity24(int idx);
	public void showWireless24();
	public void setWireless24Type(int type);
	public void showSecurity5(int idx);
	public void showWireless5();
	public void setWireless5Type(int type);
	public void turnoff();
	public Frame getParentFrame();
	public void setStatusMsg(String msg);
}
