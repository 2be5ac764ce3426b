/*
 * Shows the wallet's paged bill list under three dropdown filters: payment status, time span and
 * kind of transaction. Each filter button opens a PopupWindow of options, and choosing one stores
 * that option's code in left_type, center_type or right_type, then asks OrderInfoLogic for page 1
 * again. Pull-to-refresh and load-more from RefreshAndLoadMoreHandler call refreshData and
 * loadMoreData, which keep mPage in step with each request. onEventMainThread merges each
 * GetAllBillListEvent into listBill, clearing it on page 1 and stepping mPage back on failure,
 * while tapping a bill opens OrderDetailActivity with that bill's fields.
 */
package com.weldelio.wallet.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.AllBillListAdapter;
import com.weldelio.wallet.adapter.AllBillTypeListAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.controller.RefreshAndLoadMoreHandler;
import com.weldelio.wallet.logic.OrderInfoLogic;
import com.weldelio.wallet.logic.RefreshLayoutLogic;
import com.weldelio.wallet.model.AllBillInfo;
import com.weldelio.wallet.model.AllbillListInfo;
import com.weldelio.wallet.model.event.GetAllBillListEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.LoadMoreListView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @function 账单列表
 */
public class AllBillListActivity extends CommonTitleBarActivity {
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("账单");
    }

    @Override
    public int getLayoutResId() {
        // The layout, like every view and icon below, is looked up by resource name through
        // ResourceUtils rather than through R constants.
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_mybill_list");
    }

    /* --------- View控件 --------- */
    // 左侧ImageView
    private ImageView iv_left_inside;
    // 左侧TextView
    private TextView tv_left_inside;
    // 左侧layout
    private LinearLayout ll_left_inside;
    /* ----- */
    // 中间ImageView
    private ImageView iv_center_inside;
    // 中间TextView
    private TextView tv_center_inside;
    // 中间layout
    private LinearLayout ll_center_inside;
    /* ----- */
    // 右侧ImageView
    private ImageView iv_right_inside;
    // 右侧TextView
    private TextView tv_right_inside;
    // 右侧layout
    private LinearLayout ll_right_inside;
    // ListView
    private SwipeRefreshLayout srlContent;
    private LoadMoreListView listview;
    // 账单列表适配器
    private AllBillListAdapter adapter;
    // No bill alert layout
    private LinearLayout ll_no_bill;

    /* ----- */
    // 左侧知道要显示什么信息
    private String[] lift_data = {"全部", "待支付", "已支付"};
    /**
     * Filter codes pair with lift_data by position, so the label at index i sends the code at
     * index i; "-10" sits beside the "全部" (all) label here and in the other two index arrays.
     */
    private String[] lift_index = {"-10", "1", "2"};
    /**
     * Filled in initData and read by setListInfo with the same index as lift_data, so it must hold
     * at least as many entries.
     */
    private int lift_img[];
    /**
     * Built once by setListInfo and handed to the left popup as its option rows.
     */
    private ArrayList<AllbillListInfo> lift_list = new ArrayList<>();
    //    中间知道要显示什么信息
    private String[] center_data = {"全部", "近一个月", "近三个月", "近半年", "近一年"};
    private String[] center_index = {"-10", "1", "2", "3", "4"};
    private int center_img[];
    private ArrayList<AllbillListInfo> center_list = new ArrayList<>();
    // 右侧知道要显示什么信息
    private String[] right_data = {"全部", "付款", "转账", "提现", "充值"};
    /**
     * These codes are not in label order: "付款" sends "2" and "充值" sends "1", so a change to one
     * array must be matched in right_data.
     */
    private String[] right_index = {"-10", "2", "4", "3", "1"};
    private int right_img[];
    /**
     * Option rows for the right popup; picking row 2 ("转账") sets right_type to "4".
     */
    private ArrayList<AllbillListInfo> right_list = new ArrayList<>();
    // 刷新转菊花控制
    private RefreshLayoutLogic refl;
    // 所有账单Logic
    private OrderInfoLogic mLogic;
    // RLM handler
    private RefreshAndLoadMoreHandler mRlmHandler;
    // Pop window
    private PopupWindow ppwAllBill;

    /* --------- 参数数值 --------- */
    private String left_type = "-10";
    /**
     * Current filter codes, passed with every request; all three start at "-10", the value paired
     * with "全部", so the first load is unfiltered.
     */
    private String center_type = "-10";
    private String right_type = "-10";
    /* ----- */
    // 数据集合
    private List<AllBillInfo> listBill = new ArrayList<>();
    // 当前页数
    private int mPage = 1;
    /**
     * Static, so it is shared by every instance of this screen; onResume reads and clears it, and
     * nothing in this class sets it to true.
     */
    public static boolean isfinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initRequests() {
        // The first request asks for page 1 with the three current codes; mPage already starts at
        // 1, so a later load-more asks for page 2.
        super.initRequests();
        // 获取账单数据
        mLogic.PostGetNoPayBillList(1, true, left_type, center_type, right_type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is set, the list is fetched again from page 1 with the filters as they are
        // now, and the flag is cleared so the next resume does not repeat the fetch.
        if (isfinish) {
            // 获取账单数据
            mLogic.PostGetNoPayBillList(1, true, left_type, center_type, right_type);
            isfinish = false;
        }
    }

    @Override
    protected void initData() {
        // Each icon array has one entry per label in the matching data array, because setListInfo
        // indexes data, img and index with the same position.
        super.initData();
        /* ----- */
        // 初始化图标
        lift_img = new int[]{ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_all"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_waitpay"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_pay")};
        // 初始化图标
        center_img = new int[]{ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_all"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_one_month"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_three_month"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_half_year"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_year")};
        // 初始化图标
        right_img = new int[]{ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_all"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_payment"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_transfers"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_withdrawals"),
                ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_bill_recharge")};
        /* ----- */
        // Alert no bill layout
        ll_no_bill = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_no_bill"));
        /* ----- */
        iv_left_inside = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_left_inside"));
        tv_left_inside = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_left_inside"));
        ll_left_inside = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_left_inside"));
        // All three filter buttons share one listener, which tells them apart by view id.
        ll_left_inside.setOnClickListener(onClick);

        iv_center_inside = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_center_inside"));
        tv_center_inside = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_center_inside"));
        ll_center_inside = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_center_inside"));
        ll_center_inside.setOnClickListener(onClick);

        iv_right_inside = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_right_inside"));
        tv_right_inside = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_right_inside"));
        ll_right_inside = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_right_inside"));
        ll_right_inside.setOnClickListener(onClick);

        srlContent = (SwipeRefreshLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "srl_content"));
        listview = (LoadMoreListView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_billlist"));
        // Row taps are mapped by position into listBill in myOnItemClickListener.
        listview.setOnItemClickListener(myOnItemClickListener);

        // The handler gets both the swipe layout and the list, and reports pull-down and
        // scroll-to-end through the listener set on the next line.
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, listview, this);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        // The adapter starts empty; it receives listBill through update only after a
        // GetAllBillListEvent arrives.
        adapter = new AllBillListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_list_bill"));
        listview.setAdapter(adapter);
        // setListInfo appends to the given list, so calling it a second time would show every
        // option twice in the popup.
        setListInfo(lift_data, lift_index, lift_img, lift_list);
        setListInfo(center_data, center_index, center_img, center_list);
        setListInfo(right_data, right_index, right_img, right_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        refl = new RefreshLayoutLogic(this);
        // mLogic is created here and is used by initRequests, onResume, refreshData and
        // loadMoreData, so it must exist before any of them run.
        mLogic = new OrderInfoLogic(this);
    }

    private void setListInfo(String data[], String index[],
                             int img[], ArrayList<AllbillListInfo> sListInfo) {

        // The loop is bounded by data.length, so img and index must be at least that long; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i++) {
            AllbillListInfo allbillInfo = new AllbillListInfo();
            allbillInfo.setName(data[i]);
            allbillInfo.setImage(img[i]);
            allbillInfo.setType(index[i]);
            sListInfo.add(allbillInfo);
        }
    }

    /* ----------------------------  Click事件   ---------------------------- */

    private View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Ids are resolved by name on every click and compared with the clicked view's id; a
            // view with none of the three ids is ignored.
            if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id", "ll_left_inside")) {
                // 点击左侧按钮
                if (ppwAllBill != null && ppwAllBill.isShowing()) {
                    // The popup's dismiss listener resets all three buttons to the plain style, so
                    // the highlight on the next line comes after the dismiss to keep it from being
                    // undone.
                    ppwAllBill.dismiss();
                }
                isClickBtnStyle(true, tv_left_inside, iv_left_inside);
                // Dismissing first also matters to setPopWindow, which builds a new window only
                // when none is showing.
                showLiftAllBillPopWindow(v, lift_list);


            } else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id", "ll_center_inside")) {
                // 点击中间按钮
                if (ppwAllBill != null && ppwAllBill.isShowing()) {
                    ppwAllBill.dismiss();
                }
                isClickBtnStyle(true, tv_center_inside, iv_center_inside);
                showCenterAllBillPopWindow(v, center_list);


            } else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id", "ll_right_inside")) {
                // 点击右侧按钮
                if (ppwAllBill != null && ppwAllBill.isShowing()) {
                    ppwAllBill.dismiss();
                }
                isClickBtnStyle(true, tv_right_inside, iv_right_inside);
                showRightAllBillPopWindow(v, right_list);
            }
        }
    };

    /* ----------------------------  可点击“Item”点击事件   ---------------------------- */
    private AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // The tap position is used directly as an index into listBill, the list last given to
            // adapter.update.
            if (listBill != null) {
                AllBillInfo ainfo = listBill.get(position);
                WalletInfoExtra infoExtra;
                if (ainfo != null) {
                    // The detail screen gets six fields copied from the tapped bill: order id,
                    // order type, sign, message, amount and time.
                    infoExtra = new WalletInfoExtra(ainfo.getOrderid(), ainfo.getOrdertype(),
                            ainfo.getPlusAndreduce(), ainfo.getBillmsg(), ainfo.getAmt(), ainfo.getTime());

                    startActivityWithData(OrderDetailActivity.class, infoExtra);
                }
            }
        }
    };

    /* --------------------------     PopWindow点击事件        -------------------------- */
    private void isClickBtnStyle(boolean isclick, TextView tv, ImageView iv) {
        // A highlighted button takes its color and arrow from the user's role, blue with the
        // driver arrow when WalletCMemoryData.isDriver() is true, otherwise green with the shipper
        // arrow; the plain style uses text_color0 and the up arrow.
        if (isclick) {
            if (WalletCMemoryData.isDriver()) {
                tv.setTextColor(getResources().getColor(R.color.color_blue_6E90FF));
                iv.setBackgroundResource(R.drawable.wallet_down_driver);
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_green_16CA4E));
                iv.setBackgroundResource(R.drawable.wallet_down_shipper);
            }
        } else {
            tv.setTextColor(getResources().getColor(R.color.text_color0));
            iv.setBackgroundResource(R.drawable.wallet_up);
        }

    }

    /**
     * Resets all three filter buttons at once; it runs after each option pick and from the popup's
     * dismiss listener.
     */
    private void isClickBtn() {
        isClickBtnStyle(false, tv_left_inside, iv_left_inside);
        isClickBtnStyle(false, tv_center_inside, iv_center_inside);
        isClickBtnStyle(false, tv_right_inside, iv_right_inside);
    }

    // 显示所有账单（左侧）PopupWindow
    public void showLiftAllBillPopWindow(View view, final ArrayList<AllbillListInfo> list) {
        // The label now on the button is passed to the popup adapter with the option list, so the
        // popup is built knowing the current choice.
        String name = tv_left_inside.getText().toString();

        View parent = View.inflate(this, ResourceUtils.getIdByName(getApplication(), "layout", "ppw_show_wallet_allbill"), null);
        ListView lv_wallet_allbill = (ListView) parent.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_wallet_allbill"));
        // 设置适配器
        final AllBillTypeListAdapter typeAdapter = new AllBillTypeListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_ppwbtn"), list, name, "Bill");
        lv_wallet_allbill.setAdapter(typeAdapter);
        // rawUpdate is given the same list the adapter was built with; each show makes a new
        // adapter over it.
        typeAdapter.rawUpdate(list);
        parent.setFocusable(true);

        lv_wallet_allbill.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // chanageItem receives the picked row's position before the label and filter code
                // are updated from that row.
                typeAdapter.chanageItem(position);
                AllbillListInfo info = list.get(position);
                tv_left_inside.setText(info.getName());

                // Storing the code before refreshData matters, because refreshData sends the
                // fields as they stand; picking "待支付" at position 1 sends left_type "1".
                left_type = info.getType();
                isClickBtn();
                // refreshData sets mPage back to 1 and requests with the refresh flag true, so the
                // event handler clears listBill before adding the new results.
                refreshData();
                if (ppwAllBill != null && ppwAllBill.isShowing()) {
                    ppwAllBill.dismiss();
                }
                Logger.i("TTT", "left_type+name:" + left_type + "==" + info.getName());
            }
        });

        /* ------ 设置PopWindow ------ */
        setPopWindow(view, parent);
    }

    // 显示所有账单（中间）PopupWindow
    public void showCenterAllBillPopWindow(View view, final ArrayList<AllbillListInfo> list) {
        String name = tv_center_inside.getText().toString();
        View parent = View.inflate(this, ResourceUtils.getIdByName(getApplication(), "layout", "ppw_show_wallet_allbill"), null);
        ListView lv_wallet_allbill = (ListView) parent.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_wallet_allbill"));
        // 设置适配器
        final AllBillTypeListAdapter typeAdapter = new AllBillTypeListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_ppwbtn"), list, name, "Bill");
        lv_wallet_allbill.setAdapter(typeAdapter);
        typeAdapter.rawUpdate(list);
        parent.setFocusable(true);

        lv_wallet_allbill.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                typeAdapter.chanageItem(position);
                AllbillListInfo info = list.get(position);
                tv_center_inside.setText(info.getName());

                // Example: picking "近三个月" at position 2 sets center_type to "2" from center_index.
                center_type = info.getType();
                isClickBtn();
                refreshData();
                if (ppwAllBill != null && ppwAllBill.isShowing()) {
                    ppwAllBill.dismiss();
                }
                Logger.i("TTT", "center_type+name:" + center_type + "==" + info.getName());
            }
        });

        /* ------ 设置PopWindow ------ */
        setPopWindow(view, parent);
    }

    // 显示所有账单（右侧）PopupWindow
    public void showRightAllBillPopWindow(View view, final ArrayList<AllbillListInfo> list) {
        String name = tv_right_inside.getText().toString();
        View parent = View.inflate(this, ResourceUtils.getIdByName(getApplication(), "layout", "ppw_show_wallet_allbill"), null);
        ListView lv_wallet_allbill = (ListView) parent.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_wallet_allbill"));
        // 设置适配器
        final AllBillTypeListAdapter typeAdapter = new AllBillTypeListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_ppwbtn"), list, name, "Bill");
        lv_wallet_allbill.setAdapter(typeAdapter);
        typeAdapter.rawUpdate(list);
        parent.setFocusable(true);

        lv_wallet_allbill.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                typeAdapter.chanageItem(position);
                AllbillListInfo info = list.get(position);
                tv_right_inside.setText(info.getName());

                // The other two filter codes are kept, so the new request combines this choice
                // with the current left and center choices.
                right_type = info.getType();
                isClickBtn();
                refreshData();
                if (ppwAllBill != null && ppwAllBill.isShowing()) {
                    ppwAllBill.dismiss();
                }
                Logger.i("TTT", "right_type+name:" + right_type + "==" + info.getName());
            }
        });
        /* ------ 设置PopWindow ------ */
        setPopWindow(view, parent);
    }

    // 设置PopWindow
    private void setPopWindow(View view, View parent) {
        /* ------ 设置PopWindow ------ */
        if (ppwAllBill == null || !ppwAllBill.isShowing()) {
            // Height is the measured height of the button's grandparent minus the button's own
            // height; with a 1200 px grandparent and a 100 px button, the popup is 1100 px tall
            // and fills the space below the button.
            int higth = ((View) view.getParent().getParent()).getMeasuredHeight() - view.getMeasuredHeight();
            // The window is created with the newly inflated option view, so each popup shows the
            // list built by the method that called this one.
            ppwAllBill = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, higth);
            ppwAllBill.setFocusable(true);

            ppwAllBill.setTouchable(true);
            ppwAllBill.setOutsideTouchable(true);
            // 设置允许在外点击消失
            ppwAllBill.setBackgroundDrawable(new BitmapDrawable());
            // setContentView is given the same parent view that the constructor already received.
            ppwAllBill.setContentView(parent);
            // 关闭的监听器
            ppwAllBill.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Whether it is closed by a pick, an outside touch or another button's click,
                    // a dismissed popup leaves all three buttons in the plain style.
                    isClickBtn();
                }
            });
            // The popup hangs below the clicked filter button, which is also the view whose height
            // was taken from the space above.
            ppwAllBill.showAsDropDown(view);
        }
    }

    // 开始刷新页面
    public void refreshData() {
        // 设置页数
        mPage = 1;
        // 获取账单数据
        mLogic.PostGetNoPayBillList(mPage, true, left_type, center_type, right_type);
    }

    // 开始加载页面
    public void loadMoreData() {
        // 设置页数
        mPage = mPage + 1;
        // mPage is raised before the request is sent; if the reply fails or has no data,
        // onEventMainThread lowers it again, so the next load-more asks for the same page.
        Logger.i("MyLog", mPage + "");
        // 获取账单数据
        mLogic.PostGetNoPayBillList(mPage, false, left_type, center_type, right_type);
    }

    // 刷新页面监听器
    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener =
            new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
                // Pull-down goes to refreshData, which restarts from page 1 with the current
                // filters.
                @Override
                public void onRefresh() {
                    // refresh
                    refreshData();
                }

                // Scroll-to-end goes to loadMoreData, which asks for the page after mPage.
                @Override
                public void onLoadMore() {
                    // load more
                    loadMoreData();
                }
            };

    /* ----------------------------  主线程处理Event   ---------------------------- */
    public void onEventMainThread(GetAllBillListEvent e) {
        if (e != null) {
            // The refresh spinner is stopped for every event, before success is checked.
            mRlmHandler.setRefreshing(false);
            // A failed event or one with null data rolls a later page back by one; with mPage at
            // 3, a failure leaves 2, so the next load-more asks for 3 again, while page 1 is never
            // lowered.
            if (!e.isSuccess() || e.getData() == null) {
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
                refl.dismissProgress(srlContent);
            }
            if (e.isSuccess()) {
                if (e.getData() != null) {
                    // JSONException from reading billlist is caught below and only printed, so
                    // listBill and the adapter keep whatever state they reached before the throw.
                    try {
                        // 第一页时清空旧数据
                        if (mPage == 1) {
                            // mPage is 1 only after refreshData, initRequests or a rollback from
                            // page 2, so a new first page replaces the list rather than adding to
                            // it.
                            listBill.clear();
                        }
                        List<AllBillInfo> AllBillInfo = new ArrayList<>();
                        // 获取订单条数
                        int allrows = FormatUtils.strToInt(Utils.getJosnObjectValue(e.getData(), "allrows"), 0);
                        // allrows comes from the data object with 0 as the fallback, so a missing
                        // or non-numeric count takes the no-more-data branch.
                        if (allrows > 0) {
                            // 解析账单信息
                            JSONArray billJsonArray = e.getData().getJSONArray("billlist");

                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic
                            // ArrayList<AllBillInfo> type that Gson needs to build AllBillInfo
                            // items rather than plain maps.
                            Type type = new TypeToken<ArrayList<AllBillInfo>>() {
                            }.getType();

                            // The whole "billlist" array is mapped onto AllBillInfo through Gson.
                            // If the array is present but empty, nothing is added, and the
                            // empty-bill hint is shown only when no earlier pages are in the
                            // list.
                            AllBillInfo = gson.fromJson(billJsonArray.toString(), type);
                            // 把账单添加到末尾处
                            listBill.addAll(AllBillInfo);
                            // The hint depends on the whole list, not on this page, so a later
                            // page that comes back empty does not hide bills already shown.
                            if (listBill.size() > 0) {
                                ll_no_bill.setVisibility(View.GONE);
                            } else {
                                ll_no_bill.setVisibility(View.VISIBLE);
                            }

                            // 设置数据
                            adapter.update(listBill);
                            // Load-more stays enabled only while a page returns bills.
                            mRlmHandler.onLoadFinish(AllBillInfo != null && AllBillInfo.size() > 0);
                        } else {
                            // A toast is shown for every reply with a count of zero, including the
                            // first page.
                            Toaster.showLongToast("没有更多数据！");

                            // Page 1 already cleared listBill, so the list can still hold bills
                            // here only when a later page reports zero rows; mPage is not lowered
                            // in that case.
                            if (listBill == null || listBill.size() <= 0) {
                                adapter.update(listBill);
                                ll_no_bill.setVisibility(View.VISIBLE);
                                // Load-more is turned off while the list is empty.
                                mRlmHandler.onLoadFinish(false);
                            } else {
                                ll_no_bill.setVisibility(View.GONE);
                                // Load-more stays on when earlier bills remain, so the user can
                                // scroll to the end again and ask for the next page.
                                mRlmHandler.onLoadFinish(true);
                            }
                        }
                        // 关闭转菊花接口
                        refl.dismissProgress(srlContent);

                    } catch (JSONException e1) {
                        // The error is only printed; no toast is shown and the progress dismiss
                        // above is skipped.
                        e1.printStackTrace();
                    }
                }
            }
        }
    }
}
