package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Commands of the trucks part: trucks around a point (map and list), trucks for a route, truck
 * detail and driver positions, familiar trucks, frequent contacts, credit queries and who queried
 * me, and the red-packet check. Drivers, their trucks and positions come from drivers' apps, which
 * are not here: they are read from stubs/server/data/trucks-drivers.json and filtered by each
 * request (city, truck type and length, distance from the given point). What a user changes
 * (familiar trucks, frequent contacts, credit queries made) is kept per user in {@link State}.
 * City names come from the city list the stand-in serves (start-resources.json, cityList).
 */
public class TruckCommands {

    /** What the trucks part keeps. */
    public static class State {
        final JsonObject settings;
        /** Drivers as in the data file. */
        final List<JsonObject> drivers = new ArrayList<>();
        /** Each truck (data file fields) with its driver under "driver", by driverTruckId. */
        final Map<String, JsonObject> trucks = new LinkedHashMap<>();
        /** Familiar trucks (driverTruckIds, in the order added) by user mobile. */
        public final Map<String, LinkedHashSet<String>> familiar = new HashMap<>();
        /** Frequent contacts by user mobile, newest first. */
        public final Map<String, List<JsonObject>> contacts = new HashMap<>();
        /** Credit queries made: queried (mobile), by (mobile), byType, byCityId, time. */
        public final List<JsonObject> queries = new ArrayList<>();
        /** Mobiles invited to the app (invitation of someone who is not a driver here). */
        public final List<String> invitations = new ArrayList<>();
        /** Orders whose red packet was already shown to their owner. */
        final Set<String> shownRedBags = new HashSet<>();
        Map<String, String> cityNames;

        State(JsonObject data) {
            settings = data.getAsJsonObject("settings");
            for (JsonElement e : data.getAsJsonArray("drivers")) {
                JsonObject d = e.getAsJsonObject();
                drivers.add(d);
                for (JsonElement t : d.getAsJsonArray("trucks")) {
                    JsonObject truck = t.getAsJsonObject().deepCopy();
                    truck.add("driver", d);
                    trucks.put(s(truck, "driverTruckId"), truck);
                }
            }
        }

        int setting(String name) {
            return settings.get(name).getAsInt();
        }
    }

    public static State state(Store store) {
        return (State) store.parts.get("trucks");
    }

    public static void register(StubServer s) {
        final State st;
        try {
            st = new State(s.store.load("trucks-drivers.json").getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.store.parts.put("trucks", st);

        // ---- trucks around ----
        s.add("ownerTruckCommandV220.getNearbyTruckListToMapV210", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            double lat = num(s(p, "latitude")), lng = num(s(p, "longitude"));
            int level = (int) num(s(p, "baiduMapLevel"));
            List<JsonObject> found = filter(st, s(p, "truckTypeId"), s(p, "truckLengthId"), null, s(p, "destinationCityId"));
            JsonObject r = new JsonObject();
            JsonArray statistical = new JsonArray();
            JsonArray points = new JsonArray();
            if (level < st.setting("mapPointLevel")) {
                // per-city counts: every matching truck, grouped by the second-level city it is in
                Map<String, List<JsonObject>> byCity = new LinkedHashMap<>();
                for (JsonObject t : found) {
                    String city = secondLevel(s(loc(t), "cityId"));
                    byCity.computeIfAbsent(city, k -> new ArrayList<>()).add(t);
                }
                for (Map.Entry<String, List<JsonObject>> e : byCity.entrySet()) {
                    double sumLat = 0, sumLng = 0;
                    for (JsonObject t : e.getValue()) {
                        sumLat += num(s(loc(t), "latitude"));
                        sumLng += num(s(loc(t), "longitude"));
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("cityCode", e.getKey());
                    o.addProperty("cityName", s(loc(e.getValue().get(0)), "city"));
                    o.addProperty("count", String.valueOf(e.getValue().size()));
                    o.addProperty("latitude", String.valueOf(sumLat / e.getValue().size()));
                    o.addProperty("longitude", String.valueOf(sumLng / e.getValue().size()));
                    statistical.add(o);
                }
                r.addProperty("parameterLevel", "1");
            } else {
                for (JsonObject t : near(st, found, lat, lng)) {
                    points.add(mapItem(st, t, user));
                }
                r.addProperty("parameterLevel", "2");
            }
            r.add("truckStatistical", statistical);
            r.add("nearbyTruckList", points);
            return r;
        });
        s.add("ownerTruckCommandV220.getNearbyTruckList", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            List<JsonObject> found = near(st, filter(st, s(p, "truckTypeId"), s(p, "truckLengthId"), null, s(p, "destinationCityId")),
                    num(s(p, "latitude")), num(s(p, "longitude")));
            return truckPage(st, call, found, user, s(p, "page"));
        });
        s.add("ownerTruckCommandV220.getNearbyMapList", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            List<JsonObject> found = filter(st, s(p, "truckTypeId"), s(p, "truckLengthId"), s(p, "cityDetailCode"), s(p, "desCityDetailCode"));
            List<JsonObject> page = page(st, found, s(p, "page"));
            JsonArray list = new JsonArray();
            for (JsonObject t : page) {
                list.add(mapItem(st, t, user));
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", String.valueOf(found.size()));
            r.add("getNearbyMapList", list);
            call.top.put("date", String.valueOf(System.currentTimeMillis()));
            return r;
        });

        // ---- trucks for a route ----
        s.add("ownerTruckCommand.countMatchingTruck", call -> {
            JsonObject p = p(call);
            call.user();
            JsonObject r = new JsonObject();
            r.addProperty("truckNumber", String.valueOf(filter(st, s(p, "truckTypeId"), s(p, "truckLengthId"),
                    s(p, "startSiteCityId"), s(p, "endSiteCityId")).size()));
            r.addProperty("nationalTruckNumber", String.valueOf(filter(st, s(p, "truckTypeId"), s(p, "truckLengthId"), null, null).size()));
            return r;
        });
        s.add("ownerTruckCommand.getTruckSourceList", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            List<JsonObject> found = filter(st, s(p, "truckTypeId"), s(p, "truckLengthId"), s(p, "startSiteCityId"), s(p, "endSiteCityId"));
            // the most recently located first
            found.sort(Comparator.comparingInt(t -> loc(t).get("minutesAgo").getAsInt()));
            return truckPage(st, call, found, user, s(p, "page"));
        });

        // ---- truck detail, driver positions, familiar trucks ----
        s.add("ownerTruckCommand.getTruckDetail", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            JsonObject t = truck(st, s(p, "driverTruckId"));
            JsonObject d = t.getAsJsonObject("driver");
            JsonObject r = new JsonObject();
            r.addProperty("driverTruckId", s(t, "driverTruckId"));
            r.addProperty("driverId", s(d, "driverId"));
            r.addProperty("name", s(d, "name"));
            r.addProperty("mobile", s(d, "mobile"));
            r.addProperty("iconURL", "");
            r.addProperty("iconKey", "");
            r.addProperty("plateNo", plate(t));
            r.addProperty("driverCommentlevel", s(d, "commentLevel"));
            r.addProperty("truckPhotoURL", "");
            r.addProperty("truckPhotoKey", "");
            r.addProperty("truckAge", s(t, "truckAge"));
            r.addProperty("auditStatus", s(t, "auditStatus"));
            r.addProperty("driverCount", s(d, "orderCount"));
            r.addProperty("driverMeCount", "0");
            r.addProperty("commentCount", s(d, "orderCount"));
            r.addProperty("isFamiliarTruck", isFamiliar(st, user, s(t, "driverTruckId")));
            r.addProperty("address", s(loc(t), "address"));
            r.addProperty("latitude", s(loc(t), "latitude"));
            r.addProperty("longitude", s(loc(t), "longitude"));
            r.addProperty("businessLine", businessLine(d));
            r.addProperty("truckTypeId", s(t, "truckTypeId"));
            r.addProperty("truckLengthId", s(t, "truckLengthId"));
            r.addProperty("updateTime", updateTime(t));
            JsonObject order = call.store.orders.get(s(p, "orderId"));
            if (order != null && order.has("departLat") && order.has("departLng")) {
                // distance from the truck to the order's loading place, in metres
                r.addProperty("goodsDistance", String.valueOf((long) (1000 * km(num(s(order, "departLat")), num(s(order, "departLng")),
                        num(s(loc(t), "latitude")), num(s(loc(t), "longitude"))))));
            }
            return r;
        });
        s.add("ownerTruckCommand.updateFamiliarTruck", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            String id = truck(st, s(p, "driverTruckId")).get("driverTruckId").getAsString();
            LinkedHashSet<String> mine = st.familiar.computeIfAbsent(user, k -> new LinkedHashSet<>());
            JsonObject r = new JsonObject();
            if (mine.remove(id)) {
                r.addProperty("status", "0");
            } else {
                mine.add(id);
                r.addProperty("status", "1");
            }
            return r;
        });
        s.add("ownerTruckCommand.getFamiliarTruckList", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            List<JsonObject> found = new ArrayList<>();
            for (String id : st.familiar.getOrDefault(user, new LinkedHashSet<>())) {
                found.add(st.trucks.get(id));
            }
            return truckPage(st, call, found, user, s(p, "page"));
        });
        s.add("ownerTruckCommand.inviteDriver", call -> {
            JsonObject p = p(call);
            String user = call.user().mobile;
            String mobile = s(p, "mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new StubServer.Failure("E_MOBILE", "手机号有误");
            }
            // a driver known here becomes a familiar truck at once; anyone else is invited
            boolean driver = false;
            for (JsonObject t : st.trucks.values()) {
                if (mobile.equals(s(t.getAsJsonObject("driver"), "mobile"))) {
                    st.familiar.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(s(t, "driverTruckId"));
                    driver = true;
                }
            }
            if (!driver) {
                st.invitations.add(mobile);
            }
            return new JsonObject();
        });
        s.add("gpsCommand.getGps", call -> {
            JsonObject p = p(call);
            call.user();
            if (p.has("locatedUserId")) {
                JsonObject d = driver(st, s(p, "locatedUserId"));
                JsonObject l = d.getAsJsonObject("location");
                JsonObject r = new JsonObject();
                r.addProperty("address1", s(l, "province"));
                r.addProperty("address2", s(l, "city"));
                r.addProperty("address3", s(l, "district"));
                r.addProperty("latitude", s(l, "latitude"));
                r.addProperty("longitude", s(l, "longitude"));
                return r;
            }
            // the drivers around a point
            double lat = num(s(p, "la")), lng = num(s(p, "lo"));
            JsonArray infos = new JsonArray();
            for (JsonObject d : st.drivers) {
                JsonObject l = d.getAsJsonObject("location");
                if (km(lat, lng, num(s(l, "latitude")), num(s(l, "longitude"))) <= st.setting("nearbyRadiusKm")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", s(d, "driverId"));
                    o.addProperty("name", s(d, "name"));
                    o.addProperty("mobile", s(d, "mobile"));
                    o.addProperty("headPhotoUrl", "");
                    o.addProperty("headPhotoKey", "");
                    o.addProperty("latitude", s(l, "latitude"));
                    o.addProperty("longitude", s(l, "longitude"));
                    infos.add(o);
                }
            }
            JsonObject r = new JsonObject();
            r.add("driverInfos", infos);
            return r;
        });

        // ---- frequent contacts ----
        s.add("userCenterCommand.frequentContactsList", call -> {
            JsonObject p = p(call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : st.contacts.getOrDefault(call.user().mobile, new ArrayList<>())) {
                if (s(p, "cityId").isEmpty() || cityMatches(s(c, "contactsCityCode"), s(p, "cityId"))) {
                    found.add(c);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : page(st, found, s(p, "page"))) {
                JsonObject o = new JsonObject();
                o.addProperty("contactsId", s(c, "contactsId"));
                o.addProperty("contactsName", s(c, "contactsName"));
                o.addProperty("contactsMobile", s(c, "contactsMobile"));
                o.addProperty("contactsAddress", s(c, "contactsAddress"));
                o.addProperty("cityAddress1", cityName(call.store, st, firstLevel(s(c, "contactsCityCode"))));
                o.addProperty("cityAddress2", cityName(call.store, st, secondLevel(s(c, "contactsCityCode"))));
                o.addProperty("cityAddress3", thirdName(call.store, st, s(c, "contactsCityCode")));
                o.addProperty("cityAddressCode", s(c, "contactsCityCode"));
                o.addProperty("addressDetail", s(c, "contactsAddress"));
                o.addProperty("latitude", s(c, "latitude"));
                o.addProperty("longitude", s(c, "longitude"));
                o.addProperty("iconKey", "");
                o.addProperty("iconURL", "");
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("frequentContactsList", list);
            r.addProperty("count", String.valueOf(found.size()));
            call.top.put("date", String.valueOf(System.currentTimeMillis()));
            return r;
        });
        s.add("userCenterCommand.addFrequentContacts", call -> {
            JsonObject p = p(call);
            List<JsonObject> mine = st.contacts.computeIfAbsent(call.user().mobile, k -> new ArrayList<>());
            checkContact(p);
            for (JsonObject c : mine) {
                if (s(c, "contactsMobile").equals(s(p, "contactsMobile"))) {
                    throw new StubServer.Failure("E_CONTACTS_EXIST", "该手机号已在常用联系人中");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("contactsId", call.store.newId());
            c.addProperty("version", "1");
            copyContact(p, c);
            mine.add(0, c);
            return new JsonObject();
        });
        s.add("userCenterCommand.updateFrequentContacts", call -> {
            JsonObject p = p(call);
            JsonObject c = contact(st, call, s(p, "contactsId"));
            checkContact(p);
            if (!s(c, "version").equals(s(p, "version"))) {
                throw new StubServer.Failure("E_VERSION", "联系人已被修改，请刷新后重试");
            }
            copyContact(p, c);
            c.addProperty("version", String.valueOf(Integer.parseInt(s(c, "version")) + 1));
            return new JsonObject();
        });
        s.add("userCenterCommand.deleteFrequentContacts", call -> {
            JsonObject c = contact(st, call, s(p(call), "contactsId"));
            st.contacts.get(call.user().mobile).remove(c);
            return new JsonObject();
        });
        s.add("userCenterCommand.getFrequentContactsInfo", call -> {
            JsonObject c = contact(st, call, s(p(call), "contactsId"));
            String code = s(c, "contactsCityCode");
            JsonObject r = new JsonObject();
            r.addProperty("contactsId", s(c, "contactsId"));
            r.addProperty("contactsName", s(c, "contactsName"));
            r.addProperty("contactsMobile", s(c, "contactsMobile"));
            r.addProperty("contactsAddress", s(c, "contactsAddress"));
            r.addProperty("contactsCityCode", code);
            r.addProperty("contactsCityCode2", secondLevel(code));
            r.addProperty("contactsCity1", cityName(call.store, st, firstLevel(code)));
            r.addProperty("contactsCity2", cityName(call.store, st, secondLevel(code)));
            r.addProperty("contactsCity3", thirdName(call.store, st, code));
            r.addProperty("contactsCity", fullCityName(call.store, st, code));
            r.addProperty("latitude", s(c, "latitude"));
            r.addProperty("longitude", s(c, "longitude"));
            r.addProperty("version", s(c, "version"));
            r.addProperty("contactsUserId", s(c, "contactsUserId"));
            return r;
        });
        s.add("userCenterCommand.checkUserMobile", call -> {
            call.user();
            String mobile = s(p(call), "contactsMobile");
            JsonObject r = new JsonObject();
            Store.User u = call.store.users.get(mobile);
            if (u != null) {
                String code = u.profile.has("cityId") ? u.profile.get("cityId").getAsString() : "";
                r.addProperty("contactsUserId", u.userId);
                r.addProperty("userName", u.name);
                r.addProperty("addressCityId", code);
                r.addProperty("addressCityCode2", secondLevel(code));
                r.addProperty("addressCity1", cityName(call.store, st, firstLevel(code)));
                r.addProperty("addressCity2", cityName(call.store, st, secondLevel(code)));
                r.addProperty("addressCity3", thirdName(call.store, st, code));
                r.addProperty("addressCity", fullCityName(call.store, st, code));
                r.addProperty("latitude", "");
                r.addProperty("longitude", "");
            }
            return r;
        });
        s.add("userCenterCommand.selectContacts", call -> {
            contact(st, call, s(p(call), "recipientLibraryId")).addProperty("lastSelected", String.valueOf(System.currentTimeMillis()));
            return new JsonObject();
        });

        // ---- credit ----
        s.add("userCenterCommand.userIsExist", call -> {
            call.user();
            String mobile = s(p(call), "mobile");
            JsonObject r = new JsonObject();
            Store.User u = call.store.users.get(mobile);
            boolean exists = u != null || driverByMobile(st, mobile) != null;
            r.addProperty("isExist", exists ? "1" : "0");
            r.addProperty("isAnonymous", u != null && u.profile.has("isAnonymous") ? u.profile.get("isAnonymous").getAsString() : "0");
            return r;
        });
        s.add("userCenterCommandV225.getCreditInfoDetailV225", call -> {
            Profile who = queried(st, call);
            JsonObject r = new JsonObject();
            r.addProperty("userId", who.userId);
            r.addProperty("userName", who.name);
            r.addProperty("userMobile", who.mobile);
            r.addProperty("userType", who.type);
            r.addProperty("iconKey", "");
            r.addProperty("iconURL", "");
            r.addProperty("commentLevel", who.commentLevel);
            r.addProperty("userStatus", who.approveStatus);
            r.addProperty("userAuthstatus", who.approveStatus);
            r.addProperty("userAuditstatus", who.auditStatus);
            r.addProperty("userCredit", who.credit);
            r.addProperty("userCreditLevel", who.creditLevel);
            r.addProperty("ownCount", who.orderCount);
            r.addProperty("driverCount", who.orderCount);
            r.addProperty("userSuccess", who.successRate);
            return r;
        });
        s.add("userCenterCommand.getCreditInfoDetail", call -> {
            Profile who = queried(st, call);
            JsonObject r = new JsonObject();
            r.addProperty("userId", who.userId);
            r.addProperty("name", who.name);
            r.addProperty("userType", who.type);
            r.addProperty("status", "3".equals(who.approveStatus) ? "1" : "0");
            r.addProperty("credit", who.commentLevel);
            r.addProperty("score", who.credit);
            r.addProperty("ranking", "");
            r.addProperty("residentCityId", who.residentCityId);
            r.addProperty("resident", who.resident);
            r.addProperty("createTime", who.createTime);
            r.addProperty("iconKey", "");
            r.addProperty("iconURL", "");
            r.addProperty("driverCommentLevel", "1".equals(who.type) ? who.commentLevel : "0");
            r.addProperty("driverCommentCount", "1".equals(who.type) ? who.orderCount : "0");
            r.addProperty("ownerCommentLevel", "2".equals(who.type) ? who.commentLevel : "0");
            r.addProperty("ownerCommentCount", "2".equals(who.type) ? who.orderCount : "0");
            r.addProperty("safetyTips", "");
            String[] names = {"businessLineFisrtCity", "businessLineSecondCity", "businessLineThirdCity", "businessLineForthCity"};
            String[] ids = {"businessLineFisrtCityId", "businessLineSecondCityId", "businessLineThirdCityId", "businessLineForthCityId"};
            for (int i = 0; i < 4; i++) {
                boolean has = i < who.lines.size();
                r.addProperty(names[i], has ? s(who.lines.get(i), "name") : "");
                r.addProperty(ids[i], has ? s(who.lines.get(i), "cityId") : "");
            }
            return r;
        });
        s.add("userCenterCommandV225.getCreditInfoDriver", call -> {
            call.user();
            JsonObject d = driver(st, s(p(call), "userId"));
            JsonArray trucks = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("trucks")) {
                JsonObject t = st.trucks.get(s(e.getAsJsonObject(), "driverTruckId"));
                JsonObject o = new JsonObject();
                o.addProperty("id", s(t, "driverTruckId"));
                o.addProperty("driverName", s(d, "name"));
                o.addProperty("mobile", s(d, "mobile"));
                o.addProperty("platNO", plate(t));
                o.addProperty("plateColor", s(t, "plateColor"));
                o.addProperty("truckAge", s(t, "truckAge"));
                o.addProperty("typeId", s(t, "truckTypeId"));
                o.addProperty("truckType", s(t, "truckTypeName"));
                o.addProperty("truckLengthId", s(t, "truckLengthId"));
                o.addProperty("truckLength", s(t, "truckLengthName"));
                o.addProperty("auditStatus", s(t, "auditStatus"));
                o.addProperty("truckPhoto", "");
                o.addProperty("truckPhotoKey", "");
                o.addProperty("address", s(loc(t), "address"));
                o.addProperty("latitude", s(loc(t), "latitude"));
                o.addProperty("longitude", s(loc(t), "longitude"));
                o.addProperty("updateTime", updateTime(t));
                trucks.add(o);
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("businessLines")) {
                lines.add(s(e.getAsJsonObject(), "name"));
            }
            JsonObject r = new JsonObject();
            r.add("truckList", trucks);
            r.add("businessLines", lines);
            return r;
        });
        s.add("creditCommand.queryHistory", call -> {
            String me = call.user().mobile;
            Set<String> members = new HashSet<>();
            Set<String> provinces = new HashSet<>();
            Map<String, Set<String>> typeUsers = new LinkedHashMap<>();
            Map<String, Integer> typeCounts = new LinkedHashMap<>();
            Map<String, Set<String>> provinceUsers = new LinkedHashMap<>();
            Map<String, Integer> provinceCounts = new LinkedHashMap<>();
            int count = 0;
            for (JsonObject q : st.queries) {
                if (!me.equals(s(q, "queried"))) {
                    continue;
                }
                count++;
                String by = s(q, "by");
                String province = firstLevel(s(q, "byCityId"));
                members.add(by);
                if (!province.isEmpty()) {
                    provinces.add(province);
                }
                typeUsers.computeIfAbsent(s(q, "byType"), k -> new HashSet<>()).add(by);
                typeCounts.merge(s(q, "byType"), 1, Integer::sum);
                String pname = cityName(call.store, st, province);
                provinceUsers.computeIfAbsent(pname, k -> new HashSet<>()).add(by);
                provinceCounts.merge(pname, 1, Integer::sum);
            }
            JsonObject r = new JsonObject();
            r.addProperty("queryCount", String.valueOf(count));
            r.addProperty("memberCount", String.valueOf(members.size()));
            r.addProperty("provinceCount", String.valueOf(provinces.size()));
            r.add("typeQueryHistoryResponseList", groups(typeUsers, typeCounts));
            r.add("residentQueryHistoryResponseList", groups(provinceUsers, provinceCounts));
            call.top.put("date", String.valueOf(System.currentTimeMillis()));
            return r;
        });

        // ---- red-packet check ----
        s.add("orderCommand.isUserRedBag", call -> {
            String me = call.user().mobile;
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : call.store.orders.entrySet()) {
                JsonObject o = e.getValue();
                if (me.equals(s(o, "ownerMobile")) && !s(o, "redBagAmt").isEmpty() && !st.shownRedBags.contains(e.getKey())) {
                    st.shownRedBags.add(e.getKey());
                    JsonObject b = new JsonObject();
                    b.addProperty("orderId", e.getKey());
                    b.addProperty("redBagAmt", s(o, "redBagAmt"));
                    list.add(b);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", String.valueOf(list.size()));
            r.addProperty("interval", String.valueOf(st.setting("redBagIntervalMs")));
            r.add("redBagList", list);
            return r;
        });
    }

    // ---------------------------------------------------------------- trucks

    /** Trucks matching type, length (empty or "1" = any), where they are and where they run to. */
    static List<JsonObject> filter(State st, String type, String length, String atCity, String toCity) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.trucks.values()) {
            if (!any(type) && !type.equals(s(t, "truckTypeId"))) {
                continue;
            }
            if (!any(length) && !length.equals(s(t, "truckLengthId"))) {
                continue;
            }
            if (!isBlank(atCity) && !cityMatches(s(loc(t), "cityId"), atCity)) {
                continue;
            }
            if (!isBlank(toCity)) {
                boolean runs = false;
                for (JsonElement e : t.getAsJsonObject("driver").getAsJsonArray("businessLines")) {
                    // a line to a whole city or province covers its districts, and the other way round
                    String line = s(e.getAsJsonObject(), "cityId");
                    runs |= cityMatches(line, toCity) || cityMatches(toCity, line);
                }
                if (!runs) {
                    continue;
                }
            }
            out.add(t);
        }
        return out;
    }

    /** The trucks within the nearby radius of a point, nearest first. */
    static List<JsonObject> near(State st, List<JsonObject> trucks, double lat, double lng) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trucks) {
            if (km(lat, lng, num(s(loc(t), "latitude")), num(s(loc(t), "longitude"))) <= st.setting("nearbyRadiusKm")) {
                out.add(t);
            }
        }
        out.sort(Comparator.comparingDouble(t -> km(lat, lng, num(s(loc(t), "latitude")), num(s(loc(t), "longitude")))));
        return out;
    }

    /** One page ({@code page} from 1) of a list. */
    static <T> List<T> page(State st, List<T> all, String page) {
        int size = st.setting("pageSize");
        int p = Math.max(1, (int) num(page.isEmpty() ? "1" : page));
        int from = Math.min(all.size(), (p - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** {total, truckInfoResponse} of the truck lists (V3_TruckSourceListInfo rows). */
    static JsonObject truckPage(State st, StubServer.Call call, List<JsonObject> found, String user, String page) {
        JsonArray list = new JsonArray();
        for (JsonObject t : page(st, found, page)) {
            JsonObject d = t.getAsJsonObject("driver");
            JsonObject o = new JsonObject();
            o.addProperty("driverId", s(d, "driverId"));
            o.addProperty("name", s(d, "name"));
            o.addProperty("mobile", s(d, "mobile"));
            o.addProperty("driverTruckId", s(t, "driverTruckId"));
            o.addProperty("plateNo1", s(t, "plateNo1"));
            o.addProperty("plateNo2", s(t, "plateNo2"));
            o.addProperty("plateNo3", s(t, "plateNo3"));
            o.addProperty("plateColor", s(t, "plateColor"));
            o.addProperty("truckTypeId", s(t, "truckTypeId"));
            o.addProperty("truckTypeName", s(t, "truckTypeName"));
            o.addProperty("truckLengthId", s(t, "truckLengthId"));
            o.addProperty("truckLengthName", s(t, "truckLengthName"));
            o.addProperty("truckPhotoUrl", "");
            o.addProperty("truckPhotoKey", "");
            o.addProperty("businessLine", businessLine(d));
            o.addProperty("driverCount", s(d, "orderCount"));
            o.addProperty("address", s(loc(t), "address"));
            o.addProperty("latitude", s(loc(t), "latitude"));
            o.addProperty("longitude", s(loc(t), "longitude"));
            o.addProperty("updateTime", updateTime(t));
            o.addProperty("isFamiliarTruck", isFamiliar(st, user, s(t, "driverTruckId")));
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", String.valueOf(found.size()));
        r.add("truckInfoResponse", list);
        call.top.put("date", String.valueOf(System.currentTimeMillis()));
        return r;
    }

    /** A map point (V3_AroundTrucksMapTruckListData / GetNearbyMapList). */
    static JsonObject mapItem(State st, JsonObject t, String user) {
        JsonObject d = t.getAsJsonObject("driver");
        JsonObject o = new JsonObject();
        o.addProperty("driverTruckId", s(t, "driverTruckId"));
        o.addProperty("isFamiliarTruck", isFamiliar(st, user, s(t, "driverTruckId")));
        o.addProperty("latitude", s(loc(t), "latitude"));
        o.addProperty("longitude", s(loc(t), "longitude"));
        o.addProperty("truckTypeId", s(t, "truckTypeId"));
        o.addProperty("truckTypeName", s(t, "truckTypeName"));
        o.addProperty("truckLengthId", s(t, "truckLengthId"));
        o.addProperty("truckLengthName", s(t, "truckLengthName"));
        o.addProperty("plateNo", plate(t));
        o.addProperty("plateColor", s(t, "plateColor"));
        o.addProperty("orderCount", s(d, "orderCount"));
        o.addProperty("driverName", s(d, "name"));
        o.addProperty("driverMobile", s(d, "mobile"));
        o.addProperty("driverUrl", "");
        o.addProperty("driverKey", "");
        o.addProperty("cityDetail", s(loc(t), "city") + s(loc(t), "district"));
        o.addProperty("updateTime", updateTime(t));
        o.addProperty("businessLine", businessLine(d));
        return o;
    }

    static JsonObject truck(State st, String id) {
        JsonObject t = st.trucks.get(id);
        if (t == null) {
            throw new StubServer.Failure("E_TRUCK_NOT_FOUND", "车辆不存在");
        }
        return t;
    }

    static JsonObject driver(State st, String driverId) {
        for (JsonObject d : st.drivers) {
            if (s(d, "driverId").equals(driverId)) {
                return d;
            }
        }
        throw new StubServer.Failure("E_DRIVER_NOT_FOUND", "司机不存在");
    }

    static JsonObject driverByMobile(State st, String mobile) {
        for (JsonObject d : st.drivers) {
            if (s(d, "mobile").equals(mobile)) {
                return d;
            }
        }
        return null;
    }

    static JsonObject loc(JsonObject truck) {
        return truck.getAsJsonObject("driver").getAsJsonObject("location");
    }

    static String plate(JsonObject t) {
        return s(t, "plateNo1") + s(t, "plateNo2") + " " + s(t, "plateNo3");
    }

    static String businessLine(JsonObject d) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : d.getAsJsonArray("businessLines")) {
            sb.append(sb.length() == 0 ? "" : "/").append(s(e.getAsJsonObject(), "name"));
        }
        return sb.toString();
    }

    /** When the position was reported, in milliseconds, as the app reads it. */
    static String updateTime(JsonObject t) {
        return String.valueOf(System.currentTimeMillis() - loc(t).get("minutesAgo").getAsLong() * 60000L);
    }

    static String isFamiliar(State st, String user, String truckId) {
        return st.familiar.getOrDefault(user, new LinkedHashSet<>()).contains(truckId) ? "1" : "0";
    }

    static boolean any(String id) {
        return isBlank(id) || "1".equals(id);
    }

    /** Distance in km between two points (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- cities

    /** Whether a city id lies in the wanted area (a province "xx0000", a city "xxxx00" or a district). */
    static boolean cityMatches(String cityId, String wanted) {
        if (cityId.length() != 6 || wanted.length() != 6) {
            return cityId.equals(wanted);
        }
        if (wanted.endsWith("0000")) {
            return cityId.startsWith(wanted.substring(0, 2));
        }
        if (wanted.endsWith("00")) {
            return cityId.startsWith(wanted.substring(0, 4));
        }
        // a district: trucks in it, or drivers running to its whole city
        return cityId.equals(wanted) || cityId.equals(secondLevel(wanted));
    }

    static String firstLevel(String id) {
        return id.length() == 6 ? id.substring(0, 2) + "0000" : "";
    }

    static String secondLevel(String id) {
        return id.length() == 6 ? id.substring(0, 4) + "00" : "";
    }

    static String thirdName(Store store, State st, String id) {
        return id.length() == 6 && !id.endsWith("00") ? cityName(store, st, id) : "";
    }

    static String fullCityName(Store store, State st, String id) {
        StringBuilder sb = new StringBuilder(cityName(store, st, firstLevel(id)));
        String second = cityName(store, st, secondLevel(id));
        if (!second.isEmpty() && !second.equals(sb.toString())) {
            sb.append(sb.length() == 0 ? "" : " ").append(second);
        }
        String third = thirdName(store, st, id);
        if (!third.isEmpty()) {
            sb.append(sb.length() == 0 ? "" : " ").append(third);
        }
        return sb.toString();
    }

    /** The name of a city id in the city list the stand-in serves (start-resources.json), "" when unknown. */
    static String cityName(Store store, State st, String id) {
        if (st.cityNames == null) {
            st.cityNames = new HashMap<>();
            try {
                for (JsonElement e : store.load("start-resources.json").getAsJsonObject().getAsJsonArray("cityList")) {
                    st.cityNames.put(s(e.getAsJsonObject(), "cityId"), s(e.getAsJsonObject(), "cityName"));
                }
            } catch (IOException | RuntimeException e) {
                // no city list: names stay empty
            }
        }
        return st.cityNames.getOrDefault(id, "");
    }

    // ---------------------------------------------------------------- contacts

    static void checkContact(JsonObject p) {
        if (isBlank(s(p, "contactsName"))) {
            throw new StubServer.Failure("E_CONTACTS_NAME", "请输入联系人姓名");
        }
        if (!s(p, "contactsMobile").matches("1\\d{10}")) {
            throw new StubServer.Failure("E_CONTACTS_MOBILE", "联系人手机号有误");
        }
        if (isBlank(s(p, "contactsCityCode"))) {
            throw new StubServer.Failure("E_CONTACTS_CITY", "请选择所在地区");
        }
    }

    static void copyContact(JsonObject p, JsonObject c) {
        for (String k : new String[]{"contactsName", "contactsMobile", "contactsCityCode", "contactsAddress", "latitude", "longitude", "contactsUserId"}) {
            c.addProperty(k, s(p, k));
        }
    }

    static JsonObject contact(State st, StubServer.Call call, String id) {
        for (JsonObject c : st.contacts.getOrDefault(call.user().mobile, new ArrayList<>())) {
            if (s(c, "contactsId").equals(id)) {
                return c;
            }
        }
        throw new StubServer.Failure("E_CONTACTS_NOT_FOUND", "联系人不存在");
    }

    // ---------------------------------------------------------------- credit

    /** What a credit query shows of a user or a driver. */
    static class Profile {
        String userId, name, mobile, type, commentLevel, credit, creditLevel, orderCount, successRate, auditStatus;
        String residentCityId, resident, createTime;
        /** Real-name verification as the personal part keeps it: "1" none, "2" in review, "3" passed. */
        String approveStatus;
        List<JsonObject> lines = new ArrayList<>();
    }

    /** The user a credit query asks for (by mobile, else by queryUserId); records the query. */
    static Profile queried(State st, StubServer.Call call) {
        Store.User me = call.user();
        JsonObject p = p(call);
        String mobile = s(p, "mobile");
        String userId = s(p, "queryUserId");
        Profile r = new Profile();
        JsonObject d = null;
        Store.User u = null;
        for (JsonObject x : st.drivers) {
            if ((!mobile.isEmpty() && mobile.equals(s(x, "mobile"))) || (mobile.isEmpty() && userId.equals(s(x, "driverId")))) {
                d = x;
            }
        }
        for (Store.User x : call.store.users.values()) {
            if ((!mobile.isEmpty() && mobile.equals(x.mobile)) || (mobile.isEmpty() && userId.equals(x.userId))) {
                u = x;
            }
        }
        if (d != null) {
            r.userId = s(d, "driverId");
            r.name = s(d, "name");
            r.mobile = s(d, "mobile");
            r.type = "1";
            r.commentLevel = s(d, "commentLevel");
            r.credit = s(d, "userCredit");
            r.creditLevel = s(d, "creditLevel");
            r.orderCount = s(d, "orderCount");
            r.successRate = s(d, "successRate");
            r.auditStatus = s(d.getAsJsonArray("trucks").get(0).getAsJsonObject(), "auditStatus");
            r.residentCityId = s(d, "residentCityId");
            r.resident = s(d, "resident");
            r.createTime = s(d, "createTime");
            r.approveStatus = "3";
            for (JsonElement e : d.getAsJsonArray("businessLines")) {
                r.lines.add(e.getAsJsonObject());
            }
        } else if (u != null) {
            int orders = 0;
            for (JsonObject o : call.store.orders.values()) {
                if (u.mobile.equals(s(o, "ownerMobile"))) {
                    orders++;
                }
            }
            r.userId = u.userId;
            r.name = u.name;
            r.mobile = u.mobile;
            r.type = "2";
            r.commentLevel = profile(u, "commentLevel", "0");
            r.credit = profile(u, "score", "0");
            r.creditLevel = profile(u, "creditLevel", "起步");
            r.orderCount = String.valueOf(orders);
            r.successRate = profile(u, "successRate", "");
            r.auditStatus = "";
            r.residentCityId = profile(u, "cityId", "");
            r.resident = fullCityName(call.store, st, r.residentCityId).replace(" ", "");
            r.createTime = "";
            r.approveStatus = profile(u, "approveStatus", "1");
        } else {
            throw new StubServer.Failure("HAVE_NOT_REGISTER", "该手机号尚未注册");
        }
        JsonObject q = new JsonObject();
        q.addProperty("queried", r.mobile);
        q.addProperty("by", me.mobile);
        q.addProperty("byType", "2");
        q.addProperty("byCityId", profile(me, "cityId", ""));
        q.addProperty("time", String.valueOf(System.currentTimeMillis()));
        st.queries.add(q);
        return r;
    }

    static String profile(Store.User u, String name, String dflt) {
        JsonElement e = u.profile.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsString();
    }

    static JsonArray groups(Map<String, Set<String>> users, Map<String, Integer> counts) {
        JsonArray a = new JsonArray();
        List<String> keys = new ArrayList<>(users.keySet());
        Collections.sort(keys);
        for (String k : keys) {
            JsonObject o = new JsonObject();
            o.addProperty("type", k);
            o.addProperty("userCount", String.valueOf(users.get(k).size()));
            o.addProperty("qutryCount", String.valueOf(counts.get(k)));
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- params

    /** The request's "parameter" object (empty when it sends none). */
    static JsonObject p(StubServer.Call call) {
        JsonElement e = call.params.get("parameter");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isBlank(String v) {
        return v == null || v.trim().isEmpty();
    }
}
