/*
 * Wraps the server calls behind the goods, bidding, order and fee screens, and formats some of
 * their count labels. Each request method builds a params object and sends it through a
 * CommonRequest with an anonymous JsonHttpResponseHandler. The parsed result or a failure comes
 * back only as an event posted with the inherited postEvent, so callers subscribe instead of
 * reading a return value. Single-action calls open the inherited progress dialog before sending
 * and close it in every callback. Paged list calls share mPageInitQueryTime: page 1 stores the
 * server date, and later pages send it back. The remaining methods build wallet records, colored
 * count text and a combined detail status locally, without any request.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.FeeType;
import com.weldelio.common.model.GoodsDetailInfo;
import com.weldelio.common.model.OrderDetailInfo;
import com.weldelio.common.model.OrderStatusMode;
import com.weldelio.common.model.ShipperInfo;
import com.weldelio.common.model.SingleStatus;
import com.weldelio.common.model.SyncStatus;
import com.weldelio.common.model.event.AcceptDriverProtocolEvent;
import com.weldelio.common.model.event.AlreadyBiddenGoodsEvent;
import com.weldelio.common.model.event.AutoSearchGoodsEvent;
import com.weldelio.common.model.event.GetBiddenDriversEvent;
import com.weldelio.common.model.event.GetOrderDetailEvent;
import com.weldelio.common.model.event.MandateInformationFeeEvent;
import com.weldelio.common.model.event.OrdersManagementEvent;
import com.weldelio.common.model.event.PriceAdjustEvent;
import com.weldelio.common.model.event.ReceiveGoodsEvent;
import com.weldelio.common.model.event.RefundFeeEvent;
import com.weldelio.common.model.event.SearchGoodsDetailResultEvent;
import com.weldelio.common.model.event.SearchGoodsResultEvent;
import com.weldelio.common.model.event.UnloadGoodsEvent;
import com.weldelio.common.model.event.WithdrawAllBiddenGoodsEvent;
import com.weldelio.common.model.event.WithdrawBiddenPriceEvent;
import com.weldelio.common.model.extra.SearchGoodsExtra;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.AcceptDriverProtocolParams;
import com.weldelio.common.net.request.params.AdjustBiddenPriceParams;
import com.weldelio.common.net.request.params.AlreadyBiddenGoodsParams;
import com.weldelio.common.net.request.params.AutoSearchGoodsParams;
import com.weldelio.common.net.request.params.BidPriceParams;
import com.weldelio.common.net.request.params.GetBiddenDriversParams;
import com.weldelio.common.net.request.params.GetGoodsDetailParams;
import com.weldelio.common.net.request.params.GetOrderDetailParams;
import com.weldelio.common.net.request.params.OrdersManagementParams;
import com.weldelio.common.net.request.params.ReceiveGoodsParams;
import com.weldelio.common.net.request.params.RefundFeeParams;
import com.weldelio.common.net.request.params.SearchGoodsParams;
import com.weldelio.common.net.request.params.TrusteeshipFeeParams;
import com.weldelio.common.net.request.params.UnloadGoodsParams;
import com.weldelio.common.net.request.params.WithdrawBiddenPriceParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.AdjustBiddenPriceResponse;
import com.weldelio.common.net.response.AlreadyBiddenGoodsResponse;
import com.weldelio.common.net.response.BidPriceResponse;
import com.weldelio.common.net.response.BillNoResponse;
import com.weldelio.common.net.response.GetBiddenDriversResponse;
import com.weldelio.common.net.response.GetOrderDetailResponse;
import com.weldelio.common.net.response.OrdersManagementResponse;
import com.weldelio.common.net.response.SearchGoodsDetailResponse;
import com.weldelio.common.net.response.SearchGoodsResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.RequestUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.PaymentOrderInfo;

import org.apache.http.Header;

/**
 * 货主货源相关逻辑
 */
public class MasterGoodsLogic extends GridOptionDialogLogic {

    /**
     * Paging anchor taken from the date of the last successful page-1 list response, and from
     * every goods-detail response. Later pages send it as their query time, so they page through
     * the same snapshot as page 1. One field serves the auto-goods, goods, bidden-driver,
     * already-bidden and order lists. Loading page 1 of one list therefore replaces the anchor
     * that the other lists would send.
     */
    private String mPageInitQueryTime;//第一页请求到的时间
    /**
     * Status passed to the most recent getOrderList call, compared with the next call's status. It
     * stays null until the first call.
     */
    private String mCurrOrderStatus;//当前选中的订单状态（例如是全部订单，招标中，已接单等等）

    /**
     * The base class keeps the context as mContext, and every CommonRequest built here receives
     * it.
     */
    public MasterGoodsLogic(Context context) {
        super(context, false);
    }

    /**
     * Loads one page of automatically matched goods for a departure city and posts an
     * AutoSearchGoodsEvent. The rlmHandler is used only on page 1, where it is marked refreshing,
     * so it must be non-null there. Later pages send the stored anchor instead.
     */
    public void getAutoGoodsList(int page, String departCityId, final RefreshAndLoadMoreHandler rlmHandler) {
        final boolean refresh;
        AutoSearchGoodsParams params = new AutoSearchGoodsParams(departCityId);
        params.setPage(String.valueOf(page));

        // Only page 1 counts as a refresh. Page 0 or a negative page falls into the load-more
        // branch and sends the stored anchor.
        if (page == 1) {
            refresh = true;
        } else {
            refresh = false;
        }

        if (refresh) {
            rlmHandler.setRefreshing(true);
        } else {//非第一页设置时间刷新：设置mPageInitQueryTime
            // If no page-1 request has succeeded on this instance, the field still holds null, and
            // null is sent.
            params.setQueryTime(mPageInitQueryTime);
        }


        CommonRequest commonRequest = new CommonRequest(mContext, params);
        commonRequest.request(new JsonHttpResponseHandler<SearchGoodsResponse>() {
            @Override
            public Class getResponseClazz() {
                return SearchGoodsResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(SearchGoodsResponse response, String responseString, String uri) {
                // Logs the raw response body before the event is posted.
                Logger.i("TTT", responseString.toString());
                // Only a refresh replaces the anchor. If page 1 returns date D, pages 2, 3 and so
                // on send D until the next page-1 success.
                if (refresh) {
                    mPageInitQueryTime = response.getDate();
                }
                postEvent(new AutoSearchGoodsEvent(true, refresh, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                // The event starts with an empty message and id. Only the server-side rejection
                // case below fills the id. A failure type not listed in the switch leaves both
                // empty.
                AutoSearchGoodsEvent event = new AutoSearchGoodsEvent(false, refresh, "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT: // 解析成功（semi-success），但是其中的result code是关键字RESULT_FAILURE
                        // This is the only case that reads response, whose error text and code go
                        // to the subscriber.
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:// 请求错误
                        // The text comes from the inherited getMsg for this uri and status code.
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:// 返回为空
                        // The status code is embedded in brackets, so status 500 produces text
                        // ending in "[500]".
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:// 解析异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }

    /**
     * Same paging and failure flow as getAutoGoodsList, but driven by full search criteria, and it
     * posts a SearchGoodsResultEvent. The params are also logged as JSON before sending.
     */
    public void getGoodsList(int page, SearchGoodsExtra extra, final RefreshAndLoadMoreHandler rlmHandler
    ) {
        final boolean refresh;
        SearchGoodsParams params = new SearchGoodsParams(extra);
        params.setPage(String.valueOf(page));
        // A fresh Gson is created on every call, only to log the serialized params.
        Gson gson = new Gson();
        Logger.i("TTT", gson.toJson(params));

        if (page == 1) {
            refresh = true;
        } else {
            refresh = false;
        }

        if (refresh) {
            rlmHandler.setRefreshing(true);
        } else {//非第一页设置时间刷新：设置mPageInitQueryTime
            // Same anchor rule as the auto list, and the field is shared with it. Page 2 here
            // after page 1 of the auto list sends the auto list's date.
            params.setQueryTime(mPageInitQueryTime);
        }


        CommonRequest commonRequest = new CommonRequest(mContext, params);
        commonRequest.request(new JsonHttpResponseHandler<SearchGoodsResponse>() {
            @Override
            public Class getResponseClazz() {
                return SearchGoodsResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(SearchGoodsResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                // A successful refresh here moves the anchor for every list on this instance.
                if (refresh) {
                    mPageInitQueryTime = response.getDate();
                }
                postEvent(new SearchGoodsResultEvent(true, refresh, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                // The failure mapping matches getAutoGoodsList case for case: the id is filled
                // only for server-side rejections.
                SearchGoodsResultEvent event = new SearchGoodsResultEvent(false, refresh, "", "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT: // 解析成功（semi-success），但是其中的result code是关键字RESULT_FAILURE
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:// 请求错误
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:// 返回为空
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:// 解析异常
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }

    /**
     * Shows a search result count line in which the text between two marker strings is drawn in
     * red. Nothing happens for a null view, a negative total or null criteria. A total of zero is
     * still shown.
     */
    public void setSearchGoodsCountHint(final TextView tv, int total, SearchGoodsExtra extra) {
        if (tv == null || total < 0 || extra == null) {
            return;
        }

        // Fills the template with the total and the departure's second-level name from the search
        // criteria.
        String result = StringUtils.format(R.string.v2_search_goods_goods_count, total, extra.getDepartureTwoLevelName());
        String flag1 = ResourceUtils.getString(R.string.v2_search_goods_goods_count_flag1);
        String flag2 = ResourceUtils.getString(R.string.v2_search_goods_goods_count_flag2);
        // indexOf finds the first occurrence in the whole formatted text. If a marker's text also
        // appears earlier, for example inside the inserted place name, the colored range moves.
        int index1 = result.indexOf(flag1);
        int index2 = result.indexOf(flag2);
        final int color1 = ResourceUtils.getColor(R.color.search_goods_red);

        final SpannableString spannable = new SpannableString(result);

        // Colors the text strictly between the end of the first marker and the start of the
        // second. For "Found <12> in X" with markers "<" and ">", index1 is 6 and index2 is 9, so
        // the span covers 7 to 9, the digits "12". A missing marker, or markers out of order,
        // leaves the text uncolored.
        if (index1 >= 0 && index2 > index1) {
            spannable.setSpan(new ForegroundColorSpan(color1), index1 + flag1.length(), index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The text is set through post, so it runs on the view's message queue and this method may
        // be called from a network callback thread.
        tv.post(new Runnable() {
            @Override
            public void run() {
                tv.setText(spannable);
            }
        });
    }

    /**
     * @param tv
     * @param count
     * @param strSuffix 如果为null，则返回的内容没有strSuffix
     */
    public void setCommonCountHint(final TextView tv, int count, String strSuffix) {
        // Returns without touching the view for a null view or a negative count. Zero passes and
        // is shown.
        if (tv == null || count < 0) {
            return;
        }

        // The suffix is appended after formatting, so it never goes through the template. Its text
        // is still searched for the markers along with the rest.
        String result = StringUtils.format(R.string.v2_common_goods_count, count);
        if (null != strSuffix) {
            // With strSuffix "X", a formatted "<3>" becomes "<3>X". A null suffix adds nothing.
            result += strSuffix;
        }
        String flag1 = ResourceUtils.getString(R.string.v2_common_goods_count_falg1);
        String flag2 = ResourceUtils.getString(R.string.v2_common_goods_count_falg2);
        int index1 = result.indexOf(flag1);
        int index2 = result.indexOf(flag2);
        final int color1 = ResourceUtils.getColor(R.color.search_goods_red);

        final SpannableString spannable = new SpannableString(result);

        // Same span rule as the search hint: color only when the first marker is found and the
        // second starts after it.
        if (index1 >= 0 && index2 > index1) {
            spannable.setSpan(new ForegroundColorSpan(color1), index1 + flag1.length(), index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.post(new Runnable() {
            @Override
            public void run() {
                tv.setText(spannable);
            }
        });
    }

    public void setAlreadyBiddenGoodsHint(final TextView tv, int total) {
        // Adds a fixed resource suffix to the shared count hint, so the label reads as the count
        // followed by that text.
        String strSuffix = ResourceUtils.getString(R.string.v2_already_bidden_goods_goods_count_others);
        setCommonCountHint(tv, total, strSuffix);
    }

    public void setOrderCountHint(final TextView tv, int total, String orderStatus) {
        String strSuffix;
        // An empty status gets a fixed literal suffix. Any other status uses its display name from
        // OrderStatusMode followed by a resource string.
        if (StringUtils.isEmpty(orderStatus)) {
            strSuffix = "订单";
        } else {
            String statusNameByStatus = OrderStatusMode.getStatusNameByStatus(orderStatus);
            String others = ResourceUtils.getString(R.string.v2_order_management_count_others);
            strSuffix = statusNameByStatus + others;
        }
        setCommonCountHint(tv, total, strSuffix);
    }

    /**
     * Shows how many drivers have bid. A count of zero sets plain, uncolored text at once on the
     * calling thread, with no post. Any other count builds a colored span and posts it to the
     * view. Unlike the other hints, this one formats the raw template with String.format.
     */
    public void setDriverBiddenCount(final TextView tv, int count, int lightColor) {
        String template = ResourceUtils.getString(R.string.search_goods_detail_driver_bidden_count);
        String result = String.format(template, count);

        if (count == 0) {
            tv.setText(result);
        } else {
            final SpannableString spannable = new SpannableString(result);
            String flag1 = ResourceUtils.getString(R.string.search_goods_detail_driver_bidden_count_flag1);
            String flag2 = ResourceUtils.getString(R.string.search_goods_detail_driver_bidden_count_flag2);
            int index1 = result.indexOf(flag1);
            int index2 = result.indexOf(flag2);

            // This branch only checks that the second marker's first occurrence comes after the
            // first marker's.
            if (index2 > index1) {
                spannable.setSpan(new ForegroundColorSpan(lightColor), index1 + flag1.length(), index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.post(new Runnable() {
                @Override
                public void run() {
                    tv.setText(spannable);
                }
            });
        }
    }

    /**
     * Uses the same red resource color as the other count hints.
     */
    public void setDriverBiddenCount(final TextView tv, int count) {
        final int color1 = ResourceUtils.getColor(R.color.search_goods_red);
        setDriverBiddenCount(tv, count, color1);
    }

    /**
     * 货主对未报价的货源进行出价
     *
     * @param price
     */
    public void bidPrice(String goodsId, int price) {
        // The price is sent as its decimal string, so 1500 becomes "1500".
        BidPriceParams params = new BidPriceParams(goodsId, "" + price);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        // The progress dialog opens before sending. Each callback below dismisses it before
        // posting, so it closes on success and on every failure.
        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<BidPriceResponse>() {
            @Override
            public Class<BidPriceResponse> getResponseClazz() {
                return BidPriceResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BidPriceResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                // FIRST_BID tags the event so that subscribers shared with adjustBiddenPrice can
                // tell a first bid from an adjustment. The auto-deal flag, the multiple flag and
                // the content are copied from the response.
                postEvent(new PriceAdjustEvent(true, response.isAutoDeal(), response.isMultiple(),
                        response.getContent(), PriceAdjustEvent.PriceAdjustStatus.FIRST_BID));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();

                // A server-side rejection passes on its error code and message. Network, empty or
                // unparsable responses post a bare failure with false flags and null content.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {// 已有人出价，或其它原因
                    postEvent(new PriceAdjustEvent(false, response.getErrorCode(),
                            response.getErrorMsg(), PriceAdjustEvent.PriceAdjustStatus.FIRST_BID));
                } else {
                    postEvent(new PriceAdjustEvent(false, false, false, null,
                            PriceAdjustEvent.PriceAdjustStatus.FIRST_BID));
                }
            }
        });
    }

    /**
     * 货主对已报价的货源调整价格
     *
     * @param price
     * @param preOrderId
     * @param version
     */
    public void adjustBiddenPrice(int price, String preOrderId, String version) {
        // Price, pre-order id and version all go to the server as strings. The version is passed
        // through from the caller unchanged.
        AdjustBiddenPriceParams params = new AdjustBiddenPriceParams(String.valueOf(price), preOrderId, version);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<AdjustBiddenPriceResponse>() {
            @Override
            public Class<AdjustBiddenPriceResponse> getResponseClazz() {
                return AdjustBiddenPriceResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(AdjustBiddenPriceResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                // NOT_FIRST_BID tags this event as an adjustment rather than a first bid.
                postEvent(new PriceAdjustEvent(true, response.isAutoDeal(), response.isMultiple(),
                        response.getContent(), PriceAdjustEvent.PriceAdjustStatus.NOT_FIRST_BID));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();

                // Failures split the same way as in bidPrice, but they carry the NOT_FIRST_BID
                // tag.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {// 已有人出价，或其它原因
                    postEvent(new PriceAdjustEvent(false, response.getErrorCode(),
                            response.getErrorMsg(), PriceAdjustEvent.PriceAdjustStatus.NOT_FIRST_BID));
                } else {
                    postEvent(new PriceAdjustEvent(false, false, false, null,
                            PriceAdjustEvent.PriceAdjustStatus.NOT_FIRST_BID));
                }
            }
        });
    }

    /**
     * 货主撤销自己对未成交货源的出价
     *
     * @param preOrderId
     * @param version
     */
    public void withdrawBiddenPrice(String preOrderId, String version) {
        // Withdraws a bid. The response is parsed as AdjustBiddenPriceResponse, but the success
        // event carries none of its data.
        WithdrawBiddenPriceParams params = new WithdrawBiddenPriceParams(preOrderId, version);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<AdjustBiddenPriceResponse>() {
            @Override
            public Class<AdjustBiddenPriceResponse> getResponseClazz() {
                return AdjustBiddenPriceResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(AdjustBiddenPriceResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                postEvent(new WithdrawBiddenPriceEvent(true));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // The message is forwarded only for a server rejection whose code
                // RequestUtils.isGoodsInfoDisable accepts. Any other failure, including other
                // server codes, posts a failure without a message.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT &&
                        RequestUtils.isGoodsInfoDisable(response.getErrorCode())) {
                    postEvent(new WithdrawBiddenPriceEvent(false, response.getErrorMsg()));
                } else {
                    postEvent(new WithdrawBiddenPriceEvent(false));
                }
            }
        });
    }

    /**
     * 获取货源信息
     *
     * @param goodsId
     */
    public void getGoodsDetail(String goodsId) {
        // Loads one goods record with the progress dialog shown and posts a
        // SearchGoodsDetailResultEvent.
        GetGoodsDetailParams params = new GetGoodsDetailParams(goodsId);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<SearchGoodsDetailResponse>() {
            @Override
            public Class getResponseClazz() {
                return SearchGoodsDetailResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(SearchGoodsDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                // Replaces the shared paging anchor on every success, not only on a refresh. A
                // later non-first page of any list on this instance therefore sends this detail
                // response's date.
                mPageInitQueryTime = response.getDate();
                postEvent(new SearchGoodsDetailResultEvent(true, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // A server rejection passes on its code and message. Other failure types post only
                // the failure flag.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {// 返回的信息符合格式
                    postEvent(new SearchGoodsDetailResultEvent(false,
                            response.getErrorCode(), response.getErrorMsg()));
                } else {
                    postEvent(new SearchGoodsDetailResultEvent(false));
                }
            }
        });
    }

    /**
     * 获取订单信息
     *
     * @param goodsId
     */
    public void getOrderDetail(final String goodsId) {
        // The id given to the order-detail params is the goodsId argument.
        GetOrderDetailParams params = new GetOrderDetailParams(goodsId);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<GetOrderDetailResponse>() {
            @Override
            public Class<GetOrderDetailResponse> getResponseClazz() {
                return GetOrderDetailResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetOrderDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                // The requested goodsId is copied into both the success and failure events, so
                // subscribers can match a response to its request.
                postEvent(new GetOrderDetailEvent(goodsId, true, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {// 返回的信息符合格式
                    postEvent(new GetOrderDetailEvent(goodsId, false,
                            response.getErrorCode(), response.getErrorMsg()));
                } else {
                    postEvent(new GetOrderDetailEvent(goodsId, false));
                }
            }
        });
    }

    /**
     * 获取出价司机
     *
     * @param page
     * @param goodsId
     * @param rlmHandler
     */
    public void getBiddenDrivers(int page, String goodsId, final RefreshAndLoadMoreHandler rlmHandler) {
        // Loads one page of drivers who bid on a goods item. No progress dialog is used. Refresh
        // state goes through the handler and the shared anchor, as in the other lists.
        final boolean refresh;
        GetBiddenDriversParams params = new GetBiddenDriversParams(String.valueOf(page), goodsId);

        if (page == 1) {
            refresh = true;
        } else {
            refresh = false;
        }

        if (refresh) {
            rlmHandler.setRefreshing(true);
        } else {//非第一页设置时间刷新：设置mPageInitQueryTime
            params.setQueryTime(mPageInitQueryTime);
        }


        CommonRequest commonRequest = new CommonRequest(mContext, params);
        commonRequest.request(new JsonHttpResponseHandler<GetBiddenDriversResponse>() {
            @Override
            public Class getResponseClazz() {
                return GetBiddenDriversResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetBiddenDriversResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                if (refresh) {
                    mPageInitQueryTime = response.getDate();
                }
                postEvent(new GetBiddenDriversEvent(true, refresh, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                // Same rule as withdrawBiddenPrice: a message is forwarded only for codes accepted
                // by RequestUtils.isGoodsInfoDisable. The refresh flag goes with every outcome.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT &&
                        RequestUtils.isGoodsInfoDisable(response.getErrorCode())) {
                    postEvent(new GetBiddenDriversEvent(false, refresh, response.getErrorMsg()));
                } else {
                    postEvent(new GetBiddenDriversEvent(false, refresh));
                }
            }
        });
    }

    /**
     * 获取司机已出价货源列表
     *
     * @param page
     * @param rlmHandler
     */
    public void getAlreadyBiddenGoodsList(int page, final RefreshAndLoadMoreHandler rlmHandler) {
        // Loads one page of goods already bid on, with the same page-1 refresh and anchor rules as
        // the other lists.
        final boolean refresh;
        AlreadyBiddenGoodsParams params = new AlreadyBiddenGoodsParams(String.valueOf(page));

        if (page == 1) {
            refresh = true;
        } else {
            refresh = false;
        }


        if (refresh) {
            rlmHandler.setRefreshing(true);
        } else {//非第一页设置时间刷新：设置mPageInitQueryTime
            params.setQueryTime(mPageInitQueryTime);
        }


        CommonRequest commonRequest = new CommonRequest(mContext, params);
        commonRequest.request(new JsonHttpResponseHandler<AlreadyBiddenGoodsResponse>() {
            @Override
            public Class<AlreadyBiddenGoodsResponse> getResponseClazz() {
                return AlreadyBiddenGoodsResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(AlreadyBiddenGoodsResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                if (refresh) {
                    mPageInitQueryTime = response.getDate();
                }
                // Only the response's result payload goes into the event, not the whole response.
                postEvent(new AlreadyBiddenGoodsEvent(true, refresh, response.getResult()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                // Every failure type posts the same event, carrying only the refresh flag, with no
                // message or code.
                postEvent(new AlreadyBiddenGoodsEvent(false, refresh));
            }
        });
    }

    /**
     * 撤销所有未成交的出价
     */
    public void withdrawAllBiddenGoods() {
        // The request carries no id, only the command destination on plain CommonParams.
        CommonParams params = new CommonParams();
        params.setDestination("goodsCommand.repealAllPreOrder");
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        // Parsed as BaseResponse because the success event carries no data.
        commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                postEvent(new WithdrawAllBiddenGoodsEvent(true));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();

                // The message is forwarded only for error code E_GOODS_11. equals is called on the
                // constant, so a null error code simply fails the match.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT &&
                        CConstants.ErrorCode.E_GOODS_11.equals(response.getErrorCode())) {
                    postEvent(new WithdrawAllBiddenGoodsEvent(false, response.getErrorMsg()));
                } else {
                    postEvent(new WithdrawAllBiddenGoodsEvent(false));
                }
            }
        });
    }

    /**
     * 获取订单列表
     *
     * @param page
     * @param status
     * @param rlmHandler
     */
    public void getOrderList(int page, String status, final RefreshAndLoadMoreHandler rlmHandler) {
        // Loads one page of orders filtered by status. It posts an OrdersManagementEvent carrying
        // the refresh flag and whether the filter changed.
        final boolean refresh;
        OrdersManagementParams params = new OrdersManagementParams(String.valueOf(page), status);

        if (page == 1) {
            refresh = true;
        } else {
            refresh = false;
        }

        if (refresh) {
            rlmHandler.setRefreshing(true);
        } else {//非第一页设置时间刷新：设置mPageInitQueryTime
            params.setQueryTime(mPageInitQueryTime);
        }

        // status must be non-null, since equals is called on it. The first call always counts as
        // changed, because the stored status starts null. The stored status is updated here,
        // before any response, so a failed request still records it. Calls with "A" on page 1 and
        // then "A" on page 2 give true, then false.
        final boolean isStatusChanged = !status.equals(mCurrOrderStatus);
        mCurrOrderStatus = status;

        CommonRequest commonRequest = new CommonRequest(mContext, params);
        commonRequest.request(new JsonHttpResponseHandler<OrdersManagementResponse>() {
            @Override
            public Class<OrdersManagementResponse> getResponseClazz() {
                return OrdersManagementResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(OrdersManagementResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                if (refresh) {
                    mPageInitQueryTime = response.getDate();
                }
                // Both flags are fixed at request time and travel with the event, whatever other
                // calls happen in between.
                postEvent(new OrdersManagementEvent(true, refresh, isStatusChanged, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                postEvent(new OrdersManagementEvent(false, refresh, isStatusChanged));
            }
        });
    }

    /**
     * 托管信息费
     *
     * @param orderId 业务平台 订单ID
     * @param version 业务平台 订单Version
     */
    public void mandateInformationFee(String orderId, String version) {
        // Sends the info-fee trusteeship request, tagged FeeType.INFO_FEE, and receives a bill
        // number response.
        TrusteeshipFeeParams params = new TrusteeshipFeeParams(orderId, version, FeeType.INFO_FEE);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                postEvent(new MandateInformationFeeEvent(true, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // A server rejection forwards only its message, not its code. Other failures post
                // nothing beyond the flag.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    postEvent(new MandateInformationFeeEvent(false, response.getErrorMsg()));
                } else {
                    postEvent(new MandateInformationFeeEvent(false));
                }
            }
        });
    }

    /**
     * 收货
     *
     * @param orderId 业务平台 订单ID
     * @param version 业务平台 订单Version
     */
    public void receiveGoods(String orderId, String version) {
        // Confirms receipt of an order at the given version. The bill number response is handed to
        // the subscriber.
        ReceiveGoodsParams params = new ReceiveGoodsParams(orderId, version);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                postEvent(new ReceiveGoodsEvent(true, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // A server rejection forwards only its message. Other failures post a bare
                // failure.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    postEvent(new ReceiveGoodsEvent(false, response.getErrorMsg()));
                } else {
                    postEvent(new ReceiveGoodsEvent(false));
                }
            }
        });
    }

    /**
     * 卸货
     *
     * @param orderId    业务平台 订单ID
     * @param version    业务平台 订单Version
     * @param unloadCode 卸货验证码
     */
    public void unloadGoods(String orderId, String version, String unloadCode) {
        // The unload code is passed through exactly as given, and the server performs the check.
        UnloadGoodsParams params = new UnloadGoodsParams(orderId, version, unloadCode);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                postEvent(new UnloadGoodsEvent(true, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    // Unlike receiveGoods and refundInformationFee, this failure also forwards the
                    // error code.
                    postEvent(new UnloadGoodsEvent(false, response.getErrorCode(),
                            response.getErrorMsg()));
                } else {
                    postEvent(new UnloadGoodsEvent(false));
                }
            }
        });
    }

    /**
     * 信息费退款
     *
     * @param orderId 业务平台 订单ID
     * @param version 业务平台 订单Version
     */
    public void refundInformationFee(String orderId, String version) {
        // Requests the info-fee refund, tagged FeeType.INFO_FEE like the trusteeship call.
        RefundFeeParams params = new RefundFeeParams(orderId, version, FeeType.INFO_FEE);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                postEvent(new RefundFeeEvent(true, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    // A server rejection forwards only its message. Other failures post a bare
                    // failure.
                    postEvent(new RefundFeeEvent(false, response.getErrorMsg()));
                } else {
                    postEvent(new RefundFeeEvent(false));
                }
            }
        });
    }


    //region walletInfo

    /**
     * 创建 WalletInfo 服务费记录
     *
     * @param billNo
     * @param orderInfo
     * @param goodsInfo
     * @param shipperInfo
     * @param current
     * @return
     */
    public OrderInfo createInformationFeeOrderInfo(String billNo, OrderDetailInfo orderInfo,
                                                   GoodsDetailInfo goodsInfo,
                                                   ShipperInfo shipperInfo,
                                                   String current) {
        // Builds the wallet record locally, with no request and no event. The bill number, the
        // order's agency fee and the goods and shipper details are copied into it. goodsInfo,
        // orderInfo and shipperInfo are all dereferenced, so each must be non-null.
        OrderInfo orderInfo1 = new OrderInfo();

        orderInfo1.setBusinessOrderId(billNo); // 业务订单号
        orderInfo1.setTransportOrderId(goodsInfo.getSerialNo()); //交易订单号必传字段
        orderInfo1.setOrderMoney(orderInfo.getAgencyFee()); // 定义交易订单金额
        orderInfo1.setReMark(getWalletOrderInfoRemark(goodsInfo)); // 定义交易订单的备注
        orderInfo1.setTransactionType("1"); // 交易类型
        orderInfo1.setHeadImgUrl(shipperInfo.getHeadPhotoUrl()); // 用户头像
        orderInfo1.setHeadImgKey(shipperInfo.getHeadPhotoKey()); // 用户头像签名
        orderInfo1.setUseName(shipperInfo.getName()); // 出款方或收款方名称
        // current is stored exactly as given, with no parsing or formatting.
        orderInfo1.setCreateTime(current);
        orderInfo1.setType("2"); // 收支类型
        orderInfo1.setSuccFlag("1"); // 支付结果标识  1交易成功
        // The notify URL and payment order id are set to empty strings rather than left unset.
        orderInfo1.setNotifyUrl("");
        orderInfo1.setPaymentOrderId("");
        // The out-user id comes from the logged-in user in CMemoryData, so a login result must be
        // present. The in-user id is the shipper's id.
        orderInfo1.setOutUserId(CMemoryData.getLoginResult().getUserId());
        orderInfo1.setInUserId(shipperInfo.getId());

        return orderInfo1;
    }
    //endregion

    //region paymentOrderInfo

    /**
     * 创建 PaymentOrderInfo 服务费记录
     *
     * @param billNo
     * @param orderInfo
     * @return
     */
    public PaymentOrderInfo createReceiveGoodsPaymentOrderInfo(String billNo, OrderDetailInfo
            orderInfo) {
        // Builds the payment record locally from the same bill number and agency fee as
        // createInformationFeeOrderInfo. Records built for one order therefore agree on id and
        // amount.
        PaymentOrderInfo paymentOrderInfo = new PaymentOrderInfo();
        paymentOrderInfo.setBusinessOrderId(billNo); // 业务订单号
        paymentOrderInfo.setPaymentOrderId(""); // 支付订单号 支付标识
        paymentOrderInfo.setOrderMoney(orderInfo.getAgencyFee()); // 支付订单金额
        paymentOrderInfo.setConfirmType("2"); // 确认标识
        paymentOrderInfo.setSuccFlag("1"); // 支付结果标识
        paymentOrderInfo.setResultMsg("");
        return paymentOrderInfo;
    }

    /**
     * Joins the route, truck length, weight and category into one remark line, using DisplayUtils
     * for each part.
     */
    private String getWalletOrderInfoRemark(GoodsDetailInfo info) {
        String departure = DisplayUtils.getThreeLevelPlaceDisplay(info.getDepart1(),
                info.getDepart2(), info.getDepart3());
        String destination = DisplayUtils.getThreeLevelPlaceDisplay(info.getDestination1(),
                info.getDestination2(), info.getDestination3());
        String weight = DisplayUtils.getWeightDisplay(info.getWeight());
        String category = DisplayUtils.getCategoryDisplay(info.getCategory());
        String truckLength = DisplayUtils.getTruckLengthDisplay(info.getTruckLength());
        // Weight and category are joined with no separator between them. Parts "X", "Y", "L", "W"
        // and "C" give "X至Y，L、WC".
        String remark = departure + "至" + destination + "，" + truckLength + "、" + weight +
                category;
        return remark;
    }

    //endregion

    /**
     * 司机接受平台服务协议
     *
     * @param orderId
     */
    public void acceptDriverDealProtocol(String orderId) {
        // Records the driver's acceptance of the protocol for an order, with the progress dialog
        // shown.
        AcceptDriverProtocolParams params = new AcceptDriverProtocolParams(orderId);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        showOriginalProgress();

        commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", responseString.toString());
                dismissOriginalProgress();
                postEvent(new AcceptDriverProtocolEvent(true));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // Every failure type posts the same bare failure, with no code or message.
                postEvent(new AcceptDriverProtocolEvent(false));
            }
        });
    }

    /**
     * 各种情况下同步货源详情界面 货源信息
     *
     * @param loadingInfoStatus
     * @param driverStatus
     * @return
     */
    public SyncStatus syncSearchGoodsDetailStatus(SingleStatus loadingInfoStatus,
                                                  SingleStatus driverStatus) {


        // Combines the two statuses by multiplying their integer values. If either value is 0, the
        // product is 0 and the result is FAILURE. A product of exactly 4, for example 2 × 2 or 1 ×
        // 4, gives SUCCESS. Anything else, for example 1 × 2 = 2, gives PENDING.
        if (loadingInfoStatus.getIntValue() * driverStatus.getIntValue() == 0) {
            return SyncStatus.FAILURE;
        } else if (loadingInfoStatus.getIntValue() * driverStatus.getIntValue() == 4) {
            return SyncStatus.SUCCESS;
        } else {
            return SyncStatus.PENDING;
        }

    }


}
