/*
 * Callbacks that pages and dialogs call on their host: read the model type, show per-band wireless
 * and security views, set wireless types, post status text, get the parent frame, turn off.
 */
package net.brisarex.configurator;

import java.awt.Frame;

public interface Interface {
  public int getModelType();
  public void showSecurity24(int key);
  public void showWireless24();
  public void setWireless24Type(int wtype);
  public void showSecurity5(int key);
  public void showWireless5();
  public void setWireless5Type(int wtype);
  public void turnoff();
  public Frame getParentFrame();
  public void setStatusMsg(String msg);
}
