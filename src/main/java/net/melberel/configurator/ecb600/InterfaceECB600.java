/*
 * Declares what an ECB600 host must offer: the model type, the configurator, show and set-type
 * calls for the 2.4 GHz and 5 GHz wireless and security views, turnoff, the parent frame and a
 * status message setter.
 */
package net.melberel.configurator.ecb600;

import java.awt.Frame;

public interface InterfaceECB600 {
	public int getModelType();
	public APConfigurator_ECB600 getAPConfigurator();
	public void showSecurity24( final int key );
	public void showWireless24();
	public void setWireless24Type( final int type );
	public void showSecurity5( final int key );
	public void showWireless5();
	public void setWireless5Type( final int type );
	
	public void turnoff();
	
	public Frame getParentFrame();
	public void setStatusMsg( final String msg );
}
