/*
 * Finds a browser executable for the OS code in MainApplication.os and keeps a command template
 * that uses "%u" as its URL placeholder. Each platform method searches fixed directories with
 * searchFile and throws FileNotFoundException when nothing exists. showURL strips the placeholder
 * from the template, appends the URL, and starts the process.
 */
package solrefen;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import javax.swing.JOptionPane;

public class BrowserTool {
	private final int os;
	private String browserCommand = null;
	
	public String getBrowserCommand()
	{
	    return browserCommand;
	}

	/**
	 * OS codes -1, 1, 2 and 3 pick unknown, Linux, Windows and Mac. Any other code leaves
	 * browserCommand null, and showURL then cannot build a command.
	 */
	public BrowserTool() throws FileNotFoundException {
		os = MainApplication.os;		
		switch (os) {
		case -1:
			UnknownBrowser();
			break;
		case 1:
			LinuxBrowser();
			break;
		case 2:
			WindowsBrowser();
			break;
		case 3:
			MacBrowser();
			break;
		}
	}

	public void showURL(URL url) throws IOException {
		String strURL;
		if (url == null)
			strURL = "";
		else
			strURL = url.toString();

		String cmd = browserCommand.replaceAll("%u", "");
		cmd = cmd.trim();
		if (MainApplication.debug != 0)
			JOptionPane.showMessageDialog(null, "cmd = " + cmd + ", URL = "
					+ strURL, "Func showURL is called",
					JOptionPane.INFORMATION_MESSAGE);
		
		Runtime.getRuntime().exec(cmd + " " + strURL);
	}

	private void LinuxBrowser() throws FileNotFoundException {
		String[] paths = { "/usr/bin", "/bin", "/usr/sbin", "/sbin" };
		String[] browsers = { "mozilla", "netscape", "konqueror", "firefox" };

		File f = searchFile(paths, browsers);
		if (f == null)
			throw new FileNotFoundException("No browser found");

		// The "%u" suffix marks where the URL goes, but showURL removes it and appends the URL at
		// the end instead.
		browserCommand = f.getAbsolutePath() + " %u";
	}

	private void MacBrowser() throws FileNotFoundException {
		String[] paths = { "/Applications/Safari.app/Contents/MacOS" };
		String[] browsers = { "Safari" };

		File f = searchFile(paths, browsers);
		if (f == null)
			throw new FileNotFoundException("No browser found");

		browserCommand = "/usr/bin/open -a " + f.getAbsolutePath() + " %u";
	}

	private void WindowsBrowser() throws FileNotFoundException {
		String[] paths = { "\\Program Files (x86)\\Mozilla Firefox",
				"\\Program Files (x86)\\Internet Explorer", 
				"\\Program Files\\Mozilla Firefox",
				"\\Program Files\\Virtual Firefox",
				"\\Program Files\\Internet Explorer" };
		String[] browsers = { "firefox.exe", "IEXPLORE.EXE" };

		File f = null;
		String[] drivePaths = new String[paths.length];
		// Drives are tried from c to z, and the loop stops at the first drive with a match. For
		// example, on drive d the first path becomes "d:\Program Files (x86)\Mozilla Firefox".
		for (char drive = 'c'; drive <= 'z' && f == null; drive++) {
			for (int j = 0; j < drivePaths.length; j++) {
				drivePaths[j] = drive + ":" + paths[j];
			}
			f = searchFile(drivePaths, browsers);
		}

		if (f == null)
			throw new FileNotFoundException("No browser found");

		// The path is quoted because the Windows directories contain spaces.
		browserCommand = "\"" + f.getAbsolutePath() + "\" %u";
	}

	/**
	 * When the OS is unknown, the Linux paths are tried first and then the Windows drives. The Mac
	 * location is never tried here.
	 */
	private void UnknownBrowser() throws FileNotFoundException {
		try {
			LinuxBrowser();
		} catch (FileNotFoundException e1) {
			try {
				WindowsBrowser();
			} catch (FileNotFoundException e2) {
				throw new FileNotFoundException(
						"Operating System Unknown and no browser found");
			}
		}
	}

	/**
	 * The search is path-major: each directory is checked for every browser before the next
	 * directory. So /usr/bin/firefox wins over /bin/mozilla. Returns null when no candidate
	 * exists.
	 */
	private File searchFile(String[] paths, String[] browsers) {
		for (int p = 0; p < paths.length; p++) {
			for (int b = 0; b < browsers.length; b++) {
				File f = new File(paths[p] + File.separatorChar + browsers[b]);
				if (f.exists())
					return f;
			}
		}
		return null;
	}
}
