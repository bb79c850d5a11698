package solrefen;

import java.util.TimerTask;

/**
 * <p>
 * Title:
 * </p>
 * <p>
 * checkdate.java
 * </p>
 * 
 * <p>
 * Description:
 * </p>
 * <p>
 * Timer task for the expiry check against the release date CTMR.
 * The check itself is disabled.
 * </p>
 * 
 * 
 */

public class checkedate extends TimerTask {



    private final String VID = VersionClass.HEADER;
    private final String V = VersionClass.VERSION + "m";
    private final String CTMR = VersionClass.CTMR;


    /**
     * default constructor
     */
    public checkedate() {
    }

    @Override
    public void run() {
	// HEADER must contain a '.' after its first character, or substring throws
	// StringIndexOutOfBoundsException.
	String number = VID.substring(1, VID.indexOf(".", 1));
		boolean state = true;
	    if (state) {
		String msg = "This NMS Tool is expired.\n"
			+ "Please contact the administrator\n"
			+ "to update the version.";
		String title = "EXPIRED VERSION";
	    }
    }
}
