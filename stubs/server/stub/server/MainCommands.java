/*
 * Sets up the main part's command handlers on the server. register loads the resource, home and
 * driver JSON once, and keeps them with the app_host address read from config.xml in a State
 * stored under "main", so every handler shares it. Every add and update path runs fill, which
 * rejects a call missing departCityId, destinationCityId or loadDate. It then copies the sent
 * fields, derives place, truck and goods names, stores any Base64 remark, and counts drivers
 * within 50 km as pushNum. Updates first check ownership, status and version, then reopen the
 * order at status 1 with its version raised and its offers dropped.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Commands of the main part: the home screen (user status, roll ads, announcements, regular
 * activities), publishing orders (ownerOrderCommandV220.addOrder / updateOrder and the legacy
 * orderCommand.add/update Inner/Outer order commands with their details), waiting for offers
 * (push number, whether a driver has offered, red packet), often-shipped goods, the parties of a
 * deal and the in-city truck prices.
 * <p>
 * A published order goes into {@link Store#orders} under its orderId, as the order-detail JSON
 * (the fields of V4_GetOrderInfoDetailResponse.Result, plus category / packingStyle / truckId of
 * the legacy screens, each family's goods and truck fields derived from the other's) with
 * "ownerMobile" and "status" (1: quoting, see OrderCommands). City and
 * truck names come from the start part's resource data (start-resources.json), the trucks
 * notified from the drivers the trucks part knows (trucks-drivers.json) near the departure. A
 * voice or picture remark is kept and served under /main/file/&lt;key&gt;, as are the home data's pictures and
 * pages (stubs/server/data/main-files); /main/servicestation?cityId= lists a city's service stations.
 */
public class MainCommands {

    /** Drivers within this distance (km) of the departure are notified of a new order. */
    private static final double PUSH_RADIUS_KM = 50;
    private static final int PAGE_SIZE = 10;

    /** What the main part keeps besides the orders. */
    static class State {
        final JsonObject resources;
        final JsonObject home;
        final JsonArray drivers;
        /** The server's address as the app reaches it; data paths starting with "/" are under it. */
        final String host;
        /** Uploaded remark files by key. */
        final Map<String, byte[]> files = new HashMap<>();

        State(JsonObject resources, JsonObject home, JsonArray drivers, String host) {
            this.resources = resources;
            this.home = home;
            this.drivers = drivers;
            this.host = host;
        }

        /** A copy of a data entry with its "/..." links made absolute. */
        JsonObject links(JsonObject o) {
            JsonObject r = o.deepCopy();
            for (String f : o.keySet()) {
                if (str(o, f).startsWith("/")) {
                    r.addProperty(f, host + str(o, f));
                }
            }
            return r;
        }
    }

    public static void register(StubServer s) {
        State st;
        try {
            // remark files are served from the app's own server address (settings: app_host)
            String xml = new String(java.nio.file.Files.readAllBytes(new java.io.File(System.getProperty("stub.root", "."),
                    "src/main/res/values/config.xml").toPath()), java.nio.charset.StandardCharsets.UTF_8);
            java.util.regex.Matcher host = java.util.regex.Pattern.compile("<string name=\"app_host\"[^>]*>([^<]*)</string>").matcher(xml);
            st = new State(s.store.load("start-resources.json").getAsJsonObject(), s.store.load("main-home.json").getAsJsonObject(),
                    s.store.load("trucks-drivers.json").getAsJsonObject().getAsJsonArray("drivers"),
                    host.find() ? host.group(1).trim() : "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.store.parts.put("main", st);
        s.addContext("/main/file/", ex -> {
            String key = ex.getRequestURI().getPath().substring("/main/file/".length());
            byte[] body;
            synchronized (s.store) {
                body = st.files.get(key);
            }
            java.io.File data = new java.io.File(s.store.dataDir, "main-files/" + key);
            if (body == null && !key.contains("..") && data.isFile()) {
                body = java.nio.file.Files.readAllBytes(data.toPath());
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                }
            }
            ex.close();
        });

        // the home tile's service-station page: the stations of the city (the personal part's phone book data)
        s.addContext("/main/servicestation", ex -> {
            String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
            String cityId = query.startsWith("cityId=") ? query.substring("cityId=".length()) : "";
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>附近服务站</title></head><body>");
            JsonObject city = s.store.load("personal-phonebook.json").getAsJsonObject().getAsJsonObject(cityId);
            JsonArray stations = city == null ? new JsonArray() : city.getAsJsonArray("serviceStations");
            if (stations.size() == 0) {
                html.append("<p>该城市暂无服务站</p>");
            }
            for (JsonElement e : stations) {
                JsonObject x = e.getAsJsonObject();
                html.append("<h4>").append(str(x, "stationName")).append("</h4><p>").append(str(x, "address")).append("<br>")
                        .append(str(x, "name")).append(" ").append(str(x, "telephone1")).append("</p>");
            }
            byte[] body = html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
            ex.close();
        });

        // ---------------- home ----------------
        s.add("userCommand.home", call -> {
            Store.User u = call.user();
            JsonObject r = new JsonObject();
            // the same rule as the login answer (StartCommands): no status kept means 0, not verified
            r.addProperty("status", str(u.profile, "userStatus").isEmpty() ? "0" : str(u.profile, "userStatus"));
            r.addProperty("name", u.name);
            r.addProperty("iconKey", str(u.profile, "iconKey"));
            r.addProperty("iconURL", str(u.profile, "iconURL"));
            return r;
        });
        s.add("advertiseCommand.getRollAdvertiseMsg", call -> {
            JsonObject r = new JsonObject();
            JsonArray ads = new JsonArray();
            for (JsonElement e : st.home.getAsJsonArray("rollAds")) {
                ads.add(st.links(e.getAsJsonObject()));
            }
            r.add("advertisementInfoResponse", ads);
            return r;
        });
        s.add("advertiseCommand.getAnnouncementMsg", call -> {
            double lat = num(p(call, "latitude"));
            double lng = num(p(call, "longitude"));
            double scope = num(p(call, "scope"));
            int near = 0;
            for (JsonElement e : st.drivers) {
                JsonObject loc = e.getAsJsonObject().getAsJsonObject("location");
                if (loc != null && km(lat, lng, num(str(loc, "latitude")), num(str(loc, "longitude"))) <= scope) {
                    near++;
                }
            }
            // the platform's announcements are those of the message center
            JsonArray list = new JsonArray();
            try {
                for (JsonElement e : call.store.load("messages-announcements.json").getAsJsonArray()) {
                    JsonObject a = new JsonObject();
                    a.addProperty("announceTitle", str(e.getAsJsonObject(), "title"));
                    a.addProperty("announceContent", str(e.getAsJsonObject(), "content"));
                    list.add(a);
                }
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            JsonObject r = new JsonObject();
            r.addProperty("nearTruckCount", near > 0 ? "附近" + (int) scope + "公里内有" + near + "辆车" : "");
            r.add("announcementList", list);
            return r;
        });
        s.add("regularActivitiesCommand.getRegularActivities", call -> {
            String type = p(call, "type");
            for (JsonElement e : st.home.getAsJsonArray("activities")) {
                JsonObject a = st.links(e.getAsJsonObject());
                if (type.equals(str(a, "type"))) {
                    JsonObject r = new JsonObject();
                    for (String f : new String[]{"pictureURL", "pictureKey", "activityID", "title"}) {
                        r.add(f, a.get(f));
                    }
                    return r;
                }
            }
            return new JsonObject();
        });
        s.add("regularActivitiesCommand.getRegularActivitiesByid", call -> {
            String id = p(call, "activityID");
            JsonObject r = new JsonObject();
            r.addProperty("isNull", "1");
            for (JsonElement e : st.home.getAsJsonArray("activities")) {
                if (id.equals(str(e.getAsJsonObject(), "activityID"))) {
                    r.addProperty("activityURL", str(st.links(e.getAsJsonObject()), "activityURL"));
                    r.addProperty("isNull", "0");
                }
            }
            return r;
        });

        // ---------------- publishing ----------------
        s.add("ownerOrderCommandV220.addOrder", call -> {
            Store.User u = call.user();
            JsonObject o = newOrder(call, st, u);
            JsonObject r = new JsonObject();
            r.addProperty("orderId", str(o, "orderId"));
            return r;
        });
        s.add("ownerOrderCommandV220.updateOrder", call -> {
            JsonObject o = ownOrder(call);
            checkEditable(call, o);
            fill(call, st, o);
            reopen(call.store, o);
            JsonObject r = new JsonObject();
            r.addProperty("orderId", str(o, "orderId"));
            return r;
        });
        s.add("orderCommand.addInnerOrderInfo", call -> legacyAdded(newOrder(call, st, call.user()), "1"));
        s.add("orderCommand.addOuterOrderInfo", call -> {
            JsonObject r = legacyAdded(newOrder(call, st, call.user()), "0");
            r.addProperty("isExistRedBag", "0");
            r.addProperty("redBagAmt", "");
            return r;
        });
        s.add("orderCommand.updateInnerOrderInfo", call -> legacyUpdated(call, st));
        s.add("orderCommand.updateOuterOrderInfo", call -> legacyUpdated(call, st));
        s.add("orderCommand.getInnerOrderInfoDetail", call -> OrderCommands.detail(ownOrder(call)));
        s.add("orderCommand.getOuterOrderInfoDetail", call -> OrderCommands.detail(ownOrder(call)));

        // ---------------- waiting for offers ----------------
        s.add("orderCommand.getOrderPushNumber", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("number", str(ownOrder(call), "pushNum"));
            return r;
        });
        s.add("orderCommand.isDriverPreOrder", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("isPerOrder", num(str(ownOrder(call), "preOrderTotal")) > 0 ? "1" : "0");
            return r;
        });
        s.add("ownerOrderCommandV220.getRedPacket", call -> {
            ownOrder(call);
            // the stand-in hands out no red packets
            JsonObject r = new JsonObject();
            r.addProperty("isExistRedBag", "0");
            r.addProperty("isShare", "0");
            return r;
        });

        // ---------------- often goods, deal parties, in-city prices ----------------
        s.add("ownerOrderCommandV220.myOftenGoodsList", call -> {
            Store.User u = call.user();
            long queryTime = p(call, "queryTime").isEmpty() ? Long.MAX_VALUE : (long) num(p(call, "queryTime"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : call.store.orders.values()) {
                if (u.mobile.equals(str(o, "ownerMobile")) && num(str(o, "createTime")) <= queryTime) {
                    mine.add(0, o);
                }
            }
            int page = Math.max(1, (int) num(p(call, "page")));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                JsonObject o = mine.get(i);
                JsonObject item = new JsonObject();
                for (String f : new String[]{"orderId", "serialNo", "createTime", "goodsName", "weight", "volume", "truckTypeName", "truckLengthName"}) {
                    item.addProperty(f, str(o, f));
                }
                item.addProperty("depart", str(o, "depart2") + str(o, "depart3"));
                item.addProperty("destination", str(o, "destination2") + str(o, "destination3"));
                items.add(item);
            }
            call.top.put("date", String.valueOf(System.currentTimeMillis()));
            JsonObject r = new JsonObject();
            r.add("myOftenGoodsList", items);
            return r;
        });
        s.add("userCommand.getUserInfo", call -> {
            call.user();
            JsonArray list = new JsonArray();
            for (String id : p(call, "userIds").split(",")) {
                for (Store.User x : call.store.users.values()) {
                    if (x.userId.equals(id.trim())) {
                        JsonObject info = new JsonObject();
                        info.addProperty("name", x.name);
                        info.addProperty("idNo", str(x.profile, "idNo"));
                        list.add(info);
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.add("userInfo", list);
            return r;
        });
        s.add("truckCommand.getTruckTypePrice", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject price : prices(st, p(call, "cityId"))) {
                JsonObject item = price.deepCopy();
                item.remove("cityCode");
                list.add(item);
            }
            JsonObject r = new JsonObject();
            r.add("truckTypePrice", list);
            return r;
        });
        s.add("orderCommand.getTruckPriceList", call -> {
            String city = p(call, "cityCode");
            String truck = p(call, "truckTypeId");
            for (JsonObject price : prices(st, city)) {
                if (truck.equals(str(price, "truckId"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("truckTypeId", truck);
                    r.addProperty("cityCode", city);
                    for (String f : new String[]{"pricePerMile", "startingPrice", "startingDistance"}) {
                        r.add(f, price.get(f));
                    }
                    return r;
                }
            }
            throw new StubServer.Failure("E_TRUCK_1", "该城市暂无此车型报价");
        });
    }

    // ---------------- orders ----------------

    /** The fields the app sends that an order keeps as they are. */
    private static final String[] SENT = {"payStyle", "departCityId", "departDetail", "departLng", "departLat",
            "destinationCityId", "destinationDetail", "destinationLng", "destinationLat", "distance", "loadDate",
            "loadDateType", "sender", "senderMobile", "receiver", "receiverMobile", "loadType", "loadTypeName",
            "goodsName", "weight", "volume", "textRemark", "isCarpool", "isAssigned", "driverId", "driverTruckId",
            "freightFee", "isFreightFeeManaged", "truckTypeId", "truckLengthId", "aheadFee", "isAheadFeeManaged",
            "deliveryFee", "isDeliveryFeeManaged", "backFee", "agencyFee", "category", "packingStyle", "truckId"};

    private static JsonObject newOrder(StubServer.Call call, State st, Store.User u) {
        JsonObject o = new JsonObject();
        String id = call.store.newId();
        long now = System.currentTimeMillis();
        o.addProperty("orderId", id);
        o.addProperty("serialNo", "D" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(now)) + id);
        o.addProperty("version", "1");
        o.addProperty("createTime", String.valueOf(now));
        o.addProperty("status", "1");
        o.addProperty("ownerMobile", u.mobile);
        o.addProperty("ownerId", u.userId);
        o.addProperty("sourceType", "1");
        o.addProperty("isInner", "0");
        o.addProperty("isFamiliarTruck", "0");
        o.addProperty("isRefund", "0");
        for (String f : new String[]{"preOrderTotal", "viewCount", "callCount"}) {
            o.addProperty(f, "0");
        }
        for (String f : new String[]{"freightFeeStatus", "aheadFeeStatus", "deliveryFeeStatus", "backFeeStatus", "agencyFeeStatus"}) {
            o.addProperty(f, "1");
        }
        // every detail field is answered, "" when the app left it out
        for (String f : SENT) {
            o.addProperty(f, "");
        }
        for (String f : new String[]{"audioRemarkURL", "audioRemarkKey", "pictureRemarkURL", "pictureRemarkKey", "driverName",
                "driverMobile", "plateNo", "pickupCode", "unloadCode"}) {
            o.addProperty(f, "");
        }
        fill(call, st, o);
        // the order is kept only once it is complete
        call.store.orders.put(id, o);
        return o;
    }

    /** Takes the order's content from the call: what was sent, and the names and counts derived from it. */
    private static void fill(StubServer.Call call, State st, JsonObject o) {
        JsonObject p = parameter(call);
        for (String f : new String[]{"departCityId", "destinationCityId", "loadDate"}) {
            if (str(p, f).isEmpty()) {
                throw new StubServer.Failure("E_SYS_2", "订单信息不完整：" + f);
            }
        }
        for (String f : SENT) {
            if (p.has(f)) {
                o.add(f, p.get(f));
            }
        }
        // the entry screen's goods name ("goods/packing") and truck type give the legacy screens'
        // goods and packing codes and truck id, and these give those
        JsonArray goods = st.resources.getAsJsonArray("goodsNameList");
        JsonArray packings = st.resources.getAsJsonArray("loadTypeNameList");
        if (p.has("goodsName")) {
            String goodsName = str(p, "goodsName");
            int slash = goodsName.indexOf('/');
            o.addProperty("category", code(goods, slash < 0 ? goodsName : goodsName.substring(0, slash)));
            o.addProperty("packingStyle", code(packings, slash < 0 ? "" : goodsName.substring(slash + 1)));
            o.addProperty("truckId", str(o, "truckTypeId"));
        } else if (p.has("category")) {
            String packing = name(packings, "categoryId", str(o, "packingStyle"), "name");
            o.addProperty("goodsName", name(goods, "categoryId", str(o, "category"), "name") + (packing.isEmpty() ? "" : "/" + packing));
            o.addProperty("truckTypeId", str(o, "truckId"));
        }
        if (!"1".equals(str(o, "isAssigned"))) {
            o.addProperty("driverId", "");
            o.addProperty("driverTruckId", "");
        }
        setPlace(st, o, "depart", str(p, "departCityId"));
        setPlace(st, o, "destination", str(p, "destinationCityId"));
        o.addProperty("truckTypeName", name(st.resources.getAsJsonArray("truckTypeList"), "id", str(o, "truckTypeId"), "displayName"));
        o.addProperty("truckLengthName", name(st.resources.getAsJsonArray("truckLengthList"), "id", str(o, "truckLengthId"), "displayName"));
        keepFile(st, o, p, "audioRemark", ".amr");
        keepFile(st, o, p, "pictureRemark", ".jpg");
        int pushed = 0;
        for (JsonElement e : st.drivers) {
            JsonObject loc = e.getAsJsonObject().getAsJsonObject("location");
            if (loc != null && km(num(str(o, "departLat")), num(str(o, "departLng")),
                    num(str(loc, "latitude")), num(str(loc, "longitude"))) <= PUSH_RADIUS_KM) {
                pushed++;
            }
        }
        o.addProperty("pushNum", String.valueOf(pushed));
    }

    /** Names of a 6-digit area id's province, city and district (xx0000, xxxx00, the id), and the full address. */
    private static void setPlace(State st, JsonObject o, String prefix, String cityId) {
        JsonArray cities = st.resources.getAsJsonArray("cityList");
        String province = cityId.length() == 6 ? cityId.substring(0, 2) + "0000" : cityId;
        String city = cityId.length() == 6 ? cityId.substring(0, 4) + "00" : cityId;
        String n1 = name(cities, "cityId", province, "cityName");
        String n2 = city.equals(province) ? n1 : name(cities, "cityId", city, "cityName");
        String n3 = cityId.equals(city) ? "" : name(cities, "cityId", cityId, "cityName");
        o.addProperty(prefix + "1", n1);
        o.addProperty(prefix + "2", n2.isEmpty() ? n1 : n2);
        o.addProperty(prefix + "3", n3);
        o.addProperty(prefix + "ContactsAddress", (n1.equals(n2) || n2.isEmpty() ? n1 : n1 + n2) + n3);
    }

    /** A Base64 remark the app sent becomes a file of the stand-in, named by its content. */
    private static void keepFile(State st, JsonObject o, JsonObject p, String field, String ext) {
        String data = str(p, field);
        if (data.isEmpty()) {
            if (p.has(field)) {
                o.addProperty(field + "URL", "");
                o.addProperty(field + "Key", "");
            }
            return;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new StubServer.Failure("E_SYS_2", "附件格式错误");
        }
        String key = Store.md5(data) + ext;
        st.files.put(key, bytes);
        o.addProperty(field + "URL", st.host + "/main/file/" + key);
        o.addProperty(field + "Key", key);
    }

    /** The caller's order named by "orderId" (the call's parameter). */
    private static JsonObject ownOrder(StubServer.Call call) {
        Store.User u = call.user();
        JsonObject o = call.store.orders.get(p(call, "orderId"));
        if (o == null || !u.mobile.equals(str(o, "ownerMobile"))) {
            throw new StubServer.Failure("E_ORDER_1", "订单不存在");
        }
        return o;
    }

    /** Only an order not yet dealt (or expired or cancelled, to enable it again) can be changed, and only from its current version. */
    private static void checkEditable(StubServer.Call call, JsonObject o) {
        int status = (int) num(str(o, "status"));
        if (!(status >= 1 && status <= 4) && !(status >= 12 && status <= 14)) {
            throw new StubServer.Failure("E_ORDER_14", "订单状态已变化，不能修改");
        }
        if (!p(call, "version").isEmpty() && !p(call, "version").equals(str(o, "version"))) {
            throw new StubServer.Failure("E_ORDER_15", "订单已被修改，请刷新后重试");
        }
    }

    /** A changed order asks for offers again: the offers made on its old content are dropped. */
    private static void reopen(Store store, JsonObject o) {
        o.addProperty("status", "1");
        o.addProperty("version", String.valueOf((int) num(str(o, "version")) + 1));
        o.addProperty("preOrderTotal", "0");
        if (OrderCommands.state(store) != null) {
            OrderCommands.state(store).offers.remove(str(o, "orderId"));
        }
    }

    private static JsonObject legacyAdded(JsonObject o, String isInner) {
        o.addProperty("isInner", isInner);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", str(o, "orderId"));
        r.addProperty("version", str(o, "version"));
        return r;
    }

    private static JsonObject legacyUpdated(StubServer.Call call, State st) {
        JsonObject o = ownOrder(call);
        checkEditable(call, o);
        fill(call, st, o);
        reopen(call.store, o);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", str(o, "orderId"));
        return r;
    }

    /** The city's truck prices, or those for any city ("") when the city has none of its own. */
    private static List<JsonObject> prices(State st, String cityId) {
        List<JsonObject> own = new ArrayList<>();
        List<JsonObject> any = new ArrayList<>();
        for (JsonElement e : st.home.getAsJsonArray("truckPrices")) {
            JsonObject x = e.getAsJsonObject();
            if (cityId.equals(str(x, "cityCode"))) {
                own.add(x);
            } else if (str(x, "cityCode").isEmpty()) {
                any.add(x);
            }
        }
        return own.isEmpty() ? any : own;
    }

    // ---------------- helpers ----------------

    private static String name(JsonArray list, String idField, String id, String nameField) {
        for (JsonElement e : list) {
            if (id.equals(str(e.getAsJsonObject(), idField))) {
                return str(e.getAsJsonObject(), nameField);
            }
        }
        return "";
    }

    /** The code of a name in a resource list, or 1 (the app's default) when it is missing or not listed. */
    private static String code(JsonArray list, String name) {
        String code = name(list, "name", name, "categoryId");
        return code.isEmpty() ? "1" : code;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static JsonObject parameter(StubServer.Call call) {
        JsonElement p = call.params.get("parameter");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    static String p(StubServer.Call call, String name) {
        return str(parameter(call), name);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
