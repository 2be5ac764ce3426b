/*
 * Sends the shipper's order requests to the server and turns each reply into an event, and also
 * builds wallet payment records, computes a pay-style code and opens order detail pages. Most
 * request methods follow the same path: show the progress dialog, build a params object, log it as
 * JSON, send it through CommonRequest, then in the typed JsonHttpResponseHandler either post a
 * success event built from the parsed response or post a failure event whose message depends on
 * the FailureType. Order-creating and fee requests first stamp GPS fields from CMemoryData and
 * AreaDataDict. Paged list requests show the dialog and post the inherited refresh events only for
 * the first page. Detail pages are opened by class name through reflection, using whichever of the
 * activity or the fragment the chosen constructor stored.
 */
package com.weldelio.shipper.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.net.request.params.V3_GetInnerOrderDetailParams;
import com.weldelio.common.net.request.params.V3_GetOuterOrderDetailParams;
import com.weldelio.common.net.request.params.V4_GetOftenGoodsParams;
import com.weldelio.common.net.request.params.V4_GetOrderInfoDetailParams;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;
import com.weldelio.common.net.response.V3_GetOuterOrderDetailResponse;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.model.event.V3_GetInnerOrderDetailEvent;
import com.weldelio.shipper.model.event.V3_GetOuterOrderDetailEvent;
import com.weldelio.shipper.model.event.V3_GetTradedOrderInfoDetailEvent;
import com.weldelio.shipper.model.event.V3_GetTruckTypePriceListEvent;
import com.weldelio.shipper.model.event.V3_GetTruckTypePriceSingleEvent;
import com.weldelio.shipper.model.event.V3_GetUsersInfoEvent;
import com.weldelio.shipper.model.event.V3_JudgeOrderStatusEvent;
import com.weldelio.shipper.model.event.V3_ReleaseOrderEvent;
import com.weldelio.shipper.model.event.V3_TrusteeshipFreightFeeEvent;
import com.weldelio.shipper.model.event.V3_UpdateInnerOrderEvent;
import com.weldelio.shipper.model.event.V3_UpdateOuterOrderEvent;
import com.weldelio.shipper.model.event.V3_UpdatePayStyleEvent;
import com.weldelio.shipper.model.event.V3_addInnerOrderEvent;
import com.weldelio.shipper.model.event.V3_addOuterOrderEvent;
import com.weldelio.shipper.model.event.V4_OftenGoodsEvent;
import com.weldelio.shipper.model.event.V4_UpdateOrderEvent;
import com.weldelio.shipper.model.event.V4_addOrderEvent;
import com.weldelio.shipper.model.event.V5_OwnerOrderCalledEvent;
import com.weldelio.shipper.model.event.V5_OwnerOrderViewedEvent;
import com.weldelio.shipper.net.request.params.V3_AddInnerOrderParams;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_GetTradedOrderInfoDetailParams;
import com.weldelio.shipper.net.request.params.V3_GetUsersInfoParams;
import com.weldelio.shipper.net.request.params.V3_JudgeOrderStatusParams;
import com.weldelio.shipper.net.request.params.V3_ReleaseOrderParams;
import com.weldelio.shipper.net.request.params.V3_TrusteeshipFreightFeeParams;
import com.weldelio.shipper.net.request.params.V3_UpdateInnerOrderParams;
import com.weldelio.shipper.net.request.params.V3_UpdateOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_UpdatePayStyleParams;
import com.weldelio.shipper.net.request.params.V3_getTruckTypePriceInCityParams;
import com.weldelio.shipper.net.request.params.V3_getTruckTypePriceInCitySingleParams;
import com.weldelio.shipper.net.request.params.V4_AddOrderParams;
import com.weldelio.shipper.net.request.params.V4_GetRedPacketParams;
import com.weldelio.shipper.net.request.params.V4_UpdateOrderParams;
import com.weldelio.shipper.net.request.params.V5_OwnerOrderCalledParams;
import com.weldelio.shipper.net.request.params.V5_OwnerOrderViewedParams;
import com.weldelio.shipper.net.response.V3_AddInnerOrderResponse;
import com.weldelio.shipper.net.response.V3_AddOuterOrderResponse;
import com.weldelio.shipper.net.response.V3_GetTradedOrderInfoDetailResponse;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceResponse;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceSingleResponse;
import com.weldelio.shipper.net.response.V3_GetUsersInfoResponse;
import com.weldelio.shipper.net.response.V3_ReleaseOrderResponse;
import com.weldelio.shipper.net.response.V3_TrusteeshipFreightFeeResponse;
import com.weldelio.shipper.net.response.V3_UpdateInnerOrderResponse;
import com.weldelio.shipper.net.response.V3_UpdateOuterOrderResponse;
import com.weldelio.shipper.net.response.V4_AddOrderResponse;
import com.weldelio.shipper.net.response.V4_GetRedPacketResponse;
import com.weldelio.shipper.net.response.V4_OftenGoodsResponse;
import com.weldelio.shipper.net.response.V4_UpdateOrderResponse;
import com.weldelio.shipper.net.response.V5_OwnerOrderCalledResponse;
import com.weldelio.shipper.net.response.V5_OwnerOrderViewedResponse;
import com.weldelio.shipper.ui.activity.V3_RedBagWebViewActivity;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.PaymentOrderInfo;

import org.apache.http.Header;

/**
 * 订单管理层
 */
public class V3_OrderLogic extends RefreshLayoutLogic {
    /**
     * BaseFragment
     */
    private BaseFragment baseFragment;

    /**
     * BaseActivity
     */
    private BaseActivity baseActivity;

    /**
     * 构造函数
     *
     * @param context           上下文对象
     * @param fragmentActivity 上下文fragment
     */
    public V3_OrderLogic(final Context context, BaseFragment fragmentActivity) {
        // The parent constructor receives the context; every CommonRequest and every
        // cancelAllRequests call below uses it through the inherited mContext.
        super(context);
        // Only the fragment is stored here and baseActivity stays null, so startOrderInfoActivity
        // launches pages through this fragment.
        this.baseFragment = fragmentActivity;
    }

    /**
     * 构造函数
     *
     * @param context           上下文对象
     * @param baseActivity baseActivity
     */
    public V3_OrderLogic(final Context context, BaseActivity baseActivity) {
        // Same parent setup as the fragment constructor, so both constructors share the same
        // mContext-based request handling.
        super(context);
        // Only the activity is stored here and baseFragment stays null; startOrderInfoActivity
        // checks the activity first, so this constructor's pages open from the activity.
        this.baseActivity = baseActivity;
    }

    /**
     * The override only delegates to RefreshLayoutLogic; the response handlers below call it from
     * inside anonymous classes.
     */
    @Override
    public void dismissOriginalProgress() {
        super.dismissOriginalProgress();
    }

    /**
     * 获取支付方式
     */
    public String getpaystyle(String tihuofu, String huodaofu, String huidanfu) {
        // The three amounts are parsed into d_a, d_b and d_c, and the chain below maps their
        // positive or zero pattern to one code string. None of the amounts is summed or compared
        // with another.
        double d_a;
        double d_b;
        double d_c;
        String paystyle;
        // An empty string counts as 0. A null argument fails on length(), and text that is not a
        // number makes Double.parseDouble throw NumberFormatException, so callers must pass
        // numeric or empty strings.
        if (tihuofu.length() != 0) {
            d_a = Double.parseDouble(tihuofu);
        } else {
            d_a = 0;
        }
        // The second amount has the same rule: "" gives 0, "12.5" gives 12.5.
        if (huodaofu.length() != 0) {
            d_b = Double.parseDouble(huodaofu);
        } else {
            d_b = 0;
        }

        // The third amount has the same rule; whitespace such as " " is not empty and goes to
        // parseDouble.
        if (huidanfu.length() != 0) {
            d_c = Double.parseDouble(huidanfu);
        } else {
            d_c = 0;
        }

        // The empty string is the result whenever no branch below matches, for example ("", "",
        // "") or ("0", "0", "0").
        paystyle = "";
        // Only the first amount is positive: ("100", "", "") gives d_a = 100, d_b = 0, d_c = 0 and
        // returns "4".
        if (d_a > 0 && d_b == 0 && d_c == 0) {
            paystyle = "4"; // paytyle=4,为提货付
        } else if (d_a > 0 && (d_b > 0 || d_c > 0)) {
            paystyle = "1";
        } else if (d_a == 0 && d_b > 0 && d_c == 0) {
            paystyle = "3"; // paytyle=3,到付款
        } else if (d_a == 0 && d_b == 0 && d_c > 0) {
            paystyle = "2"; // paytyle=2,回单付
        } else if (d_a == 0 && d_b > 0 && d_c > 0) {
            paystyle = "3"; // paytyle=3,到付款
        }
        // Negative amounts match no branch and end here as "": ("-5", "", "") gives d_a = -5,
        // which fails both the > 0 and == 0 tests, so "" is returned.
        return paystyle;
    }

    /**
     * 根据城市id，获取城内车型
     */
    public void sendgetTruckTypePriceList(String cityId) {
        // The dialog is shown before the request and closed in onSuccess, onSuccessParsed or
        // onGlobalFailure.
        showOriginalProgress();// 显示对话框

        // Requests still pending for this context are cancelled first. The add, update and
        // pay-style calls also do this, but the detail getters and sendAddOrderV4 do not.
        RequestManager.cancelAllRequests(mContext);
        V3_getTruckTypePriceInCityParams params = new V3_getTruckTypePriceInCityParams(cityId);
        // Gson serializes the params here only for the log line; CommonRequest is given the params
        // object itself.
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "城内订单录入        城内选择车型时使用   " + "请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        // The handler's type argument and getResponseClazz must name the same response class,
        // because the parsed object arrives typed in onSuccessParsed.
        req.request(new JsonHttpResponseHandler<V3_GetTruckTypePriceResponse>() {
            @Override
            public Class<V3_GetTruckTypePriceResponse> getResponseClazz() {
                // Tells the generic handler which class to parse the reply body into.
                return V3_GetTruckTypePriceResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // super.onSuccess receives the raw bytes first, and the dialog is dismissed after
                // that call returns.
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetTruckTypePriceResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendgetTruckTypePrice onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                // The success event carries only the truck type price list taken from the result,
                // not the whole response.
                postEvent(new V3_GetTruckTypePriceListEvent(true, response.getResult().getTruckTypePrice()));
                // The two-argument postEvent overload inherited from RefreshLayoutLogic is called
                // with false and "" after the list event, as in requestGetOrderInfoDetail and the
                // first-page list loads.
                postEvent(false, "");
                dismissOriginalProgress();// 取消对话框
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendgetTruckTypePrice onGlobalFailure..." + failureType);
                dismissOriginalProgress();// 取消对话框


                // On failure this method shows a toast for each failure type and posts no
                // V3_GetTruckTypePriceListEvent, so event subscribers learn of the failure only
                // through the overload posted under REQUEST_FAILURE.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        // The server replied and was parsed but flagged an error, so its own
                        // message is shown.
                        Toaster.showShortToast(response.getErrorMsg());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        // The status code goes into the text: a parse failure on a 200 reply shows
                        // "返回结果转换发生异常[200]".
                        Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        // getMsg builds the toast from the uri and status code; this case alone
                        // also posts the three-argument overload with true.
                        Toaster.showShortToast(getMsg(uri, statusCode));
                        postEvent(true, "", uri);

                        break;
                    case EMPTY_RESPONSE://空数据
                        // An empty body with status 204 shows "返回失败[204]".
                        Toaster.showShortToast("返回失败[" + statusCode + "]");
                        break;
                }
            }
        });
    }

    /**
     * 根据城市id，选中的车型，获取城内订单输入金额参考标准
     */
    public void sendgetTruckTypePriceSingle(String cityId, String truckTypeId) {
        // This works like sendgetTruckTypePriceList, but it sends both the city id and the chosen
        // truck type id, and reports failures only as toasts.
        showOriginalProgress();// 显示对话框

        // Cancelling here also cancels a pending list request started from the same context.
        RequestManager.cancelAllRequests(mContext);
        V3_getTruckTypePriceInCitySingleParams params = new V3_getTruckTypePriceInCitySingleParams(cityId, truckTypeId);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "城内订单录入       我要用车  订单金额参考标准   " + "请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_GetTruckTypePriceSingleResponse>() {
            @Override
            public Class<V3_GetTruckTypePriceSingleResponse> getResponseClazz() {
                return V3_GetTruckTypePriceSingleResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetTruckTypePriceSingleResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendgetTruckTypePriceSingle onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                // The whole result object goes into the event rather than a single list field, and
                // no refresh overload follows it.
                postEvent(new V3_GetTruckTypePriceSingleEvent(true, response.getResult()));
                dismissOriginalProgress();// 取消对话框
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendgetTruckTypePriceSingle onGlobalFailure..." + failureType);
                dismissOriginalProgress();// 取消对话框

                // Unlike the list request, REQUEST_FAILURE here only shows a toast and posts
                // nothing.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        Toaster.showShortToast(response.getErrorMsg());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        Toaster.showShortToast(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        Toaster.showShortToast("返回失败[" + statusCode + "]");
                        break;
                }
            }
        });
    }

    /**
     * 货主新增城内订单
     *
     * @param params params
     */
    public void sendAddInnerOrder(V3_AddInnerOrderParams params) {
        // The dialog is shown before the GPS fields are filled, so the fill work happens while the
        // dialog is already visible.
        showOriginalProgress();
        // Pending requests for mContext are cancelled before the new order is built and sent.
        RequestManager.cancelAllRequests(mContext);

        // Whether the location snapshot kept for red packets is null decides which GPS values are
        // sent; the values themselves come from AreaDataDict and CMemoryData.getLocDetail().
        if (CMemoryData.getLocDetailUsedToRedPacket() == null) {
            // With no snapshot, the city, coordinates and detail are all sent as empty strings
            // rather than left unset.
            params.getParameter().setGpsAddressCityId("");
            params.getParameter().setGpsLongitude("");
            params.getParameter().setGpsLatitude("");
            params.getParameter().setGpsDetail("");
            // The remark is the only GPS field that still carries text when location is missing,
            // and it marks this as a failed location during inner-order publishing.
            params.getParameter().setGpsRemark("定位失败(发布城内订单)");
        } else {
            // The city id comes from AreaDataDict's third-or-second level lookup, not from the
            // snapshot checked above.
            params.getParameter().setGpsAddressCityId(AreaDataDict.getThirdCityIdOrSecondCityId());
            // Prefixing "" turns the numeric longitude into a String for the setter; latitude
            // below works the same way.
            params.getParameter().setGpsLongitude("" + CMemoryData.getLocDetail().getLng());
            params.getParameter().setGpsLatitude("" + CMemoryData.getLocDetail().getLat());
            params.getParameter().setGpsDetail(AreaDataDict.getaddress());
            // The remark tells a located inner-order publish apart from the failure remark above.
            params.getParameter().setGpsRemark("发布城内订单");
        }

        CommonRequest req = new CommonRequest(mContext, params);
        // The log runs after the GPS fields are set, so the logged JSON matches what is sent.
        Logger.i("TTT", "货主新增城内订单           请求参数:   " + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V3_AddInnerOrderResponse>() {
            @Override
            public Class<V3_AddInnerOrderResponse> getResponseClazz() {
                return V3_AddInnerOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_AddInnerOrderResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendAddInnerOrder onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // Success reports the new order id, its version and the server message; the fee
                // and release methods later take an order id and a version as separate arguments.
                postEvent(new V3_addInnerOrderEvent(true, response.getResult().getOrderId(), response.getResult().getVersion(), response.getErrorMsg()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendAddInnerOrder onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The failure event starts with empty id, version and message; the switch below
                // fills in the message and sometimes the error code.
                V3_addInnerOrderEvent event = new V3_addInnerOrderEvent(false, "", "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        // Only a parsed error reply has a server message and error code, so msgId
                        // is set in this case alone.
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        // A reply that could not be parsed keeps only the status code, for example
                        // "返回结果转换发生异常[500]".
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        // For a transport failure the message comes from the inherited getMsg.
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                // The event is posted whatever the failure type; a type not listed in the switch
                // leaves the message as "".
                postEvent(event);
            }
        });
    }

    /**
     * 货主修改城内订单
     *
     * @param params params
     */
    public void sendUpdateInnerOrder(V3_UpdateInnerOrderParams params) {
        // Editing an inner order sends the caller's params unchanged; no GPS fields are set here,
        // unlike when an order is added.
        showOriginalProgress();// 显示对话框
        // Pending requests are cancelled before the update is sent, in the same way as for adds.
        RequestManager.cancelAllRequests(mContext);

        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "货主修改城内订单   请求参数:   " + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V3_UpdateInnerOrderResponse>() {
            @Override
            public Class<V3_UpdateInnerOrderResponse> getResponseClazz() {
                return V3_UpdateInnerOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_UpdateInnerOrderResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendUpdateInnerOrder onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();// 取消对话框
                // The update success event carries the order id and the server message but no
                // version.
                postEvent(new V3_UpdateInnerOrderEvent(true, response.getResult().getOrderId(), response.getErrorMsg()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendUpdateInnerOrder onGlobalFailure..." + failureType);
                dismissOriginalProgress();// 取消对话框
                // The failure event starts with empty id and message, and the switch supplies the
                // text.
                V3_UpdateInnerOrderEvent event = new V3_UpdateInnerOrderEvent(false, "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 获取城内订单详情
     *
     * @param orderId order_id
     * @param tag     tag
     */
    public void sendGetInnerOrderDetail(String orderId, final String tag) {
        // The detail fetch does not cancel other requests, so it can run alongside a pending add
        // or update from the same context.
        showOriginalProgress();// 显示对话框
        // The order id passes straight into the params constructor with no check.
        V3_GetInnerOrderDetailParams params = new V3_GetInnerOrderDetailParams(orderId);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "货主获取城内订单 详情  请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_GetInnerOrderDetailResponse>() {
            @Override
            public Class<V3_GetInnerOrderDetailResponse> getResponseClazz() {
                return V3_GetInnerOrderDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetInnerOrderDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendGetInnerOrderDetail onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // Success wraps the whole parsed response together with the caller's tag; the same
                // tag also goes into the failure event, so a receiver can match either event to
                // its request.
                postEvent(new V3_GetInnerOrderDetailEvent(true, response.getErrorMsg(), response, tag));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendGetInnerOrderDetail onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The tag is set on the failure event at construction, before the switch sets the
                // message.
                V3_GetInnerOrderDetailEvent event = new V3_GetInnerOrderDetailEvent(false, "", tag);

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 货主新增城际订单
     *
     * @param params params
     */
    public void sendAddOuterOrder(V3_AddOuterOrderParams params) {
        // The outer-order add follows sendAddInnerOrder step for step and differs only in its GPS
        // remarks and response fields.
        showOriginalProgress();// 显示对话框
        RequestManager.cancelAllRequests(mContext);

        // The same snapshot check as inner orders decides between blank GPS fields and real
        // location data.
        if (CMemoryData.getLocDetailUsedToRedPacket() == null) {
            params.getParameter().setGpsAddressCityId("");
            params.getParameter().setGpsLongitude("");
            params.getParameter().setGpsLatitude("");
            params.getParameter().setGpsDetail("");
            // This failure remark names outer-order publishing, which keeps the two flows apart in
            // what is sent.
            params.getParameter().setGpsRemark("定位失败(发布城际订单)");
        } else {
            params.getParameter().setGpsAddressCityId(AreaDataDict.getThirdCityIdOrSecondCityId());
            params.getParameter().setGpsLongitude("" + CMemoryData.getLocDetail().getLng());
            params.getParameter().setGpsLatitude("" + CMemoryData.getLocDetail().getLat());
            params.getParameter().setGpsDetail(AreaDataDict.getaddress());
            // The success remark for a located outer-order publish.
            params.getParameter().setGpsRemark("发布城际订单");
        }

        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "货主新增城际订单           请求参数:   " + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V3_AddOuterOrderResponse>() {
            @Override
            public Class<V3_AddOuterOrderResponse> getResponseClazz() {
                return V3_AddOuterOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_AddOuterOrderResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendAddOuterOrder onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();

                // Beyond the id, version and message, the outer-order reply also puts the red bag
                // amount and the red bag flag into the event.
                postEvent(new V3_addOuterOrderEvent(true, response.getResult().getOrderId(), response.getResult().getVersion(), response.getErrorMsg(),
                        response.getResult().getRedBagAmt(), response.getResult().getIsExistRedBag()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendAddOuterOrder onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // All five string fields start empty; only the message and msgId are filled on
                // failure.
                V3_addOuterOrderEvent event = new V3_addOuterOrderEvent(false, "", "", "", "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 货主修改城际订单
     *
     * @param params params
     */
    public void sendUpdateOuterOrder(V3_UpdateOuterOrderParams params) {
        // Editing an outer order cancels pending requests, sends the params unchanged and adds no
        // GPS data.
        showOriginalProgress();// 显示对话框
        RequestManager.cancelAllRequests(mContext);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "货主修改城际订单   请求参数:   " + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V3_UpdateOuterOrderResponse>() {
            @Override
            public Class<V3_UpdateOuterOrderResponse> getResponseClazz() {
                return V3_UpdateOuterOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_UpdateOuterOrderResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendUpdateOuterOrder onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // Success reports the order id and the server message, in the same shape as the
                // inner-order update.
                postEvent(new V3_UpdateOuterOrderEvent(true, response.getResult().getOrderId(), response.getErrorMsg()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendUpdateOuterOrder onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The failure event starts empty and the switch below fills in the message.
                V3_UpdateOuterOrderEvent event = new V3_UpdateOuterOrderEvent(false, "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 获取城际订单详情
     *
     * @param orderId order_id
     * @param tag     tag
     */
    public void sendGetOuterOrderDetail(String orderId, final String tag) {
        // The outer detail fetch mirrors sendGetInnerOrderDetail: no cancel, and the tag goes into
        // both events.
        showOriginalProgress();// 显示对话框
        V3_GetOuterOrderDetailParams params = new V3_GetOuterOrderDetailParams(orderId);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "货主获取城际订单 详情  请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_GetOuterOrderDetailResponse>() {
            @Override
            public Class<V3_GetOuterOrderDetailResponse> getResponseClazz() {
                return V3_GetOuterOrderDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetOuterOrderDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendGetOuterOrderDetail onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // The whole response goes into the event, so the receiver reads the detail fields
                // from it.
                postEvent(new V3_GetOuterOrderDetailEvent(true, response.getErrorMsg(), response, tag));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendGetOuterOrderDetail onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The tag rides along on failure too.
                V3_GetOuterOrderDetailEvent event = new V3_GetOuterOrderDetailEvent(false, "", tag);

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 货主版选择订单时,验证订单状态使用
     *
     * @param orderId order_id
     */
    public void JudgeOrderStatus(String orderId) {
        // The status check reports only success or failure; it parses into plain BaseResponse
        // because no result body is read.
        showOriginalProgress();// 显示对话框
        V3_JudgeOrderStatusParams params = new V3_JudgeOrderStatusParams(orderId);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "货主版选择订单时,验证订单状态使用 请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        // BaseResponse serves as both the type argument and the parse class, so only the error
        // message and error code are available.
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "JudgeOrderStatus onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // A passed check carries just the server message; the order status itself is not
                // copied into the event.
                postEvent(new V3_JudgeOrderStatusEvent(true, response.getErrorMsg()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "JudgeOrderStatus onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // A failed check keeps an empty message until the switch sets one.
                V3_JudgeOrderStatusEvent event = new V3_JudgeOrderStatusEvent(false, "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param userIds 用户id
     */
    public void requestGetUsersInfo(String userIds) {
        // userIds is a single string handed unchanged to the params constructor, so any joining of
        // several ids is left to the caller.
        showOriginalProgress();
        V3_GetUsersInfoParams params = new V3_GetUsersInfoParams(userIds);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "获取用户信息 请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_GetUsersInfoResponse>() {
            @Override
            public Class<V3_GetUsersInfoResponse> getResponseClazz() {
                return V3_GetUsersInfoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetUsersInfoResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetUsersInfo onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // Success passes the user info from the result along with the server message.
                postEvent(new V3_GetUsersInfoEvent(true, response.getErrorMsg(), response.getResult().getUserInfo()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetUsersInfo onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The failure event carries no user info.
                V3_GetUsersInfoEvent event = new V3_GetUsersInfoEvent(false, "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 货主版，发布订单
     *
     * @param orderId orderId
     * @param version 版本号
     */
    public void requestReleaseOrder(String orderId, String version) {
        // Releasing an order needs both the order id and its version, which are written into the
        // nested parameter object and not passed through a constructor.
        showOriginalProgress();
        V3_ReleaseOrderParams params = new V3_ReleaseOrderParams();
        // getParameter returns the nested object that the two setters below fill before the
        // request is sent.
        V3_ReleaseOrderParams.Parameter parameter = params.getParameter();
        parameter.setOrderId(orderId);
        parameter.setVersion(version);
        // The log line has no label, unlike most request logs in this class.
        Logger.i("TTT", new Gson().toJson(params));

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_ReleaseOrderResponse>() {
            @Override
            public Class<V3_ReleaseOrderResponse> getResponseClazz() {
                return V3_ReleaseOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_ReleaseOrderResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestReleaseOrder onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // Success returns the order id and version read back from the server result, not
                // the values that were passed in.
                postEvent(new V3_ReleaseOrderEvent(true, response.getErrorMsg(), response.getResult().getOrderId(), response.getResult().getVersion()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestReleaseOrder onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // A failed release carries no order id or version.
                V3_ReleaseOrderEvent event = new V3_ReleaseOrderEvent(false, "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 货主修改支付方式
     *
     * @param params params
     * @param tag    tag
     */
    public void sendUpdatePayStyle(V3_UpdatePayStyleParams params, final String tag) {
        // Changing the pay style cancels pending requests and sends the caller's params, and the
        // caller's tag goes into both events.
        showOriginalProgress();// 显示对话框
        RequestManager.cancelAllRequests(mContext);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "货主修改支付方式   请求参数:   " + new Gson().toJson(params));
        // The pay-style reply is parsed only as BaseResponse, so success carries just the message
        // and the tag.
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendUpdatePayStyle onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // The tag is handed back unchanged so the receiver can tell which update this
                // reply answers.
                postEvent(new V3_UpdatePayStyleEvent(true, response.getErrorMsg(), tag));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendUpdatePayStyle onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The failure event takes two empty strings before the tag; the switch then fills
                // in the message.
                V3_UpdatePayStyleEvent event = new V3_UpdatePayStyleEvent(false, "", "", tag);

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 获取 托管运费
     *
     * @param orderId       订单id
     * @param orderVersion  订单 version
     * @param tokenObj tokenObj
     */
    public void requestTrusteeshipFreightFee(String orderId, String orderVersion, final Object tokenObj) {
        // The fee request gets the same GPS stamping as order creation, but fills the fields after
        // building params from the order id and version.
        showOriginalProgress();
        V3_TrusteeshipFreightFeeParams params = new V3_TrusteeshipFreightFeeParams(orderId, orderVersion);
        // A missing red-packet location snapshot sends empty GPS fields.
        if (CMemoryData.getLocDetailUsedToRedPacket() == null) {
            params.getParameter().setGpsAddressCityId("");
            params.getParameter().setGpsDetail("");
            params.getParameter().setGpsLatitude("");
            params.getParameter().setGpsLongitude("");
            // This remark marks a location failure during the escrow freight step.
            params.getParameter().setGpsRemark("定位失败（托管运费）");
        } else {
            params.getParameter().setGpsAddressCityId(AreaDataDict.getThirdCityIdOrSecondCityId());
            params.getParameter().setGpsDetail(AreaDataDict.getaddress());
            params.getParameter().setGpsLatitude(CMemoryData.getLocDetail().getLat() + "");
            params.getParameter().setGpsLongitude(CMemoryData.getLocDetail().getLng() + "");
            // This remark is for the located case of the escrow freight step.
            params.getParameter().setGpsRemark("托管运费");
        }
        // The JSON is built after the GPS fields are set, so the log shows them.
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "托管运费 请求参数:   " + requestJson);

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_TrusteeshipFreightFeeResponse>() {
            @Override
            public Class<V3_TrusteeshipFreightFeeResponse> getResponseClazz() {
                return V3_TrusteeshipFreightFeeResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_TrusteeshipFreightFeeResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestTrusteeshipFreightFee onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // Success wraps the whole fee response with the server message.
                V3_TrusteeshipFreightFeeEvent event = new V3_TrusteeshipFreightFeeEvent(true,response.getErrorMsg() ,response);
                // tokenObj is attached to the success event unchanged so the receiver can match it
                // to this call.
                event.setTokenObj(tokenObj);
                postEvent(event);
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestTrusteeshipFreightFee onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                V3_TrusteeshipFreightFeeEvent event = new V3_TrusteeshipFreightFeeEvent(false , "");
                // tokenObj is set before the switch, so every failure type also carries it.
                event.setTokenObj(tokenObj);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 货主版获取订单明细(成交后)
     *
     * @param orderId 订单id
     * @param tokenObj token
     */
    public void requestGetTradedOrderInfoDetail(String orderId, final Object tokenObj) {
        // The traded-order detail fetch takes an opaque tokenObj and returns it unchanged in both
        // events.
        showOriginalProgress();

        V3_GetTradedOrderInfoDetailParams params = new V3_GetTradedOrderInfoDetailParams(orderId);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "货主版获取订单明细(成交后)  请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_GetTradedOrderInfoDetailResponse>() {
            @Override
            public Class<V3_GetTradedOrderInfoDetailResponse> getResponseClazz() {
                return V3_GetTradedOrderInfoDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetTradedOrderInfoDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetTradedOrderInfoDetail onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // Success wraps the whole parsed response.
                V3_GetTradedOrderInfoDetailEvent event = new V3_GetTradedOrderInfoDetailEvent(true, response.getErrorMsg(), response);
                // The token lets a receiver that has several detail requests in flight match this
                // reply to its own request.
                event.setTokenObj(tokenObj);
                postEvent(event);
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetTradedOrderInfoDetail onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                V3_GetTradedOrderInfoDetailEvent event = new V3_GetTradedOrderInfoDetailEvent(false, "");
                // The same token goes on the failure event before the message is chosen.
                event.setTokenObj(tokenObj);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 创建前往订单支付中心的orderinfo
     */
    public OrderInfo createTransportFeeOrderInfo(String billNo, String freightFee, String splitinfo, V4_GetOrderInfoDetailResponse.Result data, String createTime) {
        // No request is sent here: the wallet OrderInfo is built locally from the caller's values
        // and the fetched order detail.
        OrderInfo oi = new OrderInfo();

        oi.setBusinessOrderId(billNo);// 订单id
        // The transport order id is the serial number taken from the detail data, separate from
        // the business id passed in.
        oi.setTransportOrderId(data.getSerialNo());// 运单id

        // The amount comes from the freightFee argument, not from data.getFreightFee(), which the
        // confirm-payment builder below uses.
        oi.setOrderMoney(freightFee);
        // The remark text is built by getWalletOrderInfoRemark from the route, truck length,
        // weight or volume, and goods name.
        oi.setReMark(getWalletOrderInfoRemark(data));
        oi.setTransactionType("1");// 1代表货主支付运费

        // The payee's photo URL, photo key, name and mobile all come from the driver fields of the
        // detail data.
        oi.setHeadImgUrl(data.getDriverIconURL());// 照片地址
        oi.setHeadImgKey(data.getDriverIconKey());
        oi.setUseName(data.getDriverName());
        oi.setUseMobile(data.getDriverMobile());
        // The creation time is formatted for display before it is stored.
        oi.setCreateTime(DisplayUtils.getCommonDateDisplay(createTime));// 订单创建时间

        oi.setType("1");// 1代表 支付   2代表转账
        oi.setSuccFlag("1");// 1成功 0 失败
        // The notify URL and payment order id start empty.
        oi.setNotifyUrl("");
        oi.setPaymentOrderId("");
        // TimeUtils.GetDateAdd receives 2 and the pattern, and the result becomes the expiry time
        // text.
        oi.setExpireTime(TimeUtils.GetDateAdd(2, "yyyy-MM-dd HH:mm:ss"));
        // splitinfo passes through unchanged.
        oi.setSplitinfo(splitinfo);

        // The payer id is read from the current login result, so this builder needs a logged-in
        // user in CMemoryData.
        oi.setOutUserId(CMemoryData.getLoginResult().getUserId());// 付款者id（本人）
        // The payee is the driver of the order.
        oi.setInUserId(data.getDriverId());// 收款者id

        return oi;
    }

    /**
     * 创建【确认货款】的PaymentOrderInfo
     */
    public PaymentOrderInfo createSureGoodsPaymentOrderInfo(String billNo, V4_GetOrderInfoDetailResponse.Result data) {
        // The confirm-goods payment record is built locally with no request, using the business id
        // and the freight fee from the detail data.
        PaymentOrderInfo paymentOrderInfo = new PaymentOrderInfo();
        paymentOrderInfo.setBusinessOrderId(billNo);
        paymentOrderInfo.setPaymentOrderId("");
        // Here the amount is the detail's freight fee, unlike the transport-fee builder, which
        // takes it as an argument.
        paymentOrderInfo.setOrderMoney(data.getFreightFee());

        // The confirm type is fixed at "2"; nothing in this class sets another value.
        paymentOrderInfo.setConfirmType("2");
        paymentOrderInfo.setSuccFlag("1");// 1成功   0失败
        // The result message starts empty.
        paymentOrderInfo.setResultMsg("");
        return paymentOrderInfo;
    }


    /**
     * The remark is built as departure + "至" + destination + "，" + truck length + "、" + weight or
     * volume + goods name + "的运费".
     */
    private String getWalletOrderInfoRemark(V4_GetOrderInfoDetailResponse.Result data) {
        StringBuilder sBuilder = new StringBuilder();
        String departure = data.getDepartContactsAddress();
        String destination = data.getDestinationContactsAddress();
        // Both the weight and volume texts are formatted up front, but only one of them is used.
        String weight = DisplayUtils.getWeightDisplay(data.getWeight());
        String volume = DisplayUtils.getVolumeDisplay(data.getVolume());
        // Concatenating with "" turns the truck length name into a String.
        String truckLength = "" + data.getTruckLengthName();
        // The weight is parsed with a fallback of 0.0, and that number alone decides which measure
        // is shown.
        double i_weight = FormatUtils.strToDouble(data.getWeight(), 0.0);
        sBuilder.append(departure);
        sBuilder.append("至");
        sBuilder.append(destination);
        sBuilder.append("，");
        sBuilder.append(truckLength);
        sBuilder.append("、");
        // A weight of 0 or less shows the volume instead: weight "0" with volume "12" uses the
        // volume text, while weight "3.5" uses the weight text.
        if (i_weight <= 0) {
            sBuilder.append(volume);
        } else {
            sBuilder.append(weight);
        }
        // The goods name follows the measure directly with no separator.
        sBuilder.append(data.getGoodsName());
        sBuilder.append("的运费");

        return sBuilder.toString();
    }

    /**
     * 货主版获取订单明细接口
     *
     * @param orderId 订单id
     * @param tokenObj token
     */
    public void requestGetOrderInfoDetail(String orderId, final Object tokenObj) {
        // The general order-detail fetch returns tokenObj in its events and also posts the
        // inherited refresh overloads.
        showOriginalProgress();

        V4_GetOrderInfoDetailParams params = new V4_GetOrderInfoDetailParams(orderId);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "货主版获取订单明细请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V4_GetOrderInfoDetailResponse>() {
            @Override
            public Class<V4_GetOrderInfoDetailResponse> getResponseClazz() {
                return V4_GetOrderInfoDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V4_GetOrderInfoDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetOrderInfoDetail onSuccessParsed...");
                Logger.i("TTT", "" + responseString);
                dismissOriginalProgress();
                // The event class comes from the common model package, unlike the shipper events
                // used elsewhere.
                V4_GetOrderInfoDetailEvent event = new V4_GetOrderInfoDetailEvent(true, response.getErrorMsg(),response);
                event.setTokenObj(tokenObj);
                postEvent(event);
                // After the detail event, the two-argument overload is posted with false and "",
                // the same as after the truck type list.
                postEvent(false,"");
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetOrderInfoDetail onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                V4_GetOrderInfoDetailEvent event = new V4_GetOrderInfoDetailEvent(false,"");
                // The token is attached before the switch, so every failure carries it.
                event.setTokenObj(tokenObj);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        // For transport failures the three-argument overload is posted with true
                        // and the uri before the detail event itself.
                        postEvent(true,"",uri);
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 获取-浏览记录
     */
    public void requestGetOrderViewed(String orderId,String page,String queryTime){
        // Whether this is a first-page load decides the dialog, the handling of the dialog in the
        // callbacks, and the refresh-overload posts.
        final boolean isRefresh ;
        // Only the exact string "1" counts as the first page: "01" or " 1" do not, and a null page
        // throws on equals.
        isRefresh = page.equals("1");
        if (isRefresh){
            // Later pages load without the blocking dialog.
            showOriginalProgress();// 显示对话框
        }

        // The order id, page and query time go into the params unchanged.
        V5_OwnerOrderViewedParams params = new V5_OwnerOrderViewedParams(orderId, page,queryTime);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "货主版订单详情中   订单浏览记录请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V5_OwnerOrderViewedResponse>() {
            @Override
            public Class<V5_OwnerOrderViewedResponse> getResponseClazz() {
                return V5_OwnerOrderViewedResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                // Dismissal is guarded the same way as showing, so later pages never touch the
                // dialog.
                if (isRefresh){
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V5_OwnerOrderViewedResponse response, String responseString, String uri) {
                if (isRefresh){
                    dismissOriginalProgress();
                }

                Logger.i("TTT", "requestGetOrderViewed onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());

                // The success event carries the reply's date, whether this was a first-page load,
                // the user list and the view count, letting the receiver decide whether to replace
                // or append.
                V5_OwnerOrderViewedEvent event = new V5_OwnerOrderViewedEvent(response.getDate(), true,isRefresh,
                        response.getviewCallUserVos(),response.getViewCount());
                postEvent(event);
                // The false overload is posted only after a first-page load.
                if (isRefresh){
                    postEvent(false,"");
                }
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                // The failure path dismisses the dialog only for first-page loads, matching the
                // show.
                if (isRefresh){
                 dismissOriginalProgress();
                }
                Logger.i("TTT", "requestGetOrderViewed onGlobalFailure...");
                // The failure event is built with false, false, null and "" before the message is
                // chosen.
                V5_OwnerOrderViewedEvent event = new V5_OwnerOrderViewedEvent(false,false,null,"");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        // Unlike the order requests, this failure path sets only the message and
                        // never msgId.
                        event.setMsg(response.getErrorMsg());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        // The three-argument overload is posted only for a transport failure on
                        // the first page.
                        if (isRefresh){
                            postEvent(true,"",uri);
                        }
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }
                // The failure event is posted for every page.
                postEvent(event);
            }
        });
    }

    /**
     * 获取-通话记录
     */
    public void requestGetOrderCalled(String orderId,String page,String queryTime){
        // The call records use the same first-page rule as the view records: only page "1" shows
        // the dialog and posts refresh overloads.
        final boolean isRefresh ;
        isRefresh = page.equals("1");
        if (isRefresh){
            showOriginalProgress();// 显示对话框
        }

        // Separate params and response classes are used for call records.
        V5_OwnerOrderCalledParams params = new V5_OwnerOrderCalledParams(orderId, page,queryTime);
        String requestJson = new Gson().toJson(params);
        Logger.i("TTT", "货主版订单详情中   订单通话记录请求参数:   " + requestJson);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V5_OwnerOrderCalledResponse>() {
            @Override
            public Class<V5_OwnerOrderCalledResponse> getResponseClazz() {
                return V5_OwnerOrderCalledResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                if (isRefresh){
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V5_OwnerOrderCalledResponse response, String responseString, String uri) {
                if (isRefresh){
                    dismissOriginalProgress();
                }

                Logger.i("TTT", "requestGetOrderCalled onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());

                // This event takes the call count where the view-record event takes the view
                // count, and otherwise has the same fields.
                V5_OwnerOrderCalledEvent event = new V5_OwnerOrderCalledEvent(response.getDate(), true,isRefresh,
                        response.getviewCallUserVos(),response.getCallCount());
                postEvent(event);
                if (isRefresh){
                    // The refresh overload follows a successful first-page load only.
                    postEvent(false,"");
                }
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                if (isRefresh){
                    dismissOriginalProgress();
                }
                Logger.i("TTT", "requestGetOrderCalled onGlobalFailure...");
                // The failure event is built with the same four values as the view-record one.
                V5_OwnerOrderCalledEvent event = new V5_OwnerOrderCalledEvent(false,false,null,"");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        // A first-page transport failure posts the three-argument overload before
                        // the failure event.
                        if (isRefresh){
                            postEvent(true,"",uri);
                        }
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }

    /**
     * 货主V220新增订单
     * @param params params
     */
    public void sendAddOrderV4(V4_AddOrderParams params) {
        // This add does not cancel pending requests, unlike the inner and outer adds.
        showOriginalProgress(); // 显示对话框

        // The GPS fields are filled by the same snapshot check as the other add methods.
        if (CMemoryData.getLocDetailUsedToRedPacket() == null) {
            params.getParameter().setGpsAddressCityId("");
            params.getParameter().setGpsLongitude("");
            params.getParameter().setGpsLatitude("");
            params.getParameter().setGpsDetail("");
            // The failure remark names this add path.
            params.getParameter().setGpsRemark("定位失败(发布订单v220)");
        } else {
            params.getParameter().setGpsAddressCityId(AreaDataDict.getThirdCityIdOrSecondCityId());
            params.getParameter().setGpsLongitude("" + CMemoryData.getLocDetail().getLng());
            params.getParameter().setGpsLatitude("" + CMemoryData.getLocDetail().getLat());
            params.getParameter().setGpsDetail(AreaDataDict.getaddress());
            // The success remark for a located publish through this path.
            params.getParameter().setGpsRemark("发布订单v220");
        }

        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "货主新增订单220           请求参数:   " + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V4_AddOrderResponse>() {
            @Override
            public Class<V4_AddOrderResponse> getResponseClazz() {
                return V4_AddOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V4_AddOrderResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendAddOrderV4 onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();
                // The success event carries the order id and message, with no version or red bag
                // fields.
                postEvent(new V4_addOrderEvent(true, response.getResult().getOrderId(), response.getErrorMsg()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendAddOrderV4 onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The failure event starts with empty id and message.
                V4_addOrderEvent event = new V4_addOrderEvent(false, "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 货主修改订单V4(v220)
     *
     * @param params params
     */
    public void sendUpdateOrderV4(V4_UpdateOrderParams params) {
        // This update has no cancel step and no GPS stamping; the params are sent as given.
        showOriginalProgress();// 显示对话框
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "货主修改订单220           请求参数:   " + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V4_UpdateOrderResponse>() {
            @Override
            public Class<V4_UpdateOrderResponse> getResponseClazz() {
                return V4_UpdateOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V4_UpdateOrderResponse response, String responseString, String uri) {
                Logger.i("TTT", "sendUpdateOrderV4 onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                dismissOriginalProgress();// 取消对话框
                // Success reports the returned order id and the server message.
                postEvent(new V4_UpdateOrderEvent(true, response.getResult().getOrderId(), response.getErrorMsg()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendUpdateOrderV4 onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // The failure event keeps empty id and message until the switch fills the message.
                V4_UpdateOrderEvent event = new V4_UpdateOrderEvent(false, "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                postEvent(event);
            }
        });
    }

    /**
     * 常发货源列表
     */
    public void getOftenGoodsListData(String page,String queryTime,boolean isRefresh){
        // Here the caller passes isRefresh explicitly instead of it being derived from page, so
        // the dialog and refresh overloads follow that flag whatever the page number is.
        if (isRefresh){
            showOriginalProgress();
        }

        // The page and query time are written into the nested parameter before the request is
        // built.
        V4_GetOftenGoodsParams params = new V4_GetOftenGoodsParams();
        V4_GetOftenGoodsParams.Parameter parameter = params.getParameter();
        parameter.setPage(page);
        parameter.setQueryTime(queryTime);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "常发货源  请求参数:   " + new Gson().toJson(params));
        // The copy gives the anonymous handler a final local to read.
        final boolean finalIsRefresh = isRefresh;
        req.request(new JsonHttpResponseHandler<V4_OftenGoodsResponse>() {
            @Override
            public Class<V4_OftenGoodsResponse> getResponseClazz() {
                return V4_OftenGoodsResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                // The dialog is dismissed only when it was shown for a refresh.
                if (finalIsRefresh){
                dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V4_OftenGoodsResponse response, String responseString, String uri) {
                Logger.i("TTT", "getOftenGoodsListData onSuccessParsed...");
                Logger.i("TTT", "" + responseString.toString());
                Logger.i("TTT", "response++++++++++++++++++++++ = " + response.toString());


                if (finalIsRefresh){
                    dismissOriginalProgress();
                }
                // The success event carries the refresh flag, the often-used goods list and the
                // reply date, so the receiver can tell a replace from an append.
                postEvent(new V4_OftenGoodsEvent(true, finalIsRefresh, response.getMyOftenGoodsList(),response.getDate()));
                // The false overload follows a refresh only.
                if (finalIsRefresh) {
                    postEvent(false, "");
                }
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "getOftenGoodsListData onGlobalFailure..." + failureType);
                if (finalIsRefresh){
                    dismissOriginalProgress();
                }

                // The failure event keeps the refresh flag so the receiver knows which load
                // failed.
                V4_OftenGoodsEvent event = new V4_OftenGoodsEvent(false, finalIsRefresh);

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        // This log writes the literal text rather than the server message.
                        Logger.i("oye","response.getErrorMsg()");
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        event.setMsg(getMsg(uri, statusCode));
                        // A transport failure during a refresh also posts the three-argument
                        // overload.
                        if (finalIsRefresh) {
                            postEvent(true, "", uri);
                        }
                        break;
                    case EMPTY_RESPONSE://空数据
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                }

                // The failure event is posted whether or not this was a refresh.
                postEvent(event);


            }
        });
    }


    /**
     * 领取红包（v220）
     */
    public void GetRedPacketV4(String orderid, final Activity activity) {
        // No progress dialog is shown and no requests are cancelled; the outcome is a page launch
        // or a dialog, not an event.
        V4_GetRedPacketParams params = new V4_GetRedPacketParams();
        V4_GetRedPacketParams.Parameter parameter = params.getParameter();
        parameter.setOrderId(orderid);
        // The request still uses mContext, while the dialog case below uses the activity passed
        // in.
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "获取红包信息220           请求参数:   " + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V4_GetRedPacketResponse>() {
            @Override
            public Class<V4_GetRedPacketResponse> getResponseClazz() {
                return V4_GetRedPacketResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // onSuccess only delegates, because there is no dialog to close.
                super.onSuccess(statusCode, headers, responseBytes);

            }

            @Override
            public void onSuccessParsed(V4_GetRedPacketResponse response, String responseString, String uri) {
                Logger.i("TTT", "GetRedPacketV4 onSuccessParsed...");
                Logger.i("TTT", "" + response.toString());

                // Both fields are read from the result with no null check on getResult().
                String isExistRedBag = response.getResult().getIsExistRedBag();
                String redBagAmt = response.getResult().getRedBagAmt();

                // A blank flag skips both branches, so nothing is shown.
                if (!StringUtils.isBlank(isExistRedBag)) {
                    // Flag "1" opens the red bag page only when an amount is present; "1" with a
                    // blank amount does nothing.
                    if (isExistRedBag.equals("1")) {
                        if (!StringUtils.isBlank(redBagAmt)) {
                            // The page is started from the application instance rather than from
                            // the activity argument.
                            Intent t = new Intent(App.getInstance(), V3_RedBagWebViewActivity.class);
                            // The whole response is put into the intent under "redbag", so its
                            // class must be a type Intent extras accept.
                            t.putExtra("redbag", response);
                            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started
                            // from a non-Activity context such as the application.
                            t.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getInstance().startActivity(t);
                        }
                    } else if (isExistRedBag.equals("2")) {
                        CommonUtils.showNeedBindDialog(activity);
                    }
                }
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "GetRedPacketV4 onGlobalFailure..." + failureType);
                // The failure text is built only for logging; no toast is shown and no event is
                // posted.
                String s = "";
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT://解析成功 但是返回错误结果
                        s = response.getErrorMsg();
                        break;
                    case PARSE_EXCEPTION://解析过程发生异常
                        s = ("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    case REQUEST_FAILURE://请求失败
                        s = getMsg(uri, statusCode);
                        break;
                    case EMPTY_RESPONSE://空数据
                        s = ("返回失败[" + statusCode + "]");
                        break;
                }
                // The only visible effect of a failure is this log line.
                Logger.i("TTT", "GetRedPacketV4 onGlobalFailure..." + s);
            }
        });
    }

    /**
     * 按订单状态打开进行中订单的详情页：1-4 待成交，5 待支付，6-7 承运中；isInner 为 "1" 时打开城内(CN)页面，
     * 其余打开城际(CJ)页面。页面按类名查找（与推送、托管列表的跳转相同）。
     */
    public void onOrderInfoClick(String status, String isInner, String orderId) {
        // Both strings are parsed with FormatUtils.strToInt and a fallback of 0; the status picks
        // the page group and isInner picks between the CN and CJ pages.
        int orderState = FormatUtils.strToInt(status, 0);
        // Only a value that parses to 1 counts as inner; "0", "2" or an unparseable string give
        // the CJ page.
        boolean inner = FormatUtils.strToInt(isInner, 0) == 1;
        String name;
        // Statuses 1 to 4 share one page: status "3" with isInner "1" opens
        // V3_OrderInfo_DaiChengJiao_CN_Activity.
        if (orderState >= 1 && orderState <= 4) {
            name = inner ? "V3_OrderInfo_DaiChengJiao_CN_Activity" : "V3_OrderInfo_DaiChengJiao_CJ_Activity";
        } else if (orderState == 5) {
            name = inner ? "V3_OrderInfo_DaiZhiFu_CN_Activity" : "V3_OrderInfo_DaiZhiFu_CJ_Activity";
        } else if (orderState == 6 || orderState == 7) {
            name = inner ? "v3_OrderInfo_ChengYunZhong_CN_Activity" : "V3_OrderInfo_ChengYunZhong_CJ_Activity";
        } else {
            Toaster.showLongToast("订单状态异常！" + orderState);
            return;
        }
        // The simple class name is resolved against the shipper activity package in
        // startOrderInfoActivity.
        startOrderInfoActivity(name, orderId);
    }

    /**
     * 按订单状态打开历史订单的详情页：8、10 待评价，9、11 已评价，12-14 已失效（isInner 为 "1" 时城内页面）。
     */
    public void onHistoryOrderInfoClick(String status, String isInner, String orderId) {
        // History orders use the same parsing and fallback of 0, but only the 12 to 14 range reads
        // the inner flag.
        int orderState = FormatUtils.strToInt(status, 0);
        boolean inner = FormatUtils.strToInt(isInner, 0) == 1;
        String name;
        // Statuses 8 and 10 open the CJ page even when isInner is "1".
        if (orderState == 8 || orderState == 10) {
            name = "V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity";
        } else if (orderState == 9 || orderState == 11) {
            name = "V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity";
        } else if (orderState >= 12 && orderState <= 14) {
            name = inner ? "V3_HistoryOrderInfo_YISHIXIAO_CN_Activity" : "V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity";
        } else {
            Toaster.showLongToast("订单状态异常！" + orderState);
            return;
        }
        startOrderInfoActivity(name, orderId);
    }

    /**
     * The name is resolved to a class at runtime, so a name that does not match an existing class
     * fails only when the page is opened.
     */
    private void startOrderInfoActivity(String simpleName, String orderId) {
        Class<?> clazz;
        try {
            // The package prefix is fixed, so only activities in com.weldelio.shipper.ui.activity
            // can be reached this way.
            clazz = Class.forName("com.weldelio.shipper.ui.activity." + simpleName);
        } catch (ClassNotFoundException e) {
            // An unknown class name is printed and the method returns without opening a page or
            // telling the user.
            e.printStackTrace();
            return;
        }
        // InfoExtra carries only the order id to the opened page.
        InfoExtra extra = new InfoExtra(orderId);
        // The activity is checked first, so it wins when both fields are set.
        if (baseActivity != null) {
            baseActivity.startActivityWithData(clazz, extra);
        } else if (baseFragment != null) {
            baseFragment.startActivityWithData(clazz, extra);
        }
    }

}
