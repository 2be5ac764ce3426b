/*
 * Lets the user recharge phone credit or buy a mobile data package for a typed or picked number,
 * then hands the created order to a confirmation screen. The number field is reformatted as
 * xxx-xxxx-xxxx while typing. Once eleven valid digits are present, the carrier attribution is
 * shown, the fixed-amount tiles are enabled and data prices are requested; the data grid is filled
 * when a PhoneRechargeListEvent arrives. Picking a tile sets the shared fields number,
 * rechargeMoney, rechargeFlow and rechargeUnit, then PaymentDetail opens a pager dialog whose
 * confirm button posts a phone or data order. Balances, orders and charge status come back through
 * the onEventMainThread overloads. Recently charged numbers are kept in shared preferences under
 * "WalletHistory", deduplicated and trimmed to three for the dropdown under the field.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.BankListAdapter;
import com.weldelio.wallet.adapter.NoSlidingPagerAdapter;
import com.weldelio.wallet.adapter.PhoneFlowDetailGvAdapter;
import com.weldelio.wallet.adapter.PhoneFlowGvAdapter;
import com.weldelio.wallet.adapter.PhoneHistoryListAdapter;
import com.weldelio.wallet.adapter.PhoneMoneyGvAdapter;
import com.weldelio.wallet.adapter.TransfersMobileAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.GetAccountAmtByOutLogic;
import com.weldelio.wallet.logic.OrderInfoLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.ContactsDto;
import com.weldelio.wallet.model.IphoneInfo;
import com.weldelio.wallet.model.PhoneHistoryItemInfo;
import com.weldelio.wallet.model.PhoneHistoryListItemInfo;
import com.weldelio.wallet.model.PhoneRechargeItemInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.CreateFlowEvent;
import com.weldelio.wallet.model.event.CreatePhoneEvent;
import com.weldelio.wallet.model.event.GetAccountAmtByOutEvent;
import com.weldelio.wallet.model.event.GetPhoneChargeOrderEvent;
import com.weldelio.wallet.model.event.PhoneRechargeListEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.CustomViewPager;
import com.weldelio.wallet.ui.widget.MyGridView;
import com.weldelio.wallet.ui.widget.MyListView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.PhoneValidator;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.SPUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click callbacks of its own adapters, so each grid, history list and contact list
 * reports selections straight back into this activity's shared fields.
 */
public class PhonePayActivity extends CommonTitleBarActivity implements View.OnClickListener,
                                                                  View.OnFocusChangeListener,
                                                                 TransfersMobileAdapter.OnMobileClickListener,
                                                                  PhoneHistoryListAdapter.onPhoneHistoryClickListener,
                                                                  PhoneMoneyGvAdapter.onGvPhoneMoneyClickListener,
                                                                  PhoneFlowGvAdapter.onGvPhoneFlowClickListener,
                                                                 PhoneFlowDetailGvAdapter.onGvPhoneFlowDetailClickListener {

    private EditText et_mobile;
    private TextView tvMobileAttribution;
    private ImageView iv_wallet_clear;
    private ImageView iv_wallet_book;
    private TextView tv_wallet_money;
    private TextView tv_wallet_money2;
    private MyListView lv_wallet_phone;
    private TextView tv_wallet_phone_clear;
    private PhoneHistoryListAdapter adapter;
    /**
     * Every history entry merged from shared preferences by getHistory, after duplicates by phone
     * are removed; only its first three are shown or persisted.
     */
    private ArrayList<PhoneHistoryItemInfo> list =new ArrayList<>();
    /**
     * The first three entries of list; this is what the dropdown shows, what filterHistory
     * searches and what getHistory writes back to preferences.
     */
    private ArrayList<PhoneHistoryItemInfo> listThree=new ArrayList<>();
    private MyGridView gv_phonepay_money;
    private PhoneMoneyGvAdapter moneyAdapter;
    private ArrayList<PhoneRechargeItemInfo> moneylist=new ArrayList<>();
    /**
     * Fixed phone-credit amounts; getMoney turns each one into a tile, in this order.
     */
    private String[] moneys={"50","100","200","300"};
    private MyGridView gv_phonepay_flow;
    private PhoneFlowGvAdapter flowAdapter;
    private ListView listview;
    private Dialog detailDlg;
    private Dialog ContactsDlg;
    private BankListAdapter bankListAdapter;
    private TextView tv_wallet_balance;
    private RelativeLayout rl_wallet_56loan;
    private TextView tv_wallet_56loan;
    private RelativeLayout rl_56loan;
    private TextView tv_subpay_56loan;
    private Button btn_use;
    private TextView tv_wallet_100money;
    /**
     * Data grid content built by getFlow: the first and last package from the price list, plus a
     * placeholder tile whose price is "0".
     */
    private ArrayList<PhoneRechargeItemInfo> flowlist=new ArrayList<>();
    private TextView tv_subpay_56recommend;
    private TextView tv_wallet_56recommend;
    private CustomViewPager viewPager;
    private TextView tv_subpay_100money;
    /**
     * Price of the current selection, as a string. It is set to "0" while the full package dialog
     * is open and nothing has been picked yet, which the dialog's confirm button checks.
     */
    private String rechargeMoney;
    private String rechargeFlow;
    private ImageView iv_selected;
    private TextView tv_title;
    /**
     * Carrier type derived from the attribution in the text watcher; it is sent with data price
     * requests and data orders, and is empty when the carrier is not recognised.
     */
    private String mobileType;
    private LinearLayout ll_phonepay_flow;
    private LinearLayout ll_phonepay_flowcontent;
    private String rechargeUnit;
    private PhoneFlowDetailGvAdapter flowDetailAdapter;
    private Dialog flowDlg;
    /**
     * Full package list from the last successful non-empty price response, shown in the dialog
     * opened from the placeholder tile.
     */
    private ArrayList<PhoneRechargeItemInfo> flowDetailList=new ArrayList<>();
    private WalletConfirmLogic confirmLogic;
    private String mobile;
    /**
     * Selects the order kind for PaymentDetail and the confirm button: 1 for a phone charge (set
     * by money tiles), and any other value, which here is always 2, for a data package.
     */
    private int number=0;
    private String UserMobile;
    private Gson gson;
    /**
     * Compared with "1" in PaymentDetail; only when equal does the phone-charge dialog get the
     * second, payment-mode page.
     */
    private String isopenloans="";
    /**
     * True only when the phone-charge dialog found both isopenloans and isFlashed equal to "1"; it
     * gates the loan row's click on the payment-mode page.
     */
    private boolean is56loan=false;
    /**
     * Number of status re-polls already sent for the current phone order; see the
     * GetPhoneChargeOrderEvent handler for the limit.
     */
    private int chargeNum=0;
    private OrderInfoLogic orderLogic;
    /**
     * Order id from the last CreatePhoneEvent, reused by onResume when isRefresh is set.
     */
    private String PhoneOrderId;
    private WalletUserLogic logic;
    private String isFlashed="";
    public final static int REQ_CODE_PICK_CONTACTS = 1;
    /**
     * Balance string from the last handled balance response; both requests in initData write it,
     * so it holds whichever response was handled last.
     */
    private String amount;
    private GetAccountAmtByOutLogic getAccountAmtByOutLogic = null;
    /**
     * Public static flags read and reset in onResume; nothing in this class sets them to true.
     */
    public static boolean isDlgDisMiss = false;
    public static boolean isRefresh = false;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        // The right-hand title text opens the charge record list.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("话费/流量")
                .setRightText("历史记录")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quickStartActivity(PhoneChargeRecordListActivity.class);
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone field gets the watcher, the focus listener and a click listener; the click
        // re-opens the history dropdown even when the field already has focus.
        et_mobile = (EditText) findViewById(R.id.et_phonepay_mobile);
        et_mobile.addTextChangedListener(mMobileEtWatcher);
        et_mobile.setOnFocusChangeListener(this);
        et_mobile.setOnClickListener(this);
        tvMobileAttribution= (TextView) findViewById(R.id.tv_phonepay_attribution);
        iv_wallet_clear= (ImageView) findViewById(R.id.iv_phonepay_clear);
        iv_wallet_clear.setOnClickListener(this);
        iv_wallet_book= (ImageView) findViewById(R.id.iv_phonepay_book);
        iv_wallet_book.setOnClickListener(this);
        tv_wallet_money= (TextView) findViewById(R.id.tv_phonepay_money);
        tv_wallet_money2 = (TextView) findViewById(R.id.tv_phonepay_money2);
        lv_wallet_phone= (MyListView) findViewById(R.id.lv_phonepay_phone);
        tv_wallet_phone_clear= (TextView) findViewById(R.id.tv_phonepay_clear);
        tv_wallet_phone_clear.setOnClickListener(this);
        // Driver and non-driver users get different accent colours and contacts icons.
        if(WalletCMemoryData.isDriver()){
            tv_wallet_phone_clear.setTextColor(this.getResources().getColor(R.color.color_blue_6E90FF));
            iv_wallet_book.setImageResource(R.drawable.wallet_contacts_driver);
        }else {
            tv_wallet_phone_clear.setTextColor(this.getResources().getColor(R.color.color_green_16CA4E));
            iv_wallet_book.setImageResource(R.drawable.wallet_contacts_shipper);
        }
        // Must run before the money adapter is built so the grid starts with the four tiles.
        getMoney();
        gv_phonepay_money= (MyGridView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_phonepay_money"));
        moneyAdapter=new PhoneMoneyGvAdapter(this,ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_phone_money"),moneylist,this);
        gv_phonepay_money.setAdapter(moneyAdapter);
        moneyAdapter.update(moneylist);
        gv_phonepay_flow= (MyGridView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_phonepay_flow"));
        ll_phonepay_flow= (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_phonepay_flow"));
        ll_phonepay_flowcontent= (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_phonepay_flowcontent"));
        flowAdapter=new PhoneFlowGvAdapter(this,ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_phone_money"),flowlist,this);
        gv_phonepay_flow.setAdapter(flowAdapter);
        // The stored login mobile, passed through CheckUtils.getMobile, becomes the default
        // number.
        WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
        if (wlinfo != null){
            UserMobile = CheckUtils.getMobile(wlinfo.getMobile());
        }
        WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
        if (userinfo != null){
            isopenloans = userinfo.getIsopenloans();
            isFlashed =userinfo.getIsflashed();
        }
        // setText fires mMobileEtWatcher, so a prefilled eleven-digit number is formatted, its
        // attribution shown and its data prices requested at once.
        et_mobile.setText(UserMobile);
        adapter=new PhoneHistoryListAdapter(this,ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_phone_history"),this);
        lv_wallet_phone.setAdapter(adapter);
        gson=new Gson();
        // Runs after the history adapter and gson exist, since getHistory uses both.
        getHistory();
    }

    @Override
    protected void initData() {
        super.initData();
        confirmLogic=new WalletConfirmLogic(this);
        logic=new WalletUserLogic(this);
        getAccountAmtByOutLogic = new GetAccountAmtByOutLogic(this);
        orderLogic=new OrderInfoLogic(this);
        WalletLoginInfo walletLoginInfo = WalletCMemoryData.getWalletLoginInfo();
        // Two balance requests with different out types; the GetAccountAmtByOutEvent handler
        // routes each result to its own label by that type.
        getAccountAmtByOutLogic.request("6", walletLoginInfo.getWalletId(),walletLoginInfo.getToken());
        getAccountAmtByOutLogic.request("10", walletLoginInfo.getWalletId(),walletLoginInfo.getToken());
    }

    private void getMoney(){
        // Builds one item per amount in moneys, with only the price set.
        for (String money:moneys) {
            PhoneRechargeItemInfo info=new PhoneRechargeItemInfo();
            info.setPrice(money);
            moneylist.add(info);
        }
    }

    @Override
    public void onItemPhoneGvMoneyInfoClick(PhoneRechargeItemInfo data, int position) {
        // The money path: records the price, then marks the tapped tile via chanageItem and calls
        // initList on the data adapter and hides the dropdown; the fast-double-click guard keeps a
        // second tap from opening two dialogs.
        rechargeMoney=data.getPrice();
        moneyAdapter.chanageItem(position);
        flowAdapter.initList();
        isVisible(false);
        if(!CheckUtils.isFastDoubleClick()) {
            number=1;
            PaymentDetail();
        }
    }

    @Override
    public void onItemInfoClick(PhoneHistoryItemInfo data) {
        // Normalises the tapped history number with CheckUtils.getMobile before filling the field;
        // setText reruns the watcher, which formats it and requests prices.
        UserMobile=CheckUtils.getMobile(data.getPhone());
        et_mobile.setText(UserMobile);
        et_mobile.setSelection(et_mobile.length());
        isVisibleClear(true);
        isVisible(false);
        // Hides the soft keyboard once a history number is chosen.
        CheckUtils.hideIme(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus shows the clear icon and the history dropdown; losing focus hides both and brings
        // back the contacts icon.
        if (v.getId() == R.id.et_phonepay_mobile) {
            if (hasFocus){
                isVisibleClear(true);
                isVisible(true);
            }else {
                isVisibleClear(false);
                isVisible(false);
            }
        }
    }

    /**
     * Shows or hides the data section title and its content together.
     */
    private void setFlowVisible(boolean isVisible) {
        if (isVisible) {
            ll_phonepay_flow.setVisibility(View.VISIBLE);
            ll_phonepay_flowcontent.setVisibility(View.VISIBLE);
        } else {
            ll_phonepay_flow.setVisibility(View.GONE);
            ll_phonepay_flowcontent.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the history dropdown; the clear-history button only appears when list has entries, so
     * an empty history shows no button.
     */
    private void isVisible(boolean is){
        if (is){
            lv_wallet_phone.setVisibility(View.VISIBLE);
            if (list != null && list.size() > 0){
                tv_wallet_phone_clear.setVisibility(View.VISIBLE);
            }else {
                tv_wallet_phone_clear.setVisibility(View.GONE);
            }
        }else {
            lv_wallet_phone.setVisibility(View.GONE);
            tv_wallet_phone_clear.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the clear icon and the contacts icon; the contacts icon is made INVISIBLE rather than
     * GONE, so it keeps its place in the layout.
     */
    private void isVisibleClear(boolean is){
        if (is){
            iv_wallet_clear.setVisibility(View.VISIBLE);
            iv_wallet_book.setVisibility(View.INVISIBLE);
        }else {
            iv_wallet_clear.setVisibility(View.GONE);
            iv_wallet_book.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher mMobileEtWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // An empty field needs no formatting; afterTextChanged still runs and resets the
            // screen.
            if (s == null || s.length() == 0)
                return;
            // Reformat the number as xxx-xxxx-xxxx
            StringBuilder sb = new StringBuilder();
            // Rebuilds the text with dashes after the third and seventh digit. Dashes are dropped
            // except at positions 3 and 8, and a dash is inserted before the last character
            // whenever the result reaches length 4 or 9 without one there. Example: typing "1381"
            // gives "1", "13", "138", then "1381", which becomes "138-1".
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8) {
                    if (s.charAt(i) != '-') {
                        sb.append(s.charAt(i));
                        if (sb.length() == 4 || sb.length() == 9) {
                            if (sb.charAt(sb.length() - 1) != '-') {
                                sb.insert(sb.length() - 1, '-');
                            }
                        }
                    }
                } else {
                    sb.append(s.charAt(i));
                    if (sb.length() == 4 || sb.length() == 9) {
                        if (sb.charAt(sb.length() - 1) != '-') {
                            sb.insert(sb.length() - 1, '-');
                        }
                    }
                }
            }
            // The field is only rewritten when formatting changed it; the rewrite runs this
            // watcher again, and that second pass finds the text already formatted and stops.
            if (!sb.toString().equals(s.toString())) {
                // Cursor placement. In the example above the typed character was at start 3 with
                // before 0, so index starts at 4; the dash now at position 3 moves it to 5, past
                // the new character. On a deletion (before is 1) the index moves back instead. The
                // result is capped at the text length.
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
                et_mobile.setText(sb.toString());
                et_mobile.setSelection(Math.min(index, sb.length()));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Works on digits only, so the dashes and spaces added above don't count toward the
            // eleven-character check.
            String mobile = s.toString()
                    .replace(" ", "")
                    .replace("-", "");
            Logger.i("TTT", mobile);
            if (mobile.length() == 11
                    && PhoneValidator.validateMobile(mobile)) {
                // Attribution text drives both the label and the carrier type; an unrecognised
                // carrier hides the data section instead of requesting prices.
                String attribution = CheckUtils.getMobileAttribution(mobile);
                tvMobileAttribution.setText("(" + attribution + ")");
                mobileType = CheckUtils.getMobilType(attribution);
                if (!CheckUtils.isEmpty(mobileType)) {
                    logic.GetFlowPrice(mobileType, false);
                } else {
                    setFlowVisible(false);
                }
                // Money tiles only accept taps once a valid number is present; any other content
                // clears both grids' selections and the data tiles.
                moneyAdapter.setClickButton(true);
            } else {
                // Non-empty but incomplete input keeps the clear icon; an empty field also hides
                // the dropdown.
                if (mobile.length() != 0) {
                    isVisibleClear(true);
                }else {
                    isVisibleClear(false);
                    isVisible(false);
                }
                tvMobileAttribution.setText("");
                moneyAdapter.initList();
                moneyAdapter.setClickButton(false);
                flowlist.clear();
                flowAdapter.update(flowlist);
                flowAdapter.initList();
                setFlowVisible(false);
            }
            moneyAdapter.notifyDataSetChanged();
            flowAdapter.notifyDataSetChanged();
            // Runs for every change, so the dropdown narrows to history numbers starting with what
            // has been typed.
            filterHistory(mobile);
        }


    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_phonepay_clear) {
            // Clearing the text runs the watcher, which disables the tiles and hides the data
            // section.
            et_mobile.setText("");
        } else if (id == R.id.iv_phonepay_book) {
            Intent intent = new Intent(this, WalletContactListActivity.class);
            // The picked contact comes back in onActivityResult under REQ_CODE_PICK_CONTACTS.
            startActivityForResult(intent, REQ_CODE_PICK_CONTACTS);
        } else if (id == R.id.tv_phonepay_clear) {
            // Clears the in-memory history, the adapter and the stored "WalletHistory" value
            // together, so getHistory finds nothing to reload.
            list.clear();
            listThree.clear();
            adapter.rawUpdate(list);
            SPUtils.setValueInSharedPreferences(this,"WalletHistory","");
            isVisible(false);
        } else if (id == R.id.et_phonepay_mobile) {
            isVisible(true);
        }
    }

    @Override
    public void onItemPhoneFlowGvInfoClick(PhoneRechargeItemInfo data, int position) {
        // The data path mirrors the money path. A price of "0" marks the placeholder tile from
        // getFlow, which opens the full package dialog; any other tile goes straight to the
        // payment dialog with number 2.
        flowAdapter.chanageItem(position);
        moneyAdapter.initList();
        isVisible(false);
        if (!data.getPrice().equals("0")){
            rechargeFlow=data.getFlow();
            rechargeUnit=data.getUnit();
            rechargeMoney=data.getPrice();
            if (!CheckUtils.isFastDoubleClick()) {
                number = 2;
                PaymentDetail();
            }
        }else {
            if (!CheckUtils.isFastDoubleClick()) {
                // Resetting the price to "0" makes the package dialog refuse to confirm until a
                // package is tapped there.
                rechargeMoney="0";
                FlowDetail();
            }
        }
    }

    private View.OnClickListener onFlowClick =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                flowDlg.dismiss();
            } else if (id == R.id.btn_flowdetail) {
                if (!CheckUtils.isFastDoubleClick()) {
                    // A price still at "0" means no package was picked in the dialog, so a toast
                    // asks for one instead of opening payment.
                    if (rechargeMoney.equals("0")){
                        Toaster.showLongToast("请选择一个流量包");
                    }else {
                        number=2;
                        PaymentDetail();
                    }
                }
            }
        }
    };

    /**
     * Builds the full package dialog: one pager page holding a grid over flowDetailList and a
     * confirm button, both wired to onFlowClick. The pager is fixed to 400dp, converted to pixels.
     */
    private void FlowDetail(){
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.payment_pager_dialog,null);
        flowDlg=DialogManager.showAlerts(this,view,false);
        ImageView ivclose= (ImageView) view.findViewById(R.id.iv_close);
        ivclose.setOnClickListener(onFlowClick);
        TextView tv_title= (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("充流量");

        View item = inflater.inflate(R.layout.payment_flowdetail_dialog,null);
        MyGridView gv_flowdetail= (MyGridView) item.findViewById(R.id.gv_flowdetail);
        flowDetailAdapter = new PhoneFlowDetailGvAdapter(this,R.layout.item_wallet_phone_money,flowDetailList,this);
        gv_flowdetail.setAdapter(flowDetailAdapter);
        flowDetailAdapter.update(flowDetailList);
        Button btn_confirm= (Button) item.findViewById(R.id.btn_flowdetail);
        btn_confirm.setOnClickListener(onFlowClick);
        if (WalletCMemoryData.isDriver()){
            btn_confirm.setBackgroundResource(R.drawable.gradient_blue);
        }else {
            btn_confirm.setBackgroundResource(R.drawable.gradient_green);
        }
        ArrayList<View> viewList = new ArrayList<>();
        viewList.add(item);
        CustomViewPager viewPager = (CustomViewPager) view.findViewById(R.id.custom_viewpager);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        linearParams.height = CheckUtils.dip2px(this, 400);
        viewPager.setLayoutParams(linearParams);
        NoSlidingPagerAdapter pagerAdapter = new NoSlidingPagerAdapter(this, viewList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onItemPhoneFlowDetailGvInfoClick(PhoneRechargeItemInfo data, int position) {
        // Only records the choice and marks it; payment starts from the dialog's confirm button.
        rechargeFlow=data.getFlow();
        rechargeMoney=data.getPrice();
        rechargeUnit=data.getUnit();
        flowDetailAdapter.chanageItem(position);
    }

    View.OnClickListener onPaymentClick =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                detailDlg.dismiss();
            } else if (id == R.id.rl_subpay_detail_balance) {
                // Switches to the payment-mode page. The tick is shown only when the loan option
                // is the current method; otherwise it is hidden.
                viewPager.setCurrentItem(1);
                tv_title.setText("付款方式");
                if (tv_wallet_balance.getText().toString().equals("56贷")){
                    iv_selected.setVisibility(View.VISIBLE);
                    bankListAdapter.initList();
                }else {
                    iv_selected.setVisibility(View.GONE);
                }
            } else if (id == R.id.rl_subpay_56loan) {
                // The loan row on the payment-mode page only works when is56loan was set in
                // PaymentDetail; it then selects the loan as the method and returns to the details
                // page.
                if (is56loan) {
                    viewPager.setCurrentItem(0);
                    tv_title.setText("付款详情");
                    tv_wallet_balance.setText("56贷");
                    rl_wallet_56loan.setVisibility(View.GONE);
                }
            } else if (id == R.id.btn_subpay_detail_use) {
                tv_wallet_balance.setText("56贷");
                rl_wallet_56loan.setVisibility(View.GONE);
            } else if (id == R.id.btn_subpay_confirm) {
                // Before creating the order, a digits-only number of exactly eleven characters is
                // saved as the latest history entry with its attribution.
                String ChargePhone = et_mobile.getText().toString().replace(" ","")
                        .replace("-", "");
                if (ChargePhone.length()==11) {
                    String attribution = CheckUtils.getMobileAttribution(ChargePhone);
                        setHistory(ChargePhone, attribution);
                }

                // The order type comes from the method label: "1" when the loan option is shown,
                // else "0".
                String type = is56loan();
                mobile=et_mobile.getText().toString().trim().replace(" ","")
                        .replace("-", "");
                // number picks the order call; the data order sends the carrier type instead of a
                // payment type. The response arrives as CreatePhoneEvent or CreateFlowEvent.
                if (number == 1) {
                    confirmLogic.PostCreatePhoneChargeOrder(mobile,rechargeMoney,amount,type);
                }else {
                    confirmLogic.PostCreateFlowChargeOrder(mobile,rechargeFlow,rechargeMoney,mobileType,amount);
                }
                // Reloads history so the number just saved is merged, deduplicated and trimmed.
                getHistory();
            }
        }
    };

    /**
     * Builds the payment dialog. Page 0 shows the amount and the method; page 1, the payment
     * modes, is added only for phone charges when isopenloans is "1". Many views are kept in
     * fields because onPaymentClick and the CardInfo handler change them later.
     */
    private void PaymentDetail(){
        View view =getLayoutInflater().inflate(R.layout.payment_pager_dialog,null);
        detailDlg=DialogManager.showAlerts(this,view,false);
        ImageView ivclose= (ImageView) view.findViewById(R.id.iv_close);
        ivclose.setOnClickListener(onPaymentClick);
        ivclose.setImageResource(R.drawable.wallet_arrow_back_gray);
        tv_title= (TextView) view.findViewById(R.id.tv_title);

        View item = getLayoutInflater().inflate(R.layout.payment_details_dialog,null);
        RelativeLayout rl_wallet_balance= (RelativeLayout) item.findViewById(R.id.rl_subpay_detail_balance);
        TextView tv_subpay_detail_title= (TextView) item.findViewById(R.id.tv_subpay_detail_title);
        tv_wallet_balance= (TextView) item.findViewById(R.id.tv_subpay_detail_balance);
        TextView tv_wallet_money= (TextView) item.findViewById(R.id.tv_subpay_detail_money);
        // The amount is passed through FormatNumber and addComma before "元" is appended.
        tv_wallet_money.setText(CheckUtils.addComma(CheckUtils.FormatNumber(rechargeMoney))+"元");
        ImageView img= (ImageView) item.findViewById(R.id.iv_subpay);
        ImageView img1= (ImageView) item.findViewById(R.id.iv_subpay1);
        ImageView img2= (ImageView) item.findViewById(R.id.iv_subpay2);
        img.setVisibility(View.GONE);
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);

        Button btn_confirm= (Button) item.findViewById(R.id.btn_subpay_confirm);
        btn_confirm.setOnClickListener(onPaymentClick);
        // get56loan and getCurrentItemTwo must run before the number branch below, which uses the
        // loan row, labels and button they store in fields.
        get56loan(item);

        if (WalletCMemoryData.isDriver()){
            btn_confirm.setBackgroundResource(R.drawable.gradient_blue);
        }else {
            btn_confirm.setBackgroundResource(R.drawable.gradient_green);
        }
        View item1 = getLayoutInflater().inflate(R.layout.payment_mode_dialog,null);
        getCurrentItemTwo(item1);
        List<View> viewList = new ArrayList<>();
        viewList.add(item);
        if (number==1) {
            tv_subpay_detail_title.setText("560话费充值");
            // The balance row only gets a click listener when page 1 is added, so
            // setCurrentItem(1) in onPaymentClick always has a page.
            if (isopenloans.equals("1")) {
                rl_wallet_balance.setOnClickListener(onPaymentClick);
                rl_wallet_56loan.setVisibility(View.VISIBLE);
                viewList.add(item1);
                img.setVisibility(View.INVISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.INVISIBLE);
                // With isFlashed "1" the loan option is styled as usable and its use button shown;
                // otherwise both pages show a prompt text and the loan row stays inert.
                if (isFlashed.equals("1")) {
                    rl_wallet_56loan.setVisibility(View.VISIBLE);
                    tv_wallet_56loan.setTextColor(this.getResources().getColor(R.color.text_color4));
                    tv_wallet_56recommend.setBackgroundResource(R.drawable.bg_btn_red);
                    btn_use.setVisibility(View.VISIBLE);
                    tv_wallet_100money.setVisibility(View.GONE);

                    tv_subpay_56loan.setTextColor(this.getResources().getColor(R.color.text_color4));
                    tv_subpay_56recommend.setBackgroundResource(R.drawable.bg_btn_red);
                    is56loan = true;
                } else {
                    tv_wallet_100money.setText("开通56贷即可使用");
                    tv_subpay_100money.setText("开通56贷即可使用");
                    tv_subpay_100money.setVisibility(View.VISIBLE);
                    is56loan = false;
                }
            }else {
                rl_56loan.setVisibility(View.GONE);
            }
        }else {
            String flow;
            // Values of 1000 or more are shown divided by 1000 using integer division, e.g. "2048"
            // shows as "2"; the unit string is appended unchanged and a non-numeric value counts
            // as 0.
            int flowNum= FormatUtils.strToInt(rechargeFlow,0);
            if (flowNum>=1000){
                flow=(flowNum/1000)+"";
            }else {
                flow=rechargeFlow;
            }
            tv_subpay_detail_title.setText("流量充值 "+flow+rechargeUnit+rechargeMoney+"元");
        }

        // The pager keeps the details page and, when added, the payment-mode page; it starts on
        // details.
        viewPager = (CustomViewPager) view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "custom_viewpager"));
        NoSlidingPagerAdapter pagerAdapter = new NoSlidingPagerAdapter(this, viewList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Stores the loan row, its texts and its use button from the details page and hides the row
     * until PaymentDetail decides.
     */
    private void get56loan(View item) {
        rl_wallet_56loan= (RelativeLayout) item.findViewById(R.id.rl_subpay_detail_56loan);
        rl_wallet_56loan.setVisibility(View.GONE);
        tv_wallet_56loan= (TextView) item.findViewById(R.id.tv_subpay_detail_56loan);
        tv_wallet_56recommend= (TextView) item.findViewById(R.id.tv_subpay_detail_56recommend);
        tv_wallet_100money= (TextView) item.findViewById(R.id.tv_subpay_detail_100money);
        btn_use= (Button) item.findViewById(R.id.btn_subpay_detail_use);
        btn_use.setOnClickListener(onPaymentClick);
    }

    /**
     * Stores the payment-mode page's views and fills its list with one entry, the wallet balance
     * built from the current amount.
     */
    private void getCurrentItemTwo(View item1) {
        rl_56loan= (RelativeLayout) item1.findViewById(R.id.rl_subpay_56loan);
        rl_56loan.setOnClickListener(onPaymentClick);
        tv_subpay_56loan= (TextView) item1.findViewById(R.id.tv_subpay_56loan);
        tv_subpay_56recommend= (TextView) item1.findViewById(R.id.tv_subpay_56recommend);
        tv_subpay_100money= (TextView) item1.findViewById(R.id.tv_subpay_100money);
        iv_selected= (ImageView) item1.findViewById(R.id.iv_subpay_selected);
        listview= (ListView) item1.findViewById(R.id.lv_subpay_detail);
        List<CardInfo> listCard=new ArrayList<>();
        CardInfo balance=getCardInfo("Balance","balance","余额支付",amount,"");
        listCard.add(balance);
        bankListAdapter=new BankListAdapter(this,R.layout.item_wallet_list,listCard,listview,balance);
        listview.setAdapter(bankListAdapter);
    }

    /**
     * Packs a payment method into a CardInfo; the amount goes into the card number field and the
     * display name into the bank name.
     */
    private CardInfo getCardInfo(String id,String code,String name,String money,String mobile){
        CardInfo balance=new CardInfo();
        balance.setBankCardId(id);
        balance.setBankCode(code);
        balance.setBankName(name);
        balance.setCardNo(money);
        balance.setBankMobile(mobile);
        return balance;
    }

    /**
     * A chosen payment method arrives as a CardInfo: its name becomes the method label, the loan
     * row is shown again and the pager returns to details.
     */
    public void onEventMainThread(CardInfo e) {
        rl_wallet_56loan.setVisibility(View.VISIBLE);
        tv_title.setText("付款详情");
        tv_wallet_balance.setText(e.getBankName());
        viewPager.setCurrentItem(0);
    }

    /**
     * Also used by the CreatePhoneEvent handler, so the type sent with the order and the one
     * passed on match while the label is unchanged.
     */
    public String is56loan(){
        String type;
        if (tv_wallet_balance.getText().toString().equals("56贷")){
            type="1";
        }else {
            type="0";
        }
        return type;
    }

    public void onEventMainThread(GetAccountAmtByOutEvent e) {
        // Both balance requests share this handler; the out type decides which label gets the
        // value, formatted to two decimals with commas.
        if (e !=null &&e.isSuccess() && null != e.getData()) {
            amount = Utils.getJosnObjectValue(e.getData(), "amount");
            String balance = CheckUtils.addComma(CheckUtils.holdTwoDecimal(amount));
            if (e.getOuttype().equalsIgnoreCase("6")){
                tv_wallet_money.setText(balance);

            }else if (e.getOuttype().equalsIgnoreCase("10")){
                tv_wallet_money2.setText(balance);
            }
            Logger.i("TTT", "获取可用余额：" + e.getData());
        }
    }

    public void onEventMainThread(PhoneRechargeListEvent e) {
        if (e != null) {
            if (e.isSuccess()) {
                // An empty success still shows the data section and keeps the previous tiles and
                // package list; a failed response hides the section.
                if (e.getListData().size() > 0) {
                    getFlow(e.getListData());
                    flowDetailList.clear();
                    flowDetailList.addAll(e.getListData());
                    Logger.i("TTT", "获取手机流量价格：" + e.getListData());
                }
                setFlowVisible(true);
            } else {
                setFlowVisible(false);
            }

        }
    }

    /**
     * Needs a non-empty list; the caller checks this. With five packages the tiles are entries 0
     * and 4 plus the placeholder; a single package appears twice. The adapter is recreated and
     * reattached, so the earlier flowAdapter instance is dropped.
     */
    private void getFlow(List<PhoneRechargeItemInfo> e) {
        flowlist.clear();
        flowlist.add(e.get(0));
        flowlist.add(e.get(e.size()-1));
        String[][] flows={
                {"更多流量包","0","","",""}
        };
        for (String[] flow: flows) {
            PhoneRechargeItemInfo info=new PhoneRechargeItemInfo();
            info.setFlow(flow[0]);
            info.setPrice(flow[1]);
            flowlist.add(info);
        }
        flowAdapter = new PhoneFlowGvAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_phone_money"), flowlist, this);
        gv_phonepay_flow.setAdapter(flowAdapter);
        flowAdapter.update(flowlist);
    }

    public void onEventMainThread(CreateFlowEvent e){
        if (e!=null&&e.isSuccess()){
            Class<WalletConfirmActivity> c=WalletConfirmActivity.class;
            // The data order id from the response goes to the confirmation screen with the current
            // price.
            String FlowOrderId=Utils.getJosnObjectValue(e.getData(),"floworderid");
            WalletInfoExtra infoExtra = new WalletInfoExtra("7",FlowOrderId,rechargeMoney);
            startActivityWithData(c,infoExtra);
            Logger.i("TTT", "获取流量充值订单号：" + e.getData());
        }
    }

    public void onEventMainThread(CreatePhoneEvent e){
        if (e!=null && e.isSuccess() && null != e.getData()){
            // Stored in a field so onResume can poll this order later.
            PhoneOrderId=Utils.getJosnObjectValue(e.getData(),"phoneorderid");
            Class<WalletConfirmActivity> c=WalletConfirmActivity.class;
            // The confirmation gets the order id, price, number, today's date and the payment type
            // from is56loan.
            String strDate=Utils.getFormatTime("yyyy-MM-dd");
            String type=is56loan();
            WalletInfoExtra infoExtra = new WalletInfoExtra("2",PhoneOrderId,rechargeMoney,mobile,strDate,type);
            startActivityWithData(c,infoExtra);
        }
    }

    public void onEventMainThread(GetPhoneChargeOrderEvent e) {
        if (e!=null && e.isSuccess() && e.getData() != null){
            String PhoneOrderId=Utils.getJosnObjectValue(e.getData(),"phoneorderid");
            String Status=Utils.getJosnObjectValue(e.getData(),"status");
            // Any status other than "3" re-polls. With chargeNum starting at 0, three re-polls are
            // sent (0, 1, 2); the fourth unfinished response shows a toast chosen by status ("0"
            // to "2", "5", or anything else) and resets the counter. Status "3" resets the counter
            // and opens the success screen with the amount.
            if (!Status.equals("3")) {
                if (chargeNum <= 2) {
                    orderLogic.PostGetPhoneChargeOrder(PhoneOrderId);
                    chargeNum++;
                } else {
                    if (chargeNum == 3) {
                        if ("0".equals(Status) || "1".equals(Status) || "2".equals(Status)) {
                            Toaster.showLongToast("充值中，请稍候。");
                        }else if ("5".equals(Status)) {
                            Toaster.showLongToast("充值失败，请重试。");
                        }else {
                            Toaster.showLongToast("交易关闭。");
                        }
                    }
                    chargeNum = 0;
                }
            }else {
                chargeNum = 0;
                Intent intent=new Intent(this,WalletPaySuccActivity.class);
                intent.putExtra("money",rechargeMoney);
                intent.putExtra("type","phonePay");
                startActivity(intent);
            }

            Logger.i("MyLog", "手机充值订单：" + e.getData());
        }
    }

    /**
     * Writes a one-entry list holding just this number and attribution, replacing the stored
     * value; getHistory later merges that entry into list.
     */
    private void setHistory(String phone,String name) {
        if (!CheckUtils.isEmpty(phone)) {
            PhoneHistoryListItemInfo data = new PhoneHistoryListItemInfo();
            ArrayList<PhoneHistoryItemInfo> lists = new ArrayList<>();
            PhoneHistoryItemInfo item = new PhoneHistoryItemInfo();
            item.setPhone(phone);
            item.setName(name);
            lists.add(item);
            data.getList().addAll(lists);
            SPUtils.setValueInSharedPreferences(this, "WalletHistory", gson.toJson(data));
        }
    }

    private void getHistory(){
        try {
            String history = SPUtils.getValueInSharedPreferences(this, "WalletHistory");
            if (!CheckUtils.isEmpty(history)) {
                PhoneHistoryListItemInfo data = gson.fromJson(history, PhoneHistoryListItemInfo.class);
                if (data !=null) {
                    ArrayList<PhoneHistoryItemInfo> datalist = data.getList();
                    if (datalist != null) {
                        // A single stored entry, as written by setHistory, is put at the front so
                        // the newest number comes first; a longer stored list is appended.
                        if (datalist.size() == 1) {
                            list.add(0, datalist.get(0));
                        } else {
                            list.addAll(datalist);
                        }
                        // Removes later duplicates by phone, keeping the earliest. Example: A, B,
                        // A becomes A, B, because at i = 0 the scan from the end removes index 2.
                        for (int i = 0; i < list.size() - 1; i++) {
                            for (int j = list.size() - 1; j > i; j--) {
                                if (list.get(j).getPhone().equals(list.get(i).getPhone())) {
                                    list.remove(j);
                                }
                            }
                        }
                        // Keeps at most the first three entries; an empty list leaves listThree as
                        // it was.
                        if (list != null && list.size() > 0) {
                            listThree.clear();
                            if (list.size() >= 3) {
                                for (int i = 0; i < 3; i++) {
                                    listThree.add(list.get(i));
                                }
                            }else {
                                listThree.addAll(list);
                            }
                        }
                        // The trimmed three are shown and written back, so the next call starts
                        // from at most three stored entries.
                        adapter.rawData(listThree);
                        PhoneHistoryListItemInfo datas=new PhoneHistoryListItemInfo();
                        datas.getList().addAll(listThree);
                        SPUtils.setValueInSharedPreferences(this, "WalletHistory", gson.toJson(datas));
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            Logger.i("MyLog","发生异常了！"+e.getMessage());
        }
    }

    private void filterHistory(String mobile) {
        // An empty number changes nothing here; the caller already hides the dropdown in that
        // case.
        if (!CheckUtils.isEmpty(mobile)) {
            ArrayList<PhoneHistoryItemInfo> itemLists = new ArrayList<>();
            if (listThree != null && listThree.size() > 0) {
                for (PhoneHistoryItemInfo ItemData : listThree) {
                    // Prefix match on the digits typed so far; the dropdown opens only when at
                    // least one stored number matches.
                    if (ItemData.getPhone().startsWith(mobile.replace(" ","").replace("-",""))) {
                        itemLists.add(ItemData);
                        adapter.rawData(itemLists);
                    }
                }
            }
            if (itemLists.size() > 0){
                isVisible(true);
            }else {
                isVisible(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode,resultCode,intent);
        // Handles a picked contact. One number is saved to history when it has eleven characters,
        // or when it contains "+86", after dropping the first three characters, e.g.
        // "+8613812345678" becomes "13812345678". Several numbers open a chooser dialog.
        if (reqCode == REQ_CODE_PICK_CONTACTS && resultCode == RESULT_OK) {
            ContactsDto dto=(ContactsDto) intent.getSerializableExtra("iphone");
            if (dto!=null) {
                ArrayList<IphoneInfo> list = dto.getIphone();
                if (list!=null&&list.size()>0) {
                    if (list.size()==1) {
                        String moblie = list.get(0).getMobile();
                        if (moblie.length() == 11) {
                            String attribution = CheckUtils.getMobileAttribution(moblie);
                                setHistory(moblie, attribution);
                        } else if (moblie.contains("+86")) {
                            moblie = moblie.substring(3, moblie.length());
                            String attribution = CheckUtils.getMobileAttribution(moblie);
                                setHistory(moblie, attribution);
                        }
                        // Fills the field even when the number was not saved, letting the watcher
                        // format or reject it.
                        setMobileClear(moblie);
                        }else {
                            FromContactsDialog(dto);
                            Logger.i("MyLog","联系人集合："+list.toString());
                        }
                    }
                }
            }
            // Runs for every result, including cancelled picks, reloading history and closing the
            // dropdown.
            getHistory();
            isVisible(false);
    }

    /**
     * Lists every number of the contact; a tap reaches onItemClick, and the other button only
     * closes the dialog.
     */
    private void FromContactsDialog(ContactsDto dto) {
        if (dto != null) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.transfers_dialog, null);
            ContactsDlg = DialogManager.showAlerts(this, view, false);
            TextView tv_dlg_name = (TextView) view.findViewById(R.id.tv_dlg_name);
            tv_dlg_name.setText(dto.getName() + "有多个号码，请选择");
            TextView tv_dlg_next = (TextView) view.findViewById(R.id.tv_dlg_next);
            tv_dlg_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactsDlg.dismiss();
                }
            });
            ListView lv_dlg = (ListView) view.findViewById(R.id.lv_dlg);
            TransfersMobileAdapter adapter = new TransfersMobileAdapter(getApplication(), R.layout.item_transfers_mobile, this);
            lv_dlg.setAdapter(adapter);
            adapter.update(dto.getIphone());
        }
    }

    @Override
    public void onItemClick(IphoneInfo data) {
        // Same normalisation as a single-number pick, then the field is filled, history reloaded
        // and the chooser closed.
        String moblie = data.getMobile();
        if (moblie.length()==11) {
            String attribution = CheckUtils.getMobileAttribution(moblie);
                setHistory(moblie, attribution);
        } else if (moblie.contains("+86")) {
            moblie = moblie.substring(3, moblie.length());
            String attribution = CheckUtils.getMobileAttribution(moblie);
                setHistory(moblie, attribution);
            }
        setMobileClear(moblie);
        getHistory();
        ContactsDlg.dismiss();
    }

    /**
     * setText runs the watcher; a non-empty number shows the clear icon and puts the cursor at the
     * end.
     */
    private void setMobileClear(String mobile) {
        et_mobile.setText(mobile);
        if (!CheckUtils.isEmpty(mobile)) {
            isVisibleClear(true);
            et_mobile.setSelection(et_mobile.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Flags set elsewhere while this screen was covered: one closes a still-open payment
        // dialog, the other polls the phone order from the last CreatePhoneEvent. Each is reset
        // after use so it acts once.
        if (isDlgDisMiss){
            if (detailDlg != null && detailDlg.isShowing()){
                detailDlg.dismiss();
            }
            isDlgDisMiss = false;
        }
        if (isRefresh){
            orderLogic.PostGetPhoneChargeOrder(PhoneOrderId);
            isRefresh = false;
        }
    }
}
