package solrefen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import net.percederberg.mibble.Mib;
import net.percederberg.mibble.MibLoader;

/**
 * Starts the program: reads the start-up files, shows the splash, opens the database and the
 * settings, then builds the main window. Holds the objects every part of the program shares.
 */
public class MainApplication
{
  /**
   * -1 unknown, 1 Linux, 2 Windows, 3 Mac
   */
  static int os = -1;
  static int debug = 0;
  static LocalDB localDB;
  static InternalStore is;
  static CoverageConstant coverageConstant;
  static IntermediateInterface ii;
  static MainFrame frame;

  /**
   * Private MIB per model name (upper case), filled by loadMibFileByModelName.
   */
  static Hashtable mibs = new Hashtable();

  /**
   * Seconds the splash stays up after the start-up files are read.
   */
  static final int SPLASH_SECONDS = 2;

  public MainApplication()
  {
    // MainApplication.frame is set only when the window is fully built, because
    // ConstantClass.print reaches the log pane through it.
    MainFrame mf = new MainFrame();
    mf.validate();
    frame = mf;
    MainFrame.centerFrame(mf);
  }

  public static void main(String[] args)
  {
    String os_name = System.getProperty("os.name").toLowerCase();
    if (os_name.indexOf("windows") != -1)
      os = 2;
    else if (os_name.indexOf("mac") != -1)
      os = 3;
    else if (os_name.indexOf("linux") != -1)
      os = 1;

    // The custom file may change the enterprise number, so it is read before ConstantClass and
    // the MIB classes build their OIDs.
    VersionClass.loadCustomFile(VersionClass.CUSTOM_FILE);
    debug = ConstantClass.loadDebugFile();
    ConstantClass.loadGroupManagementSettingFile();
    ConstantClass.MODEL_MATRIX = ConstantClass.loadModelMatrixFile(ConstantClass.MODEL_MATRIX_FILE);
    Feature.DEFAULT_FONT_TYPE = ConstantClass.getFontType(Feature.DEFAULT_FONT_TYPE);

    Splashx splash = new Splashx();
    splash.run();

    // The panels copy localDB and read the settings while they are built, so both come first.
    // LocalDB reports its errors, among them the one that ends a second instance.
    localDB = new LocalDB(true);
    is = new InternalStore();
    is.load();
    coverageConstant = new CoverageConstant();
    coverageConstant.load();
    ii = new IntermediateInterface();

    splash.hide(SPLASH_SECONDS);
    splash.dispose();

    try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          new MainApplication();
        }
      });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  static boolean isWindows()
  {
    return os == 2;
  }

  static boolean isUnix()
  {
    return os == 1;
  }

  static boolean isMac()
  {
    return os == 3;
  }

  /**
   * Sets the font on c and on every component inside it.
   */
  static void updateFont(Component c, Font f)
  {
    c.setFont(f);
    if (c instanceof Container) {
      Component[] children = ((Container) c).getComponents();
      for (int i = 0; i < children.length; i++)
        updateFont(children[i], f);
    }
  }

  /**
   * type is JFileChooser.OPEN_DIALOG or SAVE_DIALOG; returns the chooser's result.
   */
  static int showFileChooserDialog(JFileChooser jfc, int type)
  {
    if (type == JFileChooser.OPEN_DIALOG)
      return jfc.showOpenDialog(frame);
    return jfc.showSaveDialog(frame);
  }

  /**
   * Loads the private MIB of a model from dir, a file named "...-PRIVATE-MIB-<model>.mib", and
   * keeps it for getMibNodeNameByIP. Gives null when there is no such file or it cannot be read.
   */
  static Mib loadMibFileByModelName(String dir, String model)
  {
    try {
      Mib mib = (Mib) mibs.get(model.toUpperCase());
      if (mib != null)
        return mib;
      File d = new File(dir);
      File[] files = d.listFiles();
      if (files == null)
        return null;
      String ending = ("-PRIVATE-MIB-" + model + ".mib").toLowerCase();
      for (int i = 0; i < files.length; i++) {
        if (files[i].isFile() && files[i].getName().toLowerCase().endsWith(ending)) {
          MibLoader loader = new MibLoader();
          loader.addDir(d);
          mib = loader.load(files[i]);
          mibs.put(model.toUpperCase(), mib);
          return mib;
        }
      }
    }
    catch (Exception e) {
      if (debug != 0)
        e.printStackTrace();
    }
    return null;
  }

  /**
   * The MIB name of oid, taken from the private MIB loaded for the model of the AP at ip; null when
   * the AP or its MIB is not known. Used for SNMP trace text only.
   */
  static String getMibNodeNameByIP(String ip, String oid)
  {
    if (frame == null)
      return null;
    DApUnit ap = frame.mcon.searchAPfromList(ip);
    if (ap == null || ap.getModelName() == null)
      return null;
    Mib mib = (Mib) mibs.get(ap.getModelName().toUpperCase());
    if (mib == null)
      return null;
    return mib.getSymbolByOid(oid);
  }
}
