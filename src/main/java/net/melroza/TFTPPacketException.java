package net.melroza;

/**
 * This is the general class for exceptions caused by bad TFTP packets. The
 * exception contains a message describing the error.
 * 
 */
public class TFTPPacketException extends Exception {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the class's serialized
	 * form is unchanged.
	 */
	private static final long serialVersionUID = -8114699256840851439L;

	/**
	 * Creates a TFTPPacketException with a null message.
	 */
	public TFTPPacketException() {
	}

	/**
	 * Creates a TFTPPacketException with the specified message.
	 * 
	 * @param message
	 *            The exception message.
	 */
	public TFTPPacketException(String message) {
		super(message);
	}
}
