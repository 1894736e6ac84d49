// A replacement for the app's two servers (content and messages host), for tests and the start command.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on the loopback address, ports 8443 (content) and 9443 (messages), key from properties
 * stub.keystore / stub.password. Rows come from the "|"-separated files in stub.data: messages.txt
 * (id|type|content), shayari.txt, sms.txt, status.txt (id|text), images.txt (catid|tagid|name under
 * /images/); PNGs in stub.data/images. Other paths or methods and non-numeric message ids get 404,
 * unreadable bodies 400.
 */
public final class ReplacementServer {
    private static final Pattern MESSAGES = Pattern.compile("/application-messages/api/v1/getmessages/(\\d+)");
    private static final Pattern CONTENT = Pattern.compile("/shayari/api/get(shayari|sms|status|images)");
    private static boolean started;

    /** Starts both servers once; a port already bound means another sandbox's copy serves it. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            char[] password = System.getProperty("stub.password").toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "replacement-server");
                t.setDaemon(true);
                return t;
            });
            for (int port : new int[]{8443, 9443}) {
                InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
                HttpsServer server = HttpsServer.create(address, 0);
                server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                server.setExecutor(pool);
                server.createContext("/", ReplacementServer::handle);
                server.start();
            }
        } catch (BindException e) {
            // Already running in this JVM.
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            answer = answer(ex);
        } catch (Exception e) {
            answer = e;
        }
        int code = answer == null ? 404 : answer instanceof Exception ? 400 : 200;
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : (answer == null ? "not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png"
                : code == 200 ? "application/json; charset=utf-8" : "text/plain");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The JSON object or PNG bytes for a request, or null for 404. */
    private static Object answer(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        boolean content = ex.getLocalAddress().getPort() == 8443;
        Matcher m;
        if (!content && method.equals("GET") && (m = MESSAGES.matcher(path)).matches()) {
            return new JSONObject().put("error", 0)
                    .put("data", after("messages", Long.parseLong(m.group(1)), "id", "type", "content"));
        }
        if (content && method.equals("GET") && path.matches("/images/\\w+\\.png")) {
            File file = new File(System.getProperty("stub.data"), path);
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        if (!content || !method.equals("POST") || !(m = CONTENT.matcher(path)).matches()) {
            return null;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        JSONObject query = new JSONObject(new String(body, StandardCharsets.UTF_8));
        if (!m.group(1).equals("images")) {
            return new JSONObject().put("data", after(m.group(1), query.getLong("id"), "id", "m"));
        }
        JSONArray data = new JSONArray();
        int n = 0;
        for (String[] r : rows("images")) {
            if (Integer.parseInt(r[0]) == query.getInt("catid")
                    && Integer.parseInt(r[1]) == query.getInt("tagid")
                    && n++ >= query.getLong("offset") && data.length() < 6) {
                data.put("https://content.example:8443/images/" + r[2]);
            }
        }
        return new JSONObject().put("data", data);
    }

    /** Up to 5 rows of the list with ids above id; the last key takes the text, the others numbers. */
    private static JSONArray after(String list, long id, String... keys) throws Exception {
        JSONArray data = new JSONArray();
        for (String[] r : rows(list)) {
            if (Long.parseLong(r[0]) > id && data.length() < 5) {
                JSONObject row = new JSONObject().put(keys[keys.length - 1], r[keys.length - 1]);
                for (int i = 0; i < keys.length - 1; i++) {
                    row.put(keys[i], Long.parseLong(r[i]));
                }
                data.put(row);
            }
        }
        return data;
    }

    private static List<String[]> rows(String name) throws IOException {
        File file = new File(System.getProperty("stub.data"), name + ".txt");
        return Files.readAllLines(file.toPath()).stream()
                .filter(l -> !l.isBlank()).map(l -> l.split("\\|")).toList();
    }
}
