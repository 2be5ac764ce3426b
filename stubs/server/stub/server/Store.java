package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's memory: the users it knows (its data file users.json and those registered
 * through the app), their sessions, and a slot per part for what that part keeps (orders,
 * contacts, messages ...). Nothing is written back to disk.
 */
public class Store {

    /** A user account as the server keeps it; passwords are kept as the MD5 hex the app sends. */
    public static class User {
        public String userId;
        public String mobile;
        public String password;
        public String name;
        /** Anything else a part keeps per user (profile fields, settings ...). */
        public JsonObject profile = new JsonObject();
    }

    public final File dataDir;
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /**
     * Orders published through the app, by orderId: each the JSON the order-detail commands answer
     * with (fields as the response classes read them), plus "ownerMobile" and "status". Written by
     * the publishing commands, read and changed by the order commands.
     */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Messages for users (message center), each with "mobile", "type", "readFlag" ... */
    public final java.util.List<JsonObject> messages = new java.util.ArrayList<>();
    /** Per-part state, keyed by the part's name. */
    public final Map<String, Object> parts = new HashMap<>();
    private int nextId = 1000;

    public Store(File dataDir) throws IOException {
        this.dataDir = dataDir;
        for (JsonElement e : load("users.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(o.get("mobile").getAsString(), md5(o.get("password").getAsString()));
            u.name = o.has("name") ? o.get("name").getAsString() : "";
            u.profile = o;
        }
    }

    /** A JSON data file of the stand-in. */
    public JsonElement load(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    public User addUser(String mobile, String passwordMd5) {
        User u = new User();
        u.userId = newId();
        u.mobile = mobile;
        u.password = passwordMd5;
        users.put(mobile, u);
        return u;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** Opens a session (for a user, or anonymous when mobile is empty) and returns its id. */
    public String openSession(String mobile) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, mobile == null ? "" : mobile);
        return id;
    }

    public boolean hasSession(String id) {
        return sessions.containsKey(id);
    }

    public void bindSession(String id, String mobile) {
        sessions.put(id, mobile);
    }

    public void closeSession(String id) {
        sessions.remove(id);
    }

    /** Whether a session is bound to the user (logged in on a device). */
    public boolean loggedIn(String mobile) {
        return sessions.containsValue(mobile);
    }

    public User userOfSession(String id) {
        String mobile = sessions.get(id);
        return mobile == null ? null : users.get(mobile);
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray array(JsonElement e) {
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }
}
