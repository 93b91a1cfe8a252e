// Stand-in for the app's web backend (its PHP scripts): an in-memory HTTP server on 127.0.0.1;
// the path routes, POST bodies are form-encoded, codes are "mailed" by printing them.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    public volatile String promotedLink = "https://example.org/more-apps";
    private final HttpServer server;
    private final Map<String, String[]> users = new HashMap<>();          // email -> name, country, password
    private final Map<String, String> codes = new HashMap<>();            // email -> last code sent
    private final Map<String, String[]> records = new LinkedHashMap<>();  // id -> name, email, password, owner
    private final Random random = new Random();
    private int nextId = 1;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("Backend stand-in listening on port " + server.getAddress().getPort());
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized String codeFor(String email) {
        return codes.get(email);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String form = "POST".equals(ex.getRequestMethod())
                ? new String(ex.getRequestBody().readAllBytes(), UTF_8) : ex.getRequestURI().getRawQuery();
        Map<String, String> p = new HashMap<>();
        if (form != null) for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        String answer = answer(ex.getRequestURI().getPath(), p);
        byte[] body = (answer == null ? "Not found" : answer).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private synchronized String answer(String path, Map<String, String> p) {
        String email = p.getOrDefault("email", "");
        switch (path) {
            case "/app/pblogin.php": {
                String[] u = users.get(email);
                return u == null ? "User not found" : !u[2].equals(p.get("password")) ? "Incorrect password"
                        : !u[1].equals(p.get("country")) ? "All fields do not match" : "Logged in successfully";
            }
            case "/app/pbsign.php":
                if (users.containsKey(email)) return "Email already exists";
                users.put(email, new String[]{p.getOrDefault("name", ""), p.getOrDefault("country", ""),
                        p.getOrDefault("password", "")});
                return "Registered successfully";
            case "/test/pass_code.php": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(email, code);
                System.out.println("Mail to " + email + ": your code is " + code);
                return "Code sent";
            }
            case "/test/verify_code.php":
                return codes.containsKey(email) && codes.get(email).equals(p.get("code")) ? "Verified" : "Invalid code";
            case "/app/pbdata.php": {
                StringBuilder json = new StringBuilder("[");
                for (Map.Entry<String, String[]> e : records.entrySet()) {
                    String[] r = e.getValue();
                    if (!r[3].equals(owner(p))) continue;
                    if (json.length() > 1) json.append(',');
                    json.append("{\"id\":").append(quote(e.getKey())).append(",\"name\":").append(quote(r[0]))
                            .append(",\"email\":").append(quote(r[1])).append(",\"password\":").append(quote(r[2])).append('}');
                }
                return json.append(']').toString();
            }
            case "/app/pbinsert.php":
                records.put(String.valueOf(nextId++), new String[]{p.getOrDefault("name", ""), email,
                        p.getOrDefault("password", ""), owner(p)});
                return "Data inserted";
            case "/app/pbdel.php":
                return records.remove(p.getOrDefault("id", "")) != null ? "Deleted" : "Not found";
            case "/app/pbupdate.php": {
                String[] r = records.get(p.getOrDefault("id", ""));
                if (r != null) {
                    r[0] = p.getOrDefault("name", "");
                    r[1] = email;
                    r[2] = p.getOrDefault("password", "");
                }
                return "Updated";
            }
            case "/ads/pb_ads.php":
                return promotedLink;
            default:
                return null;
        }
    }

    private static String owner(Map<String, String> p) {
        return p.get("username") + "\n" + p.get("useremail") + "\n" + p.get("usercountry");
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
