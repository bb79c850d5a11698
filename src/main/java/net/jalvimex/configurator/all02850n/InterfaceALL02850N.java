/*
 * Methods the configurator dialog exposes to switch cards, forward status text, return its parent
 * frame, answer isALL02850N and close itself.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.Frame;

public interface InterfaceALL02850N {
  public void turnoff();
  public Frame getParentFrame();
  public boolean isALL02850N();
  public void showSecurity(int key, boolean isRepeater);
  public void showWireless();
  public void setWirelessType(int type);
  public void setStatusMsg(String msg);
}
