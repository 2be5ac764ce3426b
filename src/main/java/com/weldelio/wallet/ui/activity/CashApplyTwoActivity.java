/*
 * Collects the opening bank's province, city and branch name for a cash withdrawal. It forwards
 * them to CashConfirmActivity together with the amount and bank card ID from the incoming extra.
 * The province and city are picked in GridOptionDialogLogic dialogs whose choices come back as
 * FirstLevelSelectedEvent and SecondLevelSelectedEvent, while the branch name is typed. Everything
 * travels in a CardInfo whose fields are reused under other names, so this packing must match what
 * CashConfirmActivity.initData reads back.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.FirstLevelSelectedEvent;
import com.weldelio.common.model.event.SecondLevelSelectedEvent;
import com.weldelio.common.model.extra.CardInfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;

public class CashApplyTwoActivity extends CommonTitleBarActivity implements View.OnClickListener {

    private String bankProvince; // 银行省
    private String bankCity; // 银行市
    private String bankAddress; // 银行名称
    private String cashMoeny; // 提现金额
    private String WalletID;
    private String StrToken;
    private LinearLayout ll_sheng;
    private LinearLayout ll_shi;
    private TextView tv_select_shi;
    private TextView tv_select_sheng;
    private Button btn_confirm;
    private Button btn_cancel;
    private EditText et_bankname;
    /**
     * Province chosen last; the city dialog is opened with it and stays closed until it is set.
     */
    private CityItem mSelectedProvince;
    private GridOptionDialogLogic godl;
    private String bankCardId;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("开户行信息");
    }

    @Override
    protected void initData() {
        super.initData();
        CardInfoExtra extra = (CardInfoExtra) getIntentExtra(CardInfoExtra
                .getExtraName());
        // The extra's CardInfo carries the withdrawal amount in its bank code field and the wallet
        // ID in its card number field.
        if (extra != null) {
            CardInfo order = extra.getCardInfo();
            if (order != null) {
                this.cashMoeny = order.getBankCode();
                this.WalletID = order.getCardNo();
                this.bankCardId = order.getBankCardId();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cash_apply_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_sheng = (LinearLayout) findViewById(R.id.ll_select_sheng);
        ll_sheng.setOnClickListener(this);
        ll_shi = (LinearLayout) findViewById(R.id.ll_select_shi);
        ll_shi.setOnClickListener(this);
        tv_select_sheng = (TextView) findViewById(R.id.tv_select_sheng);
        tv_select_shi = (TextView) findViewById(R.id.tv_select_shi);
        et_bankname = (EditText) findViewById(R.id.et_bankname);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
        if (wlinfo != null) {
            this.StrToken = wlinfo.getToken();
        }
        godl = new GridOptionDialogLogic(this, true);
    }

    /**
     * 选择城市省
     */
    public void onEventMainThread(FirstLevelSelectedEvent e) {
        // Keeps the chosen item as well as its name, since the city dialog is opened with the item
        // itself.
        if (e != null && e.getCityItem() != null) {
            mSelectedProvince = e.getCityItem();
            bankProvince = e.getCityItem().getCityName();
            tv_select_sheng.setText(bankProvince);
        }
    }

    /**
     * 选择城市市
     */
    public void onEventMainThread(SecondLevelSelectedEvent e) {
        // The city is stored only by name; choosing another province later does not clear it.
        if (e != null && e.getCityItem() != null) {
            bankCity = e.getCityItem().getCityName();
            tv_select_shi.setText(bankCity);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            PostInfo();
        } else if (id == R.id.btn_cancel) {
            quickStartActivity(WalletMainActivity.class, true);
        } else if (id == R.id.ll_select_sheng) {
            godl.showOnlyFirstLevelArea("CashApplyTwoActivityOne");
        } else if (id == R.id.ll_select_shi) {
            // Tapping the city row before a province is chosen does nothing.
            if (mSelectedProvince != null)
                godl.showOnlySecondLevelArea("CashApplyTwoActivityTwo", mSelectedProvince);
        }
    }

    /**
     * Sends the collected fields on. A blank branch name or an unset (null) province or city is
     * passed as is; only a trimmed name over 255 characters is stopped, with a toast.
     */
    private void PostInfo() {
        bankAddress = et_bankname.getText().toString().trim();
        if (bankAddress.length() > 255) {
            Toaster.showLongToast("支行名称过长，请检查！");
        } else {
            // Field mapping read back by CashConfirmActivity: bank code holds the amount, bank
            // name the province, card number the city and last card number the branch name.
            CardInfo cardinfo = new CardInfo();
            cardinfo.setBankCardId(bankCardId);
            cardinfo.setBankCode(cashMoeny);
            cardinfo.setBankName(bankProvince);
            cardinfo.setCardNo(bankCity);
            cardinfo.setLastCardNo(bankAddress);
            startActivityWithData(CashConfirmActivity.class, new CardInfoExtra(cardinfo), true);
        }
    }
}
