package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the wallet payment platform the com.welvora SDK talks to (which can't be had). It
 * answers at the wallet address setting (res/values/wallet.xml wallet_api_base_url) in the SDK's
 * envelope: the request's AES key comes RSA-encrypted with the platform key and the request is
 * signed with the merchant key; the reply is AES-encrypted under a fresh key sent RSA-encrypted with
 * the merchant's public key, and signed with the platform key (its own pair, in
 * data/wallet-platform.json). It keeps wallet accounts of the app's users: balance, pay password,
 * agreement, cards, bills, SMS codes. Payments it is asked to complete stay unpaid unless a test
 * marks the order paid ({@link State#markPaid}). Other parts add paths with {@link #add}.
 */
public class WalletServer {

    /** Answers a request with a resultcode other than "0". */
    public static class Fail extends RuntimeException {
        public final int code;
        /** The data some refusals answer with their code, or null. */
        public final Object data;

        public Fail(int code) {
            this(code, null);
        }

        public Fail(int code, Object data) {
            super(String.valueOf(code));
            this.code = code;
            this.data = data;
        }
    }

    /** One path of the platform: returns the reply's data (anything Gson writes, or null). */
    public interface Handler {
        Object run(Req r);
    }

    /** A decrypted request. */
    public static class Req {
        public final JsonObject params;
        public final State st;
        final String token;

        Req(JsonObject params, String token, State st) {
            this.params = params;
            this.token = token;
            this.st = st;
        }

        /** A param as text, "" when missing. */
        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** The account of the request's token; 2001 (not logged in) when there is none. */
        public Account account() {
            Account a = st.byToken.get(token);
            if (a == null) {
                throw new Fail(2001);
            }
            return a;
        }
    }

    /** A wallet account (one per app user, by mobile). */
    public static class Account {
        public String walletid;
        public String mobile;
        public String realname;
        public String cerno;
        public BigDecimal activeamount = BigDecimal.ZERO;
        public BigDecimal cashamount = BigDecimal.ZERO;
        public BigDecimal freezeamount = BigDecimal.ZERO;
        /** MD5 hex of the pay password, "" while none is set. */
        public String paypwd = "";
        public String isagreetreaty = "0";
        public String isopenpwdfree = "0";
        /** 56贷: loans open on the platform and the user's flag, "1" each to offer it. */
        public String isopenloans = "0";
        public String isflashed = "0";
        public final List<JsonObject> cards = new ArrayList<>();
        /** Bills, newest first, as the bill list answers them (AllBillInfo fields). */
        public final List<JsonObject> bills = new ArrayList<>();
        /** Mobile whose identity was checked (CheckAccountInfo) and may reset the pay password. */
        boolean resetAllowed;
    }

    /** What the platform keeps. */
    public static class State {
        public final Map<String, Account> byMobile = new LinkedHashMap<>();
        final Map<String, Account> byToken = new HashMap<>();
        /** Order details by order id (charge, payment, cash, transfer ...), each with "owner" walletid. */
        public final Map<String, JsonObject> orders = new LinkedHashMap<>();
        /** Last SMS code sent to each mobile. */
        public final Map<String, String> sms = new HashMap<>();
        /** Card bindings waiting for their SMS code, by serial number. */
        final Map<String, JsonObject> binds = new HashMap<>();
        /** Orders a test has marked paid; every other payment stays unpaid. */
        final java.util.Set<String> paid = new java.util.HashSet<>();
        final Map<String, Handler> handlers = new HashMap<>();
        JsonObject data;
        Store store;
        String baseUrl;
        PrivateKey platformKey;
        final Map<String, PublicKey> merchants = new HashMap<>();
        private long seq = 800000;

        public synchronized String newId() {
            return String.valueOf(++seq);
        }

        public Account account(String mobile) {
            return byMobile.get(mobile);
        }

        /** A wallet account for an app user as a new user gets it (no pay password, agreement not accepted). */
        public Account open(String mobile, String realname, String cerno) {
            return newAccount(this, mobile, realname, cerno);
        }

        /** Binds a card to an account. */
        public JsonObject bindCard(Account a, String cardNo, String bankCode, String mobile) {
            return addCard(this, a, card(this, cardNo, bankCode, mobile));
        }

        /** Marks a payment order paid: only a test's own call does this. */
        public void markPaid(String orderId) {
            paid.add(orderId);
        }

        public boolean isPaid(String orderId) {
            return paid.contains(orderId);
        }

        /** Adds a bill to the account's list (newest first) and its detail as an order. */
        public void addBill(Account a, JsonObject bill, JsonObject detail) {
            a.bills.add(0, bill);
            if (detail != null) {
                detail.addProperty("owner", a.walletid);
                detail.addProperty("walletid", a.walletid);
                orders.put(bill.get("orderid").getAsString(), detail);
            }
        }

        /** The address of the stand-in's bank payment page for an order ({url, data} as PayViewActivity reads). */
        public JsonObject bankPayInfo(String orderId, String amount) {
            JsonObject o = new JsonObject();
            o.addProperty("url", baseUrl + "/bankpay");
            JsonObject d = new JsonObject();
            d.addProperty("orderid", orderId);
            d.addProperty("amount", amount);
            o.addProperty("data", d.toString());
            return o;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String DIGITS = "0123456789";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** The wallet state of a stand-in server. */
    public static State state(Store store) {
        return (State) store.parts.get("wallet");
    }

    /** Adds (or replaces) the handler of a platform path such as "/ChargeOrder/CreateOrder". */
    public static void add(StubServer s, String path, Handler h) {
        state(s.store).handlers.put(norm(path), h);
    }

    public static void register(final StubServer s) throws IOException {
        File root = new File(System.getProperty("stub.root", "."));
        String xml = new String(Files.readAllBytes(new File(root, "src/main/res/values/wallet.xml").toPath()), StandardCharsets.UTF_8);
        final State st = load(s.store, setting(xml, "wallet_api_base_url"));
        s.store.parts.put("wallet", st);
        paths(st);
        // the app's own command for the trades held in escrow (TrusteeshipTradeListActivity): the
        // user's payments the platform holds (orderstatus "1": paid in, not yet confirmed)
        s.add("walletAppCommand.getManagedOrders", call -> {
            Account a = st.byMobile.get(call.user().mobile);
            JsonObject p = call.params.has("parameter") ? call.params.getAsJsonObject("parameter") : call.params;
            int page = Math.max(1, parseInt(p.has("page") ? p.get("page").getAsString() : "1"));
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject b : a == null ? new ArrayList<JsonObject>() : a.bills) {
                JsonObject o = st.orders.get(text(b, "orderid"));
                if ("2".equals(text(b, "ordertype")) && o != null && "1".equals(text(o, "orderstatus"))) {
                    JsonObject t = new JsonObject();
                    t.addProperty("orderId", text(o, "merchantorderid"));
                    t.addProperty("orderNo", text(o, "merchantorderid"));
                    t.addProperty("isInner", "1");
                    t.addProperty("depart", text(o, "depart"));
                    t.addProperty("destination", text(o, "destination"));
                    t.addProperty("category", text(o, "category"));
                    t.addProperty("amount", text(o, "amount"));
                    t.addProperty("type", text(o, "escrowtype"));
                    held.add(t);
                }
            }
            JsonArray orders = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(held.size(), page * 10); i++) {
                orders.add(held.get(i));
            }
            call.top.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            JsonObject r = new JsonObject();
            r.add("orders", orders);
            return r;
        });
        final String prefix = URI.create(st.baseUrl).getPath();
        s.addContext(prefix, ex -> {
            s.begin(true);
            try {
                String path = ex.getRequestURI().getPath().substring(prefix.length());
                if (norm(path).startsWith("/bankpay")) {
                    synchronized (s.store) {
                        bankPage(ex, st, path);
                    }
                } else if (norm(path).startsWith("/page/")) {
                    send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path.substring(6)
                            + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                } else {
                    String body = new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                    String reply;
                    synchronized (s.store) {
                        reply = serve(st, norm(path), body);
                    }
                    send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
                s.begin(false);
            }
        });
    }

    // ---------------------------------------------------------------- data

    private static State load(Store store, String baseUrl) throws IOException {
        State st = new State();
        st.store = store;
        st.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        st.data = store.load("wallet-platform.json").getAsJsonObject();
        try {
            st.platformKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(st.data.get("platformPrivateKey").getAsString())));
            for (Map.Entry<String, JsonElement> e : st.data.getAsJsonObject("merchants").entrySet()) {
                st.merchants.put(e.getKey(), KeyFactory.getInstance("RSA").generatePublic(
                        new X509EncodedKeySpec(Base64.getMimeDecoder().decode(e.getValue().getAsString()))));
            }
        } catch (Exception e) {
            throw new IllegalStateException("wallet keys", e);
        }
        for (JsonElement e : st.data.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(st, o.get("mobile").getAsString(), o.get("realname").getAsString(), o.get("cerno").getAsString());
            a.activeamount = new BigDecimal(o.get("activeamount").getAsString());
            a.cashamount = new BigDecimal(o.get("cashamount").getAsString());
            a.freezeamount = new BigDecimal(o.get("freezeamount").getAsString());
            a.paypwd = Store.md5(o.get("paypwd").getAsString());
            a.isagreetreaty = o.get("isagreetreaty").getAsString();
            a.isopenpwdfree = o.get("isopenpwdfree").getAsString();
            for (JsonElement c : o.getAsJsonArray("cards")) {
                addCard(st, a, c.getAsJsonObject().deepCopy());
            }
            List<JsonElement> bills = new ArrayList<>();
            o.getAsJsonArray("bills").forEach(bills::add);
            for (int i = bills.size() - 1; i >= 0; i--) {
                JsonObject b = bills.get(i).getAsJsonObject().deepCopy();
                JsonObject detail = b.remove("detail").getAsJsonObject();
                long time = System.currentTimeMillis() - b.remove("daysAgo").getAsLong() * 86400000L;
                b.addProperty("time", String.valueOf(time));
                detail.addProperty("createtime", String.valueOf(time));
                st.addBill(a, b, detail);
            }
        }
        return st;
    }

    /** A new account for an app user: no pay password, agreement not yet accepted. */
    static Account newAccount(State st, String mobile, String realname, String cerno) {
        Account a = new Account();
        a.walletid = st.newId();
        a.mobile = mobile;
        a.realname = realname;
        a.cerno = cerno;
        st.byMobile.put(mobile, a);
        return a;
    }

    static JsonObject addCard(State st, Account a, JsonObject card) {
        card.addProperty("bankcardid", st.newId());
        if (!card.has("banktype")) {
            card.addProperty("banktype", "0");
        }
        a.cards.add(card);
        return card;
    }

    // ---------------------------------------------------------------- envelope

    static String serve(State st, String path, String body) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String merchantId = text(req, "merchantid");
        PublicKey merchantKey = st.merchants.get(merchantId);
        if (merchantKey == null) {
            return reply(st, null, 1007, null);
        }
        String signed = clean(text(req, "addressinfo") + text(req, "channel") + text(req, "data") + text(req, "ip")
                + text(req, "key") + text(req, "machinecode") + merchantId + text(req, "timestamp")
                + text(req, "token") + text(req, "version"));
        JsonObject params;
        try {
            Signature v = Signature.getInstance("SHA1withRSA");
            v.initVerify(merchantKey);
            v.update(signed.getBytes(StandardCharsets.UTF_8));
            if (!v.verify(Base64.getMimeDecoder().decode(text(req, "sign")))) {
                return reply(st, merchantKey, 1006, null);
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, st.platformKey);
            String aesKey = new String(rsa.doFinal(Base64.getMimeDecoder().decode(text(req, "key"))), StandardCharsets.UTF_8);
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            String data = new String(aes.doFinal(Base64.getMimeDecoder().decode(text(req, "data"))), StandardCharsets.UTF_8);
            params = data.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        } catch (Exception e) {
            return reply(st, merchantKey, 1003, null);
        }
        Handler h = st.handlers.get(path);
        if (h == null) {
            return reply(st, merchantKey, 1002, null);
        }
        try {
            return reply(st, merchantKey, 0, h.run(new Req(params, text(req, "token"), st)));
        } catch (Fail f) {
            return reply(st, merchantKey, f.code, f.data);
        }
    }

    private static String reply(State st, PublicKey merchantKey, int code, Object data) {
        String resultcode = String.valueOf(code);
        String key = "";
        String enc = "";
        try {
            if (data != null && merchantKey != null) {
                String aesKey = random(CHARS, 32);
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
                enc = Base64.getEncoder().encodeToString(aes.doFinal(StubServer.GSON.toJson(data).getBytes(StandardCharsets.UTF_8)));
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.ENCRYPT_MODE, merchantKey);
                key = Base64.getEncoder().encodeToString(rsa.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)));
            }
            Signature sg = Signature.getInstance("SHA1withRSA");
            sg.initSign(st.platformKey);
            sg.update(clean(enc + key + resultcode).getBytes(StandardCharsets.UTF_8));
            JsonObject o = new JsonObject();
            o.addProperty("resultcode", resultcode);
            o.addProperty("key", key);
            o.addProperty("data", enc);
            o.addProperty("sign", Base64.getEncoder().encodeToString(sg.sign()));
            return o.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SDK's normalisation of signed text. */
    private static String clean(String s) {
        return s.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "")
                .replace("\": \"", "\":\"").replace("\": ", "\":");
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- paths

    private static void paths(final State st) {
        Map<String, Handler> h = st.handlers;

        // login: by the app's user id (AutoLogin) or by mobile (gettoken)
        h.put(norm("/OAuth/AutoLogin"), r -> {
            Store.User u = null;
            for (Store.User x : storeUsers(r)) {
                if (x.userId.equals(r.str("OuterUserId"))) {
                    u = x;
                }
            }
            if (u == null) {
                throw new Fail(2022);
            }
            return login(st, u.mobile, u.name);
        });
        h.put(norm("/OAuth/gettoken"), r -> {
            for (Store.User x : storeUsers(r)) {
                if (x.mobile.equals(r.str("mobile"))) {
                    return login(st, x.mobile, x.name);
                }
            }
            throw new Fail(2022);
        });
        h.put(norm("/OAuth/CheckResourceIsUpdate"), r -> {
            JsonObject res = st.data.getAsJsonObject("1".equals(r.str("type")) ? "resources" : "paysucc");
            if (res.get("version").getAsString().equals(r.str("version"))) {
                throw new Fail(2082);
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", r.str("type"));
            o.addProperty("version", res.get("version").getAsString());
            o.add("list", res.get("list"));
            return o;
        });
        h.put(norm("/OAuth/GetPltFunConfInfo"), r -> {
            r.account();
            return st.data.get("functions");
        });
        h.put(norm("/OAuth/GetPltH5ConfInfo"), r -> {
            r.account();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data.getAsJsonArray("h5")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("h5url", st.baseUrl + o.get("h5url").getAsString());
                out.add(o);
            }
            return out;
        });
        h.put(norm("/BankCard/GetPayCardSort"), r -> {
            r.account();
            return st.data.get("payCardSort");
        });
        h.put(norm("/Account/GetParamSet"), r -> st.data.get("params"));

        // account
        h.put(norm("/Account/GetAccount"), r -> accountInfo(own(r)));
        h.put(norm("/Account/GetAccountBaseInfo"), r -> {
            JsonObject o = accountInfo(own(r));
            o.addProperty("userpic", "");
            o.addProperty("pickey", "");
            return o;
        });
        h.put(norm("/Account/SetAgreeTreaty"), r -> {
            own(r).isagreetreaty = "1".equals(r.str("isagreetreaty")) ? "1" : "0";
            return null;
        });
        h.put(norm("/Account/SetPayPwd"), r -> {
            Account a = own(r);
            if (!a.paypwd.isEmpty()) {
                throw new Fail(2052);
            }
            if (!r.str("paypassword").equals(r.str("confirmpaypwd"))) {
                throw new Fail(2016);
            }
            a.paypwd = r.str("paypassword");
            return null;
        });
        h.put(norm("/Oauth/CheckPayPassword"), r -> {
            checkPayPwd(own(r), r.str("paypassword"));
            return null;
        });
        h.put(norm("/Account/UpdatePayPwd"), r -> {
            Account a = own(r);
            if (a.cerno == null || !a.cerno.endsWith(r.str("lastcerno"))) {
                throw new Fail(2018);
            }
            if (!a.paypwd.equals(r.str("oldpaypwd"))) {
                throw new Fail(2019);
            }
            if (!r.str("paypassword").equals(r.str("confirmpaypwd"))) {
                throw new Fail(2016);
            }
            a.paypwd = r.str("paypassword");
            return null;
        });
        h.put(norm("/Account/SendSms"), r -> {
            Account a = st.byMobile.get(r.str("mobile"));
            if (a == null) {
                throw new Fail(2007);
            }
            if (!r.str("ext").isEmpty() && !r.str("ext").equalsIgnoreCase(a.cerno)) {
                throw new Fail(1012);
            }
            st.sms.put(a.mobile, random(DIGITS, 6));
            return null;
        });
        h.put(norm("/Account/CheckAccountInfo"), r -> {
            Account a = st.byMobile.get(r.str("mobile"));
            if (a == null) {
                throw new Fail(2007);
            }
            if (!r.str("idcard").equalsIgnoreCase(a.cerno)) {
                throw new Fail(1012);
            }
            String code = st.sms.get(a.mobile);
            if (code == null || !code.equals(r.str("smscode"))) {
                throw new Fail(1011);
            }
            st.sms.remove(a.mobile);
            a.resetAllowed = true;
            return null;
        });
        h.put(norm("/Account/ReSetPayPwd"), r -> {
            Account a = st.byMobile.get(r.str("mobile"));
            if (a == null || !a.resetAllowed) {
                throw new Fail(2007);
            }
            if (a.paypwd.equals(r.str("newpaypwd"))) {
                throw new Fail(2011);
            }
            a.paypwd = r.str("newpaypwd");
            a.resetAllowed = false;
            return null;
        });
        h.put(norm("/Account/UpdateAccPwdFree"), r -> {
            own(r).isopenpwdfree = "1".equals(r.str("isopenpwdfree")) ? "1" : "0";
            return null;
        });
        h.put(norm("/Account/GetMyBillList"), r -> billList(own(r), r));

        // bank cards
        h.put(norm("/BankCard/GetChargeBankList"), r -> st.data.get("banks"));
        h.put(norm("/BankCard/GetPayChannelConf"), r -> {
            Account a = own(r);
            String cardNo = r.str("BankCardNo");
            checkNewCard(st, a, cardNo, r.str("BankCode"));
            JsonObject bind = new JsonObject();
            bind.addProperty("walletid", a.walletid);
            bind.addProperty("bankcardno", cardNo);
            bind.addProperty("bankcode", r.str("BankCode"));
            bind.addProperty("bankmobile", r.str("BankMobile"));
            String serial = "B" + st.newId();
            st.binds.put(serial, bind);
            st.sms.put(r.str("BankMobile"), random(DIGITS, 6));
            JsonObject o = new JsonObject();
            o.addProperty("authsellid", "1");
            o.addProperty("serialno", serial);
            return o;
        });
        h.put(norm("/BankCard/RealNamePayResetMsg"), r -> {
            JsonObject bind = st.binds.get(r.str("billno"));
            if (bind == null) {
                throw new Fail(1015);
            }
            st.sms.put(bind.get("bankmobile").getAsString(), random(DIGITS, 6));
            return null;
        });
        h.put(norm("/BankCard/RealNamePayConfirm"), r -> {
            Account a = own(r);
            JsonObject bind = st.binds.get(r.str("billNo"));
            if (bind == null || !bind.get("walletid").getAsString().equals(a.walletid)) {
                throw new Fail(1015);
            }
            String mobile = bind.get("bankmobile").getAsString();
            if (!r.str("verCode").equals(st.sms.get(mobile))) {
                throw new Fail(1011);
            }
            st.binds.remove(r.str("billNo"));
            st.sms.remove(mobile);
            return addCard(st, a, card(st, bind.get("bankcardno").getAsString(), bind.get("bankcode").getAsString(), mobile));
        });
        h.put(norm("/BankCard/AddCard"), r -> {
            Account a = own(r);
            checkNewCard(st, a, r.str("bankcardno"), r.str("BankCode"));
            return addCard(st, a, card(st, r.str("bankcardno"), r.str("BankCode"), r.str("bankmobile").replace("-", "")));
        });
        h.put(norm("/BankCard/GetCardList"), r -> {
            Account a = own(r);
            JsonArray list = new JsonArray();
            for (JsonObject c : a.cards) {
                String type = r.str("banktype");
                if (type.isEmpty() || "0".equals(type) || type.equals(c.get("banktype").getAsString())) {
                    list.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("allrows", String.valueOf(list.size()));
            o.add("bankcardlist", list);
            return o;
        });
        h.put(norm("/BankCard/GetCardInfo"), r -> cardOf(own(r), r.str("bankcardid")));
        h.put(norm("/BankCard/DeleteCard"), r -> {
            Account a = own(r);
            a.cards.remove(cardOf(a, r.str("bankcardid")));
            return null;
        });

        // bill details
        h.put(norm("/ChargeOrder/GetOrderInfo"), r -> order(st, own(r), r.str("chargeorderid")));
        h.put(norm("/PaymentOrder/GetPaymentOrder"), r -> order(st, r.account(), r.str("paymentorderid")));
        h.put(norm("/CashOrder/GetCashOrderInfo"), r -> order(st, own(r), r.str("cashorderid")));
        h.put(norm("/Transfer/GetTransferDetails"), r -> order(st, r.account(), r.str("orderId")));
    }

    /** The app's users (the stand-in server's users), whom the wallet accounts belong to. */
    private static Iterable<Store.User> storeUsers(Req r) {
        return new ArrayList<>(r.st.store.users.values());
    }

    private static JsonObject login(State st, String mobile, String name) {
        Account a = st.byMobile.get(mobile);
        if (a == null) {
            a = newAccount(st, mobile, name, "");
        }
        String token = random(CHARS, 32);
        st.byToken.values().remove(a);
        st.byToken.put(token, a);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("walletid", a.walletid);
        o.addProperty("expiredtime", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
        o.addProperty("mobile", a.mobile);
        o.addProperty("usernick", a.realname);
        o.addProperty("useridenty", a.cerno == null || a.cerno.isEmpty() ? "0" : "1");
        o.addProperty("needsetpaypwd", a.paypwd.isEmpty() ? "1" : "0");
        o.addProperty("isfirstlogin", a.paypwd.isEmpty() ? "1" : "0");
        o.addProperty("isagreetreaty", a.isagreetreaty);
        o.addProperty("bankcardsnumber", String.valueOf(a.cards.size()));
        o.addProperty("usertype", "0");
        return o;
    }

    /** The token's account, which must be the one the request names (walletid) when it names one. */
    private static Account own(Req r) {
        Account a = r.account();
        String walletid = r.str("walletid");
        if (!walletid.isEmpty() && !walletid.equals(a.walletid)) {
            throw new Fail(2007);
        }
        return a;
    }

    private static void checkPayPwd(Account a, String md5) {
        if (a.paypwd.isEmpty() || !a.paypwd.equals(md5)) {
            throw new Fail(2011);
        }
    }

    private static JsonObject accountInfo(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("walletid", a.walletid);
        o.addProperty("mobile", a.mobile);
        o.addProperty("realname", a.realname);
        o.addProperty("certype", "1");
        o.addProperty("cerno", a.cerno);
        o.addProperty("usernick", a.realname);
        o.addProperty("status", "1");
        o.addProperty("activeamount", a.activeamount.toPlainString());
        o.addProperty("freezeamount", a.freezeamount.toPlainString());
        o.addProperty("cashamount", a.cashamount.toPlainString());
        o.addProperty("nocashamount", a.activeamount.subtract(a.cashamount).max(BigDecimal.ZERO).toPlainString());
        o.addProperty("mobileattribution", "");
        o.addProperty("isflashed", a.isflashed);
        o.addProperty("qipswitch", "0");
        o.addProperty("haoygswitch", "0");
        o.addProperty("isopenpwdfree", a.isopenpwdfree);
        o.addProperty("isopenscan", "0");
        o.addProperty("isopeninvest", "0");
        o.addProperty("isopenloans", a.isopenloans);
        return o;
    }

    /** The bill list, filtered as AllBillListActivity asks: status, time span, kind ("-10" = all). */
    private static JsonObject billList(Account a, Req r) {
        long now = System.currentTimeMillis();
        long[] spans = {0, 31L, 92L, 183L, 366L};
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : a.bills) {
            String status = r.str("statustype");
            if (!status.isEmpty() && !"-10".equals(status)
                    && !("1".equals(status) ? "1".equals(text(b, "status")) : !"1".equals(text(b, "status")))) {
                continue;
            }
            int span = parseInt(r.str("timetype"));
            if (span >= 1 && span <= 4 && now - Long.parseLong(text(b, "time")) > spans[span] * 86400000L) {
                continue;
            }
            String kind = r.str("classtype");
            String type = text(b, "ordertype");
            if (!kind.isEmpty() && !"-10".equals(kind)
                    && !("4".equals(kind) ? type.matches("7|8|12|13") : kind.equals(type))) {
                continue;
            }
            hits.add(b);
        }
        int rows = Math.max(1, parseInt(r.str("pagerows")));
        int page = Math.max(1, parseInt(r.str("pageindex")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(hits.size(), page * rows); i++) {
            list.add(hits.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("allrows", String.valueOf(list.size() == 0 ? 0 : hits.size()));
        o.add("billlist", list);
        return o;
    }

    private static JsonObject order(State st, Account a, String id) {
        JsonObject o = st.orders.get(id);
        if (o == null || !a.walletid.equals(text(o, "owner"))) {
            throw new Fail(1015);
        }
        return o;
    }

    private static void checkNewCard(State st, Account a, String cardNo, String bankCode) {
        if (!cardNo.matches("\\d{12,19}")) {
            throw new Fail(2005);
        }
        if (bank(st, bankCode) == null) {
            throw new Fail(2059);
        }
        for (JsonObject c : a.cards) {
            if (c.get("bankcardno").getAsString().equals(cardNo)) {
                throw new Fail(2026);
            }
        }
    }

    private static JsonObject bank(State st, String code) {
        for (JsonElement e : st.data.getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("bankcode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject card(State st, String cardNo, String bankCode, String mobile) {
        JsonObject c = new JsonObject();
        c.addProperty("bankcardno", cardNo);
        c.addProperty("bankcode", bankCode);
        c.addProperty("bankname", bank(st, bankCode).get("bankname").getAsString());
        c.addProperty("bankmobile", mobile);
        c.addProperty("banktype", "0");
        return c;
    }

    private static JsonObject cardOf(Account a, String id) {
        for (JsonObject c : a.cards) {
            if (c.get("bankcardid").getAsString().equals(id)) {
                return c;
            }
        }
        throw new Fail(2042);
    }

    // ---------------------------------------------------------------- bank payment page

    /** The bank's payment page (PayViewActivity): shows the order; paying answers unpaid unless a test marked it paid. */
    private static void bankPage(HttpExchange ex, State st, String path) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(form(new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        }
        String order = q.getOrDefault("orderid", "");
        String amount = q.getOrDefault("amount", "");
        String html;
        if (norm(path).endsWith("/pay")) {
            html = "<html><body><h3>银行支付</h3><p id=\"result\">" + (st.isPaid(order) ? "支付成功" : "支付未完成")
                    + "</p><p>订单号：" + order + "</p><button onclick=\"AppClient.callPage()\">返回</button></body></html>";
        } else {
            html = "<html><body><h3>银行支付</h3><p>订单号：" + order + "</p><p>金额：" + amount + "元</p>"
                    + "<form method=\"post\" action=\"" + st.baseUrl + "/bankpay/pay\"><input type=\"hidden\" name=\"orderid\" value=\""
                    + order + "\"/><input type=\"submit\" value=\"确认支付\"/></form></body></html>";
        }
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }

    // ---------------------------------------------------------------- helpers

    static String norm(String path) {
        String p = path.toLowerCase();
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String random(String chars, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String setting(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("setting " + name + " missing");
        }
        return m.group(1).trim();
    }
}
