/*
 * Runs the wallet's investment requests (user invest info, project list, invest records, voucher,
 * profit dates, order creation and order confirmation), each on its own background thread, and
 * returns results through a Handler. Every request method follows one path: build an event,
 * refresh the token and wallet id from WalletCMemoryData, stop with a prompt if either is empty,
 * call the matching WalletConfig.walletif method with the merchant id and keys, parse the JSON
 * reply, and on resultcode "0" mark the event successful. The event travels in a Message whose
 * what is one of the REQUEST_ codes, and mHandler passes it to postEvent; the dialog codes share
 * that handler. Failures go through ShowProgressDialog, which waits, hides the dialog and toasts a
 * prompt. Only the records list, order creation and order confirmation also post an event for a
 * non-zero result code.
 */
package com.weldelio.wallet.logic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.ConfirmInvestOrderEvent;
import com.weldelio.wallet.model.event.CreateInvestOrderEvent;
import com.weldelio.wallet.model.event.GetInvestListEvent;
import com.weldelio.wallet.model.event.GetInvestVoucherEvent;
import com.weldelio.wallet.model.event.GetProjectListEvent;
import com.weldelio.wallet.model.event.GetUserInvestInfoEvent;
import com.weldelio.wallet.model.event.GetUserInvestProfitDateEvent;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import org.json.JSONObject;

/**
 * Each public Post method starts one thread per call, and nothing stops two requests from
 * overlapping. The calls share pd, StrToken and WalletID, and the last writer wins.
 */
public class InvestLogic extends BaseLogic {

    /**
     * Used as Message.what values and matched one-to-one with event types in handleMessage. They
     * must stay distinct from the dialog codes 10 to 12 because both sets go through the same
     * switch.
     */
    public static final int REQUEST_GETUSERINVESTINFO = 1;
    public static final int REQUEST_GETPROJECTLIST = 2;
    public static final int REQUEST_GETINVESTLIST = 3;
    public static final int REQUEST_GETINVESTVOUCHER = 4;
    public static final int REQUEST_GETUSERINVESTPROFITDATE = 5;
    public static final int REQUEST_CREATEINVESTORDER = 6;
    public static final int REQUEST_CONFIRMINVESTORDER = 7;

    private Context mContext;
    /**
     * Written by every request thread just before its checks. When the login info is null, the
     * value from an earlier call stays in place and is used again.
     */
    private String StrToken;
    private String WalletID;
    /**
     * Each request method replaces this dialog before starting its thread. The handler's show,
     * hide and dismiss cases act on whichever dialog is current at that moment, and they skip
     * null.
     */
    private ClipDialog pd;
    /**
     * Set as the event message on every successful reply. Order creation and confirmation set the
     * result code in its place for their special failure codes.
     */
    private String Get_Success = "获取成功";


    /**
     * Dialog control codes. They are sent only by this class, to mHandler, so that the dialog is
     * touched on the handler's thread and not on the request thread.
     */
    private static final int PROGRESSDIALOG_SHOW = 10;
    private static final int PROGRESSDIALOG_HIDE = 11;
    private static final int PROGRESSDIALOG_DISMISS = 12;


    private int refreshNum = 0;

    /**
     * Built without a Looper argument, so it binds to the Looper of the thread that constructs
     * InvestLogic. handleMessage, the dialog calls and postEvent all run there, not on the request
     * threads.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes 10 to 12 drive the dialog and codes 1 to 7 forward an event. Any other code is
            // ignored.
            switch (msg.what) {
                case PROGRESSDIALOG_SHOW:
                    if (pd != null) {
                        pd.show();
                        // Called after show so the dialog cannot be closed by tapping outside it
                        // while a request is running.
                        pd.setCanceledOnTouchOutside(false);
                    }
                    break;
                case PROGRESSDIALOG_HIDE:
                    // hide keeps the dialog object for reuse. The isShowing check makes the
                    // message a no-op when the dialog was never shown, as in the info, project
                    // list and records requests.
                    if ((pd != null) && (pd.isShowing())) {
                        pd.hide();
                    }
                    break;
                // dismiss removes the dialog. It is sent just before a successful event, and
                // because both messages go to the same queue in order, the dialog is gone before
                // postEvent runs.
                case PROGRESSDIALOG_DISMISS:
                    if ((pd != null) && (pd.isShowing())) {
                        pd.dismiss();
                    }
                    break;
                // Each case casts msg.obj to the event type paired with its code. Sending a code
                // with a different event type would throw ClassCastException here, on the
                // handler's thread.
                case REQUEST_GETUSERINVESTINFO:
                    GetUserInvestInfoEvent userInvestInfoEvent = (GetUserInvestInfoEvent) msg.obj;
                    postEvent(userInvestInfoEvent);
                    break;
                case REQUEST_GETPROJECTLIST:
                    GetProjectListEvent projectListEvent = (GetProjectListEvent) msg.obj;
                    postEvent(projectListEvent);
                    break;
                case REQUEST_GETINVESTLIST:
                    GetInvestListEvent investListEvent = (GetInvestListEvent) msg.obj;
                    postEvent(investListEvent);
                    break;
                case REQUEST_GETINVESTVOUCHER:
                    GetInvestVoucherEvent investVoucherEvent = (GetInvestVoucherEvent) msg.obj;
                    postEvent(investVoucherEvent);
                    break;
                case REQUEST_GETUSERINVESTPROFITDATE:
                    GetUserInvestProfitDateEvent profitDateEvent = (GetUserInvestProfitDateEvent) msg.obj;
                    postEvent(profitDateEvent);
                    break;
                case REQUEST_CREATEINVESTORDER:
                    CreateInvestOrderEvent createOrderEvent = (CreateInvestOrderEvent) msg.obj;
                    postEvent(createOrderEvent);
                    break;
                case REQUEST_CONFIRMINVESTORDER:
                    ConfirmInvestOrderEvent confirmOrderEvent = (ConfirmInvestOrderEvent) msg.obj;
                    postEvent(confirmOrderEvent);
                    break;
            }
        }
    };

    /**
     * The context is kept for building each ClipDialog and for every walletif call.
     */
    public InvestLogic(Context context) {
        super(context);
        this.mContext = context;
    }

    // Waits on the calling thread, then hides the dialog and shows the prompt.
    private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent) {
        // The loop runs IntervalNumber - 1 times. Every caller passes (2000, 2), so the calling
        // thread sleeps once for 2000 ms before the prompt appears. An interrupt is only printed,
        // and the loop carries on.
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        // The hide goes through the handler, so it acts only if the dialog is showing at the
        // moment the message is handled.
        mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);
        Toaster.showLongToast(PromptContent);
    }

    /*
     * Request:获取用户投资信息
     * */
    public void PostGetInvestUserInvestInfoUrl() {
        // A fresh dialog is created for this call, but this method never sends
        // PROGRESSDIALOG_SHOW, so it stays hidden.
        pd = new ClipDialog(this.mContext, false);
        // The blocking network call runs here, off the caller's thread. The result comes back only
        // through mHandler.
        new Thread() {
            public void run() {
                try {
                    GetUserInvestInfoEvent e = new GetUserInvestInfoEvent();
                    // The login info is read again on every request, so a token refreshed
                    // elsewhere is picked up. A null result skips the assignment and keeps the
                    // previous fields.
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    // A missing wallet id or a missing token gives the same prompt. No event is
                    // posted, so a listener hears nothing for this call.
                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {

                        String MerchantId = WalletConfig.MerchantId;

                        // This call blocks until the reply arrives and returns the response as a
                        // JSON string. It receives the merchant id, the private key and the public
                        // key from WalletConfig.
                        String strRetP = WalletConfig.walletif.InvestGetUserInvestInfoUrl(mContext,
                                WalletID, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);

                        // An empty reply gives the generic error prompt, and no event is posted.
                        if (!Utils.isEmpty(strRetP)) {

                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");

                            // Only "0" counts as success. getJSONObject throws JSONException when
                            // "data" is missing or is not an object, and that path ends in the
                            // catch prompt.
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonDataP.getJSONObject("data");

                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                Message msg = mHandler
                                        .obtainMessage(REQUEST_GETUSERINVESTINFO);
                                msg.obj = e;
                                mHandler.sendMessage(msg);

                            } else {
                                // Any other code is turned into display text by
                                // WalletConfig.GetResourceErrorInfo, with a leading space. No
                                // event follows.
                                ShowProgressDialog(2000, 2, " "
                                        + WalletConfig.GetResourceErrorInfo(ResultCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }
                } catch (Exception e) {
                    // This catches JSON errors and anything thrown by the walletif call, and
                    // appends the exception message to the prompt.
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /*
     * Request获取理财项目列表:
     * */
    public void PostGetProjectListUrl(final int type, final int pageIndex, final int pageRows) {
        // This request never shows its dialog either, so the later hide calls find it not showing
        // and do nothing.
        pd = new ClipDialog(this.mContext, false);
        new Thread() {
            public void run() {
                try {
                    GetProjectListEvent e = new GetProjectListEvent();
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {

                        String MerchantId = WalletConfig.MerchantId;

                        // The type and the paging values go straight to the server. pageRows is
                        // not stored on the event.
                        String strRetP = WalletConfig.walletif.InvestGetProjectListUrl(mContext,
                                WalletID, type, pageIndex, pageRows, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Log.i("qwe", "run: " + strRetP);
                        if (!Utils.isEmpty(strRetP)) {

                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");

                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonDataP.getJSONObject("data");

                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                // type and pageIndex are copied onto the event so a receiver can
                                // tell which list and which page the data belongs to.
                                e.setType(type);
                                e.setPageIndex(pageIndex);
                                Message msg = mHandler
                                        .obtainMessage(REQUEST_GETPROJECTLIST);
                                msg.obj = e;
                                mHandler.sendMessage(msg);

                            } else {
                                ShowProgressDialog(2000, 2, " "
                                        + WalletConfig.GetResourceErrorInfo(ResultCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /*
     * Request:获取投资列表:
     * */
    public void PostGetInvestListUrl(final int proid, final int pageIndex, final int pageRows) {
        // Like the other list requests, this one creates the dialog without showing it.
        pd = new ClipDialog(this.mContext, false);


        new Thread() {
            public void run() {
                try {
                    GetInvestListEvent e = new GetInvestListEvent();
                    // proid is echoed back so each records list takes only its own project's
                    // replies.
                    e.setProid(proid);
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String MerchantId = WalletConfig.MerchantId;

                        // The wallet id is checked above, but this call sends only proid, the
                        // paging values and the token.
                        String strRetP = WalletConfig.walletif.InvestGetInvestListUrl(mContext,
                                proid, pageIndex, pageRows, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Log.i("qwe", "run: " + strRetP);
                        if (!Utils.isEmpty(strRetP)) {

                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");

                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonDataP.getJSONObject("data");

                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                Message msg = mHandler
                                        .obtainMessage(REQUEST_GETINVESTLIST);
                                msg.obj = e;
                                mHandler.sendMessage(msg);

                            } else {
                                ShowProgressDialog(2000, 2, " "
                                        + WalletConfig.GetResourceErrorInfo(ResultCode));
                                // A failure is posted too (success false), so the list stops
                                // waiting for this page.
                                mHandler.sendMessage(mHandler.obtainMessage(REQUEST_GETINVESTLIST, e));
                            }
                        } else {
                            // An empty reply, or an exception in the catch below, posts no event.
                            // Only a parsed non-zero code produces the failure event.
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /*
     * Request:获取投资凭证
     * */
    public void PostGetInvestVoucherUrl(final int proid, final String date) {
        pd = new ClipDialog(this.mContext, false);
        new Thread() {
            public void run() {
                // The show is queued before any work, so the dialog appears during the call. On
                // success it is dismissed; on failure ShowProgressDialog hides it.
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

                try {
                    GetInvestVoucherEvent e = new GetInvestVoucherEvent();
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {

                        String MerchantId = WalletConfig.MerchantId;

                        // The date string is passed through unchanged together with proid. Any
                        // format rules come from the walletif side.
                        String strRetP = WalletConfig.walletif.InvestGetInvestVoucherUrl(mContext,
                                proid, date, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Log.i("qwe", "run: " + strRetP);
                        if (!Utils.isEmpty(strRetP)) {

                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");

                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonDataP.getJSONObject("data");

                                // The dismiss is queued before the event, so the dialog closes
                                // first.
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                Message msg = mHandler
                                        .obtainMessage(REQUEST_GETINVESTVOUCHER);
                                msg.obj = e;
                                mHandler.sendMessage(msg);

                            } else {
                                // On a non-zero code no voucher event is posted, and the caller
                                // sees only the toast.
                                ShowProgressDialog(2000, 2, " "
                                        + WalletConfig.GetResourceErrorInfo(ResultCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /*
     * Request:获取用户对指定产品投资的收益记录、
     * */
    public void PostGetUserInvestProfitDate(final String proid) {
        pd = new ClipDialog(this.mContext, false);
        new Thread() {
            public void run() {
                // As with the voucher request, the dialog is shown before the login check, so a
                // missing login still ends with a hide after the 2000 ms wait.
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

                try {
                    GetUserInvestProfitDateEvent e = new GetUserInvestProfitDateEvent();
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {

                        String MerchantId = WalletConfig.MerchantId;

                        // Here proid is a String, unlike the int proid used by the records and
                        // voucher requests. It goes straight to GetUserInvestProfitDateUrl.
                        String strRetP = WalletConfig.walletif.GetUserInvestProfitDateUrl(mContext,
                                proid, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Log.i("qwe", "run: " + strRetP);
                        if (!Utils.isEmpty(strRetP)) {

                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");

                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonDataP.getJSONObject("data");

                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                Message msg = mHandler
                                        .obtainMessage(REQUEST_GETUSERINVESTPROFITDATE);
                                msg.obj = e;
                                mHandler.sendMessage(msg);

                            } else {
                                ShowProgressDialog(2000, 2, " "
                                        + WalletConfig.GetResourceErrorInfo(ResultCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /*
     * Request:获取创建投资订单
     * */
    public void PostCreateInvestOrderInfo(final String proid, final String amt) {
        pd = new ClipDialog(this.mContext, false);
        new Thread() {
            public void run() {

                // The dialog is shown for the whole create call. The codes 2098 and 2097 close it
                // with a dismiss, and every other failure hides it through ShowProgressDialog.
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

                try {
                    CreateInvestOrderEvent e = new CreateInvestOrderEvent();
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {

                        String MerchantId = WalletConfig.MerchantId;

                        // The wallet id, product id and amount string are sent as given. This
                        // method does not check the amount.
                        String strRetP = WalletConfig.walletif.CreateInvestOrderUrl(mContext, WalletID,
                                proid, amt, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Log.i("qwe", "run: " + strRetP);
                        if (!Utils.isEmpty(strRetP)) {

                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");

                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonDataP.getJSONObject("data");

                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                            } else {
                                // These two codes count as handled outcomes: the dialog is
                                // dismissed and no toast is shown. The receiver gets the code in
                                // msg so it can branch on it, for example to move to a follow-up
                                // step.
                                if (ResultCode.equals("2098") || ResultCode.equals("2097")) {
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    // The data is parsed only when the "data" value is present and
                                    // non-empty. An absent value leaves the event's data unset
                                    // instead of letting getJSONObject throw.
                                    String dataStr = Utils.getJosnObjectValue(JsonDataP, "data");
                                    if (!CheckUtils.isEmpty(dataStr)) {
                                        JSONObject data = JsonDataP.getJSONObject("data");
                                        e.setData(data);
                                    }
                                    e.setMsg(ResultCode);
                                } else {
                                    // Code 2054 has its own amount-limit prompt in place of the
                                    // generic error text.
                                    if (ResultCode.equals("2054")) {
                                        ShowProgressDialog(2000, 2, "投资金额超出限制");
                                    } else {
                                        ShowProgressDialog(2000, 2, " "
                                                + WalletConfig.GetResourceErrorInfo(ResultCode));
                                    }
                                }
                                // Every non-zero code ends here with success false. This includes
                                // 2098 and 2097, even though they carry data.
                                e.setSuccess(false);
                            }
                            // The event is posted for every parsed reply, both success and
                            // failure. An empty reply or an exception posts nothing.
                            Message msg = mHandler.obtainMessage(REQUEST_CREATEINVESTORDER);
                            msg.obj = e;
                            mHandler.sendMessage(msg);

                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }

                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /*
     * Request:获取确认投资
     * */
    public void PostConfirmInvestOrder(final String orderid, final String paypwd) {
        pd = new ClipDialog(this.mContext, false);
        new Thread() {
            public void run() {

                // The order confirmation is shown under a dialog in the same way as order
                // creation.
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

                try {
                    ConfirmInvestOrderEvent e = new ConfirmInvestOrderEvent();
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {

                        String MerchantId = WalletConfig.MerchantId;

                        // The order id comes from a successful create step, and the payment
                        // password is passed straight to walletif with the token and keys.
                        String strRetP = WalletConfig.walletif.ConfirmInvestOrder(mContext,
                                orderid, paypwd, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Log.i("qwe", "run: " + strRetP);
                        if (!Utils.isEmpty(strRetP)) {

                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = Utils.getJosnObjectValue(JsonDataP, "resultcode");

                            // A successful confirmation carries no data on the event, only the
                            // success flag and message.
                            if (ResultCode.equals("0")) {
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                            } else {
                                // Only 2097 gets the handled path here; 2098 falls through to the
                                // generic error text. The data is read only when present, as in
                                // order creation.
                                if (ResultCode.equals("2097")) {
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    String dataStr = Utils.getJosnObjectValue(JsonDataP, "data");
                                    if (!CheckUtils.isEmpty(dataStr)) {
                                        JSONObject data = JsonDataP.getJSONObject("data");
                                        e.setData(data);
                                    }
                                    e.setMsg(ResultCode);
                                } else if (ResultCode.equals("2054")){
                                    ShowProgressDialog(2000, 2, "投资金额超出限制");
                                }else {
                                    ShowProgressDialog(2000, 2, " "
                                            + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
                                e.setSuccess(false);
                            }
                            // The confirm event is posted for every parsed reply, so a receiver
                            // always hears back unless the reply is empty or an exception is
                            // thrown.
                            Message msg = mHandler.obtainMessage(REQUEST_CONFIRMINVESTORDER);
                            msg.obj = e;
                            mHandler.sendMessage(msg);

                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }

                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }
}
