/*
 * Confirms a wallet payment either silently, when small-amount password-free payment is on and the
 * amount is within the stored limit, or after the user enters the payment password on a grid
 * panel. Order details arrive as a string array in the intent extra, while token, wallet id,
 * mobile and the password-free flag come from in-memory user data. One pay type goes through
 * asynchronous logic objects, whose results come back as events handled by the onEventMainThread
 * methods. Every other pay type runs a worker thread that checks the password, submits the
 * sub-payment, optionally confirms and polls the order, then opens the next screen. The worker
 * thread drives the progress dialog only through the handler's message codes, and success paths
 * close this screen together with the earlier payment screens.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.GetSellOrderLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.CheckOpenDownEvent;
import com.weldelio.wallet.model.event.PostCheckFashPayEvent;
import com.weldelio.wallet.model.event.ValidatePayPwdEvent;
import com.weldelio.wallet.model.extra.CardInfoExtra;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.StringUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认支付页面
 */

public class SubPwdPayConfirmActivity extends BaseActivity {

    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display;
    private RelativeLayout rl_payment;
    /**
     * Filled from the panel adapter once a complete password is entered; onResume reuses whatever
     * value is stored here when it resends the check.
     */
    private String password;
    private String BankCardId;
    private String BankCode;
    private String type;
    private String money;
    private ImageView iv_left_close;
    private TextView tv_forgetpwd;
    private WalletPwdPanelItemAdapter mPanelAdapter;
    /**
     * Progress dialog created anew on each PostCheckPayPwd call; only the handler shows, hides or
     * dismisses it.
     */
    private Dialog pd;
    private String paymentorderid;
    private String paytype;
    private String mobile;
    private String StrToken;
    private String WalletID;
    private String sourceType;
    /**
     * Starts as an empty string so the equals calls in onCreate and pwdFreeFinish have a value
     * when no user info is cached; "1" means password-free payment is on.
     */
    private String IsOpenPwdFree = "";
    /**
     * Public static flag read and cleared in onResume; when it is set true outside this class, the
     * password check is resent when this screen resumes.
     */
    public static boolean isrefresh = false;

    private GetSellOrderLogic mGetSellOrderLogic;//获取卖单Logic

    /**
     * Created during field initialisation, so it is bound to the thread that creates the activity;
     * worker threads post codes 0 to 3 to it instead of touching the dialog directly.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void initData() {
        super.initData();
        WalletInfoExtra extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            // Index 0 is the source type; the values "1" and "2" are checked later to mark
            // ConfirmPayInfoActivity or OrderDetailActivity for closing.
            sourceType = extra.getInfo()[0];
            // Longer arrays carry the order fields at fixed positions 1 to 6: order id, pay type,
            // bank card id, type, amount and bank code.
            if (extra.getInfo().length >= 2) {
                paymentorderid = extra.getInfo()[1];
                paytype = extra.getInfo()[2];
                BankCardId = extra.getInfo()[3];
                type = extra.getInfo()[4];
                money = extra.getInfo()[5];
                BankCode = extra.getInfo()[6];
                Logger.i("MyLog", "sourceType:" + sourceType
                        + "--paymentorderid:" + paymentorderid
                        + "--paytype:" + paytype + "--BankCardId:" + BankCardId
                        + "--type:" + type + "--money:" + money);
            }
        }
    }

    @Override   //此方法代表这需要自动投送加载布局
    public int getLayoutResId() {
        // The layout id is looked up by name at runtime, like every view id in this class.
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_phone_confirm_payment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The logic objects are created before the password-free branch below, because that branch
        // may call requestInterface immediately.
        mGetSellOrderLogic = new GetSellOrderLogic(this);

        logic = new WalletSetLogic(this);
        confirmLogic = new WalletConfirmLogic(this);
        walletLogic = new WalletUserLogic(this);

        // With no cached login info the token stays unset, and PostCheckPayPwd then stops with a
        // re-login message instead of calling the server.
        WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
        if (null != wlinfo) {
            StrToken = wlinfo.getToken();
            WalletID = wlinfo.getWalletId();
        }

        WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
        if (null != userinfo) {
            mobile = userinfo.getMobile();
            IsOpenPwdFree = userinfo.getIsopenpwdfree();
        }

        // Both values are parsed as decimals; a missing or unreadable amount never counts as under the limit.
        double pwdfreeamt = parseAmount(WalletCMemoryData.getPwdfreeamt(), 0);
        double amt = parseAmount(money, Double.MAX_VALUE);


        rl_payment = (RelativeLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "rl_payment"));
        // For example, a limit of "200" with money "150.5" gives 150.5 <= 200.0, so with the flag
        // at "1" the panel is skipped; money "abc" becomes Double.MAX_VALUE and shows the panel
        // for any finite limit.
        if (IsOpenPwdFree.equals("1") && amt <= pwdfreeamt) {//判断是否开启小额免密,并且的小于等于所设置的金额
            rl_payment.setVisibility(View.GONE);//如果是,则直接调用确认支付接口,不弹出输入支付密码界面
            //调用确认支付接口
            requestInterface(true);
        } else {
            rl_payment.setVisibility(View.VISIBLE);//如果不是,则弹出输入支付密码界面
            // Panel views are only looked up in this branch, so on the password-free path these
            // fields stay null.
            iv_left_close = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_confirm_leftclose"));
            iv_left_close.setOnClickListener(onclick);
            tv_forgetpwd = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_confirm_forgetpwd"));
            tv_forgetpwd.setOnClickListener(onclick);

            gv_wallet_pwd = (GridView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_confirm_pwd"));
            ll_password_display = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_confirm_pwd_display"));
            // The adapter is given the display TextViews and the listener that receives the
            // completed password.
            mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity, ResourceUtils.getIdByName(getApplication(), "layout", "griditem_password_panel"), gv_wallet_pwd);
            mPanelAdapter.setDisplayViews(getDisplayViews());
            mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
            gv_wallet_pwd.setAdapter(mPanelAdapter);
        }
    }

    /**
     * Trims and parses a decimal string. A null value raises NullPointerException and non-numeric
     * text raises NumberFormatException; both are caught and return the fallback. For example, "
     * 12.50 " gives 12.5, and "12,5" gives the fallback.
     */
    private static double parseAmount(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception ex) {
            return fallback;
        }
    }

    /**
     * Collects the display row's children in layout order. A child that is not a TextView throws
     * ClassCastException, which is swallowed, so that child is skipped and the list holds only
     * TextViews.
     */
    private List<TextView> getDisplayViews() {

        List<TextView> textViewList = new ArrayList<TextView>();

        for (int i = 0; i < ll_password_display.getChildCount(); i++) {
            try {
                TextView tvChild = (TextView) ll_password_display.getChildAt(i);
                textViewList.add(tvChild);
            } catch (Exception ex) {
            }
        }

        return textViewList;
    }

    /**
     * Assigned in onCreate; its PostValidatePayPwd call is answered by a ValidatePayPwdEvent
     * carrying the tag passed in.
     */
    private WalletSetLogic logic;//钱包登录逻辑层
    private WalletConfirmLogic confirmLogic;//确认支付的逻辑层
    private WalletUserLogic walletLogic;//判断龙驹财行是否可下载

    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Ids come from ResourceUtils at runtime rather than compile-time constants, so they
            // are compared in an if chain instead of a switch; the close icon only finishes this
            // screen.
            if (id == ResourceUtils.getIdByName(getApplication(), "id", "iv_confirm_leftclose")) {
                finish();
            } else if (id == ResourceUtils.getIdByName(getApplication(), "id", "tv_confirm_forgetpwd")) {
                quickStartActivity(ResetPwdOneActivity.class, false);//重置支付密码的第一步
            }
        }
    };

    //调用支付输入完成监听
    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener() {
        @Override
        public void onAvailablePasswordEntered() {
            password = mPanelAdapter.getPassword();//获取到支付密码
            mPanelAdapter.setCheck(true);
            // A null password only produces a toast; otherwise the payment request starts with
            // password-free off.
            if (password == null) {
                Toaster.showShortToast("请输入正确的支付密码！");
            } else {
                //求支付
                requestInterface(false);
            }
        }
    };

    /**
     * 求支付流程
     *
     * @param IsOpenPwdFree 是否免密支付 true:免密支付 false:不免密支付
     */
    private void requestInterface(boolean IsOpenPwdFree) {
        // The one pay type matched here goes through the asynchronous logic objects, and the
        // boolean picks between paying directly and validating the password first. Every other pay
        // type ignores the boolean and goes to PostCheckPayPwd.
        if ("56贷".equals(paytype)) {//56贷
            if (IsOpenPwdFree) {//不需要密码,直接调龙驹支付接口
                confirmLogic.PostCheckFashPay(paymentorderid);//调用龙驹支付接口
            } else {//需要密码,先验证密码,然后再调龙驹
                // The tag is echoed back in ValidatePayPwdEvent, so only this screen's handler
                // reacts to the result.
                logic.PostValidatePayPwd(password, "SubPwdPayConfirmActivity");//先验证支付密码
            }
        } else {
            //验证支付密码
            PostCheckPayPwd();
        }
    }

    //1.验证支付密码的回调
    public void onEventMainThread(ValidatePayPwdEvent e) {
        //是否是进入当前页面
        if (e != null && e.getTag().equals("SubPwdPayConfirmActivity")) {
            // A failed validation does nothing here; only success moves on to the direct payment
            // request.
            if (e.isSuccess()) {//验证成功
                confirmLogic.PostCheckFashPay(paymentorderid);//调用龙驹支付接口
            }

        }
    }

    //2.龙驹支付接口的回调:同时也是56贷不免密码的回调
    public void onEventMainThread(PostCheckFashPayEvent e) {//龙驹支付接口回调
        // This handler has no tag check, so any PostCheckFashPayEvent that reaches it is acted on.
        if (e != null) {
            // A failed request goes to pwdFreeFinish, which closes the screen only when
            // password-free payment is on; success with null data does nothing.
            if (e.isSuccess()) {//龙驹支付接口数请求成功
                if (e.getData() != null) {//并且有数据返回
                    try {
                        // Opens another installed app's activity by explicit component name in a
                        // new task, passing the string form of the returned data as "paydata". If
                        // that app is absent, startActivity throws ActivityNotFoundException, and
                        // the catch asks the server whether a download is offered.
                        ComponentName cn = new ComponentName("com.longjudai.users", "com.longjudai.users.ui.activity.apply_56loan.Lightning_PayMoneyActivity");
                        Intent intent = new Intent();
                        intent.setComponent(cn);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("paydata", e.getData().toString());//返回的数据
                        startActivity(intent);
                        // Sets the source screen's static isfinish flag instead of finishing it
                        // here; any sourceType other than "1" or "2" leaves both flags untouched.
                        if (sourceType.equals("1")) {//sourceType为1，从ConfirmPayInfoActivity而来
                            ConfirmPayInfoActivity.isfinish = true;
                        } else if (sourceType.equals("2")) {
                            OrderDetailActivity.isfinish = true;
                        }
                        //只finish密码输入界面
                        AppManager.getInstance().finishActivity(SubPwdPayActivity.class);
                        finish();
                        Logger.i("TTT", "跳转到龙驹财行：" + e.getData());
                    } catch (ActivityNotFoundException exception) {
                        //8.检查龙驹财行是否可下载
                        walletLogic.CheckOpenDown("1", "SubPwdPayConfirmActivity", false);
                    }
                }
            } else {
                //如果是小额度免密支付，调用龙驹支付接口失败后，都得关闭activity
                pwdFreeFinish();
            }
        }
    }

    //9.检查龙驹是否开放的回调
    public void onEventMainThread(CheckOpenDownEvent e) {
        // 判断是否是响应当前页面的
        if (e != null && e.getTag().equals("SubPwdPayConfirmActivity")) {
            // Reads the nested "appdown" object. The dialog appears only when the event type is
            // "1", matching the value passed to CheckOpenDown, and the open flag is "1"; with the
            // flag on but no URL, a not-open toast appears instead. JSON errors are only printed.
            if (e.isSuccess()) {
                if (e.getData() != null) {
                    String appdown = Utils.getJosnObjectValue(e.getData(), "appdown");
                    try {
                        JSONObject JsonData = new JSONObject(appdown);
                        String Androidlongjuisopen = Utils.getJosnObjectValue(JsonData, "androidlongjuisopen");
                        String Androidlongjuurl = Utils.getJosnObjectValue(JsonData, "androidlongjuurl");
                        String Android56IsOpen = Utils.getJosnObjectValue(JsonData, "android56isopen");
                        String Android56Url = Utils.getJosnObjectValue(JsonData, "android56url");
                        if (e.getStrType().equals("1") && "1".equals(Android56IsOpen)) {//调起 跳转到龙驹贷
                            if (!CheckUtils.isEmpty(Android56Url)) {
                                // 弹出一个模式对话框
                                DialogManager.show56loan(this, Android56Url, "1");
                            } else {
                                Toaster.showLongToast("该功能暂时未开放");
                            }
                        }
                    } catch (Exception excep) {
                        excep.printStackTrace();
                    }
                    Logger.i("TTT", "检查龙驹是否可下载：" + e.getData());
                }
            }
        }
    }

    /**
     * Runs on a new thread because the walletif and payif calls return their responses
     * synchronously. Each outcome either opens another screen or ends in ShowProgressDialog, which
     * hides the dialog and shows a message.
     */
    private void PostCheckPayPwd() {
        pd = new ClipDialog(SubPwdPayConfirmActivity.this, false);
        // 在子线程中发起请求
        new Thread() {
            public void run() {
                // Code 0 makes the handler show pd on the main thread; pd was assigned just before
                // the thread started.
                handler.sendEmptyMessage(0);
                try {
                    // 3.诚信支付
                    // 3.1.诚信支付 - 校验支付密码
                    String MerchantId = WalletConfig.MerchantId;//商户ID
                    String PaymentorderId = paymentorderid;//支付订单号
                    // Starts at "0" for balance payment and takes the bound card id only in the
                    // bank card branch.
                    String bankcardid = "0";//0钱包余额支付，其它值就是绑定银行卡的ID
                    String paychannel;
                    // Any pay type other than the balance literal is treated as bank card payment,
                    // channel "2".
                    if (paytype.equals("余额支付")) {
                        paychannel = "1";//1=余额支付，2=银行卡支付
                    } else {
                        paychannel = "2";//1=余额支付，2=银行卡支付
                        bankcardid = BankCardId;//0钱包余额支付，其它值就是绑定银行卡的ID
                    }

                    // Checked after the dialog is shown, so this early return still passes through
                    // ShowProgressDialog, which hides it.
                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                        return;
                    }
                    //调用诚信支付密码检验接口
                    String strRet = WalletConfig.walletif.checkPayPwd(SubPwdPayConfirmActivity.this, MerchantId,
                            PaymentorderId, password, paychannel, bankcardid, StrToken,
                            WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRet)) {
                        JSONObject JsonData = new JSONObject(strRet);
                        String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
                        // A resultcode of "0" with an empty data field means the password check
                        // completed the payment by itself; a non-empty data object describes a
                        // sub-order that still needs paying.
                        if (ResultCode.equals("0")) {
                            String strData = Utils.getJosnObjectValue(JsonData, "data");
                            if (Utils.isEmpty(strData)) {
                                // 诚信处理完成 直接成功
                                jumSuccPage();
                            } else {
                                JSONObject data = JsonData.getJSONObject("data");
                                String subOrderID = Utils.getJosnObjectValue(data, "orderid");
                                String subAmt = Utils.getJosnObjectValue(data, "amt");
                                String subBankMobile = Utils.getJosnObjectValue(data, "bankmobile");
                                String subCardNo = Utils.getJosnObjectValue(data, "cardno");
                                String subIdCard = Utils.getJosnObjectValue(data, "idcard");
                                String subIdentityId = Utils.getJosnObjectValue(data, "identityid");
                                String subOwner = Utils.getJosnObjectValue(data, "owner");
                                // A data object without an order id is also treated as finished.
                                if (!Utils.isEmpty(subOrderID)) {
                                    String strRetPay = WalletConfig.payif.subPay(SubPwdPayConfirmActivity.this,
                                            WalletID, BankCode, MerchantId, subCardNo,
                                            subAmt, subIdentityId, subOrderID, subIdCard, subOwner, "",
                                            subBankMobile, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                    if (!Utils.isEmpty(strRetPay)) {
                                        JSONObject JsonDataPay = new JSONObject(strRetPay);
                                        String ResultCodePay = Utils.getJosnObjectValue(JsonDataPay, "resultcode");
                                        if (ResultCodePay.equals("0")) {
                                            JSONObject dataPay = JsonDataPay.getJSONObject("data");
                                            String StrPayType = Utils.getJosnObjectValue(dataPay, "paytype");
                                            String StrNeedCode = Utils.getJosnObjectValue(dataPay, "needcode");
                                            // The paytype from subPay selects the next step: "1"
                                            // paid, "2" confirm with or without an SMS code, "3"
                                            // real-name or card binding needed, "4" SMS
                                            // verification screen, anything else an error message.
                                            if (StrPayType.equals("1")) {
                                                // 确认好支付就需要销毁
                                                // 充值成功
                                                CardInfo payinfo = new CardInfo();
                                                // CardInfo fields serve as carriers here: the card
                                                // number holds the raw pay data JSON, the bank code
                                                // holds the payment order id, and the bank card id
                                                // holds the type from the intent.
                                                payinfo.setCardNo(dataPay.toString());
                                                payinfo.setBankCode(PaymentorderId);
                                                payinfo.setBankCardId(type);
                                                startActivityWithData(PayViewActivity.class, new CardInfoExtra(payinfo), false);
                                                getFinish();
                                            } else if (StrPayType.equals("2")) {
                                                // 购买处理中（跳转到验证短信页面，输入后获取WalletID调用确认支付接口）
                                                // 跳转到银行卡支付界面
                                                if (StrNeedCode.equals("0")) {//不需要短信验证码的流程
                                                    // A needcode of "0" confirms at once with an empty
                                                    // verification code, then polls the order inside
                                                    // confirmPay on this same thread.
                                                    confirmPay(MerchantId, subOrderID, "");
                                                } else {//需要短信验证码的流程
                                                    // Again CardInfo carries unrelated values: the
                                                    // sub-order id as card number, a fixed "2" as bank
                                                    // code, the amount in the card number field and the
                                                    // source type as card id.
                                                    CardInfo cardinfo = new CardInfo();
                                                    cardinfo.setCardNo(subOrderID);
                                                    cardinfo.setBankCode("2");
                                                    cardinfo.setBankMobile(mobile);
                                                    cardinfo.setBankCardNum(money);
                                                    cardinfo.setBankCardId(sourceType);//来源类型
                                                    startActivityWithData(SendSMSActivity.class, new CardInfoExtra(cardinfo), false);
                                                    getFinish();
                                                }
                                            } else if (StrPayType.equals("3")) {
                                                // 说明需要实名认证，获取返回的需要实名认证的参数
                                                String dataPaySms = Utils.getJosnObjectValue(dataPay, "data");
                                                if (!CheckUtils.isEmpty(dataPaySms)) {
                                                    JSONObject JsonDataPaySms = new JSONObject(dataPaySms);//内层data
                                                    String AuthSellId = Utils.getJosnObjectValue(JsonDataPaySms, "authsellid");
                                                    String SerialNo = Utils.getJosnObjectValue(JsonDataPaySms, "serialno");
                                                    // An authsellid of "1" sends the user to card
                                                    // binding with the serial number; any other value
                                                    // shows the serial number as the message text.
                                                    if (AuthSellId.equals("1")) {
                                                        // 跳转到填入支持的银行卡页面
                                                        WalletInfoExtra infoExtra = new WalletInfoExtra("2", "", SerialNo, "1", money, "SubPwdPayActivity");
                                                        startActivityWithData(BandBankCradSMSActivity.class, infoExtra);
                                                    } else {
                                                        ShowProgressDialog(2000, 2, "" + SerialNo);
                                                    }
                                                } else {
                                                    // 诚信处理完成 直接成功
                                                    jumSuccPage();
                                                }
                                            } else if (StrPayType.equals("4")) {
                                                // 处理步骤 确认支付
                                                // 验证短信
                                                WalletInfoExtra infoExtra = new WalletInfoExtra("2", "", subOrderID, "2", subAmt, "SubPwdPayActivity",
                                                        BankCode, subCardNo, subBankMobile, sourceType, "ConfirmPay");
                                                // The eleven-argument extra passes the sub-order,
                                                // amount, bank code, card number, bank mobile and
                                                // source type, and ends with "ConfirmPay" for the
                                                // verification screen.
                                                startActivityWithData(BandBankCradSMSActivity.class, infoExtra);
                                            } else {
                                                // 无 错误
                                                String retmsg = Utils.getJosnObjectValue(dataPay, "retmsg");
                                                if (!CheckUtils.isEmpty(retmsg)) {
                                                    ShowProgressDialog(2000, 2, "" + retmsg);
                                                } else {
                                                    ShowProgressDialog(2000, 2, "提交返回的数据不符合规定！");
                                                }
                                            }
                                        } else {
                                            // A non-zero resultcode from subPay is turned into a
                                            // message by ExceptionMessageAnd1001.
                                            ExceptionMessageAnd1001(ResultCodePay, JsonDataPay);
                                        }
                                    } else {
                                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                                    }
                                } else {
                                    // 诚信处理完成 直接成功
                                    jumSuccPage();
                                }
                            }
                        } else {
                            Logger.i("MyLog", bankcardid + "|" + paychannel + "|" + MerchantId + "|" + PaymentorderId);
                            // A failed password check logs the request parameters and shows the
                            // text WalletConfig maps from the result code.
                            ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
                        }
                    } else {
                        ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
                    }
                } catch (Exception e) {
                    // Exceptions here include JSONException from getJSONObject and anything thrown
                    // out of confirmPay; an exception with no message shows nothing.
                    if (!CheckUtils.isEmpty(e.getMessage())) {
                        ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                    }
                }
            }
        }.start();
    }

    /**
     * Called on the worker thread started by PostCheckPayPwd, and blocks it for up to ten 3-second
     * sleeps, about 30 seconds, before the timeout text appears.
     */
    private void confirmPay(String MerchantId, String subOrderID, String verCode) throws Exception {
        // 3.2.确认支付- ---- 第一种（不需要短信验证）
        String bk = WalletConfig.payif.confirmPay(SubPwdPayConfirmActivity.this,
                MerchantId, subOrderID, verCode, WalletConfig.merPrivateKey, WalletConfig.publicKey);
        if (!CheckUtils.isEmpty(bk)) {
            JSONObject JsonData = new JSONObject(bk);
            String ResultCode = Utils.getJosnObjectValue(JsonData, "resultcode");
            if ("0".equals(ResultCode)) {
                // 确认支付成功，查询支付结果
                //每隔3秒查询一次支付状态，直到返回成功或失败为止，最多查询10次
                // 第3次和第8次查询前先通知服务端查询卖单
                boolean IsT = true;
                // i runs from 1 to 10. The sell-order request goes out before the sleep on rounds
                // 3 and 8, roughly 6 and 21 seconds after polling starts, not counting query time.
                for (int i = 1; i < 11; i++) {
                    if (i == 8 || i == 3) {
                        // 接口查询  卖单ID
                        mGetSellOrderLogic.requestGetSellOrder(subOrderID);
                    }
                    Thread.sleep(3000);
                    String strRetP = WalletConfig.walletif.getOrderInfo(SubPwdPayConfirmActivity.this,
                            MerchantId, WalletID, subOrderID,
                            StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    // An empty or non-zero response simply moves on to the next round.
                    if (!Utils.isEmpty(strRetP)) {
                        JSONObject JsonDataP = new JSONObject(strRetP);
                        String ResultCodeP = Utils.getJosnObjectValue(JsonDataP, "resultcode");
                        if (ResultCodeP.equals("0")) {
                            JSONObject dataP = JsonDataP.getJSONObject("data");
                            Logger.i("TTT", ">>>>>>>" + dataP.toString());
                            // issuccess must be an integer string; anything else throws
                            // NumberFormatException out of confirmPay to the caller's catch.
                            int issuccess = Integer.parseInt(Utils.getJosnObjectValue(dataP, "issuccess"));
                            // Success clears IsT, dismisses the dialog with code 3 and opens the
                            // success page.
                            if (issuccess == 1) {
                                IsT = false;
                                handler.sendEmptyMessage(3);
                                jumSuccPage();
                                break;
                            } else {
                                String status = Utils.getJosnObjectValue(dataP, "status");
                                // Status "3" or "4" is a final failure: the loop stops and the
                                // returned retmsg, or a generic text, is toasted. Any other status
                                // keeps polling.
                                if (status != null && (status.equals("3") || status.equals("4"))) {
                                    IsT = false;
                                    handler.sendEmptyMessage(3);
                                    String retMsg = Utils.getJosnObjectValue(dataP, "retmsg");
                                    Logger.i("TTT", "retmsg:>>>>>>" + retMsg);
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
                // IsT is still true only when ten rounds passed with neither success nor status
                // "3" or "4".
                if (IsT) {
                    String timeoutTip = ResourceUtils.getString(ResourceUtils.getIdByName(getApplication(), "string", "wait_payment_result_timeout"));
                    ShowProgressDialog(2000, 2, timeoutTip);
                }

            } else {
                ExceptionMessageAnd1001(ResultCode, JsonData);

            }
        } else {
            ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
        }
    }

    /**
     * Result code "1001" with a data object shows the server's own retmsg from it; any other code,
     * or "1001" without data, shows the text WalletConfig maps from the code.
     */
    private void ExceptionMessageAnd1001(String ResultCodePay, JSONObject JsonDataPay) throws JSONException {
        // 非 不成功   报文、数据 配置失败
        if (ResultCodePay.equals("1001")) {
            String datap = Utils.getJosnObjectValue(JsonDataPay, "data");
            if (!CheckUtils.isEmpty(datap)) {
                JSONObject dataPay = JsonDataPay.getJSONObject("data");
                String dataPaySms = Utils.getJosnObjectValue(dataPay, "retmsg");
                ShowProgressDialog(2000, 2, "" + dataPaySms);
            } else {
                ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCodePay));
            }
        } else {
            ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCodePay));
        }
    }

    /**
     * Passes the amount, a fixed "ConfirmPay" type and the source type to the success screen, then
     * closes the payment chain through getFinish.
     */
    private void jumSuccPage() {
        Intent intent = new Intent(SubPwdPayConfirmActivity.this, WalletPaySuccActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("type", "ConfirmPay");
        intent.putExtra("sourceType", sourceType);
        startActivity(intent);
        getFinish();
    }

    /**
     * Dismisses the dialog through code 3 before finishing, then asks AppManager to finish the
     * four screens that lead into this one.
     */
    private void getFinish() {
        handler.sendEmptyMessage(3);
        finish();
        AppManager.getInstance().finishActivity(SubPwdPayActivity.class);
        AppManager.getInstance().finishActivity(EnterpriseUserSubPayActivity.class);
        AppManager.getInstance().finishActivity(ConfirmPayInfoActivity.class);
        AppManager.getInstance().finishActivity(OrderDetailActivity.class);
    }

    /**
     * 小额度免密支付的时候，调用龙驹支付接口失败或者返回异常，都得关闭activity
     */
    private void pwdFreeFinish() {
        // Compares the stored user flag, not the requestInterface argument, so any error path
        // closes this screen whenever the user has password-free payment on, even if the panel was
        // shown.
        if (IsOpenPwdFree.equals("1")) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the new thread starts; the resent check reuses the pay type,
        // order and password fields already held.
        if (isrefresh) {
            PostCheckPayPwd();
            isrefresh = false;
        }
    }

    /**
     * Sleeps IntervalMillisNum milliseconds IntervalNumber - 1 times on the calling thread; every
     * call here passes 2000 and 2, so one 2-second pause. It then hides the dialog with code 1
     * rather than dismissing it, shows the toast, and may close the screen through pwdFreeFinish.
     */
    private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent) {
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        handler.sendEmptyMessage(1);
        Toaster.showLongToast(PromptContent);
        pwdFreeFinish();
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a finished
     * activity reachable. Code 0 shows pd and blocks cancelling by an outside touch, 1 hides it,
     * and 2 and 3 dismiss it.
     */
    static class MyHandler extends Handler {
        WeakReference<SubPwdPayConfirmActivity> mActivity;

        MyHandler(SubPwdPayConfirmActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        mActivity.get().pd.show();
                        mActivity.get().pd.setCanceledOnTouchOutside(false);
                        // 点击外部不消失
                        break;
                    case 1:
                        if (mActivity.get().pd.isShowing())
                            mActivity.get().pd.hide();
                        break;
                    case 2:
                        if (mActivity.get().pd.isShowing())
                            mActivity.get().pd.dismiss();
                        break;
                    case 3:
                        if (mActivity.get().pd.isShowing())
                            mActivity.get().pd.dismiss();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
