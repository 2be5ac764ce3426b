/*
 * Main wallet screen: it shows the user's name, masked phone, total and withdrawable balances,
 * avatar and a grid of wallet functions, and routes taps to the matching screens. It first fills
 * the balances from cached WalletCMemoryData and then refreshes through WalletUserLogic, whose
 * replies come back as events to the onEventMainThread handlers. Those handlers update the views,
 * the shared list behind the grid, and the cached avatar and small-amount values. Grid taps go
 * through onItemTypeClick and getIntentActivity, which check the enterprise flag and
 * bankCardsNumber. That count is reloaded in each onStart. When the partner app for a loan jump is
 * not installed, a CheckOpenDown request is sent, and the CheckOpenDownEvent handler shows a
 * download dialog instead.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.WalletMainAdpater;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConstants;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletMainInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.CheckOpenDownEvent;
import com.weldelio.wallet.model.event.GetAccountEvent;
import com.weldelio.wallet.model.event.GetJumpToP2PEvent;
import com.weldelio.wallet.model.event.GetParamSetEvent;
import com.weldelio.wallet.model.event.GetPltFunConfEvent;
import com.weldelio.wallet.model.event.GetUserEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.MyGridView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class WalletMainActivity extends CommonTitleBarActivity implements
        View.OnClickListener, WalletMainAdpater.OnWalletClickListener {

    private SwipeRefreshLayout sl_wallet_main;
    private ImageView iv_wallet_back;
    private ImageView iv_wallet_set;
    private LinearLayout ll_wallet_bg;
    private ImageView iv_wallet_avatar;
    private TextView tv_wallet_name;
    private TextView tv_wallet_phone;
    private TextView tv_usermoney;
    private TextView tv_usermoney_canout;
    /**
     * Icon next to the withdrawable amount; tapping it opens the withdrawal-notice bubble built in
     * qaPopWindow.
     */
    private ImageView iv_withdrawals_qa = null;
    /**
     * Holds the withdrawal-notice bubble; it stays set after it is dismissed so qaPopWindow can
     * check isShowing() before building another.
     */
    private PopupWindow ppwAllBill = null;
    private PopupWindow ppwSet = null;
    private MyGridView gv_user;
    private WalletMainAdpater adapter;
    /**
     * Shared buffer behind the function grid; the GetPltFunConfEvent handler clears and refills it
     * on every successful reply, so repeated refreshes replace items rather than append them.
     */
    private ArrayList<WalletMainInfo> list = new ArrayList<>();
    /**
     * Kept as a string and compared to "0" in getIntentActivity; it stays "0" until onStart finds
     * cached login info, so a user with no cached login is treated as having no bank card.
     */
    private String bankCardsNumber = "0";
    /**
     * Kept in a field so the shared onClickListener can dismiss the dialog that NoBankDialog
     * created.
     */
    private Dialog NoBankDlg;
    /**
     * Display names and function codes for the fallback grid; getButtonList fills them so that
     * name[i] pairs with code[i].
     */
    private String[] name;
    private String[] code;
    private WalletUserLogic walletLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        // The shared title bar is hidden; the layout's own iv_wallet_back and iv_wallet_set icons
        // take its place, and onClick handles both.
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("我的钱包")
                .setBackClickListener(this)
                .setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout",
                "activity_wallet_main");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews is called directly after super.onCreate returns, so the views and cached
        // balances are filled on creation.
        initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        // walletLogic is used by initRequests, onRestart, the pull-to-refresh listener, item
        // clicks and the jump fallback, so all of them rely on this running first.
        walletLogic = new WalletUserLogic(this);
    }

    @Override
    protected void initViews() {
        // View and resource ids are looked up by type and name through ResourceUtils rather than
        // through R constants; a wrong name here only shows up at runtime.
        sl_wallet_main = (SwipeRefreshLayout) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "sl_wallet_main"));
        iv_wallet_back = (ImageView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "iv_wallet_back"));
        iv_wallet_back.setOnClickListener(this);
        iv_wallet_set = (ImageView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "iv_wallet_set"));
        iv_wallet_set.setOnClickListener(this);
        ll_wallet_bg = (LinearLayout) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "ll_wallet_bg"));
        // The header background depends on the user's role: driver accounts get the driver
        // drawable and all others get the shipper one.
        if (WalletCMemoryData.isDriver()) {
            ll_wallet_bg.setBackgroundResource(ResourceUtils.getIdByName(
                    getApplication(), "drawable", "wallet_bg_driver"));
        } else {
            ll_wallet_bg.setBackgroundResource(ResourceUtils.getIdByName(
                    getApplication(), "drawable", "wallet_bg_shipper"));
        }
        iv_wallet_avatar = (ImageView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "iv_wallet_avatar"));
        tv_wallet_name = (TextView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "tv_wallet_name"));
        tv_wallet_phone = (TextView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "tv_wallet_phone"));
        tv_usermoney = (TextView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "tv_usermoney"));
        tv_usermoney_canout = (TextView) findViewById(ResourceUtils
                .getIdByName(getApplication(), "id", "tv_usermoney_canout"));
        iv_withdrawals_qa = (ImageView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "iv_withdrawals_qa"));
        iv_withdrawals_qa.setOnClickListener(this);
        // The refresh spinner cycles through the four named colours; this listener fires three
        // requests, and the spinner is stopped by whichever of GetUserEvent or GetPltFunConfEvent
        // arrives first.
        sl_wallet_main
                .setColorSchemeResources(
                        ResourceUtils.getIdByName(getApplication(), "color",
                                "refresh_color1"), ResourceUtils.getIdByName(
                                getApplication(), "color", "refresh_color2"),
                        ResourceUtils.getIdByName(getApplication(), "color",
                                "refresh_color3"), ResourceUtils.getIdByName(
                                getApplication(), "color", "refresh_color5"));
        sl_wallet_main.setOnRefreshListener(refreshListener);
        // 列表加载
        gv_user = (MyGridView) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "gv_user"));
        // The adapter reports taps back to this activity through onItemTypeClick, so the grid's
        // position numbering must match the switch there.
        adapter = new WalletMainAdpater(WalletMainActivity.this,
                R.layout.item_wallet_main, this);
        gv_user.setAdapter(adapter);

        // Shows the cached user info at once so the screen is not blank while the network requests
        // run.
        WalletUserInfo info = WalletCMemoryData.getUserInfo();

        // 加载本地数据
        if (info != null) {
            String UserName = info.getRealname();
            String UserMobile = info.getMobile();
            String activeAmount = info.getActiveamount();
            String cashamount = info.getCashamount();
            String Amount = "";
            String Amount2 = "";
            // Each amount is first reduced to two decimals and then given thousands separators;
            // the GetUserEvent handler uses the same order.
            Amount = CheckUtils.holdTwoDecimal(activeAmount);
            Amount2 = CheckUtils.holdTwoDecimal(cashamount);
            tv_usermoney.setText(CheckUtils.addComma(Amount));
            tv_usermoney_canout.setText(CheckUtils.addComma(Amount2));
            tv_wallet_name.setText(UserName);
            tv_wallet_phone.setText(CheckUtils.getMobile(UserMobile));
        } else {
            // With no cached user, the grid gets the built-in five-button list; with a cached user
            // it stays as the adapter was created until the function-config event arrives.
            getButtonList();
        }

        ReceiveMsg();
    }

    /**
     * Builds the fallback grid from the two fixed arrays; it is used when there is no cached user
     * and whenever the function-config request fails.
     */
    private void getButtonList() {
        // 列表数据
        code = new String[]{"bill", "bankcard", "charge", "cash",
                "phoneandflow"};

        // It must keep the same length and order as code, because the loop indexes both arrays
        // with the same i and stops at name.length.
        name = new String[]{"账单", "银行卡", "充值", "提现", "话费/流量"};
        ArrayList<WalletMainInfo> infoList = new ArrayList<WalletMainInfo>();
        for (int i = 0; i < name.length; i++) {
            WalletMainInfo info = new WalletMainInfo();
            info.setFuncode(code[i]);
            info.setFunname(name[i]);
            infoList.add(info);
        }
        // Replaces the adapter's data and redraws; without notifyDataSetChanged the grid would
        // keep showing its old items.
        adapter.rawUpdate(infoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initRequests() {
        // The initial load asks only for the account base info and the function icons; the balance
        // refresh is left to onRestart and pull-to-refresh.
        super.initRequests();
        // 获取账户金额
        walletLogic.PostGetAccountBaseInfo(false);
        // 获取功能图标信息
        walletLogic.GetPltFunConfInfo(true);
    }

    @Override
    protected void onRestart() {
        // Returning to this screen from another one reloads the user info, so balances changed
        // there show up in the GetUserEvent handler.
        super.onRestart();
        // 获取账户金额
        walletLogic.PostGetUserInfo(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        WalletLoginInfo loginInfo = WalletCMemoryData.getWalletLoginInfo();
        // bankCardsNumber is reloaded each time the screen becomes visible, so getIntentActivity
        // uses the card count cached as of the last onStart.
        if (loginInfo != null) {
            bankCardsNumber = loginInfo.getBankCardsNumber();
        }
    }

    /**
     * 用户信息接口加载用户信息
     */
    public void onEventMainThread(GetAccountEvent e) {
        // Stores the avatar key and URL returned by the account-info request and shows the avatar;
        // a failed or empty reply leaves the current avatar and cache unchanged.
        if (e != null) {
            if (e.isSuccess() && e.getData() != null) {
                JSONObject dataU = e.getData();

                // 用户头像URL
                String InUserHeadUrl = Utils.getJosnObjectValue(dataU, "userpic");
                // 用户头像key
                String InUserHeadKey = Utils.getJosnObjectValue(dataU, "pickey");
                // 保存用户头像信息
                WalletCMemoryData.setHeadKey(InUserHeadKey);
                // The key and URL are saved before the image is shown, so other screens that read
                // WalletCMemoryData get the same avatar.
                WalletCMemoryData.setHeadURL(InUserHeadUrl);
                // 获取用户头像,涉及UIL缓存机制
                UILController.displayImage(InUserHeadUrl, iv_wallet_avatar,
                        InUserHeadKey, UILController.getAvatarUILOptions());
                Logger.i("TTT", "获取用户信息：" + e.getData());
            }
        }
    }

    /**
     * 获取账户信息
     */
    public void onEventMainThread(GetUserEvent e) {
        // Stops the refresh spinner whether the request succeeded or failed, then updates the two
        // balance texts.
        if (e != null) {
            // 滚动控件取消刷新图标
            sl_wallet_main.setRefreshing(false);
            // 请求成功
            if (e.isSuccess()) {
                // 解析数据
                if (e.getData() != null) {
                    // Cached user info is preferred; the event's JSON is parsed with Gson into
                    // WalletUserInfo only when nothing is cached.
                    WalletUserInfo info = WalletCMemoryData.getUserInfo();
                    if (info == null) {
                        Gson gson = new Gson();
                        info = gson.fromJson(e.getData().toString(),
                                WalletUserInfo.class);
                    }

                    String activeAmount = info.getActiveamount();
                    String cashamount = info.getCashamount();

                    String Amount = "";
                    String Amount2 = "";
                    // The amounts get the same two-decimal-then-comma formatting as the cached
                    // values in initViews.
                    Amount = CheckUtils.holdTwoDecimal(activeAmount);
                    Amount2 = CheckUtils.holdTwoDecimal(cashamount);

                    // 设置总金额以及可提现
                    tv_usermoney.setText(CheckUtils.addComma(Amount));
                    tv_usermoney_canout.setText(CheckUtils.addComma(Amount2));

                    Logger.i("MyLog", "获取钱包账户信息：" + e.getData());
                }
            } else {
                Logger.i("MyLog", "获取钱包账户信息失败：" + e.getMsg());
                // 设置总金额
                tv_usermoney.setText("— —.— —");
                // The failure message is read as a number, using 0 as the fallback; for example
                // "3" shows the network dialog, while a non-numeric message or "2" only shows
                // dashes in the total.
                if (FormatUtils.strToInt(e.getMsg(), 0) >= 3) {
                    DialogManager.showAutoDialog(this, "数据获取失败\n请检查您的网络");
                }

            }
        }
    }

    /**
     * 获取功能图标信息
     */
    public void onEventMainThread(GetPltFunConfEvent e) {
        // Stops the refresh spinner, then rebuilds the function grid from the server's list, or
        // from the built-in list on failure.
        if (e != null) {
            // 滚动控件取消刷新图标
            sl_wallet_main.setRefreshing(false);
            // 请求成功
            if (e.isSuccess()) {
                if (e.getListData() != null) {
                    list.clear();
                    // Enterprise accounts keep only the bill, bankcard, charge and cash items; for
                    // example a reply of those four plus phoneandflow becomes four tiles. Other
                    // accounts keep every item.
                    if (WalletConstants.isQiye()) {
                        for (int i = 0; i < e.getListData().size(); i++) {
                            String funcode = e.getListData().get(i)
                                    .getFuncode();
                            if ("bill".equals(funcode)
                                    || "bankcard".equals(funcode)
                                    || "charge".equals(funcode)
                                    || "cash".equals(funcode)) {
                                list.add(e.getListData().get(i));
                            }
                        }
                    } else {
                        list.addAll(e.getListData());
                    }
                    // A successful reply with a null list skips this block, so the grid keeps
                    // whatever it showed before.
                    adapter.rawUpdate(list);
                    adapter.notifyDataSetChanged();
                    Logger.i("MyLog", "获取功能图标信息：" + e.getListData());
                }
            } else {
                Logger.i("MyLog", "获取功能图标信息：" + e.getMsg());
                // On failure the grid falls back to the same fixed five items used when no user is
                // cached.
                getButtonList();
            }
        }
    }

    /**
     * 获取线上融资跳转参数来源
     */
    public void onEventMainThread(GetJumpToP2PEvent e) {
        // Gets jump parameters for an external loan app and starts that app's activity with an
        // explicit component; the reply is ignored unless it succeeds with data.
        if (e != null) {
            // 请求成功
            if (e.isSuccess() && e.getData() != null) {
                // When the target app is not installed, startActivity throws
                // ActivityNotFoundException, and the catch asks the server whether a download can
                // be offered. It tags the request "WalletMainActivity" so the CheckOpenDownEvent
                // handler below accepts only that reply.
                try {
                    // 若返回包名:com.longjudai.users， 实现代码
                    ComponentName cn = new ComponentName(
                            "com.longjudai.users",
                            "com.longjudai.users.ui.activity.apply_56loan.TransferActivity");
                    Intent intent = new Intent();
                    intent.setComponent(cn);
                    // NEW_TASK starts the external activity in its own task rather than on this
                    // app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The whole returned JSON object is passed on as a string under the "data"
                    // extra.
                    intent.putExtra("data", e.getData().toString());
                    startActivity(intent);
                    Logger.i("TTT", "跳转到龙驹财行：" + e.getData());

                } catch (ActivityNotFoundException e1) {
                    // 判断是否能够打开
                    walletLogic.CheckOpenDown(e.getStrType(),
                            "WalletMainActivity", false);
                }
            }
        }
    }

    /**
     * 参数设置查询操作
     */
    public void onEventMainThread(GetParamSetEvent e) {
        // Only replies tagged "2" are handled here; they carry the small-amount no-password limit,
        // which is cached in WalletCMemoryData for other screens.
        if (e != null) {
            // tag备注为2,获取小额免密金额
            if (e.getTag().equals("2")) {
                // 请求成功
                if (e.isSuccess()) {
                    // 解析数据
                    if (e.getData() != null) {
                        String pwdfreeamt = Utils.getJosnObjectValue(
                                e.getData(), "pwdfreeamt");
                        WalletCMemoryData.setPwdfreeamt(pwdfreeamt);
                        Logger.i("TTT", "获取小额免密金额：" + e.getData());
                    }
                }
            }
        }
    }

    /**
     * 检查龙驹是否可下载
     */
    public void onEventMainThread(CheckOpenDownEvent e) {
        // Handles only replies tagged "WalletMainActivity", that is, the CheckOpenDown calls made
        // from the jump fallback above, and offers a download dialog based on the server's flags.
        if (e != null) {
            // 跳转到来源页面
            if (e.getTag().equals("WalletMainActivity")) {
                // 请求成功
                if (e.isSuccess()) {
                    // 解析数据
                    if (e.getData() != null) {
                        // The "appdown" field holds a JSON string, so it is parsed again into its
                        // own object before the flags and URLs are read.
                        String appdown = Utils.getJosnObjectValue(e.getData(),
                                "appdown");
                        // 解析具体数据
                        try {
                            JSONObject JsonData = new JSONObject(appdown);
                            String AndroidLongjuIsOpen = Utils
                                    .getJosnObjectValue(JsonData,
                                            "androidlongjuisopen");
                            String AndroidLongjuUrl = Utils.getJosnObjectValue(
                                    JsonData, "androidlongjuurl");
                            String Android56IsOpen = Utils.getJosnObjectValue(
                                    JsonData, "android56isopen");
                            String Android56Url = Utils.getJosnObjectValue(
                                    JsonData, "android56url");
                            // The type is the one carried over from GetJumpToP2PEvent: "1" (grid
                            // position 7) uses the android56 flag and URL with dialog mode "1",
                            // and any other type, such as "3" from position 8, uses the
                            // androidlongju pair with mode "0".
                            if (e.getStrType().equals("1")) {
                                // 跳转到龙驹财行官网
                                if ("1".equals(Android56IsOpen)) {
                                    // For a flag of "1" with an empty URL, the "not open yet"
                                    // toast is shown; for any flag other than "1", nothing is
                                    // shown at all.
                                    if (!CheckUtils
                                            .isEmpty(Android56Url)) {
                                        DialogManager.show56loan(
                                                WalletMainActivity.this,
                                                Android56Url, "1");
                                    } else {
                                        Toaster.showLongToast("该功能暂时未开放");
                                    }
                                }
                            } else {
                                // 跳转到龙驹下载地址
                                if ("1".equals(AndroidLongjuIsOpen)) {
                                    // This branch follows the same rule as the one above: a dialog
                                    // is shown only when the flag is "1" and the URL is non-empty.
                                    if (!CheckUtils
                                            .isEmpty(AndroidLongjuUrl)) {
                                        DialogManager.show56loan(
                                                WalletMainActivity.this,
                                                AndroidLongjuUrl, "0");
                                    } else {
                                        Toaster.showLongToast("该功能暂时未开放");
                                    }
                                }
                            }
                        } catch (Exception e1) {
                            // A malformed appdown string lands here, so no dialog or toast
                            // appears; the log line below still runs.
                            e1.printStackTrace();
                        }
                        Logger.i("TTT", "检查龙驹是否可下载：" + e.getData());
                    }
                }

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent inside ReceiveMsg returns the new intent and not
        // the one that first created the activity.
        setIntent(intent);
        ReceiveMsg();
    }

    private void ReceiveMsg() {
        Intent intent = getIntent();
        if (intent != null) {
            String IsBack = intent.getStringExtra("IsBack");
            if (!Utils.isEmpty(IsBack) && IsBack.equals("1")) {
            }
        }
    }

    /**
     * 下拉刷新回调
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        // Pull-to-refresh reloads user info, account base info and function icons together, so the
        // three reply handlers may run in any order.
        @Override
        public void onRefresh() {
            // 获取用户信息
            walletLogic.PostGetUserInfo(true);
            // 获取账户金额
            walletLogic.PostGetAccountBaseInfo(true);
            // 获取功能图标
            walletLogic.GetPltFunConfInfo(true);
        }
    };

    @Override
    public void onClick(View v) {
        // Each id is resolved by name at click time; the checks are exclusive, so at most one
        // branch of this chain runs per click.
        int id1 = v.getId();
        // 返回
        if (id1 == ResourceUtils.getIdByName(getApplication(), "id",
                "iv_wallet_back")) {
            finish();

        } else if (id1 == ResourceUtils.getIdByName(getApplication(), "id",
                "iv_wallet_set")) {
            // 点击设置
            quickStartActivity(WalletSetUpActivity.class, false);
        } else if (id1 == ResourceUtils.getIdByName(getApplication(), "id",
                "ll_set")) {
            // 点击弹框设置以及扫一扫
            quickStartActivity(WalletSetUpActivity.class, false);
            // ll_set and ll_scan exist only in the popup built by setPopWindow, which assigns
            // ppwSet, so ppwSet is set whenever they can be clicked.
            ppwSet.dismiss();

        } else if (id1 == ResourceUtils.getIdByName(getApplication(), "id",
                "ll_scan")) {
            quickStartActivity(QrScanActivity.class, false);
            ppwSet.dismiss();

        }

        // 点击查看提现须知
        if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id",
                "iv_withdrawals_qa")) {
            // The notice bubble is checked apart from the chain above; its id differs from all of
            // them, so it never runs together with another branch.
            qaPopWindow(v);
        }

    }

    @Override
    public void onItemTypeClick(int position) {
        // Positions are fixed numbers from 1 to 12 and are not indexes into list; any other value,
        // including 0, does nothing. Positions 2 to 4 go through getIntentActivity for role and
        // bank-card checks.
        if (position == 1) {
            quickStartActivity(AllBillListActivity.class, false);
        } else if (position == 2) {
            getIntentActivity("银行卡", BankListActivity.class);
        } else if (position == 3) {
            getIntentActivity("充值", WalletPayActivity.class);
        } else if (position == 4) {
            getIntentActivity("提现", CashApplyFirstActivity.class);
        } else if (position == 5) {
            quickStartActivity(PhonePayActivity.class, false);
        } else if (position == 6) {
            quickStartActivity(TransfersActivity.class, false);
        } else if (position == 7) {
            // Positions 7 and 8 open no screen directly; they request jump parameters, and the
            // GetJumpToP2PEvent handler does the launch.
            walletLogic.JumpToP2P("1");
        } else if (position == 8) {
            walletLogic.JumpToP2P("3");
        } else if (position == 9) {
            quickStartActivity(GoldRechargeActivity.class, false);
        } else if (position == 10) {
            quickStartActivity(GoodLuckPurchaseActivity.class, false);
        } else if (position == 11) {
            quickStartActivity(RYTActivity.class, false);
        } else if (position == 12) {
            quickStartActivity(WalletFuelCardActivity.class, false);
        }
    }

    /**
     * 根据身份跳转至不同页面
     */
    private void getIntentActivity(String title, Class<?> targetClazz) {
        // Enterprise accounts with no bank card (bankCardsNumber "0") go to the enterprise default
        // page for any of the three titles. With a card, only the bank-card title reaches its
        // target screen; recharge and withdraw still go to the default page.
        if (WalletConstants.isQiye()) {
            if ("银行卡".equals(title)) {
                // The check is a string comparison with "0", so any other value, even "00", counts
                // as having a card.
                if ("0".equals(bankCardsNumber)) {
                    startActivityWithData(EnterpriseUserDefaultActivity.class,
                            new WalletInfoExtra(title));
                } else {
                    quickStartActivity(targetClazz, false);
                }
            } else {
                startActivityWithData(EnterpriseUserDefaultActivity.class, new WalletInfoExtra(title));
            }
        } else if ("提现".equals(title) && ("0".equals(bankCardsNumber))) {
            // For example, a personal user with bankCardsNumber "0" tapping withdraw gets the
            // no-bank dialog instead of CashApplyFirstActivity.
            NoBankDialog();
        } else {
            quickStartActivity(targetClazz, false);
        }
    }

    // 没有银行卡弹框提示
    private void NoBankDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_no_bank, null);
        // The dialog is built from an inflated custom view, and its three buttons are wired to the
        // shared onClickListener below.
        NoBankDlg = DialogManager.showCustomAlert(this, view, false);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv3 = (TextView) view.findViewById(R.id.tv3);
        TextView tv4 = (TextView) view.findViewById(R.id.tv4);
        iv_close.setOnClickListener(onClickListener);
        tv3.setOnClickListener(onClickListener);
        tv4.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id1 = v.getId();
            // 关闭
            if (id1 == R.id.iv_close) {
                if (NoBankDlg != null && NoBankDlg.isShowing()) {
                    NoBankDlg.dismiss();
                }
            }
            // 添加银行卡
            if (id1 == R.id.tv3) {
                if (NoBankDlg != null && NoBankDlg.isShowing()) {
                    NoBankDlg.dismiss();
                }
                // Adding a card first dismisses the dialog so it is not left on top when the user
                // comes back.
                Intent i = new Intent(WalletMainActivity.this, AddBankCardActivity.class);
                // The "isfirst" extra tells the add-card screen the request came from the withdraw
                // flow.
                i.putExtra("isfirst", "CashApplyFirst");
                startActivity(i);
            }
            // 取消
            if (id1 == R.id.tv4) {
                if (NoBankDlg != null && NoBankDlg.isShowing()) {
                    NoBankDlg.dismiss();
                }
            }
        }
    };


    /**
     * 查看提现须知气泡显示
     */
    private void qaPopWindow(View clickedView) {

        // Builds a new bubble only when none is showing, so repeated taps do not stack popups.
        if (ppwAllBill == null || !ppwAllBill.isShowing()) {
            TextView parent = new TextView(this);
            parent.setTextColor(getResources().getColor(R.color.white));
            parent.setBackgroundResource(ResourceUtils.getIdByName(
                    getApplication(), "drawable", "icon_withdrawals_qa3"));
            parent.setText(ResourceUtils.getIdByName(getApplication(),
                    "string", "withdrawals_qa3"));
            parent.setFocusable(true);
            // Focusable plus outside-touchable lets a tap outside the bubble, or the back key,
            // dismiss it.
            ppwAllBill = new PopupWindow(parent, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ppwAllBill.setFocusable(true);
            ppwAllBill.setTouchable(true);
            ppwAllBill.setOutsideTouchable(true);
            // An empty background drawable is set because PopupWindow handles outside-touch
            // dismissal through its background on older Android versions.
            ppwAllBill.setBackgroundDrawable(new BitmapDrawable());
            ppwAllBill.setContentView(parent);

            int clickedViewWdith = clickedView.getWidth();
            int popWidth = CheckUtils.dip2px(this, 237);
            int jiao = CheckUtils.dip2px(this, 30);
            // Offset example: if dip2px gives popWidth 474 and jiao 60 and the icon is 48 px wide,
            // x = -474 + 60 + 24 = -390. Measured from the icon's left edge, the bubble then spans
            // -390 to 84, so its right edge sits jiao pixels past the icon's centre.
            int x = (-1) * popWidth + jiao + clickedViewWdith / 2;
            int y = -10;

            // The text view has not been laid out when this argument is computed, so
            // parent.getHeight() adds 0 to the 90 dp offset.
            CheckUtils
                    .showAsUp(clickedView, ppwAllBill, CheckUtils
                            .dip2px(this, 90) + parent.getHeight(), x, y);

            // Gives the text view the same popWidth used to compute x, so the offset matches the
            // drawn width; the height stays wrap-content.
            parent.getLayoutParams().width = popWidth;
            parent.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * 显示设置弹框
     */
    private void setPopWindow(View clickedView) {
        // Builds the settings popup only when none is showing. Its ll_set and ll_scan rows route
        // back to onClick, which dismisses ppwSet.
        if (ppwSet == null || !ppwSet.isShowing()) {
            View parent = View.inflate(this, ResourceUtils.getIdByName(
                    getApplication(), "layout", "ppw_show_set"), null);

            parent.findViewById(
                    ResourceUtils.getIdByName(getApplication(), "id", "ll_set"))
                    .setOnClickListener(this);
            LinearLayout ll_scan = (LinearLayout) parent
                    .findViewById(ResourceUtils.getIdByName(getApplication(),
                            "id", "ll_scan"));
            ll_scan.setOnClickListener(this);
            View v_set = parent.findViewById(ResourceUtils.getIdByName(
                    getApplication(), "id", "v_set"));
            WalletUserInfo info = WalletCMemoryData.getUserInfo();
            if (info != null) {
                // The scan row and its divider are made visible only when the cached user has
                // isopenscan "1"; otherwise they keep the layout's default visibility.
                if (info.getIsopenscan().equals("1")) {
                    ll_scan.setVisibility(View.VISIBLE);
                    v_set.setVisibility(View.VISIBLE);
                }
            }

            parent.setFocusable(true);
            // This is configured like the notice bubble, with focus, outside-touch dismissal and
            // an empty background.
            ppwSet = new PopupWindow(parent, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ppwSet.setFocusable(true);
            ppwSet.setTouchable(true);
            ppwSet.setOutsideTouchable(true);
            ppwSet.setBackgroundDrawable(new BitmapDrawable());
            ppwSet.setContentView(parent);

            ppwSet.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            ppwSet.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // The popup opens directly below the view that was tapped.
            ppwSet.showAsDropDown(clickedView);
        }
    }
}
