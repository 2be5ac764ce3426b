package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Commands of the personal part (personal centre, sign-in, verification pages, registration with
 * check codes, password change, recommender, assessments, complaints, points mall, phone book),
 * plus the weather service, the mall site and the uploaded pictures as plain HTTP paths.
 * Per-user fields live in Store.User.profile; what several users share lives in {@link State}.
 * Rules and fixed data come from stubs/server/data/personal-*.json.
 */
public class PersonalCommands {

    /** What the personal part keeps besides the users' profiles. */
    public static class State {
        /** Check codes issued and not yet used, by mobile (no SMS is sent: a test reads them here). */
        public final Map<String, String> checkCodes = new HashMap<>();
        /** Comments (assessments), oldest first. */
        public final List<JsonObject> comments = new ArrayList<>();
        /** Complaints and error reports as received. */
        public final List<JsonObject> complaints = new ArrayList<>();
        /** Uploaded pictures by key. */
        public final Map<String, byte[]> pictures = new HashMap<>();
        /** Points-mall gifts by id (stock and version change on exchange). */
        public final Map<String, JsonObject> gifts = new LinkedHashMap<>();
        /** Click statistics (actionCommand.appCount) as received. */
        public final List<JsonObject> clicks = new ArrayList<>();
        JsonObject rules;
        JsonObject weather;
        JsonObject phonebook;
        String appHost;
        String mallKey;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The check code last issued to a mobile and not yet used, or null. */
    public static String issuedCode(Store store, String mobile) {
        return state(store).checkCodes.get(mobile);
    }

    public static State state(Store store) {
        return (State) store.parts.get("personal");
    }

    public static void register(StubServer s) {
        State st = new State();
        try {
            st.rules = s.store.load("personal-rules.json").getAsJsonObject();
            st.weather = s.store.load("personal-weather.json").getAsJsonObject().getAsJsonObject("cities");
            st.phonebook = s.store.load("personal-phonebook.json").getAsJsonObject();
            for (JsonElement e : s.store.load("personal-mall.json").getAsJsonObject().getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("version", "1");
                st.gifts.put(g.get("id").getAsString(), g);
            }
            String xml = new String(Files.readAllBytes(new File(System.getProperty("stub.root", "."),
                    "src/main/res/values/config.xml").toPath()), StandardCharsets.UTF_8);
            st.appHost = setting(xml, "app_host");
            st.mallKey = setting(xml, "member_points_mall_key");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.store.parts.put("personal", st);

        registration(s, st);
        centre(s, st);
        verification(s, st);
        settings(s, st);
        assessments(s, st);
        complaints(s, st);
        mall(s, st);
        phoneBook(s, st);

        s.addContext("/personal/img/", ex -> {
            byte[] b;
            synchronized (s.store) {
                b = st.pictures.get(ex.getRequestURI().getPath().substring("/personal/img/".length()));
            }
            send(ex, b == null ? 404 : 200, "image/jpeg", b == null ? new byte[0] : b);
        });
        s.addContext("/weather", ex -> weather(ex, st));
        s.addContext("/mall", ex -> {
            String page;
            synchronized (s.store) {
                page = mallPage(s.store, st, query(ex.getRequestURI().getRawQuery()));
            }
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---------------- registration, password ----------------

    private static void registration(StubServer s, State st) {
        StubServer.Command sendCode = call -> {
            String mobile = p(call, "mobile");
            String type = p(call, "type");
            if (!mobile.matches("1\\d{10}")) {
                throw new StubServer.Failure("E_USER_1", "手机号码格式不正确");
            }
            boolean known = call.store.users.containsKey(mobile);
            if ("1".equals(type) && known) {
                throw new StubServer.Failure("E_USER_2", "该手机号已注册");
            }
            if (!"1".equals(type) && !known) {
                throw new StubServer.Failure("E_USER_4", "该手机号未注册");
            }
            st.checkCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        };
        s.add("userCommand.sendCheckCode", sendCode);
        s.add("userCommand.sendVoiceCheckCode", sendCode);

        s.add("userCommand.register", call -> {
            String mobile = p(call, "mobile");
            String code = st.checkCodes.get(mobile);
            if (code == null || !code.equals(p(call, "checkCode"))) {
                throw new StubServer.Failure("E_USER_6", "验证码错误");
            }
            if (call.store.users.containsKey(mobile)) {
                throw new StubServer.Failure("E_USER_2", "该手机号已注册");
            }
            String password = p(call, "password");
            if (password.length() < 6) {
                throw new StubServer.Failure("E_USER_7", "密码不能少于6位");
            }
            String recommender = p(call, "recommendation");
            if (!recommender.isEmpty() && !call.store.users.containsKey(recommender)) {
                throw new StubServer.Failure("E_USER_5", "推荐人手机号未注册");
            }
            st.checkCodes.remove(mobile);
            Store.User u = call.store.addUser(mobile, Store.md5(password));
            u.name = "";
            u.profile.addProperty("mobile", mobile);
            u.profile.addProperty("userType", p(call, "userType"));
            u.profile.addProperty("registeredCityId", p(call, "registeredCityId"));
            if (!recommender.isEmpty()) {
                addRecommender(call.store, u, recommender);
            }
            // the registering session carries on as the new user (verification pages come next)
            String session = call.str("sessionId");
            if (call.store.hasSession(session)) {
                call.store.bindSession(session, mobile);
            }
            JsonObject r = new JsonObject();
            r.addProperty("version", "1");
            return r;
        });

        s.add("userCenterCommand.updatePwd", call -> {
            Store.User u = call.user();
            if (!u.password.equals(Store.md5(p(call, "oldPassword")))) {
                throw new StubServer.Failure("E_USER_3", "原密码错误");
            }
            String pwd = p(call, "newPassword");
            if (pwd.length() < 6 || pwd.length() > 16) {
                throw new StubServer.Failure("E_USER_7", "新密码须为6-16位");
            }
            u.password = Store.md5(pwd);
            return null;
        });
    }

    // ---------------- personal centre, sign-in, anonymity, clicks ----------------

    private static void centre(StubServer s, State st) {
        s.add("userCenterCommandV225.getUserCenterInfoV225", call -> {
            Store.User u = call.user();
            JsonObject pr = u.profile;
            JsonObject r = new JsonObject();
            r.addProperty("status", str(pr, "approveStatus", "1"));
            r.addProperty("authStatus", str(pr, "authStatus", "0"));
            r.addProperty("name", u.name == null ? "" : u.name);
            r.addProperty("mobile", u.mobile);
            r.addProperty("icon", str(pr, "iconUrl", ""));
            r.addProperty("iocnAudit", "1".equals(str(pr, "iconAudit", "0")) ? "1" : "0");
            r.addProperty("commentLevel", fmt1(average(st, u.userId)));
            r.addProperty("score", String.valueOf(score(u)));
            int unread = 0;
            for (JsonObject m : call.store.messages) {
                if (u.mobile.equals(str(m, "mobile", "")) && !"1".equals(str(m, "readFlag", "0"))) {
                    unread++;
                }
            }
            r.addProperty("msgCount", String.valueOf(unread));
            r.addProperty("isAnonymous", str(pr, "isAnonymous", "0"));
            boolean today = LocalDate.now().toString().equals(str(pr, "lastSignin", ""));
            r.addProperty("isSignIn", today ? "1" : "0");
            r.addProperty("signinScore", String.valueOf(signinScore(st, today ? continuousDays(pr) + 1 : nextContinuous(pr))));
            r.addProperty("signInCount", String.valueOf(today || signedYesterday(pr) ? continuousDays(pr) : 0));
            r.addProperty("activeAmount", str(pr, "activeAmount", "0.00"));
            return r;
        });

        s.add("userCenterCommand.userSignin", call -> {
            Store.User u = call.user();
            JsonObject pr = u.profile;
            if (LocalDate.now().toString().equals(str(pr, "lastSignin", ""))) {
                throw new StubServer.Failure("E_SIGN_1", "今天已经签到过了");
            }
            int days = nextContinuous(pr);
            int gained = signinScore(st, days);
            pr.addProperty("continuousDay", days);
            pr.addProperty("lastSignin", LocalDate.now().toString());
            addScore(u, "签到", gained);
            JsonObject r = new JsonObject();
            r.addProperty("score", String.valueOf(gained));
            r.addProperty("tomorrowScore", String.valueOf(signinScore(st, days + 1)));
            r.addProperty("continuousDay", String.valueOf(days));
            return r;
        });

        s.add("userCenterCommand.getSigninList", call -> {
            Store.User u = call.user();
            List<JsonElement> records = new ArrayList<>();
            JsonArray all = Store.array(u.profile.get("scoreRecords"));
            for (int i = all.size() - 1; i >= 0; i--) {
                records.add(all.get(i));
            }
            JsonObject r = new JsonObject();
            r.add("scoreInfoListResponses", page(call, st, records));
            r.addProperty("score", String.valueOf(score(u)));
            r.addProperty("continuousDay", String.valueOf(signedYesterday(u.profile)
                    || LocalDate.now().toString().equals(str(u.profile, "lastSignin", "")) ? continuousDays(u.profile) : 0));
            return r;
        });

        s.add("userCenterCommandV225.isAnonymous", call -> {
            String v = p(call, "isAnonymous");
            if (!"0".equals(v) && !"1".equals(v)) {
                throw new StubServer.Failure("E_SYS_2", "参数错误");
            }
            call.user().profile.addProperty("isAnonymous", v);
            return null;
        });

        s.add("actionCommand.appCount", call -> {
            JsonObject click = param(call).deepCopy();
            click.addProperty("mobile", call.store.userOfSession(call.str("sessionId")) == null ? "" : call.user().mobile);
            st.clicks.add(click);
            return null;
        });

        s.add("userCenterCommand.feedback", call -> {
            String content = p(call, "content");
            if (content.trim().isEmpty()) {
                throw new StubServer.Failure("E_SYS_2", "反馈内容不能为空");
            }
            JsonObject f = new JsonObject();
            f.addProperty("kind", "feedback");
            f.addProperty("mobile", call.user().mobile);
            f.addProperty("content", content);
            st.complaints.add(f);
            return null;
        });
    }

    // ---------------- real-name and identity verification, head photo ----------------

    private static void verification(StubServer s, State st) {
        s.add("userCenterV230Command.getRealNameOfAuthentication", call -> {
            JsonObject pr = call.user().profile;
            JsonObject r = new JsonObject();
            r.addProperty("status", str(pr, "approveStatus", "1"));
            r.addProperty("remark", str(pr, "approveRemark", ""));
            r.addProperty("version", str(pr, "approveVersion", "1"));
            for (String k : new String[]{"icon", "IDcard1", "IDcard2"}) {
                r.addProperty(k + "Url", url(st, str(pr, "approve" + k, "")));
                r.addProperty(k + "Key", str(pr, "approve" + k, ""));
            }
            return r;
        });

        s.add("userCenterV230Command.realNameOfAuthentication", call -> {
            Store.User u = call.user();
            JsonObject pr = u.profile;
            checkVersion(pr, "approveVersion", p(call, "version"));
            String status = str(pr, "approveStatus", "1");
            if ("2".equals(status) || "3".equals(status)) {
                throw new StubServer.Failure("E_USER_8", "2".equals(status) ? "认证资料审核中" : "实名认证已通过");
            }
            // the registration photo page sends the ID card as "photo"
            String front = p(call, "IDcard1").isEmpty() ? p(call, "photo") : p(call, "IDcard1");
            String[][] slots = {{"icon", p(call, "icon")}, {"IDcard1", front}, {"IDcard2", p(call, "IDcard2")}};
            for (String[] slot : slots) {
                if (!slot[1].isEmpty()) {
                    pr.addProperty("approve" + slot[0], keep(st, slot[1]));
                }
            }
            if (str(pr, "approveicon", "").isEmpty() || str(pr, "approveIDcard1", "").isEmpty()) {
                throw new StubServer.Failure("E_USER_9", "请上传头像和身份证照片");
            }
            pr.addProperty("approveStatus", "2");
            pr.addProperty("approveVersion", String.valueOf(Integer.parseInt(str(pr, "approveVersion", "1")) + 1));
            return null;
        });

        s.add("userCenterV230Command.getAuthentication", call -> {
            JsonObject pr = call.user().profile;
            JsonObject r = new JsonObject();
            r.addProperty("remark", str(pr, "authRemark", ""));
            for (String k : new String[]{"shipperImg1", "shipperImg2", "shipperImg3", "shipperImg4", "driverImg1", "driverImg2"}) {
                r.addProperty(k, url(st, str(pr, k, "")));
                r.addProperty("driverImg2".equals(k) ? "driverImg2key" : k + "Key", str(pr, k, ""));
            }
            r.addProperty("registeredAddress", str(pr, "registeredAddress", ""));
            r.addProperty("registeredAddressCode", str(pr, "registeredAddressCode", ""));
            r.addProperty("authenticationStatus", str(pr, "authStatus", "0"));
            r.addProperty("status", str(pr, "approveStatus", "1"));
            r.addProperty("version", str(pr, "authVersion", "1"));
            return r;
        });

        s.add("userCenterV230Command.authentication", call -> {
            JsonObject pr = call.user().profile;
            checkVersion(pr, "authVersion", p(call, "version"));
            if ("1".equals(str(pr, "authStatus", "0"))) {
                throw new StubServer.Failure("E_USER_8", "认证资料审核中");
            }
            boolean any = false;
            for (String k : new String[]{"shipperImg1", "shipperImg2", "shipperImg3", "shipperImg4", "driverImg1", "driverImg2"}) {
                if (!p(call, k).isEmpty()) {
                    pr.addProperty(k, keep(st, p(call, k)));
                    any = true;
                }
            }
            if (!any) {
                throw new StubServer.Failure("E_USER_9", "请至少上传一种证件");
            }
            if (!p(call, "registeredAddressCode").isEmpty()) {
                pr.addProperty("registeredAddressCode", p(call, "registeredAddressCode"));
            }
            pr.addProperty("authStatus", "1");
            pr.addProperty("authVersion", String.valueOf(Integer.parseInt(str(pr, "authVersion", "1")) + 1));
            return null;
        });

        s.add("userCenterV230Command.queryUserIcon", call -> {
            JsonObject pr = call.user().profile;
            JsonObject r = new JsonObject();
            String key = str(pr, "pendingIcon", str(pr, "iconKey", ""));
            r.addProperty("iconKey", key);
            r.addProperty("iconUrl", url(st, key));
            // isSolve: "0" while a new photo waits for review; isUpdate: "1" when one may be sent
            boolean pending = !str(pr, "pendingIcon", "").isEmpty();
            r.addProperty("isSolve", pending ? "0" : "1");
            r.addProperty("isUpdate", pending ? "0" : "1");
            return r;
        });

        s.add("userCenterV230Command.updateTheUserIcon", call -> {
            JsonObject pr = call.user().profile;
            if (!str(pr, "pendingIcon", "").isEmpty()) {
                throw new StubServer.Failure("E_USER_8", "头像审核中，请稍后再试");
            }
            String icon = p(call, "userIcon");
            if (icon.isEmpty()) {
                throw new StubServer.Failure("E_USER_9", "请选择头像");
            }
            pr.addProperty("pendingIcon", keep(st, icon));
            pr.addProperty("iconAudit", "1");
            return null;
        });
    }

    // ---------------- recommender ----------------

    private static void settings(StubServer s, State st) {
        s.add("userCenterCommand.myRecommendRelationship", call -> {
            Store.User u = call.user();
            Store.User r = call.store.users.get(str(u.profile, "recommender", ""));
            JsonObject o = new JsonObject();
            o.addProperty("mobile", r == null ? "" : r.mobile);
            o.addProperty("name", r == null ? "" : (r.name == null || r.name.isEmpty() ? r.mobile : r.name));
            o.addProperty("iconKey", r == null ? "" : str(r.profile, "iconKey", ""));
            o.addProperty("iconURL", r == null ? "" : url(st, str(r.profile, "iconKey", "")));
            return o;
        });

        s.add("userCenterCommand.addRecommendRelationship", call -> {
            Store.User u = call.user();
            String mobile = p(call, "parentUserMobileNo");
            if (!str(u.profile, "recommender", "").isEmpty()) {
                throw new StubServer.Failure("E_USER_10", "已经填写过推荐人");
            }
            if (mobile.equals(u.mobile)) {
                throw new StubServer.Failure("E_USER_11", "不能填写自己为推荐人");
            }
            if (!call.store.users.containsKey(mobile)) {
                throw new StubServer.Failure("E_USER_5", "推荐人手机号未注册");
            }
            addRecommender(call.store, u, mobile);
            return null;
        });

        s.add("userCenterCommand.myRecommendRecord", call -> {
            Store.User u = call.user();
            String[] labels = {"", "无补贴", "审核中", "审核失败", "审核成功"};
            int[] days = {0, 1, 7, 30, 90};
            String screen = p(call, "screenTime");
            String status = p(call, "status");
            List<JsonElement> list = new ArrayList<>();
            JsonArray all = Store.array(u.profile.get("recommendRecords"));
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject rec = all.get(i).getAsJsonObject();
                if (!status.isEmpty() && !status.equals(str(rec, "statusCode", ""))) {
                    continue;
                }
                if (screen.matches("[1-4]")) {
                    LocalDate day = java.time.Instant.ofEpochMilli(Long.parseLong(str(rec, "time", "0"))).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                    if (day.isBefore(LocalDate.now().minusDays(days[Integer.parseInt(screen)] - 1))) {
                        continue;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("recommendedUserName", str(rec, "name", ""));
                o.addProperty("recommendedUserMobile", str(rec, "mobile", ""));
                o.addProperty("recommendedTime", str(rec, "time", ""));
                o.addProperty("recommendedStatus", labels[Integer.parseInt(str(rec, "statusCode", "2"))]);
                o.addProperty("recommendedResult", "");
                o.addProperty("recommendedCause", "");
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("myRecommendRecordList", page(call, st, list));
            r.addProperty("total", String.valueOf(list.size()));
            return r;
        });
    }

    private static void addRecommender(Store store, Store.User u, String recommenderMobile) {
        u.profile.addProperty("recommender", recommenderMobile);
        Store.User parent = store.users.get(recommenderMobile);
        JsonArray recs = Store.array(parent.profile.get("recommendRecords"));
        JsonObject rec = new JsonObject();
        rec.addProperty("name", u.name == null ? "" : u.name);
        rec.addProperty("mobile", u.mobile);
        rec.addProperty("time", String.valueOf(System.currentTimeMillis()));
        rec.addProperty("statusCode", "2");
        recs.add(rec);
        parent.profile.add("recommendRecords", recs);
    }

    // ---------------- assessments ----------------

    /** The sub-ratings the legacy rating screen sends. */
    private static final String[] RATINGS = {"inTime", "facticity", "attitude", "total"};

    private static void assessments(StubServer s, State st) {
        s.add("userCenterCommand.prepareComment", call -> {
            call.user();
            Store.User t = byId(call.store, p(call, "commentUserId"));
            if (t == null) {
                throw new StubServer.Failure("E_USER_12", "用户不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("userName", display(t));
            r.addProperty("userId", t.userId);
            r.addProperty("credit", fmt1(average(st, t.userId)));
            r.addProperty("CommentTotal", String.valueOf(commentsAbout(st, t.userId, "").size()));
            r.addProperty("iconURL", url(st, str(t.profile, "iconKey", "")));
            r.addProperty("iconKey", str(t.profile, "iconKey", ""));
            r.addProperty("mobile", t.mobile);
            return r;
        });

        s.add("userCenterCommandV225.publishCommentV225", call -> {
            Store.User u = call.user();
            Store.User t = byId(call.store, p(call, "commentedUser"));
            if (t == null) {
                throw new StubServer.Failure("E_USER_12", "被评价的用户不存在");
            }
            if (t == u) {
                throw new StubServer.Failure("E_COMMENT_1", "不能评价自己");
            }
            String star = p(call, "starAssess");
            if (star.isEmpty()) {
                // the legacy screen sends its sub-ratings instead: the overall star is their rounded mean
                double sum = 0;
                for (String f : RATINGS) {
                    sum += MainCommands.num(p(call, f));
                }
                star = String.valueOf(Math.round(sum / 4));
            }
            if (!star.matches("[1-5]")) {
                throw new StubServer.Failure("E_COMMENT_2", "请选择星级");
            }
            String orderId = p(call, "orderId");
            for (JsonObject c : st.comments) {
                if (!orderId.isEmpty() && orderId.equals(str(c, "orderId", ""))
                        && u.userId.equals(str(c, "commentUserId", ""))) {
                    throw new StubServer.Failure("E_COMMENT_3", "该订单已评价");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", call.store.newId());
            c.addProperty("commentUserId", u.userId);
            c.addProperty("commentedUserId", t.userId);
            c.addProperty("isAnonymous", "1".equals(p(call, "isAnonymous")) ? "1" : "0");
            c.addProperty("star", star);
            for (String f : RATINGS) {
                // a star alone (the V4 screen) counts for each sub-rating
                c.addProperty(f, p(call, f).isEmpty() ? star : p(call, f));
            }
            c.addProperty("selectAssess", p(call, "selectAssess"));
            c.addProperty("content", p(call, "content"));
            c.addProperty("type", p(call, "type"));
            c.addProperty("orderId", orderId);
            c.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            JsonArray pics = new JsonArray();
            for (int i = 1; i <= 4; i++) {
                if (!p(call, "picture" + i).isEmpty()) {
                    pics.add(keep(st, p(call, "picture" + i)));
                }
            }
            c.add("pictures", pics);
            st.comments.add(c);
            return null;
        });

        // One command serves both comment screens: with a commentType (the V4 screen) "total" is
        // the number of comments; without one (the V3 screen) it is the average of the comments' totals.
        s.add("userCenterCommandV225.getCommentListV225", call -> {
            call.user();
            String userId = p(call, "commentUserId");
            Store.User t = byId(call.store, userId);
            List<JsonObject> about = commentsAbout(st, userId, p(call, "orderId"));
            double avg = average(about, "star");
            int[] stars = new int[6];
            for (JsonObject c : about) {
                stars[Integer.parseInt(str(c, "star", "5"))]++;
            }
            List<JsonElement> items = new ArrayList<>();
            for (int i = about.size() - 1; i >= 0; i--) {
                items.add(item(call.store, st, about.get(i)));
            }
            JsonArray pageItems = page(call, st, items);
            JsonObject r = new JsonObject();
            r.addProperty("userName", t == null ? "" : display(t));
            r.addProperty("average", fmt1(avg));
            r.addProperty("total", param(call).has("commentType") ? String.valueOf(about.size()) : fmt1(average(about, "total")));
            String[] names = {"", "one", "two", "three", "four", "five"};
            for (int i = 1; i <= 5; i++) {
                r.addProperty(names[i], String.valueOf(about.isEmpty() ? 0 : stars[i] * 100 / about.size()));
            }
            r.add("commentList", pageItems);
            for (String f : new String[]{"inTime", "facticity", "attitude"}) {
                r.addProperty(f, fmt1(average(about, f)));
            }
            r.addProperty("commentCount", String.valueOf(about.size()));
            r.add("commentListResponses", pageItems);
            r.addProperty("isOrderNull", p(call, "orderId").isEmpty());
            return r;
        });
    }

    /** One comment in the fields both comment screens read. */
    private static JsonObject item(Store store, State st, JsonObject c) {
        Store.User from = byId(store, str(c, "commentUserId", ""));
        Store.User to = byId(store, str(c, "commentedUserId", ""));
        boolean anonymous = "1".equals(str(c, "isAnonymous", "0"));
        String name = anonymous || from == null ? "匿名用户" : display(from);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id", ""));
        o.addProperty("isAnonymous", str(c, "isAnonymous", "0"));
        o.addProperty("commentName", name);
        o.addProperty("commentUserId", str(c, "commentUserId", ""));
        o.addProperty("commentUserName", name);
        o.addProperty("commentUserMobile", anonymous || from == null ? "" : from.mobile);
        o.addProperty("commentedUserId", str(c, "commentedUserId", ""));
        o.addProperty("commentedUserName", to == null ? "" : display(to));
        o.addProperty("commentedUserMobile", to == null ? "" : to.mobile);
        o.addProperty("iconUrl", anonymous || from == null ? "" : url(st, str(from.profile, "iconKey", "")));
        o.addProperty("iconKey", anonymous || from == null ? "" : str(from.profile, "iconKey", ""));
        o.addProperty("commentDate", str(c, "createTime", ""));
        o.addProperty("createTime", str(c, "createTime", ""));
        o.addProperty("commentStar", str(c, "star", "5"));
        for (String f : RATINGS) {
            o.addProperty(f, str(c, f, "5"));
        }
        o.addProperty("commentOrderId", str(c, "orderId", ""));
        o.addProperty("orderId", str(c, "orderId", ""));
        JsonObject order = store.orders.get(str(c, "orderId", ""));
        o.addProperty("orderSerialNo", order == null ? "" : str(order, "serialNo", ""));
        o.addProperty("isShowOrder", order == null ? "0" : "1");
        o.addProperty("isInner", "0");
        o.addProperty("type", str(c, "type", ""));
        o.addProperty("commentContent", str(c, "content", ""));
        o.addProperty("content", str(c, "content", ""));
        o.addProperty("commentSelectAssess", str(c, "selectAssess", ""));
        JsonArray keys = new JsonArray();
        JsonArray urls = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement k : c.getAsJsonArray("pictures")) {
            keys.add(k.getAsString());
            urls.add(url(st, k.getAsString()));
            JsonObject img = new JsonObject();
            img.addProperty("key", k.getAsString());
            img.addProperty("url", url(st, k.getAsString()));
            list.add(img);
        }
        o.add("imgKey", keys);
        o.add("imgUrl", urls);
        o.add("imagesList", list);
        o.add("imgList", list);
        return o;
    }

    private static List<JsonObject> commentsAbout(State st, String userId, String orderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.comments) {
            if (userId.equals(str(c, "commentedUserId", ""))
                    && (orderId.isEmpty() || orderId.equals(str(c, "orderId", "")))) {
                out.add(c);
            }
        }
        return out;
    }

    private static double average(State st, String userId) {
        return average(commentsAbout(st, userId, ""), "star");
    }

    private static double average(List<JsonObject> comments, String field) {
        if (comments.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonObject c : comments) {
            sum += Double.parseDouble(str(c, field, "5"));
        }
        return sum / comments.size();
    }

    // ---------------- complaints and error reports ----------------

    private static void complaints(StubServer s, State st) {
        s.add("userCenterCommand.userComplaint", call -> {
            Store.User u = call.user();
            String against = p(call, "complaintedUserId");
            String content = p(call, "content");
            if (against.isEmpty() || byId(call.store, against) == null) {
                throw new StubServer.Failure("E_USER_12", "被投诉的用户不存在");
            }
            if (content.trim().isEmpty()) {
                throw new StubServer.Failure("E_SYS_2", "投诉内容不能为空");
            }
            JsonObject c = param(call).deepCopy();
            c.addProperty("kind", "complaint");
            c.addProperty("from", u.userId);
            st.complaints.add(c);
            return null;
        });

        s.add("creditCommand.userMessageMistake", call -> {
            Store.User u = call.user();
            if (byId(call.store, p(call, "mistakeUserId")) == null) {
                throw new StubServer.Failure("E_USER_12", "用户不存在");
            }
            JsonElement types = param(call).get("types");
            if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) {
                throw new StubServer.Failure("E_SYS_2", "请选择错误类型");
            }
            JsonObject c = param(call).deepCopy();
            c.addProperty("kind", "mistake");
            c.addProperty("from", u.userId);
            st.complaints.add(c);
            return null;
        });
    }

    // ---------------- points mall ----------------

    private static void mall(StubServer s, State st) {
        s.add("scoreCommand.scoreMall", call -> {
            Store.User u = call.user();
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject g : st.gifts.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("giftId", str(g, "id", ""));
                o.addProperty("name", str(g, "name", ""));
                o.addProperty("description", str(g, "description", ""));
                o.addProperty("total", str(g, "balance", "0"));
                o.addProperty("balance", str(g, "balance", "0"));
                o.addProperty("pictureUrl", "");
                o.addProperty("pictureDetailUrl", "");
                o.addProperty("scoreCost", str(g, "scoreCost", "0"));
                o.addProperty("createTime", "");
                o.addProperty("version", str(g, "version", "1"));
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", String.valueOf(list.size()));
            r.addProperty("score", String.valueOf(score(u)));
            r.add("scoreMallResponseList", page(call, st, list));
            return r;
        });

        s.add("scoreMallCommand.getScoreMallInfo", call -> {
            Store.User u = call.user();
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject g : st.gifts.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(g, "id", ""));
                o.addProperty("version", str(g, "version", "1"));
                o.addProperty("name", str(g, "name", ""));
                o.addProperty("pictureURL", "");
                o.addProperty("pictureKey", "");
                o.addProperty("balance", str(g, "balance", "0"));
                o.addProperty("scoreCost", str(g, "scoreCost", "0"));
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.addProperty("currentScore", String.valueOf(score(u)));
            r.add("scoreMallInfo", page(call, st, list));
            return r;
        });

        s.add("scoreCommand.scoreExchange", call -> exchange(call, st, p(call, "giftId"), p(call, "version")));
        s.add("scoreMallCommand.scoreExchanges", call -> exchange(call, st, p(call, "scoreMallId"), p(call, "scoreMallVersion")));
    }

    private static Object exchange(StubServer.Call call, State st, String giftId, String version) {
        Store.User u = call.user();
        JsonObject g = st.gifts.get(giftId);
        if (g == null) {
            throw new StubServer.Failure("E_SCORE_1", "商品不存在");
        }
        if (!version.equals(str(g, "version", "1"))) {
            throw new StubServer.Failure(DATA_OVERDUE, "商品信息已更新，请刷新后重试");
        }
        int balance = Integer.parseInt(str(g, "balance", "0"));
        int cost = Integer.parseInt(str(g, "scoreCost", "0"));
        if (balance <= 0) {
            throw new StubServer.Failure("E_SCORE_2", "商品已兑完");
        }
        if (score(u) < cost) {
            throw new StubServer.Failure("E_SCORE_3", "积分不足");
        }
        g.addProperty("balance", String.valueOf(balance - 1));
        g.addProperty("version", String.valueOf(Integer.parseInt(str(g, "version", "1")) + 1));
        addScore(u, "兑换" + str(g, "name", ""), -cost);
        return null;
    }

    /** The code the app treats as "data out of date". */
    private static final String DATA_OVERDUE = "E_SYS_9";

    /** The mall site the app's web view opens: checks the link's signature, shows points and gifts. */
    private static String mallPage(Store store, State st, Map<String, String> q) {
        String uid = q.getOrDefault("uid", "");
        String mobile = q.getOrDefault("mobile", "");
        String nickname = q.getOrDefault("nickname", "");
        String sign = Store.md5(uid + mobile + nickname + q.getOrDefault("time", "") + st.mallKey);
        Store.User u = store.users.get(mobile);
        if (u == null || !u.userId.equals(uid) || !sign.equalsIgnoreCase(q.getOrDefault("sign", ""))) {
            return "<html><body><h3>积分商城</h3><p>链接无效，请从App重新进入。</p></body></html>";
        }
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>积分商城</title></head><body>");
        sb.append("<h3>积分商城</h3><p>").append(html(display(u))).append(" 可用积分：").append(score(u)).append("</p><ul>");
        for (JsonObject g : st.gifts.values()) {
            sb.append("<li>").append(html(str(g, "name", ""))).append(" — ").append(str(g, "scoreCost", "0"))
                    .append("积分（剩余").append(str(g, "balance", "0")).append("）</li>");
        }
        return sb.append("</ul></body></html>").toString();
    }

    // ---------------- phone book ----------------

    private static void phoneBook(StubServer s, State st) {
        s.add("phonebookCommand.gainedDepartment", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.array(city(st, p(call, "cityId")).get("departments"))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("headIconURL", "");
                o.addProperty("headIconKey", "");
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("departmentList", page(call, st, toList(list)));
            return r;
        });
        s.add("phonebookCommand.gainedServiceStation", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.array(city(st, p(call, "cityId")).get("serviceStations"))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("headIconURL", "");
                o.addProperty("headIconKey", "");
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("serviceStationList", page(call, st, toList(list)));
            return r;
        });
        s.add("phonebookCommand.gainedLogisticStation", call -> {
            JsonObject others = city(st, p(call, "cityId")).getAsJsonObject("others");
            JsonArray list = others == null ? new JsonArray() : Store.array(others.get(p(call, "type")));
            JsonObject r = new JsonObject();
            r.add("logisticStationList", page(call, st, toList(list)));
            return r;
        });
    }

    /** The phone book of a city id; a district falls back to its city ("510104" -> "510100"). */
    private static JsonObject city(State st, String cityId) {
        if (st.phonebook.has(cityId)) {
            return st.phonebook.getAsJsonObject(cityId);
        }
        if (cityId.length() == 6 && st.phonebook.has(cityId.substring(0, 4) + "00")) {
            return st.phonebook.getAsJsonObject(cityId.substring(0, 4) + "00");
        }
        return new JsonObject();
    }

    // ---------------- weather ----------------

    /**
     * GET /weather?areaid=..&type=forecast_f|index_f&date=yyyyMMddHHmm&appid=..&key=..: the day's
     * forecast for the area, computed from its climate data for that date (the same area and day
     * always give the same answer), or the day's life indices derived from that forecast.
     */
    private static void weather(HttpExchange ex, State st) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        JsonObject city = st.weather.has(q.getOrDefault("areaid", "")) ? st.weather.getAsJsonObject(q.get("areaid")) : null;
        String date = q.getOrDefault("date", "");
        if (city == null || !date.matches("\\d{12}")) {
            send(ex, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        LocalDate day = LocalDate.of(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)),
                Integer.parseInt(date.substring(6, 8)));
        Forecast f = forecast(q.get("areaid"), city, day);
        JsonObject out = new JsonObject();
        if ("index_f".equals(q.get("type"))) {
            JsonArray idx = new JsonArray();
            idx.add(index("穿衣指数", f.high >= 28 ? "炎热" : f.high >= 20 ? "舒适" : f.high >= 10 ? "较冷" : "寒冷",
                    f.high >= 28 ? "建议穿短袖、短裤等清凉夏装。" : f.high >= 20 ? "建议穿长袖衬衫、薄外套。"
                            : f.high >= 10 ? "建议穿夹克、毛衣等。" : "建议穿棉衣、羽绒服等厚实冬装。"));
            idx.add(index("洗车指数", f.wet ? "不宜" : "适宜", f.wet ? "有降水，雨水可能会再次弄脏您的爱车。" : "天气较好，适合洗车。"));
            idx.add(index("紫外线指数", f.wet ? "弱" : f.high >= 25 ? "强" : "中等",
                    f.wet ? "辐射较弱，无需特别防护。" : f.high >= 25 ? "外出请涂抹防晒霜、戴遮阳帽。" : "外出可适当涂抹防晒霜。"));
            out.add("i", idx);
        } else if ("forecast_f".equals(q.get("type"))) {
            JsonObject c = new JsonObject();
            c.addProperty("c1", q.get("areaid"));
            c.addProperty("c3", city.get("name").getAsString());
            c.addProperty("c13", city.get("lng").getAsString());
            c.addProperty("c14", city.get("lat").getAsString());
            out.add("c", c);
            JsonObject fo = new JsonObject();
            fo.addProperty("f0", date);
            JsonArray f1 = new JsonArray();
            JsonObject d = new JsonObject();
            d.addProperty("fa", f.dayCode);
            d.addProperty("fb", f.nightCode);
            d.addProperty("fc", String.valueOf(f.high));
            d.addProperty("fd", String.valueOf(f.low));
            d.addProperty("fe", f.wind);
            d.addProperty("ff", f.wind);
            d.addProperty("fg", f.dayPower);
            d.addProperty("fh", "0");
            d.addProperty("fi", f.sunrise + "|" + f.sunset);
            f1.add(d);
            fo.add("f1", f1);
            out.add("f", fo);
        } else {
            send(ex, 400, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", StubServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static class Forecast {
        int high;
        int low;
        boolean wet;
        String dayCode;
        String nightCode;
        String wind;
        String dayPower;
        String sunrise;
        String sunset;
    }

    static Forecast forecast(String areaId, JsonObject city, LocalDate day) {
        int m = day.getMonthValue() - 1;
        // a steady per-area, per-day variation of -2..+2 degrees and a per-day draw for rain
        int h = Math.abs((areaId + day).hashCode());
        int shift = h % 5 - 2;
        Forecast f = new Forecast();
        f.high = city.getAsJsonArray("high").get(m).getAsInt() + shift;
        f.low = city.getAsJsonArray("low").get(m).getAsInt() + shift;
        double draw = (h / 5 % 100) / 100.0;
        double wet = city.getAsJsonArray("wet").get(m).getAsDouble();
        f.wet = draw < wet;
        if (f.wet) {
            boolean snow = f.high <= 2;
            f.dayCode = snow ? "14" : draw < wet / 3 ? "08" : "07";
            f.nightCode = snow ? "14" : "07";
        } else {
            f.dayCode = draw < wet + (1 - wet) / 2 ? "02" : "00";
            f.nightCode = f.dayCode.equals("00") ? "01" : "02";
        }
        f.wind = city.get("wind").getAsString();
        f.dayPower = f.wet ? "1" : "0";
        // sunrise/sunset from latitude and day of year (solar declination, hour angle), local
        // solar time shifted to China time by longitude
        double lat = Math.toRadians(city.get("lat").getAsDouble());
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day.getDayOfYear()) / 365.0);
        double hour = Math.toDegrees(Math.acos(-Math.tan(lat) * Math.tan(decl))) / 15.0;
        double noon = 12 + (120 - city.get("lng").getAsDouble()) / 15.0;
        f.sunrise = clock(noon - hour);
        f.sunset = clock(noon + hour);
        return f;
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static JsonObject index(String name, String level, String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("i2", name);
        o.addProperty("i4", level);
        o.addProperty("i5", detail);
        return o;
    }

    // ---------------- helpers ----------------

    private static JsonObject param(StubServer.Call call) {
        JsonElement e = call.params.get("parameter");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A field of the nested "parameter" object as text, "" when missing. */
    private static String p(StubServer.Call call, String name) {
        JsonElement e = param(call).get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(JsonObject o, String name, String dflt) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsString();
    }

    private static Store.User byId(Store store, String userId) {
        for (Store.User u : store.users.values()) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    private static String display(Store.User u) {
        return u.name == null || u.name.isEmpty() ? u.mobile : u.name;
    }

    private static int score(Store.User u) {
        return Integer.parseInt(str(u.profile, "score", "0"));
    }

    /** Adds points; a gain is also listed in the user's points history (the app shows it as "+N"). */
    private static void addScore(Store.User u, String cause, int value) {
        u.profile.addProperty("score", String.valueOf(score(u) + value));
        if (value <= 0) {
            return;
        }
        JsonArray recs = Store.array(u.profile.get("scoreRecords"));
        JsonObject r = new JsonObject();
        r.addProperty("cause", cause);
        r.addProperty("value", String.valueOf(value));
        r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        recs.add(r);
        u.profile.add("scoreRecords", recs);
    }

    private static int continuousDays(JsonObject profile) {
        return Integer.parseInt(str(profile, "continuousDay", "0"));
    }

    private static boolean signedYesterday(JsonObject profile) {
        return LocalDate.now().minusDays(1).toString().equals(str(profile, "lastSignin", ""));
    }

    /** The continuous-day count a sign-in today makes. */
    private static int nextContinuous(JsonObject profile) {
        return signedYesterday(profile) ? continuousDays(profile) + 1 : 1;
    }

    private static int signinScore(State st, int day) {
        int score = st.rules.get("signinBaseScore").getAsInt() + (day - 1) * st.rules.get("signinStepScore").getAsInt();
        return Math.min(score, st.rules.get("signinMaxScore").getAsInt());
    }

    /** The requested page ("page", 1-based) of a list; sets the reply's query time. */
    private static JsonArray page(StubServer.Call call, State st, List<JsonElement> all) {
        int size = st.rules.get("pageSize").getAsInt();
        int page = p(call, "page").matches("\\d+") ? Math.max(1, Integer.parseInt(p(call, "page"))) : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        call.top.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        return out;
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }

    private static String fmt1(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    private static void checkVersion(JsonObject profile, String field, String sent) {
        if (!sent.isEmpty() && !sent.equals(str(profile, field, "1"))) {
            throw new StubServer.Failure(DATA_OVERDUE, "资料已过期，请刷新后重试");
        }
    }

    /** Keeps an uploaded Base64 picture and returns its key. */
    private static String keep(State st, String base64) {
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new StubServer.Failure("E_SYS_3", "图片格式不正确");
        }
        String key = Store.md5(base64);
        st.pictures.put(key, b);
        return key;
    }

    private static String url(State st, String key) {
        return key.isEmpty() ? "" : st.appHost + "/personal/img/" + key;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) {
                try {
                    q.put(URLDecoder.decode(part.substring(0, i), "UTF-8"), URLDecoder.decode(part.substring(i + 1), "UTF-8"));
                } catch (IOException | IllegalArgumentException e) {
                    q.put(part.substring(0, i), part.substring(i + 1));
                }
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static String setting(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("setting " + name + " missing");
        }
        return m.group(1).trim();
    }
}
