package net.melroza;

import java.io.File;
import java.io.IOException;

/**
 * The built-in TFTP server of the firmware upgrade: Apache commons-net's TFTPServer (from the
 * commons-net test jar) under this package's name. It listens on UDP port 69, serves files from
 * the read directory and stores uploads in the write directory; ServerMode (GET_ONLY, PUT_ONLY,
 * GET_AND_PUT) is the inherited commons-net enum.
 */
public class TFTPServer extends org.apache.commons.net.tftp.TFTPServer {

	public TFTPServer(File serverReadDirectory, File serverWriteDirectory, ServerMode mode)
			throws IOException {
		super(serverReadDirectory, serverWriteDirectory, mode);
	}
}
