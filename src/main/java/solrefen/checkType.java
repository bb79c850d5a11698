package solrefen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/**
 * Static validators for text typed into fields. Each returns true when the text passes and, when
 * debug is true, shows an error dialog on failure. A null argument throws NullPointerException.
 */
public class checkType {

    /**
     * Function: *boolean* <i>checkMACMaskType(String,boolean)</i>
     *
     * @param input2beChecked
     *            is Input Mac String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>input2beChecked</i> is valid MAC Mask Address false,
     *         otherwise
     */
    public static boolean checkMACMaskType(String input2beChecked,
	    boolean debug) {
	// Expects the 17-character form "xx:xx:xx:xx:xx:xx". An empty string passes.
	final boolean status;
	int test = 0;
	int newline = 0;
	int inputLength = input2beChecked.length(); 
	char[] mac = new char[12];
	char[] mac2 = new char[5];
	String errorMsg = new String();

	// check mac address is in valid format
	if (input2beChecked.equals("")) {
	    newline = 0;
	} else {
	    // Any length other than 17 fails before any character is read, so the charAt calls below
	    // stay in range.
	    if (inputLength != 17) {
		newline = 1;
		errorMsg = "Please check the length of the MAC Address !";
	    } else {
		 // Index i+i/2 visits 0,1,3,4,6,7,9,10,12,13,15,16. Those are the hex digits of all six
		 // octets.
		 for(int i=0;i<12;i++){
                    mac[i] = input2beChecked.charAt(i+i/2);
                    if(((mac[i]>='0')&&(mac[i]<='9'))||((mac[i]>='A')&&(mac[i]<='F'))||((mac[i]>='a')&&(mac[i]<='f'))){        
                          
                    } 
                    else
                    {
                        newline++;
                        errorMsg = "Please check the MAC Address format!";            
                    }
                 }                 
                // Index j+2*(j+1) visits 2,5,8,11,14, the five separators. Each must be ':' or a
                // space.
                for (int j=0;j<5;j++){
                    mac2[j] = input2beChecked.charAt(j+2*(j+1));
                    if(mac2[j]==':' ||mac2[j]==' '){
                        
                    }
                    
                    else
                    {
                        test ++;
                        errorMsg = "Please check the MAC Address format!";
                    }
                }     
		}

	}
        
	// Both counters must be zero. The dialog shows only the last message assigned.
	if (newline == 0 && test==0) {
	    status = true;
	} else {
	    status = false;
	    if (debug)
		JOptionPane.showMessageDialog(null, errorMsg, "Error",
			JOptionPane.ERROR_MESSAGE);
	}
	return status;
    }


    /**
     * Function: *boolean* <i>checkMACType(String,boolean)</i>
     *
     * @param data2bChecked
     *            is Input Mac String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>data2bChecked</i> is valid MAC lAddress false,
     *         otherwise
     */
   public static boolean checkMACType(String data2bChecked,boolean debug) {

	boolean status;

	// The format check runs first and may already have shown its own dialog, so a bad format can
	// produce one dialog from there.
	status = checkMACMaskType(data2bChecked, debug);
	// check mac address value
        if(data2bChecked.equals("")) status = true;
        else
        if (status) {            
	    // The only test on the first octet is its first character, which must be '0' or '8'.
	    if ((data2bChecked.charAt(0) != '0')
		    && (data2bChecked.charAt(0) != '8')) {
		status = false;
		if (debug)
		    JOptionPane.showMessageDialog(null,
			    "Please check the MAC Address format!", "Error",
			    JOptionPane.ERROR_MESSAGE);
	    }
	}
	return status;
    }
    

    /**
     * Function: *boolean* <i>checkMACType(String data2bChecked)</i>
     *
     * @param data2bChecked
     *            is Input Mac String to be checked
     * @return true, if <i>data2bChecked</i> is valid MAC lAddress false,
     *         otherwise
     */
    public static boolean checkMACType(String data2bChecked) {

	// Same check with dialogs shown.
	return checkMACType(data2bChecked, true);
    }

    public static boolean checkDoubleRange(String data2bCheck, double lowerLim,
	    double upperLim) {

	// Same check with dialogs shown.
	return checkDoubleRange(data2bCheck, lowerLim, upperLim, true);

    }

    /**
     * Accepts digits, at most one leading '-' and at most one '.'. Bounds are inclusive, and empty
     * input returns false without a dialog.
     */
    public static boolean checkDoubleRange(String data2bCheck, double lowerLim,
	    double upperLim, boolean debug) {
	try {
	 
	    double stringInInt;
	    boolean state;
	    int j;
	    boolean oneDot = true;
            boolean oneDash = true;
            boolean isInt = true;
	    char checkInt;



	    /** check double range **/
	    if (data2bCheck.equals("")) {
            	return false;
	    }
	    else{
	    for (j = 0; j < data2bCheck.length(); j++) {
		checkInt = data2bCheck.charAt(j);
		if (checkInt >= '0' && checkInt <= '9')
		    continue;
                else if ((checkInt == '-') && (oneDash))
			if (j != 0) {
			    isInt = false;
			    break;
			} else
			    oneDash = false;
                   else if (checkInt != '.' || !oneDot) {
		    isInt = false;
		    break;
		    }
                    else
                        oneDot = false;
            }
            if (isInt) {
                // Text like "-", "." or "-." passes the scan, but parseDouble throws, and the
                // catch below reports it.
                stringInInt = Double.parseDouble(data2bCheck);
                if (stringInInt >= lowerLim && stringInInt <= upperLim) {
                    state = true;
                }
                else {
                    state = false;
                    if (debug)
                        JOptionPane
                            .showMessageDialog(null,
                            "Value must in the range of "
                            + lowerLim + " and " + upperLim
                            + "!",
                            "Error",
                            JOptionPane.ERROR_MESSAGE);
                }
                return state;
            } else {
                if (debug)
                    JOptionPane
                        .showMessageDialog(null,
                        "Please check the double-type value",
                        "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            }
        } catch (NumberFormatException nfe) {
            if (debug)
        	JOptionPane.showMessageDialog(null, nfe, "Error",
                        JOptionPane.ERROR_MESSAGE);
	    return false;
        }
    }
    
    public static boolean checkIntRange(String data2bCheck, int lowerLim,
	    int upperLim) {

	// Same check with dialogs shown.
	return checkIntRange(data2bCheck, lowerLim, upperLim, true);
    }

    /**
     * Function: *boolean* <i>checkIntRange(String,int,int,boolean)</i>
     *
     * @param data2bCheck
     *            is Input String to be checked
     * @param lowerLim
     *            is lower limit
     * @param upperLim
     *            is upper limit
     * @return true, if <i>data2bCheck</i> is valid Int Range false, otherwise
     */

    public static boolean checkIntRange(String data2bCheck, int lowerLim,
	    int upperLim, boolean debug) {
	// Bounds are inclusive. Empty input returns false without a dialog.
	try {
	    int stringInInt;
	    boolean state;
	    int j;
	    boolean oneDash = true;
            boolean isInt = true;
	    char checkInt;

	    /** check integer range **/

	    if (data2bCheck.equals("")) {
		return false;
	    }

	    for (j = 0; j < data2bCheck.length(); j++) {
		checkInt = data2bCheck.charAt(j);
		if (checkInt >= '0' && checkInt <= '9')
		    continue;
		else if ((checkInt == '-') && (oneDash)){
		    oneDash = false;
                }
                else {
		    isInt = false;
		    break;
		}
	    }
	    if (isInt) {
		stringInInt = Integer.parseInt(data2bCheck);
		if (stringInInt >= lowerLim && stringInInt <= upperLim) {
		    state = true;
		} else {
		    state = false;
		    if (debug)
			JOptionPane.showMessageDialog(null,
				"Value must in the range of " + lowerLim
					+ " and " + upperLim + "!", "Error",
				JOptionPane.ERROR_MESSAGE);
		}
		return state;
	    } else {
		if (debug)
		    JOptionPane.showMessageDialog(null,
			    "Please check the integer-type value", "Error",
			    JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	} catch (NumberFormatException nfe) {
	    if (debug)
		JOptionPane.showMessageDialog(null, nfe, "Error",
			JOptionPane.ERROR_MESSAGE);
	    return false;
	}
    }

    /**
     * Function: *boolean* <i>checkIPAddressType(String)</i>
     *
     * @param data2bChecked
     *            is Input IP String to be checked
     * @return true, if <i>data2bChecked</i> is valid IP Address false,
     *         otherwise
     */
    public static boolean checkIPAddressType(String data2bChecked) {

	// Same check with dialogs shown.
	return checkIPAddressType(data2bChecked, true);
    }

    /**
     * Function: *boolean* <i>checkValidIP(String,boolean)</i>
     *
     * @param data2bChecked
     *            is Input IP String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>data2bChecked</i> is valid IP Address false,
     *         otherwise
     */
    public static boolean checkValidIP(String data2bChecked, boolean debug) {

	if (data2bChecked.endsWith(".255")) {
	    if (debug)
		JOptionPane.showMessageDialog(null,
			"Broadcast IP Address is not allowed!", "Error",
			JOptionPane.ERROR_MESSAGE);
	    return false;
	} else if (data2bChecked.equals("0.0.0.0")) {
	    if (debug)
		JOptionPane.showMessageDialog(null,
			"0.0.0.0 is invalid IP Address!", "Error",
			JOptionPane.ERROR_MESSAGE);
	    return false;
	} else {
	    return true;
	}
    }

    /**
     * Function: *boolean* <i>checkNetMaskType_bak(String,boolean)</i>
     *
     * @param data2bChecked
     *            is Input Net Mask String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>data2bChecked</i> is valid Net Mask Address false,
     *         otherwise
     */
    public static boolean checkNetMaskType_bak(String data2bChecked,
	    boolean debug) {

	final Pattern p;
	final Matcher m;

	p = Pattern
		.compile("^((25[0-5]|2[0-4][\\d]|1[\\d][\\d]|[\\d][\\d]|[\\d])\\.){3}(25[0-5]|2[0-4][\\d]|1[\\d][\\d]|[\\d][\\d]|[\\d])$");
	m = p.matcher(data2bChecked);
	// matches() requires the whole string to fit the pattern: four dot-separated groups of one to
	// three digits.
	if (m.matches()) {
	    return true;
	}
	if (debug)
	    JOptionPane.showMessageDialog(null,
		    "Please check the format of the Subnet Mask Address!",
		    "Error", JOptionPane.ERROR_MESSAGE);
	return false;
    }

    /**
     * Function: *boolean* <i>checkNetMaskType(String,boolean)</i>
     *
     * @param data2bChecked
     *            is Input Net Mask String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>data2bChecked</i> is valid Net Mask false, otherwise
     */
    public static boolean checkNetMaskType(String data2bChecked, boolean debug) {

	// Checks dotted-quad format like checkIPAddressType, then requires mask bits to be contiguous
	// ones from the left.
	boolean status;
	int newline = 0;
	int inputLength = data2bChecked.length();
	String errorMsg = new String();
	// Sized 15 because inputs longer than 15 are refused before the array is filled.
	char[] mac = new char[15];
	int[] dot = new int[3];

	// check ip address is in valid format
	if (data2bChecked.equals("")) {
	    newline = 0;
	} else {
	    if (inputLength < 7 || inputLength > 15) {
		newline = 1;
		errorMsg = "Please check the length of the IP Address!";
	    } else {
		int k = 0;
		for (int i = 0; i < inputLength; i++) {
		    mac[i] = data2bChecked.charAt(i);
		    if (((mac[i] >= '0') && (mac[i] <= '9')) || (mac[i] == '.')) {
			newline += 0;
			if (mac[i] == '.') {
			    // Only the first three dot positions are stored. A fourth dot marks the input bad
			    // instead of overflowing dot[].
			    if (k < 3) {
				dot[k] = i;
			    } else {
				newline = 1;
				errorMsg = "Please check the format of the IP Address!";
			    }
			    k++;
			}
		    } else {
			newline++;
			errorMsg = "Please check the format of the IP Address!";
		    }
		}
		if (newline == 0) {
		    if (k != 3) {
			newline = 1;
			errorMsg = "Please check the format of the IP Address!";
		    } else {
			int b = dot[2] - dot[1];
			int c = dot[1] - dot[0];
                        if ((b == 1) || (b > 4) || (c == 1) || (c > 4)
				|| (dot[0] == 0)
				|| (dot[2] == inputLength - 1)
				|| (dot[0] > 3) || (dot[2] < inputLength - 4)) {
			    newline = 1;
			    errorMsg = "Please check the format of the IP Address!";
			}
		    }
		}
	    }
	}

	if (newline == 0) {
	    status = true;
	    // empty input passed the format check and has no numbers to parse
	    if (data2bChecked.equals(""))
		return status;
	    // test if leftmost bits are one
	    int num;
	    int oneFound = 0;
	    String[] checkNum = new String[4];
	    checkNum[0] = data2bChecked.substring(0, dot[0]);
	    checkNum[1] = data2bChecked.substring(dot[0] + 1, dot[1]);
	    checkNum[2] = data2bChecked.substring(dot[1] + 1, dot[2]);
	    checkNum[3] = data2bChecked.substring(dot[2] + 1);
	    for (int i = 3; i >= 0; i--) {
		num = Integer.parseInt(checkNum[i]);
		// Digits-only groups of up to three characters can reach 999, so this bound check is still
		// needed.
		if (num >= 0 && num <= 255) {
		    for (int mask = 1; mask < 256; mask <<= 1) {
			if ((num & mask) != 0)
			    oneFound++;
			else if (oneFound != 0) {
			    if (debug)
				JOptionPane.showMessageDialog(
					null,
					"Please check the format of the Subnet Mask Address!",
					"Error", JOptionPane.ERROR_MESSAGE);
			    return false;
			}
		    }
		} else {
		    status = false;
		    if (debug)
			JOptionPane
				.showMessageDialog(null,
					"Please check the format of the IP Address!",
					"Error", JOptionPane.ERROR_MESSAGE);
		    return status;
		}
	    }
	} else {
	    status = false;
	    if (debug)
		JOptionPane.showMessageDialog(null, errorMsg, "Error",
			JOptionPane.ERROR_MESSAGE);
	}

	return status;
    }

    /**
     * Function: *boolean* <i>checkNetMaskType(String)</i>
     *
     * @param data2bChecked
     *            is Input Net Mask String to be checked
     * @return true, if <i>data2bChecked</i> is valid Net Mask false, otherwise
     */

    public static boolean checkNetMaskType(String data2bChecked) {

	// Same check with dialogs shown.
	return checkNetMaskType(data2bChecked, true);
    }

    /**
     * Function: *boolean* <i>checkValidNetMask(String,boolean)</i>
     *
     * @param data2bChecked
     *            is Input Net Mask String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>data2bChecked</i> is valid Net Mask false, otherwise
     */
    public static boolean checkValidNetMask(String data2bChecked, boolean debug) {

	// Rejects only this exact string. Format is left to checkNetMaskType.
	if (data2bChecked.equals("255.255.255.255")) {
	    if (debug)
		JOptionPane.showMessageDialog(null,
			"255.255.255.255 is invalid Net Mask!", "Error",
			JOptionPane.ERROR_MESSAGE);
	    return false;
	}
	return true;
    }

    /**
     * Function: *boolean* <i>checkIPAddressType(String,boolean)</i>
     *
     * @param data2bChecked
     *            is Input IP String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>data2bChecked</i> is valid IP Address false,
     *         otherwise
     */
    public static boolean checkIPAddressType(String data2bChecked,
	    boolean debug) {

	// Format rules match checkNetMaskType, and an empty string passes.
	boolean status;
	int newline = 0;
	int inputLength = data2bChecked.length();
	String errorMsg = new String();
	char[] mac = new char[15];
	int[] dot = new int[3];

	// check ip address is in valid format
	if (data2bChecked.equals("")) {
	    newline = 0;
	} else {
	    if (inputLength < 7 || inputLength > 15) {
		newline = 1;
		errorMsg = "Please check the length of the IP Address!";
	    } else {
		int k = 0;
		for (int i = 0; i < inputLength; i++) {
		    mac[i] = data2bChecked.charAt(i);
		    if (((mac[i] >= '0') && (mac[i] <= '9')) || (mac[i] == '.')) {
			newline += 0;
			if (mac[i] == '.') {
			    if (k < 3) {
				dot[k] = i;
			    } else {
				newline = 1;
				errorMsg = "Please check the format of the IP Address!";
			    }
			    k++;
			}
		    } else {
			newline++;
			errorMsg = "Please check the format of the IP Address!";
		    }
		}

		if (newline == 0) {
		    if (k != 3) {
			newline = 1;
			errorMsg = "Please check the format of the IP Address!";
		    } else {
			int b = dot[2] - dot[1];
			int c = dot[1] - dot[0];
			if ((b == 1)
				|| (b > 4)
				|| (c == 1)
				|| (c > 4)
				|| (dot[0] == 0)
				|| (dot[2] == inputLength - 1)
				|| (dot[0] > 3)
				|| (dot[2] < inputLength - 4)) {
			    newline = 1;
			    errorMsg = "Please check the format of the IP Address!";
			}
		    }
		}
	    }
	}
	if (newline == 0) {
	    status = true;
	    // empty input passed the format check and has no numbers to parse
	    if (data2bChecked.equals(""))
		return status;
	    // check ip address range number between 0 to 255
	    int num;
	    String[] checkNum = new String[4];
	    checkNum[0] = data2bChecked.substring(0, dot[0]);
	    checkNum[1] = data2bChecked.substring(dot[0] + 1, dot[1]);
	    checkNum[2] = data2bChecked.substring(dot[1] + 1, dot[2]);
	    checkNum[3] = data2bChecked.substring(dot[2] + 1);
	    for (int i = 0; i < 4; i++) {
		num = Integer.parseInt(checkNum[i]);
		if (num < 0 || num > 255) {
		    status = false;
		    if (debug)
			JOptionPane
				.showMessageDialog(null,
					"Please check the format of the IP Address!",
					"Error", JOptionPane.ERROR_MESSAGE);
		    return status;
		}
		// A first octet above 223 is refused, which covers the class D and E ranges.
		if (i == 0 && num > 223) {
		    status = false;
		    if (debug)
			JOptionPane.showMessageDialog(null, "Illegal IP!",
				"Error", JOptionPane.ERROR_MESSAGE);
		    return status;
		}

	    }
	} else {
	    status = false;
	    if (debug)
		JOptionPane.showMessageDialog(null, errorMsg, "Error",
			JOptionPane.ERROR_MESSAGE);
	}

	return status;
    }

    /*
     * Add on for Scan Setting IP check. Start from 0.0.0.0
     */
    public static boolean checkScanSettingIPAddressType(String data2bChecked,
	    boolean debug) {
	boolean status;
	int newline = 0;
	int inputLength = data2bChecked.length();
	String errorMsg = new String();
	char[] mac = new char[15];
	int[] dot = new int[3];

	// check ip address is in valid format
	if (data2bChecked.equals("")) {
	    newline = 0;
	} else {
	    if (inputLength < 7 || inputLength > 15) {
		newline = 1;
		errorMsg = "Please check the length of the IP Address!";
	    } else {
		int k = 0;
		for (int i = 0; i < inputLength; i++) {
		    mac[i] = data2bChecked.charAt(i);
		    if (((mac[i] >= '0') && (mac[i] <= '9')) || (mac[i] == '.')) {
			newline += 0;
			if (mac[i] == '.') {
			    if (k < 3) {
				dot[k] = i;
			    } else {
				newline = 1;
				errorMsg = "Please check the format of the IP Address!";
			    }
			    k++;
			}
		    } else {
			newline++;
			errorMsg = "Please check the format of the IP Address!";
		    }
		}

		if (newline == 0) {
		    if (k != 3) {
			newline = 1;
			errorMsg = "Please check the format of the IP Address!";
		    } else {
			int b = dot[2] - dot[1];
			int c = dot[1] - dot[0];
			if ((b == 1)
				|| (b > 4)
				|| (c == 1)
				|| (c > 4)
				|| (dot[0] == 0)
				|| (dot[2] == inputLength - 1)
				|| (dot[0] > 3)
				|| (dot[2] < inputLength - 4)) {
			    newline = 1;
			    errorMsg = "Please check the format of the IP Address!";
			}
		    }
		}
	    }
	}
	if (newline == 0) {
	    status = true;
	    // empty input passed the format check and has no numbers to parse
	    if (data2bChecked.equals(""))
		return status;
	    // check ip address range number between 0 to 255
	    int num;
	    String[] checkNum = new String[4];
	    checkNum[0] = data2bChecked.substring(0, dot[0]);
	    checkNum[1] = data2bChecked.substring(dot[0] + 1, dot[1]);
	    checkNum[2] = data2bChecked.substring(dot[1] + 1, dot[2]);
	    checkNum[3] = data2bChecked.substring(dot[2] + 1);
	    for (int i = 0; i < 4; i++) {
		num = Integer.parseInt(checkNum[i]);
		if (num < 0 || num > 255) {
		    status = false;
		    if (debug)
			JOptionPane
				.showMessageDialog(null,
					"Please check the format of the IP Address!",
					"Error", JOptionPane.ERROR_MESSAGE);
		    return status;
		}
	    }
	} else {
	    status = false;
	    if (debug)
		JOptionPane.showMessageDialog(null, errorMsg, "Error",
			JOptionPane.ERROR_MESSAGE);
	}

	return status;
    }

    /**
     * Function: *boolean* <i>checkValidHex(String,boolean)</i>
     *
     * @param data2bChecked
     *            is Input Hex String to be checked
     * @param debug
     *            wherether to show message
     * @return true, if <i>data2bChecked</i> is valid Hex Number false,
     *         otherwise
     */
    public static boolean checkValidHex(String data2bChecked, boolean debug) {

	int inputLength = data2bChecked.length();
	char[] data = data2bChecked.toCharArray();

	// An empty string never enters the loop and returns true. Any length is accepted.
	for (int i = 0; i < data.length; i++) {
	    if ((data[i] >= '0' && data[i] <= '9')
		    || (data[i] >= 'a' && data[i] <= 'f')
		    || (data[i] >= 'A' && data[i] <= 'F')) {
	    } else {
		if (debug)
		    JOptionPane.showMessageDialog(null, "Invalid Hex Number!",
			    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	}

	return true;
    }
}
