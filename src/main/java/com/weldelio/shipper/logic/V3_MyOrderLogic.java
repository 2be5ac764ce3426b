/*
 * Wraps six shipper order calls: my orders, history orders, rush-order and bidding-order lists,
 * confirming a deal and cancelling one. Each method builds a params object, logs it as JSON, sends
 * it through a CommonRequest and answers only by posting events; none returns a value. Each
 * request gets an anonymous JsonHttpResponseHandler whose onSuccess, onSuccessParsed and
 * onGlobalFailure hide the progress indicator shown at the start and turn the outcome into a
 * success or failure event. The four list calls treat page "1" as a refresh, which adds extra
 * postEvent calls on success and on request failure. Every failure handler shares one pattern: a
 * failure event whose message is chosen by the FailureType.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.model.event.MyHistoryOrderListEvent;
import com.weldelio.shipper.model.event.MyOrderListEvent;
import com.weldelio.shipper.model.event.V3_BiddingOrderListEvent;
import com.weldelio.shipper.model.event.V3_CancelDealEvent;
import com.weldelio.shipper.model.event.V3_DetermineConcludeEvent;
import com.weldelio.shipper.model.event.V3_RushOrderListEvent;
import com.weldelio.shipper.net.request.params.MyHistroyOrderListParams;
import com.weldelio.shipper.net.request.params.MyOrderListParams;
import com.weldelio.shipper.net.request.params.V3_CancelDealParams;
import com.weldelio.shipper.net.request.params.V3_DetermineConcludeParams;
import com.weldelio.shipper.net.request.params.V3_GetOwnerBiddingOrderListParams;
import com.weldelio.shipper.net.request.params.V3_GetOwnerRushOrderListParams;
import com.weldelio.shipper.net.response.V3_GetOwnerBiddingOrderListResponse;
import com.weldelio.shipper.net.response.V3_GetOwnerRushOrderListResponse;
import com.weldelio.shipper.net.response.V3_MyHistoryOrderListResponse;
import com.weldelio.shipper.net.response.V3_MyOrderListResponse;

import org.apache.http.Header;

/**
 * Description:  货主订单列表（我的订单、历史订单、可抢单、叫价单），货主确认成交，货主取消成交
 */
public class V3_MyOrderLogic extends BaseLogic {



    /**
     * Passes the context up to BaseLogic; the request methods later read it back as the inherited
     * mContext when building each CommonRequest.
     */
    public V3_MyOrderLogic(Context context) {
        super(context);
    }


    /**
     *  货主 - 我的订单列表，page 为 "1" 时视为刷新
     * @param status 订单状态
     * @param page 页码
     * @param queryTime 查询时间
     */
    public void requestGetMyOrderList(String status, final String page, String queryTime) {

        // Only the exact string "1" counts as a refresh: page "1" gives true, while "2" or "01"
        // give false. A null page throws here, before any progress is shown or any request is
        // sent.
        final boolean isRefresh = page.equals("1");

        // Progress is shown only for refreshes, so loading page 2 or later runs without the
        // indicator.
        if (isRefresh) {
            showOriginalProgress();
        }

        // Status, page and query time go into the params as received; nothing here checks or
        // converts them.
        MyOrderListParams params = new MyOrderListParams(status, page, queryTime);

        CommonRequest mRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        // The method returns right after handing the request over; callers learn the outcome only
        // from the events posted by this handler.
        mRequest.request(new JsonHttpResponseHandler<V3_MyOrderListResponse>() {

            @Override
            public Class<V3_MyOrderListResponse> getResponseClazz() {
                // Names the class the response is parsed into, which is the type onSuccessParsed
                // receives as data.
                return V3_MyOrderListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Runs the base handler's own onSuccess first, then hides progress for refreshes;
                // onSuccessParsed below calls the same dismissal again.
                super.onSuccess(statusCode, headers, responseBody);

                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V3_MyOrderListResponse data, String responseString, String res) {
                Logger.i("TTT", "requestGetMyOrderList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The success event carries the server date, a success flag of true, the refresh
                // flag and the order list, so a receiver can tell a first page from a later one.
                MyOrderListEvent mEvent = new MyOrderListEvent(data.getDate(), true, isRefresh, data.getOrderLists());

                postEvent(mEvent);

                // Only refreshes also post the two-argument event with false and an empty string;
                // for page "2" this step is skipped and only the list event goes out.
                if (isRefresh) {
                    postEvent(false, "");
                }
                
                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String res, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetMyOrderList onGlobalFailure...");
                // Failure hides progress only on refreshes, matching the rule that only refreshes
                // showed it.
                if (isRefresh) {
                    dismissOriginalProgress();
                }

                // Starts as a failure event with no list; the switch only fills in the message. A
                // FailureType outside these four cases leaves the message as the constructor set
                // it.
                MyOrderListEvent mEvent = new MyOrderListEvent(false, false, null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // The response was parsed but flagged as a wrong result, so the message
                        // comes from that parsed response's error text.
                        mEvent.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        // getMsg builds the text from the raw response and status code. On a
                        // refresh the three-argument postEvent with true, an empty string and the
                        // raw response is posted as well, before the failure event below.
                        mEvent.setMsg(getMsg(res, statusCode));
                        if (isRefresh) {
                            postEvent(true, "", res);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        // Example: an empty response with status 200 gives the message 返回失败[200].
                        mEvent.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        // The status code is appended the same way, e.g. status 500 gives
                        // 返回结果转换发生异常[500].
                        mEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                // Posted for every failure type, always after any refresh-only event from the
                // switch.
                postEvent(mEvent);
            }
        });
    }

    /**
     *  货主 - 历史订单列表，page 为 "1" 时视为刷新
     * @param status 订单状态
     * @param page 页码
     * @param queryTime 查询时间
     */
    public void requestGetMyHistoryOrderList(String status, final String page, String queryTime) {

        // Same refresh rule as requestGetMyOrderList: only page "1" shows progress and triggers
        // the extra events.
        final boolean isRefresh = page.equals("1");

        if (isRefresh) {
            showOriginalProgress();
        }

        // Only the params, response class and event type differ from requestGetMyOrderList;
        // progress handling, event order and failure messages follow the same steps.
        MyHistroyOrderListParams params = new MyHistroyOrderListParams(status, page, queryTime);

        CommonRequest mRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        mRequest.request(new JsonHttpResponseHandler<V3_MyHistoryOrderListResponse>() {

            @Override
            public Class<V3_MyHistoryOrderListResponse> getResponseClazz() {
                return V3_MyHistoryOrderListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);

                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V3_MyHistoryOrderListResponse data, String responseString, String res) {
                Logger.i("TTT", "requestGetMyHistoryOrderList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Built from the same date and order-list getters as the my-order event, with
                // success true and the refresh flag.
                MyHistoryOrderListEvent mEvent = new MyHistoryOrderListEvent(data.getDate(), true, isRefresh, data.getOrderLists());

                postEvent(mEvent);

                if (isRefresh) {
                    // As with my orders, the two-argument event is posted only on a refresh and
                    // after the list event.
                    postEvent(false, "");
                }

                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String res, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetMyHistoryOrderList onGlobalFailure...");
                if (isRefresh) {
                    dismissOriginalProgress();
                }

                // Failure event with no list; the switch below sets its message exactly as in
                // requestGetMyOrderList.
                MyHistoryOrderListEvent mEvent = new MyHistoryOrderListEvent(false, false, null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        mEvent.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        mEvent.setMsg(getMsg(res, statusCode));
                        if (isRefresh) {
                            // Only a refresh posts this extra event on request failure; later
                            // pages report the failure through the list event alone.
                            postEvent(true, "", res);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        mEvent.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        mEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(mEvent);
            }
        });
    }


    /**
     * [货主]可抢单列表 - 查询
     *
     * @param orderId           订单id
     * @param orderByCreateTime 按时间排序
     * @param orderByDistance   按距离排序
     * @param orderByComment    按评价排序
     * @param page              页码
     * @param queryTime         查询时间
     */
    public void requestGetOwnerRushOrderList(String orderId, String orderByCreateTime, String orderByDistance, String orderByComment, final String page, String queryTime) {

        // Unlike the two order lists, progress is shown for every page here, not just refreshes,
        // and both success callbacks dismiss it whatever the page.
        showOriginalProgress();

        // Here isRefresh only decides the extra postEvent calls and the flag carried in the event,
        // not the progress indicator.
        final boolean isRefresh = page.equals("1");

        // Three sort values are sent side by side (time, distance, comment); this method does not
        // check which of them is set.
        V3_GetOwnerRushOrderListParams params = new V3_GetOwnerRushOrderListParams(orderId, orderByCreateTime, orderByDistance, orderByComment, page, queryTime);

        CommonRequest mRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        mRequest.request(new JsonHttpResponseHandler<V3_GetOwnerRushOrderListResponse>() {

            @Override
            public Class<V3_GetOwnerRushOrderListResponse> getResponseClazz() {
                return V3_GetOwnerRushOrderListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetOwnerRushOrderListResponse data, String responseString, String res) {
                Logger.i("TTT", "requestGetOwnerRushOrderList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Besides the date and list, the whole parsed response is passed into the event,
                // giving the receiver its other fields as well.
                V3_RushOrderListEvent mEvent = new V3_RushOrderListEvent(data.getDate(), true, isRefresh, data.getOrderLists(), data);

                postEvent(mEvent);

                if (isRefresh) {
                    // Posted only when page is "1", after the list event.
                    postEvent(false, "");
                }
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String res, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetOwnerRushOrderList onGlobalFailure...");

                // Failure event with no list; its message is filled by the same four-case switch
                // as the order lists.
                V3_RushOrderListEvent mEvent = new V3_RushOrderListEvent(false, false, null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        mEvent.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        mEvent.setMsg(getMsg(res, statusCode));
                        if (isRefresh) {
                            // Only a refresh posts this three-argument event before the failure
                            // event.
                            postEvent(true, "", res);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        mEvent.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        mEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(mEvent);
            }
        });
    }
    /**
     * [货主]获取叫价单列表
     *
     * @param orderId           订单id
     * @param orderByCreateTime 按时间排序
     * @param orderByFee        按运费排序
     * @param orderByComment    按评价排序
     * @param page              页码
     * @param queryTime         查询时间
     */
    public void requestGetOwnerBiddingOrderList(String orderId, String orderByCreateTime, String orderByFee, String orderByComment, final String page, String queryTime) {

        // Mirrors requestGetOwnerRushOrderList: progress for every page, refresh only for page
        // "1", but sorting by fee instead of distance and using bidding params, response and event
        // types.
        showOriginalProgress();

        final boolean isRefresh = page.equals("1");


        V3_GetOwnerBiddingOrderListParams params = new V3_GetOwnerBiddingOrderListParams(orderId, orderByCreateTime, orderByFee, orderByComment, page, queryTime);

        CommonRequest mRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        mRequest.request(new JsonHttpResponseHandler<V3_GetOwnerBiddingOrderListResponse>() {

            @Override
            public Class<V3_GetOwnerBiddingOrderListResponse> getResponseClazz() {
                return V3_GetOwnerBiddingOrderListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetOwnerBiddingOrderListResponse data, String responseString, String res) {
                Logger.i("TTT", "requestGetOwnerBiddingOrderList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Like the rush list, the full parsed response travels with the date and list in
                // the event.
                V3_BiddingOrderListEvent mEvent = new V3_BiddingOrderListEvent(data.getDate(), true, isRefresh, data.getOrderLists(), data);

                postEvent(mEvent);

                if (isRefresh) {
                    postEvent(false, "");
                }
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String res, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetOwnerBiddingOrderList onGlobalFailure...");

                // Failure event with no list; the switch below picks the message by FailureType.
                V3_BiddingOrderListEvent mEvent = new V3_BiddingOrderListEvent(false, false, null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        mEvent.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        mEvent.setMsg(getMsg(res, statusCode));
                        if (isRefresh) {
                            postEvent(true, "", res);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        mEvent.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        mEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(mEvent);
            }
        });
    }

    /**
     * [货主]确认成交，请求中附带当前定位信息
     *
     * @param orderId              货主订单id
     * @param orderVersion         货主订单版本
     * @param preOrderId           预订单id
     * @param preOrderVersion      预订单版本
     * @param aheadFee             预付运费
     * @param isAheadFeeManaged    预付运费是否托管
     * @param deliveryFee          到付运费
     * @param isDeliveryFeeManaged 到付运费是否托管
     * @param backFee              回单运费
     */
    public void requestDetermineConclude(String orderId, String orderVersion, String preOrderId, String preOrderVersion,
                                         String aheadFee, String isAheadFeeManaged, String deliveryFee, String isDeliveryFeeManaged,
                                         String backFee) {

        // No page or refresh logic here: progress is always shown and both success callbacks
        // dismiss it.
        showOriginalProgress();

        V3_DetermineConcludeParams params = new V3_DetermineConcludeParams(orderId, orderVersion, preOrderId, preOrderVersion,
                aheadFee, isAheadFeeManaged, deliveryFee, isDeliveryFeeManaged, backFee);

        // Location is attached to the deal. If getLocDetailUsedToRedPacket is null, every GPS
        // field is set to an empty string and the remark marks a location failure for this deal
        // confirmation; otherwise the fields are filled below.
        if (CMemoryData.getLocDetailUsedToRedPacket() == null) {/// 定位失败
            params.getParameter().setGpsAddressCityId("");
            params.getParameter().setGpsLongitude("");
            params.getParameter().setGpsLatitude("");
            params.getParameter().setGpsDetail("");
            params.getParameter().setGpsRemark("定位失败(确认成交)");
        } else {
            // City id and address come from AreaDataDict, not from the location object.
            params.getParameter().setGpsAddressCityId(AreaDataDict.getThirdCityIdOrSecondCityId());
            // Coordinates are read from getLocDetail and turned into text by appending an empty
            // string, e.g. a longitude of 116.4 becomes "116.4".
            params.getParameter().setGpsLongitude(CMemoryData.getLocDetail().getLng() + "");
            params.getParameter().setGpsLatitude(CMemoryData.getLocDetail().getLat() + "");
            params.getParameter().setGpsDetail(AreaDataDict.getaddress());
            params.getParameter().setGpsRemark("确认成交");
        }

        CommonRequest mRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        // The reply is parsed only as a BaseResponse; no order data comes back from this call.
        mRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse data, String responseString, String res) {
                Logger.i("TTT", "requestDetermineConclude onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // On success the event's message is still taken from the parsed response's
                // error-message field.
                V3_DetermineConcludeEvent mEvent = new V3_DetermineConcludeEvent(true, data.getErrorMsg());

                postEvent(mEvent);
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String res, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestDetermineConclude onGlobalFailure...");

                // Failure events here have no refresh variant, and request failure posts no extra
                // event.
                V3_DetermineConcludeEvent mEvent = new V3_DetermineConcludeEvent(false, null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        mEvent.setMsg(response.getErrorMsg());
                        // For a wrong-result response the server's error code is kept as msgId
                        // alongside the message, so receivers can branch on the code.
                        mEvent.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        mEvent.setMsg(getMsg(res, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        mEvent.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        mEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(mEvent);
            }
        });
    }


    /**
     * [货主]取消成交
     *
     * @param orderId         货主订单id
     * @param orderVersion    货主订单版本
     * @param preOrderId      预订单id
     * @param preOrderVersion 预订单版本
     */
    public void requestCancelDeal(String orderId, String orderVersion, String preOrderId, String preOrderVersion) {

        // Same request and event pattern as requestDetermineConclude, but the params carry no
        // location fields.
        showOriginalProgress();

        V3_CancelDealParams params = new V3_CancelDealParams(orderId, orderVersion, preOrderId, preOrderVersion);

        CommonRequest mRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        mRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse data, String responseString, String res) {
                Logger.i("TTT", "requestCancelDeal onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // As with confirming a deal, the success message comes from the response's
                // error-message field.
                V3_CancelDealEvent mEvent = new V3_CancelDealEvent(true, data.getErrorMsg());

                postEvent(mEvent);
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String res, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestCancelDeal onGlobalFailure...");

                V3_CancelDealEvent mEvent = new V3_CancelDealEvent(false, null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        mEvent.setMsg(response.getErrorMsg());
                        // The error code is stored as msgId only in this case; the other failure
                        // types set just a message.
                        mEvent.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        mEvent.setMsg(getMsg(res, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        mEvent.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        mEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(mEvent);
            }
        });
    }
}
