/*
 * Shows one investment project's terms with its investment records, and lets the user invest in
 * it. The project comes from a sticky EventBus event read in initTitleBar. onCreate adds
 * InvestRecordFragment for the project's id and asks InvestLogic for the terms; their reply event
 * fills the labels and enables investing. A click checks the amount against those terms and
 * creates the order, whose reply event opens the wallet confirmation screen or explains an
 * exhausted project.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.logic.InvestLogic;
import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.model.GetUserInvestProfitDateInfo;
import com.weldelio.wallet.model.event.CreateInvestOrderEvent;
import com.weldelio.wallet.model.event.GetUserInvestProfitDateEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.fragment.InvestRecordFragment;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.weldelio.wallet.utils.YearrateUtil;
import com.welvora.util.Utils;

import java.math.BigDecimal;

import de.greenrobot.event.EventBus;

/**
 * 可投资项目的投资条件、投资与投资记录：项目为列表页点击时粘性发出的 InvproinfolistBean
 */
public class RYTRecordActivity extends CommonTitleBarActivity {

    private GetProjectList.InvproinfolistBean project;
    private InvestLogic logic;
    /** The project's terms, null until PostGetUserInvestProfitDate answers. */
    private GetUserInvestProfitDateInfo terms;
    private EditText et_amount;

    @Override
    protected void initTitleBar() {
        // onCreate checks this field right after super.onCreate, so it relies on the title bar
        // having been set up inside that call.
        project = EventBus.getDefault().getStickyEvent(GetProjectList.InvproinfolistBean.class);
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle(project == null ? "投资记录" : project.getProjectname());
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_ryt_record");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a project there is no id for the records or the terms, so the screen closes
        // before building anything.
        if (project == null) {
            finish();
            return;
        }
        InvestRecordFragment fragment = new InvestRecordFragment();
        Bundle args = new Bundle();
        // The fragment gets the project id under the key "proid".
        args.putInt("proid", project.getId());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(ResourceUtils.getIdByName(getApplication(), "id", "fl_ryt_record"), fragment)
                .commit();
        et_amount = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_ryt_amount"));
        findViewById(ResourceUtils.getIdByName(getApplication(), "id", "btn_ryt_invest")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invest();
            }
        });
        logic = new InvestLogic(this);
        // The invest button does nothing until this reply arrives and sets terms.
        logic.PostGetUserInvestProfitDate(String.valueOf(project.getId()));
    }

    /** Checks the amount against the project's minimum and maximum, then creates the order. */
    private void invest() {
        if (terms == null) {
            return;
        }
        String amount = et_amount.getText().toString().trim();
        // Checks run in order: blank or unparseable text, then below the minimum, then above the
        // maximum. With a minimum of 1000 and a maximum of 50000, "500" fails the second check,
        // "1000.00" passes since compareTo ignores scale, and "1,000" is rejected as not a number.
        if (CheckUtils.isEmpty(amount) || !isNumber(amount)) {
            Toaster.showShortToast("请输入投资金额");
        } else if (new BigDecimal(amount).compareTo(new BigDecimal(terms.getInvMinAmt())) < 0) {
            Toaster.showShortToast("投资金额不能低于起投金额" + CheckUtils.FormatNumber(terms.getInvMinAmt()) + "元");
        } else if (new BigDecimal(amount).compareTo(new BigDecimal(terms.getInvMaxAmt())) > 0) {
            Toaster.showShortToast("投资金额不能高于最高投资金额" + CheckUtils.FormatNumber(terms.getInvMaxAmt()) + "元");
        } else {
            // Only text that passed all three checks reaches the order request.
            logic.PostCreateInvestOrderInfo(String.valueOf(project.getId()), amount);
        }
    }

    public void onEventMainThread(GetUserInvestProfitDateEvent e) {
        // A failed or missing reply leaves terms null, so investing stays disabled.
        if (e == null || !e.isSuccess()) return;
        terms = e.getData();
        setText("tv_ryt_yearrate", YearrateUtil.formatYearrate(terms.getYearrate()));
        setText("tv_ryt_minamt", CheckUtils.addComma(CheckUtils.FormatNumber(terms.getInvMinAmt())));
        setText("tv_ryt_maxamt", CheckUtils.addComma(CheckUtils.FormatNumber(terms.getInvMaxAmt())));
        // Start and end are passed as the format arguments of
        // walletflows_activity_ryt_record_tv_ryt_profitdate, the string setText looks up for this
        // view.
        setText("tv_ryt_profitdate", terms.getProfitstart(), terms.getProfitend());
    }

    public void onEventMainThread(CreateInvestOrderEvent e) {
        if (e == null) return;
        if (e.isSuccess()) {
            // The order id comes from the reply's data and the amount is read again from the
            // field.
            startActivityWithData(WalletConfirmActivity.class, new WalletInfoExtra("10",
                    Utils.getJosnObjectValue(e.getData(), "orderid"), et_amount.getText().toString().trim()));
        } else if ("2097".equals(e.getMsg())) {
            // 与确认投标页相同的项目余额不足提示，带剩余可投金额
            String ActiveAmount = Utils.getJosnObjectValue(e.getData(), "activeamount");
            // ActiveAmount is formatted and comma-grouped the same way as the minimum and maximum
            // labels.
            final AutoDialog dialog = DialogManager.showAutoDialog_Listener(this, "项目余额不足", "剩余可投金额为" + CheckUtils.addComma(CheckUtils.FormatNumber(ActiveAmount)) + "元。", "确定");
            dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    dialog.toggleShow();
                }
            });
        }
    }

    /** Whether the text can be read as a decimal amount. */
    private static boolean isNumber(String s) {
        try {
            // Accepts any BigDecimal syntax, including signs and exponents such as "1e3"; rejects
            // grouping commas and other text.
            new BigDecimal(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Sets a text view to its layout's string (named after the layout and the view) with the values. */
    private void setText(String idName, Object... values) {
        ((TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", idName))).setText(getString(
                ResourceUtils.getIdByName(getApplication(), "string", "walletflows_activity_ryt_record_" + idName), values));
    }
}
