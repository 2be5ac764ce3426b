package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's server, which can't be had. One JDK HTTP server on loopback: every POST
 * body is an AES-encrypted JSON CommonParams whose "destination" names the command; the reply is
 * the AES-encrypted JSON of the response class ({"errorCode","errorMsg","result"}). What the app
 * sends is kept in memory ({@link Store}); each part of the app registers its commands from a file
 * of its own (the PARTS list). Address and key come from the app's settings
 * (src/main/res/values/config.xml: base_url, aes_key).
 */
public class StubServer {

    /** Thrown by a command to answer with an error code and message. */
    public static class Failure extends RuntimeException {
        public final String code;

        public Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One command of the app's protocol. */
    public interface Command {
        /** Returns the "result" object (anything Gson writes), or throws Failure. */
        Object run(Call call);
    }

    /** A decrypted request: its params and the server's state. */
    public static class Call {
        public final String destination;
        public final JsonObject params;
        public final Store store;
        /** Fields the reply carries beside errorCode, errorMsg and result (e.g. sessionId). */
        public final Map<String, Object> top = new HashMap<>();

        Call(String destination, JsonObject params, Store store) {
            this.destination = destination;
            this.params = params;
            this.store = store;
        }

        /** A param as text, "" when missing. */
        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The logged-in user of this call's session, or a Failure the app treats as not logged in. */
        public Store.User user() {
            Store.User u = store.userOfSession(str("sessionId"));
            if (u == null) {
                throw new Failure("USER_NOT_LOGIN", "请先登录");
            }
            return u;
        }
    }

    /** The parts' command files; each adds its commands to the dispatcher. */
    private static final String[] PARTS = {
            "stub.server.StartCommands", "stub.server.MainCommands", "stub.server.OrderCommands",
            "stub.server.TruckCommands", "stub.server.PersonalCommands", "stub.server.MessageCommands",
            "stub.server.WalletServer", "stub.server.WalletFlowCommands",
    };

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Command> commands = new HashMap<>();
    private final HttpServer http;
    private final SecretKeySpec key;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastActivity = System.currentTimeMillis();

    public StubServer(File settings, File dataDir) throws IOException {
        String xml = new String(java.nio.file.Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8);
        URI base = URI.create(setting(xml, "base_url"));
        key = new SecretKeySpec(setting(xml, "aes_key").getBytes(StandardCharsets.UTF_8), "AES");
        store = new Store(dataDir);
        // made before the parts register, so they can add paths of their own (addContext)
        http = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        for (String part : PARTS) {
            try {
                Class.forName(part).getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that part has no commands yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(part, e);
            }
        }
    }

    /** Starts the stand-in from the project's settings and data (paths relative to the project root). */
    public static StubServer start() throws IOException {
        File root = new File(System.getProperty("stub.root", "."));
        StubServer s = new StubServer(new File(root, "src/main/res/values/config.xml"), new File(root, "stubs/server/data"));
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public void add(String destination, Command command) {
        commands.put(destination, command);
    }

    /** Adds a handler for a path outside the command protocol (weather, mall, wallet ...). */
    public void addContext(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    /**
     * For handlers of added paths (addContext): begin(true) when a request starts, begin(false) when
     * it is answered, so quiet() also waits for those requests.
     */
    public void begin(boolean start) {
        if (start) {
            inFlight.incrementAndGet();
        } else {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** True when no request is being served and none came for the given time. */
    public boolean quiet(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, Object> reply = new HashMap<>();
            try {
                JsonObject params = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, body)).getAsJsonObject();
                Call call = new Call(params.has("destination") ? params.get("destination").getAsString() : "", params, store);
                Command c = commands.get(call.destination);
                if (c == null) {
                    throw new Failure("E_SYS_404", "未知命令: " + call.destination);
                }
                Object result;
                synchronized (store) {
                    result = c.run(call);
                }
                reply.putAll(call.top);
                reply.put("errorCode", "0");
                reply.put("errorMsg", "");
                reply.put("result", result);
            } catch (Failure f) {
                reply.put("errorCode", f.code);
                reply.put("errorMsg", f.getMessage());
            }
            byte[] out = crypt(Cipher.ENCRYPT_MODE, GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** The app's scheme (AESEncodeUtil): AES/ECB/PKCS5Padding, Base64 text. */
    String crypt(int mode, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, key);
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Failure("E_SYS_1", "报文无法解密");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    private static String setting(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("setting " + name + " missing");
        }
        return m.group(1).trim();
    }

    /** Runs the stand-in alone until killed. */
    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server running");
    }
}
