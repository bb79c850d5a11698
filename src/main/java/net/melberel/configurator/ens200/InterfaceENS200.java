/*
 * Declares the operations a host configurator offers to its pages: switching between wireless and
 * security views by virtual AP index, saving security in group mode, collecting group
 * configuration items, status messages, closing, and model queries.
 */
package net.melberel.configurator.ens200;

import java.awt.Frame;

public interface InterfaceENS200
{
    public int getModelType();

    public APConfigurator_ENS200 getAPConfigurator();

    public void CRSelected(boolean val);

    public void showSecurity(int vap_idx);

    public void saveGrpCfgSecurity(int vap_idx);

    public void showWireless(int vap_idx, String ssid_str, String auth, String enc);

    public void setWirelessType(int type);

    public void turnoff();

    public Frame getParentFrame();

    public void setStatusMsg(String msg);

    public boolean getGroupCfg();

    public boolean addGroupItems(String oid, String var, int datatype);
    
    public String getFirstModelName();
}
