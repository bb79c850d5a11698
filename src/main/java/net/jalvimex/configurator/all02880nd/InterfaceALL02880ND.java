/*
 * Declares the operations a host dialog offers: showing or reloading the wireless and security
 * cards for each band, the model type, closing, the parent frame and status messages.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.Frame;

public interface InterfaceALL02880ND{
		public int getModelType();
		public void showSecurity24(int key);
		public void showWireless24();
		public void setWireless24Type(int type);
		public void showSecurity5(int key);
		public void showWireless5();
		public void setWireless5Type(int type);
		public void turnoff();
		public java.awt.Frame getParentFrame();
		public void setStatusMsg(String msg);
	}
