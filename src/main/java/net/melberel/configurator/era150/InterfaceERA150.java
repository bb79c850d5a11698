package net.melberel.configurator.era150;

import java.awt.Frame;

/**
 * Callbacks the ERA150 pages and the op-mode dialog use to reach the dialog that hosts them.
 */
public interface InterfaceERA150 {
  public int getModelType();
  public void showSecurity(int key);
  public void showWireless();
  public void setWirelessType(int y);
  public void turnoff();
  public Frame getParentFrame();
  public void setStatusMsg(String msg);
}
