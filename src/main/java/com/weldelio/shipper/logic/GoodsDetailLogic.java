/*
 * Drives the shipper's goods detail screen: it builds the screen's confirmation dialogs, formats
 * goods and payment text, and sends the screen's server requests. Each request method builds a
 * params object, wraps it in a CommonRequest and handles the reply in an anonymous
 * JsonHttpResponseHandler. Success and failure alike end in one postEvent call, so the screen
 * learns results only through events, some of which carry a caller-supplied token. The bid list
 * paging shares mPageInitQueryTime: a successful first page stores it, and later pages send it
 * back. The two enums pair the detail page's bottom buttons with their icon and label resources.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.FeeType;
import com.weldelio.common.model.GoodsDetailInfo;
import com.weldelio.common.model.GoodsDetailOrderInfo;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.GetGoodsDetailParams;
import com.weldelio.common.net.request.params.RefundParams;
import com.weldelio.common.net.request.params.TrusteeshipFeeParams;
import com.weldelio.common.net.response.BillNoResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.DriverInfo;
import com.weldelio.shipper.model.RepealGoodsParams;
import com.weldelio.shipper.model.event.DepositTransFeeEvent;
import com.weldelio.shipper.model.event.GenerateOrderEvent;
import com.weldelio.shipper.model.event.GetBiddenListForShipperEvent;
import com.weldelio.shipper.model.event.LoadGoodsDetailInfoEvent;
import com.weldelio.shipper.model.event.PayFreightEvent;
import com.weldelio.shipper.model.event.RefundEvent;
import com.weldelio.shipper.model.event.RepealGoodsEvent;
import com.weldelio.shipper.model.event.SureGoodsEvent;
import com.weldelio.shipper.net.request.params.GenerateOrderParams;
import com.weldelio.shipper.net.request.params.GetBiddenListForShipperParams;
import com.weldelio.shipper.net.request.params.PayFreightParams;
import com.weldelio.shipper.net.request.params.SureGoodsParams;
import com.weldelio.shipper.net.response.GenerateOrderResponse;
import com.weldelio.shipper.net.response.GetBiddenListForShipperResponse;
import com.weldelio.shipper.net.response.LoadGoodsInfoResponse;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.PaymentOrderInfo;

import org.apache.http.Header;

public class GoodsDetailLogic extends RefreshLayoutLogic {

    /**
     * Server date from the most recent successful first-page bid list response. It stays null
     * until such a response arrives, and later pages send it as their query time so they are
     * queried against that first page's moment.
     */
    private String mPageInitQueryTime;

    public GoodsDetailLogic(Context context) {
        super(context);
    }

    @Override
    public void dismissOriginalProgress() {
        super.dismissOriginalProgress();
    }

    /**
     * 获取返回UI层，是否是数据过期的错误
     *
     * @param errorCode 错误码
     * @return 是否是数据过期的错误
     */
    public boolean checkDataIsOverdue(String errorCode) {
        // Returns true only for the two error codes E_SYS_9 and E_GOODS_3, which a failure event
        // carries as its msgId. A null code returns false rather than throwing, because the null
        // check runs first and equals is called on the code itself. For example, a failure event
        // whose msgId equals CConstants.ErrorCode.E_GOODS_3 gives true, and any other code gives
        // false.
        return errorCode != null && (errorCode.equals(CConstants.ErrorCode.E_SYS_9) || errorCode.equals(CConstants.ErrorCode.E_GOODS_3));
    }

    /**
     * 获取数据过期的提示对话框
     */
    public AutoDialog getDataOverdueTipDialog() {
        // Builds the dialog without showing it, so the caller shows it and wires the button.
        // Touching outside does not close it, and it has a single confirm button.
        AutoDialog autoDialog = new AutoDialog(mContext);
        autoDialog.setCanceledOnTouchOutside(false);
        autoDialog.setTitle("数据过期");
        autoDialog.setContent(R.string.data_overdue_tip);
        autoDialog.setSingleText(R.string.confirm);
        return autoDialog;
    }


    /**
     * 获取撤销货源的提示对话框
     */
    public AutoDialog getRepealGoodsTipDialog() {
        // Two-button layout with confirm on the left and cancel on the right. Both the back key
        // and an outside touch can dismiss it.
        AutoDialog d = new AutoDialog(mContext);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.setContent(R.string.repeal_goods_tip);
        d.setLeftText(R.string.confirm);
        d.setRightText(R.string.cancel);
        return d;
    }


    /**
     * 获取货源已撤销提示的对话框
     */
    public AutoDialog getGoodsAlreadyRepealTipDialog() {
        // Uses the two-argument AutoDialog constructor, unlike the other dialogs here. The back
        // key closes it but an outside touch does not.
        AutoDialog d = new AutoDialog(mContext, true);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.setContent(R.string.goods_already_repeal_tip);
        d.setSingleText(R.string.confirm);
        return d;
    }

    /**
     * 获取修改货源的提示对话框
     */
    public AutoDialog getAlterGoodsTipDialog() {
        // Same button layout and dismiss rules as the repeal dialog; only the content string
        // differs.
        AutoDialog d = new AutoDialog(mContext);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.setContent(R.string.alter_goods_tip);
        d.setRightText(R.string.cancel);
        d.setLeftText(R.string.confirm);
        return d;
    }

    /**
     * @param isDeposit 是否是代收服务
     * @return 确认收货成功之后的提示对话框
     */
    public AutoDialog getSureGoodsSuccTipDialog(boolean isDeposit) {
        // The content depends on isDeposit: true shows sure_goods_succ_tip2 and false shows
        // sure_goods_succ_tip1. Title, single confirm button and the outside-touch rule are the
        // same in both cases.
        AutoDialog autoDialog = new AutoDialog(mContext);
        autoDialog.setTitle("确认收货");
        autoDialog.setCanceledOnTouchOutside(false);
        if (isDeposit) {
            autoDialog.setContent(R.string.sure_goods_succ_tip2);
        } else {
            autoDialog.setContent(R.string.sure_goods_succ_tip1);
        }
        autoDialog.setSingleText(R.string.confirm);
        return autoDialog;
    }

    /**
     * 代收运费获取账单成功后，创建运费支付单信息
     *
     * @param event              代收运费的请求返回值
     * @param goodsInfo          交易的货源详情信息
     * @param goodsDetailOrderInfo 交易的订单信息
     * @param driverInfo         交易的司机信息
     */
    public void mandateTransportFee(DepositTransFeeEvent event, GoodsDetailInfo goodsInfo,
                                    GoodsDetailOrderInfo goodsDetailOrderInfo, DriverInfo driverInfo) {
        // 创建支付订单信息
        createTransportFeeOrderInfo(event.getBillNo(), goodsDetailOrderInfo, goodsInfo, driverInfo, event.getDate());
        new BridgingCenter();
    }

    /**
     * 创建运费支付单的订单信息
     */
    public OrderInfo createTransportFeeOrderInfo(String billNo, GoodsDetailOrderInfo orderInfo, GoodsDetailInfo goodsInfo, DriverInfo driverInfo, String createTime) {
        // Fills a wallet OrderInfo for a freight payment from three sources. The bill number comes
        // from the deposit reply, the amount from the order's transport fee, and the payee's name,
        // id and head photo from the driver. The logged-in user is the payer, so
        // CMemoryData.getLoginResult() must be non-null when this runs. createTime is the server
        // date string and is passed through DisplayUtils.getCommonDateDisplay before it is stored.
        OrderInfo OrderInfo = new OrderInfo();
        // 运费订单固定的一些属性
        OrderInfo.setBusinessOrderId(billNo);
        // The transport order id is the goods serial number, not the order id.
        OrderInfo.setTransportOrderId(goodsInfo.getSerialNo());
        OrderInfo.setOrderMoney(orderInfo.getTransportFee());
        // The remark is the readable route and goods summary built by getWalletOrderInfoRemark.
        OrderInfo.setReMark(getWalletOrderInfoRemark(goodsInfo));
        OrderInfo.setTransactionType("1");
        OrderInfo.setHeadImgUrl(driverInfo.getHeadPhotoUrl());
        OrderInfo.setHeadImgKey(driverInfo.getHeadPhotoKey());
        OrderInfo.setUseName(driverInfo.getName());
        // 创建时间
        OrderInfo.setCreateTime(DisplayUtils.getCommonDateDisplay(createTime));
        // 其他
        OrderInfo.setType("1");//默认写运费支付
        // The notify URL and payment order id below are set to empty strings, not left null.
        OrderInfo.setSuccFlag("1");
        OrderInfo.setNotifyUrl("");
        OrderInfo.setPaymentOrderId("");
        // 收款人和付款人
        OrderInfo.setOutUserId(CMemoryData.getLoginResult().getUserId()); // 支付者
        // The driver's id is the receiving side, paired with the current user as the paying side
        // above.
        OrderInfo.setInUserId(driverInfo.getId()); // 收款人

        return OrderInfo;
    }

    /**
     * 创建确认收货的支付账单信息
     */
    public PaymentOrderInfo createSureGoodsPaymentOrderInfo(String billNo, GoodsDetailOrderInfo orderInfo) {
        // Builds the payment record for confirming receipt. The amount is the order's transport
        // fee, and the payment order id and result message start as empty strings.
        PaymentOrderInfo paymentOrderInfo = new PaymentOrderInfo();
        paymentOrderInfo.setBusinessOrderId(billNo);
        paymentOrderInfo.setPaymentOrderId("");
        paymentOrderInfo.setOrderMoney(orderInfo.getTransportFee());
        paymentOrderInfo.setConfirmType("2");
        paymentOrderInfo.setSuccFlag("1");
        paymentOrderInfo.setResultMsg("");
        return paymentOrderInfo;
    }

    // 出发地至目的地，车长、重量货物种类的运费
    private String getWalletOrderInfoRemark(GoodsDetailInfo goodsInfo) {
        // Builds the remark text "departure至destination，truckLength、weightcategory的运费" from
        // three-level place names and display strings. Weight and category are joined with no
        // separator. With the display values D, T, L, W and C this gives "D至T，L、WC的运费".
        String departure = DisplayUtils.getThreeLevelPlaceDisplay(goodsInfo.getDepart1(), goodsInfo.getDepart2(), goodsInfo.getDepart3());
        String destination = DisplayUtils.getThreeLevelPlaceDisplay(goodsInfo.getDestination1(), goodsInfo.getDestination2(), goodsInfo.getDestination3());
        String weight = DisplayUtils.getWeightDisplay(goodsInfo.getWeight());
        String category = DisplayUtils.getCategoryDisplay(goodsInfo.getCategory());
        String truckLength = DisplayUtils.getTruckLengthDisplay(goodsInfo.getTruckLength());
        return departure + "至" + destination + "，" + truckLength + "、" + weight + category + "的运费";
    }

    /**
     * 拼接货源整体信息
     */
    public String appendGoodsInfo(GoodsDetailInfo g) {
        // Every field goes through a DisplayUtils formatter first, so the result holds display
        // text, not raw codes. Parts are separated by two spaces, except for the single space
        // after "一辆". For example, with parts C, W, L, K, P, Y and M the result is "C  W  需L  K一辆
        // P  Y  装货  M".
        String weight = DisplayUtils.getWeightDisplay(g.getWeight());
        String category = DisplayUtils.getCategoryDisplay(g.getCategory());
        String truckType = DisplayUtils.getTruckTypeDisplay(g.getTruckType());
        String truckLen = DisplayUtils.getTruckLengthDisplay(g.getTruckLength());
        String loadType = DisplayUtils.getLoadWayDisplay(g.getLoadType());
        String loadDate = DisplayUtils.getYearMonthDateDisplay(g.getLoadDate());
        String payType = DisplayUtils.getPayWayDisplay(g.getPayStyle());

        StringBuilder builder = new StringBuilder();
        builder.append(category)// 货物种类
                .append("  ")
                .append(weight)// 货物重量
                .append("  ")
                .append("需")
                .append(truckLen)// 车长
                .append("  ")
                .append(truckType)// 车型
                .append("一辆")
                .append(" ")
                .append(payType)// 付款方式
                .append("  ")
                .append(loadDate) //装货时间
                .append("  ")
                .append("装货")
                .append("  ")
                .append(loadType); // 装货方式

        return builder.toString();
    }

    /**
     * 请求获取货源详情
     */
    public void requestLoadGoodsDetail(String goodsId, String flag, Object token) {
        // Shows the progress view, sends the goods id and flag, and posts a
        // LoadGoodsDetailInfoEvent either way. The token is carried back in the event so a
        // subscriber can tell which call the reply belongs to. Nothing in this class hides the
        // progress afterwards; dismissOriginalProgress is public for the event's receiver to call.
        showOriginalProgress();
        GetGoodsDetailParams params = new GetGoodsDetailParams(goodsId);
        params.setFlag(flag);

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<LoadGoodsInfoResponse>() {
            @Override
            public Class<LoadGoodsInfoResponse> getResponseClazz() {
                return LoadGoodsInfoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Only calls the superclass; the parsed result is handled in onSuccessParsed.
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(LoadGoodsInfoResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestLoadGoodsDetail onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                LoadGoodsDetailInfoEvent e = new LoadGoodsDetailInfoEvent(true, "", token);
                e.setResponse(responseObj);
                e.setDate(responseObj.getDate());
                // getResult() and its goods info must be non-null here, because this log line
                // calls toString on the goods info before the event is built.
                Logger.i("oye", "货源详情请求返回的 货源信息" + responseObj.getResult().getGoodsInfo().toString());
                // The event carries the goods, pre-order, order and driver parts of the result
                // separately, plus the whole response and the server date.
                e.setGoodsInfo(responseObj.getResult().getGoodsInfo());
                e.setPreOrderInfo(responseObj.getResult().getPreOrderInfo());
                e.setOrderInfo(responseObj.getResult().getOrderInfo());
                e.setDriverInfo(responseObj.getResult().getDriverInfo());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestLoadGoodsDetail onGlobalFailure..." + failureType);
                LoadGoodsDetailInfoEvent e = new LoadGoodsDetailInfoEvent(false, "", token);

                // Maps each failure type to the event's message. A parsed reply with a failing
                // result supplies the server's error code as msgId (checkDataIsOverdue tests that
                // code) and its message. A request failure uses getMsg from the superclass. Empty
                // or unparsable replies get a message with the HTTP status, for example
                // "返回失败[500]". Any other type leaves only what the constructor set, and the event
                // is posted in every case.
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsgId(responseObj.getErrorCode());
                        e.setMsg(responseObj.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 撤销货源
     */
    public void requestRepealGoods(String goodsId, String version) {
        // Sends the goods id together with its version and shows the progress view. Success posts
        // a RepealGoodsEvent with no payload; failure fills the message the same way as the detail
        // request.
        showOriginalProgress();
        RepealGoodsParams params = new RepealGoodsParams(goodsId, version);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestRepealGoods onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                RepealGoodsEvent e = new RepealGoodsEvent(true, "");
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestRepealGoods onGlobalFailure..." + failureType);
                RepealGoodsEvent e = new RepealGoodsEvent(false, "");
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsgId(responseObj.getErrorCode());
                        e.setMsg(responseObj.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 获取货源的竞价列表（第1页为刷新）
     */
    public void requestGetBiddenListForShipper(String goodsId, int page, RefreshAndLoadMoreHandler rlmHandler) {
        // Page 1 counts as a refresh: it turns on the handler's refreshing indicator and sends no
        // query time. Any other page sends mPageInitQueryTime and never touches rlmHandler, so the
        // handler may be null when page is not 1. No progress view is shown for this request. The
        // page number is sent as text, for example 2 becomes "2".
        GetBiddenListForShipperParams params = new GetBiddenListForShipperParams(goodsId);
        params.setPage(String.valueOf(page));
        CommonRequest req = new CommonRequest(mContext, params);
        boolean isRefresh = page == 1;
        if (isRefresh) {
            rlmHandler.setRefreshing(true);
        } else {
            params.setQueryTime(mPageInitQueryTime);
        }
        // Final copy of the refresh flag so the anonymous handler below can capture it.
        final boolean refresh = isRefresh;
        req.request(new JsonHttpResponseHandler<GetBiddenListForShipperResponse>() {
            @Override
            public Class<GetBiddenListForShipperResponse> getResponseClazz() {
                return GetBiddenListForShipperResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetBiddenListForShipperResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestGetBiddenListForShipper onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Only a refresh replaces the stored time, so further pages keep the first page's
                // date. For example, if a refresh returns date X, pages 2 and 3 both send X until
                // the next successful page-1 request.
                if (refresh) mPageInitQueryTime = responseObj.getDate();
                // The event carries the refresh flag, the bid list and the server's total count,
                // so a subscriber can tell a first page from a further page.
                GetBiddenListForShipperEvent e = new GetBiddenListForShipperEvent(true, refresh, null);
                e.setList(responseObj.getResult().getPreOrderListResponseList());
                e.setTotal(responseObj.getResult().getTotal());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestGetBiddenListForShipper onGlobalFailure..." + failureType);
                // The failure event also carries the refresh flag, so the receiver knows which
                // kind of load failed.
                GetBiddenListForShipperEvent e = new GetBiddenListForShipperEvent(false, refresh);

                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsgId(responseObj.getErrorCode());
                        e.setMsg(responseObj.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 货主生成交易
     */
    public void requestConfirmDeal(GenerateOrderParams params) {
        // Writes the request destination into the caller's params object before sending, so the
        // passed object is changed by this call. The params are logged as JSON with Gson before
        // the request goes out.
        showOriginalProgress();
        params.setDestination("goodsCommand.generateOrder");

        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<GenerateOrderResponse>() {
            @Override
            public Class<GenerateOrderResponse> getResponseClazz() {
                return GenerateOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GenerateOrderResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestConfirmDeal onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                GenerateOrderEvent e = new GenerateOrderEvent(true, "");
                // Success passes on only the new order id from the result.
                e.setOrderId(responseObj.getResult().getOrderId());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestConfirmDeal onGlobalFailure..." + failureType);
                GenerateOrderEvent e = new GenerateOrderEvent(false, "");
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsgId(responseObj.getErrorCode());
                        e.setMsg(responseObj.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }


    /**
     * 代收运费
     *
     * @param token   request token
     *                requestToken 代表一个请求，请求后的响应会回传这个token 使用它可以辨别出事件来自哪次请求
     */
    public void requestDepositTransFee(String orderId, String version, final Object token) {
        // Requests a transport-fee bill for the order, passing the order version and
        // FeeType.TANSPORT_FEE. The success event holds the bill number and server date.
        // mandateTransportFee reads these two values back out of the event and hands them to
        // createTransportFeeOrderInfo. The token is echoed in both success and failure events.
        showOriginalProgress();
        TrusteeshipFeeParams params = new TrusteeshipFeeParams(orderId, version, FeeType.TANSPORT_FEE);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestDepositTransFee onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                DepositTransFeeEvent e = new DepositTransFeeEvent(true, null, token);
                // The result object must be present, since getBillNo is read from it without a
                // check.
                e.setBillNo(responseObj.getResult().getBillNo());
                e.setDate(responseObj.getDate());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestDepositTransFee onGlobalFailure..." + failureType);
                DepositTransFeeEvent e = new DepositTransFeeEvent(false, null, token);
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(responseObj.getErrorMsg());
                        e.setMsgId(responseObj.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 确认收货
     */
    public void requestSureGoods(String orderId, String version) {
        // Confirms receipt of the order at the given version. Success posts only the bill number;
        // unlike the deposit and pay-freight requests, the server date is not added to the event.
        showOriginalProgress();
        SureGoodsParams params = new SureGoodsParams(orderId, version);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestSureGoods onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                SureGoodsEvent e = new SureGoodsEvent(true, "");
                e.setBillNo(responseObj.getResult().getBillNo());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestSureGoods onGlobalFailure..." + failureType);
                SureGoodsEvent e = new SureGoodsEvent(false, "");
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(responseObj.getErrorMsg());
                        e.setMsgId(responseObj.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 投诉退款
     */
    public void requestRefund(String orderId, String version) {
        showOriginalProgress();
        // The refund is filed against the transport fee type, and success posts the returned bill
        // number.
        RefundParams params = new RefundParams(orderId, version, FeeType.TANSPORT_FEE);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestRefund onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                RefundEvent e = new RefundEvent(true, "");
                e.setBillNo(responseObj.getResult().getBillNo());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestRefund onGlobalFailure..." + failureType);
                RefundEvent e = new RefundEvent(false, "");
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsgId(responseObj.getErrorCode());
                        e.setMsg(responseObj.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 支付运费
     *
     * @param token request token，随响应事件回传，用于区分事件来自哪次请求
     */
    public void requestPayFreight(String orderId, String version, String payFee,
                                  final Object token) {
        // The fee is passed as the caller's string without any parsing or checks here. Success
        // posts the bill number and server date together with the echoed token, as the deposit
        // request does.
        showOriginalProgress();
        PayFreightParams params = new PayFreightParams(orderId, version, payFee);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<BillNoResponse>() {
            @Override
            public Class<BillNoResponse> getResponseClazz() {
                return BillNoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BillNoResponse responseObj, String responseString, String uri) {
                Logger.i("TTT", "requestPayFreight onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                PayFreightEvent e = new PayFreightEvent(true, "", token);
                e.setBillNo(responseObj.getResult().getBillNo());
                e.setDate(responseObj.getDate());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse responseObj, int statusCode) {
                Logger.i("TTT", "requestPayFreight onGlobalFailure..." + failureType);
                PayFreightEvent e = new PayFreightEvent(false, "", token);
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsgId(responseObj.getErrorCode());
                        e.setMsg(responseObj.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 交易详情页面右下角按钮的事件枚举
     */
    public enum BottomRightBtnAction {
        /**
         * Each constant pairs an icon drawable with a label string for the lower-right button.
         * REFUND uses the same label string as BottomCenterBtnAction.REFUND.
         */
        COMPLAIN(R.drawable.dhtubiao09, R.string.complain),
        REFUND(R.drawable.dhtubiao10, R.string.ask_for_refund),
        ALTER(R.drawable.dhtubiao07, R.string.alter);

        /**
         * Resource ids set once by the constructor and only read through the getters.
         */
        private int imageRes;
        private int textRes;

        BottomRightBtnAction(int imageRes, int textRes) {
            this.imageRes = imageRes;
            this.textRes = textRes;
        }

        public int getTextRes() {
            return textRes;
        }

        public int getImageRes() {
            return imageRes;
        }
    }

    /**
     * 交易详情页面底部中间按钮事件枚举
     */
    public enum BottomCenterBtnAction {
        /**
         * Centre button actions carry only a label string, with no icon, unlike the lower-right
         * button enum.
         */
        TODAY_GOODS(R.string.today_goods),
        // 代收运费 事件
        DEPOSIT_FEE(R.string.deposit_freight),
        // 申请退款 事件
        REFUND(R.string.ask_for_refund),
        // 退款中 事件
        REFUND_PROCESS(R.string.refund_process),
        //货到确认 事件
        CONFIRM_RECEIVED(R.string.confirm_received),
        // 重新发布 事件
        PUBISH_GOODS(R.string.publish_new_goods),
        // 撤销 事件
        RESCIND(R.string.rescind_this_order);

        /**
         * String resource id for the button label, fixed per constant.
         */
        private int textRes;

        BottomCenterBtnAction(int textRes) {
            this.textRes = textRes;
        }

        public int getTextRes() {
            return textRes;
        }
    }


}
