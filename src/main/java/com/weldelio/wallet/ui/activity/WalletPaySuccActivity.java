/*
 * Shows the screen after a wallet payment succeeds. initData reads the amount, payment type,
 * source type and gold count from the launching Intent, picks a driver or shipper image, and
 * formats the amount. It then fills a content line from a list of descriptions keyed by a numeric
 * type string. A Handler posts run 10,000 ms later, and the right-hand title view, the back key
 * and that timer all lead to getIntentAcitivity. That method uses type, and sourceType in two
 * cases, to close earlier screens through AppManager and reopen the flow's first screen, or simply
 * finish. initData must run before onClick or onBackPressed, because it creates handler.
 */
package com.weldelio.wallet.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.WalletPaySuccInfo;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;

public class WalletPaySuccActivity extends CommonTitleBarActivity implements
        View.OnClickListener {
    private TextView tv_title_right;
    private TextView tv_msg;
    private TextView tv_paysucc_content;
    private TextView tv_cash;
    private String money;
    private String sourceType;
    private String type;
    private Handler handler;
    private ArrayList<WalletPaySuccInfo> succInfo;
    private ImageView iv_paysucc;
    private String goldNum;

    /**
     * Local fallback descriptions: entry i gets paysucctype i+1, so index 0 is "1" (phonePay), 1
     * is "2" (phoneflowPay), and 2 and 3 are "3" and "4" (thirdCoinPay with sourceType 8 and 9).
     */
    private String[] succStr = {
            "预计2小时左右到账，实际到账时间以运营商到账时间为准，请留意运营商给您发送的提示短信。",
            "预计2小时左右到账，实际到账时间以运营商到账时间为准，请留意运营商给您发送的提示短信。",
            "您的游戏币已到账，请及时登录游戏查看，如有疑问请咨询游戏客服。",
            "您的好运购币已到账，请及时查看，如有疑问请咨询好运购客服。",

    };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initTitleBar() {
        // The title bar is set up but hidden; the layout's own tv_paysucc_title_right view is the
        // exit control instead.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("支付成功")
                .setVisibility(View.GONE);

    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_wallet_pay_succ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");
        sourceType = getIntent().getStringExtra("sourceType");
        goldNum = getIntent().getStringExtra("goldNum");

        tv_title_right = (TextView) findViewById(R.id.tv_paysucc_title_right);
        tv_title_right.setOnClickListener(this);
        tv_msg = (TextView) findViewById(R.id.tv_paysucc_msg);
        tv_paysucc_content = (TextView) findViewById(R.id.tv_paysucc_content);

        tv_cash = (TextView) findViewById(R.id.tv_paysucc_cash);
        iv_paysucc = (ImageView) findViewById(R.id.iv_paysucc);
        // The image follows the cached user role: the driver picture when isDriver is true,
        // otherwise the shipper picture.
        if (WalletCMemoryData.isDriver()) {
            iv_paysucc.setImageResource(R.drawable.wallet_pay_succ_driver);
        } else {
            iv_paysucc.setImageResource(R.drawable.wallet_pay_succ_shipper);
        }
        // The amount line is written only when money is non-empty; otherwise tv_msg keeps its
        // layout text.
        if (!CheckUtils.isEmpty(money)) {
            tv_msg.setText("￥" + CheckUtils.addComma(CheckUtils.holdTwoDecimal(money)));
        }

        // 获取支付成功的文字描述列表，为空时使用本地默认的4条描述
        succInfo = WalletCMemoryData.getWalletpaysucclist();
        // The defaults are added to the list object returned by getWalletpaysucclist, so that same
        // object holds them afterwards.
        if (succInfo.size() == 0) {
            for (int i = 0; i < succStr.length; i++) {
                WalletPaySuccInfo info = new WalletPaySuccInfo();
                info.setPaysucctype(i + 1 + "");
                info.setPaysuccdesc(succStr[i]);
                succInfo.add(info);
            }
        }

        if (!CheckUtils.isEmpty(type)) {
            // 根据支付类型type来设置对应的提示文本
            for (WalletPaySuccInfo walletPaySuccInfo : succInfo) {
                if (type.equals("extractCash")) { // 提现
                } else if (type.equals("walletpay")) { // 充值
                } else if (type.equals("ConfirmPay")) { // 付款
                } else if (type.equals("transfers")) { // 转账

                } else if (type.equals("thirdCoinPay")) { // 好运购
                    // sourceType "8" selects description "3" and "9" selects "4". Any other value
                    // sets no text but still makes the view visible.
                    if (sourceType.equals("8")) {
                        setTextContent(walletPaySuccInfo, "3");
                    } else if (sourceType.equals("9")) {
                        setTextContent(walletPaySuccInfo, "4");
                    }
                    tv_paysucc_content.setVisibility(View.VISIBLE);
                } else if (type.equals("phonePay")) { // 话费充值
                    setTextContent(walletPaySuccInfo, "1");
                    tv_paysucc_content.setVisibility(View.VISIBLE);

                } else if (type.equals("phoneflowPay")) { // 流量充值
                    setTextContent(walletPaySuccInfo, "2");
                    tv_paysucc_content.setVisibility(View.VISIBLE);
                } else if (type.equals("InvestPay")) { // 如意投
                } else if (type.equals("DoOilCardPay")) { // 油卡充值
                }
            }
        }
        // onClick and onBackPressed both call removeCallbacks on this handler.
        handler = new Handler();
        // Starts the automatic exit. run fires once unless an earlier exit removes it.
        setThreeSecondsFinish();
    }

    /**
     * 为文本控件设置显示类容
     *
     * @param walletPaySuccInfo
     * @param type              根据不同的type来设置不同的文本内容
     */
    private void setTextContent(WalletPaySuccInfo walletPaySuccInfo,
                                String type) {
        // An entry whose type differs from the requested key leaves the text unchanged.
        if (type.equals(walletPaySuccInfo.getPaysucctype())) {
            tv_paysucc_content.setText(walletPaySuccInfo.getPaysuccdesc());
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The id is looked up by resource name at run time rather than taken from R.
        if (id == ResourceUtils.getIdByName(getApplication(), "id",
                "tv_paysucc_title_right")) {
            // Removing run first keeps the pending timer from calling getIntentAcitivity a second
            // time after this exit.
            handler.removeCallbacks(run);
            getIntentAcitivity();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; then the timer is cancelled and the same navigation as
        // the title button is applied.
        super.onBackPressed();
        handler.removeCallbacks(run);
        getIntentAcitivity();
    }

    /**
     * 十秒后结束该页面,并跳转到相应页面
     */
    private Runnable run = new Runnable() {

        // Runs 10 seconds after initData if neither the title view nor the back key has cancelled
        // it.
        @Override
        public void run() {
            getIntentAcitivity();
        }
    };

    private void setThreeSecondsFinish() {
        // 1000 * 10 = 10,000 ms.
        handler.postDelayed(run, 1000 * 10);
    }

    /**
     * 获取需要跳转到的页面
     */
    private void getIntentAcitivity() {
        // Most branches finish the originating flow's screens through AppManager and restart its
        // first screen, always passing true to quickStartActivity. An empty type, DoOilCardPay or
        // any unknown type only finishes this screen.
        if (!CheckUtils.isEmpty(type)) {
            if (type.equals("extractCash")) { // 从提现支付成功页面进入
                AppManager.getInstance().finishActivity(
                        CashApplyFirstActivity.class);
                quickStartActivity(CashApplyFirstActivity.class, true);
            } else if (type.equals("phonePay")
                    || type.equals("phoneflowPay")) { // 从话费/流量充值进入
                AppManager.getInstance().finishActivity(PhonePayActivity.class);
                quickStartActivity(PhonePayActivity.class, true);
            } else if (type.equals("walletpay")) { // 从钱包充值页面进入
                AppManager.getInstance().finishActivity(
                        WalletPayActivity.class);
                AppManager.getInstance().finishActivity(
                        WalletChargeRecordListActivity.class);
                quickStartActivity(WalletPayActivity.class, true);
            } else if (type.equals("ConfirmPay")) { // 从确认支付页面进入的
                // sourceType "2" reopens the bill list. Any other value sends 1 to the callback
                // registered in WalletCMemoryData, if there is one, and then closes this screen.
                if (sourceType.equals("2")) {
                    // 从账单进入
                    AppManager.getInstance().finishActivity(
                            AllBillListActivity.class);
                    quickStartActivity(AllBillListActivity.class, true);
                } else {
                    BridgingCenter.MyInterface inface = WalletCMemoryData.getInface();
                    if (inface != null) {
                        inface.isSuccCallback(1);
                    }
                    finish();
                }
            } else if (type.equals("transfers")) { // 从转账进入
                AppManager.getInstance().finishActivity(
                        TransfersActivity.class);
                AppManager.getInstance().finishActivity(
                        TransfersTwoActivity.class);
                quickStartActivity(TransfersActivity.class, true);
            } else if (type.equals("thirdCoinPay")) { // 从好运购进入
                // sourceType "9" returns to GoodLuckPurchaseActivity; any other value, including
                // "8", returns to GoldRechargeActivity.
                if (sourceType.equals("9")) {
                    AppManager.getInstance().finishActivity(
                            GoodLuckPurchaseActivity.class);
                    quickStartActivity(GoodLuckPurchaseActivity.class, true);
                } else {
                    AppManager.getInstance().finishActivity(
                            GoldRechargeActivity.class);
                    quickStartActivity(GoldRechargeActivity.class, true);
                }
            } else if (type.equals("InvestPay")) { // 如意投
                // All three investment screens are closed before RYTActivity is started again.
                AppManager.getInstance().finishActivity(
                        RYTInvestmentActivity.class);
                AppManager.getInstance().finishActivity(RYTActivity.class);
                AppManager.getInstance().finishActivity(RYTRecordActivity.class);
                quickStartActivity(RYTActivity.class, true);
            } else if (type.equals("DoOilCardPay")) { // 油卡充值
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
