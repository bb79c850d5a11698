/*
 * Declares what an EAP150 configurator exposes: closing, its parent frame, a model check,
 * switching between security and wireless views, and status messages.
 */
package net.melberel.configurator.eap150;

import java.awt.Frame;

public interface InterfaceEAP150 {

   public void turnoff();
   public Frame getParentFrame();
   public boolean isEAP150();
   public void showSecurity(int vap_idx, boolean isRepeater);
   public void showWireless();
   public void setWirelessType(int type);
   public void setStatusMsg(String msg);

}
