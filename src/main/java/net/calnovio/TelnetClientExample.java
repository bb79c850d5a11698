package net.calnovio;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Interactive telnet session to an AP (port 23) in a window: the session's output appears in the
 * text area, and each line typed in the field below is sent when Enter is pressed. Closing the
 * window ends the session.
 */
public class TelnetClientExample extends JFrame implements ActionListener {

	private org.apache.commons.net.telnet.TelnetClient telnet = new org.apache.commons.net.telnet.TelnetClient();
	private OutputStream out;
	JTextArea screen = new JTextArea(24, 80);
	JTextField input = new JTextField();

	/**
	 * args[0] is the AP's address. Throws IOException when the connection cannot be made.
	 */
	public static void main(String[] args) throws IOException {
		TelnetClientExample session = new TelnetClientExample(args[0]);
		session.setVisible(true);
	}

	private TelnetClientExample(String host) throws IOException {
		super("Telnet " + host);
		telnet.connect(host, 23);
		out = telnet.getOutputStream();
		screen.setEditable(false);
		screen.setFont(new Font("Monospaced", Font.PLAIN, 12));
		screen.setLineWrap(true);
		input.addActionListener(this);
		getContentPane().add(new JScrollPane(screen), BorderLayout.CENTER);
		getContentPane().add(input, BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(null);
		// The reader thread copies the session's output to the screen until the AP closes it.
		Thread reader = new Thread("telnet " + host) {
			public void run() {
				readSession();
			}
		};
		reader.setDaemon(true);
		reader.start();
	}

	private void readSession() {
		InputStream in = telnet.getInputStream();
		byte[] buffer = new byte[4096];
		int len;
		try {
			while ((len = in.read(buffer)) != -1) {
				final String text = new String(buffer, 0, len, "ISO-8859-1").replace("\r", "");
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						screen.append(text);
						screen.setCaretPosition(screen.getText().length());
					}
				});
			}
		} catch (IOException e) {
			// the session was closed
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				screen.append("\n[Connection closed]\n");
				input.setEnabled(false);
			}
		});
	}

	public void actionPerformed(ActionEvent e) {
		try {
			out.write((input.getText() + "\r\n").getBytes("ISO-8859-1"));
			out.flush();
		} catch (IOException ioe) {
			screen.append("\n[" + ioe.getMessage() + "]\n");
		}
		input.setText("");
	}

	public void dispose() {
		super.dispose();
		try {
			if (telnet.isConnected()) {
				telnet.disconnect();
			}
		} catch (IOException e) {
		}
	}
}
