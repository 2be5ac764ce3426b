/*
 * Runs the screen for a first wallet top-up by credit card. initData reads the top-up type and
 * amount from the intent extra and requests the bank list, and the handler for GetBankListEvent
 * fills the list that the bank popup shows. While the user types, text watchers enable the next
 * button once every field is filled. Pressing it posts a pay request, and its WalletPayEvent reply
 * triggers a credit sub-payment with the card details and the returned order id. The
 * CreditSubpayEvent reply caches the card in WalletCMemoryData and, on success, opens the SMS
 * verification screen; the tag string routes replies back to this screen.
 */
package com.weldelio.wallet.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.AllBillTypeListAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.model.AllbillListInfo;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.CreditSubpayEvent;
import com.weldelio.wallet.model.event.GetBankListEvent;
import com.weldelio.wallet.model.event.WalletPayEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.BankWatcher;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.PhoneValidator;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardFirstRechargeActivity extends CommonTitleBarActivity implements View.OnClickListener {
    /**
     * 是否可进入下一步
     */
    private boolean isnext = false;


    private RelativeLayout rl_credutcard_send;
    private TextView tv_send, tv_credutcard_money, tv_cardholder_name;
    private ImageView iv_send, iv_cardholder_hint, iv_number_clear, iv_termofvalidity_clear, iv_safetycode_clear, iv_safetycode_hint, iv_phone_clear,
            iv_phone_hint;
    private EditText et_number, et_termofvalidity, et_safetycode, et_phone;
    private Button btn_next;

    private RelativeLayout rl0, rl1;
    private PopupWindow ppwAllBill;
    private ListView lv_bank;

    private AllBillTypeListAdapter typeAdapter;
    /**
     * Created once and refilled in place by the GetBankListEvent handler, so the popup always
     * receives the same list instance; it stays empty until that event arrives.
     */
    private ArrayList<AllbillListInfo> banklist = new ArrayList<AllbillListInfo>();

    private BankCardLogic logic;
    private WalletConfirmLogic confirmLogic;
    private WalletInfoExtra extra;
    private String type;
    private String money;
    private String BankName;
    private String BankCode;
    private String BankMobile;

    /**
     * 银行列表选中项下标
     */
    private int item = 0;
    /**
     * Taken from the pay reply's chargeorderid, then sent with the sub-payment and passed on to
     * the SMS screen.
     */
    private String StrOrderID;
    private String additionInfo = "";
    private String owner;
    private String idcard;
    private String identityid;
    /**
     * CardNo is captured when next is pressed, but ValidDate and BankCvv are read only when the
     * pay reply arrives, so edits made in between end up in the sub-payment.
     */
    private String BankCvv;// 安全码
    private String ValidDate;// 有效期
    private String CardNo;

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("钱包充值");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_creditcardfirstrecharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
        // Info slot 0 holds the type and slot 1 the amount; with no extra, or an array of length
        // 1, money stays null.
        extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra
                .getExtraName());

        if (extra != null) {
            if (extra.getInfo() != null) {
                type = extra.getInfo()[0];
                if (extra.getInfo().length >= 2) {
                    money = extra.getInfo()[1];
                }
            }
        }
        logic = new BankCardLogic(this);
        // The answer comes back as a GetBankListEvent, handled further down.
        logic.GetBankListInfo("1", false);
        confirmLogic = new WalletConfirmLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        rl_credutcard_send = (RelativeLayout) findViewById(R.id.rl_credutcard_send);
        tv_send = (TextView) findViewById(R.id.tv_send);
        iv_send = (ImageView) findViewById(R.id.iv_send);

        tv_credutcard_money = (TextView) findViewById(R.id.tv_credutcard_money);

        tv_cardholder_name = (TextView) findViewById(R.id.tv_cardholder_name);
        iv_cardholder_hint = (ImageView) findViewById(R.id.iv_cardholder_hint);

        et_number = (EditText) findViewById(R.id.et_number);
        iv_number_clear = (ImageView) findViewById(R.id.iv_number_clear);
        et_termofvalidity = (EditText) findViewById(R.id.et_termofvalidity);
        iv_termofvalidity_clear = (ImageView) findViewById(R.id.iv_termofvalidity_clear);
        et_safetycode = (EditText) findViewById(R.id.et_safetycode);
        iv_safetycode_clear = (ImageView) findViewById(R.id.iv_safetycode_clear);
        iv_safetycode_hint = (ImageView) findViewById(R.id.iv_safetycode_hint);
        et_phone = (EditText) findViewById(R.id.et_phone);
        iv_phone_clear = (ImageView) findViewById(R.id.iv_phone_clear);
        iv_phone_hint = (ImageView) findViewById(R.id.iv_phone_hint);

        btn_next = (Button) findViewById(R.id.btn_next);

        rl0 = (RelativeLayout) findViewById(R.id.rl0);
        rl1 = (RelativeLayout) findViewById(R.id.rl1);

        rl_credutcard_send.setOnClickListener(this);
        iv_cardholder_hint.setOnClickListener(this);
        iv_safetycode_hint.setOnClickListener(this);
        iv_phone_hint.setOnClickListener(this);
        btn_next.setOnClickListener(this);


        // BankWatcher gets both the number field and the next button, and keeps its own click
        // state, which onClick also checks.
        bankWatcher = new BankWatcher();
        bankWatcher.initBankWatcher(et_number, btn_next);
        et_number.addTextChangedListener(bankWatcher);
        // The card number field is not watched by mWatcher, so only edits to validity, security
        // code and phone re-run these full-form checks.
        et_termofvalidity.addTextChangedListener(mWatcher);
        et_safetycode.addTextChangedListener(mWatcher);
        et_phone.addTextChangedListener(phoneWatcher);


        et_number.setOnFocusChangeListener(onFocus);
        et_termofvalidity.setOnFocusChangeListener(onFocus);
        et_safetycode.setOnFocusChangeListener(onFocus);
        et_phone.setOnFocusChangeListener(onFocus);


        CheckUtils.addlistenerForEditText(et_number, iv_number_clear, 23, false);
        CheckUtils.addlistenerForEditText(et_termofvalidity, iv_termofvalidity_clear, 4, false);
        CheckUtils.addlistenerForEditText(et_safetycode, iv_safetycode_clear, 3, false);
        CheckUtils.addlistenerForEditText(et_phone, iv_phone_clear, 13, false);


        // money is null here when the extra did not carry an amount.
        tv_credutcard_money.setText(CheckUtils.addComma(money));

        // Holder name and ID number come from the cached user info and are sent with the
        // sub-payment; they stay null if no user info is cached.
        WalletUserInfo info = WalletCMemoryData.getUserInfo();
        if (info != null) {
            owner = info.getRealname();
            idcard = info.getCerno();
            tv_cardholder_name.setText(owner);
        }

        WalletLoginInfo loginInfo = WalletCMemoryData.getWalletLoginInfo();
        if (loginInfo != null) {
            identityid = loginInfo.getUserIdenty();
        }
    }

    BankWatcher bankWatcher;
    /**
     * 添加银行卡输入监听
     */
    TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only non-emptiness is checked here; the phone's digit count and format are checked
            // only in phoneWatcher.
            if (!CheckUtils.isEmpty(et_number.getText().toString()) && !CheckUtils.isEmpty(et_termofvalidity.getText().toString())
                    && !CheckUtils.isEmpty(et_safetycode.getText().toString()) && !CheckUtils.isEmpty(et_phone.getText().toString())) {

                // The role flag picks the blue or the green theme for the enabled button; gray
                // marks it disabled.
                if (WalletCMemoryData.isDriver()) {
                    btn_next.setBackgroundResource(R.drawable.gradient_blue);
                } else {
                    btn_next.setBackgroundResource(R.drawable.gradient_green);
                }

                isNext(true);
            } else {
                btn_next.setBackgroundResource(R.drawable.gradient_gray);
                isNext(false);
            }
        }
    };

    /**
     * Mirrors the local flag into BankWatcher, so its selected and click states follow this form
     * check.
     */
    private void isNext(boolean is) {
        if (is) {
            isnext = true;

            bankWatcher.setSelected(true);
            bankWatcher.setClick(true);

        } else {
            isnext = false;

            bankWatcher.setSelected(false);
            bankWatcher.setClick(false);
        }
    }

    /**
     * 手机号码输入监听
     */
    TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // An empty field needs no separators, so the rebuild is skipped.
            if (s == null || s.length() == 0) {
                return;
            }
            // 按 3-4-4 格式插入分隔符
            StringBuilder sb = new StringBuilder();
            // Dashes are kept only at indexes 3 and 8 and others are dropped, then a dash is
            // inserted before a new char reaching length 4 or 9. For example, "13812345678"
            // becomes "138-1234-5678": at "1381" a dash goes in to make "138-1", and at
            // "138-12345" another makes "138-1234-5".
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8 && s.charAt(i) == '-') {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9)
                            && sb.charAt(sb.length() - 1) != '-') {
                        sb.insert(sb.length() - 1, '-');
                    }
                }
            }
            // setText fires this watcher again; the second pass rebuilds an identical string, so
            // this check stops the recursion.
            if (!sb.toString().equals(s.toString())) {
                // The cursor goes one past the edit, then skips over a dash just inserted or steps
                // back on deletion. Typing the 4th digit of "1381" gives start 3, before 0 and a
                // dash at index 3 of "138-1", so index becomes 5, right after the new digit.
                int index = start + 1;
                if (start < sb.length() && sb.charAt(start) == '-') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                et_phone.setText(sb.toString());
                // Clamped so the selection never lies past the end of the rebuilt text.
                et_phone.setSelection(Math.min(index, sb.length()));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Dashes are stripped before validation, so the formatted "138-1234-5678" counts as 11
            // digits.
            String moblie = et_phone.getText().toString();
            moblie = moblie.replace("-", "");
            // Unlike mWatcher, this check also demands exactly 11 digits that PhoneValidator
            // accepts.
            if (!CheckUtils.isEmpty(et_number.getText().toString()) && !CheckUtils.isEmpty(et_termofvalidity.getText().toString())
                    && !CheckUtils.isEmpty(et_safetycode.getText().toString()) && !CheckUtils.isEmpty(et_phone.getText().toString())
                    && moblie.length() == 11
                    && PhoneValidator.validateMobile(moblie)) {
                if (WalletCMemoryData.isDriver()) {
                    btn_next.setBackgroundResource(R.drawable.gradient_blue);
                } else {
                    btn_next.setBackgroundResource(R.drawable.gradient_green);
                }


                isNext(true);
            } else {
                btn_next.setBackgroundResource(R.drawable.gradient_gray);
                isNext(false);
            }
        }
    };

    /**
     * The hint text shows only while its field has focus and is cleared on blur.
     */
    private void isFocus(boolean hasFocus, EditText et, int hint) {
        if (hasFocus) {
            et.setHint(getResources().getString(hint));
        } else {
            et.setHint("");
        }
    }

    View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (v.getId() == R.id.et_number) {
                isFocus(hasFocus, et_number, R.string.creditcard_number_hint);
            } else if (v.getId() == R.id.et_termofvalidity) {
                isFocus(hasFocus, et_termofvalidity, R.string.creditcard_termofvalidity_hint);
            } else if (v.getId() == R.id.et_safetycode) {
                isFocus(hasFocus, et_safetycode, R.string.creditcard_safetycode_hint);
            } else if (v.getId() == R.id.et_phone) {
                isFocus(hasFocus, et_phone, R.string.creditcard_phone_hint);
            }


        }
    };

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.iv_cardholder_hint) {
            DialogManager.getCardHolderExplainDialog(this, 1);
        } else if (id == R.id.iv_safetycode_hint) {//安全码
            DialogManager.getSafetyCodeExplainDialog(this);
        } else if (id == R.id.iv_phone_hint) {
            DialogManager.getMoblieExplainDialog(this);
        } else if (id == R.id.rl_credutcard_send) {// 选择银行

            // Closes any open popup first; setPopWindow builds a new one only when none is
            // showing.
            if (ppwAllBill != null && ppwAllBill.isShowing()) {
                ppwAllBill.dismiss();
            }
            // The keyboard hide is requested and the arrow highlighted before the popup is built
            // 150 ms later.
            CheckUtils.hideIme(this);
            isClickBtnStyle(true, tv_send, iv_send);
            tv_send.postDelayed(new Runnable() {

                @Override
                public void run() {
                    showSelectBankPopWindow(v, banklist);
                }
            }, 150);

        } else if (id == R.id.btn_next) {// 卡号下一步
            // Spaces are removed so the pay request and the sub-payment get bare digits.
            CardNo = et_number.getText().toString().trim();
            CardNo = CardNo.replace(" ", "");

            // The local check of the fields, BankWatcher's own click state and a chosen bank must
            // all allow the step.
            if (isnext && bankWatcher.isClick() && BankCode != null) {
                // The final argument is the tag that the event handlers compare against to accept
                // replies meant for this screen.
                confirmLogic.PostPay(CardNo, money, "", "6", "CreditCardFirstRechargeActivity");
            }
        }
    }

    public void showSelectBankPopWindow(View view,
                                        final ArrayList<AllbillListInfo> list) {
        Log.i("qwe", "tv_cardholder_name: " + tv_cardholder_name.getText());
        // The current button label is handed to the adapter along with the list.
        String name = tv_send.getText().toString();
        // The layout and view ids are looked up by name at run time through ResourceUtils rather
        // than through R constants.
        View viewPop = View.inflate(this, ResourceUtils.getIdByName(getApplication(), "layout", "ppw_show_wallet_addbank"), null);
        viewPop.setFocusable(true);

        lv_bank = (ListView) viewPop.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_wallet_addbank"));
        typeAdapter = new AllBillTypeListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_addbank_ppwbtn"), list, name, "Card");
        lv_bank.setAdapter(typeAdapter);
        typeAdapter.rawUpdate(list);
        lv_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Picking a bank sets BankCode, which the next button requires, and records the
                // position for the next opening.
                typeAdapter.chanageItem(position);

                AllbillListInfo data = list.get(position);
                tv_send.setText(data.getName());
                BankName = data.getName();
                BankCode = data.getType();

                item = position;

                isClickBtnStyle(false, tv_send, iv_send);

                if (ppwAllBill != null && ppwAllBill.isShowing()) {
                    ppwAllBill.dismiss();
                }
                Logger.i("MyLog", "选择的银行：name:" + BankName + "--code:" + BankCode);
            }
        });
        // Posted so the scroll runs after the list has been attached and laid out.
        lv_bank.post(new Runnable() {

            @Override
            public void run() {
                lv_bank.smoothScrollToPosition(item);
            }
        });

        setPopWindow(view, viewPop);
    }

    private void setPopWindow(View view, View viewPop) {
        // Each call that passes this check builds a fresh PopupWindow; a popup already showing is
        // left as is.
        if (ppwAllBill == null || !ppwAllBill.isShowing()) {
            // Popup height is the parent's parent height minus the parent's top, this row's top
            // and this row's height. For example 1200 − 300 − 0 − 100 gives 800, the space left
            // below the row.
            int bottomTotalHeight = ((View) view.getParent().getParent())
                    .getMeasuredHeight(); // 布局总高度
            int bottomTop = ((View) view.getParent()).getTop();
            int top = view.getTop();
            int itemview = view.getMeasuredHeight();
            // 弹窗高度为所选条目下方剩余的空间
            bottomTotalHeight = bottomTotalHeight - bottomTop - top - itemview;

            int pppw = bottomTotalHeight;
            ppwAllBill = new PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, pppw);

            ppwAllBill.setFocusable(true); // 设置PopupWindow可获得焦点
            ppwAllBill.setTouchable(true); // 设置PopupWindow可触摸
            ppwAllBill.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
            // 设置PopupWindow的背景
            ppwAllBill.setBackgroundDrawable(new BitmapDrawable());
            ppwAllBill.setContentView(viewPop);
            // Any dismissal, by a selection or by an outside touch, turns the arrow back to its
            // neutral style.
            ppwAllBill.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isClickBtnStyle(false, tv_send, iv_send);
                }
            });

            ppwAllBill.showAsDropDown(view);
        }
    }
    /**
     * true shows the open state in the role colour with a down arrow; false restores the neutral
     * colour and up arrow.
     */
    private void isClickBtnStyle(boolean isclick,TextView tv,ImageView iv){
        if (isclick){
            if (WalletCMemoryData.isDriver()){
                tv.setTextColor(getResources().getColor(R.color.color_blue));
                iv.setBackgroundResource(R.drawable.wallet_down_driver);
            }else {
                tv.setTextColor(getResources().getColor(R.color.color_green));
                iv.setBackgroundResource(R.drawable.wallet_down_shipper);
            }
        }else {
            tv.setTextColor(getResources().getColor(R.color.text_color4));
            iv.setBackgroundResource(R.drawable.wallet_up);
        }
    }

    public void onEventMainThread(GetBankListEvent e) {
        if (e != null) {
            if (e.isSuccess()) {
                try {
                    // banklist is created at construction, so the null check always passes here.
                    if (banklist != null && banklist.size() > 0) {
                        banklist.clear();
                    }
                    // Entries are collected in a separate list and added only after the whole
                    // array parses, so a JSONException leaves banklist empty rather than half
                    // filled.
                    ArrayList<AllbillListInfo> list = new ArrayList<AllbillListInfo>();
                    JSONArray BankJsonArray = e.getData().getJSONArray("banklist");
                    for (int i = 0; i < BankJsonArray.length(); i++) {
                        JSONObject jsonObj = BankJsonArray.getJSONObject(i);
                        AllbillListInfo info = new AllbillListInfo();
                        // Each entry keeps the bank name as its name and the bank code as its
                        // type; the selection handler reads the code back through getType().
                        info.setName(Utils.getJosnObjectValue(jsonObj,
                                "bankname"));
                        info.setType(Utils
                                .getJosnObjectValue(jsonObj, "bankcode"));
                        list.add(info);
                    }
                    banklist.addAll(list);
                    Logger.d("MyLog", "银行信息：" + e.getData().toString());

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public void onEventMainThread(WalletPayEvent e) {
        // Only replies tagged for this screen are handled; a failed pay reply does nothing here.
        if (e != null && "CreditCardFirstRechargeActivity".equals(e.getTag())) {
            if (e.isSuccess() && e.getData() != null) {
                StrOrderID = Utils.getJosnObjectValue(e.getData(), "chargeorderid");
                // The phone number is sent without its display dashes.
                String bankmobile = et_phone.getText().toString();
                bankmobile = bankmobile.replace("-", "");
                ValidDate = et_termofvalidity.getText().toString().trim();
                BankCvv = et_safetycode.getText().toString().trim();

                confirmLogic.PostCreditSubpay(CardNo, money, identityid, StrOrderID, idcard, owner,
                        additionInfo, bankmobile, BankCode, ValidDate, BankCvv,
                        "CreditCardFirstRechargeActivity");
            }
        }
    }

    public void onEventMainThread(CreditSubpayEvent e) {
        if (e != null && "CreditCardFirstRechargeActivity".equals(e.getTag())) {
            String bankmobile = et_phone.getText().toString();
            bankmobile = bankmobile.replace("-", "");

            // The card details are cached whether or not the sub-payment succeeded.
            CardInfo cardInfo = new CardInfo();
            cardInfo.setCardNo(CardNo);
            cardInfo.setBankCode(BankCode);
            cardInfo.setBankMobile(bankmobile);
            cardInfo.setBankcvv(BankCvv);
            cardInfo.setValiddate(ValidDate);
            WalletCMemoryData.setCardInfo(cardInfo);

            // Only a successful reply moves on to SMS verification, carrying the order id, amount
            // and phone number.
            if (e.isSuccess()) {
                Class<BandBankCradSMSActivity> c = BandBankCradSMSActivity.class;
                WalletInfoExtra infoExtra = new WalletInfoExtra("3", "",
                        StrOrderID, money, bankmobile);
                startActivityWithData(c, infoExtra);


            }
        }


    }
}
