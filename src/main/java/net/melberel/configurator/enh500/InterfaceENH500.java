/*
 * Declares the operations a host for ENH500 pages must offer: model type, configurator access,
 * security and wireless display, group-configuration items, status messages, parent frame and
 * shutdown. Only signatures are given, so all behaviour comes from the implementing classes.
 */
package net.melberel.configurator.enh500;

import java.awt.Frame;

public interface InterfaceENH500 {

    public int getModelType();

    public APConfigurator_ENH500 getAPConfigurator();

    public void CRSelected(boolean crSelect);

    public void showSecurity(int idx);

    public void saveGrpCfgSecurity(int idx);

    public void showWireless(int idx, String SSID, String sec_str, String enc_str);

    public void setWirelessType(int y);

    public void turnoff();

    public Frame getParentFrame();

    public void setStatusMsg(String Msg);

    public boolean getGroupCfg();

    public boolean addGroupItems(String oid, String var, int datatype);

    public String getFirstModelName();
}
