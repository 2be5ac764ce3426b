/*
 * Runs bank-card wallet requests on worker threads and reports the results through events. The
 * requests cover adding, listing, deleting and reading cards, listing banks, the two-step
 * real-name pay apply and confirm, and reading the pay-card order. Each public method first
 * dismisses any showing dialog and puts a fresh ClipDialog in pd, then starts a thread that
 * usually asks mHandler to show it, copies login data from WalletCMemoryData into shared fields,
 * calls WalletConfig.walletif and parses the JSON reply. A resultcode of "0" dismisses the dialog
 * and posts a typed event through mHandler; most failures go through ShowProgressDialog, which
 * waits, hides the dialog and shows a toast.
 */
package com.weldelio.wallet.logic;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.AddBankNoEvent;
import com.weldelio.wallet.model.event.DelBankCardEvent;
import com.weldelio.wallet.model.event.GetBankCardListEvent;
import com.weldelio.wallet.model.event.GetBankListEvent;
import com.weldelio.wallet.model.event.GetCardInfoEvent;
import com.weldelio.wallet.model.event.GetPayCardSortEvent;
import com.weldelio.wallet.model.event.GetRealNamePayApplyEvent;
import com.weldelio.wallet.model.event.GetRealNamePayConfirmEvent;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：
 * 1.添加银行卡
 * 2.获取银行卡列表
 * 3.删除银行卡
 * 4.获取银行卡信息
 * 5.获取银行卡列表
 * 6.实名制支付提交
 * 7.实名制支付确认
 * 8.获取支付锁列表
 */
public class BankCardLogic extends BaseLogic {
    /**
     * Request codes double as Message.what values: each worker sends its event under its code and
     * mHandler casts msg.obj back to the matching event class, so a code and its event type must
     * stay paired, and these values must not overlap the dialog codes 10 to 12.
     */
    public static final int REQUEST_ADD_BANKNO = 1;
    public static final int REQUEST_GET_BANKCARDLIST = 2;
    public static final int REQUEST_DEL_BANKCARD = 3;
    public static final int REQUEST_GET_CARDINFO = 4;
    public static final int REQUEST_GET_BANKLIST = 5;
    public static final int REQUEST_GET_REALNAMEPAYAPPLY = 6;
    public static final int REQUEST_GET_REALNAMEPAYCONFIRM = 7;
    public static final int REQUEST_GET_PAYCARDSORT = 8;

    /**
     * Dialog commands for mHandler; HIDE is sent on failure paths and leaves pd hidden, while
     * DISMISS is sent after a successful response.
     */
    private static final int PROGRESSDIALOG_SHOW = 10;
    private static final int PROGRESSDIALOG_HIDE = 11;
    private static final int PROGRESSDIALOG_DISMISS = 12;
    /**
     * Context handed to every ClipDialog and to each walletif call.
     */
    private Context mContext;
    /**
     * Token and wallet ID are copied from WalletCMemoryData by each worker before its request and
     * are shared by all calls on this instance; when the login info is null they are not
     * overwritten and keep whatever an earlier call left in them.
     */
    private String StrToken;
    private String WalletID;
    /**
     * Identity number and real name are filled from the cached user info only by the two real-name
     * pay methods; a null user info leaves earlier values in place.
     */
    private String IdCardNo, Owner;
    /**
     * Message set on every success event.
     */
    private String Get_Success = "获取成功";
    /**
     * Current progress dialog; each public method replaces it, so the handler acts on whichever
     * dialog pd holds when a message is handled, which after a new call is the new one.
     */
    private Dialog pd;

    /**
     * Instance initializers, including mHandler, run during this constructor, so the Looper the
     * handler uses is the one of the thread that creates this object.
     */
    public BankCardLogic(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the dialog calls
     * and postEvent below run there, not on the worker threads that send the messages.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Showing also makes the dialog ignore outside touches; a null pd is skipped.
                case PROGRESSDIALOG_SHOW:
                    if (pd != null) {
                        pd.show();
                        pd.setCanceledOnTouchOutside(false);
                    }
                    break;
                case PROGRESSDIALOG_HIDE:
                    // The isShowing guards make HIDE and DISMISS no-ops when the dialog is already
                    // hidden or gone.
                    if (pd != null && pd.isShowing()) {
                        pd.hide();
                    }
                    break;
                case PROGRESSDIALOG_DISMISS:
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;
                // Each request case only casts msg.obj to the event type sent under that code and
                // posts it; an obj of another type would throw ClassCastException here.
                case REQUEST_ADD_BANKNO:
                    AddBankNoEvent addCardEvent = (AddBankNoEvent) msg.obj;
                    postEvent(addCardEvent);
                    break;
                case REQUEST_GET_BANKCARDLIST:
                    GetBankCardListEvent bankCardLiatEvent = (GetBankCardListEvent) msg.obj;
                    postEvent(bankCardLiatEvent);
                    break;
                case REQUEST_DEL_BANKCARD:
                    DelBankCardEvent delBankCardEvent = (DelBankCardEvent) msg.obj;
                    postEvent(delBankCardEvent);
                    break;
                case REQUEST_GET_CARDINFO:
                    GetCardInfoEvent getCardInfoEvent = (GetCardInfoEvent) msg.obj;
                    postEvent(getCardInfoEvent);
                    break;
                case REQUEST_GET_BANKLIST:
                    GetBankListEvent getBankListEvent = (GetBankListEvent) msg.obj;
                    postEvent(getBankListEvent);
                    break;
                case REQUEST_GET_REALNAMEPAYAPPLY:
                    GetRealNamePayApplyEvent getRealNamePayApplyEvent = (GetRealNamePayApplyEvent) msg.obj;
                    postEvent(getRealNamePayApplyEvent);
                    break;
                case REQUEST_GET_REALNAMEPAYCONFIRM:
                    GetRealNamePayConfirmEvent getRealNamePayConfirmEvent = (GetRealNamePayConfirmEvent) msg.obj;
                    postEvent(getRealNamePayConfirmEvent);
                    break;
                case REQUEST_GET_PAYCARDSORT:
                    GetPayCardSortEvent getPayCardSortEvent = (GetPayCardSortEvent) msg.obj;
                    postEvent(getPayCardSortEvent);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Failure reporter called from worker threads: it sleeps IntervalMillisNum for IntervalNumber
     * minus one rounds, then asks the handler to hide the dialog and shows PromptContent as a long
     * toast. Every call in this class passes (2000, 2), so the loop runs once (i = 1, and 1 < 2)
     * and the worker blocks about 2000 ms before the hide; an IntervalNumber of 1 or less skips
     * waiting.
     */
    private void ShowProgressDialog(final int IntervalMillisNum, int IntervalNumber, final String PromptContent) {
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);
        Toaster.showLongToast(PromptContent);
    }

    /**
     * Error reporter for the real-name pay replies. For resultcode "1001" with a non-empty data
     * value, the toast shows data.retmsg from the server; any other code, or 1001 without data,
     * shows the local text from WalletConfig.GetResourceErrorInfo. If data is present but is not a
     * JSON object, getJSONObject throws JSONException to the caller, whose catch then shows the
     * generic exception toast.
     */
    private void ExceptionMessageAnd1001(String ResultCodePay, JSONObject JsonDataPay) throws JSONException {
        if (ResultCodePay.equals("1001")) {
            String datap = Utils.getJosnObjectValue(JsonDataPay, "data");
            if (!CheckUtils.isEmpty(datap)) {
                String dataPaySms = Utils.getJosnObjectValue(JsonDataPay.getJSONObject("data"), "retmsg");
                // The "" + concatenation turns a null retmsg into the text "null" rather than
                // throwing.
                ShowProgressDialog(2000, 2, "" + dataPaySms);
            } else {
                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCodePay));
            }
        } else {
            ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCodePay));
        }
    }

    /**
     * Only a showing dialog is dismissed; a dialog hidden by an earlier failure is left as it is
     * and loses its reference when pd is reassigned.
     */
    private void dismissPreviousDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * 功能：添加银行卡
     *
     * @param BankCode 银行代码
     * @param BankName 银行名称
     */
    public void PostAddBankNo(final String bankNo, final String mobile, final String BankCode, final String BankName) {
        // Validation runs in a fixed order on the worker: wallet ID, token, card number present,
        // isBankNo, IsBankCard, mobile present, isMobile, bank name, then bank code. The first
        // failing check ends the call with its toast, and addCard is called only when all of them
        // pass.
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    AddBankNoEvent e = new AddBankNoEvent();
                    String MerchantId = WalletConfig.MerchantId;
                    // Spaces are stripped from the card number and dashes from the mobile before
                    // checking, e.g. "1234 5678 9012" becomes "123456789012" and "138-0000-0000"
                    // becomes "13800000000"; a null bankNo or mobile throws NullPointerException
                    // here, which the outer catch reports.
                    String BankCardNo = bankNo.replace(" ", "");
                    String BankMobile = mobile.replace("-", "");
                    // Province, city and address are always sent to addCard as empty strings.
                    String BankProvince = "";
                    String BankCity = "";
                    String BankAddress = "";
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
                        if (Utils.isEmpty(BankCardNo)) {
                            ShowProgressDialog(2000, 2, "请输入银行卡号！");
                        } else {
                            if (!Utils.isBankNo(BankCardNo)) {
                                ShowProgressDialog(2000, 2, "输入的银行卡号错误，请检查！");
                            } else {
                                if (!Utils.IsBankCard(BankCardNo)) {
                                    ShowProgressDialog(2000, 2, "输入的银行卡号错误，请检查！");
                                } else {
                                    if (Utils.isEmpty(BankMobile)) {
                                        ShowProgressDialog(2000, 2, "请输入手机号！");
                                    } else {
                                        if (!Utils.isMobile(BankMobile)) {
                                            ShowProgressDialog(2000, 2, "输入的手机号错误，请检查！");
                                        } else {
                                            if (Utils.isEmpty(BankName)) {
                                                ShowProgressDialog(2000, 2, "银行名称为空！");
                                            } else {
                                                if (Utils.isEmpty(BankCode)) {
                                                    ShowProgressDialog(2000, 2, "银行名称为空！");
                                                } else {
                                                    String strRet = WalletConfig.walletif.addCard(mContext,
                                                            MerchantId,
                                                            WalletID,
                                                            BankCardNo,
                                                            BankMobile,
                                                            BankProvince,
                                                            BankCity,
                                                            BankAddress,
                                                            BankCode,
                                                            BankName,
                                                            StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

                                                    // An empty reply is reported as a submission error;
                                                    // a reply that is not JSON throws in the JSONObject
                                                    // constructor and reaches the catch.
                                                    if (!Utils.isEmpty(strRet)) {
                                                        JSONObject JsonData = new JSONObject(strRet);
                                                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                                                        // On "0" the cached login info gets bank-cards
                                                        // number "1" and is stored back before the success
                                                        // event is sent; no data object is read for this
                                                        // request.
                                                        if (ResultCode.equals("0")) {
                                                            if (wlinfo != null) {
                                                                wlinfo.setBankCardsNumber("1");
                                                                WalletCMemoryData.setWalletLoginInfo(wlinfo);
                                                            }

                                                            // DISMISS is queued before the event message and the
                                                            // handler processes them in that order, so the
                                                            // dialog is already dismissed when listeners get the
                                                            // event.
                                                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                                            e.setMsg(Get_Success);
                                                            e.setSuccess(true);

                                                            Message msg = mHandler.obtainMessage(REQUEST_ADD_BANKNO);
                                                            msg.obj = e;
                                                            mHandler.sendMessage(msg);
                                                        } else {
                                                            ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                                                        }
                                                    } else {
                                                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                                                    }
                                                }
                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                } catch (Exception ex) {
                    // Any exception, including JSON parsing errors and null inputs, ends in this
                    // toast carrying the exception message.
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + ex.getMessage());
                }
            }

        }.start();
    }

    /**
     * 功能：获取银行卡列表
     */
    public void PostGetBankCardList(final String banktype, final String tag) {
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    GetBankCardListEvent e = new GetBankCardListEvent();
                    String MerchantId = WalletConfig.MerchantId;
                    // Always requests page "1" with a page size of "100"; this method never asks
                    // for a later page.
                    String PageIndex = "1";
                    String PageRows = "100";
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }
                    // Only the token is checked here; WalletID is passed as read, even if it is
                    // empty.
                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        String strRet = WalletConfig.walletif.getCardList(mContext,
                                MerchantId,
                                WalletID,
                                banktype,
                                PageIndex,
                                PageRows,
                                StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            // Logs the whole response before the result code is read.
                            Logger.i("MyLog", "JsonData :    " + JsonData.toString());
                            String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                            if (ResultCode.equals("0")) {
                                // getJSONObject throws if "data" is missing or is not an object,
                                // so a "0" reply without data ends in the catch and posts no
                                // event.
                                JSONObject data = JsonData.getJSONObject("data");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                e.setData(data);
                                // tag is returned unchanged in the event, which lets the caller
                                // match the reply to its request.
                                e.setTag(tag);
                                Message msg = mHandler.obtainMessage(REQUEST_GET_BANKCARDLIST);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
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
     * 功能：删除银行卡
     */
    public void PostDelBankCard(final CardInfo data, final List<CardInfo> listCard) {
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    DelBankCardEvent e = new DelBankCardEvent();
                    // A null card ends with the empty-data toast before any login data is read.
                    if (data == null) {
                        ShowProgressDialog(2000, 2, "银行卡数据为空！");
                    } else {
                        WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                        if (wlinfo != null) {
                            StrToken = wlinfo.getToken();
                            WalletID = wlinfo.getWalletId();
                        }
                        String MerchantId = WalletConfig.MerchantId;
                        String BankCardNo = data.getCardNo();
                        String BankCardID = data.getBankCardId();
                        String BankCardNum = data.getBankCardNum();
                        if (!Utils.isEmpty(BankCardNum)) {
                            BankCardNum = data.getBankCardNum();
                        }
                        // Last-card rule: when listCard holds exactly one entry the delete is
                        // refused; a null listCard skips this check, and the request goes ahead if
                        // the token is present.
                        if (listCard != null && listCard.size() == 1) {
                            ShowProgressDialog(2000, 2, "您只剩一张银行卡了，暂不允许删除！");
                        } else if (Utils.isEmpty(StrToken)) {
                            ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                        } else {
                            // deleteCard returns an int code rather than JSON, and only BankCardNo
                            // and BankCardID identify the card to remove.
                            int ret = WalletConfig.walletif.deleteCard(mContext,
                                    MerchantId,
                                    WalletID,
                                    BankCardNo,
                                    BankCardID,
                                    StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                            // On 0 the success toast goes through ShowProgressDialog first, so the
                            // worker waits about 2000 ms, queues HIDE and shows the toast, and
                            // only then queues DISMISS and the event; listeners hear of the
                            // deletion after that wait.
                            if (ret == 0) {
                                ShowProgressDialog(2000, 2, "解绑成功");
                                mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                e.setMsg(Get_Success);
                                e.setSuccess(true);
                                Message msg = mHandler.obtainMessage(REQUEST_DEL_BANKCARD);
                                msg.obj = e;
                                mHandler.sendMessage(msg);
                            } else {
                                // A non-zero code is turned into text for the error lookup, e.g.
                                // ret 1001 becomes "1001".
                                String ResultCode = "" + ret;
                                ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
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
     * 功能：获取银行卡信息
     */
    public void PostGetCardInfo(final String BankCardID, final boolean isClipDialog) {
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                // With isClipDialog true the dialog is created but never shown; failure paths
                // still send HIDE, which the isShowing guard turns into a no-op, and the toast
                // still appears.
                if (!isClipDialog) {
                    mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                }
                try {
                    GetCardInfoEvent e = new GetCardInfoEvent();
                    String MerchantId = WalletConfig.MerchantId;
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }
                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        // The token is checked before the card ID, so an expired login is reported
                        // even when the ID is also empty.
                        if (Utils.isEmpty(BankCardID)) {
                            ShowProgressDialog(2000, 2, "银行卡ID为空！");
                        } else {
                            String strRet = WalletConfig.walletif.getCardInfo(mContext, MerchantId, WalletID, BankCardID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                            if (!Utils.isEmpty(strRet)) {
                                JSONObject JsonData = new JSONObject(strRet);
                                String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                                if (ResultCode.equals("0")) {
                                    JSONObject data = JsonData.getJSONObject("data");
                                    mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                                    e.setMsg(Get_Success);
                                    e.setSuccess(true);
                                    e.setData(data);
                                    Message msg = mHandler.obtainMessage(REQUEST_GET_CARDINFO);
                                    msg.obj = e;
                                    mHandler.sendMessage(msg);
                                } else {
                                    ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                                }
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

    /*
	 * 功能：获取银行卡列表
	 */
    public void GetBankListInfo(final String banktype, final boolean isClipDialog) {
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                if (!isClipDialog) {
                    mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                }
                try {
                    GetBankListEvent e = new GetBankListEvent();
                    String MerchantId = WalletConfig.MerchantId;
                    // Reads no login info: GetChargeBankList gets only banktype, the merchant ID
                    // and the two keys, so this request needs no token from this class.
                    String strRet = WalletConfig.walletif.GetChargeBankList(mContext, banktype, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRet)) {
                        JSONObject JsonData = new JSONObject(strRet);
                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                        if (ResultCode.equals("0")) {
                            JSONObject data = JsonData.getJSONObject("data");
                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                            e.setMsg(Get_Success);
                            e.setSuccess(true);
                            e.setData(data);
                            Message msg = mHandler.obtainMessage(REQUEST_GET_BANKLIST);
                            msg.obj = e;
                            mHandler.sendMessage(msg);
                        } else {
                            ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                        }
                    } else {
                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }

        }.start();
    }

    /*
	 * 功能：实名制支付申请
	 */
    public void GetPayChannelConf(final String cardNo, final String mobile, final String BankCode) {
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    GetRealNamePayApplyEvent e = new GetRealNamePayApplyEvent();
                    // Same cleanup as PostAddBankNo, but no format checks follow and the values go
                    // straight to GetPayChannelConf; a null cardNo or mobile throws into the
                    // catch.
                    String BankCardNo = cardNo.replace(" ", "");
                    String BankMobile = mobile.replace("-", "");
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }
                    // ID number and real name come from the cached user info and are kept in the
                    // shared fields that RealNamePayConfirm also fills.
                    WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
                    if (userinfo != null) {
                        IdCardNo = userinfo.getCerno();
                        Owner = userinfo.getRealname();
                    }
                    // Token and wallet ID are not checked for emptiness before this call, unlike
                    // the card add, list and info requests.
                    String strRet = WalletConfig.walletif.GetPayChannelConf(mContext, WalletID, BankCardNo, BankMobile, BankCode, IdCardNo, Owner, "1", StrToken, WalletConfig.MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRet)) {
                        JSONObject JsonData = new JSONObject(strRet);
                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                        if (ResultCode.equals("0")) {
                            JSONObject data = JsonData.getJSONObject("data");
                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                            e.setMsg(Get_Success);
                            e.setSuccess(true);
                            e.setData(data);
                            Message msg = mHandler.obtainMessage(REQUEST_GET_REALNAMEPAYAPPLY);
                            msg.obj = e;
                            mHandler.sendMessage(msg);
                        } else {
                            // Non-zero codes go through ExceptionMessageAnd1001, which can show
                            // the server's own retmsg for code 1001.
                            ExceptionMessageAnd1001(ResultCode, JsonData);
                        }
                    } else {
                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /*
	 * 功能：实名制支付确认
	 */
    public void RealNamePayConfirm(final String BankCardNo,
                                   final String BankCode,
                                   final String BankName,
                                   final String BankMobile,
                                   final String BankProvince,
                                   final String BankCity,
                                   final String BankAddress,
                                   final String billNo,
                                   final String verCode,
                                   final String Source,
                                   final String channelType) {
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {
                    GetRealNamePayConfirmEvent e = new GetRealNamePayConfirmEvent();
                    // Unlike the apply step, the card number and mobile are passed as received,
                    // with no space or dash removal and no validation.
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }
                    WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
                    if (userinfo != null) {
                        IdCardNo = userinfo.getCerno();
                        Owner = userinfo.getRealname();
                    }
                    String strRet = WalletConfig.walletif.RealNamePayConfirm(mContext,
                            WalletID,
                            BankCardNo,
                            BankCode,
                            BankName,
                            BankMobile,
                            BankProvince,
                            BankCity,
                            BankAddress,
                            Owner,
                            IdCardNo,
                            billNo,
                            verCode,
                            Source,
                            channelType,
                            StrToken, WalletConfig.MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRet)) {
                        JSONObject JsonData = new JSONObject(strRet);
                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                        if (ResultCode.equals("0")) {
                            // Success updates the cached login info the same way PostAddBankNo
                            // does, writing bank-cards number "1".
                            if (wlinfo != null) {
                                wlinfo.setBankCardsNumber("1");
                                WalletCMemoryData.setWalletLoginInfo(wlinfo);
                            }

                            // The cache update happens before data is read, so a "0" reply without
                            // a data object still writes "1" to the cache, then throws into the
                            // catch and posts no event.
                            JSONObject data = JsonData.getJSONObject("data");
                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                            e.setMsg(Get_Success);
                            e.setSuccess(true);
                            e.setData(data);
                            Message msg = mHandler.obtainMessage(REQUEST_GET_REALNAMEPAYCONFIRM);
                            msg.obj = e;
                            mHandler.sendMessage(msg);
                        } else {
                            // Errors are reported the same way as in the apply step.
                            ExceptionMessageAnd1001(ResultCode, JsonData);
                        }
                    } else {
                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                    }

                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }

        }.start();
    }

    /*
* 功能：获取支付锁列表信息
*/
    public void GetPayCardSort() {
        dismissPreviousDialog();
        pd = new ClipDialog(mContext, false);
        new Thread() {
            public void run() {
                mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
                try {

                    GetPayCardSortEvent e = new GetPayCardSortEvent();
                    String MerchantId = WalletConfig.MerchantId;
                    // Only the token is refreshed here; WalletID is neither read nor sent.
                    WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                    }
                    String strRet = WalletConfig.walletif.GetPayCardSort(mContext, StrToken, MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRet)) {
                        JSONObject JsonData = new JSONObject(strRet);
                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                        if (ResultCode.equals("0")) {
                            // Here data is a JSON array rather than an object; a value that is not
                            // an array throws into the catch.
                            JSONArray data = JsonData.getJSONArray("data");
                            mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
                            e.setMsg(Get_Success);
                            e.setSuccess(true);
                            e.setData(data);
                        } else {
                            // Unlike the other methods, a non-zero code still posts the event,
                            // marked unsuccessful, after the toast and its 2000 ms wait.
                            e.setSuccess(false);
                            ShowProgressDialog(2000, 2, " " + WalletConfig.GetResourceErrorInfo(ResultCode));
                        }
                        // The event is sent for both outcomes, but an empty reply or an exception
                        // sends none, so a listener does not get an event for every call.
                        Message msg = mHandler.obtainMessage(REQUEST_GET_PAYCARDSORT);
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
}
