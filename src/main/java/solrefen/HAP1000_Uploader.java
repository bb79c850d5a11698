/*
 * Uploads a firmware image as a multipart HTTP POST and reports progress to an InterfaceUpload.
 * initUpload opens a WebPasswordDialog with this object as its callback; setPassword hands the
 * credentials to upload, which builds a Basic Authorization value and starts this thread. run
 * first sends an SNMP set through clearFirmware, then streams the file in 1024-byte blocks and
 * scans the reply for a failure or an in-progress message. Both outcome branches at the end of run
 * call setProgressDone(1). executeUpgradex is a separate request on the caller's thread that
 * reuses finalAuthString.
 */
package solrefen;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JOptionPane;

import org.apache.commons.codec.binary.Base64;

public class HAP1000_Uploader extends Thread implements
		HAP1000_upload_interface {
	Frame parent;
	InterfaceUpload uploader;
	String ip;
	File targetFile;
	Processing p;
	/**
	 * Holds the full Authorization value, "Basic " followed by the Base64 of name:password; upload
	 * sets it, and run and executeUpgradex read it.
	 */
	String finalAuthString = "";
	/**
	 * Becomes true only when the reply contains the in-progress message; run checks it after the
	 * streams are closed to decide whether to show the information dialog.
	 */
	boolean success = false;
	SNMPClass snmpd = new SNMPClass();

	public HAP1000_Uploader(Frame parent, String ip, File targetFile,
			Processing p, InterfaceUpload uploader) {
		this.parent = parent;
		this.uploader = uploader;
		this.ip = ip;
		this.p = p;
		this.targetFile = targetFile;
	}

	/**
	 * Multipart header lines and delimiters must end in carriage return plus line feed.
	 */
	private final String CrLf = "\r\n";

	/**
	 * Only opens the dialog with this object as its callback; nothing is sent here, and the thread
	 * is started later by upload.
	 */
	public void initUpload() {
		WebPasswordDialog wd = new WebPasswordDialog(parent, ip, this);
		MainFrame.centerFrame(wd);
	}

	/**
	 * For name admin and password secret the value becomes "Basic " plus the Base64 of
	 * admin:secret; getBytes uses the platform default charset, so non-ASCII credentials depend on
	 * it.
	 */
	public void upload(String name, String password) {
		String authString = name + ":" + password;
		String encodedAuthString = Base64.encodeBase64String(authString
				.getBytes());
		finalAuthString = "Basic " + encodedAuthString;
		// A Thread can be started only once, so a second call to upload on the same instance
		// throws IllegalThreadStateException.
		start();
	}

	public void run() {
		int MAXSIZE = 1024;
		String targetURL = "http://" + ip
				+ "/management/firmware_upgrade.cgi";
		URLConnection conn = null;
		OutputStream os = null;
		InputStream is = null;
		try {
			// The SNMP set runs before the connection opens; any exception it throws lands in the
			// catch below and reports the upload as failed.
			clearFirmware(ip);
			URL url = new URL(targetURL);
			conn = url.openConnection();
			conn.setDoOutput(true);

			// read firmware image from file.
			InputStream imgIs = new FileInputStream(targetFile
					.getAbsolutePath());
			// The buffer is sized from available() and filled by a single read, so the whole image
			// is held in memory before sending.
			byte[] imgData = new byte[imgIs.available()];
			imgIs.read(imgData);
			imgIs.close();

			int imgLength = imgData.length;
			// The maximum is the count of whole 1024-byte blocks: a 4096-byte image gives 4,
			// matching its four setProgress calls.
			uploader.setMax(imgLength / MAXSIZE);
			new Thread(p).start();
			String msg2 = "";
			// Delimiter lines carry two more leading hyphens than the boundary declared in
			// Content-Type, since a multipart delimiter is two hyphens followed by the boundary;
			// the closing line also ends in two hyphens.
			msg2 += "-----------------------------4664151417711" + CrLf;
			msg2 += "Content-Disposition: form-data; name=\"FlashImage\"; filename=\""
					+ targetFile.getName() + "\"" + CrLf;
			msg2 += "Content-Type: application/octet-stream" + CrLf;
			msg2 += CrLf;

			String msg3 = "";
			msg3 += CrLf + "-----------------------------4664151417711--"
					+ CrLf;

			conn.setRequestProperty("Authorization", finalAuthString.trim());
			conn.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=---------------------------4664151417711");
			// Counts both text parts by character and the image by bytes, which equals the byte
			// count sent only while the file name encodes to one byte per character.
			conn.setRequestProperty("Content-Length", String.valueOf(msg2
					.length()
					+ msg3.length() + imgData.length));
			conn.setRequestProperty("Connection", "keep-alive");
			conn.setRequestProperty("Cache-Control", "max-age=0");
			conn.setRequestProperty("Accept",
					"text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
			conn.setRequestProperty("Accept-Charset",
					"ISO-8859-1,utf-8;q=0.7,*;q=0.3");
			conn.setRequestProperty("Accept-Encoding", "gzip,deflate,sdch");
			conn.setRequestProperty("Accept-Language", "en-US,en;q=0.8");

			os = conn.getOutputStream();
			// fileName
			os.write(msg2.getBytes());

			// file
			int pcnt = 0;
			int index = 0;
			int size = MAXSIZE;
			do {
				// Trims the last block to the remainder: for 3000 bytes the writes are 1024, 1024
				// and 952. An empty file still passes once, with a zero-length write and one
				// progress call.
				if (index + size > imgData.length) {
					// adjust size for last data block
					size = imgData.length - index;
				}

				os.write(imgData, index, size);
				index += size;
				uploader.setProgress(++pcnt);
			} while (index < imgData.length);

			// end
			os.write(msg3.getBytes());
			os.flush();

			is = conn.getInputStream();
			char buff = 512;
			byte[] data = new byte[buff];
			int len;
			String response = "";
			// Accumulates the reply across reads, so a marker split over two 512-byte chunks is
			// still found; the loop stops at the first marker or at end of stream, and if neither
			// marker appears, success stays false.
			do {
				len = is.read(data);
				if (len > 0) {
					response += new String(data, 0, len);
					if (response
							.indexOf("Failed to update with new firmware image") != -1) {
						uploader.setProgressDone(1);
						uploader
								.completeUpload(
										1,
										"Upgrade Failed! Please check your firmware file.",
										1, "");
						break;
					} else if (response
							.indexOf("Upgrading of firmware in progress") != -1) {
						success = true;
						break;
					}
				}
			} while (len > 0);
		} catch (Exception e) {
			uploader.setProgressDone(1);
			uploader.completeUpload(1, "Upload failed: " + e.getMessage(), 1,
					"");
		} finally {
			// os or is may still be null if an earlier step threw; the empty catches absorb that
			// NullPointerException along with any close error.
			try {
				os.close();
			} catch (Exception x) {
			}
			try {
				is.close();
			} catch (Exception x) {
			}
		}
		// showMessageDialog blocks this worker thread until the user dismisses the dialog.
		if (success) {
			uploader.setProgressDone(1);
			JOptionPane
					.showMessageDialog(
							parent,
							"The firmware upgrade is in process and it takes about 3 minutes.\nAfter that the system would reboot automatically.",
							"Upgrading", JOptionPane.INFORMATION_MESSAGE);
		} else {
			uploader.setProgressDone(1);
		}

	}

	/**
	 * Sends an SNMP set of integer value 1 on firmwareClearCommand_oid to the given address.
	 */
	public void clearFirmware(String ip) {
		snmpd.setupTarget(ip, false);
		snmpd.setupPDU_for_set(MeshMibClass.firmwareClearCommand_oid, "1",
				ConstantClass.TYPE_INTEGER);
		snmpd.snmpSet();
	}

	/**
	 * Shows the information dialog first, which blocks until it is dismissed, and only then posts
	 * a single form field. It does not call clearFirmware and relies on finalAuthString having
	 * been set by an earlier upload.
	 */
	public void executeUpgradex(String ip) {
		uploader.setProgressDone(1);
		JOptionPane
				.showMessageDialog(
						parent,
						"The firmware upgrade is in process and it takes about 95 seconds.\nAfter that the system would reboot automatically.",
						"Upgrading", JOptionPane.INFORMATION_MESSAGE);

		String targetURL = "http://" + ip + "/cgi-bin/luci/html/CM_FirmwareUpgrade";
		URLConnection conn = null;
		OutputStream os = null;
		InputStream is = null;
		try {
			URL url = new URL(targetURL);
			conn = url.openConnection();
			conn.setDoOutput(true);
			String msg1 = "";
			msg1 += "-----------------------------4664151417711" + CrLf;
			msg1 += "Content-Disposition: form-data; name=\"step\"" + CrLf;
			msg1 += CrLf;

			String msg3 = "";
			msg3 += CrLf + "-----------------------------4664151417711--"
					+ CrLf;

			conn.setRequestProperty("Authorization", finalAuthString.trim());
			conn.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=---------------------------4664151417711");
			// The leading 1 is the length of the one-character value written as step below.
			conn.setRequestProperty("Content-Length", String.valueOf(1
					+ msg1.length() + msg3.length()));
			// length of value
			conn.setRequestProperty("Accept",
					"text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
			conn.setRequestProperty("Accept-Charset",
					"ISO-8859-1,utf-8;q=0.7,*;q=0.3");
			conn.setRequestProperty("Accept-Encoding", "gzip,deflate,sdch");
			conn.setRequestProperty("Accept-Language", "en-US,en;q=0.8");

			String step = "5";
			os = conn.getOutputStream();
			// name
			os.write(msg1.getBytes());
			// value
			os.write(step.getBytes());
			// end
			os.write(msg3.getBytes());
			os.flush();

			is = conn.getInputStream();
			char buff = 512;
			byte[] data = new byte[buff];
			int len;
			String response = "";
			// Drains the reply to end of stream; each chunk replaces response instead of being
			// appended.
			do {
				len = is.read(data);
				if (len > 0) {
					response = new String(data, 0, len);
				}
			} while (len > 0);
		} catch (Exception e) {
			// Any failure, including an HTTP error status that getInputStream raises as an
			// IOException, shows an error dialog naming the ip.
			JOptionPane
					.showMessageDialog(
							parent,
							"The firmware upgrade for " + ip + " has failed! Please check the system status.",
							"Firmware Upgrade Failed",
							JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		} finally {
			try {
				os.close();
			} catch (Exception x) {
			}
			try {
				is.close();
			} catch (Exception x) {
			}
		}
	}

	/**
	 * Ends the progress with state 1 without starting the thread or sending anything.
	 */
	public void cancelPassword() {
		uploader.setProgressDone(1);
	}

	/**
	 * Implements the callback by delegating straight to upload, which starts the thread.
	 */
	public void setPassword(String username, String password) {
		upload(username, password);
	}
}
