package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in commands of the start part: session, login and logout, switching editions by key, the
 * app-upgrade and maintenance checks, the call duration, and the resource files (truck types and
 * lengths, cities, goods names, packing ways, load ways, call reports). Answers come from the
 * users the Store knows and from the data files start-app.json and start-resources.json, both
 * loaded once per server and kept in {@link State} (tests may change them to make the stand-in say
 * otherwise).
 */
public class StartCommands {

    /** Error codes the app knows (CConstants.ErrorCode); the others are the stand-in's own. */
    static final String SESSION_NOT_EXIST = "SESSION_NOT_EXIST";
    static final String HAVE_NOT_REGISTER = "HAVE_NOT_REGISTER";
    /** "No upgrade": the app goes on without showing a message. */
    static final String E_SYS_12 = "E_SYS_12";
    static final String WRONG_PASSWORD = "E_USER_1";
    static final String WRONG_LOGIN_TYPE = "E_USER_2";
    static final String BAD_SWITCH_KEY = "E_SWITCH_1";
    static final String BAD_RESOURCE_VERSION = "E_RESOURCE_1";

    /** What the start part keeps: the loaded data files and the switch keys handed out. */
    public static class State {
        public final JsonObject app;
        public final JsonObject resources;
        /** switch key -> mobile of the user it logs in; a key is used once. */
        public final Map<String, String> switchKeys = new HashMap<>();

        State(Store store) throws IOException {
            app = store.load("start-app.json").getAsJsonObject();
            resources = store.load("start-resources.json").getAsJsonObject();
        }
    }

    public static State state(Store store) {
        return (State) store.parts.computeIfAbsent("start", k -> {
            try {
                return new State(store);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public static void register(StubServer s) {
        state(s.store);

        // An anonymous session; a login binds it to the user.
        s.add("systemCommand.getSession", call -> {
            call.top.put("sessionId", call.store.openSession(""));
            return null;
        });

        s.add("userCommand.login", call -> {
            String session = call.str("sessionId");
            if (!call.store.hasSession(session)) {
                throw new StubServer.Failure(SESSION_NOT_EXIST, "会话不存在");
            }
            JsonObject p = parameter(call);
            String mobile = str(p, "mobile");
            Store.User u = call.store.users.get(mobile);
            if (u == null) {
                throw new StubServer.Failure(HAVE_NOT_REGISTER, "该手机号尚未注册");
            }
            // loginType "1": the password arrives as its MD5 hex; other types carry a check code,
            // which this stand-in does not send.
            if (!"1".equals(str(p, "loginType"))) {
                throw new StubServer.Failure(WRONG_LOGIN_TYPE, "请使用密码登录");
            }
            if (!u.password.equalsIgnoreCase(str(p, "password"))) {
                throw new StubServer.Failure(WRONG_PASSWORD, "密码错误，请重新输入");
            }
            call.store.bindSession(session, mobile);
            return loginResult(call.store, u);
        });

        // The session stays, no longer bound to the user.
        s.add("userCommand.loginOut", call -> {
            call.user();
            call.store.bindSession(call.str("sessionId"), "");
            return null;
        });

        // A one-time key that logs the same user into the other edition.
        s.add("switchCommand.getSwitchKey", call -> {
            Store.User u = call.user();
            String key = UUID.randomUUID().toString().replace("-", "");
            state(call.store).switchKeys.put(key, u.mobile);
            JsonObject result = new JsonObject();
            result.addProperty("key", key);
            result.addProperty("loadURL", str(state(call.store).app, "driverAppUrl"));
            return result;
        });

        // The key arrives as "userType"; the call's session is bound to the key's user.
        s.add("switchCommand.switchLogin", call -> {
            String session = call.str("sessionId");
            if (!call.store.hasSession(session)) {
                throw new StubServer.Failure(SESSION_NOT_EXIST, "会话不存在");
            }
            String mobile = state(call.store).switchKeys.remove(str(parameter(call), "userType"));
            Store.User u = mobile == null ? null : call.store.users.get(mobile);
            if (u == null) {
                throw new StubServer.Failure(BAD_SWITCH_KEY, "切换登录已失效，请重新登录");
            }
            call.store.bindSession(session, mobile);
            JsonObject result = new JsonObject();
            result.addProperty("userId", u.userId);
            result.addProperty("userStatus", userStatus(u));
            result.addProperty("truckStatus", str(u.profile, "truckStatus"));
            return result;
        });

        // Upgrade when the app's version is older than the data file's; else E_SYS_12.
        s.add("systemCommand.appUpgrade", call -> {
            JsonObject latest = state(call.store).app.getAsJsonObject("appUpgrade");
            if (compareVersions(call.str("version"), str(latest, "version")) >= 0) {
                throw new StubServer.Failure(E_SYS_12, "已是最新版本");
            }
            return latest;
        });

        s.add("assertsetting.check", call -> state(call.store).app.getAsJsonObject("maintenance"));

        s.add("callSurvey.getDuration", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("duration", str(state(call.store).app, "callDuration"));
            return result;
        });

        // One answer per item asked, in the same order: isUpdate "1" with the current version
        // when the app's version differs from it.
        s.add("resourcefile.check", call -> {
            JsonObject versions = state(call.store).resources.getAsJsonObject("innerVersion");
            JsonArray answers = new JsonArray();
            for (JsonElement e : Store.array(parameter(call).get("resourceFileCheck"))) {
                JsonObject item = e.getAsJsonObject();
                String current = str(versions, str(item, "resourceType"));
                JsonObject answer = new JsonObject();
                answer.addProperty("isUpdate", current.isEmpty() || current.equals(str(item, "innerVersion")) ? "0" : "1");
                answer.addProperty("innerVersion", current);
                answers.add(answer);
            }
            JsonObject result = new JsonObject();
            result.add("resourceFileCheckRespList", answers);
            return result;
        });

        s.add("resourcefile.getTruckType", call -> {
            JsonObject data = resourcesOfVersion(call, "1");
            JsonObject result = new JsonObject();
            result.add("truckTypeList", data.get("truckTypeList"));
            result.add("truckLengthList", data.get("truckLengthList"));
            return result;
        });
        // The city list travels as one string holding the JSON array.
        s.add("resourcefile.getcity", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("cityList", resourcesOfVersion(call, "2").get("cityList").toString());
            return result;
        });
        s.add("resourcefile.getgoodsname", call -> list(resourcesOfVersion(call, "3"), "goodsNameList"));
        s.add("resourcefile.getloadtypename", call -> list(resourcesOfVersion(call, "4"), "loadTypeNameList"));
        s.add("resourcefile.getloadtype", call -> list(resourcesOfVersion(call, "5"), "loadTypeList"));
        s.add("resourcefile.getcallreport", call -> list(resourcesOfVersion(call, "6"), "callReportList"));
    }

    /** The resources, when the version asked for is the current one of that type. */
    private static JsonObject resourcesOfVersion(StubServer.Call call, String resourceType) {
        JsonObject resources = state(call.store).resources;
        String current = str(resources.getAsJsonObject("innerVersion"), resourceType);
        if (!current.equals(str(parameter(call), "innerVersion"))) {
            throw new StubServer.Failure(BAD_RESOURCE_VERSION, "资源文件版本不存在");
        }
        return resources;
    }

    private static JsonObject list(JsonObject resources, String name) {
        JsonObject result = new JsonObject();
        result.add(name, resources.get(name));
        return result;
    }

    /** The LoginResult of a user: the profile's fields the app reads, plus what the store counts. */
    static JsonObject loginResult(Store store, Store.User u) {
        JsonObject result = new JsonObject();
        for (String f : new String[]{"credit", "appraiseDegree", "score", "lorryStatus", "headURL", "headKey",
                "truckStatus", "commentCount"}) {
            result.addProperty(f, str(u.profile, f));
        }
        int orders = 0;
        for (JsonObject o : store.orders.values()) {
            if (u.mobile.equals(str(o, "ownerMobile"))) {
                orders++;
            }
        }
        result.addProperty("userType", "2");
        result.addProperty("userId", u.userId);
        result.addProperty("name", u.name);
        result.addProperty("companyName", u.profile.has("companyName") ? str(u.profile, "companyName") : str(u.profile, "company"));
        result.addProperty("userStatus", userStatus(u));
        result.addProperty("orderCount", String.valueOf(orders));
        result.addProperty("goodsCount", String.valueOf(orders));
        result.add("advertImageList", new JsonArray());
        return result;
    }

    /** 0 not verified (users registered through the app until verified), 3 verified. */
    private static String userStatus(Store.User u) {
        String status = str(u.profile, "userStatus");
        return status.isEmpty() ? "0" : status;
    }

    /** The call's "parameter" object (empty when the app sent none). */
    static JsonObject parameter(StubServer.Call call) {
        JsonElement p = call.params.get("parameter");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Compares dotted version numbers ("1.2.10" > "1.2.9"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
