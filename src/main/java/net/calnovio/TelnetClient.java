/*
 * Shows a window with a text area and a button; a click opens a Telnet session on port 23 to the
 * host (the default, or the first command-line argument), logs in, enters the uci shell, runs one
 * command and appends its output to the text area. p_system carries out the whole dialogue as a
 * prompt-driven sequence counted by count and returns the captured text, and actionPerformed runs
 * it on a new thread. actionPerformed_bak drives a similar dialogue through the socket and stream
 * fields, echoing every received chunk.
 */
package net.calnovio;

import java.awt.FlowLayout;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.SocketException;

import javax.swing.JButton;
import javax.swing.JFrame;

public class TelnetClient extends JFrame implements ActionListener {

	private String USER = "admin";
	private String PASS = "admin";
	private static final String CMD = "uci show network";
	private static final String CMD1 = "uci\r\n";
	private static final String CMD2 = "date\r\n";
	/**
	 * Shared by all instances; only actionPerformed_bak assigns and reads telnet, writer and
	 * reader.
	 */
	private static Socket telnet=null;
	private PrintWriter writer=null;
	private static InputStream reader=null;
	private String host="192.168.1.5";
	private int port=23;
	TextArea javatext;
	
	public static void main(String[] args) {
		TelnetClient client=new TelnetClient();
		// Runs before setVisible, and host is only read when the button is clicked, so the
		// argument is the address every session uses.
		if (args.length > 0) client.host = args[0];
		client.setVisible(true);
	}
	private TelnetClient() {
		super("Testing Buttons");
		setSize(500, 600);
		setLocation(100,100);
		setLayout(new FlowLayout());
		javatext = new TextArea(25, 65);
        add(javatext);
        JFrame.setDefaultLookAndFeelDecorated(true);
        JButton button3 = new JButton("Run Program");   
        //接下来需要为按钮添加一个监听器。
        button3.addActionListener(this);
        add(button3);
	}
	
	/**
	 * Returns "" if no output was captured or the socket fails; exceptions are printed, not
	 * thrown.
	 */
	public static String p_system(String host_ip, String username, String pwd, String cmd) {
		Socket telnet2=null;
		PrintWriter writer2=null;
		InputStream reader2=null;
		String readchar;
		String ret_str = "";

		try {
			telnet2=new Socket(host_ip,23);  //Telnet 协议的端口是 23
			telnet2.setKeepAlive(true);
			writer2=new PrintWriter(telnet2.getOutputStream());
			reader2=telnet2.getInputStream();

			StringBuilder sb=new StringBuilder();
			byte[] buffer=new byte[4096];
			int count=0,len=0;
			// Reading stops at end of stream or once count reaches 4; login and password prompts
			// are answered without advancing count.
			while ((len = reader2.read(buffer)) != -1 && count < 4) {
				readchar=new String(buffer, 0, len);
				// Each chunk is matched by its ending, so a prompt only triggers a reply when it
				// arrives as the last text of a read.
				if (readchar.endsWith("login as: ")) {
					writer2.print(username+"\r\n");
					writer2.flush();
				} else if (readchar.endsWith("Password: ")) {
					writer2.print(pwd+"\r\n");
					writer2.flush();		
				} else if (readchar.endsWith("password: ")) {
					writer2.print(pwd+"\r\n");
					writer2.flush();
				} else if (readchar.endsWith("uci>")) {
					// Expected order: ">" at count 0 sends uci, "uci>" at 1 sends cmd, "uci>" at 2
					// captures output and exits, ">" at 3 logs out.
					if (count == 2) {
						int first;
						int len2 = readchar.length();
						// 去掉uci>两边的空格
						if (len2 >= 6) {
							// Drops the four prompt characters plus the two before them, e.g.
							// "show network\r\nnet.lan=interface\r\nuci>" becomes "show
							// network\r\nnet.lan=interface".
							ret_str = readchar.substring(0, len2 - 6);
							first = ret_str.indexOf("\r\n");
							if (first != -1 && first < ret_str.length() - 2) {
								// Skips past the first line break, so the example above leaves
								// "net.lan=interface".
								ret_str = ret_str.substring(first + 2);
							}
							// 去掉命令行引起的回显
							if (cmd.indexOf(ret_str) != -1)
								ret_str = "";
						}
						writer2.print("exit\r\n");
						writer2.flush();
					} else {
						writer2.print(cmd + "\r\n");
						writer2.flush();
					}
					count++;
				} else if (readchar.endsWith(">")) {
					if (count == 3) {
						writer2.print("logout\r\n");
					} else {
						writer2.print("uci\r\n");
					}
					writer2.flush();
					count++;
				}			
			}
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		return ret_str;
	}
	

	/**
	 * Uses "eap350>" as the shell prompt and sends "date" in the uci shell; its checks are
	 * separate ifs, so a chunk is tested against every prompt.
	 */
	public void actionPerformed_bak(ActionEvent event) {
		try {
			telnet=new Socket(host,port);  //Telnet 协议的端口是 23
			telnet.setKeepAlive(true);
			writer=new PrintWriter(telnet.getOutputStream());
			reader=telnet.getInputStream();

			StringBuilder sb=new StringBuilder();
			byte[] buffer=new byte[4096];
			int count=0,len=0;
			while ((len = reader.read(buffer)) != -1 && count < 4) {
				String readchar=new String(buffer, 0, len);
				sb.append(readchar+"\n");
				System.out.println("len = "+len + ", date = " + readchar);
				
				javatext.append(readchar);
				if (readchar.endsWith("login as: ")) {
					writer.print(USER+"\r\n");
					writer.flush();
				}
				if (readchar.endsWith("Password: ")) {
					writer.print(PASS+"\r\n");
					writer.flush();		
				}
				if (readchar.endsWith("password: ")) {
					writer.print(PASS+"\r\n");
					writer.flush();
				}
				if (readchar.endsWith("eap350>")) {
					if (count == 3) {
						writer.print("logout\r\n");
					} else {
						writer.print("uci\r\n");
					}
					writer.flush();
					count++;
				}
				if (readchar.endsWith("uci>")) {
					if (count == 2) {
						writer.print("exit\r\n");
					} else {
						writer.print("date\r\n");
					}
					writer.flush();
					count++;
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The session runs on its own thread, so the window keeps responding while it waits.
		new Thread() {
			public void run() {
				javatext.append(TelnetClient.p_system(host, USER, PASS, CMD) + "\r\n");
			}
		}.start();
	}
}
