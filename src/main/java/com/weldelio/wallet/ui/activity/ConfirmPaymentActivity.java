/*
 * Loads the balance and payment order id for the cached order in the background, then takes a
 * payment password in a full-screen dialog and submits the payment. initRequests starts
 * PostGetPaymentOrder, whose worker thread reads the order and login token from CMemoryData and
 * calls getAccount and getPaymentOrder. Its results reach MyHandler as message codes, which update
 * views on the main thread. PostConfirmPayment needs the paymentorderId stored by message 2 and
 * the entered password. On success it marks the cached order paid, posts it on EventBus via
 * message 3 and finishes.
 */
package com.weldelio.wallet.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.ui.widget.password.PasswordGroup;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.PaymentOrderInfo;
import com.weldelio.wallet.model.UserInfo;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.welvora.util.Utils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * 订单支付确认
 */
public class ConfirmPaymentActivity extends CommonTitleBarActivity implements View.OnClickListener{
    private TextView tv_userbalance,tv_paymoney,tv_paymoneyzi;
    private Button btnPay,btnCancel;
    /**
     * paymentorderId is written only by handler message 2, so it stays null until getPaymentOrder
     * returns resultcode "0". password is set only by the PasswordGroup callback.
     */
    private String businessOrderId,paymentorderId,confirmType,orderMoney,password;
    /**
     * Read from CMemoryData both in onCreate and again on the loading thread; an empty token stops
     * both the loading request and the payment request.
     */
    private String WalletID,StrToken;
    /**
     * One spinner field shared by both requests; each Post method replaces it before starting its
     * thread, and the handler shows or closes whichever dialog is current.
     */
    ProgressDialog pd;
    private PasswordGroup passwordGroup;
    AlertDialog alertDialog;
    /**
     * Created during field initialisation on the main thread, so the handler runs its messages on
     * the main looper where views may be touched.
     */
    MyHandler handler = new MyHandler(this);
    /**
     * Formats the balance to two decimals, e.g. "12.5" becomes "12.50".
     */
    DecimalFormat df=new DecimalFormat("0.00");

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        // Clicks on the right text reach onClick with R.id.fl_title_bar_right, which opens the
        // forget-password prompt.
        this.getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单支付")
                .setRightText(R.string.forget_pwd)
                .setRightClickListener(this);
    }

    @Override
    protected void initRequests() {
        super.initRequests();

        // The order and balance request starts here; onCreate only shows the amount already cached
        // in memory.
        PostGetPaymentOrder();//异步加载数据，获取支付订单信息
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_userbalance=(TextView)findViewById(R.id.tv_userbalance);
        tv_paymoney=(TextView)findViewById(R.id.tv_paymoney);
        tv_paymoneyzi=(TextView)findViewById(R.id.tv_paymoneyzi);

        btnPay = (Button) findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(this);

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);

        WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();//从全局内存类中获取当前钱包登录人信息
        if (wlinfo != null) {
            StrToken = wlinfo.getToken();
            WalletID = wlinfo.getWalletId();
        }

        // These values fill the screen at once, before the worker thread reads the same cached
        // order again.
        PaymentOrderInfo porder= CMemoryData.getPaymentOrderInfo();//从全局内存类中获取要支付的订单数据
        if (porder!=null)
        {
            businessOrderId=porder.getBusinessOrderId();
            confirmType=porder.getConfirmType();
            orderMoney=porder.getOrderMoney();
        }

        tv_paymoneyzi.setText("确认支付");
        // Shown exactly as stored; when no order is cached this is null.
        tv_paymoney.setText(orderMoney);
    }

    @Override
    public void onClick(View v) {
        int id1 = v.getId();
        // Each click builds a fresh dialog, and alertDialog keeps the latest one so the close and
        // forget-password listeners dismiss it.
        if (id1 == R.id.btn_pay) { //弹出支付密码框，输入后提交支付

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final AlertDialog mAlertDialog = builder.create();
                final LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.pop_pwd, null);
                ImageView ivclose = (ImageView) view.findViewById(R.id.ivLeftClose);
                TextView tvForgetPwd = (TextView) view.findViewById(R.id.tv_forgetpwd);

                ivclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // alertDialog is assigned after show(), before any click on this icon can
                        // happen.
                        alertDialog.dismiss();
                    }
                });

                tvForgetPwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消弹出Dialog
                        alertDialog.dismiss();
                        processAfterClickForgetPwd();
                    }
                });
                passwordGroup = (PasswordGroup) view.findViewById(R.id.password_group);
                passwordGroup.setOnPasswordChangedListener(new PasswordGroup.OnPasswordChangedListener() {
                    @Override
                    public void onAvailablePasswordEntered() {
                        // As soon as a full password is entered the payment is submitted, with no
                        // separate confirm button; a null password clears the boxes for another
                        // try.
                        password = passwordGroup.getPassword();
                        if (password==null)
                        {
                            Toaster.showShortToast("请输入正确的支付密码！");
                            passwordGroup.clearAll();
                        }
                        else
                        {
                            PostConfirmPayment();//异步提交支付
                        }
                    }

                });

                // The size and custom layout are applied after show(), because AlertDialog
                // installs its own content when it is first shown and this call replaces it.
                mAlertDialog.show();
                //设置popWindow样式
                WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
                // FILL_PARENT in both directions stretches the password dialog over the whole
                // screen.
                params.width = WindowManager.LayoutParams.FILL_PARENT;
                params.height = WindowManager.LayoutParams.FILL_PARENT;
                mAlertDialog.getWindow().setAttributes(params);
                mAlertDialog.getWindow().setContentView(view);
                mAlertDialog.getWindow();

                alertDialog=mAlertDialog;
        } else if (id1 == R.id.btn_cancel) { //取消支付，返回之前的界面

                // Cancelling posts the cached order on EventBus unchanged, so subscribers see it
                // without the paid flag, then closes the screen.
                PaymentOrderInfo porder= CMemoryData.getPaymentOrderInfo();
                if (porder != null)
                    EventBus.getDefault().post(porder);

                finish();

        } else if (id1 == R.id.fl_title_bar_right) { //忘记支付密码
                processAfterClickForgetPwd();
        }
    }

    /**
     * Yes/no prompt: the left button places a call to the service number with ACTION_CALL, which
     * dials directly instead of opening the dialer; the right button only closes the prompt.
     */
    private void processAfterClickForgetPwd()
    {
        final AutoDialog dialog = new AutoDialog(ConfirmPaymentActivity.this);
        dialog.setContent(R.string.dialog_wallet_forget_payment_pwd_tip);
        dialog.setLeftText("是");
        dialog.setRightText("否");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {

                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
            }
        });
        dialog.toggleShow();
    }

    /**
     * 异步确认支付
     */
    private void PostConfirmPayment() {

        // A new spinner for this request; the worker thread shows it by sending message 0.
        pd = new ProgressDialog(ConfirmPaymentActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在处理中，请稍候...");

        new Thread() {
            public void run() {
                // Message 0 comes first so the spinner is up during the call; every later branch
                // ends in message 1 through ShowProgressDialog or in message 3, and each of these
                // hides or dismisses it.
                handler.sendEmptyMessage(0);
                try {
                    String MerchantId = WalletConfig.MerchantId;
                    String paymentorderid = paymentorderId;
                    String ConfirmType = confirmType;
                    String PayPwd = password;

                    if (Utils.isEmpty(StrToken))
                        ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
                    else
                    {
                        // confirmPayment returns an int code: 0 means paid, any other code is
                        // turned into a reason by GetSystemErrorInfo.
                        int ret=WalletConfig.walletif.confirmPayment(ConfirmPaymentActivity.this,MerchantId,paymentorderid,ConfirmType,PayPwd,StrToken,WalletConfig.merPrivateKey,WalletConfig.publicKey);
                        if (ret == 0) {
                            //更新当前支付订单缓存
                            PaymentOrderInfo porder=CMemoryData.getPaymentOrderInfo();
                            if (porder!=null) {
                                // succFlag "0" and the result text mark the order as paid, and the
                                // order is written back so later readers of CMemoryData see that
                                // state.
                                porder.setSuccFlag("0");//成功支付
                                porder.setResultMsg("付款成功");
                                CMemoryData.setPaymentOrderInfo(porder);
                            }

                            // msg.obj is null when no order is cached; message 3 closes the
                            // spinner and posts this object on EventBus.
                            Message msg = new Message();
                            msg.obj = porder;
                            msg.what = 3;
                            handler.sendMessage(msg);
                            finish();
                        } else {
                            // A failed code waits 2000 ms, hides the spinner, clears the password
                            // boxes for a retry, then shows the reason.
                            ShowProgressDialog(2000,2,"请求发生错误！可能原因："+ WalletConfig.GetSystemErrorInfo(ret));
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
                }
            }
        }.start();
    }

    /**
     * 异步获取要支付的订单信息
     */
    private void PostGetPaymentOrder() {

        // A new spinner for loading, shown by message 0 from the worker thread.
        pd = new ProgressDialog(ConfirmPaymentActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在加载中，请稍候...");

        new Thread() {
            public void run() {
                try {
                    handler.sendEmptyMessage(0);

                    String MerchantId = WalletConfig.MerchantId;
                    // Starts empty so that, without a cached order, the order id check below
                    // rejects the request.
                    String MerchantOrderId="";

                    PaymentOrderInfo porder= CMemoryData.getPaymentOrderInfo();
                    if (porder!=null)
                    {
                        businessOrderId=porder.getBusinessOrderId();
                        confirmType=porder.getConfirmType();
                        orderMoney=porder.getOrderMoney();
                        MerchantOrderId=porder.getBusinessOrderId();
                    }

                    WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();//从全局内存类中获取当前钱包登录人信息
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    // Checks run in order: token first, then order id; only when both are present
                    // are the account and order requests sent.
                    if (Utils.isEmpty(StrToken))
                        ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
                    else if (Utils.isEmpty(MerchantOrderId))
                        ShowProgressDialog(2000,2,"订单号传输为空！");
                    else
                    {
                        //获取账户信息
                        String strRetU = WalletConfig.walletif.getAccount(ConfirmPaymentActivity.this, MerchantId,WalletID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        // A balance reply that is empty or has a non-"0" resultcode is skipped
                        // silently, and the order request still runs.
                        if (!Utils.isEmpty(strRetU)) {

                            JSONObject JsonData = new JSONObject(strRetU);
                            if (JsonData.getString("resultcode").equals("0")) {

                                JSONObject data = JsonData.getJSONObject("data");

                                String    ActiveAmount= data.getString("activeamount");//可用余额

                                //更新用户余额 显示缓存
                                UserInfo userinfo=CMemoryData.getUserInfo();
                                // The new balance is written into the cached UserInfo as well as
                                // sent to the view.
                                if (userinfo!=null) {
                                    userinfo.setActiveAmount(ActiveAmount);//可用余额
                                }
                                CMemoryData.setUserInfo(userinfo);

                                // Message 5 carries the balance string; the handler parses and
                                // formats it.
                                Message msg = new Message();
                                msg.obj = ActiveAmount;//可用余额
                                msg.what = 5;

                                handler.sendMessage(msg);
                            }
                        }

                        //获取支付订单信息
                        String strRetP = WalletConfig.walletif.getPaymentOrder(ConfirmPaymentActivity.this, MerchantId, "",MerchantOrderId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        // The lookup passes an empty payment order id and the business order id as
                        // the merchant order id, so the order is found by the business id.
                        if (!Utils.isEmpty(strRetP)) {
                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode=JsonDataP.getString("resultcode");
                            // On "0" the payment order id goes to the handler by message 2, which
                            // also closes the spinner. Any other code is parsed as an int; a
                            // non-numeric code throws and ends in the exception toast below.
                            if (ResultCode.equals("0")) {

                                JSONObject dataP = JsonDataP.getJSONObject("data");

                                String PaymentorderId= dataP.getString("paymentorderid");//支付单号

                                Message msg = new Message();
                                msg.obj = PaymentorderId;
                                msg.what = 2;

                                handler.sendMessage(msg);
                            } else {

                                int intCode=Integer.parseInt(ResultCode);
                                ShowProgressDialog(2000,2,"请求发生错误！可能原因："+ WalletConfig.GetSystemErrorInfo(intCode));
                            }
                        }
                        else
                            ShowProgressDialog(2000,2,"数据返回异常");
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Called on worker threads: the loop sleeps IntervalNumber - 1 times, so the callers' (2000,
     * 2) give one 2000 ms wait, and 1 or less gives none. Then it sends message 1 and shows the
     * toast.
     */
    private void ShowProgressDialog(int IntervalMillisNum,int IntervalNumber,String PromptContent)
    {
        for(int i=1;i<IntervalNumber;i++)
        {
            try {
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        handler.sendEmptyMessage(1);
        Toaster.showLongToast(PromptContent);
    }

    /**
     * Static and holding the activity through a WeakReference, so queued messages do not keep the
     * screen alive. Codes: 0 shows the spinner, 1 hides it and clears the password, 2 stores the
     * payment order id, 3 posts the paid order, 4 closes the spinner, 5 shows the balance.
     */
    static class MyHandler extends Handler {
        WeakReference<ConfirmPaymentActivity> mActivity;

        MyHandler(ConfirmPaymentActivity activity) {
            mActivity =new WeakReference<ConfirmPaymentActivity>(activity);
        }

        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        mActivity.get().pd.show();
                        mActivity.get().pd.setCanceledOnTouchOutside(false);
                        break;
                    case 1:
                        if (mActivity.get().pd.isShowing())//如果show着
                            mActivity.get().pd.hide();

                        //清空该密码控件，让用户重新录入（密码框可能尚未弹出）
                        if (mActivity.get().passwordGroup != null)
                            mActivity.get().passwordGroup.clearAll();
                        break;
                    case 2:
                        // This is the only place paymentorderId is set; a null payload leaves it
                        // unchanged.
                        if (msg.obj!=null)
                            mActivity.get().paymentorderId=(String)msg.obj;

                        if (mActivity.get().pd.isShowing())//如果show着
                            mActivity.get().pd.dismiss();
                        break;
                    case 3:
                        PaymentOrderInfo info=null;
                        if (msg.obj!=null)
                            info=(PaymentOrderInfo)msg.obj;

                        // Subscribers to PaymentOrderInfo on the default EventBus receive the paid
                        // order here.
                        EventBus.getDefault().post(info);//推送付款成功消息

                        if (mActivity.get().pd.isShowing())//如果show着
                            mActivity.get().pd.dismiss();

                        break;
                    case 4:
                        if (mActivity.get().pd.isShowing())//如果show着
                            mActivity.get().pd.dismiss();
                        break;
                    case 5:
                        try {
                            if (msg.obj != null) {
                                // The payload is turned into a string and parsed, e.g. "123.4"
                                // shows as "123.40"; a non-numeric value throws
                                // NumberFormatException, which is ignored, and the old text stays.
                                double ActiveAmount = Double.valueOf(msg.obj + "");
                                mActivity.get().tv_userbalance.setText(mActivity.get().df.format(ActiveAmount));
                            } else {
                                UserInfo userinfo=CMemoryData.getUserInfo();
                                if (userinfo!=null) {
                                    double Amount = Double.valueOf(userinfo.getActiveAmount());
                                    mActivity.get().tv_userbalance.setText(mActivity.get().df.format(Amount));
                                }
                            }
                        }
                        catch (NumberFormatException e)
                        { }
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
