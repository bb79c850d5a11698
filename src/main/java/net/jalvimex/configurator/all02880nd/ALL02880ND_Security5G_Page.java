/*
 * Shows and edits the 5 GHz wireless security settings of one access point interface over SNMP.
 * setAP must run first to create the SNMP client. loadAction then reads the radio mode, SSID and
 * auth code for an interface index. It decodes the code into the security-mode list, the
 * encryption list and one of three option panels, and stores the index for later calls. The Save
 * button runs checkInput, then writes the SSID, the mode's own values and finally the re-encoded
 * auth code back to the device. Item listeners keep the visible panel and the WEP key-length list
 * in step with the selections.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

public class ALL02880ND_Security5G_Page extends JPanel
{
    /**
     * Interface index from the last loadAction call. checkInput, the save handler and the security
     * listener all read it, because only index 0 lists WEP and every later security-mode position
     * depends on that.
     */
    int interface_index = 0 ;
    /**
     * Mode value decoded by getEnum in loadAction; checkInput applies its WEP and TKIP
     * restrictions only when it is 4. It stays 0 until loadAction has run, and getEnum also yields
     * 0 when the device answers with a no-such-object value.
     */
    int WLANMODE = 0 ;
    /**
     * SNMP client created by setAP. loadAction and the save handler use it without a null check,
     * so setAP must be called before either of them.
     */
    SNMPClass snmpd;

    
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JTextField jSSID = new JTextField();
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * Loaded from a path relative to the process working directory; both buttons share this one
     * icon.
     */
    ImageIcon imgSettingBtn = new ImageIcon( "./img/btn_short.png" );
    DButton jButton1 = new DButton(imgSettingBtn);
    /**
     * Rebuilt by loadAction for each interface. Its position, not its text, drives checkInput, the
     * save handler and the panel switch; the only exception is the mode-4 WEP test, which compares
     * the text.
     */
    JComboBox jSecurity = new JComboBox();
    JPanel jPanel6 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    /**
     * Position 0 is HEX and 1 is ASCII. Each change of selection refills jLength, so jLength's
     * three positions always mean the short, medium and long key of the chosen type.
     */
    JComboBox jInputType = new JComboBox();
    JComboBox jLength = new JComboBox();
    JTextField jKey = new JTextField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel jLabel12 = new JLabel();
    JPanel jPanel7 = new JPanel();
    JLabel jLabel13 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel16 = new JLabel();
    JLabel jLabel17 = new JLabel();
    /**
     * jEncryption1 serves the PSK modes and jEncryption2 the RADIUS modes; each keeps its own
     * selection, and both use the same three positions.
     */
    JComboBox jEncryption2 = new JComboBox();
    JTextField jInterval2 = new JTextField();
    JTextField jRadiusSecret = new JTextField();
    JTextField jRadiusAddress = new JTextField();
    JTextField jRadiusPort = new JTextField();
    JLabel jLabel18 = new JLabel();
    JLabel jLabel19 = new JLabel();
    JTextField jPassphrase = new JTextField();
    /**
     * jInterval1 belongs to the PSK panel and jInterval2 to the RADIUS panel; both are written to
     * the same group key interval OID.
     */
    JTextField jInterval1 = new JTextField();
    JComboBox jEncryption1 = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    /**
     * Status line under the form: cyan for success, pink for load or save errors. loadAction and
     * the save handler clear it first.
     */
    JLabel jStatus = new JLabel();
    
    
    DButton jButtonBack = new DButton(imgSettingBtn);
    InterfaceALL02880ND ie2;
    /**
     * Position 0 is Open and 1 is Shared; these map to auth codes 1 and 2 in both loadAction and
     * the save handler.
     */
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    /**
     * Items are the texts 1 to 4. loadAction selects by matching that text, and the save handler
     * sends the selected text tagged as an integer.
     */
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();
    
    /**
     * Keeps the owner for Back navigation and builds the components. A failure in jbInit is only
     * printed, leaving a partly built panel. No SNMP target exists until setAP is called.
     */
    public ALL02880ND_Security5G_Page( InterfaceALL02880ND ie2 )
    {
        this.ie2 = ie2 ;
        try
        {
            jbInit();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Styles the labels, wires the listeners, places everything in nested GridBag panels and fills
     * the fixed lists. The Font constructors use style 1 for bold and 0 for plain.
     */
    private void jbInit() throws Exception
    {
    
        this.setLayout( borderLayout1 );
        
        jLabel1.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 1, 15 ) );
        jLabel1.setForeground( Color.white );
        jLabel1.setText( "AP" );
        
        jPanel1.setLayout( borderLayout2 );
        
        jButton1.setText( "Save" );
        jButton1.addActionListener( new ALL02880ND_Security5G_Page_jButton1_actionAdapter(this) );
        
        jPanel3.setLayout( gridBagLayout1 );
        
        jLabel2.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 1, 13 ) );
        jLabel2.setForeground( Color.white );
        jLabel2.setText( "Wireless Security Setting 5GHz" );
        
        jLabel3.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel3.setForeground( Color.white );
        jLabel3.setText( "Security Mode" );
        
        jLabel4.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel4.setForeground( Color.white );
        jLabel4.setText( "SSID" );
        
        jSSID.setText( "" );
        jPanel5.setLayout( gridBagLayout5 );
        jPanel2.setLayout( gridBagLayout3 );
        
        jWepType.addItem( "Open" );
        jWepType.addItem( "Shared" );
        jPanel4.setOpaque( false );
        jPanel5.setOpaque( false );
        jPanel3.setOpaque( false );
        jPanel1.setOpaque( false );
        this.setOpaque( false );
        jPanel2.setOpaque( false );
        jPanel6.setLayout( gridBagLayout2 );
        
        jLabel5.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel5.setForeground( Color.white );
        jLabel5.setText( "Input Type" );
        jLabel7.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel7.setForeground( Color.white );
        jLabel7.setText( "Key Index" );
        jLabel8.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel8.setForeground( Color.white );
        jLabel8.setText( "Key Length" );
        jPanel6.setOpaque( false );
        // Registered before loadAction ever fills jSecurity, so each rebuild of that list also
        // runs the panel switch.
        jSecurity.addItemListener( new ALL02880ND_Security5G_Page_jSecurity_itemAdapter(this) );
        // Registered before the HEX and ASCII items are added below. Adding HEX to the empty list
        // selects it and fires this listener, so jLength holds the hex length labels before any
        // load.
        jInputType.addItemListener( new ALL02880ND_Security5G_Page_jInputType_itemAdapter(this) );
        
        
        jLabel12.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel12.setForeground( Color.white );
        jLabel12.setText( "Encryption" );
        jPanel7.setOpaque( false );
        jPanel7.setLayout( gridBagLayout4 );
        
        jLabel13.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel13.setForeground( Color.white );
        jLabel13.setText( "Encryption" );
        jLabel14.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel14.setForeground( Color.white );
        jLabel14.setText( "Group Key Update Interval" );
        jLabel15.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel15.setForeground( Color.white );
        jLabel15.setText( "Radius Secret" );
        jLabel16.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel16.setForeground( Color.white );
        jLabel16.setText( "Radius Port" );
        jLabel17.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel17.setForeground( Color.white );
        jLabel17.setText( "Radius Address" );
        jLabel18.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel18.setForeground( Color.white );
        jLabel18.setText( "Passphrase" );
        jLabel19.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel19.setForeground( Color.white );
        jLabel19.setText( "Group Key Update Interval" );
        jLabel20.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel20.setForeground( Color.white );
        jLabel20.setText( " sec (0: Disable)" );
        jLabel21.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel21.setForeground( Color.white );
        jLabel21.setText( " sec (0: Disable)" );
        jStatus.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 1, 12 ) );
        jStatus.setForeground( Color.cyan );
        
        jButtonBack.setText( "Back" );
        jButtonBack.addActionListener( new ALL02880ND_Security5G_Page_jButtonBack_actionAdapter(this) );
        
        jLabel6.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel6.setForeground( Color.white );
        jLabel6.setText( "Auth Type" );
        jLabel9.setFont( new java.awt.Font( Feature.DEFAULT_FONT_TYPE, 0, 12 ) );
        jLabel9.setForeground( Color.white );
        jLabel9.setText( "Key" );
        // The form panel jPanel3 sits at the top of jPanel1, which fills the centre; the AP title
        // bar goes north.
        this.add( jPanel1, BorderLayout.CENTER );
        jPanel1.add( jPanel3, BorderLayout.NORTH );
        this.add( jPanel2, BorderLayout.NORTH );
        jPanel2.add( jLabel1, new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 15, 5, 7 ), 0, 0 ) );
        jPanel4.add(jButton1);
        jPanel4.add(jButtonBack);
        // jPanel7 holds the RADIUS fields: encryption, address, port, secret and the group key
        // interval, in rows 0 to 4.
        jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        // jPanel5 holds the PSK fields: encryption in row 0, passphrase in row 1, and the interval
        // with its unit label in row 2.
        jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        // jPanel3 rows are 0 title, 1 SSID, 2 security mode, 3 WEP panel, 4 RADIUS panel, 5 PSK
        // panel, 7 status and 8 buttons. At most one of rows 3 to 5 is visible at a time.
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 5, 0 ), 10, 0 ) );
        jPanel3.add( jLabel2, new GridBagConstraints( 0, 0, 2, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 0, 0 ), 10, 5 ) );
        jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 5, 10 ), 138, 5));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 15, 5, 0 ), 35, 0));
        jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 20, 5));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
                 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 15, 0, 10 ), 190, 0));
        jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 5, 15, 0, 10 ), 0, 0));
        jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 5, 15, 0, 15 ), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
                 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
                 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 15, 0, 20), 190, 64));
        
        // jPanel6 holds the WEP fields: auth type, input type, key length, key index and key, in
        // rows 0 to 4.
        jPanel6.add( jLength, new GridBagConstraints( 1, 2, 1, 1, 1.0, 0.0
                 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 161, 5 ) );
        jPanel6.add( jInputType, new GridBagConstraints( 1, 1, 1, 1, 1.0, 0.0
                 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 161, 5 ) );
        jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 20, 4));
        jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 50, 4 ) );
        jPanel6.add( jLabel5, new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 20, 4 ) );
        jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 20, 0));
        jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 4));
        jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 174, 0));
        jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 20, 0));
        jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 4));
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        
        
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
 
        // Positions 0, 1 and 2 are TKIP/AES, TKIP and AES. The auth codes count up through them in
        // this order within each mode.
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");
        
        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");
        
        // All option panels start hidden; the security listener or loadAction shows the one that
        // matches the mode.
        jPanel6.setVisible( false );
        jPanel5.setVisible( false );
        jPanel7.setVisible( false );
    }
    
    
    /**
     * Creates a fresh SNMP client aimed at the AP's IP address, replacing any earlier one; the
     * false flag is passed through to SNMPClass unchanged.
     */
    public void setAP( DApUnit ap )
    {
        snmpd = new SNMPClass();
        snmpd.setupTarget( ap.getIP(), false );
    }
    
    
    /**
     * Blanks every free-text field, so values from an earlier interface or AP do not remain when a
     * branch of loadAction leaves them unread. The combo boxes keep their selections.
     */
    public void initSecPanelElt()
    {
        // Initialize all panel element's value
        jSSID.setText("");
        jKey.setText("");
        jInterval2.setText("");
        jRadiusSecret.setText("");
        jRadiusAddress.setText("");
        jRadiusPort.setText("");
        jPassphrase.setText("");
        jInterval1.setText("");
    }
    
    
    /**
     * Reads one interface's settings from the device and shows them. The list is rebuilt first,
     * then mode and SSID are read, then the auth code picks a branch that reads only its own
     * values: code 0 is None, 1 and 2 WEP, 3 to 11 PSK, and every other code the RADIUS branch.
     */
    public void loadAction( int interface_idx )
    {
        initSecPanelElt();
        jStatus.setText("");
        // Clearing and refilling the list fires the security listener while interface_index still
        // holds the previous interface. The later setSelectedIndex and setVisible calls are what
        // settle the panel.
        jSecurity.removeAllItems();
        jSecurity.addItem("None");
        
        // WEP is offered on interface 0 only. Without it every later entry moves up one position,
        // which the offset below and the index tests elsewhere account for.
        if( interface_idx == 0 )jSecurity.addItem("WEP");
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA2-PSK");
        jSecurity.addItem("WPA-PSK Mixed");
        jSecurity.addItem("WPA");
        jSecurity.addItem("WPA2");
        jSecurity.addItem("WPA Mixed");

        snmpd.setupPDU_for_get(PrivateMibClass.wlan5GMode_oid);
        String wlanmode = snmpd.snmpGet();
        // Decoded before interface_index is set; checkInput uses it to reject WEP and TKIP when it
        // is 4.
        WLANMODE = getEnum(wlanmode) ;
        
        
        // Stored here so the listener fired by the setSelectedIndex calls below already sees the
        // new interface.
        interface_index = interface_idx ;
        // Per-interface objects are addressed by appending the interface index to the base OID;
        // for example, index 1 gives the SSID OID followed by .1.
        snmpd.setupPDU_for_get(PrivateMibClass.wlan5GSSID_oid + "." + interface_idx ) ;
        jSSID.setText( snmpd.snmpGet() );
        snmpd.setupPDU_for_get(PrivateMibClass.wlan5GAuth_oid + "." + interface_idx) ;
        String auth = snmpd.snmpGet() ;
        final int authtype = getEnum(auth);
        // Code 0 only selects None. The rebuilt list already sits on None, so no option panel is
        // shown.
        if( authtype == 0) {
            jSecurity.setSelectedIndex(0);  // None
        } else if( authtype == 1 || authtype == 2 ) {
            jSecurity.setSelectedIndex(1);  // WEP
            // The key index is decoded with getEnum and selected by matching the texts 1 to 4. On
            // a non-editable combo box, a value outside that list leaves the current selection
            // unchanged.
            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "." + interface_idx ) ;
            String keyindex = snmpd.snmpGet();
            
            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepKey_oid + "." + interface_idx ) ;
            String wepkey = snmpd.snmpGet();
            // Set jKeyIndex
            jKeyIndex.setSelectedItem(getEnum(keyindex) + "");
            jKey.setText(wepkey);
            // The stored key's length identifies input type and key length: 5, 13 or 16 characters
            // mean ASCII, and 10, 26 or 32 mean hex. For example, a 26-character key selects HEX
            // and position 1. Input type is set before length because changing it refills jLength
            // and resets its selection. Any other length leaves both combos as they were.
            if( wepkey.length() == 5 ) {
                jInputType.setSelectedIndex(1);  // ASCII
                jLength.setSelectedIndex(0); // 5
            } else if( wepkey.length() == 13 ) {
                jInputType.setSelectedIndex(1);  // ASCII
                jLength.setSelectedIndex(1); // 13
            } else if( wepkey.length() == 16 ) {
                jInputType.setSelectedIndex(1);  // ASCII
                jLength.setSelectedIndex(2); // 16
            } else if( wepkey.length() == 10 ) {
                jInputType.setSelectedIndex(0);  // Hex
                jLength.setSelectedIndex(0); // 10
            } else if( wepkey.length() == 26 ) {
                jInputType.setSelectedIndex(0);  // Hex
                jLength.setSelectedIndex(1); // 26
            } else if( wepkey.length() == 32 ) {
                jInputType.setSelectedIndex(0);  // Hex
                jLength.setSelectedIndex(2); // 32
            }
            // Code 1 selects Open and 2 selects Shared, the reverse of the save handler's mapping.
            if( authtype == 1 ) {
                jWepType.setSelectedIndex(0);
            } else if( authtype == 2 ) {
                jWepType.setSelectedIndex(1);
            }
            // Shown directly as well, because setSelectedIndex fires no event when WEP was already
            // selected.
            jPanel6.setVisible( true );
        } else {
            // Interfaces other than 0 have no WEP entry, so each mode sits one position higher in
            // the list. Example: code 6 on interface 1 gives 3 - 1 = 2, which is WPA2-PSK in None,
            // WPA-PSK, WPA2-PSK.
            int offset = (interface_idx == 0) ? 0 : -1;
            // Codes 3 to 11 are PSK in three groups of three (WPA-PSK, WPA2-PSK, then Mixed), each
            // group cycling through encryption positions 0, 1 and 2.
            if( authtype >= 3 && authtype <=11 ) {
                
                snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpapskPassphrase_oid + "." + interface_idx );
                String passphrase = snmpd.snmpGet();
                
                snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_idx ) ;
                String updateinterval = snmpd.snmpGet();
                jPassphrase.setText(passphrase);
                jInterval1.setText(updateinterval);
                
                if( authtype == 3 ) {
                    jSecurity.setSelectedIndex(2 + offset);   // WPA-PSK
                    jEncryption1.setSelectedIndex(0);
                } else if( authtype == 4 ) {
                    jSecurity.setSelectedIndex(2 + offset);   // WPA-PSK
                    jEncryption1.setSelectedIndex(1);
                } else if( authtype == 5 ) {
                    jSecurity.setSelectedIndex(2 + offset);   // WPA-PSK
                    jEncryption1.setSelectedIndex(2);
                } else if( authtype == 6 ) {
                    jSecurity.setSelectedIndex(3 + offset);   // WPA2-PSK
                    jEncryption1.setSelectedIndex(0);
                } else if( authtype == 7 ) {
                    jSecurity.setSelectedIndex(3 + offset);   // WPA2-PSK
                    jEncryption1.setSelectedIndex(1);
                } else if( authtype == 8 ) {
                    jSecurity.setSelectedIndex(3 + offset);   // WPA2-PSK
                    jEncryption1.setSelectedIndex(2);
                } else if( authtype == 9 ) {
                    jSecurity.setSelectedIndex(4 + offset);   // WPA-PSK Mixed
                    jEncryption1.setSelectedIndex(0);
                } else if( authtype == 10 ) {
                    jSecurity.setSelectedIndex(4 + offset);   // WPA-PSK Mixed
                    jEncryption1.setSelectedIndex(1);
                } else if( authtype == 11 ) {
                    jSecurity.setSelectedIndex(4 + offset);   // WPA-PSK Mixed
                    jEncryption1.setSelectedIndex(2);

                }
                // Shown directly because the listener does not run when the selected position did
                // not change.
                jPanel5.setVisible(true);
                
            } else {    // RADIUS
                // Reached for any code other than 0 to 11, including codes above 20. Those still
                // load the RADIUS fields and show the panel, but change no selection.
                snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid + "." + interface_idx );
                String svrip = snmpd.snmpGet();
                snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid + "." + interface_idx );
                String svrport = snmpd.snmpGet();
                snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid + "." + interface_idx );
                String svrsecret = snmpd.snmpGet();
                snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_idx ) ;
                String updateinterval = snmpd.snmpGet();
                jRadiusAddress.setText(svrip);
                jRadiusPort.setText(svrport);
                jRadiusSecret.setText(svrsecret);
                jInterval2.setText(updateinterval);
                
                
                // Codes 12 to 20 follow the same three-by-three pattern as the PSK codes, for WPA,
                // WPA2 and WPA Mixed.
                if( authtype == 12 ) {
                    jSecurity.setSelectedIndex(5 + offset);   // WPA
                    jEncryption2.setSelectedIndex(0);
                } else if( authtype == 13 ) {
                    jSecurity.setSelectedIndex(5 + offset);   // WPA
                    jEncryption2.setSelectedIndex(1);
                } else if( authtype == 14 ) {
                    jSecurity.setSelectedIndex(5 + offset);   // WPA
                    jEncryption2.setSelectedIndex(2);
                } else if( authtype == 15 ) {
                    jSecurity.setSelectedIndex(6 + offset);   // WPA2
                    jEncryption2.setSelectedIndex(0);
                } else if( authtype == 16 ) {
                    jSecurity.setSelectedIndex(6 + offset);   // WPA2
                    jEncryption2.setSelectedIndex(1);
                } else if( authtype == 17 ) {
                    jSecurity.setSelectedIndex(6 + offset);   // WPA2
                    jEncryption2.setSelectedIndex(2);
                } else if( authtype == 18 ) {
                    jSecurity.setSelectedIndex(7 + offset);   // WPA Mixed
                    jEncryption2.setSelectedIndex(0);
                } else if( authtype == 19 ) {
                    jSecurity.setSelectedIndex(7 + offset);   // WPA Mixed
                    jEncryption2.setSelectedIndex(1);
                } else if( authtype == 20 ) {
                    jSecurity.setSelectedIndex(7 + offset);   // WPA Mixed
                    jEncryption2.setSelectedIndex(2);
                }
                
                jPanel7.setVisible(true);
            }   // End of else
        } // End of else
    } // End of loadAction
    
    
    
    /**
     * Turns an SNMP reply into an int. A reply flagged by ConstantClass.noSuchObject2 sets a pink
     * warning and yields 0, which loadAction treats as no security. Otherwise the text between the
     * first ( and the first ) is parsed, so x(6) gives 6. Text without both brackets is parsed
     * whole, and non-numeric text throws NumberFormatException out to the caller.
     */
    private int getEnum( String val)
    {
        if( ConstantClass.noSuchObject2(val) == true ) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        
        int index1 = val.indexOf( "(" );
        int index2 = val.indexOf( ")" );
        if( index1 != -1 && index2 != -1 ){
            val = val.substring( index1 + 1, index2 );
        }
        return Integer.parseInt(val);
    }
    
    
    
    /**
     * Validates the form for the current mode and returns false after showing an error dialog or
     * after a checkType check fails. PSK is positions 2 to 4 on interface 0 and 1 to 3 elsewhere;
     * RADIUS is 5 to 7 on interface 0 and 4 to 6 elsewhere. The save handler and the listener use
     * the same grouping, so all three must change together.
     */
    public boolean checkInput()
    {
        int type = jSecurity.getSelectedIndex();
        String ssid = jSSID.getText();
        
        // In mode 4, WEP is refused outright, and any PSK or RADIUS encryption choice containing
        // TKIP (TKIP/AES or TKIP) is refused; only AES passes.
        if( WLANMODE == 4 ) {
            String sec = jSecurity.getSelectedItem() + "";
            if( (sec).equals("WEP") ){
                JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if( ((type == 1 && interface_index != 0) || type == 2 || type == 3 || (type == 4 && interface_index == 0))) {
                String item = jEncryption1.getSelectedItem() + "";
                if( item.indexOf("TKIP") != -1 ){
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            if( ((type == 4 && interface_index != 0) || type == 5 || type == 6 || (type == 7 && interface_index == 0 ) )){
                String item = jEncryption2.getSelectedItem() + "";
                if( item.indexOf("TKIP") != -1 ){
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
        
        
        // Checked for every mode, None included, after the mode-4 checks; the length is counted in
        // Java chars.
        if( ssid.length() < 1 || ssid.length() > 32 ) {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        if( type == 0 ){    // None
            return true ;
        }
        
        // WEP exists only on interface 0. On other interfaces position 1 is WPA-PSK and falls to
        // the next branch.
        if( type == 1 && interface_index == 0 ) {   // WEP
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();
            
            if( keytype == 0 ) {    // Hex
                // Hex keys must pass checkValidHex, then match the length position: 10, 26 or 32
                // digits. ASCII keys below get only the length check: 5, 13 or 16 characters.
                if( checkType.checkValidHex(key, true ) == false )return false;
                if( length == 0 ) {
                    if( key.length() != 10 ) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else if( length == 1 ) {
                    if( key.length() != 26 ) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else if( length == 2 ) {
                    if( key.length() != 32 ) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            } else { // ASCII
                if( length == 0 ) {
                    if( key.length() != 5) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else if( length == 1 ) {
                    if( key.length() != 13 ) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else if( length == 2 ) {
                    if( key.length() != 16 ) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
            
            
            
        } else if( ((type == 1 && interface_index != 0) || type == 2 || type == 3 ||
                (type == 4 && interface_index == 0))) {    // WPA-PSK
            // The passphrase must be 8 to 64 characters. The interval must be non-empty and either
            // 0, which the label shows as disabled, or an integer from 30 to 3600 by
            // checkIntRange; for example, 15 is rejected.
            String passphrase = jPassphrase.getText();
            String interval = jInterval1.getText();
            
            if( passphrase.length() < 8 || passphrase.length() > 64 ) {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if( interval.equals("") == true ) {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if( interval.equals("0") == false ){
                if(  checkType.checkIntRange(interval, 30, 3600 ) == false )return false;
            }
            
            
        } else  if( (type == 4 && interface_index != 0) || type == 5 ||
                type == 6 || (type == 7 && interface_index == 0) ) {  // WPA
            String ip = jRadiusAddress.getText();
            String port = jRadiusPort.getText();
            String interval = jInterval2.getText();
            
            if( interval.equals("") == true ) {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            
            if( interval.equals("0") == false ){
                if( checkType.checkIntRange(interval, 30, 3600) == false )return false;
            }
            
            if( port.equals("") == true ) {
                JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            
            if( checkType.checkIntRange(port, 1, 65535) == false )return false;
            
            if( ip.equals("") ){
                ip = "0.0.0.0" ;
            }
            
            if( checkType.checkIPAddressType(ip) == false )return false;
       
        }
        
        // Also reached for positions outside every group, such as -1 when nothing is selected.
        return true;
    }
    
    
    /**
     * Runs checkInput, then writes the SSID, the mode's own values and finally the auth code, each
     * as one setupPDU_for_set plus snmpSet pair. Any exception stops the remaining writes and
     * shows the pink error. Writes already sent are not undone, so a failure after the SSID leaves
     * the old auth code on the device.
     */
    public void jButton1_actionPerformed(ActionEvent e)
    {
        jStatus.setText("");
        if( checkInput() == false ) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }
        
        try {
            String ssid = jSSID.getText();
            int sec_inx = jSecurity.getSelectedIndex();
            
            // The SSID is written first for every mode, None included.
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
            
            int security_index = 0 ;
            
            if( sec_inx == 1 && interface_index == 0 ) {  // WEP
                // Open maps to code 1 and Shared to 2, matching loadAction's decoding.
                security_index = (jWepType.getSelectedIndex() == 0) ? 1 : 2;
                // The key index is sent as its list text, 1 to 4, tagged as an integer.
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "." + interface_index, jKeyIndex.getSelectedItem() + "" , ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWepKey_oid + "." + interface_index, jKey.getText(), ConstantClass.TYPE_STRING );
                snmpd.snmpSet();
                
            } else if( (sec_inx == 1 && interface_index != 0) || sec_inx == 2 || sec_inx == 3 ||
                    (sec_inx == 4 && interface_index == 0) ) {     // WPA-PSK
                
                int enc = jEncryption1.getSelectedIndex();
                
                // Code = 3 + 3 times variant + encryption position, where variant counts from the
                // first PSK slot: position 2 on interface 0, position 1 elsewhere. Example:
                // interface 1, WPA2-PSK at position 2 with TKIP at 1 gives 3 + 3 + 1 = 7, which
                // loadAction decodes back to position 2 and TKIP.
                if( interface_index == 0 ) {
                    if( sec_inx == 2 && enc == 0 )security_index = 3;
                    else if( sec_inx == 2 && enc == 1 )security_index = 4;
                    else if( sec_inx == 2 && enc == 2 )security_index = 5;
                    else if( sec_inx == 3 && enc == 0 )security_index = 6;
                    else if( sec_inx == 3 && enc == 1 )security_index = 7;
                    else if( sec_inx == 3 && enc == 2 )security_index = 8;
                    else if( sec_inx == 4 && enc == 0 )security_index = 9;
                    else if( sec_inx == 4 && enc == 1 )security_index = 10;
                    else if( sec_inx == 4 && enc == 2 )security_index = 11;
                } else {
                    if( sec_inx == 1 && enc == 0 )security_index = 3;
                    else if( sec_inx == 1 && enc == 1 )security_index = 4;
                    else if( sec_inx == 1 && enc == 2 )security_index = 5;
                    else if( sec_inx == 2 && enc == 0 )security_index = 6;
                    else if( sec_inx == 2 && enc == 1 )security_index = 7;
                    else if( sec_inx == 2 && enc == 2 )security_index = 8;
                    else if( sec_inx == 3 && enc == 0 )security_index = 9;
                    else if( sec_inx == 3 && enc == 1 )security_index = 10;
                    else if( sec_inx == 3 && enc == 2 )security_index = 11;
                }
                
                
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText() , ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            } else if( (sec_inx == 4 && interface_index != 0) || sec_inx == 5 || sec_inx == 6 ||
                    (sec_inx == 7 && interface_index == 0) ) {    // RADIUS
                
                int enc = jEncryption2.getSelectedIndex();
                
                // The same scheme starting from 12; the first RADIUS slot is position 5 on
                // interface 0 and 4 elsewhere. Example: interface 0, WPA Mixed at 7 with AES at 2
                // gives 12 + 6 + 2 = 20.
                if( interface_index == 0 ) {
                    if( sec_inx == 5 && enc == 0 )security_index = 12;
                    else if( sec_inx == 5 && enc == 1 )security_index = 13;
                    else if( sec_inx == 5 && enc == 2 )security_index = 14;
                    else if( sec_inx == 6 && enc == 0 )security_index = 15;
                    else if( sec_inx == 6 && enc == 1 )security_index = 16;
                    else if( sec_inx == 6 && enc == 2 )security_index = 17;
                    else if( sec_inx == 7 && enc == 0 )security_index = 18;
                    else if( sec_inx == 7 && enc == 1 )security_index = 19;
                    else if( sec_inx == 7 && enc == 2 )security_index = 20;
                } else {
                    if( sec_inx == 4 && enc == 0 )security_index = 12;
                    else if( sec_inx == 4 && enc == 1 )security_index = 13;
                    else if( sec_inx == 4 && enc == 2 )security_index = 14;
                    else if( sec_inx == 5 && enc == 0 )security_index = 15;
                    else if( sec_inx == 5 && enc == 1 )security_index = 16;
                    else if( sec_inx == 5 && enc == 2 )security_index = 17;
                    else if( sec_inx == 6 && enc == 0 )security_index = 18;
                    else if( sec_inx == 6 && enc == 1 )security_index = 19;
                    else if( sec_inx == 6 && enc == 2 )security_index = 20;
                }
                
                
                String radip = jRadiusAddress.getText();
                if( radip.equals("") == true ){
                    radip = "0.0.0.0";
                }
                
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid + "." + interface_index, radip , ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();
                
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText() , ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText() , ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                
            } else {                      // None
                // None keeps code 0 and writes nothing besides the SSID and the code.
                security_index = 0 ;
            }
            
            // Written after the mode's values, so if any earlier write throws, the device's auth
            // code is left unchanged.
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GAuth_oid + "." + interface_index, security_index + "" , ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
            
        } catch( Exception e2 ){
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }
    
    /**
     * Hides all three option panels, then shows the WEP, PSK or RADIUS panel for the current
     * position, using the same interface-dependent grouping as checkInput. None, or -1 while the
     * list is being rebuilt, leaves all hidden. It reads the combo box rather than the event, so
     * deselect and select events give the same result.
     */
    public void jSecurity_itemStateChanged(ItemEvent e)
    {
        int index = jSecurity.getSelectedIndex();

        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
        if( index == 1 && interface_index == 0 ) {
            jPanel6.setVisible(true);
        } else if( (index == 1 && interface_index != 0) || index == 2 || index == 3 ||
                (index == 4 && interface_index == 0) ) {
            jPanel5.setVisible(true);
        } else if( (index == 4 && interface_index != 0) || index == 5 || index == 6 ||
                (index == 7 && interface_index == 0) ) {
            jPanel7.setVisible(true);
        }
    }
    /**
     * Refills jLength for the chosen input type: hex at position 0, ASCII otherwise. Positions 0
     * to 2 always mean 10, 26 or 32 hex digits, or 5, 13 or 16 ASCII characters, the lengths
     * checkInput and loadAction use. Clearing and refilling resets the key length to the first
     * entry.
     */
    public void jInputType_itemStateChanged(ItemEvent e)
    {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems() ;
        if( type == 0 ) {
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("104/128-bit (26 Hex Digits)");
            jLength.addItem("128/152-bit (32 Hex Digits)");
        } else {
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("104/128-bit (13 ASCII Digits)");
            jLength.addItem("128/152-bit (16 ASCII Digits)");
        }
    }
    
    
    
    /*
     *  Go back to Wireless Page
     */
    public void jButtonBack_actionPerformed(ActionEvent e)
    {
        // Leaves the form without saving; unsaved text stays in the fields until the next
        // loadAction clears it.
        ie2.showWireless5();
    }
}


/**
 * Forwards Back button clicks to jButtonBack_actionPerformed on the page it was built with.
 */
class ALL02880ND_Security5G_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener
{
    ALL02880ND_Security5G_Page adaptee;
    
    ALL02880ND_Security5G_Page_jButtonBack_actionAdapter( ALL02880ND_Security5G_Page adaptee )
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed( ActionEvent e )
    {
        adaptee.jButtonBack_actionPerformed(e);
    }
}


/**
 * Forwards every input-type item event, deselect and select alike, to the page's
 * jInputType_itemStateChanged.
 */
class ALL02880ND_Security5G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener
{
    ALL02880ND_Security5G_Page adaptee;
    
    ALL02880ND_Security5G_Page_jInputType_itemAdapter( ALL02880ND_Security5G_Page adaptee )
    {
        this.adaptee = adaptee;
    }
    
    public void itemStateChanged( ItemEvent e )
    {
        adaptee.jInputType_itemStateChanged( e );
    }
}


/**
 * Forwards every security-mode item event, including those fired while loadAction rebuilds the
 * list, to jSecurity_itemStateChanged.
 */
class ALL02880ND_Security5G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener
{
    ALL02880ND_Security5G_Page adaptee;
    
    ALL02880ND_Security5G_Page_jSecurity_itemAdapter( ALL02880ND_Security5G_Page adaptee )
    {
        this.adaptee = adaptee;
    }
    
    public void itemStateChanged( ItemEvent e )
    {
        adaptee.jSecurity_itemStateChanged( e );
    }
}


/**
 * Forwards Save button clicks to jButton1_actionPerformed, which validates and then writes over
 * SNMP.
 */
class ALL02880ND_Security5G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener
{
    ALL02880ND_Security5G_Page adaptee;
    
    ALL02880ND_Security5G_Page_jButton1_actionAdapter( ALL02880ND_Security5G_Page adaptee )
    {
        this.adaptee = adaptee;
    }
    
    public void actionPerformed( ActionEvent e )
    {
        adaptee.jButton1_actionPerformed(e);
    }
}
