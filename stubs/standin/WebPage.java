/*
 * Stand-in for an access point: the AP's web server. "/" is a plain status page of the AP;
 * "/management/firmware_upgrade.cgi" takes the firmware upload form's POST (field "FlashImage",
 * Basic authentication admin / admin) and "/cgi-bin/luci/html/CM_FirmwareUpgrade" its last step.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class WebPage {

    static final String UPGRADING = "Upgrading of firmware in progress";
    static final String FAILED = "Failed to update with new firmware image";

    private final StandInAp ap;
    private final HttpServer server;

    WebPage(StandInAp ap, int port) throws IOException {
        this.ap = ap;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(ap.ip), port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange x) throws IOException {
                status(x);
            }
        });
        server.createContext("/management/firmware_upgrade.cgi", new HttpHandler() {
            public void handle(HttpExchange x) throws IOException {
                upload(x);
            }
        });
        server.createContext("/cgi-bin/luci/html/CM_FirmwareUpgrade", new HttpHandler() {
            public void handle(HttpExchange x) throws IOException {
                if (authorized(x)) {
                    read(x.getRequestBody());
                    reply(x, 200, "<html><body>Rebooting...</body></html>");
                    ap.reboot();
                }
            }
        });
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    private void status(HttpExchange x) throws IOException {
        read(x.getRequestBody());
        if (!x.getRequestURI().getPath().equals("/")) {
            reply(x, 404, "<html><body>Not Found</body></html>");
            return;
        }
        String page = "<html><head><title>" + ap.model + "</title></head><body>"
                + "<h2>" + ap.model + " " + ap.value("E.2.1.1.1.0") + "</h2><table>"
                + "<tr><td>IP Address</td><td>" + ap.ip + "</td></tr>"
                + "<tr><td>MAC Address</td><td>" + ap.value("E.2.1.1.6.0") + "</td></tr>"
                + "<tr><td>Firmware Version</td><td>" + ap.value("E.2.1.1.5.0") + "</td></tr>"
                + "<tr><td>Uptime</td><td>" + ap.value("E.2.1.1.9.0") + "</td></tr>"
                + "</table></body></html>";
        reply(x, 200, page);
    }

    private void upload(HttpExchange x) throws IOException {
        if (!authorized(x)) {
            return;
        }
        byte[] body = read(x.getRequestBody());
        String text = new String(body, "ISO-8859-1");
        String type = x.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        int part = text.indexOf("name=\"FlashImage\"");
        int size = -1;
        String file = "";
        if (b != -1 && part != -1) {
            String boundary = "\r\n--" + type.substring(b + 9).trim();
            int f = text.indexOf("filename=\"", part);
            if (f != -1) {
                file = text.substring(f + 10, text.indexOf('"', f + 10));
            }
            int start = text.indexOf("\r\n\r\n", part) + 4;
            int end = text.indexOf(boundary, start);
            if (start >= 4 && end != -1) {
                size = end - start;
            }
        }
        if (size > 0) {
            ap.uploaded(file, size);
            reply(x, 200, "<html><body>" + UPGRADING + "</body></html>");
        } else {
            reply(x, 200, "<html><body>" + FAILED + "</body></html>");
        }
    }

    private boolean authorized(HttpExchange x) throws IOException {
        String auth = x.getRequestHeaders().getFirst("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (TelnetShell.USER + ":" + TelnetShell.PASSWORD).getBytes("UTF-8"));
        if (expected.equals(auth)) {
            return true;
        }
        read(x.getRequestBody());
        x.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"" + ap.model + "\"");
        reply(x, 401, "<html><body>Unauthorized</body></html>");
        return false;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            data.write(buf, 0, n);
        }
        in.close();
        return data.toByteArray();
    }

    private static void reply(HttpExchange x, int code, String html) throws IOException {
        byte[] data = html.getBytes("UTF-8");
        x.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        x.sendResponseHeaders(code, data.length);
        OutputStream out = x.getResponseBody();
        out.write(data);
        out.close();
    }
}
