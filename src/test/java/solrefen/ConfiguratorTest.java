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
            "ALL02880ND", "ALL0558N"};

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

    /** Presses the page's Save (jButton1); returns its status text once it shows one. */
    static String pressSave(Object page) throws Exception {
        TestProgram.click((AbstractButton) field(page, "jButton1"));
        final JLabel status = (JLabel) field(page, "jStatus");
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return status.getText().length() > 0;
            }
        }, 20000);
        return status.getText();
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
