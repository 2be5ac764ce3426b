/*
 * Runs the first screen of a withdrawal to a bank card: it loads the withdrawable balance, the fee
 * settings and the bound cards, then lets the user enter an amount and the card's opening bank and
 * region before moving on to the confirmation screen. Server replies arrive through the
 * onEventMainThread handlers, which fill shared fields such as totalMoney, freeMoney, CashFee,
 * islock, cashMinMoney, bankCardId, bankProvince and bankCity. The shared TextWatcher reads those
 * fields on every edit to recompute the fee and the expected arrival amount, and to enable or grey
 * out the next button. The next button only checks the minimum and the balance once isclick is
 * set, then passes the values on in a WalletInfoExtra.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.BankListAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.logic.GridOptionDialogLogic;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.event.AreaSelectedEvent;
import com.weldelio.wallet.model.event.GetBankCardListEvent;
import com.weldelio.wallet.model.event.GetCardInfoEvent;
import com.weldelio.wallet.model.event.GetParamSetEvent;
import com.weldelio.wallet.model.event.PrepareCashEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.BigDecimalUtils;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现申请首页
 *
 */
public class CashApplyFirstActivity extends CommonTitleBarActivity implements View.OnClickListener{

    /**
     * Kept so the city picker popup can be anchored to the title bar.
     */
    private TitleBar mTitleBar;

    /** 最小提现金额的文本框 */
    private TextView tv_cash_min;

    /** 输入提现金额的文本框 */
    private EditText et_cash_money;

    /** 清空提现金额的按钮 */
    private ImageView iv_moneyclear;

    /** 免费金额 */
    private TextView tv_cash_free;

    /** 总提现金额 */
    private TextView tv_cash_total;

    /** 全部提现 */
    private TextView tv_cash_totals;

    /** 手续费 */
    private TextView tv_cash_poundage;

    /** 手续费额度计算方式 */
    private TextView tv_cash_poundagequota;

    /** 预计到账 */
    private TextView tv_cash_arrival;

    /** 手续费问号按钮 */
    private ImageView iv_cash_question;

    /** 银行卡的相对布局 */
    private RelativeLayout rl_cash_bank;

    /** 查询银行卡城市 */
    private RelativeLayout rl_cash_select;

    /** 银行图标 */
    private ImageView iv_bankimg;

    /** 银行名称 */
    private TextView tv_bankname;

    /** 银行卡卡号 */
    private TextView tv_bankno;

    /** 开户行的文本框 */
    private EditText et_cash_bankname;

    /** 清空开户行 */
    private ImageView iv_banknameclear;

    /** 查询开户地址 */
    private TextView tv_select_address;

    /** 提交按钮 */
    private Button btnNext;

    /** 免费金额 */
    private String freeMoney = "";

    /** 可用总额 */
    private String totalMoney = "";

    /** 手续费率 */
    private String CashFee = "";

    /** 手续费金额 */
    private String poundageMoney="0.00";

    /** 是否锁定 */
    private boolean islock = false;

    /** 锁定天数 */
    private String PreventDays = "";

    /** 最小提现金额 */
    private String cashMinMoney = "";

    /** 手续费率百分比 */
    private String fee_Percentage = "";

    /**
     * Fetches the withdrawal balance and fee settings (PrepareCashEvent) and the parameter set
     * holding the minimum amount (GetParamSetEvent).
     */
    private WalletUserLogic logic;

    /**
     * Requests the bound card list and single-card details, answered by GetBankCardListEvent and
     * GetCardInfoEvent.
     */
    private BankCardLogic cardLogic;

    /**
     * Shows the province/city picker, whose choice comes back as an AreaSelectedEvent.
     */
    private GridOptionDialogLogic gridlogic;

    /** 银行卡数组 */
    private JSONArray bankJsonArray;

    /** 银行卡对象列表 */
    private List<CardInfo> listCard = new ArrayList<>();

    /** 转换后的银行卡对象列表 */
    private List<CardInfo> listShowCard;

    /**
     * One-element list holding the card from the latest CardInfo event; it is cleared and refilled
     * on every such event.
     */
    private List<CardInfo> zhuanCard = new ArrayList<>();

    /** 银行卡对象 */
    private CardInfo selectCard;

    /** 银行卡id */
    private String bankCardId;

    /** 开户地址 */
    private String bankAddress;

    /** 开户行省份 */
    private String bankProvince;

    /** 开户城市 */
    private String bankCity;

    /** 开户省市 */
    private String bankOpenAdd;

    /** 选中银行卡事件计数 */
    private int intEventNum = 0;

    /**
     * Card picker dialog from selectBankDialog; the CardInfo handler dismisses it after a choice.
     */
    private Dialog alertDialog;

    /** 是否可点击 */
    private boolean isclick = false;

    /**
     * Uses the wallet theme for the title bar.
     */
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    /**
     * The right-hand text opens the withdrawal history list.
     */
    @Override
    protected void initTitleBar() {
        mTitleBar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("提现")
                .setRightText("历史记录")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quickStartActivity(CashOrderRecordListActivity.class);
                    }
                });
    }

    /**
     * Uses cardLogic, so it needs initData to have created it first; the tag passed here is what
     * the GetBankCardListEvent handler filters on.
     */
    @Override
    protected void initRequests() {
        super.initRequests();
        cardLogic.PostGetBankCardList("0","CashApplyFirstActivity");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cash_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds all views before any watcher or click listener is attached, because the watcher
        // touches several of them at once.
        tv_cash_min = (TextView) findViewById(R.id.tv_cash_min);
        et_cash_money = (EditText) findViewById(R.id.et_cash_money);
        iv_moneyclear = (ImageView) findViewById(R.id.iv_cash_moneyclear);
        tv_cash_free = (TextView) findViewById(R.id.tv_cash_free);
        tv_cash_total = (TextView) findViewById(R.id.tv_cash_total);
        tv_cash_totals = (TextView) findViewById(R.id.tv_cash_totals);
        tv_cash_poundage = (TextView) findViewById(R.id.tv_cash_poundage);
        tv_cash_poundagequota = (TextView) findViewById(R.id.tv_cash_poundagequota);
        tv_cash_arrival =(TextView) findViewById(R.id.tv_cash_arrival);
        iv_cash_question =(ImageView) findViewById(R.id.iv_cash_question);
        rl_cash_bank = (RelativeLayout) findViewById(R.id.rl_cash_bank);
        rl_cash_select = (RelativeLayout) findViewById(R.id.rl_cash_select);
        iv_bankimg = (ImageView) findViewById(R.id.iv_cash_bankimg);
        tv_bankname = (TextView) findViewById(R.id.tv_cash_bankname);
        tv_bankno = (TextView) findViewById(R.id.tv_cash_bankno);
        et_cash_bankname = (EditText) findViewById(R.id.et_cash_bankname);
        iv_banknameclear = (ImageView)findViewById(R.id.iv_cash_banknameclear);
        tv_select_address = (TextView) findViewById(R.id.tv_cash_select_address);
        btnNext = (Button) findViewById(R.id.btn_cash_next);

        // One watcher serves all three fields, because the next button needs the amount, the
        // opening bank and the region to be filled together.
        et_cash_money.addTextChangedListener(watcher);
        et_cash_bankname.addTextChangedListener(watcher);
        tv_select_address.addTextChangedListener(watcher);

        tv_cash_free.setOnClickListener(this);
        tv_cash_totals.setOnClickListener(this);
        iv_cash_question.setOnClickListener(this);
        rl_cash_bank.setOnClickListener(this);
        rl_cash_select.setOnClickListener(this);
        btnNext.setOnClickListener(this);


        CheckUtils.addlistenerForEditText(et_cash_money, iv_moneyclear,15,false);
        CheckUtils.addlistenerForEditText(et_cash_bankname,  iv_banknameclear,20,false);

        // Placeholder totals of 0.00 shown until PrepareCashEvent fills in the real balance and
        // free amount.
        tv_cash_total.setText(getResources().getString(R.string.wallet_payinfo_cashtotal)+"0.00元");
        et_cash_money.setHint(getResources().getString(R.string.wallet_payinfo_cashmoney_hint)+"0.00元");
    }

    @Override
    protected void initData() {
        super.initData();
        // All three logic objects are created here; initRequests and the click handlers depend on
        // them.
        logic = new WalletUserLogic(this);
        gridlogic = new GridOptionDialogLogic(this);
        cardLogic = new BankCardLogic(this);
        logic.GetPrepareCash(false);
        logic.GetParamSet("1", false);
    }

    /**
     * Shared watcher for the amount, bank-name and region fields; onTextChanged cleans up the
     * amount, and afterTextChanged updates the button and the fee preview.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Always reads the amount field, even when the edit came from the bank-name or region
            // field.
            String money = et_cash_money.getText().toString();

            // 最多保留两位小数
            if (money.contains(".") && money.length() - 1 - money.toString().indexOf(".") > 2) {
                // Keeps two digits after the point: for "12.345" the point is at index 2, 6-1-2 =
                // 3 > 2, so the text becomes "12.34". The setText call runs the watcher again, but
                // the shortened text passes this check.
                CharSequence sequence = money.subSequence(0, money.indexOf(".") + 3);
                et_cash_money.setText(sequence);
                et_cash_money.setSelection(sequence.length());
            }
            // "."在开头
            if (money.trim().substring(0).equals(".")) {
                // A lone "." becomes "0." with the cursor after it, at index 2.
                String s1 = "0" + money;
                et_cash_money.setText(s1);
                et_cash_money.setSelection(2);
            }

            // 以"0"开头，长度大于1，第二个不是"."则只能有一个0
            if (money.startsWith("0") && money.trim().length() > 1 && !money.substring(1, 2).equals(".")) {

                // "05" is cut back to "0", while "0.5" is kept because its second character is the
                // point.
                et_cash_money.setText(money.subSequence(0, 1));
                et_cash_money.setSelection(1);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A value of zero or less counts like an empty field and leaves the button grey;
            // s.length() refers to whichever field just changed.
            String money = et_cash_money.getText().toString().trim();
            if (s.length()==0 || CheckUtils.isEmpty(tv_select_address.getText().toString())
                    || CheckUtils.isEmpty(et_cash_bankname.getText().toString())
                    || CheckUtils.isEmpty(et_cash_money.getText().toString()) || !BigDecimalUtils.compare(money, "0")) {
                isclick = false;
                btnNext.setBackgroundResource(R.drawable.gradient_gray);
            } else {
                // The enabled colour depends on the user type held in WalletCMemoryData: blue in
                // one case, green in the other.
                if (WalletCMemoryData.isDriver()) {
                    btnNext.setBackgroundResource(R.drawable.gradient_blue);
                } else {
                    btnNext.setBackgroundResource(R.drawable.gradient_green);
                }
                isclick = true;
            }
            if (!CheckUtils.isEmpty(money)) {
                // This branch runs when compare(money, freeMoney) is true; only the part above the
                // free amount is charged.
                if (BigDecimalUtils.compare(money, freeMoney)) {
                    // 超出免费额度的部分收取手续费
                    String money_sub = BigDecimalUtils.sub(money, freeMoney, 2);

                    // Example: amount 500, free 200, CashFee 0.006 gives a charged part of 300.00
                    // and a fee of 1.80, shown with fee_Percentage 0.60.
                    poundageMoney = BigDecimalUtils.mul(money_sub, CashFee, 2);
                    // What would be left of the total after this withdrawal; it is used only when
                    // withdrawal is locked.
                    String  balance_money = BigDecimalUtils.sub(totalMoney,money, 2);
                    String Actual_money = BigDecimalUtils.sub(money,poundageMoney,2);
                    tv_cash_poundagequota.setText("(收费额度"+"¥"+money_sub+"*费率"+fee_Percentage+"%)");
                        tv_cash_poundage.setText("￥"+CheckUtils.addComma(poundageMoney));
                        // Locked: the fee is subtracted from the arrival amount only if
                        // compare(fee, remaining balance) is true. With total 1000 and amount 999
                        // the balance left is 1.00 and the fee is 4.79, so 994.21 arrives. With
                        // amount 500, the full 500 arrives. Not locked: the full amount arrives.
                        if (islock) {// 锁定提现
                            if (BigDecimalUtils.compare(poundageMoney,balance_money)) {
                                 tv_cash_arrival.setText("￥"+Actual_money);
                            }else{
                                tv_cash_arrival.setText("￥"+money);
                            }
                        }else{
                            tv_cash_arrival.setText("￥"+money);
                        }
                } else {
                    // Amounts that do not exceed the free amount, and empty input, carry no fee.
                    getTextContent(money);
                }
            }else{
                getTextContent(money);
            }
        }
    };

    /**
     * Resets the fee to zero and shows the entered amount (or 0.00 when empty) as the arrival
     * amount; poundageMoney is also reset, because the next button passes it on.
     */
    private void getTextContent(String money) {
        if (CheckUtils.isEmpty(money)) {
            money = "0.00";
        }
        tv_cash_poundagequota.setText("(收费额度"+"¥0.00*费率"+fee_Percentage+"%)");
        tv_cash_poundage.setText("￥0.00");
        poundageMoney = "0.00";
        tv_cash_arrival.setText("￥"+CheckUtils.addComma(CheckUtils.holdTwoDecimal(money)));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Filling in the free amount or the whole balance runs the watcher through setText.
        // getisEmpty then checks the button state again against the new text.
        if (id == R.id.tv_cash_free) {//免费金额
            et_cash_money.setText(CheckUtils.FormatNumber(freeMoney));
            getisEmpty();
        } else if (id == R.id.tv_cash_totals) {// 总额
            et_cash_money.setText(CheckUtils.FormatNumber(totalMoney));
            getisEmpty();
        } else if (id == R.id.rl_cash_bank) {// 选择银行卡
            // Resetting the counter makes the CardInfo handler treat the first event after this
            // opening differently from later ones.
            intEventNum = 0;
            if (!CheckUtils.isFastDoubleClick()) {// 防重复点击
                selectBankDialog();
            }
        } else if (id == R.id.iv_cash_question) {// 提现手续费说明
            getCashPoundageDialog();
        } else if (id == R.id.rl_cash_select) {// 省份城市开户地址选择
            // Only province and city can be picked; the choice is handled by the AreaSelectedEvent
            // handler.
            gridlogic.setThirdLevelAllowed(false);// 一般选择城市时，禁止选择三级区域
            gridlogic.showCitySelectPopWindow(mTitleBar, false, true, true);
        } else if (id == R.id.btn_cash_next) {// 提现下一步
            // Thousands separators are removed so the amount can be compared and passed on as a
            // plain number.
            String money = et_cash_money.getText().toString().trim().replace(",","");
            String address = et_cash_bankname.getText().toString().trim();

            if (isclick) {// 按钮可用时
                // Rejected when compare(cashMinMoney, money) is true, meaning the minimum is above
                // the amount.
                if (BigDecimalUtils.compare(cashMinMoney, money)){
                    Toaster.showLongToast("您输入的金额小于最小提现金额，请重新输入");
                } else {

                    // The amount may not exceed the withdrawable total.
                    if (BigDecimalUtils.compare(money, totalMoney)){
                        Toaster.showLongToast("您可用金额不足");
                    }else{

                        Class<WalletConfirmActivity> c = WalletConfirmActivity.class;
                        // The fee passed on is the one the watcher last computed for this amount,
                        // and the card id is the one from the latest card list or card choice.
                        WalletInfoExtra  infoExtra = new WalletInfoExtra("3",bankCardId,money,bankProvince,bankCity,address,totalMoney,poundageMoney);
                        startActivityWithData(c,infoExtra);
                    }
                }
            }
        }


    }
    /**
     * 选择银行
     */
    private void selectBankDialog() {
        // The layout and view ids are looked up by name through ResourceUtils instead of through
        // generated R constants.
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(ResourceUtils.getIdByName(getApplication(), "layout", "common_list_dialog"), null);
        alertDialog = DialogManager.showAlerts(this, view, false);
        ListView listview = (ListView)view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "list"));
        ImageView ivclose =(ImageView)view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ivLeftClose"));
        ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // The adapter gets the shared listCard and the current selectCard so it can show which
        // card is chosen.
        BankListAdapter bankListAdapter = new BankListAdapter(this, ResourceUtils.getIdByName(mActivity, "layout", "item_wallet_list"), listCard, listview, selectCard);
        listview.setAdapter(bankListAdapter);
    }

    /**
     * 提现手续费说明弹框
     */
    private void getCashPoundageDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_no_code, null);
        final Dialog explainDlg = DialogManager.showCustomAlert(this, view, false);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv1.setText("提现手续费");
        tv2.setVisibility(View.GONE);
        TextView tv3 = (TextView) view.findViewById(R.id.tv3);
        TextView tv4 = (TextView) view.findViewById(R.id.tv4);
        tv4.setVisibility(View.VISIBLE);

        // Local copy that hides the field of the same name; it recomputes the percentage from
        // CashFee, so 0.006 shows as 0.60.
        String fee_Percentage = BigDecimalUtils.mul(CashFee, "100", 2);

        // The lock period and rate are wrapped in red font tags and rendered with Html.fromHtml.
        String time = "<font color='#fe0000'>" + "+"+PreventDays + "日内</font>";
        String rate = "<font color='#fe0000'>" + fee_Percentage + "%</font>";
        String content = "<font color='#fe0000'>" + "+"+PreventDays + "日0点开始可免费提现。</font>";
        tv3.setText(Html.fromHtml("1、为防止恶意提现，充值金额中未使用的部分，在最近一笔充值日期的" + time + "为锁定期，提现需收取"
                + rate + "手续费。" + content));
        tv4.setText("2、非充值获取的余额（如收到运费等）不受影响，可免费提现。");

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (explainDlg != null && explainDlg.isShowing()) {
                    explainDlg.dismiss();
                }
            }
        });
    }


    /**
     * 判断确认按钮是否可以点击
     */
    private void getisEmpty() {
        // Same rule as in afterTextChanged: every field must be filled and the amount must be
        // above zero before isclick is set. This is needed after the shortcut buttons fill in an
        // amount.
        if (CheckUtils.isEmpty(tv_select_address.getText().toString())
                || CheckUtils.isEmpty(et_cash_bankname.getText().toString())
                || CheckUtils.isEmpty(et_cash_money.getText().toString())
                || !BigDecimalUtils.compare(et_cash_money.getText().toString(), "0")) {
            isclick = false;
            btnNext.setBackgroundResource(R.drawable.gradient_gray);
        } else {
            if (WalletCMemoryData.isDriver()) {
                btnNext.setBackgroundResource(R.drawable.gradient_blue);
            } else {
                btnNext.setBackgroundResource(R.drawable.gradient_green);
            }
            isclick = true;
        }
    }



    /**
     * Stores the minimum withdrawal from "cashminlimit" for the next-button check and shows it
     * with two decimals and thousands separators.
     */
    public void onEventMainThread(GetParamSetEvent e) {
        if (e!=null && e.isSuccess() && e.getData() !=null) {
            cashMinMoney = Utils.getJosnObjectValue(e.getData(),"cashminlimit");

            String minMoney = CheckUtils.addComma(CheckUtils.holdTwoDecimal(cashMinMoney));

            tv_cash_min.setText("最小提现额度:"+minMoney+"元");

            Logger.i("TTT","获取提现最小金额："+e.getData());
        }
    }

    public void onEventMainThread(GetBankCardListEvent e) {
        // Handles only replies tagged by this screen's own request, so card lists requested
        // elsewhere are ignored.
        if (e != null && "CashApplyFirstActivity".equals(e.getTag())) {
            if (e.isSuccess() && e.getData() != null) {
                try {
                    // "allrows" must parse as an integer; zero or less means no bound card, and
                    // the user is told to bind one.
                    int allrows = Integer.parseInt(Utils.getJosnObjectValue(e.getData(),"allrows"));
                    if (allrows > 0) {
                        String StrBankCardId = "";// 银行卡Id
                        String StrBankName = "";// 银行名称
                        String StrBankCardNo = "";// 银行卡 卡号
                        String StrBankCode = ""; // 银行缩写
                        String StrlastCardNo = "";// 最后四位银行卡号
                        String StrBankMobile = "";// 银行预留手机号
                        List<CardInfo> cardinfo = new ArrayList<CardInfo>();

                        // Each entry becomes a CardInfo, and one of them is picked as the starting
                        // card.
                        bankJsonArray = e.getData().getJSONArray("bankcardlist");// 获取所有银行卡信息
                        int iSize = bankJsonArray.length();
                        for(int i =0; i < iSize; i++) {
                            JSONObject jsonObj = bankJsonArray.getJSONObject(i);
                            CardInfo card = new CardInfo();
                            card.setBankCardId(Utils.getJosnObjectValue(jsonObj,"bankcardid"));
                            card.setBankCode(Utils.getJosnObjectValue(jsonObj,"bankcode"));
                            card.setBankName(Utils.getJosnObjectValue(jsonObj,"bankname"));
                            card.setCardNo(Utils.getJosnObjectValue(jsonObj,"bankcardno"));
                            card.setBankMobile(Utils.getJosnObjectValue(jsonObj,"bankmobile"));
                            cardinfo.add(card);

                            String IsDefault = Utils.getJosnObjectValue(jsonObj,"isdefault");

                            // The first card is the fallback choice, and any card with isdefault
                            // "1" replaces it; if several are marked, the last one wins.
                            if (i == 0){//设置第 一个银行卡为默认银行卡
                                StrBankCardId = Utils.getJosnObjectValue(jsonObj,"bankcardid");      // 银行卡Id
                                StrBankName = Utils.getJosnObjectValue(jsonObj,"bankname");          // 银行名称
                                StrBankCardNo = Utils.getJosnObjectValue(jsonObj,"bankcardno");      // 银行卡 卡号
                                StrBankCode = Utils.getJosnObjectValue(jsonObj,"bankcode");          // 银行缩写
                                StrBankMobile = Utils.getJosnObjectValue(jsonObj,"bankmobile");      // 银行预留手机号
                                StrlastCardNo = StrBankCardNo;                                       // 截取存储类容后四位
                                if(!Utils.isEmpty(StrlastCardNo)) {
                                    // Keeps the last four digits of the card number.
                                    StrlastCardNo = StrlastCardNo.substring((StrlastCardNo.length() - 4), StrlastCardNo.length());
                                }
                            }

                            if (IsDefault.equals("1")) {//设置默认银行卡
                                StrBankCardId = Utils.getJosnObjectValue(jsonObj,"bankcardid");      // 银行卡Id
                                StrBankName = Utils.getJosnObjectValue(jsonObj,"bankname");          // 银行名称
                                StrBankCardNo = Utils.getJosnObjectValue(jsonObj,"bankcardno");      // 银行卡 卡号
                                StrBankCode = Utils.getJosnObjectValue(jsonObj,"bankcode");          // 银行缩写
                                StrBankMobile = Utils.getJosnObjectValue(jsonObj,"bankmobile");      // 银行预留手机号
                                StrlastCardNo = StrBankCardNo;                                       // 截取存储类容后四位
                                if(!Utils.isEmpty(StrBankCardNo)) {
                                    StrlastCardNo = StrlastCardNo.substring((StrlastCardNo.length()-4), StrlastCardNo.length());
                                }
                            }
                        }
                        // Appended to listCard, which the picker dialog shows.
                        listCard.addAll(cardinfo);

                        listShowCard = listCard;
                        CardInfo cd = new CardInfo();
                        cd.setBankCardId(StrBankCardId);
                        cd.setBankCode(StrBankCode);
                        cd.setBankMobile(StrBankMobile);
                        cd.setBankName(StrBankName);
                        cd.setCardNo(StrBankCardNo);
                        cd.setLastCardNo(StrlastCardNo);
                        // A fresh CardInfo built from the chosen values becomes the selection, and
                        // its id is what the next button sends on.
                        selectCard = cd;
                        bankCardId = StrBankCardId;

                        if(!Utils.isEmpty(StrBankCardId)) {
                            // Asks for the card's details so the GetCardInfoEvent handler can
                            // prefill the opening bank and region.
                            cardLogic.PostGetCardInfo(StrBankCardId,true);
                        }
                        if (!Utils.isEmpty(StrBankCode)) {
                            // The bank icon is a drawable looked up by name: "bankicon_" plus the
                            // lower-cased bank code.
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_" + StrBankCode.toLowerCase()));
                        }
                        Logger.i("TTT", "mActivity.get().BankCardNo) " + StrBankCardNo);
                        tv_bankname.setText(StrBankName);
                        tv_bankno.setText(CheckUtils.GetStrBankCardNo(StrBankCardNo));
                    } else {
                        Toaster.showLongToast("您暂未绑定银行卡，需要绑定银行卡后方能操作！");
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles a card picked in the picker. The card replaces the single-entry zhuanCard list and
     * becomes selectCard, and its icon, name and masked number are shown.
     */
    public void onEventMainThread(CardInfo e) {
        if (e!=null) {
            if (zhuanCard !=null) {
                zhuanCard.clear();
            }
            zhuanCard.add(e);
            if (zhuanCard != null && zhuanCard.size() > 0) {
                listShowCard = zhuanCard;
                selectCard = listShowCard.get(0);

                if (!Utils.isEmpty(selectCard.getBankCode())) {
                    Resources res = getResources();
                    int resId = res.getIdentifier("bankicon_" + selectCard.getBankCode().toLowerCase(), "drawable", getPackageName());

                    iv_bankimg.setImageResource(resId);
                }
                String StrlastCardNo = selectCard.getCardNo();

                tv_bankname.setText(selectCard.getBankName());
                tv_bankno.setText(CheckUtils.GetStrBankCardNo(StrlastCardNo));
            }

            // The first event after each opening of the picker only refreshes the display. From
            // the second on, the dialog is dismissed, the card's details are fetched again and
            // bankCardId is updated.
            if (intEventNum != 0) {
                alertDialog.dismiss();
                String bankID = selectCard.getBankCardId();
                if(!Utils.isEmpty(bankID)) {
                    cardLogic.PostGetCardInfo(bankID,true);
                }
                bankCardId = bankID;
            }
            intEventNum ++;
        }

    }

    /**
     * Prefills the opening bank and region from the card's stored details. The setText calls run
     * the watcher, so the next button can become enabled without typing.
     */
    public void onEventMainThread(GetCardInfoEvent e) {
        if (e!=null) {
            if (e.isSuccess() && e.getData() != null) {
                Logger.i("TTT","获取银行卡详情："+e.getData());
                bankProvince = Utils.getJosnObjectValue(e.getData(),"bankprovince");
                bankCity = Utils.getJosnObjectValue(e.getData(),"bankcity");
                bankAddress = Utils.getJosnObjectValue(e.getData(),"bankaddress");
                if (!Utils.isEmpty(bankAddress)) {
                    et_cash_bankname.setText(bankAddress);
                    et_cash_bankname.setSingleLine();// 单行显示文本框输入内容
                    et_cash_bankname.setMaxEms(20);
                    // The prefilled bank name is shown on one line, cut off at the end with an
                    // ellipsis.
                    et_cash_bankname.setEllipsize(TextUtils.TruncateAt.END);// 省略号显示在文本结尾
                }else{
                    et_cash_bankname.setText("");
                }
                if (!Utils.isEmpty(bankProvince) || !Utils.isEmpty(bankCity)) {
                    // When province and city are the same, the name is shown once instead of
                    // twice.
                    if (bankProvince.equals(bankCity)) {
                        bankOpenAdd=bankProvince;
                    }else{
                        bankOpenAdd=bankProvince+bankCity;
                    }
                    tv_select_address.setText(bankOpenAdd);
                }else{
                    tv_select_address.setText("");
                    bankOpenAdd = "";
                }
            }
        }
    }


    /**
     * Only area choices whose token is this activity are used, because other screens may use the
     * same picker.
     */
    public void onEventMainThread(AreaSelectedEvent e){
        if(e.getTokenObj() != this ){
            return;
        }
        if (e != null) {
            bankProvince = e.getAreaInfo().getFirstLevel().getCityName();
            // With no second level, the city falls back to the province, so only the province is
            // shown.
            if(e.getAreaInfo().getSecondLevel() != null) {
                bankCity = e.getAreaInfo().getSecondLevel().getCityName();
            }else {
                bankCity = bankProvince;
            }
            if (bankProvince.equals(bankCity)) {
                    tv_select_address.setText(bankProvince);
                     bankOpenAdd=bankProvince;
                } else {
                    tv_select_address.setText(bankProvince + bankCity);
                    bankOpenAdd=bankProvince + bankCity;
                }
                Logger.i("MyLog", "开户地址：" + bankProvince + "---" + bankCity);
            }
        }

    /**
     * Stores the balance and fee settings that the watcher uses for every later calculation.
     */
    public void onEventMainThread(PrepareCashEvent e) {
        if (e!=null && e.isSuccess()) {
            totalMoney = Utils.getJosnObjectValue(e.getData(), "cashamount");//可提现金额
            Utils.getJosnObjectValue(e.getData(), "usingrechargeamt");//充值尚未使用额度
            freeMoney = Utils.getJosnObjectValue(e.getData(), "freeamount");//提现免费额度
            PreventDays = Utils.getJosnObjectValue(e.getData(), "preventdays");//锁定天数
            CashFee = Utils.getJosnObjectValue(e.getData(), "cashfee");//手续费率
            fee_Percentage = BigDecimalUtils.mul(CashFee, "100", 2);//将提现费率转换为百分比
            String IsLockCash = Utils.getJosnObjectValue(e.getData(), "islockcash");//是否锁定提现
            // Boolean.valueOf gives true only for the text "true" in any case; any other value,
            // including an empty one, leaves withdrawal unlocked.
            islock = Boolean.valueOf(IsLockCash);  //将islock 转换为 Boolean型
            // Replaces the 0.00 placeholders set in onCreate with the real total and free amount.
            tv_cash_total.setText(getResources().getString(R.string.wallet_payinfo_cashtotal) + CheckUtils.addComma(totalMoney) + "元");
            et_cash_money.setHint(getResources().getString(R.string.wallet_payinfo_cashmoney_hint) + CheckUtils.addComma(freeMoney) + "元");
            tv_cash_poundagequota.setText("(收费额度"+"¥0.00"+"*费率"+fee_Percentage+"%)");
            Logger.i("MyLog", "手续费配置：" + e.getData());
        }
    }


}
