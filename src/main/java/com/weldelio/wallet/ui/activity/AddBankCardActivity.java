/*
 * Runs the first step of binding a bank card. It shows the holder's name and a masked ID number
 * taken from WalletCMemoryData, lets the user pick a bank from a popup list, and enables Next only
 * when the card and mobile fields pass their checks. initData asks BankCardLogic for the bank
 * list, and the GetBankListEvent handler copies it into banklist for the popup. Pressing Next
 * sends the card number, the mobile and the chosen BankCode to GetPayChannelConf. The
 * GetRealNamePayApplyEvent handler then opens the SMS step or posts the card directly, and the
 * AddBankNoEvent handler picks the next screen. BankName and BankCode are shared state: the popup
 * selection sets them, and Next and both later handlers read them.
 */
package com.weldelio.wallet.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.AllBillTypeListAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.model.AllbillListInfo;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.AddBankNoEvent;
import com.weldelio.wallet.model.event.GetBankListEvent;
import com.weldelio.wallet.model.event.GetRealNamePayApplyEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.BankWatcher;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.AppManager;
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

/**
 * 添加银行卡步骤一
 */
public class AddBankCardActivity extends CommonTitleBarActivity implements View.OnClickListener {

    private TextView tv_username;       // 持有人
    private ImageView iv_add_username;
    private RelativeLayout rl_add_send;
    private TextView tv_add_send;
    private ImageView iv_add_send;

    private EditText et_bankno;
    private EditText et_idcardno;
    private EditText et_mobile;
    private ImageView iv_banknoclear;
    private ImageView iv_mobileclear;
    private ImageView iv_add_explain;

    private Button btnNext;
    private BankCardLogic logic;    // 逻辑类
    private PopupWindow ppwAllBill;//下拉框
    private ListView lv_bank;

    /**
     * Filled only by the GetBankListEvent handler and handed to the popup adapter; it is cleared
     * and refilled in place, so the same list object is kept for the whole screen.
     */
    private ArrayList<AllbillListInfo> banklist = new ArrayList<>();    //银行卡列表

    private AllBillTypeListAdapter typeAdapter;

    /**
     * Copied from the isfirst intent extra in onCreate, so it is null when the extra is absent;
     * the AddBankNoEvent handler uses it to choose the screen to open after the card is added.
     */
    private String isfirst = "";    // 判断是否是首次添加银行卡
    private LinearLayout ll_add;
    /**
     * Index of the last bank picked in the popup, scrolled to when the popup is opened again; it
     * starts at 0.
     */
    private int item = 0;
    /**
     * True only while the mobile watcher sees a non-empty card number and a valid 11-digit mobile;
     * Next also needs bankWatcher.isClick().
     */
    private boolean isclick = false;
    /**
     * BankName and BankCode are set together from the popup row the user taps, and BankCode is
     * what GetPayChannelConf and PostAddBankNo receive.
     */
    private String BankName;
    private String BankCode;
    private String BankMobile;
    private BankWatcher bankWatcher;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("绑定银行卡");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isfirst = getIntent().getStringExtra("isfirst");

        // Each view id is resolved from its string name through ResourceUtils.getIdByName, so
        // these strings must match the ids in the layout.
        tv_username = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_add_username"));
        iv_add_username = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_add_username"));
        iv_add_username.setOnClickListener(this);
        rl_add_send = (RelativeLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "rl_add_send"));
        rl_add_send.setOnClickListener(this);
        tv_add_send = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_add_send"));
        iv_add_send = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_add_send"));

        et_bankno = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_add_bankno"));
        et_idcardno = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_add_idcardno"));
        et_mobile = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_add_mobile"));
        iv_banknoclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_add_banknoclear"));
        iv_mobileclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_add_mobileclear"));
        iv_add_explain = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_add_explain"));
        iv_add_explain.setOnClickListener(this);
        btnNext = (Button) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "btn_add_next"));
        btnNext.setOnClickListener(this);

        BankMobile = WalletCMemoryData.getMobileNo();

        ll_add = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_add"));

        // 持有人
        WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
        if (userinfo != null) {
            tv_username.setText(userinfo.getRealname());
            // 持有人身份证
            String strIdCardNo = userinfo.getCerno();
            if (!Utils.isEmpty(strIdCardNo)) {
                // Keeps the first 6 and last 4 characters and puts one '*' for each character
                // between them, since leng is the length minus 10; for example, an 18-character
                // number becomes 6 characters, 8 stars and 4 characters.
                String strStart = strIdCardNo.substring(0, 6);
                String StrEnd = strIdCardNo.substring(strIdCardNo.length() - 4, strIdCardNo.length());
                String StrXing = "";
                int leng = strIdCardNo.length() - 10;
                for (int i = 1; i <= leng; i++) {
                    StrXing += "*";
                }
                strIdCardNo = strStart + StrXing + StrEnd;
            }
            et_idcardno.setText(strIdCardNo);
        }

        // BankWatcher is given the card field and the Next button, and it also carries the click
        // flag that onClick checks; the mobile watcher below updates that same flag.
        bankWatcher = new BankWatcher();
        bankWatcher.initBankWatcher(et_bankno, btnNext);

        et_bankno.addTextChangedListener(bankWatcher);
        et_mobile.addTextChangedListener(textWatcher);
        et_bankno.setOnFocusChangeListener(onFocus);
        et_mobile.setOnFocusChangeListener(onFocus);
        // Each field is registered with its clear icon and a length: 23 for the card and 13 for
        // the mobile, which equals 11 digits plus the two dashes that the mobile watcher inserts.
        CheckUtils.addlistenerForEditText(et_bankno, iv_banknoclear, 23, false);
        CheckUtils.addlistenerForEditText(et_mobile, iv_mobileclear, 13, false);
    }

    @Override
    protected void initData() {
        super.initData();
        logic = new BankCardLogic(this);
        // Requests the bank list at start-up; the popup shows whatever banklist holds when it
        // opens, so the list stays empty until GetBankListEvent has arrived.
        logic.GetBankListInfo("0", false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getIdByName(getApplication(), "id", "iv_add_username")) {
            DialogManager.getCardHolderExplainDialog(this, 0);

        } else if (id == ResourceUtils.getIdByName(getApplication(), "id", "rl_add_send")) {// 选择银行点击事件
            // Closes any popup that is already open, because setPopWindow only builds a window
            // when none is showing.
            if (ppwAllBill != null && ppwAllBill.isShowing())
                ppwAllBill.dismiss();
            CheckUtils.hideIme(this);
            isClickBtnStyle(true, tv_add_send, iv_add_send);
            // Shows the popup 80 ms later, after the keyboard hide request and the open style have
            // been applied, because setPopWindow sizes the window from the views' current measured
            // heights.
            tv_add_send.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSelectBankPopWindow(v, banklist);
                }
            }, 80);

        } else if (id == ResourceUtils.getIdByName(getApplication(), "id", "iv_add_explain")) {
            DialogManager.getMoblieExplainDialog(this);
        } else if (id == ResourceUtils.getIdByName(getApplication(), "id", "btn_add_next")) {// 下一步按钮
            // Both flags must be true: isclick comes from the mobile watcher and
            // bankWatcher.isClick() from the card watcher.
            if (bankWatcher.isClick() && isclick) {
                logic.GetPayChannelConf(et_bankno.getText().toString().trim(),
                        et_mobile.getText().toString().trim(),
                        BankCode);
            }

        }
    }

    /**
     * Switches the bank selector between the open style (blue text for drivers, green otherwise,
     * with a down arrow) and the closed style (text_color4 with the up arrow).
     */
    private void isClickBtnStyle(boolean isclick, TextView tv, ImageView iv) {
        if (isclick) {
            if (WalletCMemoryData.isDriver()) {
                tv.setTextColor(getResources().getColor(R.color.color_blue));
                iv.setBackgroundResource(R.drawable.wallet_down_driver);
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_green));
                iv.setBackgroundResource(R.drawable.wallet_down_shipper);
            }
        } else {
            tv.setTextColor(getResources().getColor(R.color.text_color4));
            iv.setBackgroundResource(R.drawable.wallet_up);
        }
    }

    // 获取焦点
    private void isFocus(boolean hasFocus, EditText et, int hint) {
        // Shows the given hint string while the field has focus and clears it when focus leaves.
        if (hasFocus) {
            et.setHint(getResources().getString(hint));
        } else {
            et.setHint("");
        }
    }

    //点击"下拉框"箭头,弹出银行类型选择框
    public void showSelectBankPopWindow(View view, final ArrayList<AllbillListInfo> list) {
        // The bank name now shown is passed to the adapter, together with the list and the "Card"
        // mode string.
        String name = tv_add_send.getText().toString();
        View parent = View.inflate(this, ResourceUtils.getIdByName(getApplication(), "layout", "ppw_show_wallet_addbank"), null);
        parent.setFocusable(true);
        lv_bank = (ListView) parent.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_wallet_addbank"));
        // 获取数据
        typeAdapter = new AllBillTypeListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_addbank_ppwbtn"), list, name, "Card");
        lv_bank.setAdapter(typeAdapter);
        typeAdapter.rawUpdate(list);

        lv_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row in the adapter, shows its name and records the name, code
                // and index, so that Next, the later event handlers and the next popup scroll all
                // use this choice.
                typeAdapter.chanageItem(position);
                AllbillListInfo data = list.get(position);
                tv_add_send.setText(data.getName());
                BankName = data.getName();
                BankCode = data.getType();
                item = position;
                isClickBtnStyle(false, tv_add_send, iv_add_send);
                if (ppwAllBill != null && ppwAllBill.isShowing())
                    ppwAllBill.dismiss();

                Logger.i("MyLog", "选择的银行：name:" + BankName + "--code:" + BankCode);
            }
        });
        // Posted so that the scroll runs after the list has been laid out with the adapter's rows.
        lv_bank.post(new Runnable() {
            @Override
            public void run() {
                lv_bank.smoothScrollToPosition(item);
            }
        });

        setPopWindow(view, parent);
    }

    /**
     * 设置下拉列表
     */
    private void setPopWindow(View view, View parent) {
        // A new window is built only when none exists or the last one is hidden, so taps made
        // while it shows do nothing.
        if (ppwAllBill == null || (ppwAllBill != null && !ppwAllBill.isShowing())) {
            // The height is the great-grandparent's measured height minus the row's top and the
            // anchor's own height, which is the space below the selector; for example, 1600 - 300
            // - 120 = 1180 px.
            int height = ((View) view.getParent().getParent().getParent()).getMeasuredHeight() - ((View) view.getParent()).getTop() - view.getMeasuredHeight();
            ppwAllBill = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            ppwAllBill.setFocusable(true); // 设置焦点
            ppwAllBill.setTouchable(true);
            ppwAllBill.setOutsideTouchable(true);
            ppwAllBill.setBackgroundDrawable(new BitmapDrawable()); // 设置PopupWindow的背景（必须，点击其他区域，可消失）
            ppwAllBill.setContentView(parent);
            // Resets the selector to its closed style however the popup is dismissed, including by
            // a touch outside it.
            ppwAllBill.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    isClickBtnStyle(false, tv_add_send, iv_add_send);
                }
            });
            ppwAllBill.showAsDropDown(view);
        }
    }

    /**
     * On success it stores a CardInfo built from the inputs in WalletCMemoryData. An authsellid of
     * "1" or "2" then leads to the SMS verification step, and any other value posts the card at
     * once through PostAddBankNo.
     */
    public void onEventMainThread(GetRealNamePayApplyEvent e) {
        if (e != null && e.isSuccess()) {
            String AuthSellId = Utils.getJosnObjectValue(e.getData(), "authsellid");
            String SerialNo = Utils.getJosnObjectValue(e.getData(), "serialno");
            // 去掉手机号中的-
            String mobile = et_mobile.getText().toString().replace("-", "");

            // 新增银行卡信息
            CardInfo cd = new CardInfo();
            cd.setBankCardId("");
            cd.setBankCode(BankCode);
            cd.setBankMobile(mobile);
            cd.setBankName(BankName);
            // Spaces are removed from the card number and dashes from the mobile before storing;
            // the bank card id and last card number are stored as empty strings.
            cd.setCardNo(et_bankno.getText().toString().replace(" ", ""));
            cd.setLastCardNo("");
            WalletCMemoryData.setCardInfo(cd);
            if (AuthSellId.equals("1") || AuthSellId.equals("2")) {
                Class<BandBankCradSMSActivity> c = BandBankCradSMSActivity.class;
                // WalletInfoExtra carries "1", isfirst, the serial number, authsellid and the
                // dash-free mobile to the SMS screen.
                WalletInfoExtra infoExtra = new WalletInfoExtra("1", isfirst, SerialNo, AuthSellId, mobile);
                startActivityWithData(c, infoExtra);
            } else {
                // 判断不需要短信验证进入添加银行卡
                logic.PostAddBankNo(et_bankno.getText().toString().trim(),
                        et_mobile.getText().toString().trim(),
                        BankCode, BankName);
            }
        }
    }

    /**
     * After a successful add, isfirst decides the route. When it is empty per CheckUtils.isEmpty,
     * the card list is marked for refresh and this screen closes. "CashApplyFirst" opens cash
     * withdrawal, and "WalletPay" closes the running WalletPayActivity and starts a new one. Any
     * other value opens RYTActivity when the login entrance is "EasyThrow", or WalletMainActivity
     * otherwise.
     */
    public void onEventMainThread(AddBankNoEvent e) {
        if (e != null && e.isSuccess()) {
            if (CheckUtils.isEmpty(isfirst)) {
                // 已经存在银行卡，在添加银行卡返回到银行卡列表时刷新
                BankListActivity.isrefresh = true;
                finish();
            } else if ("CashApplyFirst".equals(isfirst)) {// 去提现
                quickStartActivity(CashApplyFirstActivity.class, true);
            } else if ("WalletPay".equals(isfirst)) {// 去支付
                AppManager.getInstance().finishActivity(WalletPayActivity.class);
                quickStartActivity(WalletPayActivity.class, true);
            } else {
                if (WalletCMemoryData.getLoginResult().getIsEntrance().equals("EasyThrow")) {
                    quickStartActivity(RYTActivity.class, true);
                } else {
                    quickStartActivity(WalletMainActivity.class, true);
                }
            }
        }
    }

    /*选取银行列表*/
    public void onEventMainThread(GetBankListEvent e) {
        // Clears banklist, then builds one entry per element of the banklist array, with the name
        // from bankname and the type from bankcode.
        if (e != null && e.isSuccess()) {
            try {
                if (banklist != null && banklist.size() > 0) {
                    banklist.clear();
                }
                ArrayList<AllbillListInfo> list = new ArrayList<AllbillListInfo>();
                JSONArray BankJsonArray = e.getData().getJSONArray("banklist");
                for (int i = 0; i < BankJsonArray.length(); i++) {
                    JSONObject jsonObj = BankJsonArray.getJSONObject(i);
                    AllbillListInfo info = new AllbillListInfo();
                    String bankname = Utils.getJosnObjectValue(jsonObj, "bankname");
                    info.setName(bankname);
                    String bankcode = Utils.getJosnObjectValue(jsonObj, "bankcode");
                    info.setType(bankcode);
                    list.add(info);
                }
                // Entries are collected in a local list and added only after the loop, so a
                // JSONException leaves banklist cleared with nothing added.
                banklist.addAll(list);
                Logger.d("MyLog", "银行信息：" + e.getData().toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {


        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Compares the focused view with R.id.et_number and R.id.et_termofvalidity, and sets
            // or clears the card or mobile hint to match.
            if (v.getId() == R.id.et_number) {
                isFocus(hasFocus, et_bankno, R.string.hint_input_bankcard_cardno);
            } else if (v.getId() == R.id.et_termofvalidity) {
                isFocus(hasFocus, et_mobile, R.string.hint_input_bankcard_mobile2);
            }
        }
    };

    /**
     * 手机号输入框变化监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Rebuilds the text into the 3-4-4 form. Original characters at index 3 and 8 are kept
            // even if they are dashes, and all other dashes are dropped. A dash is inserted before
            // the 4th or 9th kept character when that character is not already one.
            if (s != null && s.length() != 0) {// "-"跳跃式输入
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != '-') {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != '-') {
                            sb.insert(sb.length() - 1, '-');
                        }
                    }
                }
                // Rewrites only when the result differs, because the setText below runs this
                // watcher again, and the second pass then finds the text unchanged and stops.
                if (!sb.toString().equals(s.toString())) {
                    // For example, typing "1381" gives start 3, before 0 and sb "138-1";
                    // sb.charAt(3) is '-', so index goes from 4 to 5 and the cursor lands after
                    // the 1. A one-character delete away from a dash puts the cursor at start.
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
                    // 内部数据修改
                    et_mobile.setText(sb.toString());
                    // 选择变化
                    et_mobile.setSelection(Math.min(index, sb.length()));
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        // Runs after every mobile edit. A non-empty card field plus an 11-digit, dash-free mobile
        // that PhoneValidator accepts colours Next (blue for drivers, green otherwise) and sets
        // isclick and both bankWatcher flags. Any other state greys Next and clears all three.
        @Override
        public void afterTextChanged(Editable s) {
            // 去掉手机号中的-
            String mobile = et_mobile.getText().toString().replace("-", "");
            Logger.i("TTT", mobile);
            if (!CheckUtils.isEmpty(et_bankno.getText().toString()) && mobile.length() == 11 && PhoneValidator.validateMobile(mobile)) {
                if (WalletCMemoryData.isDriver()) {
                    btnNext.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_blue"));
                } else {
                    btnNext.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_green"));
                }
                isclick = true;
                bankWatcher.setSelected(true);
                bankWatcher.setClick(true);
            } else {
                btnNext.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_gray"));
                isclick = false;
                bankWatcher.setSelected(false);
                bankWatcher.setClick(false);
            }
        }
    };
}
