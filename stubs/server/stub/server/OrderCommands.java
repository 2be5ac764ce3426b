package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Commands of the orders part: the shipper's current and history order lists, order detail, the
 * bids and grab requests of an order, the deal, cancelling, deleting, re-releasing, paying and
 * confirming receipt of an order, refunds, pay-style changes, viewed/called records, contract,
 * share, comments on users and the orders tab's marquee.
 * <p>
 * Orders are the JSON objects in {@link Store#orders} (shape of the order-detail result plus
 * "ownerMobile" and "status"), published by the main part's commands; this file answers from
 * them and changes them. Status codes: 1 quoting, 2/4 waiting for the driver, 3 to be assigned,
 * 5 to be paid, 6 picking up, 7 delivering, 8/10 to be rated, 9/11 rated, 12 expired,
 * 13/14 cancelled. Drivers' apps are not here: the stand-in's own commands "stub.bid",
 * "stub.driver" and "stub.refund" (and the static methods of the same names) make drivers of
 * stubs/server/data/orders-drivers.json act on a published order; the shipper is told of each
 * act (message center and push, {@link #tell}).
 */
public class OrderCommands {

    /** What the orders part keeps besides the orders themselves. */
    public static class State {
        final JsonObject data;
        final JsonObject adverts;
        final int pageSize;
        final List<JsonObject> drivers = new ArrayList<>();
        /** Offers (bids and grab requests) by orderId. */
        public final Map<String, List<JsonObject>> offers = new HashMap<>();
        /** Refunds by refund id. */
        public final Map<String, JsonObject> refunds = new HashMap<>();
        /** Comments on users: commentedUser, commentUser (mobile), ratings, content, createTime. */
        public final List<JsonObject> comments = new ArrayList<>();
        /** Help requests to customer service about refunds. */
        public final List<JsonObject> helpRequests = new ArrayList<>();
        /** Freight bills made for payment: billNo, orderId, amount. */
        public final List<JsonObject> bills = new ArrayList<>();

        State(JsonObject data, JsonObject adverts) {
            this.data = data;
            this.adverts = adverts;
            pageSize = data.has("pageSize") ? data.get("pageSize").getAsInt() : 10;
            for (JsonElement e : data.getAsJsonArray("drivers")) {
                drivers.add(e.getAsJsonObject());
            }
        }
    }

    public static State state(Store store) {
        return (State) store.parts.get("orders");
    }

    public static void register(StubServer s) {
        State st;
        try {
            st = new State(s.store.load("orders-drivers.json").getAsJsonObject(), s.store.load("orders-adverts.json").getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.store.parts.put("orders", st);

        // ---------------- lists ----------------
        s.add("ownerOrderCommandV220.myOrderList", call -> {
            Store.User u = call.user();
            String status = p(call, "status");
            int[] wanted = "1".equals(status) ? new int[]{1, 2, 3, 4} : "2".equals(status) ? new int[]{5}
                    : "3".equals(status) ? new int[]{6, 7} : new int[]{1, 2, 3, 4, 5, 6, 7};
            JsonObject r = new JsonObject();
            r.add("myOrderList", page(call, st, listItems(call.store, u, wanted)));
            return r;
        });
        s.add("ownerOrderCommandV220.myOrderHistoryList", call -> {
            Store.User u = call.user();
            String status = p(call, "status");
            int[] wanted = "1".equals(status) ? new int[]{8, 10} : "2".equals(status) ? new int[]{9, 11}
                    : "3".equals(status) ? new int[]{12, 13, 14} : new int[]{8, 9, 10, 11, 12, 13, 14};
            JsonObject r = new JsonObject();
            r.add("myOrderHistoryList", page(call, st, listItems(call.store, u, wanted)));
            return r;
        });

        // ---------------- detail ----------------
        s.add("ownerOrderCommandV220.getOwnerOrderDetail", call -> detail(order(call)));
        s.add("orderCommand.getTradedOrderInfoDetail", call -> {
            JsonObject r = detail(order(call));
            r.addProperty("orderCount", s(r, "driverOrderCount"));
            return r;
        });
        s.add("orderCommand.getVersion", call -> {
            call.user();
            JsonObject r = new JsonObject();
            String id = p(call, "id");
            JsonObject refund = st.refunds.get(id);
            JsonObject o = call.store.orders.get(id);
            r.addProperty("version", refund != null ? s(refund, "version") : o != null ? s(o, "version") : "");
            return r;
        });

        // ---------------- bids and grab requests ----------------
        s.add("ownerOrderCommandV220.bidOrderList", call -> {
            JsonObject o = order(call);
            List<JsonObject> offers = sortedOffers(st, o, p(call, "orderByCreateTime"), p(call, "orderByFee"), p(call, "orderByComment"));
            JsonObject r = new JsonObject();
            r.addProperty("total", String.valueOf(offers.size()));
            r.addProperty("isAssigned", s(o, "isAssigned"));
            r.addProperty("orderVersion", s(o, "version"));
            r.addProperty("payStyle", s(o, "payStyle"));
            r.addProperty("fee", s(o, "freightFee"));
            r.addProperty("orderId", s(o, "orderId"));
            r.add("bidOrderList", page(call, st, offers));
            return r;
        });
        s.add("orderCommand.getOwnerRushOrderList", call -> {
            JsonObject o = order(call);
            String byDistance = p(call, "orderByDistance");
            List<JsonObject> offers = sortedOffers(st, o, p(call, "orderByCreateTime"), "", p(call, "orderByComment"));
            if (!byDistance.isEmpty()) {
                offers.sort(Comparator.comparingDouble(x -> num(s(x, "distance"))));
                if ("1".equals(byDistance)) {
                    java.util.Collections.reverse(offers);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", String.valueOf(offers.size()));
            r.addProperty("isAssigned", s(o, "isAssigned"));
            r.addProperty("orderVersion", s(o, "version"));
            JsonArray rush = new JsonArray();
            for (JsonElement e : page(call, st, offers)) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("orderId", s(o, "orderId"));
                rush.add(x);
            }
            r.add("rushOrders", rush);
            return r;
        });
        // The shipper picks a bid and signs the deal: the order waits for that driver to confirm.
        s.add("orderCommand.determineConclude", call -> {
            JsonObject o = order(call);
            int status = status(o);
            if (status < 1 || status > 4) {
                throw new StubServer.Failure("E_ORDER_14", "订单状态已变化，请刷新");
            }
            JsonObject offer = offer(st, o, p(call, "preOrderId"));
            for (JsonObject x : offers(st, o)) {
                if ("2".equals(s(x, "preOrderStatus"))) {
                    x.addProperty("preOrderStatus", "3");
                }
            }
            offer.addProperty("preOrderStatus", "2");
            bump(offer, "preOrderVersion");
            setDriver(o, offer);
            String fee = s(offer, "fee");
            o.addProperty("freightFee", fee);
            String ahead = p(call, "aheadFee");
            String delivery = p(call, "deliveryFee");
            String back = p(call, "backFee");
            if (ahead.isEmpty() && delivery.isEmpty() && back.isEmpty()) {
                ahead = fee;
            }
            setFees(o, ahead, yes(p(call, "isAheadFeeManaged")), delivery, yes(p(call, "isDeliveryFeeManaged")), back);
            setStatus(o, 2);
            return null;
        });
        s.add("orderCommand.cancelDeal", call -> {
            JsonObject o = order(call);
            JsonObject offer = offer(st, o, p(call, "preOrderId"));
            if (!"2".equals(s(offer, "preOrderStatus"))) {
                throw new StubServer.Failure("E_GODS_27", "该报价不在交易中");
            }
            offer.addProperty("preOrderStatus", "3");
            bump(offer, "preOrderVersion");
            clearDriver(o);
            setStatus(o, 1);
            return null;
        });

        // ---------------- order actions ----------------
        s.add("orderCommand.releaseOrder", call -> {
            JsonObject o = order(call);
            if (status(o) != 3) {
                throw new StubServer.Failure("E_ORDER_14", "订单状态已变化，请刷新");
            }
            clearDriver(o);
            setStatus(o, 1);
            JsonObject r = new JsonObject();
            r.addProperty("orderId", s(o, "orderId"));
            r.addProperty("version", s(o, "version"));
            return r;
        });
        s.add("orderCommand.cancelOrderInfo", call -> {
            JsonObject o = order(call);
            if (status(o) < 1 || status(o) > 4) {
                throw new StubServer.Failure("E_ORDER_15", "订单已成交，不能撤销");
            }
            o.addProperty("cancelReason", p(call, "cancelReason"));
            setStatus(o, 13);
            return null;
        });
        s.add("orderCommand.deleteOrderInfo", call -> {
            JsonObject o = order(call);
            if (status(o) < 8) {
                throw new StubServer.Failure("E_ORDER_16", "进行中的订单不能删除");
            }
            call.store.orders.remove(s(o, "orderId"));
            return null;
        });
        s.add("orderCommand.updatePayStyle", call -> {
            JsonObject o = order(call);
            setFees(o, p(call, "aheadFee"), yes(p(call, "isAheadFeeManaged")), p(call, "deliveryFee"),
                    yes(p(call, "isDeliveryFeeManaged")), p(call, "backFee"));
            if (!p(call, "payStyle").isEmpty()) {
                o.addProperty("payStyle", p(call, "payStyle"));
            }
            bump(o, "version");
            return null;
        });
        s.add("billCommand.confirmReceiving", call -> {
            JsonObject o = order(call);
            if (status(o) != 7) {
                throw new StubServer.Failure("E_ORDER_13", "订单状态已变化，请刷新");
            }
            received(o);
            return null;
        });
        s.add("billCommand.sureGoods", call -> {
            JsonObject o = order(call);
            if (status(o) < 5 || status(o) > 7) {
                throw new StubServer.Failure("E_ORDER_13", "订单状态已变化，请刷新");
            }
            received(o);
            return billNo(call.store, st, o, s(o, "freightFee"));
        });
        // A bill to pay through the wallet (which answers unpaid); the order waits until paid.
        s.add("billCommand.payFreight", call -> {
            JsonObject o = order(call);
            return billNo(call.store, st, o, p(call, "payFee").isEmpty() ? s(o, "freightFee") : p(call, "payFee"));
        });
        s.add("billCommand.trusteeshipFreightFee", call -> {
            JsonObject o = order(call);
            if (status(o) != 5) {
                throw new StubServer.Failure("E_ORDER_13", "订单状态已变化，请刷新");
            }
            JsonObject bill = billNo(call.store, st, o, s(o, "freightFee"));
            JsonArray items = new JsonArray();
            String[][] parts = {{"aheadFee", "isAheadFeeManaged", "提付运费"}, {"deliveryFee", "isDeliveryFeeManaged", "到付运费"}};
            double total = 0;
            for (String[] part : parts) {
                double amount = num(s(o, part[0]));
                if (amount > 0 && "1".equals(s(o, part[1]))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("merchantorderid", s(bill, "billNo") + "-" + (items.size() + 1));
                    item.addProperty("amt", money(amount));
                    item.addProperty("feemsg", part[2]);
                    items.add(item);
                    total += amount;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("totalBillNo", s(bill, "billNo"));
            r.addProperty("freightFee", money(total));
            r.add("billResponse", items);
            return r;
        });

        // ---------------- refunds ----------------
        s.add("billCommand.myRefund", call -> {
            JsonObject o = order(call);
            if (status(o) < 5 || status(o) > 7) {
                throw new StubServer.Failure("E_REFUND_1", "当前订单不能申请退款");
            }
            if ("1".equals(s(o, "isRefund")) && "1".equals(s(o, "refundStatus"))) {
                throw new StubServer.Failure("E_REFUND_2", "退款申请处理中");
            }
            JsonObject p = p(call);
            newRefund(call.store, st, o, true, s(p, "reason"), s(p, "userRemark"));
            return null;
        });
        s.add("refundCommand.getRefundDetail", call -> {
            JsonObject refund = refund(call, st);
            JsonObject r = new JsonObject();
            r.addProperty("reason", s(refund, "reason"));
            r.addProperty("userRemark", s(refund, "userRemark"));
            for (int i = 1; i <= 4; i++) {
                r.addProperty("provePhoto" + i + "URL", "");
                r.addProperty("provePhoto" + i + "Key", "");
            }
            return r;
        });
        s.add("refundCommand.quitRefund", call -> answerRefund(call, st, true, 5, 0));
        s.add("refundCommand.consentRefund", call -> answerRefund(call, st, false, 2, 13));
        s.add("refundCommand.repulseRefund", call -> answerRefund(call, st, false, 4, 0));
        s.add("refundCommand.helpRefundService", call -> {
            JsonObject refund = refund(call, st);
            JsonObject help = new JsonObject();
            help.addProperty("refundId", s(refund, "id"));
            help.addProperty("reason", p(call, "reason"));
            help.addProperty("userRemark", p(call, "userRemark"));
            help.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            st.helpRequests.add(help);
            JsonObject o = call.store.orders.get(s(refund, "orderId"));
            if (o != null) {
                o.addProperty("csRefundStatus", "1");
            }
            return null;
        });

        // ---------------- records, contract, share ----------------
        s.add("ownerOrderCommandV220.getOwnerOrderViewed", call -> {
            JsonObject o = order(call);
            JsonObject r = new JsonObject();
            r.addProperty("viewCount", s(o, "viewCount"));
            r.add("viewCallUserVos", page(call, st, records(o, "viewed")));
            return r;
        });
        s.add("ownerOrderCommandV220.getOwnerOrderCalled", call -> {
            JsonObject o = order(call);
            JsonObject r = new JsonObject();
            r.addProperty("callCount", s(o, "callCount"));
            r.add("viewCallUserVos", page(call, st, records(o, "called")));
            return r;
        });
        // A call the shipper made from an order screen; a call to one of the drivers is recorded.
        s.add("ownerOrderCommandV220.setDialDetail", call -> {
            call.user();
            JsonObject o = call.store.orders.get(p(call, "orderId"));
            JsonObject d = driverByMobile(st, p(call, "calledMobile"));
            if (o != null && d != null) {
                record(o, "called", d);
                o.addProperty("callCount", String.valueOf(records(o, "called").size()));
            }
            JsonObject r = new JsonObject();
            r.addProperty("callId", call.store.newId());
            return r;
        });
        s.add("orderAttachmentCommand.viewContract", call -> {
            Store.User u = call.user();
            JsonObject o = order(call);
            if (status(o) < 5 || s(o, "driverId").isEmpty()) {
                throw new StubServer.Failure("E_ORDER_17", "订单尚未成交，没有合同");
            }
            JsonObject r = new JsonObject();
            r.addProperty("contractNo", "HT" + s(o, "serialNo"));
            for (String f : new String[]{"agencyFee", "aheadFee", "backFee", "deliveryFee", "departContactsAddress",
                    "destinationContactsAddress", "driverMobile", "driverName", "freightFee", "plateNo", "receiver",
                    "receiverMobile", "sender", "senderMobile", "volume", "weight"}) {
                r.addProperty(f, s(o, f));
            }
            r.addProperty("departCity", s(o, "depart1") + s(o, "depart2") + s(o, "depart3"));
            r.addProperty("destinationCity", s(o, "destination1") + s(o, "destination2") + s(o, "destination3"));
            r.addProperty("truckType", s(o, "driverTruckTypeName"));
            r.addProperty("truckLength", s(o, "driverTruckLengthName"));
            r.addProperty("ownerName", u.name);
            r.addProperty("ownerIdNo", "");
            r.addProperty("driverIdNo", "");
            return r;
        });
        s.add("userCenterCommandV225.getShareUrl", call -> {
            JsonObject o = order(call);
            JsonObject r = new JsonObject();
            r.addProperty("title", s(o, "depart2") + "→" + s(o, "destination2") + " " + s(o, "goodsName"));
            r.addProperty("imageUrl", "");
            r.addProperty("content", "求车：" + s(o, "truckTypeName") + s(o, "truckLengthName") + "，装货时间 " + s(o, "loadDate"));
            r.addProperty("url", "http://127.0.0.1/share/order/" + s(o, "orderId"));
            return r;
        });
        s.add("userCenterCommandV225.setShareInfo", call -> {
            JsonObject o = order(call);
            o.addProperty("shareStatus", p(call, "status"));
            return null;
        });

        // ---------------- comments on users ----------------
        s.add("creditCommand.newComment", call -> {
            Store.User u = call.user();
            JsonObject p = p(call);
            String total = s(p, "total");
            if (s(p, "commentedUser").isEmpty()) {
                throw new StubServer.Failure("E_COMMENT_4", "被评价的用户不存在");
            }
            if (num(total) <= 0) {
                throw new StubServer.Failure("E_COMMENT_2", "评分不完整");
            }
            JsonObject c = new JsonObject();
            c.addProperty("commentedUser", s(p, "commentedUser"));
            c.addProperty("commentUser", u.mobile);
            c.addProperty("userName", u.name);
            c.addProperty("companyName", u.profile.has("company") ? u.profile.get("company").getAsString() : "");
            c.addProperty("icon", "");
            c.addProperty("iconKey", "");
            c.addProperty("credit", "");
            for (String f : new String[]{"inTime", "facticity", "rationality", "attitude", "total", "content"}) {
                c.addProperty(f, s(p, f));
            }
            c.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            st.comments.add(0, c);
            return null;
        });
        s.add("creditCommand.commentList", call -> {
            call.user();
            String userId = p(call, "commentedUserId");
            String star = p(call, "total");
            List<JsonObject> about = new ArrayList<>();
            double sum = 0;
            for (JsonObject c : st.comments) {
                if (userId.equals(s(c, "commentedUser"))) {
                    sum += num(s(c, "total"));
                    if (star.isEmpty() || star.equals(String.valueOf((int) Math.ceil(num(s(c, "total")))))) {
                        about.add(c);
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.add("commentListResponseList", page(call, st, about));
            r.addProperty("total", about.isEmpty() ? "0" : money(sum / about.size()));
            return r;
        });

        // ---------------- orders tab marquee ----------------
        s.add("marqueeAdvertCommand.queryMarqueeAdvert", call -> {
            JsonObject texts = st.adverts.getAsJsonObject("marquee");
            JsonObject r = new JsonObject();
            r.addProperty("text", s(texts, p(call, "type")));
            return r;
        });

        // ---------------- drivers (their apps are not here) ----------------
        s.add("stub.bid", call -> {
            bid(call.store, call.str("orderId"));
            return null;
        });
        s.add("stub.driver", call -> {
            driver(call.store, call.str("orderId"), call.str("action"));
            return null;
        });
        s.add("stub.refund", call -> {
            refund(call.store, call.str("orderId"));
            return null;
        });
    }

    // ---------------- drivers ----------------

    /** Every driver of the data file bids on the order (its freight fee, or the driver's quote) and views it. */
    public static void bid(Store store, String orderId) {
        synchronized (store) {
            State st = state(store);
            JsonObject o = store.orders.get(orderId);
            if (o == null) {
                throw new StubServer.Failure("E_ORDER_1", "订单不存在");
            }
            List<JsonObject> offers = offers(st, o);
            long now = System.currentTimeMillis();
            for (JsonObject d : st.drivers) {
                record(o, "viewed", d);
                if (offerOf(offers, s(d, "driverId")) != null) {
                    continue;
                }
                JsonObject x = new JsonObject();
                for (String f : new String[]{"driverId", "driverName", "driverMobile", "driverTruckId", "plateNo", "truckTypeId",
                        "truckTypeName", "truckLengthId", "truckLengthName", "truckAge", "driverCommentLevel", "orderCount",
                        "addressDetail", "distance"}) {
                    x.addProperty(f, s(d, f));
                }
                x.addProperty("truckType", s(d, "truckTypeName"));
                x.addProperty("preOrderId", store.newId());
                x.addProperty("preOrderStatus", "1");
                x.addProperty("preOrderVersion", "1");
                x.addProperty("fee", num(s(o, "freightFee")) > 0 ? s(o, "freightFee") : s(d, "quote"));
                x.addProperty("isFamiliarTruck", "0");
                x.addProperty("truckAuditStatus", "2");
                x.addProperty("orderStatus", s(o, "status"));
                x.addProperty("driverIconURL", "");
                x.addProperty("driverIconKey", "");
                x.addProperty("createTime", String.valueOf(now++));
                offers.add(x);
                tell(store, o, "1".equals(s(o, "isInner")) ? "1" : "2",
                        s(d, "driverName") + "对您的订单" + s(o, "serialNo") + "报价" + s(x, "fee") + "元");
            }
            o.addProperty("preOrderTotal", String.valueOf(offers.size()));
            o.addProperty("viewCount", String.valueOf(records(o, "viewed").size()));
        }
    }

    /** The order's driver acts: "accept" (2/4 -> 5 when a fee is managed, else 6) or "load" (6 -> 7). */
    public static void driver(Store store, String orderId, String action) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderId);
            if (o == null) {
                throw new StubServer.Failure("E_ORDER_1", "订单不存在");
            }
            int status = status(o);
            if ("accept".equals(action) && (status == 2 || status == 4)) {
                boolean managed = "1".equals(s(o, "isAheadFeeManaged")) || "1".equals(s(o, "isDeliveryFeeManaged"));
                setStatus(o, managed ? 5 : 6);
                tell(store, o, managed ? "13" : "6", s(o, "driverName") + "已确认承运您的订单" + s(o, "serialNo")
                        + (managed ? "，请支付运费" : "，等待装货"));
            } else if ("load".equals(action) && status == 6) {
                setStatus(o, 7);
                tell(store, o, "6", s(o, "driverName") + "已装货，您的订单" + s(o, "serialNo") + "运输中");
            } else {
                throw new StubServer.Failure("E_ORDER_14", "订单状态不允许该操作");
            }
        }
    }

    /** The order's driver asks for a refund (the refund of the data file); returns the refund id. */
    public static String refund(Store store, String orderId) {
        synchronized (store) {
            State st = state(store);
            JsonObject o = store.orders.get(orderId);
            if (o == null || s(o, "driverId").isEmpty()) {
                throw new StubServer.Failure("E_REFUND_1", "当前订单不能申请退款");
            }
            JsonObject data = st.data.getAsJsonObject("refund");
            String id = s(newRefund(store, st, o, false, s(data, "reason"), s(data, "userRemark")), "id");
            tell(store, o, "14", s(o, "driverName") + "对您的订单" + s(o, "serialNo") + "申请退款");
            return id;
        }
    }

    // ---------------- helpers ----------------

    static JsonObject p(StubServer.Call call) {
        JsonElement e = call.params.get("parameter");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String p(StubServer.Call call, String name) {
        return s(p(call), name);
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    static String yes(String flag) {
        return "1".equals(flag) || "Y".equalsIgnoreCase(flag) ? "1" : "0";
    }

    static int status(JsonObject o) {
        return (int) num(s(o, "status"));
    }

    static void setStatus(JsonObject o, int status) {
        o.addProperty("status", String.valueOf(status));
        bump(o, "version");
    }

    static void bump(JsonObject o, String name) {
        o.addProperty(name, String.valueOf((int) num(s(o, name)) + 1));
    }

    /** The logged-in user's order named by the call's orderId. */
    static JsonObject order(StubServer.Call call) {
        Store.User u = call.user();
        JsonObject o = call.store.orders.get(p(call, "orderId"));
        if (o == null || !u.mobile.equals(s(o, "ownerMobile"))) {
            throw new StubServer.Failure("E_ORDER_1", "订单不存在");
        }
        return o;
    }

    static JsonObject detail(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("ownerMobile");
        r.remove("viewed");
        r.remove("called");
        return r;
    }

    /** The user's orders in the wanted statuses, newest first, as list items. */
    static List<JsonObject> listItems(Store store, Store.User u, int[] wanted) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.orders.values()) {
            if (!u.mobile.equals(s(o, "ownerMobile"))) {
                continue;
            }
            int status = status(o);
            for (int w : wanted) {
                if (w == status) {
                    out.add(0, listItem(o));
                }
            }
        }
        return out;
    }

    static JsonObject listItem(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"orderId", "serialNo", "version", "status", "isAssigned", "isCarpool", "createTime",
                "loadDate", "depart1", "depart2", "depart3", "departCityId", "departLat", "departLng", "destination1",
                "destination2", "destination3", "destinationCityId", "goodsName", "weight", "volume", "truckTypeId",
                "truckTypeName", "truckLengthId", "truckLengthName", "driverId", "driverName", "driverMobile",
                "driverTruckId", "plateNo", "preOrderTotal", "freightFee", "agencyFee", "isFreightFeeManaged",
                "freightFeeStatus", "agencyFeeStatus", "isDeliveryFeeManaged"}) {
            r.addProperty(f, s(o, f));
        }
        r.addProperty("isInner", s(o, "isInner").isEmpty() ? "0" : s(o, "isInner"));
        r.addProperty("departContactsAddress", address(o, "depart", "departDetail", "departContactsAddress"));
        r.addProperty("destinationContactsAddress", address(o, "destination", "destinationDetail", "destinationContactsAddress"));
        return r;
    }

    static String address(JsonObject o, String prefix, String detail, String given) {
        if (!s(o, given).isEmpty()) {
            return s(o, given);
        }
        return s(o, prefix + "2") + s(o, prefix + "3") + s(o, detail);
    }

    /** One page (call's "page", 1-based) of a list. */
    static JsonArray page(StubServer.Call call, State st, List<JsonObject> all) {
        call.top.put("date", String.valueOf(System.currentTimeMillis()));
        int page = Math.max(1, (int) num(p(call, "page")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * st.pageSize; i < all.size() && i < page * st.pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static List<JsonObject> offers(State st, JsonObject o) {
        return st.offers.computeIfAbsent(s(o, "orderId"), k -> new ArrayList<>());
    }

    static JsonObject offerOf(List<JsonObject> offers, String driverId) {
        for (JsonObject x : offers) {
            if (driverId.equals(s(x, "driverId"))) {
                return x;
            }
        }
        return null;
    }

    static JsonObject offer(State st, JsonObject o, String preOrderId) {
        for (JsonObject x : offers(st, o)) {
            if (preOrderId.equals(s(x, "preOrderId"))) {
                return x;
            }
        }
        throw new StubServer.Failure("E_GODS_28", "该报价已不存在");
    }

    /** Offers sorted as asked: "1" descending, "0" ascending, by time (default), fee or rating. */
    static List<JsonObject> sortedOffers(State st, JsonObject o, String byTime, String byFee, String byComment) {
        List<JsonObject> out = new ArrayList<>(offers(st, o));
        String field = !byFee.isEmpty() ? "fee" : !byComment.isEmpty() ? "driverCommentLevel" : "createTime";
        String order = !byFee.isEmpty() ? byFee : !byComment.isEmpty() ? byComment : byTime;
        out.sort(Comparator.comparingDouble(x -> num(s(x, field))));
        if (!"0".equals(order)) {
            java.util.Collections.reverse(out);
        }
        return out;
    }

    static void setDriver(JsonObject o, JsonObject offer) {
        o.addProperty("driverId", s(offer, "driverId"));
        o.addProperty("driverName", s(offer, "driverName"));
        o.addProperty("driverMobile", s(offer, "driverMobile"));
        o.addProperty("driverTruckId", s(offer, "driverTruckId"));
        o.addProperty("plateNo", s(offer, "plateNo"));
        o.addProperty("truckAge", s(offer, "truckAge"));
        o.addProperty("driverCommentLevel", s(offer, "driverCommentLevel"));
        o.addProperty("driverOrderCount", s(offer, "orderCount"));
        o.addProperty("driverTruckTypeId", s(offer, "truckTypeId"));
        o.addProperty("driverTruckTypeName", s(offer, "truckTypeName"));
        o.addProperty("driverTruckLengthId", s(offer, "truckLengthId"));
        o.addProperty("driverTruckLengthName", s(offer, "truckLengthName"));
        o.addProperty("addressDetail", s(offer, "addressDetail"));
        o.addProperty("preOrderId", s(offer, "preOrderId"));
    }

    static void clearDriver(JsonObject o) {
        for (String f : new String[]{"driverId", "driverName", "driverMobile", "driverTruckId", "plateNo", "truckAge",
                "driverCommentLevel", "driverOrderCount", "driverTruckTypeId", "driverTruckTypeName",
                "driverTruckLengthId", "driverTruckLengthName", "addressDetail", "preOrderId"}) {
            o.addProperty(f, "");
        }
    }

    /** Fees and managed flags; payStyle follows them (4 pickup only, 3 delivery, 2 receipt, 1 mixed). */
    static void setFees(JsonObject o, String ahead, String aheadManaged, String delivery, String deliveryManaged, String back) {
        o.addProperty("aheadFee", ahead.isEmpty() ? "0" : ahead);
        o.addProperty("isAheadFeeManaged", aheadManaged);
        o.addProperty("deliveryFee", delivery.isEmpty() ? "0" : delivery);
        o.addProperty("isDeliveryFeeManaged", deliveryManaged);
        o.addProperty("backFee", back.isEmpty() ? "0" : back);
        o.addProperty("isFreightFeeManaged", "1".equals(aheadManaged) || "1".equals(deliveryManaged) ? "1" : "0");
        double a = num(ahead), d = num(delivery), b = num(back);
        String payStyle = a > 0 && d == 0 && b == 0 ? "4" : a > 0 ? "1" : d > 0 ? "3" : b > 0 ? "2" : "";
        o.addProperty("payStyle", payStyle);
        for (String f : new String[]{"aheadFeeStatus", "deliveryFeeStatus", "backFeeStatus", "freightFeeStatus"}) {
            if (s(o, f).isEmpty()) {
                o.addProperty(f, "1");
            }
        }
    }

    static void received(JsonObject o) {
        o.addProperty("receiveTime", String.valueOf(System.currentTimeMillis()));
        setStatus(o, 8);
    }

    static JsonObject billNo(Store store, State st, JsonObject o, String amount) {
        JsonObject bill = new JsonObject();
        bill.addProperty("billNo", "B" + store.newId());
        bill.addProperty("orderId", s(o, "orderId"));
        bill.addProperty("amount", amount);
        st.bills.add(bill);
        JsonObject r = new JsonObject();
        r.addProperty("billNo", s(bill, "billNo"));
        return r;
    }

    static JsonObject newRefund(Store store, State st, JsonObject o, boolean byShipper, String reason, String remark) {
        JsonObject refund = new JsonObject();
        refund.addProperty("id", store.newId());
        refund.addProperty("orderId", s(o, "orderId"));
        refund.addProperty("byShipper", byShipper);
        refund.addProperty("reason", reason);
        refund.addProperty("userRemark", remark);
        refund.addProperty("status", "1");
        refund.addProperty("version", "1");
        st.refunds.put(s(refund, "id"), refund);
        o.addProperty("isRefund", "1");
        o.addProperty("isOneselfRefund", byShipper ? "1" : "0");
        o.addProperty("refundId", s(refund, "id"));
        o.addProperty("refundVersion", "1");
        o.addProperty("refundStatus", "1");
        return refund;
    }

    static JsonObject refund(StubServer.Call call, State st) {
        Store.User u = call.user();
        JsonObject refund = st.refunds.get(p(call, "id"));
        JsonObject o = refund == null ? null : call.store.orders.get(s(refund, "orderId"));
        if (o == null || !u.mobile.equals(s(o, "ownerMobile"))) {
            throw new StubServer.Failure("E_REFUND_3", "退款申请不存在");
        }
        return refund;
    }

    /**
     * The shipper closes their own pending refund, or answers the driver's: the refund gets the
     * new status, and the order the new order status when one is given.
     */
    static Object answerRefund(StubServer.Call call, State st, boolean own, int refundStatus, int orderStatus) {
        JsonObject refund = refund(call, st);
        if (own != refund.get("byShipper").getAsBoolean() || !"1".equals(s(refund, "status"))) {
            throw new StubServer.Failure("E_REFUND_4", "退款申请已处理");
        }
        refund.addProperty("status", String.valueOf(refundStatus));
        bump(refund, "version");
        JsonObject o = call.store.orders.get(s(refund, "orderId"));
        o.addProperty("refundStatus", String.valueOf(refundStatus));
        o.addProperty("refundVersion", s(refund, "version"));
        if (orderStatus > 0) {
            setStatus(o, orderStatus);
        }
        return null;
    }

    /**
     * Tells the order's shipper of a driver's event (MessageCommands.send) with the order's fields
     * the app's push handlers read. businessType, as those handlers open the order: 1 / 2 waiting
     * for the deal (in the city / between cities), 13 to pay, 6 under way, 14 a refund asked for.
     */
    static void tell(Store store, JsonObject o, String businessType, String content) {
        JsonObject data = new JsonObject();
        data.addProperty("businessType", businessType);
        for (String f : new String[]{"orderId", "status", "isAssigned", "goodsName", "weight", "volume", "aheadFee",
                "deliveryFee", "backFee", "agencyFee"}) {
            data.addProperty(f, s(o, f));
        }
        data.addProperty("isInner", s(o, "isInner").isEmpty() ? "0" : s(o, "isInner"));
        data.addProperty("startSiteCityId", s(o, "departCityId"));
        data.addProperty("endSiteCityId", s(o, "destinationCityId"));
        data.addProperty("departContactsAddress", address(o, "depart", "departDetail", "departContactsAddress"));
        data.addProperty("destinationContactsAddress", address(o, "destination", "destinationDetail", "destinationContactsAddress"));
        MessageCommands.send(store, s(o, "ownerMobile"), MessageCommands.ORDER, content, s(o, "orderId"), data);
    }

    static JsonObject driverByMobile(State st, String mobile) {
        for (JsonObject d : st.drivers) {
            if (mobile.equals(s(d, "driverMobile"))) {
                return d;
            }
        }
        return null;
    }

    static List<JsonObject> records(JsonObject o, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(kind)) {
            for (JsonElement e : o.getAsJsonArray(kind)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A driver viewing or calling about an order, once per driver, newest first. */
    static void record(JsonObject o, String kind, JsonObject d) {
        JsonArray list = o.has(kind) ? o.getAsJsonArray(kind) : new JsonArray();
        for (JsonElement e : list) {
            if (s(d, "driverId").equals(s(e.getAsJsonObject(), "userId"))) {
                return;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", s(d, "driverId"));
        r.addProperty("userName", s(d, "driverName"));
        r.addProperty("mobile", s(d, "driverMobile"));
        r.addProperty("driverCommentLevel", s(d, "driverCommentLevel"));
        r.addProperty("iconUrl", "");
        r.addProperty("iconKey", "");
        r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        r.addProperty("trunkName", s(d, "truckTypeName"));
        r.addProperty("trunkLength", s(d, "truckLengthName"));
        JsonArray out = new JsonArray();
        out.add(r);
        out.addAll(list);
        o.add(kind, out);
    }
}
