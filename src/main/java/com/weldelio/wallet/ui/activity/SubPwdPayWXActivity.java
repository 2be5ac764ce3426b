/*
 * Runs a WeChat payment for a wallet order or recharge and then polls the backend until the result
 * is known. The source type from the intent extra picks the route. Types "1" and "2" confirm with
 * an order id, "4" already carries a token and goes straight to payment, and any other type
 * confirms without an order id. This route runs once in onCreate and again after the password
 * panel passes validation. A confirm result supplies the token and charge order id to requestWX,
 * which starts the payment plugin and raises the static isWXSuccess flag. The next onResume sees
 * that flag and queries the payment or charge order, retrying while the status is "0", and
 * getFinish closes the flow screens and may open the success page.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.OrderInfoLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.model.event.GetChargeorderEvent;
import com.weldelio.wallet.model.event.GetPaymentOrderEvent;
import com.weldelio.wallet.model.event.ValidatePayPwdEvent;
import com.weldelio.wallet.model.event.WXConfirmEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:输入交易密码跳转微信支付
 */
public class SubPwdPayWXActivity extends BaseActivity {

    private RelativeLayout rl_payment;
    private ImageView ivLeftClose;
    private TextView tv_forgetpwd;
    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display;
    private String password;
    private String orderid;
    private String sourceType;
    private String money;
    private String appType;
    private String chargeorderid;
    private WalletConfirmLogic confirmLogic;
    private WalletPwdPanelItemAdapter mPanelAdapter;
    /**
     * Static and public, so it survives this instance; set by requestWX and cleared and consumed
     * in onResume to start exactly one status query.
     */
    public static boolean isWXSuccess = false;
    /**
     * Static as well; set in onResume when a status query starts and cleared by the first back
     * press it swallows in onKeyDown.
     */
    private static boolean isClick = false;  //为true时忽略一次后退键
    /**
     * Counts re-queries of a charge order whose status is still "0"; reset to 0 when polling gives
     * up.
     */
    private int chargeNum = 0;
    /**
     * Same retry counter as chargeNum, used for payment orders.
     */
    private int paymentNum = 0;
    private OrderInfoLogic orderLogic;


    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_phone_confirm_payment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The info array is read by position: [0] is the source type; for type "3" [1] is the
        // money, and for other types [1] is the order id and [2] the money. For type "3" orderid
        // stays null.
        WalletInfoExtra extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            sourceType = extra.getInfo()[0];
            if (extra.getInfo().length >= 2) {
                if (sourceType.equals("3")) {
                    money = extra.getInfo()[1];
                } else {
                    orderid = extra.getInfo()[1];
                    money = extra.getInfo()[2];
                }
                Logger.i("MyLog", "sourceType:" + sourceType + "--orderid:" + orderid + "--paytype:" + "" + "--money:" + money);
            }
        }
        // The app type sent with the confirm request is "2" for a driver account and "1"
        // otherwise.
        if (WalletCMemoryData.isDriver()) {
            appType = "2";
        } else {
            appType = "1";
        }
        rl_payment = (RelativeLayout) findViewById(ResourceUtils.getIdByName(SubPwdPayWXActivity.this.getApplication(), "id", "rl_payment"));
        // The payment panel is hidden here.
        rl_payment.setVisibility(View.GONE);
        if (sourceType.equals("1") || sourceType.equals("2")) {
            confirmLogic.PostWXConfirm(money, appType, "", orderid);
        } else if (sourceType.equals("4")) {
            // For type "4" the order id field holds "token&chargeOrderId", e.g. "abc&123" gives
            // token "abc" and charge order id "123". A value without "&" makes index [1] throw.
            String tokenid = orderid.split("&")[0];
            chargeorderid = orderid.split("&")[1];
            requestWX(tokenid);
        } else {
            confirmLogic.PostWXConfirm(money, appType, "", "");
        }
        ivLeftClose = (ImageView) findViewById(ResourceUtils.getIdByName(SubPwdPayWXActivity.this.getApplication(), "id", "iv_confirm_leftclose"));
        ivLeftClose.setOnClickListener(onclick);

        tv_forgetpwd = (TextView) findViewById(ResourceUtils.getIdByName(SubPwdPayWXActivity.this.getApplication(), "id", "tv_confirm_forgetpwd"));
        tv_forgetpwd.setOnClickListener(onclick);

        gv_wallet_pwd = (GridView) findViewById(ResourceUtils.getIdByName(SubPwdPayWXActivity.this.getApplication(), "id", "gv_confirm_pwd"));
        ll_password_display = (LinearLayout) findViewById(ResourceUtils.getIdByName(SubPwdPayWXActivity.this.getApplication(), "id", "ll_confirm_pwd_display"));
        mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity, ResourceUtils.getIdByName(getApplication(), "layout", "griditem_password_panel"), gv_wallet_pwd);
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
        gv_wallet_pwd.setAdapter(mPanelAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The three logic helpers post requests whose results come back as the onEventMainThread
        // events below.
        logic = new WalletSetLogic(this);
        confirmLogic = new WalletConfirmLogic(this);
        orderLogic = new OrderInfoLogic(this);
    }

    private WalletSetLogic logic;

    /**
     * Both ids are resolved by name at click time, the same way they were looked up in onCreate,
     * so the comparison matches the views wired there.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ResourceUtils.getIdByName(getApplication(), "id", "iv_confirm_leftclose")) {
                finish();
            } else if (id == ResourceUtils.getIdByName(getApplication(), "id", "tv_confirm_forgetpwd")) {
                quickStartActivity(ResetPwdOneActivity.class, false);
            }
        }
    };

    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener() {

        @Override
        public void onAvailablePasswordEntered() {
            // The tag passed to the validation request must equal the one checked in the
            // ValidatePayPwdEvent handler, or the result is ignored.
            password = mPanelAdapter.getPassword();
            mPanelAdapter.setCheck(true);
            if (password == null) {
                Toaster.showShortToast("请输入正确的支付密码！");
            } else {
                logic.PostValidatePayPwd(password, "SubPwdPayWXActivity");
            }
        }
    };

    /**
     * 收集密码显示区域中的TextView
     *
     * @return 密码显示TextView列表
     */
    private List<TextView> getDisplayViews() {
        List<TextView> textViewList = new ArrayList<>();
        // Children of the display row that are not TextViews fail the cast and are skipped, so the
        // list holds only TextViews in layout order.
        for (int i = 0; i < ll_password_display.getChildCount(); i++) {
            try {
                TextView tvChild = (TextView) ll_password_display.getChildAt(i);
                textViewList.add(tvChild);
            } catch (Exception e) {
                continue;
            }
        }
        return textViewList;
    }

    // 校验支付密码结果返回
    @SuppressWarnings("unused")
    public void onEventMainThread(ValidatePayPwdEvent e) {
        if (e != null) {
            // Events carry a tag, and only results posted by this screen are handled. A failed
            // validation does nothing here, leaving the user on the panel.
            if (e.getTag().equals("SubPwdPayWXActivity")) {
                if (e.isSuccess()) {
                    if (sourceType.equals("1") || sourceType.equals("2")) {
                        confirmLogic.PostWXConfirm(money, appType, "", orderid);
                    } else if (sourceType.equals("4")) {
                        String tokenid = orderid.split("&")[0];
                        chargeorderid = orderid.split("&")[1];
                        requestWX(tokenid);
                    } else {
                        confirmLogic.PostWXConfirm(money, appType, "", "");
                    }
                }
            }
        }
    }

    // 微信下单确认返回
    @SuppressWarnings("unused")
    public void onEventMainThread(WXConfirmEvent e) {
        if (e != null) {
            // A failed confirm closes the screen. On success the response JSON gives the token id
            // for the plugin and the charge order id that onResume later polls.
            if (e.isSuccess()) {
                if (e.getData() != null) {
                    String tokenid = Utils.getJosnObjectValue(e.getData(), "tokenid");
                    chargeorderid = Utils.getJosnObjectValue(e.getData(), "orderid");
                    requestWX(tokenid);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * 微信支付
     *
     * @param tokenid 支付令牌
     */
    private void requestWX(String tokenid) {
        String appId;
        // The WeChat app id depends on whether the current account is a driver or a shipper, and
        // the same id is put into the payment request.
        if (WalletCMemoryData.isDriver()) {
            appId = "YOUR_DRIVER_WX_APP_ID";
        } else {
            appId = "YOUR_SHIPPER_WX_APP_ID";
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        // If WeChat is not installed, only a dialog is shown and no payment request is sent.
        if (!api.isWXAppInstalled()) {
            DialogManager.showWX(this);
        } else {
            RequestMsg msg = new RequestMsg();
            msg.setTokenId(tokenid);
            msg.setTradeType(MainApplication.WX_APP_TYPE);
            msg.setAppId(appId);
            PayPlugin.unifiedAppPay(this, msg);
        }
        // Set on both branches, so the next onResume queries the order status even when only the
        // install dialog was shown.
        isWXSuccess = true;
    }

    // 获取充值订单返回
    @SuppressWarnings("unused")
    public void onEventMainThread(GetChargeorderEvent e) {
        if (e != null) {
            if (e.getTag().equals("SubPwdPayWXActivity")) {
                if (e.isSuccess() && e.getData() != null) {
                    String IsSuccess = Utils.getJosnObjectValue(e.getData(), "issuccess");
                    String RechargeOrderId = Utils.getJosnObjectValue(e.getData(), "rechargeorderid");
                    // Status "0" leads to another query. Starting from 0, re-queries are sent
                    // while the counter is 0, 1 and 2, raising it to 3, so the fourth "0" reply
                    // shows the failure toast, resets the counter and closes with mode 0. Any
                    // other status counts as success and closes with mode 2. The re-query passes
                    // true where the first query from onResume passed false.
                    if (IsSuccess.equals("0")) {
                        if (chargeNum <= 2) {
                            orderLogic.PostGetChargeorder(true, RechargeOrderId, "SubPwdPayWXActivity");
                            chargeNum++;
                        } else {
                            if (chargeNum == 3) {
                                Toaster.showLongToast("支付失败，请重新支付！");
                            }
                            chargeNum = 0;
                            getFinish(0);
                        }
                    } else {
                        getFinish(2);
                    }
                    Logger.i("MyLog", "微信返回充值订单：" + e.getData());
                }
            }
        }
    }

    // 获取付款订单返回
    @SuppressWarnings("unused")
    public void onEventMainThread(GetPaymentOrderEvent e) {
        if (e != null) {
            if (e.getTag().equals("SubPwdPayWXActivity")) {
                if (e.isSuccess() && e.getData() != null) {
                    String orderstatus = Utils.getJosnObjectValue(e.getData(), "orderstatus");
                    String paymentorderid = Utils.getJosnObjectValue(e.getData(), "paymentorderid");
                    // Same retry scheme as the charge order: three re-queries, then on the fourth
                    // "0" reply the failure toast and mode 0. Any other status closes with mode 1.
                    if (orderstatus.equals("0")) {
                        if (paymentNum <= 2) {
                            orderLogic.PostGetPaymentOrder(paymentorderid, "SubPwdPayWXActivity");
                            paymentNum++;
                        } else {
                            if (paymentNum == 3) {
                                Toaster.showLongToast("支付失败，请重新支付！");
                            }
                            paymentNum = 0;
                            getFinish(0);
                        }
                    } else {
                        getFinish(1);
                    }
                    Logger.i("MyLog", "微信支付返回付款订单：" + e.getData());
                }
            }
        }
    }

    /**
     * The mode selects how the flow ends. 0 closes this screen and the password screen. 1 is a
     * confirmed order payment: it opens the success page with type "ConfirmPay" and the source
     * type, then closes the payment, confirm, order detail and bill list screens. 2 is a wallet
     * recharge: it opens the success page with type "walletpay" and closes the wallet detail
     * confirm screen.
     */
    private void getFinish(int num) {
        finish();
        if (num == 0) {
            AppManager.getInstance().finishActivity(SubPwdPayActivity.class);
        } else if (num == 1) {
            Intent intent = new Intent(SubPwdPayWXActivity.this, WalletPaySuccActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("type", "ConfirmPay");
            intent.putExtra("sourceType", sourceType);
            startActivity(intent);
            AppManager.getInstance().finishActivity(SubPwdPayActivity.class);
            AppManager.getInstance().finishActivity(ConfirmPayInfoActivity.class);
            AppManager.getInstance().finishActivity(OrderDetailActivity.class);
            AppManager.getInstance().finishActivity(AllBillListActivity.class);
        } else if (num == 2) {
            Intent intent = new Intent(SubPwdPayWXActivity.this, WalletPaySuccActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("type", "walletpay");
            startActivity(intent);
            AppManager.getInstance().finishActivity(WalletDetailConfirmActivity.class);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat lands here. Order payments (types 1 and 2) are checked by order
        // id. Other types are checked by the charge order id, and only if one was received, so the
        // back key is only armed to be swallowed once a query is actually sent.
        if (isWXSuccess) {
            isWXSuccess = false;
            if (sourceType.equals("1") || sourceType.equals("2")) {
                orderLogic.PostGetPaymentOrder(orderid, "SubPwdPayWXActivity");
                isClick = true;
            } else {
                if (!CheckUtils.isEmpty(chargeorderid)) {
                    orderLogic.PostGetChargeorder(false, chargeorderid, "SubPwdPayWXActivity");
                    isClick = true;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses that CheckUtils.isFastDoubleClick reports as fast repeats are consumed
        // without action. Otherwise one press is swallowed while a status query is pending
        // (isClick), and any later press closes the screen. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!CheckUtils.isFastDoubleClick()) {
                if (isClick) {
                    isClick = false;
                } else {
                    finish();
                    return false;
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
