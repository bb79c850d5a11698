package net.melberel.configurator.eap600;

/**
 * Contract for the EAP600 configurator. The 2.4G and 5G groups take identical parameters.
 */
public interface InterfaceEAP600
{
    int getModelType();
    APConfigurator_EAP600 getAPConfigurator();
    void showSecurity24(int nMultiRadio);
    void saveGrpCfgSecurity24(int nOpMode);
    void showWireless24(int nIndex, String strNetworkKey, String strActiveVap,String strBSSID);
    void setWireless24Type(int nIndex);
    
    /**
     * These mirror the 2.4G methods above, so a change to one band should be made to both.
     */
    void showSecurity5(int nMultiRadio);
    void saveGrpCfgSecurity5(int nOpMode);
    void showWireless5(int nIndex, String strNetworkKey, String strActiveVap,String strBSSID);
    void setWireless5Type(int nIndex);
    
    void turnoff();
    java.awt.Frame getParentFrame();
    void setStatusMsg(String strMsg);

    boolean getGroupCfg();
    boolean addGroupItems(String strModify, String strWriteFile, int nRF);
}
