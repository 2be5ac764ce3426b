/*
 * Shows a one-page payment detail sheet for an amount passed in through a WalletInfoExtra string
 * array, then sends the user on to the next payment step. onCreate copies the array into strOne to
 * strSix according to the type code in element 0. PaymentDetail then reads those fields to fill an
 * inflated detail view and place it in a CustomViewPager. The shared onclick listener either
 * closes the screen or, after a double-tap guard, picks the next activity from strOne and strSix,
 * so the fields must be filled before any click arrives.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.NoSlidingPagerAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.widget.CustomViewPager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailConfirmActivity extends BaseActivity {

    private TextView tv_title;
    private TextView tv_wallet_balance;
    /**
     * Type code taken from element 0 of the extra; "5" and "2" choose how many further elements
     * are copied and which confirm path runs.
     */
    private String strOne;
    private String strTwo;
    //充值金额
    private String strThree;
    /**
     * Holds the incoming extra; its string array is the only input for the payment fields.
     */
    private WalletInfoExtra extra;
    private String realName;
    private String strFour;
    private String strFive;
    /**
     * Sixth element, read only for type "5"; the value "3" selects the WeChat path, and any other
     * value is shown as the balance label.
     */
    private String strSix;
    private CustomViewPager viewPager;
    private List<View> viewList;
    private NoSlidingPagerAdapter pagerAdapter;

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    protected void onRestart() {
        super.onRestart();}
    @Override
    public int getLayoutResId() {
        // The layout is looked up by resource name at runtime, so it must exist under exactly this
        // name.
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_sub_pay_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = getIntentExtra(WalletInfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            // Element 0 is read before any length check, so the array must hold at least one
            // element.
            strOne = extra.getInfo()[0];
            // The length check guarantees the six elements this branch reads.
            if (extra.getInfo().length >= 6 && strOne.equals("5")) {
                strTwo = extra.getInfo()[1];
                strThree = extra.getInfo()[2];
                strFour = extra.getInfo()[3];
                strFive = extra.getInfo()[4];
                strSix = extra.getInfo()[5];
            } else if (extra.getInfo().length >= 5 && strOne.equals("2")) {
                strTwo = extra.getInfo()[1];
                strThree = extra.getInfo()[2];
                strFour = extra.getInfo()[3];
                strFive = extra.getInfo()[4];
            }
        }
        WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
        if (userinfo != null) {
            realName = userinfo.getRealname();
        }
        // The view setup runs only after the fields are filled, because it reads strOne, strThree
        // and strSix.
        PaymentDetail();
    }

    private void PaymentDetail() {
        // An empty amount becomes "0" before it is formatted, so the money text gets a number
        // rather than an empty string.
        if (CheckUtils.isEmpty(strThree)) {
            strThree = "0";
        }
        ImageView ivclose = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_subpay_close"));
        ivclose.setOnClickListener(onclick);
        tv_title = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_subpay_title"));
        LayoutInflater inflater = getLayoutInflater();
        // The detail view is inflated with no parent because it is handed to the pager adapter as
        // a page rather than attached here.
        View item = inflater.inflate(ResourceUtils.getIdByName(getApplication(), "layout", "payment_details_dialog"), null);
        RelativeLayout rl_56loan = (RelativeLayout) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "rl_subpay_detail_56loan"));
        rl_56loan.setVisibility(View.GONE);
        tv_wallet_balance = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_subpay_detail_balance"));
        TextView tv_detail_title = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_subpay_detail_title"));
        ImageView img = (ImageView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_subpay"));
        ImageView img1 = (ImageView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_subpay1"));
        ImageView img2 = (ImageView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_subpay2"));
        img.setVisibility(View.GONE);
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        // Only type "5" overrides the balance label and the title; for other types those texts
        // keep whatever the layout defines.
        if (strOne.equals("5")) {
            if ("3".equals(strSix)) {
                tv_wallet_balance.setText("微信支付");
            } else {
                tv_wallet_balance.setText(strSix);
            }
            tv_detail_title.setText("钱包充值");
        }
        TextView tv_wallet_money = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_subpay_detail_money"));
        // The amount goes through holdTwoDecimal first and then addComma, and "元" is appended
        // after both.
        tv_wallet_money.setText(CheckUtils.addComma(CheckUtils.holdTwoDecimal(strThree)) + "元");
        Button btn_confirm = (Button) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "btn_subpay_confirm"));
        btn_confirm.setOnClickListener(onclick);
        // The button colour follows the role: blue for drivers and green for everyone else.
        if (WalletCMemoryData.isDriver()) {
            btn_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "bg_btn_blue"));
        } else {
            btn_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "bg_btn_green"));
        }
        // A one-item list, so the pager shows exactly this detail page at index 0.
        viewList = new ArrayList<>();
        viewList.add(item);
        viewPager = (CustomViewPager) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "subpay_custom_viewpager"));
        pagerAdapter = new NoSlidingPagerAdapter(getApplication(), viewList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * A single listener serves the close icon and the confirm button. It tells them apart by
     * comparing the clicked view's id with ids resolved by the same names used when the views were
     * looked up.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ResourceUtils.getIdByName(getApplication(), "id", "iv_subpay_close")) {
                // 关闭
                finish();
            } else if (id == ResourceUtils.getIdByName(getApplication(), "id", "btn_subpay_confirm")) {
                // Rapid repeat taps are dropped, so one confirm cannot open the next activity
                // twice.
                if (CheckUtils.isFastDoubleClick()) {
                    return;
                }
                // Type "5" with strSix "3" opens the WeChat screen with a new extra built from
                // code "4", strFour and the amount. Every other case goes through
                // PostCreateChargeOrder.
                if (strOne.equals("5")) {
                    // 钱包充值
                    if ("3".equals(strSix)) {
                        //微信充值
                        WalletInfoExtra infoExtra = new WalletInfoExtra("4", strFour, strThree);
                        startActivityWithData(SubPwdPayWXActivity.class, infoExtra);
                    } else {
                        PostCreateChargeOrder();
                    }
                } else {
                    PostCreateChargeOrder();
                }
            }
        }
    };

    /**
     * 订单充值
     */
    private void PostCreateChargeOrder() {
        Class<WalletConfirmActivity> c = WalletConfirmActivity.class;
        // Forwards the first five fields unchanged; strSix is not passed on.
        WalletInfoExtra infoExtra = new WalletInfoExtra(strOne, strTwo, strThree, strFour, strFive);
        startActivityWithData(c, infoExtra);
    }
}
