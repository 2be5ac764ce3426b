package stub.server;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The message center's commands (msgCenterCommand.*). Messages are kept per user in
 * {@link Store#messages}, each {"msgId", "mobile", "type" ("1" system, "2" order, "3" wallet),
 * "readFlag" ("0"/"1"), "title", "content", "createTime" (epoch ms), "businessType", "orderId",
 * "billNo", "billType"}. A user's first call adds the welcome messages of messages-welcome.json;
 * other parts tell a user of an event they record with {@link #send}, which adds the message with
 * {@link #notify} and pushes it. Platform announcements come from messages-announcements.json.
 */
public class MessageCommands {

    public static final String SYS = "1";
    public static final String ORDER = "2";
    public static final String WALLET = "3";

    private static final int PAGE_SIZE = 10;

    /**
     * Adds a message for the user with this mobile and returns it (a caller may set more fields on
     * it, e.g. "businessType" of an order message or "billType" of a wallet one). type: SYS, ORDER
     * or WALLET; orderId: the order's id for an order message, the bill number for a wallet message
     * (may be null).
     */
    public static JsonObject notify(Store store, String mobile, String type, String content, String orderId) {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", "M" + store.newId());
        m.addProperty("mobile", mobile);
        m.addProperty("type", type);
        m.addProperty("readFlag", "0");
        m.addProperty("content", content);
        m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        if (SYS.equals(type)) {
            m.addProperty("title", "系统消息");
        } else if (ORDER.equals(type)) {
            m.addProperty("orderId", orderId);
            m.addProperty("businessType", "7");
        } else if (WALLET.equals(type)) {
            m.addProperty("billNo", orderId);
            m.addProperty("billType", "");
        }
        store.messages.add(m);
        return m;
    }

    /**
     * Tells a user of an event: adds the message (notify) and, while the user is logged in, pushes
     * it through the JPush stand-in to the app as its push handlers read it: the message's id, its
     * kind as the push type ("3" order, "4" wallet), its time, the user's id and the event's data
     * (its "businessType", the message's content and, for an order, the order's fields).
     */
    public static JsonObject send(Store store, String mobile, String type, String content, String orderId, JsonObject data) {
        JsonObject m = notify(store, mobile, type, content, orderId);
        if (store.loggedIn(mobile)) {
            data.addProperty("content", content);
            JsonObject push = new JsonObject();
            push.addProperty("id", str(m, "msgId"));
            push.addProperty("type", ORDER.equals(type) ? "3" : "4");
            push.addProperty("publishTime", str(m, "createTime"));
            push.addProperty("userId", store.users.get(mobile).userId);
            push.add("data", data);
            JPushInterface.push(ORDER.equals(type) ? "订单消息" : "钱包消息", content, push.toString());
        }
        return m;
    }

    public static void register(StubServer s) {
        s.add("msgCenterCommand.msgCenter", call -> {
            List<JsonObject> mine = mine(call);
            JsonObject r = new JsonObject();
            r.addProperty("sysMsgCount", String.valueOf(unread(mine, SYS)));
            r.addProperty("orderMsgCount", String.valueOf(unread(mine, ORDER)));
            r.addProperty("walletMsgCount", String.valueOf(unread(mine, WALLET)));
            return r;
        });
        s.add("msgCenterCommand.getMsgCenterStatus", call -> {
            List<JsonObject> mine = mine(call);
            JsonObject r = new JsonObject();
            r.addProperty("status", unread(mine, SYS) + unread(mine, ORDER) + unread(mine, WALLET) > 0 ? "1" : "0");
            return r;
        });
        s.add("msgCenterCommand.sysMsg", call -> page(call, SYS, "msgId", "title", "readFlag", "content", "createTime"));
        s.add("msgCenterCommand.orderMsg", call -> {
            JsonObject r = page(call, ORDER, "businessType", "content", "createTime", "orderId", "readFlag");
            for (JsonElement e : r.getAsJsonArray("centerResponses")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject order = item.has("orderId") && !item.get("orderId").isJsonNull()
                        ? call.store.orders.get(item.get("orderId").getAsString()) : null;
                item.addProperty("orderStatus", order != null && order.has("status") ? order.get("status").getAsString() : "");
            }
            return r;
        });
        s.add("msgCenterCommand.walletMsg", call -> page(call, WALLET, "billNo", "billType", "content", "createTime", "readFlag"));
        s.add("msgCenterCommand.announcementMsg", call -> {
            call.user();
            JsonObject r = new JsonObject();
            r.add("msgResponseList", load(call.store, "messages-announcements.json"));
            return r;
        });
        s.add("msgCenterCommand.setReadFlag", call -> {
            List<JsonObject> mine = mine(call);
            JsonObject p = parameter(call);
            String msgId = str(p, "msgId");
            String type = str(p, "type");
            boolean found = false;
            for (JsonObject m : mine) {
                if (msgId.isEmpty() ? type.isEmpty() || type.equals(m.get("type").getAsString())
                        : msgId.equals(m.get("msgId").getAsString())) {
                    m.addProperty("readFlag", "1");
                    found = true;
                }
            }
            if (!msgId.isEmpty() && !found) {
                throw new StubServer.Failure("E_MSG_1", "消息不存在");
            }
            return new JsonObject();
        });
    }

    /** The caller's messages, newest first; the first call for a user adds the welcome messages. */
    private static List<JsonObject> mine(StubServer.Call call) {
        Store.User u = call.user();
        @SuppressWarnings("unchecked")
        Set<String> welcomed = (Set<String>) call.store.parts.computeIfAbsent("messages", k -> new HashSet<String>());
        if (welcomed.add(u.mobile)) {
            for (JsonElement e : load(call.store, "messages-welcome.json")) {
                JsonObject w = e.getAsJsonObject();
                notify(call.store, u.mobile, SYS, w.get("content").getAsString(), null)
                        .addProperty("title", w.get("title").getAsString());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = call.store.messages.size() - 1; i >= 0; i--) {
            JsonObject m = call.store.messages.get(i);
            if (u.mobile.equals(m.get("mobile").getAsString())) {
                out.add(m);
            }
        }
        return out;
    }

    private static int unread(List<JsonObject> mine, String type) {
        int n = 0;
        for (JsonObject m : mine) {
            if (type.equals(m.get("type").getAsString()) && "0".equals(m.get("readFlag").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * One page ("page" from 1) of the caller's messages of a type, newest first, as
     * {"centerResponses": [...]} with the given fields. A later page passes the "date" of the first
     * page's reply as "queryTime", so messages added since then don't shift the pages.
     */
    private static JsonObject page(StubServer.Call call, String type, String... fields) {
        List<JsonObject> mine = mine(call);
        JsonObject p = parameter(call);
        int page;
        try {
            page = Math.max(1, Integer.parseInt(str(p, "page")));
        } catch (NumberFormatException e) {
            throw new StubServer.Failure("E_SYS_2", "参数错误");
        }
        long queryTime;
        try {
            queryTime = str(p, "queryTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(str(p, "queryTime"));
        } catch (NumberFormatException e) {
            throw new StubServer.Failure("E_SYS_2", "参数错误");
        }
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonObject m : mine) {
            if (type.equals(m.get("type").getAsString()) && Long.parseLong(m.get("createTime").getAsString()) <= queryTime) {
                ofType.add(m);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ofType.size(), page * PAGE_SIZE); i++) {
            JsonObject item = new JsonObject();
            for (String f : fields) {
                item.add(f, ofType.get(i).get(f));
            }
            items.add(item);
        }
        call.top.put("date", String.valueOf(System.currentTimeMillis()));
        JsonObject r = new JsonObject();
        r.add("centerResponses", items);
        return r;
    }

    private static JsonObject parameter(StubServer.Call call) {
        JsonElement p = call.params.get("parameter");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray load(Store store, String name) {
        try {
            return store.load(name).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
