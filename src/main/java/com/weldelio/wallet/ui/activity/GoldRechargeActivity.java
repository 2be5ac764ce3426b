/*
 * Lets the user recharge a third-party account from the wallet balance. It fetches the available
 * balance, enables the next button only while both fields hold acceptable input, and creates a
 * third-party coin order whose reply opens the wallet confirmation screen. The balance reply fills
 * amount, the text fields feed the order request, and the order reply's orderid goes into the
 * confirmation extra. The isclick flag, set by the text watcher, is the only gate between typing
 * and sending the order.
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
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

/**
 * 功能描述：趣赢棋牌充值页面
 */


public class GoldRechargeActivity extends CommonTitleBarActivity implements View.OnClickListener {
    private EditText et_account;
    private ImageView iv_mobileclear;
    private EditText et_money;
    private ImageView iv_moneyclear;
    private TextView tv_balance;
    private Button btn_next;
    public final static int REQ_CODE_PICK_CONTACTS = 1;
    private WalletUserLogic logic;
    /**
     * True only while the last watcher check passed; onClick ignores the next button otherwise.
     */
    private boolean isclick = false;
    private WalletConfirmLogic confirmLogic;
    private GetAccountAmtByOutLogic getAccountAmtByOutLogic = null;
    /**
     * Raw balance string taken from the balance reply. It stays null until that reply arrives and
     * is sent with the order as it is.
     */
    private String  amount;

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("趣赢棋牌充值");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_goldrecharge");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et_account = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_goldrecharge_account"));
        iv_mobileclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_goldrecharge_mobileclear"));
        et_money = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_goldrecharge_money"));
        iv_moneyclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_goldrecharge_moneyclear"));
        tv_balance = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_goldrecharge_balance"));
        btn_next = (Button) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "btn_goldrecharge_next"));
        // One watcher serves both fields, so a change in either field re-runs the same check over
        // both.
        et_account.addTextChangedListener(watcher);
        iv_mobileclear.setOnClickListener(this);
        et_money.addTextChangedListener(watcher);
        iv_moneyclear.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        CheckUtils.addlistenerForEditText(et_account, iv_mobileclear, 16, false);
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
        // Assumes login info is already stored in memory. The fixed code "9" is sent with the
        // wallet id and token, and the reply arrives in the GetAccountAmtByOutEvent handler below.
        getAccountAmtByOutLogic.request("9" , walletLoginInfo.getWalletId(),walletLoginInfo.getToken());
    }

    public void onClick(View v) {
        int id = v.getId();
        // Only the next button is handled here; the clear icons are registered to this listener
        // but match neither condition. The button id is looked up by name on every click.
        if (id == ResourceUtils.getIdByName(getApplication(), "id", "btn_goldrecharge_next") && isclick) {
            // 创建第三方积分订单
            confirmLogic.PostCreateThirdCoinOrder(et_account.getText().toString(), et_money.getText().toString(), "1",amount);
        }
    }

    /**
     * 获取可用余额
     * @param e
     */
    public void onEventMainThread(GetAccountAmtByOutEvent e) {
        if (e != null && e.isSuccess()) {
            if (e.getData() != null) {
                // Keeps the unformatted amount for the order request; only the text shown on
                // screen goes through the two-decimal and comma helpers.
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
                // The confirmation screen receives code "8", the new order id and the money text
                // as it reads when the reply arrives, not when the order was sent.
                String orderid = Utils.getJosnObjectValue(e.getData(), "orderid");
                startActivityWithData(WalletConfirmActivity.class, new WalletInfoExtra("8", orderid, et_money.getText().toString()));
                Logger.i("TTT", "获取第三方货币订单：" + e.getData());
            }
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
            // s is the field that just changed, so its length check covers only that field, and
            // both fields are re-read explicitly. For example, account "abc" with money "" fails
            // on the empty money, leaving the button grey and isclick false. A money entry that
            // fails the checkNumber test also keeps it disabled.
            if (s.length() != 0 && Utils.checkNumber(et_money.getText().toString(), "+") && !CheckUtils.isEmpty(et_money.getText().toString())
            		&& !CheckUtils.isEmpty(et_account.getText().toString())) {
            	// The enabled colour depends on the driver flag, while the disabled state is
            	// always grey.
            	if(WalletCMemoryData.isDriver()){
            		btn_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_blue"));
            	}else{
            		btn_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_green"));
            	}
                isclick = true;
            } else {
                isclick = false;
                btn_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_gray"));
            }
        }
    };




}
