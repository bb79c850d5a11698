package solrefen;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * "Configure AP" from the right-click menu of an AP on the map, for one model of each configurator
 * package: the General page shows what the AP (the stand-in) holds, Save writes a changed value to
 * the AP, and the configurator opened again shows it. The APs are found by the map view's scan and
 * dragged onto the default map.
 */
public class ConfiguratorTest {

    static final String E = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;
    static final String SYSTEM_NAME = E + ".2.1.1.1.0";
    /** One model of each configurator package; the AP of index i is on 127.0.11.(i+1). */
    static final String[] MODELS = {"EAP150", "EAP350", "EAP600", "EAP900H", "ECB150", "ECB350", "ECB600",
            "ENH202", "ENH500", "ENH700EXT", "ENS200", "ENS500", "ERA150", "ALL02850N", "ALL02860ND",
            "ALL02880ND", "ALL0558N", "EAP1750H"};

    static final String ECB600 = "net.melberel.configurator.ecb600.APConfigurator_ECB600";
    static final String ENH700 = "net.melberel.configurator.enh700.APConfigurator_ENH700";
    static final String ERA150 = "net.melberel.configurator.era150.APConfigurator_ERA150";

    static AccessPointStandIn aps;
    static Thread watcher;
    /** The messages of the option panes the watcher has answered. */
    static final List<String> messages = new ArrayList<String>();

    @BeforeClass
    public static void placeAccessPoints() throws Exception {
        List<String> args = new ArrayList<String>();
        args.add("--broadcast");
        args.add(ip("EAP150"));
        args.add("--telnet");
        args.add("0");
        args.add("--http");
        args.add("0");
        for (String model : MODELS) {
            args.add(ip(model) + ":" + model);
        }
        aps = AccessPointStandIn.start(args.toArray(new String[0]));
        TestProgram.login();
        watcher = new Thread("option panes") {
            public void run() {
                while (!isInterrupted()) {
                    JOptionPane pane = TestProgram.findOptionPaneNow();
                    if (pane != null) {
                        synchronized (messages) {
                            messages.add(String.valueOf(pane.getMessage()));
                        }
                        TestProgram.close(pane);
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        watcher.setDaemon(true);
        watcher.start();
        String[] ips = new String[MODELS.length];
        for (int i = 0; i < MODELS.length; i++) {
            ips[i] = ip(MODELS[i]);
        }
        final MainFrame f = TestProgram.scan(ip("EAP150"), ips);
        final DMapContainer map = f.mcon.mapC.selectedMap;
        for (final String model : MODELS) {
            int i = map.jMap.getComponentCount();
            TestProgram.placeOnMap(ip(model), 60 + 70 * (i % 8), 60 + 70 * (i / 8));
        }
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        if (watcher != null) {
            watcher.interrupt();
        }
        if (aps == null) {
            return;
        }
        TestProgram.stopScan();
        aps.stop();
    }

    @Test(timeout = 60000)
    public void eap150() throws Exception {
        saveAddress("EAP150", "net.melberel.configurator.eap150.APConfigurator_EAP150", E + ".100.1.3.0", E + ".100.2.10.0",
                E + ".100.1.12.0");
    }

    @Test(timeout = 60000)
    public void eap350() throws Exception {
        saveName("EAP350", "net.melberel.configurator.eap350.APConfigurator_EAP350");
    }

    @Test(timeout = 60000)
    public void eap600() throws Exception {
        saveName("EAP600", "net.melberel.configurator.eap600.APConfigurator_EAP600");
    }

    @Test(timeout = 60000)
    public void eap900h() throws Exception {
        saveName("EAP900H", "net.melberel.configurator.eap900h.APConfigurator_EAP900H");
    }

    @Test(timeout = 60000)
    public void ecb150() throws Exception {
        saveAddress("ECB150", "net.melberel.configurator.ecb150.APConfigurator_ECB150", E + ".100.1.3.0", E + ".100.2.10.0",
                E + ".100.1.12.0");
    }

    /** WEP Shared saved on SSID 1 stays Shared when the configurator is opened again and saved. */
    @Test(timeout = 60000)
    public void ecb150KeepsWepShared() throws Exception {
        String configurator = "net.melberel.configurator.ecb150.APConfigurator_ECB150";
        Window cfg = open(ip("ECB150"), configurator);
        Object security = editSsid1(cfg);
        select(field(security, "jSecurity"), "WEP");
        select(field(security, "jWepType"), "Shared");
        select(field(security, "jInputType"), "HEX");
        setText(field(security, "jKey"), "0123456789");
        assertEquals(messages(), "Save Successfully", pressSave(security));
        assertEquals("2", aps.getValue(ip("ECB150"), E + ".100.5.2.1.6.1"));
        dispose(cfg);
        cfg = open(ip("ECB150"), configurator);
        String status = pressSave(editSsid1(cfg));
        dispose(cfg);
        assertEquals(messages(), "Save Successfully", status);
        assertEquals("2", aps.getValue(ip("ECB150"), E + ".100.5.2.1.6.1"));
    }

    @Test(timeout = 60000)
    public void ecb350() throws Exception {
        saveName("ECB350", "net.melberel.configurator.ecb350.APConfigurator_ECB350");
    }

    @Test(timeout = 60000)
    public void ecb600() throws Exception {
        saveName("ECB600", "net.melberel.configurator.ecb600.APConfigurator_ECB600");
    }

    @Test(timeout = 60000)
    public void enh202() throws Exception {
        saveName("ENH202", "net.melberel.configurator.enh202.APConfigurator_ENH202");
    }

    @Test(timeout = 60000)
    public void enh500() throws Exception {
        saveName("ENH500", "net.melberel.configurator.enh500.APConfigurator_ENH500");
    }

    /** Zimbabwe, the last country of the 5GHz list, is saved as its own value 133. */
    @Test(timeout = 60000)
    public void enh500SavesLastCountry() throws Exception {
        Window cfg = open(ip("ENH500"), "net.melberel.configurator.enh500.APConfigurator_ENH500");
        Object general = field(cfg, "jPanelGeneral");
        select(field(general, "jCountry"), "Zimbabwe");
        String status = pressSave(general);
        dispose(cfg);
        assertEquals(messages() + " " + status, "133", aps.getValue(ip("ENH500"), E + ".2.2.9.6.0"));
    }

    @Test(timeout = 60000)
    public void enh700() throws Exception {
        saveName("ENH700EXT", "net.melberel.configurator.enh700.APConfigurator_ENH700");
    }

    /** A static LAN gateway ending in .255.0 is a host of the /8 network: it is saved. */
    @Test(timeout = 60000)
    public void enh700SavesGatewayEndingInZero() throws Exception {
        Window cfg = open(ip("ENH700EXT"), "net.melberel.configurator.enh700.APConfigurator_ENH700");
        Object general = field(cfg, "jPanelGeneral");
        assertEquals("255.0.0.0", text(field(general, "jsubnetmask")));
        setText(field(general, "jgateway"), "127.255.255.0");
        String status = pressSave(general);
        dispose(cfg);
        assertEquals(messages() + " " + status, "127.255.255.0", aps.getValue(ip("ENH700EXT"), E + ".2.2.5.4.0"));
    }

    @Test(timeout = 60000)
    public void ens200() throws Exception {
        saveName("ENS200", "net.melberel.configurator.ens200.APConfigurator_ENS200");
    }

    @Test(timeout = 60000)
    public void ens500() throws Exception {
        saveName("ENS500", "net.melberel.configurator.ens500.APConfigurator_ENS500");
    }

    @Test(timeout = 60000)
    public void era150() throws Exception {
        saveName("ERA150", "net.melberel.configurator.era150.APConfigurator_ERA150");
    }

    @Test(timeout = 60000)
    public void all02850n() throws Exception {
        saveAddress("ALL02850N", "net.jalvimex.configurator.all02850n.APConfigurator_ALL02850N", ".1.3.6.1.2.1.1.5.0", E + ".2.10.0",
                E + ".1.10.0");
    }

    /** The AP holds country 17: the page shows Germany, and the Save of the name alone keeps 17. */
    @Test(timeout = 60000)
    public void all02860nd() throws Exception {
        String configurator = "net.jalvimex.configurator.all02860nd.APConfigurator_ALL02860ND";
        saveName("ALL02860ND", configurator);
        assertEquals("17", aps.getValue(ip("ALL02860ND"), E + ".2.2.9.1.6.0"));
        Window cfg = open(ip("ALL02860ND"), configurator);
        assertEquals("Germany", ((JComboBox<?>) field(field(cfg, "jPanelGeneral"), "jCountry")).getSelectedItem());
        dispose(cfg);
    }

    @Test(timeout = 60000)
    public void all02880nd() throws Exception {
        saveName("ALL02880ND", "net.jalvimex.configurator.all02880nd.APConfigurator_ALL02880ND");
    }

    /**
     * A Save the AP refuses (the program's write community is the AP's read community) shows an
     * error, not Save Successfully: the ECB600's 2.4GHz and 5GHz, the ENH700EXT's 2.4GHz and the
     * ENH202's Wireless pages in client bridge mode (one SSID on the page), and the ERA150's Wireless
     * page.
     */
    @Test(timeout = 90000)
    public void refusedWirelessSavesShowError() throws Exception {
        String mode24 = E + ".2.2.9.1.4.0";
        String mode5 = E + ".2.2.10.1.4.0";
        String ecbMode24 = setOnAp(ip("ECB600"), mode24, "2");
        String ecbMode5 = setOnAp(ip("ECB600"), mode5, "2");
        String enhMode24 = setOnAp(ip("ENH700EXT"), mode24, "2");
        String enh202Mode = setOnAp(ip("ENH202"), E + ".2.2.9.4.0", "2");
        String rw = InternalSetting.SYSTEM_RW_COMMUNITY;
        InternalSetting.SYSTEM_RW_COMMUNITY = InternalSetting.SYSTEM_RO_COMMUNITY;
        try {
            Window cfg = open(ip("ECB600"), ECB600);
            String ecb24 = pressSave(field(cfg, "jPanelWireless24"));
            String ecb5 = pressSave(field(cfg, "jPanelWireless5"));
            dispose(cfg);
            cfg = open(ip("ENH700EXT"), ENH700);
            String enh24 = pressSave(field(cfg, "jPanelWireless24"));
            dispose(cfg);
            cfg = open(ip("ENH202"), "net.melberel.configurator.enh202.APConfigurator_ENH202");
            String enh202 = pressSave(field(cfg, "jPanelWireless"));
            dispose(cfg);
            cfg = open(ip("ERA150"), ERA150);
            String era = pressSave(field(cfg, "jPanelWireless"));
            dispose(cfg);
            assertEquals(messages(), "Error when saving data! / Error when saving data! / Error when saving data! / "
                    + "Error when saving data! / Error when saving data!", ecb24 + " / " + ecb5 + " / " + enh24 + " / "
                    + enh202 + " / " + era);
        } finally {
            InternalSetting.SYSTEM_RW_COMMUNITY = rw;
            setOnAp(ip("ECB600"), mode24, ecbMode24);
            setOnAp(ip("ECB600"), mode5, ecbMode5);
            setOnAp(ip("ENH700EXT"), mode24, enhMode24);
            setOnAp(ip("ENH202"), E + ".2.2.9.4.0", enh202Mode);
        }
    }

    /**
     * The AP answers the auth object of SSID 2 with nothing: the ECB600's 2.4GHz Security page of
     * SSID 2 keeps its load warning, and a Save the AP refuses shows an error.
     */
    @Test(timeout = 60000)
    public void ecb600SecurityPageShowsLoadWarningAndRefusedSave() throws Exception {
        String ip = ip("ECB600");
        String auth = E + ".2.2.9.1.21.1.7.1";
        String old = setOnAp(ip, auth, "");
        String rw = InternalSetting.SYSTEM_RW_COMMUNITY;
        InternalSetting.SYSTEM_RW_COMMUNITY = InternalSetting.SYSTEM_RO_COMMUNITY;
        Window cfg = null;
        try {
            cfg = open(ip, ECB600);
            final JLabel wireless = (JLabel) field(cfg, "jLabel4");
            final AbstractButton edit = ((AbstractButton[]) field(field(cfg, "jPanelWireless24"), "jButton"))[1];
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    wireless.dispatchEvent(new MouseEvent(wireless, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1,
                            false, MouseEvent.BUTTON1));
                    edit.doClick();
                }
            });
            Object security = field(cfg, "jPanelSecure24");
            assertEquals("Data might not loaded correctly!", text(field(security, "jStatus")));
            assertEquals(messages(), "Error when saving data!", pressSave(security));
        } finally {
            InternalSetting.SYSTEM_RW_COMMUNITY = rw;
            if (cfg != null) {
                dispose(cfg);
            }
            setOnAp(ip, auth, old);
        }
    }

    /**
     * On a build without the SKU (green) option for ECB600, ENH700EXT, EAP900H and ENH202, an AP
     * whose tx power is Auto (0) shows Auto on its Wireless pages, and a Save of the ECB600's 5GHz
     * page keeps Auto; a Save of the ENH700EXT's General page leaves the AP's green power (on) alone.
     */
    @Test(timeout = 90000)
    public void withoutSkuOptionTxPowerAutoAndGreenKept() throws Exception {
        String tx24 = E + ".2.2.9.1.12.0";
        String tx5 = E + ".2.2.10.1.12.0";
        String[] models = {"ECB600", "ECB600", "ENH700EXT", "ENH700EXT", "EAP900H", "EAP900H", "ENH202"};
        String[] tx = {tx24, tx5, tx24, tx5, tx24, tx5, E + ".2.2.9.12.0"};
        String green = E + ".2.1.1.11.0";
        String[] old = new String[tx.length];
        for (int i = 0; i < tx.length; i++) {
            old[i] = setOnAp(ip(models[i]), tx[i], "0");
        }
        String oldGreen = setOnAp(ip("ENH700EXT"), green, "1");
        int[] types = {ConstantClass.MODEL_ECB600, ConstantClass.MODEL_ENH700EXT, ConstantClass.MODEL_EAP900H,
                ConstantClass.MODEL_ENH202};
        for (int type : types) {
            Feature.SKU[type] = 0;
        }
        try {
            Window cfg = open(ip("ECB600"), ECB600);
            Object w5 = field(cfg, "jPanelWireless5");
            assertEquals("Auto", ((JComboBox<?>) field(w5, "jTxPower")).getSelectedItem());
            assertEquals("Auto", ((JComboBox<?>) field(field(cfg, "jPanelWireless24"), "jTxPower")).getSelectedItem());
            String status = pressSave(w5);
            dispose(cfg);
            assertEquals(messages() + " " + status, "0", aps.getValue(ip("ECB600"), tx5));
            cfg = open(ip("EAP900H"), "net.melberel.configurator.eap900h.APConfigurator_EAP900H");
            assertEquals("Auto", ((JComboBox<?>) field(field(cfg, "jPanelWireless24"), "jTxPower")).getSelectedItem());
            assertEquals("Auto", ((JComboBox<?>) field(field(cfg, "jPanelWireless5"), "jTxPower")).getSelectedItem());
            dispose(cfg);
            cfg = open(ip("ENH202"), "net.melberel.configurator.enh202.APConfigurator_ENH202");
            assertEquals("Auto", ((JComboBox<?>) field(field(cfg, "jPanelWireless"), "jTxPower")).getSelectedItem());
            dispose(cfg);
            cfg = open(ip("ENH700EXT"), ENH700);
            assertEquals("Auto", ((JComboBox<?>) field(field(cfg, "jPanelWireless24"), "jTxPower")).getSelectedItem());
            assertEquals("Auto", ((JComboBox<?>) field(field(cfg, "jPanelWireless5"), "jTxPower")).getSelectedItem());
            status = pressSave(field(cfg, "jPanelGeneral"));
            dispose(cfg);
            assertEquals(messages(), "Save Successfully", status);
            assertEquals("1", aps.getValue(ip("ENH700EXT"), green));
        } finally {
            for (int type : types) {
                Feature.SKU[type] = 1;
            }
            for (int i = 0; i < tx.length; i++) {
                setOnAp(ip(models[i]), tx[i], old[i]);
            }
            setOnAp(ip("ENH700EXT"), green, oldGreen);
        }
    }

    /**
     * The EAP900H's and the EAP1750H's 5GHz radio is on 20/40MHz (HT mode 3) in AP mode: the 5GHz
     * Wireless page shows 20/40MHz, and a plain Save keeps 3.
     */
    @Test(timeout = 90000)
    public void eap900hKeeps5gBandwidth2040() throws Exception {
        String ht = E + ".2.2.10.1.2.0";
        for (String model : new String[] {"EAP900H", "EAP1750H"}) {
            String ip = ip(model);
            String old = setOnAp(ip, ht, "3");
            try {
                Window cfg = open(ip, "net.melberel.configurator.eap900h.APConfigurator_EAP900H");
                Object wireless5 = field(cfg, "jPanelWireless5");
                assertEquals(model, "20/40MHz", ((JComboBox<?>) field(wireless5, "jBwMode")).getSelectedItem());
                String status = pressSave(wireless5);
                dispose(cfg);
                assertEquals(model + " " + messages() + " " + status, "3", aps.getValue(ip, ht));
            } finally {
                setOnAp(ip, ht, old);
            }
        }
    }

    /** An ERA150 repeater whose station uses WPA with TKIP (auth code 7) opens showing WPA and TKIP. */
    @Test(timeout = 60000)
    public void era150ShowsStationWpa() throws Exception {
        String ip = ip("ERA150");
        String mode = setOnAp(ip, E + ".2.2.9.4.0", "8");
        String auth = setOnAp(ip, E + ".2.2.10.1.0", "7");
        try {
            Window cfg = open(ip, ERA150);
            Object wireless = field(cfg, "jPanelWireless");
            assertEquals("WPA", ((JComboBox<?>) field(wireless, "jSecurity")).getSelectedItem());
            assertEquals("TKIP", ((JComboBox<?>) field(wireless, "jEncryption2")).getSelectedItem());
            dispose(cfg);
        } finally {
            setOnAp(ip, E + ".2.2.9.4.0", mode);
            setOnAp(ip, E + ".2.2.10.1.0", auth);
        }
    }

    /**
     * In client bridge mode (5GHz op mode 2) the EAP1750H's 5GHz radio list holds A/N Mixed and
     * AC/N: the AP's AC/N mode (4) is shown and kept by a plain Save of the page.
     */
    @Test(timeout = 60000)
    public void eap1750hKeepsAcModeInClientBridge() throws Exception {
        String ip = ip("EAP1750H");
        String opmode = setOnAp(ip, E + ".2.2.10.1.4.0", "2");
        String radio = setOnAp(ip, E + ".2.2.10.1.1.0", "4");
        try {
            Window cfg = open(ip, "net.melberel.configurator.eap900h.APConfigurator_EAP900H");
            Object wireless5 = field(cfg, "jPanelWireless5");
            assertEquals("802.11 AC/N", ((JComboBox<?>) field(wireless5, "jRadio")).getSelectedItem());
            String status = pressSave(wireless5);
            dispose(cfg);
            assertEquals(messages() + " " + status, "4", aps.getValue(ip, E + ".2.2.10.1.1.0"));
        } finally {
            setOnAp(ip, E + ".2.2.10.1.4.0", opmode);
            setOnAp(ip, E + ".2.2.10.1.1.0", radio);
        }
    }

    /**
     * The SSID 1 of an ENS500 and of an ENS200 uses WEP Shared: switching the Security page to
     * WPA-PSK and back to WEP, then saving, keeps Shared (2).
     */
    @Test(timeout = 90000)
    public void keepsWepSharedAfterSwitchingBack() throws Exception {
        for (String model : new String[] {"ENS500", "ENS200"}) {
            String ip = ip(model);
            String auth = E + ".2.2.9.21.1.7.0";
            String old = setOnAp(ip, auth, "2");
            try {
                Window cfg = open(ip, "net.melberel.configurator." + model.toLowerCase() + ".APConfigurator_" + model);
                final JLabel wireless = (JLabel) field(cfg, "jLabel4");
                final AbstractButton edit = (AbstractButton) field(field(cfg, "jPanelWireless"), "jButton01");
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        wireless.dispatchEvent(new MouseEvent(wireless, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5,
                                1, false, MouseEvent.BUTTON1));
                        edit.doClick();
                    }
                });
                Object security = field(cfg, "jPanelSecure");
                assertEquals(model, "Shared", ((JComboBox<?>) field(security, "jWepType")).getSelectedItem());
                select(field(security, "jSecurity"), "WPA-PSK");
                select(field(security, "jSecurity"), "WEP");
                select(field(security, "jInputType"), "HEX");
                setText(field(security, "jKey"), "0123456789");
                String status = pressSave(security);
                dispose(cfg);
                assertEquals(model + " " + messages() + " " + status, "2", aps.getValue(ip, auth));
            } finally {
                setOnAp(ip, auth, old);
            }
        }
    }

    @Test(timeout = 60000)
    public void all0558n() throws Exception {
        saveName("ALL0558N", "net.jalvimex.configurator.all0558n.APConfigurator_ALL0558N");
    }

    /** The General page shows the AP's system name; a new name saved is on the AP and shown again. */
    static void saveName(String model, String configurator) throws Exception {
        save(model, configurator, SYSTEM_NAME, SYSTEM_NAME, model + "-saved", null);
    }

    /**
     * The older agents' General page shows the system name as a label: it shows the name the AP
     * holds there; a new primary DNS server saved and applied (the dialog's Apply) is on the AP and
     * shown again.
     */
    static void saveAddress(String model, String configurator, String nameOid, String dnsOid, String applyOid)
            throws Exception {
        save(model, configurator, nameOid, dnsOid, "127.0.11.253", applyOid);
    }

    /**
     * Opens the configurator: its General page's jName shows the value of shownOid. Sets the name
     * (or, when savedOid is another object, the primary DNS server) to value and presses Save, then
     * Apply when the configurator has one; the AP holds the value and the configurator opened again
     * shows it.
     */
    static void save(String model, String configurator, String shownOid, String savedOid, String value,
            String applyOid) throws Exception {
        final String ip = ip(model);
        Window cfg = open(ip, configurator);
        Object general = field(cfg, "jPanelGeneral");
        assertEquals(aps.getValue(ip, shownOid), text(field(general, "jName")));
        String savedField = shownOid.equals(savedOid) ? "jName" : "jprimary";
        setText(field(general, savedField), value);
        String status = pressSave(general);
        assertEquals(messages() + " " + status, value, aps.getValue(ip, savedOid));
        if (applyOid == null) {
            dispose(cfg);
        } else {
            // Apply asks first, then says "Done" and closes the configurator.
            TestProgram.click((AbstractButton) field(cfg, "jButtonReboot"));
            final Window applied = cfg;
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return !applied.isShowing();
                }
            }, 20000);
            assertEquals("1", aps.getValue(ip, applyOid));
        }
        cfg = open(ip, configurator);
        assertEquals(value, text(field(field(cfg, "jPanelGeneral"), savedField)));
        dispose(cfg);
    }

    /**
     * Presses the page's Save (jButton1); returns its status text once it shows the save's outcome
     * (some pages save later and show "Saving...Please wait" first, and a load warning may show
     * before).
     */
    static String pressSave(Object page) throws Exception {
        TestProgram.click((AbstractButton) field(page, "jButton1"));
        final JLabel status = (JLabel) field(page, "jStatus");
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String t = status.getText();
                return t.length() > 0 && !t.startsWith("Saving") && !t.startsWith("Data might not");
            }
        }, 20000);
        return status.getText();
    }

    /**
     * Sets an object of the AP with the AP's write community, as an integer when the value is one
     * and as a string otherwise; returns the value it held before.
     */
    static String setOnAp(String ip, String oid, String value) {
        String old = aps.getValue(ip, oid);
        SNMPClass snmp = new SNMPClass();
        snmp.setupTarget(ip, false, true);
        snmp.setupPDU_for_set(oid, value, value.matches("-?\\d+") ? ConstantClass.TYPE_INTEGER : ConstantClass.TYPE_STRING);
        assertEquals(0, snmp.snmpSet());
        return old;
    }

    /** The Wireless page of the older agents' configurator, Edit of SSID 1; returns the Security page it shows. */
    static Object editSsid1(Window cfg) throws Exception {
        final JLabel wireless = (JLabel) field(cfg, "jLabel4");
        final AbstractButton edit = (AbstractButton) field(field(cfg, "jPanelWireless"), "jButtonEdit1");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                wireless.dispatchEvent(new MouseEvent(wireless, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false,
                        MouseEvent.BUTTON1));
                edit.doClick();
            }
        });
        return field(cfg, "jPanelSecure");
    }

    /** Right-click on the AP's node, "Configure AP"; returns the configurator window that opens. */
    static Window open(String ip, String configurator) throws Exception {
        DMapContainer map = TestProgram.login().mcon.mapC.selectedMap;
        final DApUnit unit = map.getDApUnit(ip);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                unit.dispatchEvent(new MouseEvent(unit, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        InputEvent.META_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
            }
        });
        TestProgram.closeMenu();
        TestProgram.select(map.popup, "Configure AP");
        return TestProgram.findWindow(Class.forName(configurator).asSubclass(Window.class), 30000);
    }

    static void dispose(final Window w) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                w.dispose();
            }
        });
    }

    static String ip(String model) {
        for (int i = 0; i < MODELS.length; i++) {
            if (MODELS[i].equals(model)) {
                return "127.0.11." + (i + 1);
            }
        }
        throw new IllegalArgumentException(model);
    }

    static String messages() {
        synchronized (messages) {
            return messages.toString();
        }
    }

    /** A field of a configurator class (they are package-private in their own packages). */
    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static String text(final Object c) throws Exception {
        final String[] t = new String[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                t[0] = c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
            }
        });
        return t[0];
    }

    /** Chooses the item of a combo box, as from its list. */
    static void select(final Object comboBox, final Object item) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((JComboBox<?>) comboBox).setSelectedItem(item);
            }
        });
        assertEquals(item, ((JComboBox<?>) comboBox).getSelectedItem());
    }

    static void setText(final Object c, final String text) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((JTextComponent) c).setText(text);
            }
        });
    }
}
