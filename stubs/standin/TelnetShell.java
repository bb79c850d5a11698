/*
 * Stand-in for an access point: the AP's telnet shell. It asks "login as: " and "Password: "
 * (admin / admin), then shows the shell prompt "<model>>"; "uci" opens the "uci>" prompt, where
 * "show network", "show system" and "get <name>" print the AP's settings ("uci show network" is
 * taken too) and "exit" goes back; "logout" or "exit" at the shell prompt ends the session.
 * A command line is echoed together with its result and the next prompt.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;

class TelnetShell extends Thread {

    static final String USER = "admin";
    static final String PASSWORD = "admin";
    private static final String CRLF = "\r\n";

    private final StandInAp ap;
    private final ServerSocket server;

    TelnetShell(StandInAp ap, int port) throws IOException {
        super("telnet " + ap.ip);
        this.ap = ap;
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getByName(ap.ip), port));
        setDaemon(true);
        start();
    }

    void close() {
        try {
            server.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                Thread session = new Thread("telnet session " + ap.ip) {
                    public void run() {
                        session(s);
                    }
                };
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void session(Socket s) {
        try {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String prompt = ap.model.toLowerCase() + ">";
            boolean in_uci = false;
            int tries = 0;
            while (true) {
                write(out, ap.model + " " + ap.ip + CRLF + "login as: ");
                String user = readLine(in);
                write(out, (user == null ? "" : user) + CRLF + "Password: ");
                String password = readLine(in);
                if (user == null || password == null) {
                    return;
                }
                if (user.equals(USER) && password.equals(PASSWORD)) {
                    ap.log("Telnet login of " + user + " from " + s.getInetAddress().getHostAddress());
                    break;
                }
                write(out, CRLF + "Login incorrect" + CRLF);
                if (++tries == 3) {
                    return;
                }
            }
            write(out, CRLF + prompt);
            String line;
            while ((line = readLine(in)) != null) {
                String cmd = line.trim();
                StringBuilder reply = new StringBuilder(line).append(CRLF);
                if (in_uci) {
                    if (cmd.equals("exit")) {
                        in_uci = false;
                        write(out, reply.append(prompt).toString());
                        continue;
                    }
                    if (cmd.startsWith("uci ")) {
                        cmd = cmd.substring(4).trim();
                    }
                    String result = uci(cmd);
                    if (result.length() > 0) {
                        reply.append(result).append(CRLF);
                    }
                    write(out, reply.append("uci>").toString());
                } else if (cmd.equals("logout") || cmd.equals("exit")) {
                    write(out, reply.toString());
                    return;
                } else if (cmd.equals("uci")) {
                    in_uci = true;
                    write(out, reply.append("uci>").toString());
                } else if (cmd.equals("date")) {
                    write(out, reply.append(new Date()).append(CRLF).append(prompt).toString());
                } else if (cmd.length() == 0) {
                    write(out, reply.append(prompt).toString());
                } else {
                    write(out, reply.append("-sh: ").append(cmd).append(": not found").append(CRLF)
                            .append(prompt).toString());
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The result of a command at the uci> prompt, taken from the AP's settings. */
    private String uci(String cmd) {
        String network = "network.lan=interface" + CRLF
                + "network.lan.proto=" + ("1".equals(ap.value("E.2.2.5.1.0")) ? "dhcp" : "static") + CRLF
                + "network.lan.ipaddr=" + ap.value("E.2.2.5.2.0") + CRLF
                + "network.lan.netmask=" + ap.value("E.2.2.5.3.0") + CRLF
                + "network.lan.gateway=" + ap.value("E.2.2.5.4.0");
        String system = "system.@system[0]=system" + CRLF
                + "system.@system[0].hostname=" + ap.value("E.2.1.1.1.0") + CRLF
                + "system.@system[0].model=" + ap.model + CRLF
                + "system.@system[0].version=" + ap.value("E.2.1.1.5.0");
        if (cmd.equals("show network")) {
            return network;
        }
        if (cmd.equals("show system")) {
            return system;
        }
        if (cmd.equals("show")) {
            return system + CRLF + network;
        }
        if (cmd.startsWith("get ")) {
            String name = cmd.substring(4).trim() + "=";
            for (String row : (system + CRLF + network).split(CRLF)) {
                if (row.startsWith(name)) {
                    return row.substring(name.length());
                }
            }
            return "uci: Entry not found";
        }
        if (cmd.length() == 0) {
            return "";
        }
        return "uci: Invalid argument";
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes("ISO-8859-1"));
        out.flush();
    }

    /** One line from the client, without the telnet option bytes it may send; null at the end. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == 255) { // IAC: skip the command and its option (or a whole subnegotiation)
                int cmd = in.read();
                if (cmd == 250) {
                    int prev = 0;
                    while ((c = in.read()) != -1 && !(prev == 255 && c == 240)) {
                        prev = c;
                    }
                } else if (cmd >= 251 && cmd <= 254) {
                    in.read();
                }
                continue;
            }
            if (c == '\n') {
                return line.toString();
            }
            if (c != '\r' && c != 0) {
                line.append((char) c);
            }
        }
        return line.length() > 0 ? line.toString() : null;
    }
}
