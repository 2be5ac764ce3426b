/*
 * Recharges a third-party account identified by a mobile number. It follows the same path as the
 * other recharge screen: fetch the balance, gate the next button on the input, create a coin
 * order, then open the confirmation screen with the new order id. The mobile field is reformatted
 * into dash-separated groups as the user types, and the order request strips those dashes again,
 * so the number sent holds no dashes. Both watchers end in getNullJudge, which sets the isclick
 * flag that onClick checks before sending.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.GetAccountAmtByOutLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.CreateThirdCoinEvent;
import com.weldelio.wallet.model.event.GetAccountAmtByOutEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.PhoneValidator;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

/**
 * 功能描述：好运购充值页面
 */


public class GoodLuckPurchaseActivity extends CommonTitleBarActivity implements View.OnClickListener {
    private EditText et_mobile;
    private ImageView iv_mobileclear;
    private EditText et_money;
    private ImageView iv_moneyclear;
    private TextView tv_balance;
    private Button btn_next;
    public final static int REQ_CODE_PICK_CONTACTS = 1;
    private WalletUserLogic logic;
    private boolean isclick = false;
    private WalletConfirmLogic confirmLogic;
    private GetAccountAmtByOutLogic getAccountAmtByOutLogic = null;
    private String amount;

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("好运购充值");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_goodluckpurchase");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et_mobile = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_goodluck_account"));
        iv_mobileclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_goodluck_mobileclear"));
        et_money = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_goodluck_money"));
        iv_moneyclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_goodluck_moneyclear"));
        tv_balance = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_goodluck_balance"));
        btn_next = (Button) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "btn_goodluck_next"));
        // The mobile field gets its own watcher for dash formatting; the money field only gets the
        // shared validity check.
        et_mobile.addTextChangedListener(mobileWatcher);
        iv_mobileclear.setOnClickListener(this);
        et_money.addTextChangedListener(watcher);
        iv_moneyclear.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        CheckUtils.addlistenerForEditText(et_mobile, iv_mobileclear, 13, false);
        CheckUtils.addlistenerForEditText(et_money, iv_moneyclear, 6, false);
    }

    @Override
    protected void initData() {
        super.initData();
        confirmLogic = new WalletConfirmLogic(this);
        logic = new WalletUserLogic(this);
        getAccountAmtByOutLogic = new GetAccountAmtByOutLogic(this);
        // 获取可用余额
        WalletLoginInfo walletLoginInfo = WalletCMemoryData.getWalletLoginInfo();
        // Same balance request as the other recharge screen but with the code "11". The reply sets
        // amount and the balance text.
        getAccountAmtByOutLogic.request("11", walletLoginInfo.getWalletId(), walletLoginInfo.getToken());
    }


    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getIdByName(getApplication(), "id", "btn_goodluck_next") && isclick) {
            // Dashes are removed first, so "138-1234-5678" is sent as "13812345678".
            String phone = et_mobile.getText().toString().replace("-", "");
            //创建第三方积分订单
            confirmLogic.PostCreateThirdCoinOrder(phone, et_money.getText().toString(), "2", amount);
        }
    }


    /**
     * 获取可用余额
     * @param e
     */
    public void onEventMainThread(GetAccountAmtByOutEvent e) {
        if (e != null && e.isSuccess()) {
            if (e.getData() != null) {
                amount = Utils.getJosnObjectValue(e.getData(), "amount");
                String balance = CheckUtils.addComma(CheckUtils.holdTwoDecimal(amount));
                tv_balance.setText(balance);
                Logger.i("TTT", "获取可用余额：" + e.getData());
            }
        }
    }

    /**
     * 创建第三方积分订单
     * @param e
     */
    public void onEventMainThread(CreateThirdCoinEvent e) {
        if (e != null && e.isSuccess()) {
            if (e.getData() != null) {
                String orderid = Utils.getJosnObjectValue(e.getData(), "orderid");
                // Passes code "9", the new order id and the money text as it reads when the reply
                // arrives.
                startActivityWithData(WalletConfirmActivity.class, new WalletInfoExtra("9", orderid, et_money.getText().toString()));
                Logger.i("TTT", "获取第三方货币订单：" + e.getData());
            }
        }
    }

    private TextWatcher mobileWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Rebuilds the text so dashes sit only at positions 3 and 8. Dashes typed anywhere
            // else are dropped, and a dash is inserted before the fourth and ninth kept characters
            // when one is missing. For example, typing "1381" builds "138-1", and eleven digits
            // become "138-1234-5678".
            if (s != null && s.length() != 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != '-') {
                        sb.append(s.charAt(i));
                        if (sb.length() == 4 || sb.length() == 9) {
                            if (sb.charAt(sb.length() - 1) != '-') {
                                sb.insert(sb.length() - 1, '-');
                            }
                        }
                    }
                }
                // The text is replaced only when the rebuilt string differs. setText fires this
                // watcher again, but on that second pass the text already matches, which ends the
                // recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Places the cursor just after the edit, moved past an inserted dash when
                    // typing and before it when deleting. Typing the fourth digit into "138" gives
                    // start 3 and before 0, so index goes from 4 to 5, after "138-1". Deleting the
                    // lone dash of "138-1" gives "1381" with start 3 and before 1; the dash is put
                    // back and index drops to 3, just before the dash.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == '-') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // Deleting a character that is not a dash leaves the cursor at start,
                        // where the removed character was.
                        if (before == 1) {
                            index--;
                        }
                    }
                    et_mobile.setText(sb.toString());
                    // Clamped to the new length, since dropping stray dashes can leave the text
                    // shorter than start + 1.
                    et_mobile.setSelection(Math.min(index, sb.length()));
                }

            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
            getNullJudge(s);
        }
    };

    private TextWatcher watcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
            getNullJudge(s);
        }
    };

    /**
     * 判断输入框的空
     *
     * @param s
     */
    private void getNullJudge(Editable s) {
        // Enabling needs four things: the changed field is non-empty, the money entry passes
        // checkNumber and is not empty, the mobile number has exactly 11 characters once dashes
        // are stripped, and PhoneValidator accepts it. For example, "138-1234-567" strips to 10
        // digits and keeps the button grey.
        String phone = et_mobile.getText().toString().replace("-", "");
        if (s.length() != 0 && Utils.checkNumber(et_money.getText().toString(), "+") && !CheckUtils.isEmpty(et_money.getText().toString())
                && phone.length() == 11 && PhoneValidator.validateMobile(phone)) {
            if (WalletCMemoryData.isDriver()) {
                btn_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_blue"));
            } else {
                btn_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_green"));
            }
            isclick = true;
        } else {
            isclick = false;
            btn_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_gray"));
        }
    }
}
