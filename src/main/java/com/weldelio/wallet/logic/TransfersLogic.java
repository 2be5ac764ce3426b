/*
 * Wraps four wallet server requests. Each public Post method builds the shared dialog if it is
 * absent and starts a worker thread. The thread shows the dialog, checks the login values read
 * from WalletCMemoryData, makes a blocking request through WalletConfig.walletif and parses the
 * JSON reply. On resultcode "0" it dismisses the dialog and sends an event message to mHandler,
 * which posts it on the handler's thread. Error paths go through ShowProgressDialog, which pauses
 * the worker, hides the dialog and shows a toast; two requests also send their event on failure.
 */
package com.weldelio.wallet.logic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.CheckMoblieInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.GetCheckMoblieEvent;
import com.weldelio.wallet.model.event.GetCheckRechargeEvent;
import com.weldelio.wallet.model.event.GetCheckTransferMoneyEvent;
import com.weldelio.wallet.model.event.GetUserTransfersEvent;
import com.weldelio.wallet.ui.activity.WalletConfirmActivity;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs each wallet request on its own worker thread and hands the result back as an event through
 * mHandler, which also drives the progress dialog. The dialog and the login values are fields
 * shared by every request. The dialog is created once and reused, while a new call replaces the
 * login values an earlier one may still be using.
 */
public class TransfersLogic extends BaseLogic {

    /**
     * Dialog codes 10 to 12 are kept apart from the request codes 1 to 4, so both kinds of message
     * can share the one switch in mHandler without clashing.
     */
    private static final int PROGRESSDIALOG_SHOW = 10;
    private static final int PROGRESSDIALOG_HIDE = 11;
    private static final int PROGRESSDIALOG_DISMISS = 12;
    public static final int REQUEST_VALIDATE_MOBILE = 1;
    public static final int REQUEST_VALIDATE_TRANSFERS_MONET = 2;
    public static final int REQUEST_USER_TRANSFERS = 3;
    public static final int REQUEST_USER_CHECKRECHARGE = 4; // 充值

    /**
     * Stays null until the first Post call builds it, and the handler ignores all three dialog
     * codes while it is null.
     */
    private Dialog pd;
    private Context mContext;

    /**
     * Copied from the stored login info at the start of each request. When that info is null,
     * these keep whatever an earlier call left. WalletMobile is only refreshed by the mobile
     * check.
     */
    private String StrToken, WalletID, WalletMobile;

    /**
     * Field initializers run after super, so mHandler binds to the looper of the thread that runs
     * this constructor.
     */
    public TransfersLogic(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Set as the event message on success, and also on the failure event of the transfer limit
     * check.
     */
    private String Get_Success = "获取成功";

    // 分发请求结果并控制进度条
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The worker threads only send messages here and never touch the dialog or post events
            // themselves. Messages from one thread arrive in send order, so a DISMISS sent before
            // an event is handled first.
            switch (msg.what) {
                case REQUEST_VALIDATE_MOBILE: // 查询手机号是否是钱包用户
                    // Each cast relies on every request code being sent only with its matching
                    // event type in msg.obj.
                    GetCheckMoblieEvent e1 = (GetCheckMoblieEvent) msg.obj;
                    postEvent(e1);
                    break;
                case REQUEST_VALIDATE_TRANSFERS_MONET: //   查询转账限额
                    GetCheckTransferMoneyEvent e2 = (GetCheckTransferMoneyEvent) msg.obj;
                    postEvent(e2);
                    break;
                case REQUEST_USER_TRANSFERS:  //  钱包用户间转账到账
                    GetUserTransfersEvent e3 = (GetUserTransfersEvent) msg.obj;
                    postEvent(e3);
                    break;
                case REQUEST_USER_CHECKRECHARGE:
                    GetCheckRechargeEvent e4 = (GetCheckRechargeEvent) msg.obj;
                    postEvent(e4);
                   break;
                case PROGRESSDIALOG_SHOW:
                    if (pd != null) {
                        pd.show();
                        // Touch-outside cancel is turned off after showing, so a tap beside the
                        // dialog cannot close it while the request runs.
                        pd.setCanceledOnTouchOutside(false);
                    }
                    break;
                case PROGRESSDIALOG_HIDE:
                    if (pd != null && pd.isShowing()) {
                        // Error paths use hide, which keeps the reused instance ready for the next
                        // SHOW. The isShowing guard makes a late HIDE or DISMISS do nothing.
                        pd.hide();
                    }
                    break;
                case PROGRESSDIALOG_DISMISS:
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;
            }
        }
    };


    /**
     * 显示进度条线程 IntervalMillisNum  运行线程间隔数  IntervalNumber 运行间隔次数  PromptContent 提示内容
     */
    private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent) {
        // Sleeps IntervalNumber - 1 times. Every caller passes 2000 and 2, so the worker pauses
        // once for 2000 ms before the dialog is hidden and the toast appears. A count of 1 or less
        // skips the wait.
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                // An interrupt only cuts the current sleep short; the loop goes on with any sleeps
                // that remain.
                e.printStackTrace();
            }
        }
        // Only the hide goes through mHandler; the toast and the activity check run on the calling
        // worker thread.
        mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);
        Toaster.showLongToast(PromptContent);
        // Every caller reaches this method on an error path, so the confirmation activity is
        // closed after each failed request when the flag is "1".
        WalletUserInfo userinfo=WalletCMemoryData.getUserInfo();
        // 开通免密支付时关闭支付确认页面
        if (userinfo != null && userinfo.getIsopenpwdfree().equals("1")) {
            AppManager.getInstance().finishActivity(WalletConfirmActivity.class);
        }
    }

    /**
     * 查询手机号是否是钱包用户
     */
    public void PostGetCheckMoblieIsWallet(final String mobile) {
        // The dialog is created on the first call and reused by later ones.
        if (pd == null) pd = new ClipDialog(mContext, false);
        // Each call starts a new thread, so quick repeated calls run side by side and share pd and
        // the login fields.
        new Thread() {
            @Override
            public void run() {
                // SHOW is queued before anything else from this thread, so the dialog is shown
                // before any HIDE or DISMISS that the same request sends.
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    // Removes hyphens and spaces, so "138-0000 1111" becomes "13800001111". A null
                    // mobile throws NullPointerException here, which the outer catch turns into a
                    // toast.
                    String phone = mobile.replace("-", "").replace(" ", "");
                    GetCheckMoblieEvent e = new GetCheckMoblieEvent();
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                        WalletMobile= wlinfo.getMobile();
                    }
                    // Checks run in this order: wallet id, token, number format, then own number.
                    // Only the first failing check shows a toast, and no request is sent.
                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (!Utils.isMobile(phone)) {  // 判断输入的手机号是否正确,错误提示
                        ShowProgressDialog(2000, 2, "输入的手机号错误，请检查！");
                    } else if (phone.equals(WalletMobile)) { // 判断转向自己的账号
                        ShowProgressDialog(2000, 2, "您不可以向自己转账！");
                    } else {
                        // Blocks this worker until the reply arrives. A reply that Utils.isEmpty
                        // rejects ends in the submit-error toast below.
                        String strRetk = WalletConfig.walletif.CheckMoblieIsWalletUrl(mContext, WalletConfig.MerchantId, phone, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        Logger.i("MyLog", "手机号验证请求前:" + WalletConfig.MerchantId + "--"+phone);
                        if (!Utils.isEmpty(strRetk)) {
                            try {
                                JSONObject JsonDataU = new JSONObject(strRetk);
                                // getString throws JSONException when resultcode is missing, which
                                // leads to the data-processing toast.
                                String ResultCodek = JsonDataU.getString("resultcode");
                                Logger.i("MyLog", new Gson().toJson(JsonDataU));
                                if (ResultCodek.equals("0")) {
                                    // data is read before DISMISS is sent. A reply with resultcode
                                    // "0" but no data object therefore takes the JSONException
                                    // path, and the dialog is hidden rather than dismissed.
                                    JSONObject dataU = JsonDataU.getJSONObject("data");
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    // Nine fields are copied out of data, and the raw object is
                                    // kept on the event as well.
                                    CheckMoblieInfo info = new CheckMoblieInfo();
                                    info.setWalletid(Utils.getJosnObjectValue(dataU, "walletid"));
                                    info.setRealname(Utils.getJosnObjectValue(dataU, "realname"));
                                    info.setMobile(Utils.getJosnObjectValue(dataU, "mobile"));
                                    info.setUsernick(Utils.getJosnObjectValue(dataU, "usernick"));
                                    info.setUserpic(Utils.getJosnObjectValue(dataU, "userpic"));
                                    info.setPickey(Utils.getJosnObjectValue(dataU, "pickey"));
                                    info.setSingle(Utils.getJosnObjectValue(dataU, "single"));
                                    info.setEveryday(Utils.getJosnObjectValue(dataU, "everyday"));
                                    info.setSinglemin(Utils.getJosnObjectValue(dataU, "singlemin"));
                                    e.setMsg(Get_Success);
                                    e.setSuccess(true);
                                    e.setmData(dataU);
                                    e.setInfo(info);
                                    Message msg = mHandler.obtainMessage(REQUEST_VALIDATE_MOBILE);
                                    msg.obj = e;
                                    mHandler.sendMessage(msg);
                                } else {
                                    // No REQUEST_VALIDATE_MOBILE message is sent on this path; the
                                    // caller only sees the toast text built from the result code.
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCodek));
                                }
                            } catch (JSONException e1) {
                                ShowProgressDialog(2000, 2, "处理数据发生异常，请联系客服！");
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                        }
                    }
                } catch (Exception ex) {
                    // Catches anything else thrown on the worker, including from the request call,
                    // so the dialog is still hidden and the toast carries the exception message.
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + ex.getMessage());
                }
            }
        }.start();
    }

    /**
     * 查询转账限额
     */
    public void PostGetCheckTransferMoney(final String tamount, final String singlemin, final String single, final String amount) {
        if (pd == null) pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    GetCheckTransferMoneyEvent e = new GetCheckTransferMoneyEvent();
                    // tamount is the amount asked for and amount is the balance it is checked
                    // against; 0.0 is the fallback passed to the parser.
                    double cAmout = FormatUtils.strToDouble(tamount, 0.0);
                    double zAmout = FormatUtils.strToDouble(amount, 0.0); // 提供账户的可用余额
                    // WalletMobile is not refreshed by this request.
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }
                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (!CheckUtils.isEmpty(amount) && (cAmout > zAmout)) {
                        ShowProgressDialog(2000, 2, "可用金额不足！");
                    } else {
                        // tamount is sent as the caller passed it, not as the parsed cAmout.
                        String strRetk = WalletConfig.walletif.CheckTransferLimitUrl(mContext, WalletConfig.MerchantId, WalletID, tamount, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRetk)) {
                            try {
                                JSONObject JsonDataU = new JSONObject(strRetk);
                                String ResultCodek = JsonDataU.getString("resultcode");
                                Logger.i("MyLog", new Gson().toJson(JsonDataU));
                                if (ResultCodek.equals("0")) {
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    e.setMsg(Get_Success);
                                    e.setSuccess(true);
                                    Message msg = mHandler.obtainMessage(REQUEST_VALIDATE_TRANSFERS_MONET);
                                    msg.obj = e;
                                    mHandler.sendMessage(msg);
                                } else {
                                    // A non-zero code still dismisses the dialog and posts the
                                    // event, with success false and the result code attached,
                                    // before any toast.
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    e.setMsg(Get_Success);
                                    e.setSuccess(false);
                                    e.setResultcode(ResultCodek);
                                    Message msg = mHandler.obtainMessage(REQUEST_VALIDATE_TRANSFERS_MONET);
                                    msg.obj = e;
                                    mHandler.sendMessage(msg);
                                    // The event is already queued, so any toast and 2000 ms pause
                                    // come after it. For 2055 only the event and the dismiss
                                    // happen.
                                    if (ResultCodek.equals("2055")) {   // 2055 不弹出提示
                                    } else if (ResultCodek.equals("2072")) {
                                        // Codes 2072 and 2056 build their text from the singlemin
                                        // and single arguments; singlemin "1" gives 不能低于1元.
                                        ShowProgressDialog(2000, 2, "不能低于" + singlemin + "元");
                                    } else if (ResultCodek.equals("2056")) {
                                        ShowProgressDialog(2000, 2, "不能超过" + single + "元");
                                    } else {
                                        ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCodek));
                                    }
                                }
                            } catch (JSONException e1) {
                                ShowProgressDialog(2000, 2, "处理数据发生异常，请联系客服！");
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

    /**
     * 钱包用户间转账到账
     */
    public void PostGetUserTransfers(final String inwalletid, final String amount, final String paypwd, final String remark) {
        if (pd == null) pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    GetUserTransfersEvent e = new GetUserTransfersEvent();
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
                        // The pay password, remark and target wallet id go out unchecked; only the
                        // login values are validated before the request.
                        String strRetk = WalletConfig.walletif.TransferAccountOutAmtUrl(mContext, WalletConfig.MerchantId, WalletID, inwalletid, amount, paypwd, remark, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRetk)) {
                            try {
                                JSONObject JsonDataU = new JSONObject(strRetk);
                                String ResultCodek = JsonDataU.getString("resultcode");
                                Logger.i("MyLog", new Gson().toJson(JsonDataU));
                                if (ResultCodek.equals("0")) {
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    e.setMsg(Get_Success);
                                    e.setSuccess(true);
                                } else {
                                    // The toast and the 2000 ms pause come first, so the failure
                                    // event arrives after the dialog is hidden. This path sets no
                                    // message text.
                                    e.setSuccess(false);
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCodek));
                                }
                                // Sent after both branches, so the success and failure events both
                                // reach the caller. On success, DISMISS was queued first.
                                Message msg = mHandler.obtainMessage(REQUEST_USER_TRANSFERS);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } catch (JSONException e1) {
                                ShowProgressDialog(2000, 2, "处理数据发生异常，请联系客服！");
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

    /** 查询充值 */
    public void PostGetCheckRecharge() {
        if (pd == null) pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    GetCheckRechargeEvent e = new GetCheckRechargeEvent();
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
                        // Only the merchant id, wallet id and token are sent; no amount is
                        // involved.
                        String strRetk = WalletConfig.walletif.CheckRechargeUrl(mContext, WalletConfig.MerchantId, WalletID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRetk)) {
                            try {
                                JSONObject JsonDataU = new JSONObject(strRetk);
                                String ResultCodek = JsonDataU.getString("resultcode");
                                if (ResultCodek.equals("0")) {
                                    // Read before DISMISS. If data is missing or not an object,
                                    // the JSONException path hides the dialog and no event is
                                    // sent.
                                    JSONObject data = JsonDataU.getJSONObject("data");
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    e.setMsg(Get_Success);
                                    e.setSuccess(true);
                                    e.setData(data);
                                    Message msg = mHandler.obtainMessage(REQUEST_USER_CHECKRECHARGE);
                                    msg.obj = e;
                                    mHandler.sendMessage(msg);
                                } else {
                                    // Unlike the transfer requests, a non-zero code sends no
                                    // REQUEST_USER_CHECKRECHARGE message, only the toast.
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCodek));
                                }
                            } catch (JSONException e1) {
                                ShowProgressDialog(2000, 2, "处理数据发生异常，请联系客服！");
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
}
