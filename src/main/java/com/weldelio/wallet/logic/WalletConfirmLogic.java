/*
 * Runs the wallet's payment, top-up, withdrawal, order and confirmation requests on background
 * threads and hands each outcome back as a typed event. Each public method replaces the progress
 * dialog with a new ClipDialog and starts a Thread. Most of them then post PROGRESSDIALOG_SHOW,
 * copy the token and wallet id from WalletCMemoryData into shared fields, check inputs, call a
 * WalletConfig.walletif or WalletConfig.payif method and branch on the reply's "resultcode". A
 * result travels as a Message whose what is a REQUEST_* code and whose obj is the matching event;
 * mHandler casts it back and calls postEvent. Errors go through ShowProgressDialog, which blocks
 * the worker for a delay, hides the dialog and shows a toast. The dialog, the token, the wallet id
 * and Get_Success are shared by every call made on one instance.
 */
package com.weldelio.wallet.logic;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.ChargeOrderEvent;
import com.weldelio.wallet.model.event.CheckCreditPayPwdEvent;
import com.weldelio.wallet.model.event.ConfirmCashEvent;
import com.weldelio.wallet.model.event.ConfirmFlowEvent;
import com.weldelio.wallet.model.event.ConfirmPayEvent;
import com.weldelio.wallet.model.event.ConfirmPhoneEvent;
import com.weldelio.wallet.model.event.ConfirmThirdCoinEvent;
import com.weldelio.wallet.model.event.CreateFlowEvent;
import com.weldelio.wallet.model.event.CreatePhoneEvent;
import com.weldelio.wallet.model.event.CreateThirdCoinEvent;
import com.weldelio.wallet.model.event.CreditConfirmPayEvent;
import com.weldelio.wallet.model.event.CreditSubpayEvent;
import com.weldelio.wallet.model.event.DoFlashPhoneChargeEvent;
import com.weldelio.wallet.model.event.PostCheckFashPayEvent;
import com.weldelio.wallet.model.event.SubPayEvent;
import com.weldelio.wallet.model.event.ThirdScanEvent;
import com.weldelio.wallet.model.event.WXConfirmEvent;
import com.weldelio.wallet.model.event.WalletPayEvent;
import com.weldelio.wallet.ui.activity.WalletConfirmActivity;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.StringUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 类说明：钱包支付确认相关操作逻辑类
 * <p/>
 */
public class WalletConfirmLogic extends BaseLogic {

    /**
     * Each REQUEST_* value is used as the Message "what" that carries a result back to mHandler.
     * handleMessage casts msg.obj to a fixed event class for each code, so a code and its event
     * type must stay paired in both places. A mismatch would raise a ClassCastException on the
     * handler's thread.
     */
    public static final int REQUEST_WALLET_CREATE_PHONE = 1; //创建话费充值订单
    public static final int REQUEST_WALLET_CONFIRM_PHONE = 2; //确认充值话费
    public static final int REQUEST_WALLET_CONFIRM_CASH = 4; //钱包提现
    public static final int REQUEST_WALLET_CONFIRM_56LOAN = 5; //快捷支付结果确认
    public static final int REQUEST_WALLET_CREATE_PAY = 6; //钱包接口：创建支付订单
    public static final int REQUEST_WALLET_CONFIRM_SUBPAY = 7; //钱包支付
    public static final int REQUEST_WALLET_CREATE_FLOW = 8; //创建流量充值订单
    public static final int REQUEST_WALLET_CONFIRM_FLOW = 9; //确认充值流量
    public static final int REQUEST_WALLET_CREATE_THIRDCOIN = 10; //钱包接口：创建虚拟币购买订单
    public static final int REQUEST_WALLET_CONFIRM_THIRDCOIN = 11; //钱包接口：确认购买虚拟币
    public static final int REQUEST_WALLET_CONFIRM_WX = 12; //钱包接口：微信支付确认
    public static final int REQUEST_WALLET_THIRDSCAN = 13; //钱包接口：第三方支付扫码
    public static final int REQUEST_WALLET_CHECKCREDITPAYPWD = 14; //钱包接口：信用卡校验支付密码是否有效
    public static final int REQUEST_WALLET_CREDITSUBPAY = 15; //钱包接口：信用卡支付
    public static final int REQUEST_WALLET_CREDITCONFIRMPAY = 16; //钱包接口：信用卡支付短信确认
    public static final int REQUEST_WALLET_CONFIRMPAYEVENT = 17; //钱包接口：确认支付
    public static final int REQUEST_WALLET_CHARGEORDERLOGIC = 18; //钱包接口：创建充值订单
    public static final int REQUEST_WALLET_DOFLASHPHONECHARGE = 19; //钱包接口：充值费用支付
    /**
     * The dialog codes 20–22 sit above the request codes 1–19. This lets one switch in
     * handleMessage tell dialog commands apart from result delivery.
     */
    private static final int PROGRESSDIALOG_SHOW = 20;
    private static final int PROGRESSDIALOG_HIDE = 21;
    private static final int PROGRESSDIALOG_DISMISS = 22;
    private Context mContext;
    /**
     * The progress dialog of the most recent call. Every public method overwrites it before
     * starting its thread, so when calls overlap, SHOW, HIDE and DISMISS act on whichever dialog
     * was assigned last.
     */
    private Dialog pd;
    /**
     * WalletID and StrToken are refreshed from WalletCMemoryData at the start of most requests. If
     * getWalletLoginInfo returns null, the values left by an earlier request stay in place, and
     * the emptiness checks are made against them.
     */
    private String WalletID;
    private String StrToken;
    /**
     * Serves as the success message placed on events and as a flag read by ShowProgressDialog.
     * checkCreditPayPwd, PostCreditConfirmPay, ChargeOrderLogic and PostDoFlashPhoneCharge set it
     * to "1" on failure, and nothing sets it back. From then on, later events on this instance
     * carry "1" as their message, and ShowProgressDialog stops closing WalletConfirmActivity.
     */
    private String Get_Success = "获取成功";
    /**
     * UserMobile, realName, cerNo and userIdenty are filled only inside subPay. realName, cerNo
     * and userIdenty feed its payif.subPay call.
     */
    private String UserMobile;
    private String realName;
    private String cerNo;
    private String userIdenty;

    /**
     * The stored context is used to build each ClipDialog and is passed to every walletif and
     * payif request.
     */
    public WalletConfirmLogic(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that runs this field
     * initializer, which is the thread that constructs the logic object. Worker threads only send
     * messages, so dialog calls and postEvent run on that constructing thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PROGRESSDIALOG_SHOW:
                    // The dialog is shown only if a request has already assigned pd. Touch-outside
                    // cancelling is turned off after show, so a tap beside the dialog cannot close
                    // it while the request runs.
                    if (pd != null) {
                        pd.show();
                        pd.setCanceledOnTouchOutside(false);
                    }
                    break;

                case PROGRESSDIALOG_HIDE:
                    // HIDE keeps the dialog object for a possible later show, while DISMISS
                    // removes it. Error paths send HIDE through ShowProgressDialog, and success
                    // paths send DISMISS. Both are skipped when the dialog is not showing.
                    if (pd != null && pd.isShowing()) {
                        pd.hide();
                    }
                    break;

                case PROGRESSDIALOG_DISMISS:
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;

                // From here down, each case casts msg.obj to the event type paired with its code
                // and passes it to postEvent unchanged.
                case REQUEST_WALLET_CREATE_PHONE:
                    CreatePhoneEvent createPhoneEvent = (CreatePhoneEvent) msg.obj;
                    postEvent(createPhoneEvent);
                    break;

                case REQUEST_WALLET_CONFIRM_PHONE:
                    ConfirmPhoneEvent confirmPhoneEvent = (ConfirmPhoneEvent) msg.obj;
                    postEvent(confirmPhoneEvent);
                    break;

                case REQUEST_WALLET_CONFIRM_CASH:
                    ConfirmCashEvent confirmCashEvent = (ConfirmCashEvent) msg.obj;
                    postEvent(confirmCashEvent);
                    break;

                case REQUEST_WALLET_CONFIRM_56LOAN:
                    PostCheckFashPayEvent postCheckFashPayEvent = (PostCheckFashPayEvent) msg.obj;
                    postEvent(postCheckFashPayEvent);
                    break;

                case REQUEST_WALLET_CREATE_PAY:
                    WalletPayEvent walletPayEvent = (WalletPayEvent) msg.obj;
                    postEvent(walletPayEvent);
                    break;

                case REQUEST_WALLET_CONFIRM_SUBPAY:
                    SubPayEvent subPayEvent = (SubPayEvent) msg.obj;
                    postEvent(subPayEvent);
                    break;

                case REQUEST_WALLET_CREATE_FLOW:
                    CreateFlowEvent createFlowEvent = (CreateFlowEvent) msg.obj;
                    postEvent(createFlowEvent);
                    break;

                case REQUEST_WALLET_CONFIRM_FLOW:
                    ConfirmFlowEvent confirmFlowEvent = (ConfirmFlowEvent) msg.obj;
                    postEvent(confirmFlowEvent);
                    break;

                case REQUEST_WALLET_CREATE_THIRDCOIN:
                    CreateThirdCoinEvent createThirdCoinEvent = (CreateThirdCoinEvent) msg.obj;
                    postEvent(createThirdCoinEvent);
                    break;

                case REQUEST_WALLET_CONFIRM_THIRDCOIN:
                    ConfirmThirdCoinEvent confirmThirdCoinEvent = (ConfirmThirdCoinEvent) msg.obj;
                    postEvent(confirmThirdCoinEvent);
                    break;

                case REQUEST_WALLET_CONFIRM_WX:
                    WXConfirmEvent wxConfirmEvent = (WXConfirmEvent) msg.obj;
                    postEvent(wxConfirmEvent);
                    break;

                case REQUEST_WALLET_THIRDSCAN:
                    ThirdScanEvent thirdScanEvent = (ThirdScanEvent) msg.obj;
                    postEvent(thirdScanEvent);
                    break;

                case REQUEST_WALLET_CHECKCREDITPAYPWD:
                    CheckCreditPayPwdEvent checkCreditPayPwdEvent = (CheckCreditPayPwdEvent) msg.obj;
                    postEvent(checkCreditPayPwdEvent);
                    break;

                case REQUEST_WALLET_CREDITSUBPAY:
                    CreditSubpayEvent creditSubpayEvent = (CreditSubpayEvent) msg.obj;
                    postEvent(creditSubpayEvent);
                    break;

                case REQUEST_WALLET_CREDITCONFIRMPAY:
                    CreditConfirmPayEvent creditConfirmPayEvent = (CreditConfirmPayEvent) msg.obj;
                    postEvent(creditConfirmPayEvent);
                    break;

                case REQUEST_WALLET_CONFIRMPAYEVENT:
                    ConfirmPayEvent confirmPayEvent = (ConfirmPayEvent) msg.obj;
                    postEvent(confirmPayEvent);
                    break;

                case REQUEST_WALLET_CHARGEORDERLOGIC:
                    ChargeOrderEvent chargeOrderEvent = (ChargeOrderEvent) msg.obj;
                    postEvent(chargeOrderEvent);
                    break;

                case REQUEST_WALLET_DOFLASHPHONECHARGE:
                    DoFlashPhoneChargeEvent doFlashPhoneChargeEvent = (DoFlashPhoneChargeEvent) msg.obj;
                    postEvent(doFlashPhoneChargeEvent);
                    break;
            }
        }
    };

    /**
     * <p/>
     * 方法说明：延迟后隐藏进度框并弹出提示，免密支付时关闭确认页
     * <p/>
     */
    private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent) {
        // The loop sleeps IntervalNumber − 1 times, IntervalMillisNum each time. Every caller
        // passes (2000, 2), which gives one 2000 ms sleep on the calling worker thread before the
        // dialog is hidden. When a failure path later also sends an event message, that event
        // reaches the handler only after this delay and the toast.
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                Thread.sleep(IntervalMillisNum); //延时
            } catch (InterruptedException e) {    //这里的异常需要捕获一下，不能直接提升。
                e.printStackTrace();
            }
        }
        // HIDE is queued to mHandler and the toast is shown at once, so the message appears while
        // the dialog is hidden.
        mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);
        Toaster.showLongToast(PromptContent);

        // WalletConfirmActivity is closed only when user info exists, Get_Success has not been set
        // to "1" and the user's isopenpwdfree flag is "1". With no user info, the activity stays
        // open.
        WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
        if (null != userinfo) {
            if (!"1".equals(Get_Success)) {
                if (userinfo.getIsopenpwdfree().equals("1")) {
                    AppManager.getInstance().finishActivity(WalletConfirmActivity.class);
                }
            }
        }
    }

    /**
     * <p/>
     * 方法说明：余额校验
     * <p/>
     */
    private boolean isMoneyInsufficient(String money, String zAmout) {
        // The method returns true when the balance is enough and false when it is not, despite its
        // name. Callers proceed on true. Example: money "50" and zAmout "30" give 50 > 30, so it
        // prompts "可用金额不足！" after the 2 s delay and returns false. An empty zAmout skips the
        // comparison and returns true.
        boolean isEfficient = true;
        double cAmout = FormatUtils.strToDouble(money, 0);
        double yue = FormatUtils.strToDouble(zAmout, 0);
        if (!CheckUtils.isEmpty(zAmout) && cAmout > yue) {
            ShowProgressDialog(2000, 2, "可用金额不足！");
            isEfficient = false;
        }
        return isEfficient;
    }

    /**
     * <p/>
     * 方法说明：对异常消息进行中文返回，统一1001返回格式
     * <p/>
     */
    private void ExceptionMessageAnd1001(String ResultCodePay, JSONObject JsonDataPay) throws JSONException {
        // Code "1001" is the only result code whose message is read from the reply. When "data" is
        // present, data.retmsg is shown. When "data" is absent, or for any other code, the text
        // comes from WalletConfig.GetResourceErrorInfo for the code. getJSONObject throws
        // JSONException if "data" is not an object, and that exception reaches the caller's catch.
        if (ResultCodePay.equals("1001")) { //1001 错误返回特殊处理
            String datap = Utils.getJosnObjectValue(JsonDataPay, "data");
            if (!CheckUtils.isEmpty(datap)) {
                JSONObject JsonDataError = JsonDataPay.getJSONObject("data");
                String dataPaySms = Utils.getJosnObjectValue(JsonDataError, "retmsg");
                ShowProgressDialog(2000, 2, "" + dataPaySms);
            } else {
                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCodePay));
            }
        } else {
            ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCodePay));
        }
    }

    /**
     * <p/>
     * 方法说明：话费充值下单
     * <p/>
     */
    public void PostCreatePhoneChargeOrder(final String mobile, final String cardAmount, final String amount, final String type) {
        // The validation chain checks, in order: token, amount format, balance (only when type is
        // "0"), wallet id, phone present, phone format. Only the first failing check shows a
        // prompt. A failure at any step posts no event, so the caller hears back only on success.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                // SHOW is queued from the worker, so the dialog appears on the handler's thread
                // and not at once inside this method.
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    CreatePhoneEvent e = new CreatePhoneEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;
                    String ChargePhone = mobile; //要充值的手机号
                    String CardAmount = cardAmount; //要充值的实际金额

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        // The balance check runs only for type "0"; any other type skips it. On
                        // the insufficient case, isMoneyInsufficient has already shown its prompt,
                        // so the branch is left empty to stop the request. Example: cardAmount
                        // "100" and amount "80" with type "0" never reach CreatePhoneChargeOrder.
                        if (!Utils.checkMoney(CardAmount)) {
                            ShowProgressDialog(2000, 2, "金额错误，请正确填写完后再提交！");
                        } else if ("0".equals(type) && !isMoneyInsufficient(cardAmount, amount)) {
                            //余额不足，已在校验中提示
                        } else {
                            if (Utils.isEmpty(WalletID)) {
                                ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                            } else {
                                if (Utils.isEmpty(ChargePhone)) {
                                    ShowProgressDialog(2000, 2, "请输入手机号！");
                                } else {
                                    if (!Utils.isMobile(ChargePhone)) {
                                        ShowProgressDialog(2000, 2, "输入的手机号错误，请检查！");
                                    } else {
                                        String strRet = WalletConfig.walletif.CreatePhoneChargeOrder(mContext, MerchantId, WalletID, ChargePhone, CardAmount, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                        if (!Utils.isEmpty(strRet)) {
                                            JSONObject JsonData = new JSONObject(strRet);
                                            String ResultCode = JsonData.getString("resultcode");
                                            // On success, DISMISS is queued before the event
                                            // message. The handler processes them in that order,
                                            // so the dialog is gone before postEvent runs. A
                                            // non-"0" code only shows the mapped error, with no
                                            // event.
                                            if (ResultCode.equals("0")) {
                                                JSONObject data = JsonData.getJSONObject("data");
                                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                                e.setMsg(Get_Success);
                                                e.setSuccess(true);
                                                e.setData(data);
                                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CREATE_PHONE);
                                                msg.obj = e;
                                                mHandler.sendMessage(msg);
                                            } else {
                                                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                                            }
                                        } else {
                                            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * <p/>
     * 方法说明：确认充值话费
     * <p/>
     */
    public void PostConfirmPhoneChargeOrder(final String password, final String phoneOrderId) {
        // Unlike order creation, confirmation posts its event on both outcomes. The event's
        // success flag tells the receiver which outcome occurred.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    ConfirmPhoneEvent e = new ConfirmPhoneEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        if (Utils.isEmpty(WalletID)) {
                            ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                        } else {
                            if (Utils.isEmpty(phoneOrderId)) {
                                ShowProgressDialog(2000, 2, "充值订单号为空！");
                            } else {

                                // ConfirmPhoneChargeOrder returns an int code rather than JSON,
                                // and 0 means success. Any other value is turned into a string for
                                // the error lookup; for example, ret 2005 looks up "2005".
                                int ret = WalletConfig.walletif.ConfirmPhoneChargeOrder(mContext, MerchantId, WalletID, phoneOrderId, password, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                if (ret == 0) {
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    e.setMsg(Get_Success);
                                    e.setSuccess(true);
                                } else {
                                    e.setSuccess(false);
                                    String ResultCode = ret + "";
                                    ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }

                                // On failure this message is sent only after ShowProgressDialog's
                                // 2 s sleep and toast, so the failed event arrives later than a
                                // successful one would.
                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRM_PHONE);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * <p/>
     * 方法说明：钱包提现
     * <p/>
     */
    public void PostConfirmCash(final String password, final String bankCardId, final String cashMoney, final String bankProvince, final String bankCity, final String bankAddress,
                                final String amount, final String ServiceCharge) {
        // Balance is checked with cashMoney against the amount argument. An insufficient balance,
        // a bad amount or an empty reply stops the request before any event. Once a JSON reply
        // arrives, an event is posted for both result codes.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    ConfirmCashEvent e = new ConfirmCashEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;
                    String PayPwd = password;
                    String BankCardID = bankCardId;
                    String Amount = cashMoney;
                    String BankProvince = bankProvince;
                    String BankCity = bankCity;
                    String BankAddress = bankAddress;
                    //若为空时的值
                    if (BankProvince == null) {
                        // A null province, city or address is replaced by an empty string so
                        // createCashOrder always receives non-null bank location values.
                        BankProvince = "";
                    }
                    if (BankCity == null) {
                        BankCity = "";
                    }
                    if (BankAddress == null) {
                        BankAddress = "";
                    }

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        if (Utils.isEmpty(WalletID)) {
                            ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                        } else {
                            if (!Utils.checkMoney(Amount)) {
                                ShowProgressDialog(2000, 2, "金额错误，请正确填写完后再提交！");
                            } else {
                                // Proceeds only when isMoneyInsufficient returns true, meaning the
                                // withdrawal does not exceed the balance. Example: cashMoney "200"
                                // and amount "150" stop here with the insufficient-balance toast.
                                if (isMoneyInsufficient(Amount, amount)) {
                                    String strRet = WalletConfig.walletif.createCashOrder(mContext, MerchantId, WalletID, PayPwd, BankCardID, Amount, BankProvince, BankCity, BankAddress,
                                            ServiceCharge, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                    if (!Utils.isEmpty(strRet)) {
                                        JSONObject JsonData = new JSONObject(strRet);
                                        // Logs the whole parsed reply, including its data object,
                                        // under the "MyLog" tag.
                                        Logger.i("MyLog","data:"+JsonData.toString());
                                        String ResultCode = JsonData.getString("resultcode");
                                        if (ResultCode.equals("0")) {
                                            JSONObject dataT = JsonData.getJSONObject("data");
                                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                            e.setMsg(Get_Success);
                                            e.setSuccess(true);
                                            e.setData(dataT);
                                        } else {
                                            e.setSuccess(false);
                                            ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                                        }

                                        // The event is posted for both result codes once a reply
                                        // was received. An empty reply only shows the generic
                                        // error.
                                        Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRM_CASH);
                                        msg.obj = e;
                                        mHandler.sendMessage(msg);
                                    } else {
                                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }
    /**
     * <p/>
     * 方法说明：快捷支付结果确认
     * <p/>
     */
    public void PostCheckFashPay(final String PaymentOrderId) {
        // Here SHOW is sent inside the try, and only the token and order id are checked. The
        // wallet id is read but not used by doFlashPay.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                try {
                    mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                    //获取数据返回类
                    PostCheckFashPayEvent e = new PostCheckFashPayEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        if (Utils.isEmpty(PaymentOrderId)) {
                            ShowProgressDialog(2000, 2, "订单号为空！");
                        } else {
                            //后台调用查询接口确认
                            String strRetP = WalletConfig.walletif.doFlashPay(mContext, MerchantId, PaymentOrderId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                            if (!Utils.isEmpty(strRetP)) {
                                JSONObject JsonDataP = new JSONObject(strRetP);
                                String ResultCode = JsonDataP.getString("resultcode");
                                if (ResultCode.equals("0")) {
                                    JSONObject dataP = JsonDataP.getJSONObject("data");
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    e.setMsg(Get_Success);
                                    e.setSuccess(true);
                                    e.setData(dataP);
                                } else {
                                    e.setSuccess(false);
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRM_56LOAN);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                            }
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * <p/>
     * 方法说明：进入充值确认页面前下单
     * <p/>
     */
    public void PostPay(final String CardNo, final String Amount, final String CardBindID, final String channelid, final String tag) {
        // Places the top-up order before the confirmation page opens. Either CardNo or CardBindID
        // must be present. The order description is built from the card's last four digits when
        // CardNo is given, and tag is copied onto the event so the receiver can match the reply to
        // its request.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    WalletPayEvent e = new WalletPayEvent();

                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;
                    // PaymentOrderID is always sent as an empty string. Msg stays empty when only
                    // CardBindID is given.
                    String PaymentOrderID = ""; //我方，综合平台生产的订单
                    String Msg = "";

                    // Logs the bound-card id under the "卡信息" tag before any validation.
                    Log.i("卡信息", "" + CardBindID);

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        if (Utils.isEmpty(CardNo) && Utils.isEmpty(CardBindID)) {
                            ShowProgressDialog(2000, 2, "您暂未绑定银行卡，需要绑定银行卡后方能操作！");
                        } else {
                            if (!Utils.isEmpty(CardNo)) {
                                String StrCardNo = CardNo;
                                // Keeps the last four characters. Example: "6222021234567890"
                                // gives "7890" and Msg "钱包充值(7890)". A CardNo shorter than four
                                // characters makes substring throw
                                // StringIndexOutOfBoundsException, which the catch turns into the
                                // "当前请求发生异常" toast.
                                StrCardNo = StrCardNo.substring(StrCardNo.length() - 4, StrCardNo.length());
                                Msg = "钱包充值(" + StrCardNo + ")";
                            }
                            // The amount must be present, pass Utils.checkMoney and not equal
                            // zero. "0.00" passes the format check but Double.valueOf gives 0.0,
                            // so it is rejected by the third test.
                            if (Utils.isEmpty(Amount)) {
                                ShowProgressDialog(2000, 2, "请输入金额！");
                            } else if (!Utils.checkMoney(Amount)) {
                                ShowProgressDialog(2000, 2, "金额错误，请正确填写完后再提交！");
                            } else if ((Double.valueOf(Amount) == 0D)) {
                                ShowProgressDialog(2000, 2, "金额错误，请正确填写完后再提交！");
                            } else {
                                //创建支付订单
                                String strRet = WalletConfig.walletif.createOrder(mContext, MerchantId, WalletID, Amount, CardNo, CardBindID, PaymentOrderID, Msg, channelid,
                                        StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                if (!Utils.isEmpty(strRet)) {
                                    JSONObject JsonData = new JSONObject(strRet);
                                    String ResultCode = JsonData.getString("resultcode");
                                    if (ResultCode.equals("0")) {
                                        JSONObject data = JsonData.getJSONObject("data");
                                        mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                        e.setMsg(Get_Success);
                                        e.setSuccess(true);
                                        e.setData(data);
                                    } else {
                                        e.setSuccess(false);
                                        ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                                    }
                                    // The tag is set after either outcome, so failed events also
                                    // carry it back to the caller.
                                    e.setTag(tag);
                                    Message msg = mHandler.obtainMessage(REQUEST_WALLET_CREATE_PAY);
                                    msg.obj = e;
                                    mHandler.sendMessage(msg);
                                } else {
                                    ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Submits a bank-card payment for an existing order and records which follow-up the UI needs
     * in the event's subStatus. paytype "1" gives "1". paytype "2" with needcode "0" confirms at
     * once and polls the order, while other needcode values give "3". paytype "3" gives "4" with a
     * serial number, or "2" when no nested data comes back. paytype "4" gives "5", and anything
     * else gives "-99". mGetSellOrderLogic must be non-null whenever the polling path runs.
     */
    public void subPay(final String CardNo, final String Amount, final String StrOrderID, final String subBankMobile, final String BankCode, final GetSellOrderLogic mGetSellOrderLogic, final String strTag) {
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    SubPayEvent e = new SubPayEvent();
                    String MerchantId = WalletConfig.MerchantId;

                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    // Besides token and wallet id, the mobile number and user identity are copied
                    // from login info. The real name and certificate number come from user info;
                    // both go into the subPay request.
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                        UserMobile = wlinfo.getMobile();
                        userIdenty = wlinfo.getUserIdenty();
                    }
                    WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
                    if (null != userinfo) {
                        realName = userinfo.getRealname();
                        cerNo = userinfo.getCerno();
                    }
                    // Uses payif rather than walletif and passes no token. The empty string is
                    // sent in the position between realName and subBankMobile.
                    String strRetPay = WalletConfig.payif.subPay(mContext, WalletID, BankCode, MerchantId, CardNo, Amount, userIdenty, StrOrderID, cerNo, realName, "", subBankMobile, WalletConfig.merPrivateKey,
                            WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRetPay)) {
                        JSONObject JsonDataPay = new JSONObject(strRetPay);
                        String ResultCodePay = JsonDataPay.getString("resultcode");
                        if (ResultCodePay.equals("0")) {
                            JSONObject dataPay = JsonDataPay.getJSONObject("data");
                            // getJosnObjectValue is used here instead of getString, so a missing
                            // paytype or needcode does not throw at this line. Their values alone
                            // pick the branch below.
                            String StrPayType = Utils.getJosnObjectValue(dataPay, "paytype"); // 支付类型
                            String StrNeedCode = Utils.getJosnObjectValue(dataPay, "needcode"); // 是否需要确认码

                            if (StrPayType.equals("1")) {
                                e.setSubStatus("1");
                            } else if (StrPayType.equals("2")) {
                                if (StrNeedCode.equals("0")) {
                                    // When no verification code is needed, the payment is
                                    // confirmed at once with an empty code, and the order is then
                                    // polled until it settles.
                                    String bk = WalletConfig.payif.confirmPay(mContext, WalletConfig.MerchantId, StrOrderID, "", WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                    if (!CheckUtils.isEmpty(bk)) {
                                        JSONObject JsonData = new JSONObject(bk);
                                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                                        if ("0".equals(ResultCode)) {
                                            boolean IsT = true;
                                            // 轮询订单支付结果
                                            for (int i = 1; i < 11; i++) {
                                                if (i == 8 || i == 3) {
                                                    //确认状态前刷新运单支付状态
                                                    mGetSellOrderLogic.requestGetSellOrder(StrOrderID);
                                                }
                                                Thread.sleep(3000);
                                                String strRetP = WalletConfig.walletif.getOrderInfo(mContext, WalletConfig.MerchantId, WalletID, StrOrderID, StrToken, WalletConfig.merPrivateKey,
                                                        WalletConfig.publicKey);
                                                if (!Utils.isEmpty(strRetP)) {
                                                    JSONObject JsonDataP = new JSONObject(strRetP);
                                                    String ResultCodes = JsonDataP.getString("resultcode");
                                                    if (ResultCodes.equals("0")) {
                                                        JSONObject dataP = JsonDataP.getJSONObject("data");
                                                        Logger.i("TTT", ">>>>>>>" + dataP.toString());
                                                        // issuccess must be an integer string; anything else
                                                        // makes parseInt throw into the outer catch. A value
                                                        // of 1 ends polling with subStatus "2".
                                                        int issuccess = Integer.parseInt(dataP.getString("issuccess"));
                                                        if (issuccess == 1) {
                                                            IsT = false;
                                                            e.setSubStatus("2");
                                                            break;
                                                        } else {
                                                            String status = dataP.getString("status");
                                                            // Status "3" or "4" ends polling. The server's
                                                            // retmsg is shown as a toast, or "支付失败!" when it is
                                                            // blank. subStatus is not set on this path.
                                                            if (status != null && (status.equals("3") || status.equals("4"))) {
                                                                IsT = false;
                                                                String retMsg = dataP.getString("retmsg");
                                                                Logger.i("TTT", "retmsg:>>>>>>" + retMsg);
                                                                //支付失败
                                                                if (StringUtils.isBlank(retMsg)) {
                                                                    Toaster.showLongToast("支付失败!");
                                                                } else {
                                                                    Toaster.showLongToast(retMsg);
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // IsT stays true only if all 10 polls ended without
                                            // success or a status of "3"/"4". The timeout text is
                                            // then read from the string resource
                                            // "wait_payment_result_timeout".
                                            if (IsT) { //轮询超时
                                                String timeoutTip = ResourceUtils.getString(ResourceUtils.getIdByName(mContext, "string", "wait_payment_result_timeout"));
                                                ShowProgressDialog(2000, 2, timeoutTip);
                                            }
                                        } else {
                                            // A confirmPay failure shows its message here. The
                                            // event is still marked successful below, because
                                            // success there follows only the first subPay result
                                            // code.
                                            ExceptionMessageAnd1001(ResultCode, JsonData);
                                        }
                                    } else {
                                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                                    }
                                } else {
                                    e.setSubStatus("3");
                                }
                            } else if (StrPayType.equals("3")) {
                                // For paytype "3", the nested "data" string is parsed again as
                                // JSON. authsellid "1" gives subStatus "4" and carries serialno.
                                // Any other authsellid shows serialno as the toast text, and
                                // subStatus is left unset.
                                String dataPaySms = Utils.getJosnObjectValue(dataPay, "data");
                                if (!CheckUtils.isEmpty(dataPaySms)) {
                                    JSONObject JsonDataPaySms = new JSONObject(dataPaySms);
                                    String AuthSellId = Utils.getJosnObjectValue(JsonDataPaySms, "authsellid");
                                    String serialNo = Utils.getJosnObjectValue(JsonDataPaySms, "serialno");

                                    if (AuthSellId.equals("1")) {
                                        e.setSubStatus("4");
                                        e.setSerialNo(serialNo);
                                    } else {
                                        ShowProgressDialog(2000, 2, "" + serialNo);
                                    }
                                } else {
                                    e.setSubStatus("2");
                                }
                            } else if (StrPayType.equals("4")) {
                                e.setSubStatus("5");
                            } else {
                                // For an unrecognized paytype, the server's retmsg is shown if
                                // present, otherwise a fixed format message. subStatus is then set
                                // to "-99" so the receiver can tell this case apart.
                                String retmsg = Utils.getJosnObjectValue(dataPay, "retmsg");
                                if (!CheckUtils.isEmpty(retmsg)) {
                                    ShowProgressDialog(2000, 2, "" + retmsg);
                                } else {
                                    ShowProgressDialog(2000, 2, "提交返回的数据不符合规定！");
                                }
                                e.setSubStatus("-99");
                            }
                            // Every branch under a "0" result code ends here. The event gets the
                            // success message and data, and DISMISS is queued after any prompts
                            // those branches already showed.
                            e.setMsg(Get_Success);
                            e.setSuccess(true);
                            e.setData(dataPay);

                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                        } else {
                            e.setSuccess(false);
                            ExceptionMessageAnd1001(ResultCodePay, JsonDataPay);
                        }
                        // The tag and the event are sent for both the success and failure codes.
                        // Only an empty subPay reply or an exception leaves the caller without an
                        // event.
                        e.setTag(strTag);
                        Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRM_SUBPAY);
                        msg.obj = e;
                        mHandler.sendMessage(msg);
                    } else {
                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * <p/>
     * 方法说明：确认支付（获取确认码后）接口
     * <p/>
     */
    public void PostConfirmPay(final String StrOrderID, final String verCode, final boolean isShow) {
        // isShow decides only whether SHOW is sent. The success path still sends DISMISS, and
        // errors still send HIDE, whether or not the dialog was ever shown.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                if (isShow) {
                    mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                }
                try {
                    //获取数据返回类
                    ConfirmPayEvent e = new ConfirmPayEvent();
                    // Sends the verification code the user entered for the order. An empty reply
                    // shows a generic error and posts nothing; otherwise the event is posted for
                    // both outcomes.
                    String strRet = WalletConfig.payif.confirmPay(mContext, WalletConfig.MerchantId, StrOrderID, verCode, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRet)) {
                        JSONObject JsonData = new JSONObject(strRet);
                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                        if ("0".equals(ResultCode)) {
                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                            e.setMsg(Get_Success);
                            e.setSuccess(true);
                        } else {
                            e.setSuccess(false);
                            // Error text follows ExceptionMessageAnd1001, so code "1001" shows the
                            // server's retmsg when the reply carries data.
                            ExceptionMessageAnd1001(ResultCode, JsonData);
                        }

                        Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRMPAYEVENT);
                        msg.obj = e;
                        mHandler.sendMessage(msg);
                    } else {
                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * <p/>
     * 方法说明：流量充值下单
     * <p/>
     */
    public void PostCreateFlowChargeOrder(final String chargephone, final String flow, final String flowprice, final String mobiletype, final String amount) {

        // The wallet id is checked before the token here, unlike the phone-order flow. The charge
        // phone and flow price are checked next, then the balance. An order event is posted only
        // for a "0" result code.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    CreateFlowEvent e = new CreateFlowEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (!Utils.isMobile(chargephone)) {
                        ShowProgressDialog(2000, 2, "输入的手机号错误，请检查！");
                    } else if (!Utils.checkMoney(flowprice)) {
                        ShowProgressDialog(2000, 2, "金额错误，请正确填写完后再提交！");
                    } else if (isMoneyInsufficient(flowprice, amount)) {

                        String strRet = WalletConfig.walletif.CreateFlowChargeOrder(mContext, MerchantId, chargephone, flow, flowprice, WalletID, mobiletype, StrToken,
                                WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CREATE_FLOW);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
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

    /**
     * <p/>
     * 方法说明：确认充值流量
     * <p/>
     */
    public void PostConfirmFlowChargeOrder(final String FlowOrderId, final String paypwd) {
        // FlowOrderId and paypwd go to ConfirmFlowChargeOrder without local checks. Only the
        // wallet id and token are validated before the request.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    ConfirmFlowEvent e = new ConfirmFlowEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.ConfirmFlowChargeOrder(mContext, MerchantId, FlowOrderId, WalletID, paypwd, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");

                            //data 可能为空，仅在有值时取出
                            String data = Utils.getJosnObjectValue(JsonData, "data");
                            JSONObject codeData = null;
                            if (!Utils.isEmpty(data)) {
                                codeData = JsonData.getJSONObject("data");
                            }
                            if (ResultCode.equals("0")) {
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                            } else {
                                e.setSuccess(false);
                                // ResultCode must be numeric, or parseInt throws into the outer
                                // catch and no event is posted. Code 2077 shows the server's
                                // errormsg from data and stores "2077" as the event message so the
                                // receiver can react to that case. Any other code shows the mapped
                                // text.
                                int intCode = Integer.parseInt(ResultCode);
                                String msg = Utils.getJosnObjectValue(codeData, "errormsg");
                                if (intCode == 2077) {
                                    ShowProgressDialog(2000, 2, "" + msg);
                                    e.setMsg("" + intCode);
                                } else {
                                    ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
                            }

                            // The event is posted for success, 2077 and every other failure code
                            // alike.
                            Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRM_FLOW);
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

    /**
     * <p/>
     * 方法说明：创建购买订单
     * <p/>
     */
    public void PostCreateThirdCoinOrder(final String username, final String payamount, final String sellid, final String amount) {
        // A non-empty payamount above 100000 is rejected before the balance check. Example:
        // "150000" converts to 150000 and gives "充值金额不能大于10万元！". The order is created only when
        // the balance covers payamount, and an event is posted only for a "0" result code.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    CreateThirdCoinEvent e = new CreateThirdCoinEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (!Utils.isEmpty(payamount) && FormatUtils.strToInt(payamount) > 100000) {
                        ShowProgressDialog(2000, 2, "充值金额不能大于10万元！");
                    } else if (isMoneyInsufficient(payamount, amount)) {

                        String strRet = WalletConfig.walletif.CreateThirdCoinOrder(mContext, MerchantId, username, payamount, sellid, WalletID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CREATE_THIRDCOIN);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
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

    /**
     * <p/>
     * 方法说明：确认购买虚拟币
     * <p/>
     */
    public void PostConfirmThirdCoinBuy(final String orderid, final String paypwd) {
        // Success sets the message twice, so the event carries "yes" rather than Get_Success.
        // "data" is converted to a JSONObject only when its string form is not empty, and
        // otherwise null is stored.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    ConfirmThirdCoinEvent e = new ConfirmThirdCoinEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.ConfirmBuy(mContext, MerchantId, orderid, paypwd, WalletID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                String rdata = JsonData.getString("data");
                                JSONObject data = null;
                                if (!CheckUtils.isEmpty(rdata)) {
                                    data = JsonData.getJSONObject("data");
                                }
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                e.setMsg("yes");
                            } else {
                                // Result code 2011 leaves the event's success flag and message as
                                // the event was constructed. Every other failure code sets success
                                // false and "no". The mapped error is shown in both cases, and the
                                // event is posted afterwards.
                                if (!ResultCode.equals("2011")) {
                                    e.setSuccess(false);
                                    e.setMsg("no");
                                }
                                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                            }

                            Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRM_THIRDCOIN);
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

    /**
     * <p/>
     * 方法说明：微信支付确认
     * <p/>
     */
    public void PostWXConfirm(final String amt, final String apptype, final String chargeorderid, final String paymentorderid) {
        // Sends the amount, app type and both order ids to DoWeiftPay after the wallet id and
        // token checks. The WXConfirmEvent is posted for both result codes once a reply arrives.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    WXConfirmEvent e = new WXConfirmEvent();
                    //合作商ID
                    String MerchantId = WalletConfig.MerchantId;

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.DoWeiftPay(mContext, MerchantId, WalletID, amt, apptype, chargeorderid, paymentorderid, StrToken,
                                WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);

                            } else {
                                e.setSuccess(false);
                                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                            }

                            Message msg = mHandler.obtainMessage(REQUEST_WALLET_CONFIRM_WX);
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

    /**
     * <p/>
     * 方法说明：第三方支付扫码
     * <p/>
     */
    public void PostThirdScan(final String qid, final String uid) {
        // No SHOW is sent here, so the dialog is not shown for a scan. The HIDE and DISMISS
        // messages that follow find it not showing and do nothing.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                try {
                    //获取数据返回类
                    ThirdScanEvent e = new ThirdScanEvent();

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.ThirdScan(mContext, qid, uid, WalletID, StrToken, WalletConfig.MerchantId, WalletConfig.merPrivateKey,
                                WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            // Only a "0" code posts an event. On failure, getJSONObject throws
                            // JSONException when "data" is missing, and the catch shows the
                            // exception text rather than the mapped error.
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);

                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_THIRDSCAN);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {

                                JSONObject data = JsonData.getJSONObject("data");
                                if (data != null) {
                                    // When data is present, its "msg" field is used as the toast
                                    // text.
                                    String msg = Utils.getJosnObjectValue(data, "msg");
                                    ShowProgressDialog(2000, 2, "" + msg);
                                } else {
                                    ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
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

    /**
     * <p/>
     * 方法说明：信用卡校验支付密码是否有效
     * <p/>
     */
    public void checkCreditPayPwd(final String pwd) {
        // Checks the credit-card payment password against the server. Success posts the result
        // data. Failure sets Get_Success to "1" before ShowProgressDialog runs, so that prompt
        // does not close WalletConfirmActivity, and the flag stays set for later calls.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    CheckCreditPayPwdEvent e = new CheckCreditPayPwdEvent();

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.checkCreditPayPwd(mContext, WalletConfig.MerchantId, WalletID, pwd, StrToken, WalletConfig.merPrivateKey,
                                WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CHECKCREDITPAYPWD);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                Get_Success = "1";
                                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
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

    /**
     * <p/>
     * 方法说明：信用卡支付
     * <p/>
     */
    public void PostCreditSubpay(final String CardNo, final String amt, final String IdentityID, final String orderid, final String idcard, final String owner,
                                 final String additionInfo, final String bankmobile, final String BankCode, final String ValidDate, final String BankCvv, final String activity) {
        // Only the wallet id is refreshed and checked; no token is sent to payif.CreditSubpay.
        // activity is stored as the event tag after either result code.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    CreditSubpayEvent e = new CreditSubpayEvent();

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.payif.CreditSubpay(mContext, CardNo, amt, IdentityID, orderid, idcard, owner, additionInfo, bankmobile, BankCode, WalletID,
                                ValidDate, BankCvv, WalletConfig.MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);

                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                            } else {
                                e.setSuccess(false);
                                // Failure text follows ExceptionMessageAnd1001, so code "1001"
                                // with data shows the server's retmsg.
                                ExceptionMessageAnd1001(ResultCode, JsonData);
                            }
                            e.setTag(activity);
                            Message msg = mHandler.obtainMessage(REQUEST_WALLET_CREDITSUBPAY);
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

    /**
     * Confirms a credit-card payment with the SMS code, CVV, validity date and bank code. It needs
     * both the wallet id and the token locally, though neither is sent to CreditconFirmpay. Only
     * success posts an event, tagged with activity. Failure sets Get_Success to "1" and shows
     * data.retmsg when data is present, or the mapped error otherwise.
     */
    public void PostCreditConfirmPay(final String orderid, final String vercode, final String bankcvv, final String validdate, final String bankcode, final String activity) {
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    CreditConfirmPayEvent e = new CreditConfirmPayEvent();

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.payif.CreditconFirmpay(mContext, orderid, vercode, bankcvv, validdate, bankcode, WalletConfig.MerchantId, WalletConfig.merPrivateKey,
                                WalletConfig.publicKey);

                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setTag(activity);
                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CREDITCONFIRMPAY);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                Get_Success = "1";
                                // The data string is checked before getJSONObject, so a reply
                                // without data falls back to the code lookup instead of throwing.
                                String data = Utils.getJosnObjectValue(JsonData, "data");
                                if (!CheckUtils.isEmpty(data)) {
                                    JSONObject datas = JsonData.getJSONObject("data");
                                    String RetMsg = Utils.getJosnObjectValue(datas, "retmsg");
                                    ShowProgressDialog(2000, 2, "" + RetMsg);
                                } else {
                                    ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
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

    /**
     * Creates a top-up order for amount after the wallet id and token checks. A "0" code posts the
     * data tagged with activity. Any other code sets Get_Success to "1" and only shows the mapped
     * error, with no event.
     */
    public void ChargeOrderLogic(final String amount, final String activity) {
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    ChargeOrderEvent e = new ChargeOrderEvent();

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.ChargeOrder(mContext, amount, WalletID, StrToken, WalletConfig.MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);

                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                e.setTag(activity);
                                Message msg = mHandler.obtainMessage(REQUEST_WALLET_CHARGEORDERLOGIC);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                Get_Success = "1";
                                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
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

    /**
     * <p/>
     * 方法说明：充值费用支付
     * <p/>
     */
    public void PostDoFlashPhoneCharge(final String phoneorderid, final String activity) {
        // Pays a previously created phone-charge order through DoFlashPhoneCharge. Unlike
        // ChargeOrderLogic, it posts the event tagged with activity on both outcomes. On failure,
        // Get_Success is set to "1" before the prompt so WalletConfirmActivity stays open, and the
        // server's retmsg is preferred when data is present.
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    //获取数据返回类
                    DoFlashPhoneChargeEvent e = new DoFlashPhoneChargeEvent();

                    //获取登录信息
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (null != wlinfo) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(WalletID)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.DoFlashPhoneCharge(mContext, phoneorderid, WalletConfig.MerchantId, StrToken, WalletConfig.merPrivateKey,
                                WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                            } else {
                                e.setSuccess(false);
                                Get_Success = "1";
                                String data = Utils.getJosnObjectValue(JsonData, "data");
                                if (!CheckUtils.isEmpty(data)) {
                                    JSONObject datas = JsonData.getJSONObject("data");
                                    String RetMsg = Utils.getJosnObjectValue(datas, "retmsg");
                                    ShowProgressDialog(2000, 2, "" + RetMsg);
                                } else {
                                    ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
                            }
                            e.setTag(activity);
                            Message msg = mHandler.obtainMessage(REQUEST_WALLET_DOFLASHPHONECHARGE);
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
