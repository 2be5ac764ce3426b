package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.WalletServer.Account;
import stub.server.WalletServer.Fail;
import stub.server.WalletServer.Req;
import stub.server.WalletServer.State;

/**
 * Stand-in wallet platform, money flows (the walletflows part): recharge, withdrawal, transfer,
 * phone credit and data, fuel card, game / good-luck coins, order payment and investment, as paths
 * of the SDK envelope protocol ({@link WalletServer#add}). Every order or transfer it is asked to
 * create is kept and listed; completing a payment answers unpaid: a payment from the balance is
 * refused with 2034 (扣钱失败) and a card payment goes to the bank's page or SMS confirmation, which
 * leave the order unpaid, unless a test marked the order paid ({@link State#markPaid}). A withdrawal
 * or transfer is accepted as an application (the amount is frozen, nothing is remitted) and one above
 * the balance is refused with 2029 (账户余额不足). An investment, within the platform, is taken from
 * the balance into the project at once (2029 above the balance). Rules, offers and projects come from
 * data/walletflows-platform.json.
 */
public class WalletFlowCommands {

    /** What this part keeps: its data and, per wallet account, its orders of each kind (newest first). */
    public static class Flows {
        public JsonObject data;
        final Map<String, List<JsonObject>> lists = new HashMap<>();

        /** The account's orders of a kind: "charge", "cash", "transfer", "phone", "oil", "coin", "invest". */
        public synchronized List<JsonObject> list(String kind, Account a) {
            return lists.computeIfAbsent(kind + ":" + a.walletid, k -> new ArrayList<>());
        }
    }

    /** The part's state in a stand-in server. */
    public static Flows flows(Store store) {
        return (Flows) store.parts.get("walletflows");
    }

    public static void register(final StubServer s) throws IOException {
        final State st = WalletServer.state(s.store);
        final Flows f = new Flows();
        f.data = s.store.load("walletflows-platform.json").getAsJsonObject();
        s.store.parts.put("walletflows", f);
        // the wallet home grid and H5 pages: this part's entries after the wallet part's
        st.data.getAsJsonArray("functions").addAll(f.data.getAsJsonArray("functions"));
        st.data.getAsJsonArray("h5").addAll(f.data.getAsJsonArray("h5"));

        // ------------------------------------------------------------ settings
        WalletServer.add(s, "/BankCard/GetPayCardSort", r -> {
            r.account();
            return f.data.get("payCardSort");
        });
        WalletServer.add(s, "/Account/GetParamSet", r -> {
            JsonObject p = f.data.getAsJsonObject("params");
            return p.has(r.str("querytype")) ? p.get(r.str("querytype")) : st.data.get("params");
        });
        WalletServer.add(s, "/Account/GetAccountAmtByOut", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("amount", own(r).activeamount.toPlainString());
            return o;
        });

        // ------------------------------------------------------------ recharge
        WalletServer.add(s, "/ChargeOrder/CreateOrder", r -> {
            Account a = own(r);
            BigDecimal amount = amount(r.str("amount"));
            JsonObject card = null;
            if (!r.str("cardbindid").isEmpty()) {
                card = card(a, r.str("cardbindid"));
            }
            JsonObject o = charge(st, f, a, amount, "6".equals(r.str("channelid")) ? "6" : "1", card);
            o.addProperty("msg", r.str("msg"));
            return idOf("chargeorderid", o.get("rechargeorderid").getAsString());
        });
        WalletServer.add(s, "/ChargeOrder/DoAliPay", r -> {
            JsonObject o = charge(st, f, own(r), amount(r.str("amount")), "7", null);
            JsonObject d = new JsonObject();
            d.addProperty("orderid", o.get("rechargeorderid").getAsString());
            d.addProperty("payurl", st.baseUrl + "/page/alipay-" + o.get("rechargeorderid").getAsString());
            return d;
        });
        WalletServer.add(s, "/ChargeOrder/DoWxScan", r -> scan(st, f, r, "4"));
        WalletServer.add(s, "/ChargeOrder/DoAliPayScan", r -> scan(st, f, r, "5"));
        WalletServer.add(s, "/ChargeOrder/DoWeiftPay", r -> {
            // WeChat through SwiftPass: a charge order for the amount, or for the payment order it pays
            Account a = own(r);
            JsonObject o = charge(st, f, a, amount(r.str("amt")), "3", null);
            o.addProperty("paymentorderid", r.str("paymentorderid"));
            String id = o.get("rechargeorderid").getAsString();
            o.addProperty("tokenid", "SP" + id);
            JsonObject d = new JsonObject();
            d.addProperty("orderid", id);
            d.addProperty("tokenid", "SP" + id);
            return d;
        });
        WalletServer.add(s, "/ChargeOrder/GetSellOrder", r -> null);
        WalletServer.add(s, "/ChargeOrder/GetChargeList", r -> page(f.list("charge", r.account()), r, "pageindex", "pagerows", "chargelist"));
        WalletServer.add(s, "/BankCard/CheckCreditPayPwd", r -> {
            Account a = own(r);
            checkPwd(a, r.str("paypassword"));
            boolean credit = false;
            for (JsonObject c : a.cards) {
                credit |= "1".equals(text(c, "banktype"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("isfirst", !credit);
            return o;
        });

        // the payment channel (bank card payments of charge orders and of payment sub-orders)
        WalletServer.add(s, "/pay/subpay", r -> cardPay(st, f, order(st, r.str("orderid")), r.str("bankcode")));
        WalletServer.add(s, "/pay/creditsubpay", r -> {
            JsonObject o = order(st, r.str("orderid"));
            o.addProperty("reservedmobile", r.str("bankmobile"));
            return cardPay(st, f, o, "CREDIT");
        });
        WalletServer.add(s, "/pay/sendsms", r -> {
            JsonObject o = order(st, r.str("orderid"));
            st.sms.put(text(o, "reservedmobile"), WalletServer.random("0123456789", 6));
            return null;
        });
        WalletServer.add(s, "/pay/confirmpay", r -> confirmCardPay(st, r));
        WalletServer.add(s, "/pay/creditconfirmpay", r -> confirmCardPay(st, r));

        // ------------------------------------------------------------ withdraw
        WalletServer.add(s, "/CashOrder/PrepareCash", r -> {
            Account a = own(r);
            JsonObject o = f.data.getAsJsonObject("cash").deepCopy();
            o.addProperty("cashamount", a.cashamount.toPlainString());
            o.addProperty("freeamount", a.cashamount.toPlainString());
            o.addProperty("usingrechargeamt", "0.00");
            return o;
        });
        WalletServer.add(s, "/CashOrder/CreateCashOrder", r -> {
            Account a = own(r);
            checkPwd(a, r.str("paypwd"));
            JsonObject card = card(a, r.str("bankcardid"));
            BigDecimal amount = amount(r.str("amount"));
            if (amount.compareTo(a.cashamount) > 0) {
                throw new Fail(2029);
            }
            freeze(a, amount);
            String id = "TX" + st.newId();
            JsonObject o = new JsonObject();
            o.addProperty("cashorderid", id);
            o.addProperty("walletid", a.walletid);
            o.addProperty("amount", money(amount));
            o.addProperty("cashamount", money(amount));
            o.addProperty("servicecharge", r.str("servicecharge"));
            o.addProperty("bankcardid", text(card, "bankcardid"));
            o.addProperty("bankcardno", text(card, "bankcardno"));
            o.addProperty("bankname", text(card, "bankname"));
            o.addProperty("bankcode", text(card, "bankcode"));
            o.addProperty("bankprovince", r.str("bankprovince"));
            o.addProperty("bankcity", r.str("bankcity"));
            o.addProperty("bankaddress", r.str("bankaddress"));
            o.addProperty("status", "1");
            o.addProperty("createtime", now());
            f.list("cash", a).add(0, o);
            JsonObject bill = bill("3", id, "余额提现", amount, "1", "-");
            bill.addProperty("bankname", text(card, "bankname"));
            bill.addProperty("bankcode", text(card, "bankcode"));
            bill.addProperty("cardno", text(card, "bankcardno"));
            st.addBill(a, bill, o);
            tell(st, a, "提现", id, "提现" + money(amount) + "元到" + text(card, "bankname") + "的申请已受理");
            return idOf("cashorderid", id);
        });
        WalletServer.add(s, "/CashOrder/GetCashOrderList", r -> page(f.list("cash", r.account()), r, "pageindex", "pagerows", "cashorderlist"));

        // ------------------------------------------------------------ transfer
        WalletServer.add(s, "/Transfer/CheckRecharge", r -> {
            Account a = own(r);
            boolean charged = false;
            for (JsonObject b : a.bills) {
                charged |= "1".equals(text(b, "ordertype")) && "2".equals(text(b, "status"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("isrecharg", charged ? "1" : "0");
            o.addProperty("minrecharg", text(f.data.getAsJsonObject("transferLimits"), "minrecharg"));
            return o;
        });
        WalletServer.add(s, "/Transfer/CheckMoblieIsWallet", r -> {
            r.account();
            Account payee = st.byMobile.get(r.str("mobile"));
            if (payee == null) {
                throw new Fail(2007);
            }
            JsonObject o = f.data.getAsJsonObject("transferLimits").deepCopy();
            o.remove("minrecharg");
            o.addProperty("walletid", payee.walletid);
            o.addProperty("realname", payee.realname);
            o.addProperty("mobile", payee.mobile);
            o.addProperty("usernick", payee.realname);
            o.addProperty("userpic", "");
            o.addProperty("pickey", "");
            return o;
        });
        WalletServer.add(s, "/Transfer/CheckTransferLimit", r -> {
            checkLimits(f, own(r), amount(r.str("amount")));
            return null;
        });
        WalletServer.add(s, "/Transfer/TransferAccountOutAmt", r -> {
            Account a = r.account();
            if (!a.walletid.equals(r.str("outwalletid"))) {
                throw new Fail(2007);
            }
            checkPwd(a, r.str("paypwd"));
            Account payee = null;
            for (Account x : st.byMobile.values()) {
                if (x.walletid.equals(r.str("inwalletid"))) {
                    payee = x;
                }
            }
            if (payee == null || payee == a) {
                throw new Fail(2032);
            }
            BigDecimal amount = amount(r.str("amount"));
            checkLimits(f, a, amount);
            if (amount.compareTo(a.activeamount) > 0) {
                throw new Fail(2029);
            }
            freeze(a, amount);
            String id = "ZZ" + st.newId();
            JsonObject o = new JsonObject();
            o.addProperty("orderid", id);
            o.addProperty("ordertype", "7");
            o.addProperty("outwalletid", a.walletid);
            o.addProperty("inwalletid", payee.walletid);
            o.addProperty("realname", payee.realname);
            o.addProperty("inrealname", payee.realname);
            o.addProperty("inmobile", payee.mobile);
            o.addProperty("outrealname", a.realname);
            o.addProperty("outmobile", a.mobile);
            o.addProperty("userpic", "");
            o.addProperty("userpicurl", "");
            o.addProperty("transmoney", money(amount));
            o.addProperty("amount", money(amount));
            o.addProperty("remark", r.str("remark"));
            o.addProperty("transmsg", "转账给" + payee.realname);
            o.addProperty("status", "0");
            o.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.addProperty("day", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            f.list("transfer", a).add(0, o);
            keep(st, a, id, o);
            tell(st, a, "转账", id, "转账" + money(amount) + "元给" + payee.realname + "的申请已受理");
            return idOf("orderid", id);
        });
        WalletServer.add(s, "/Transfer/GetMyTransferOrderList", r -> page(f.list("transfer", own(r)), r, "pageindex", "pagerows", "transferorderlist"));

        // ------------------------------------------------------------ phone credit and data
        WalletServer.add(s, "/FlowCharge/GetFlowPrice", r -> {
            JsonElement packs = f.data.getAsJsonObject("flows").get(r.str("MobileType"));
            if (packs == null) {
                throw new Fail(2074);
            }
            return packs;
        });
        WalletServer.add(s, "/PhoneCharge/CreatePhoneChargeOrder", r -> {
            Account a = own(r);
            JsonObject o = topUp(st, f, a, "0", r.str("chargephone"), amount(r.str("cardamount")), "");
            return idOf("phoneorderid", text(o, "orderid"));
        });
        WalletServer.add(s, "/FlowCharge/CreateFlowChargeOrder", r -> {
            Account a = own(r);
            JsonObject o = topUp(st, f, a, "1", r.str("chargephone"), amount(r.str("flowprice")), r.str("flow"));
            o.addProperty("mobiletype", r.str("mobiletype"));
            return idOf("floworderid", text(o, "orderid"));
        });
        WalletServer.add(s, "/PhoneCharge/ConfirmPhoneChargeOrder", r -> {
            Account a = own(r);
            checkPwd(a, r.str("paypwd"));
            payFromBalance(st, a, mine(st, a, r.str("phoneorderid")));
            return null;
        });
        WalletServer.add(s, "/FlowCharge/ConfirmFlowChargeOrder", r -> {
            Account a = own(r);
            checkPwd(a, r.str("paypwd"));
            payFromBalance(st, a, mine(st, a, r.str("floworderid")));
            return null;
        });
        WalletServer.add(s, "/PhoneCharge/GetPhoneChargeOrder", r -> mine(st, own(r), r.str("phoneorderid")));
        WalletServer.add(s, "/FlowCharge/GetFlowChargeOrder", r -> mine(st, r.account(), r.str("FlowOrderId")));
        WalletServer.add(s, "/PhoneCharge/GetPhoneAndFlowOrderList", r -> page(f.list("phone", r.account()), r, "pageindex", "pagerows", "list"));

        // ------------------------------------------------------------ fuel card
        WalletServer.add(s, "/OilOrder/GetPltOilCardInfo", r -> {
            r.account();
            return f.data.get("oil");
        });
        WalletServer.add(s, "/OilOrder/CreateOrder", r -> {
            Account a = r.account();
            if (!a.walletid.equals(r.str("WalletId"))) {
                throw new Fail(2007);
            }
            JsonObject offer = null;
            JsonObject oil = f.data.getAsJsonObject("oil");
            for (String list : new String[]{"sglist", "cnpclist"}) {
                for (JsonElement e : oil.getAsJsonArray(list)) {
                    if (text(e.getAsJsonObject(), "id").equals(r.str("OilConfID"))) {
                        offer = e.getAsJsonObject();
                    }
                }
            }
            String cardNo = r.str("CardNo");
            if (offer == null || !text(offer, "cardtype").equals(r.str("CardType"))) {
                throw new Fail(1005);
            }
            if (!cardNo.matches("0".equals(r.str("CardType")) ? "100011\\d{13}" : "9030090\\d{9}")) {
                throw new Fail(1018);
            }
            String id = "YK" + st.newId();
            JsonObject o = new JsonObject();
            o.addProperty("oilorderid", id);
            o.addProperty("orderid", id);
            o.addProperty("walletid", Integer.parseInt(a.walletid));
            o.addProperty("cardtype", offer.get("cardtype").getAsInt());
            o.addProperty("cardno", cardNo);
            o.addProperty("paymoney", text(offer, "salemoney"));
            o.addProperty("amount", text(offer, "salemoney"));
            o.addProperty("chargemoney", Integer.parseInt(text(offer, "cardnum")));
            o.addProperty("orderstatus", 0);
            o.addProperty("createtime", now());
            f.list("oil", a).add(0, o);
            keep(st, a, id, o);
            return idOf("oilorderid", id);
        });
        WalletServer.add(s, "/OilOrder/DoOilCardPay", r -> {
            Account a = r.account();
            checkPwd(a, r.str("paypwd"));
            payFromBalance(st, a, mine(st, a, r.str("orderid")));
            return null;
        });
        WalletServer.add(s, "/OilOrder/GetOilOrderInfo", r -> mine(st, r.account(), r.str("orderid")));
        WalletServer.add(s, "/OilOrder/GetOilOrderList", r -> page(f.list("oil", r.account()), r, "pageindex", "pagerows", "list"));

        // ------------------------------------------------------------ game / good-luck coins
        WalletServer.add(s, "/ThirdCoinOrder/CreateOrder", r -> {
            Account a = own(r);
            JsonObject seller = f.data.getAsJsonObject("coinSellers").getAsJsonObject(r.str("sellid"));
            if (seller == null) {
                throw new Fail(2079);
            }
            if (r.str("username").trim().isEmpty()) {
                throw new Fail(2079);
            }
            BigDecimal amount = amount(r.str("payamount"));
            String id = "YX" + st.newId();
            JsonObject o = new JsonObject();
            o.addProperty("orderid", id);
            o.addProperty("username", r.str("username"));
            o.addProperty("sellid", r.str("sellid"));
            o.addProperty("sellname", text(seller, "name"));
            o.addProperty("amount", money(amount));
            o.addProperty("coin", amount.multiply(seller.get("coinsPerYuan").getAsBigDecimal()).toBigInteger().toString());
            o.addProperty("status", "0");
            o.addProperty("createtime", now());
            f.list("coin", a).add(0, o);
            keep(st, a, id, o);
            return o;
        });
        WalletServer.add(s, "/ThirdCoinOrder/ConfirmBuy", r -> {
            Account a = own(r);
            checkPwd(a, r.str("paypwd"));
            JsonObject o = mine(st, a, r.str("orderid"));
            payFromBalance(st, a, o);
            return o;
        });
        WalletServer.add(s, "/ThirdCoinOrder/GetOrderInfo", r -> mine(st, r.account(), r.str("orderid")));

        // ------------------------------------------------------------ paying an order of the app
        WalletServer.add(s, "/PaymentOrder/DoPaymentOrder", r -> payment(st, r.account(), r.str("merchantorderid"),
                r.str("ordertype"), r.str("paytype"), user(st, r.str("inuserid")), r.str("amt"), r.str("expressremark")));
        WalletServer.add(s, "/PaymentOrder/CreatePaymentOrder", r -> {
            Account payee = null;
            for (Account x : st.byMobile.values()) {
                if (x.walletid.equals(r.str("inwalletid"))) {
                    payee = x;
                }
            }
            return payment(st, r.account(), r.str("merchantorderid"), r.str("ordertype"), r.str("paytype"), payee,
                    r.str("amt"), r.str("expressremark"));
        });
        WalletServer.add(s, "/PaymentOrder/GetPaymentOrder", r -> {
            Account a = r.account();
            if (!r.str("paymentorderid").isEmpty()) {
                return mine(st, a, r.str("paymentorderid"));
            }
            for (JsonObject o : st.orders.values()) {
                if (a.walletid.equals(text(o, "owner")) && !r.str("merchantorderid").isEmpty()
                        && r.str("merchantorderid").equals(text(o, "merchantorderid"))) {
                    return o;
                }
            }
            throw new Fail(1015);
        });
        WalletServer.add(s, "/PaymentOrder/CheckPayPwd", r -> {
            Account a = r.account();
            checkPwd(a, r.str("paypwd"));
            JsonObject o = mine(st, a, r.str("paymentorderid"));
            if (!"0".equals(text(o, "orderstatus"))) {
                throw new Fail(2038);
            }
            if ("1".equals(r.str("paychannel"))) {
                payFromBalance(st, a, o);
                return null;
            }
            // a card: the order is paid through a charge sub-order the payment channel answers
            JsonObject card = card(a, r.str("bankcardid"));
            JsonObject sub = charge(st, f, a, new BigDecimal(text(o, "amount")), "1", card);
            sub.addProperty("paymentorderid", text(o, "paymentorderid"));
            JsonObject d = new JsonObject();
            d.addProperty("orderid", text(sub, "rechargeorderid"));
            d.addProperty("amt", text(o, "amount"));
            d.addProperty("bankmobile", text(card, "bankmobile"));
            d.addProperty("cardno", text(card, "bankcardno"));
            d.addProperty("idcard", a.cerno);
            d.addProperty("identityid", a.walletid);
            d.addProperty("owner", a.realname);
            return d;
        });
        WalletServer.add(s, "/PaymentOrder/ConfirmPayment", r -> {
            // releasing a payment held in escrow to the payee
            Account a = r.account();
            checkPwd(a, r.str("paypwd"));
            JsonObject o = mine(st, a, r.str("paymentorderid"));
            if (!"1".equals(text(o, "orderstatus"))) {
                throw new Fail(2038);
            }
            if (!st.isPaid(text(o, "paymentorderid"))) {
                throw new Fail(2034);
            }
            o.addProperty("orderstatus", "2");
            return null;
        });

        // ------------------------------------------------------------ investment
        WalletServer.add(s, "/Invest/GetProjectList", r -> {
            Account a = own(r);
            JsonObject inv = f.data.getAsJsonObject("invest");
            List<JsonObject> items = new ArrayList<>();
            String key;
            if ("10".equals(r.str("type"))) {
                key = "invproinfolist";
                for (JsonElement e : inv.getAsJsonArray("projects")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.remove("investments");
                    long time = System.currentTimeMillis() - p.remove("daysAgo").getAsLong() * 86400000L;
                    p.addProperty("createtime", String.valueOf(time));
                    p.addProperty("releasetime", String.valueOf(time));
                    items.add(p);
                }
            } else {
                // 20: the user's investments running, 30: paid back
                key = "invuserprolist";
                for (JsonObject o : f.list("invest", a)) {
                    if (("20".equals(r.str("type")) ? "1" : "2").equals(text(o, "investstatus"))) {
                        items.add(o);
                    }
                }
            }
            JsonObject o = page(items, r, "pageIndex", "pageRows", key);
            // both lists are always there: the app reads the projects list of every answer
            for (String list : new String[]{"invproinfolist", "invuserprolist"}) {
                if (!o.has(list)) {
                    o.add(list, new JsonArray());
                }
            }
            o.addProperty("invminamt", text(inv, "invminamt"));
            return o;
        });
        WalletServer.add(s, "/Invest/GetInvestList", r -> {
            r.account();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : f.data.getAsJsonObject("invest").getAsJsonArray("projects")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "id").equals(r.str("proid"))) {
                    for (JsonElement i : p.getAsJsonArray("investments")) {
                        JsonObject x = i.getAsJsonObject().deepCopy();
                        // the data's records are dated days ago, those invested here carry their time
                        if (x.has("daysAgo")) {
                            long time = System.currentTimeMillis() - x.remove("daysAgo").getAsLong() * 86400000L;
                            x.addProperty("investtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
                        }
                        items.add(x);
                    }
                }
            }
            JsonObject o = page(items, r, "pageindex", "pagerows", "list");
            if (items.isEmpty()) {
                o.remove("list");
            }
            return o;
        });
        WalletServer.add(s, "/Invest/GetUserInvestProfitDate", r -> {
            r.account();
            JsonObject p = project(f, r.str("proid"));
            JsonObject o = new JsonObject();
            o.addProperty("yearrate", text(p, "yearrate"));
            o.addProperty("invminamt", text(p, "invminamt"));
            o.addProperty("invmaxamt", text(p, "invmaxamt"));
            // profit runs from the day of investing for the project's term
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            o.addProperty("profitstart", day.format(new Date()));
            o.addProperty("profitend", day.format(new Date(System.currentTimeMillis() + p.get("projectterm").getAsLong() * 86400000L)));
            return o;
        });
        WalletServer.add(s, "/Invest/CreateInvestOrder", r -> {
            Account a = own(r);
            JsonObject p = project(f, r.str("proid"));
            BigDecimal amount = amount(r.str("amt"));
            if (amount.compareTo(new BigDecimal(text(p, "invminamt"))) < 0) {
                throw new Fail(2072);
            }
            checkQuota(p, amount);
            String id = "TZ" + st.newId();
            JsonObject o = new JsonObject();
            o.addProperty("orderid", id);
            o.addProperty("proid", text(p, "id"));
            o.addProperty("amount", money(amount));
            o.addProperty("status", "0");
            o.addProperty("createtime", now());
            keep(st, a, id, o);
            return o;
        });
        WalletServer.add(s, "/Invest/ConfirmInvestOrder", r -> {
            Account a = r.account();
            checkPwd(a, r.str("paypwd"));
            JsonObject o = mine(st, a, r.str("orderid"));
            if (!"0".equals(text(o, "status"))) {
                throw new Fail(2038);
            }
            JsonObject p = project(f, text(o, "proid"));
            BigDecimal amount = new BigDecimal(text(o, "amount"));
            checkQuota(p, amount);
            if (amount.compareTo(a.activeamount) > 0) {
                throw new Fail(2029);
            }
            a.activeamount = a.activeamount.subtract(amount);
            a.cashamount = a.cashamount.min(a.activeamount);
            o.addProperty("status", "1");
            p.addProperty("raisedamount", p.get("raisedamount").getAsBigDecimal().add(amount));
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            JsonObject record = new JsonObject();
            record.addProperty("realname", a.realname.replaceAll("(?<=.).", "*"));
            record.addProperty("investamount", money(amount));
            record.addProperty("investtime", time.format(new Date()));
            p.getAsJsonArray("investments").add(record);
            // a running (1) investment of the user, with its interest at the yearly rate for the term
            long term = p.get("projectterm").getAsLong();
            JsonObject i = new JsonObject();
            i.addProperty("id", Integer.parseInt(st.newId()));
            i.addProperty("projectid", p.get("id").getAsInt());
            i.addProperty("projectname", text(p, "projectname"));
            i.addProperty("yearrate", text(p, "yearrate"));
            i.addProperty("investamount", money(amount));
            i.addProperty("repayinterest", money(amount.multiply(new BigDecimal(text(p, "yearrate")))
                    .multiply(BigDecimal.valueOf(term)).divide(BigDecimal.valueOf(365), 2, java.math.RoundingMode.HALF_UP)));
            i.addProperty("investstatus", "1");
            i.addProperty("investtime", time.format(new Date()));
            i.addProperty("investexpiretime", time.format(new Date(System.currentTimeMillis() + term * 86400000L)));
            f.list("invest", a).add(0, i);
            return null;
        });
        WalletServer.add(s, "/Invest/GetUserInvestInfo", r -> {
            // invested in all, running principal and interest to come, interest and sums paid back
            BigDecimal inv = BigDecimal.ZERO, wait = BigDecimal.ZERO, cumu = BigDecimal.ZERO, pay = BigDecimal.ZERO;
            for (JsonObject i : f.list("invest", own(r))) {
                BigDecimal amount = new BigDecimal(text(i, "investamount"));
                BigDecimal interest = new BigDecimal(text(i, "repayinterest"));
                inv = inv.add(amount);
                if ("1".equals(text(i, "investstatus"))) {
                    wait = wait.add(amount).add(interest);
                } else {
                    cumu = cumu.add(interest);
                    pay = pay.add(amount).add(interest);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("invamt", money(inv));
            o.addProperty("waitamt", money(wait));
            o.addProperty("cumuamt", money(cumu));
            o.addProperty("payamt", money(pay));
            return o;
        });
        WalletServer.add(s, "/Invest/CheckMoblieIsWallet", r -> {
            Account a = st.byMobile.get(r.str("mobile"));
            if (a == null) {
                throw new Fail(2007);
            }
            JsonObject o = new JsonObject();
            o.addProperty("walletid", a.walletid);
            o.addProperty("mobile", a.mobile);
            return o;
        });
    }

    // ---------------------------------------------------------------- orders

    /** A recharge order (channel 1 bank card, 3 WeChat app, 4 WeChat scan, 5 Alipay scan, 6 credit card, 7 Alipay), not paid. */
    private static JsonObject charge(State st, Flows f, Account a, BigDecimal amount, String channel, JsonObject card) {
        String id = "CZ" + st.newId();
        JsonObject o = new JsonObject();
        o.addProperty("rechargeorderid", id);
        o.addProperty("chargeorderid", id);
        o.addProperty("walletid", a.walletid);
        o.addProperty("amount", money(amount));
        o.addProperty("orderamount", money(amount));
        o.addProperty("channelid", channel);
        o.addProperty("bankcardno", card == null ? "" : text(card, "bankcardno"));
        o.addProperty("bank", card == null ? "" : text(card, "bankname"));
        o.addProperty("bankname", card == null ? "" : text(card, "bankname"));
        o.addProperty("bankcode", card == null ? "" : text(card, "bankcode"));
        o.addProperty("reservedmobile", card == null ? "" : text(card, "bankmobile"));
        o.addProperty("paymentorderid", "");
        o.addProperty("tokenid", "");
        o.addProperty("success", "0");
        o.addProperty("issuccess", "0");
        o.addProperty("orderstatus", "1");
        o.addProperty("status", "1");
        o.addProperty("retmsg", "");
        o.addProperty("msg", "余额充值");
        o.addProperty("createtime", now());
        f.list("charge", a).add(0, o);
        keep(st, a, id, o);
        return o;
    }

    private static JsonObject scan(State st, Flows f, Req r, String channel) {
        Account a = own(r);
        BigDecimal amount = amount(r.str("amt"));
        JsonObject o = charge(st, f, a, amount, channel, null);
        JsonObject d = new JsonObject();
        d.addProperty("orderid", text(o, "rechargeorderid"));
        d.addProperty("codeimgurl", st.baseUrl + "/page/qrcode-" + text(o, "rechargeorderid"));
        d.addProperty("message", "");
        return d;
    }

    /** The payment channel's answer for a card payment of an order: the bank's page, or an SMS code to confirm with. */
    private static JsonObject cardPay(State st, Flows f, JsonObject o, String bankCode) {
        String id = text(o, "rechargeorderid");
        boolean sms = false;
        for (JsonElement e : f.data.getAsJsonArray("smsConfirmBanks")) {
            sms |= e.getAsString().equalsIgnoreCase(text(o, "bankcode")) || e.getAsString().equalsIgnoreCase(bankCode);
        }
        JsonObject d;
        if (sms && !text(o, "reservedmobile").isEmpty()) {
            d = new JsonObject();
            d.addProperty("paytype", "2");
            d.addProperty("needcode", "1");
            st.sms.put(text(o, "reservedmobile"), WalletServer.random("0123456789", 6));
        } else {
            d = st.bankPayInfo(id, text(o, "amount"));
            d.addProperty("paytype", "1");
            d.addProperty("needcode", "0");
        }
        d.addProperty("orderid", id);
        return d;
    }

    /** Confirming a card payment with its SMS code: the bank answers, the order stays unpaid unless a test marked it paid. */
    private static Object confirmCardPay(State st, Req r) {
        JsonObject o = order(st, r.str("orderid"));
        String code = st.sms.get(text(o, "reservedmobile"));
        if (!r.str("vercode").isEmpty() && !r.str("vercode").equals(code)) {
            throw new Fail(1011);
        }
        st.sms.remove(text(o, "reservedmobile"));
        if (st.isPaid(text(o, "rechargeorderid"))) {
            o.addProperty("issuccess", "1");
            o.addProperty("success", "1");
            o.addProperty("orderstatus", "2");
            o.addProperty("status", "2");
        } else {
            o.addProperty("orderstatus", "3");
            o.addProperty("status", "3");
            o.addProperty("retmsg", "支付未完成");
        }
        // the bank's confirmation carries no token: the recharge's owner is told
        for (Account a : st.byMobile.values()) {
            if (a.walletid.equals(text(o, "owner"))) {
                tell(st, a, "充值", text(o, "rechargeorderid"), "充值" + text(o, "amount") + "元"
                        + ("2".equals(text(o, "status")) ? "成功" : "，支付未完成"));
            }
        }
        return null;
    }

    /** A phone credit (type 0) or data (type 1) order, not paid. */
    private static JsonObject topUp(State st, Flows f, Account a, String type, String mobile, BigDecimal amount, String flow) {
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(2025);
        }
        String id = ("0".equals(type) ? "HF" : "LL") + st.newId();
        JsonObject o = new JsonObject();
        o.addProperty("orderid", id);
        o.addProperty("0".equals(type) ? "phoneorderid" : "floworderid", id);
        o.addProperty("walletid", a.walletid);
        o.addProperty("type", type);
        o.addProperty("chargephone", mobile);
        o.addProperty("payamount", money(amount));
        o.addProperty("amount", money(amount));
        o.addProperty("flow", flow);
        o.addProperty("status", "0");
        o.addProperty("pstatus", "0");
        o.addProperty("fstatus", "0");
        o.addProperty("retmsg", "");
        o.addProperty("createtime", now());
        f.list("phone", a).add(0, o);
        JsonObject bill = bill("0".equals(type) ? "6" : "10", id, "0".equals(type) ? "话费充值" : "流量充值", amount, "0", "-");
        bill.addProperty("chargemobile", mobile);
        st.addBill(a, bill, o);
        return o;
    }

    /** A payment order of the app's (freight, deposit, points mall), not paid; the same order again answers the one kept. */
    private static JsonObject payment(State st, Account a, String merchantOrderId, String orderType, String payType,
                                      Account payee, String amt, String remark) {
        for (JsonObject o : st.orders.values()) {
            if (a.walletid.equals(text(o, "owner")) && !merchantOrderId.isEmpty()
                    && merchantOrderId.equals(text(o, "merchantorderid")) && "0".equals(text(o, "orderstatus"))) {
                return idOf("paymentorderid", text(o, "paymentorderid"));
            }
        }
        BigDecimal amount = amount(amt);
        String id = "FK" + st.newId();
        JsonObject o = new JsonObject();
        o.addProperty("paymentorderid", id);
        o.addProperty("merchantorderid", merchantOrderId);
        o.addProperty("amount", money(amount));
        o.addProperty("ordertype", orderType);
        o.addProperty("paytype", payType);
        o.addProperty("orderstatus", "0");
        o.addProperty("confirmtype", "1");
        o.addProperty("paychannel", "1");
        o.addProperty("remark", remark);
        o.addProperty("inrealname", payee == null ? "" : payee.realname);
        o.addProperty("inmobile", payee == null ? "" : payee.mobile);
        o.addProperty("outrealname", a.realname);
        o.addProperty("outmobile", a.mobile);
        o.addProperty("createtime", now());
        JsonObject bill = bill("2", id, "2".equals(orderType) ? "支付定金" : "运费付款", amount, "0", "-");
        bill.addProperty("merchantid", "");
        bill.addProperty("realname", payee == null ? "" : payee.realname);
        st.addBill(a, bill, o);
        return idOf("paymentorderid", id);
    }

    /** A payment from the balance: above the balance 2029, otherwise unpaid (2034) unless a test marked the order paid. */
    private static void payFromBalance(State st, Account a, JsonObject o) {
        BigDecimal amount = new BigDecimal(text(o, "amount"));
        if (amount.compareTo(a.activeamount) > 0) {
            throw new Fail(2029);
        }
        String id = text(o, o.has("paymentorderid") ? "paymentorderid" : "orderid");
        if (!st.isPaid(id)) {
            throw new Fail(2034);
        }
        a.activeamount = a.activeamount.subtract(amount);
        a.cashamount = a.cashamount.min(a.activeamount);
        // a payment order paid in is held (1) until confirmed; a top-up order is paid (2)
        o.addProperty("orderstatus", o.has("paymentorderid") ? "1" : "2");
        o.addProperty("status", "3");
        o.addProperty("pstatus", "3");
        o.addProperty("fstatus", "3");
        for (JsonObject b : a.bills) {
            if (id.equals(text(b, "orderid"))) {
                b.addProperty("status", "2");
            }
        }
    }

    /**
     * Tells the account's user of a money flow's result (MessageCommands.send): a wallet message on
     * the bill, pushed with businessType 1, the one the app's wallet push handlers act on.
     */
    private static void tell(State st, Account a, String billType, String billNo, String content) {
        JsonObject data = new JsonObject();
        data.addProperty("businessType", "1");
        MessageCommands.send(st.store, a.mobile, MessageCommands.WALLET, content, billNo, data).addProperty("billType", billType);
    }

    private static void checkLimits(Flows f, Account a, BigDecimal amount) {
        JsonObject l = f.data.getAsJsonObject("transferLimits");
        if (amount.compareTo(new BigDecimal(text(l, "singlemin"))) < 0) {
            throw new Fail(2072);
        }
        if (amount.compareTo(new BigDecimal(text(l, "single"))) > 0) {
            throw new Fail(2056);
        }
        BigDecimal today = amount;
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject t : f.list("transfer", a)) {
            if (day.equals(text(t, "day"))) {
                today = today.add(new BigDecimal(text(t, "transmoney")));
            }
        }
        if (today.compareTo(new BigDecimal(text(l, "everyday"))) > 0) {
            throw new Fail(2055);
        }
    }

    /** A withdrawal or transfer applied for: its amount is held until remitted, which the stand-in never does. */
    private static void freeze(Account a, BigDecimal amount) {
        a.activeamount = a.activeamount.subtract(amount);
        a.cashamount = a.cashamount.subtract(amount).max(BigDecimal.ZERO).min(a.activeamount);
        a.freezeamount = a.freezeamount.add(amount);
    }

    /** A project of the platform's, by id. */
    private static JsonObject project(Flows f, String id) {
        for (JsonElement e : f.data.getAsJsonObject("invest").getAsJsonArray("projects")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(1005);
    }

    /** An amount above what is left of a project's quota: 2097 (项目余额不足) with what is left. */
    private static void checkQuota(JsonObject p, BigDecimal amount) {
        BigDecimal left = new BigDecimal(text(p, "projectquota")).subtract(p.get("raisedamount").getAsBigDecimal());
        if (amount.compareTo(left) > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("activeamount", money(left));
            throw new Fail(2097, d);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Account own(Req r) {
        Account a = r.account();
        String walletid = r.str("walletid");
        if (!walletid.isEmpty() && !walletid.equals(a.walletid)) {
            throw new Fail(2007);
        }
        return a;
    }

    private static void checkPwd(Account a, String md5) {
        if (a.paypwd.isEmpty() || !a.paypwd.equalsIgnoreCase(md5)) {
            throw new Fail(2011);
        }
    }

    private static BigDecimal amount(String text) {
        if (!text.trim().matches("(0|[1-9]\\d*)(\\.\\d{1,2})?") || new BigDecimal(text.trim()).signum() <= 0) {
            throw new Fail(2064);
        }
        return new BigDecimal(text.trim());
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject card(Account a, String bankCardId) {
        for (JsonObject c : a.cards) {
            if (text(c, "bankcardid").equals(bankCardId)) {
                return c;
            }
        }
        throw new Fail(2042);
    }

    /** An order of any account, by id (the payment channel's calls carry no token). */
    private static JsonObject order(State st, String id) {
        JsonObject o = st.orders.get(id);
        if (o == null) {
            throw new Fail(1015);
        }
        return o;
    }

    /** An order of the account, by id. */
    private static JsonObject mine(State st, Account a, String id) {
        JsonObject o = st.orders.get(id);
        if (o == null || !a.walletid.equals(text(o, "owner"))) {
            throw new Fail(1015);
        }
        return o;
    }

    /** Keeps an order's detail where the bill detail paths find it. */
    private static void keep(State st, Account a, String id, JsonObject o) {
        o.addProperty("owner", a.walletid);
        st.orders.put(id, o);
    }

    /** The wallet account of an app user (by the app's user id), a new one when the user has none yet. */
    private static Account user(State st, String userId) {
        for (Store.User u : new ArrayList<>(st.store.users.values())) {
            if (u.userId.equals(userId)) {
                Account a = st.byMobile.get(u.mobile);
                return a != null ? a : st.open(u.mobile, u.name, "");
            }
        }
        return null;
    }

    private static JsonObject bill(String type, String id, String msg, BigDecimal amount, String status, String sign) {
        JsonObject b = new JsonObject();
        b.addProperty("ordertype", type);
        b.addProperty("orderid", id);
        b.addProperty("billmsg", msg);
        b.addProperty("amt", money(amount));
        b.addProperty("status", status);
        b.addProperty("plusAndreduce", sign);
        b.addProperty("incordec", "-".equals(sign) ? "2" : "1");
        b.addProperty("time", now());
        return b;
    }

    /** A page of a list, newest first, as {allrows, allpages, key: [...]}. */
    private static JsonObject page(List<JsonObject> items, Req r, String pageName, String rowsName, String key) {
        int rows = Math.max(1, parseInt(r.str(rowsName), 15));
        int page = Math.max(1, parseInt(r.str(pageName), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(items.size(), page * rows); i++) {
            list.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("allrows", items.size());
        o.addProperty("allpages", (items.size() + rows - 1) / rows);
        o.add(key, list);
        return o;
    }

    private static JsonObject idOf(String name, String id) {
        JsonObject o = new JsonObject();
        o.addProperty(name, id);
        return o;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
