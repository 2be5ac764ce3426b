/*
 * Runs the fuel-card recharge flows on background threads against WalletConfig.walletif: fetching
 * the platform card catalogue, creating a recharge order, paying an order with a payment password,
 * and paging through recharge records. Each request copies the token and wallet id from
 * WalletCMemoryData into shared fields, calls the service, parses the JSON reply and treats
 * resultcode "0" as success. Results travel as event objects inside Messages to mHandler, whose
 * thread forwards them through postEvent. Progress-dialog show, hide and dismiss also go through
 * that handler, and failures end in ShowProgressDialog, which waits, hides the dialog and shows a
 * toast.
 */
package com.weldelio.wallet.logic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.GetPltOilCardInfo;
import com.weldelio.wallet.model.WalletFuelListItemInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.CreateOrderEvent;
import com.weldelio.wallet.model.event.DoOilCardPayEvent;
import com.weldelio.wallet.model.event.GetOilOrderListEvent;
import com.weldelio.wallet.model.event.GetPltOilCardInfoEvent;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类描述：   油卡充值业务类
 */

public class FuelCardLogic extends BaseLogic {
    /**
     * Kept for building each new ClipDialog and passed to every walletif call.
     */
    private Context mContext;
    /**
     * These codes double as the what values that tell the handler which event type sits in
     * msg.obj, so they must stay distinct from the dialog codes below.
     */
    public static final int REQUEST_GETPLTOILCARDINFO = 0x0001;//获取平台油卡信息
    public static final int REQUEST_CREATEORDER = 0x0002;//新增充值订单
    public static final int REQUEST_DOOILCARDPAY = 0x0003;//油卡付款
    public static final int REQUEST_GETOILORDERLIST = 0x0004;//获取加油卡充值记录


    /**
     * Dialog control codes, sent only by this class's own worker threads.
     */
    private static final int PROGRESSDIALOG_SHOW = 0x000A;//显示进度提示框
    private static final int PROGRESSDIALOG_HIDE = 0x000B;//隐藏进度提示框
    private static final int PROGRESSDIALOG_DISMISS = 0x000C;//关闭进度提示框


    /**
     * Replaced by every public request method; the handler always acts on whichever instance the
     * field holds at the moment a message is handled.
     */
    private ClipDialog pd;
    /**
     * Written by each worker thread and then read by that same thread. Both fields are overwritten
     * only when login info is non-null, so otherwise the value from an earlier request stays.
     */
    private String StrToken;
    private String WalletID;
    /**
     * Message set on every successful event.
     */
    private String Get_Success = "获取成功";

    public FuelCardLogic(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so
     * handleMessage, postEvent and every dialog call run there rather than on the worker threads.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Each request case casts msg.obj to the event type for its code, so a worker must
                // pair code and event exactly or the cast throws ClassCastException.
                case REQUEST_GETPLTOILCARDINFO:
                    GetPltOilCardInfoEvent gpciEvent = (GetPltOilCardInfoEvent) msg.obj;
                    FuelCardLogic.this.postEvent(gpciEvent);
                    break;
                case REQUEST_CREATEORDER:
                    CreateOrderEvent coEvent = (CreateOrderEvent) msg.obj;
                    FuelCardLogic.this.postEvent(coEvent);
                    break;
                case REQUEST_DOOILCARDPAY:
                    DoOilCardPayEvent docpEvent = (DoOilCardPayEvent) msg.obj;
                    FuelCardLogic.this.postEvent(docpEvent);
                    break;
                case REQUEST_GETOILORDERLIST:
                    GetOilOrderListEvent ooIst = (GetOilOrderListEvent) msg.obj;
                    FuelCardLogic.this.postEvent(ooIst);
                    break;



                // The null and isShowing checks turn repeated or out-of-order dialog messages into
                // no-ops instead of errors.
                case PROGRESSDIALOG_DISMISS:
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;
                case PROGRESSDIALOG_SHOW:
                    if (pd != null && !pd.isShowing()) {
                        // The dialog is shown first, then setCanceledOnTouchOutside(false) stops a
                        // touch outside it from closing it.
                        pd.show();
                        pd.setCanceledOnTouchOutside(false);
                    }
                    break;
                case PROGRESSDIALOG_HIDE:
                    if (pd != null && pd.isShowing()) {
                        // hide keeps the dialog instance so it can be shown again, unlike dismiss.
                        pd.hide();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 方法说明：显示时间，间隔时间，提示信息
     */
    private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent) {
        // The loop runs IntervalNumber - 1 times. Every call here passes 2000 and 2, so i takes
        // only the value 1 and the worker sleeps once for 2000 ms before hiding the dialog and
        // toasting PromptContent. An IntervalNumber of 1 or less skips the wait.
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                // 按间隔时间休眠
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                // An interrupt only cuts that sleep short; the hide and the toast still follow.
                e.printStackTrace();
            }
        }
        // Sent through the handler because this method runs on a worker thread while the dialog is
        // handled on the handler's thread.
        mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);
        Toaster.showLongToast(PromptContent);
    }



    //获取平台油卡信息
    public void PostGetPltOilCardInfoUrl() {
        // No PROGRESSDIALOG_SHOW is sent in this method, so the HIDE sent on failure finds the
        // dialog not showing and does nothing.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                try {
                    GetPltOilCardInfoEvent gpciEvent = new GetPltOilCardInfoEvent();
                    //获取存入临时变量的钱包唯一标识码和token
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        //获取token
                        StrToken = wlinfo.getToken();
                        //获取钱包唯一标识码
                        WalletID = wlinfo.getWalletId();
                    }

                    // The wallet id is checked before the token, and a blank value in either gives
                    // the same re-login message after the 2-second wait.
                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        if (Utils.isEmpty(StrToken)) {
                            ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                        } else {
                            String MerchantId = WalletConfig.MerchantId;
                            // Blocking service call made on the worker thread, carrying the
                            // merchant id, the token and both configured keys.
                            String strRetP = WalletConfig.walletif.GetPltOilCardInfo(mContext, MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                            Log.i("qwe", "run: " + strRetP);
                            if (!Utils.isEmpty(strRetP)) {
                                JSONObject JsonDataP = new JSONObject(strRetP);
                                String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");
                                // Only resultcode "0" counts as success;
                                // WalletConfig.GetResourceErrorInfo turns any other code into
                                // message text.
                                if (ResultCode.equals("0")) {
                                    // getJSONObject throws if data is missing or is not an object,
                                    // which falls into the catch block below.
                                    JSONObject data = JsonDataP.getJSONObject("data");
                                    gpciEvent.setMsg(Get_Success);
                                    gpciEvent.setSuccess(true);
                                    gpciEvent.setData(data);
                                    // obtainMessage returns a pooled Message already addressed to
                                    // mHandler with this what code.
                                    Message msg = mHandler.obtainMessage(REQUEST_GETPLTOILCARDINFO);
                                    msg.obj = gpciEvent;
                                    mHandler.sendMessage(msg);
                                } else {
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
                            } else {
                                ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                            }
                        }
                    }

                } catch (Exception ex) {
                    // Catches JSON parse failures and anything thrown by the service call, and
                    // appends the exception text to the toast.
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + ex.getMessage());
                }
            }
        }.start();
    }

    //新增充值订单
    public void PostCreateOrder(String CardNo, final GetPltOilCardInfo.BaselistBean baselistBean) {
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                // Queued before any work so the dialog is up while the order call runs.
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    CreateOrderEvent coEvent = new CreateOrderEvent();
                    //获取存入临时变量的钱包唯一标识码和token
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        //获取token
                        StrToken = wlinfo.getToken();
                        //获取钱包唯一标识码
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        if (Utils.isEmpty(StrToken)) {
                            ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                        } else {
                            String MerchantId = WalletConfig.MerchantId;
                            // Sale amount, card count, item id and card type all come from the
                            // chosen catalogue entry; a null baselistBean throws
                            // NullPointerException here, which ends in the exception toast.
                            String strRetP = WalletConfig.walletif.CreateOrder(mContext, WalletID, CardNo, baselistBean.getSalemoney(), baselistBean.getCardnum(), baselistBean.getId(), baselistBean.getCardtype(), MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                            Log.i("qwe", "run: " + strRetP);
                            if (!Utils.isEmpty(strRetP)) {
                                JSONObject JsonDataP = new JSONObject(strRetP);
                                String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");
                                if (ResultCode.equals("0")) {
                                    JSONObject data = JsonDataP.getJSONObject("data");
                                    // Dismiss is queued ahead of the event message, so the handler
                                    // closes the dialog before subscribers receive the order data.
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    coEvent.setMsg(Get_Success);
                                    coEvent.setSuccess(true);
                                    coEvent.setData(data);
                                    // The card type is copied onto the event from the chosen
                                    // entry, not read from the reply.
                                    coEvent.setCardType(baselistBean.getCardtype());
                                    Message msg = mHandler.obtainMessage(REQUEST_CREATEORDER);
                                    msg.obj = coEvent;
                                    mHandler.sendMessage(msg);
                                } else {
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
                            } else {
                                ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                            }
                        }
                    }
                } catch (Exception ex) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + ex.getMessage());
                }
            }
        }.start();
    }

    //油卡付款
    public void DoOilCardPay(String orderid,String paypwd) {
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    DoOilCardPayEvent docpEvent = new DoOilCardPayEvent();

                    //获取存入临时变量的token
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    // Only the token is refreshed here; the order id identifies the payment and no
                    // wallet id is sent.
                    if (wlinfo != null) {
                        //获取token
                        StrToken = wlinfo.getToken();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String MerchantId = WalletConfig.MerchantId;
                        String strRetP = WalletConfig.walletif.DoOilCardPay(mContext, orderid, paypwd, MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Log.i("qwe", "run: " + strRetP);
                        if (!Utils.isEmpty(strRetP)) {
                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");
                            if (ResultCode.equals("0")) {
                                // The success event carries no reply data, only the message and
                                // the flag.
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                docpEvent.setMsg(Get_Success);
                                docpEvent.setSuccess(true);
                                Message msg = mHandler.obtainMessage(REQUEST_DOOILCARDPAY);
                                msg.obj = docpEvent;
                                mHandler.sendMessage(msg);
                            } else {
                                ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }
                } catch (Exception ex) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + ex.getMessage());
                }
            }
        }.start();
    }

    //获取加油卡充值记录
    public void GetOilOrderList(final int pageIndex, final int pageRows, final boolean isRefresh) {
        // The previous dialog is dismissed before the field is replaced, so overlapping list
        // requests do not leave an earlier dialog on screen.
        if (pd != null) {
            pd.dismiss();
        }
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    GetOilOrderListEvent ooIst = new GetOilOrderListEvent();

                    //获取存入临时变量的钱包唯一标识码和token
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        //获取token
                        StrToken = wlinfo.getToken();
                        //获取钱包唯一标识码
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        if (Utils.isEmpty(StrToken)) {
                            ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                        } else {
                            String MerchantId = WalletConfig.MerchantId;
                            String strRetP = WalletConfig.walletif.GetOilOrderList(mContext, WalletID, pageIndex, pageRows, MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                            Log.i("qwe", "run: " + strRetP);
                            if (!Utils.isEmpty(strRetP)) {
                                // Dismissed as soon as any non-empty reply arrives, before the
                                // result code is checked, so both branches below run with the
                                // dialog already closed.
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                JSONObject JsonDataP = new JSONObject(strRetP);
                                String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");
                                if (ResultCode.equals("0")) {
                                    // data is read as a string so that an empty value can map to
                                    // an empty list instead of failing an object parse.
                                    String data = JsonDataP.getString("data");
                                    if(!CheckUtils.isEmpty(data)){
                                        JSONObject joData = new JSONObject(data);
                                        JSONArray ja = joData.getJSONArray("list");
                                        Gson gson = new Gson();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // ArrayList element type that Gson needs to build
                                        // WalletFuelListItemInfo objects from the list array.
                                        Type type = new TypeToken<ArrayList<WalletFuelListItemInfo>>(){}.getType();
                                        List<WalletFuelListItemInfo> listData = gson.fromJson(ja.toString(),type);
                                        ooIst.setListData(listData);
                                    }else{
                                        ooIst.setListData(new ArrayList<WalletFuelListItemInfo>());
                                    }
                                    ooIst.setSuccess(true);
                                } else {
                                    // Unlike the other requests, an error code still posts the
                                    // event, flagged as failed, after the 2-second wait and the
                                    // toast.
                                    ooIst.setSuccess(false);
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
                                // isRefresh is passed through unchanged to the receiver; the page
                                // index and row count are used only in the service call.
                                ooIst.setRefresh(isRefresh);
                                Message msg = mHandler.obtainMessage(REQUEST_GETOILORDERLIST);
                                msg.obj = ooIst;
                                mHandler.sendMessage(msg);
                            } else {
                                // An empty reply posts no event, only the toast.
                                ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                            }
                        }
                    }

                } catch (Exception ex) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + ex.getMessage());
                }
            }
        }.start();
    }


}
