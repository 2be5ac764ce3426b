/*
 * Shows the shipper's own orders in a paged pull-to-refresh list with four filter tabs, plus a
 * scrolling ad banner and an optional activity image, and routes each list item's buttons to
 * detail, bidding, truck matching, driver location, re-release, payment, sign-off and clone flows.
 * Requests go out through logic objects and their answers come back as onEventMainThread event
 * handlers, most of them filtered by TAG or by the fragment itself as token. The fields status,
 * mPage and QueryTime make up every list request, while isclone and IsAssigned decide what an
 * order-detail answer does. orderDetail is stored by the detail handler and read later by the
 * pay-style and freight-trusteeship handlers, so those need an earlier non-clone detail answer.
 */
package com.weldelio.shipper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.logic.V4_GetRegularActivitiesLogic;
import com.weldelio.common.logic.V4_MarqueeAdvertLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.V3_BillConfirmReceivingEvent;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
import com.weldelio.common.model.event.V4_GetMarqueenAdvEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesByIdEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.V3_MatchTruckExtra;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.net.response.V4_GetRegularActivitiesResponse;
import com.weldelio.common.ui.activity.V3_WebViewActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.ui.widget.AutoScrollTextView;
import com.weldelio.common.ui.widget.LinearLayoutButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_MyOrderListAdapter;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.MyOrderListItem;
import com.weldelio.shipper.model.V3_TrusteeshipFreightFeeItem;
import com.weldelio.shipper.model.event.MyOrderListEvent;
import com.weldelio.shipper.model.event.V3_ReleaseOrderEvent;
import com.weldelio.shipper.model.event.V3_TrusteeshipFreightFeeEvent;
import com.weldelio.shipper.model.event.V4_ModifyPayStyleEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_MoneyExtra;
import com.weldelio.shipper.ui.activity.V3_BiddingOrderListActivity;
import com.weldelio.shipper.ui.activity.V3_DriverLocationDetailActivity;
import com.weldelio.shipper.ui.activity.V3_HistoryOrderActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.activity.V3_MatchTruckActivity;
import com.weldelio.shipper.ui.activity.V3_WaitDriverMapActivity;
import com.weldelio.shipper.ui.activity.V4_OrderEntryActivity;
import com.weldelio.shipper.ui.activity.V4_OrderInfoActivity;
import com.weldelio.shipper.ui.activity.dialog.V3_MoneyDialogActivity;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class V3_MyOrdersFragment extends BaseFragment implements V3_MyOrderListAdapter.OnMyOrderListItemBtnClickListener {

    /**
     * Each tab handler below selects exactly one of these four buttons and clears the other three,
     * and sets status to match.
     */
    @InjectView(R.id.ll_quanbu)
    LinearLayoutButton llQuanBu;
    @InjectView(R.id.ll_daichengjia)
    LinearLayoutButton llDaiChengJia;
    @InjectView(R.id.ll_daizhifu)
    LinearLayoutButton llDaiZhiFu;
    @InjectView(R.id.ll_chengyuzhong)
    LinearLayoutButton llChengYuZhong;
    /**
     * Shown instead of the refresh layout when the adapter is empty; see
     * setIsShowOutsideReleaseGood.
     */
    @InjectView(R.id.rl_noorder)
    RelativeLayout rlNoOrder;
    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    @InjectView(R.id.rl_text_binner)
    RelativeLayout rlTextBinner;  //滚动广告栏布局
    /**
     * Visible only while the adapter holds exactly one item.
     */
    @InjectView(R.id.btn_releasegood_out)
    Button btn_releasegood_out;

    @InjectView(R.id.autoScrollTextView)
    AutoScrollTextView autoScrollTextView;
    @InjectView(R.id.iv_regular_activity)
    ImageView ivRegularActivity;


    /**
     * Built in initData and attached to the list in initViews, so initData must run first.
     */
    private V3_MyOrderListAdapter mAdapter;

    /**
     * The runtime class name; sent with requests and compared with event tags so this fragment
     * only handles answers it asked for.
     */
    private String TAG = getClass().getName();

    private RefreshAndLoadMoreHandler mRlmHandler;
    /**
     * One-based page number: refresh sets it to 1, load more adds one, and a failed request takes
     * it back down but never below 1.
     */
    private int mPage = 1;
    /**
     * Starts empty and is replaced only from a refresh answer, so every load-more page is asked
     * for with the time of the last refresh.
     */
    private String QueryTime = "";  //随页面变化一直在改动的时间,作为查询条件向后台发起请求
    private V3_MyOrderLogic mLogic;
    /**
     * Empty for the all-orders tab, otherwise the code set by the selected tab; sent unchanged as
     * the list filter.
     */
    private String status = "";

    private V3_OrderLogic oLogic;
    /**
     * Captured when a re-release is requested and passed on to the waiting-map screen once the
     * release answer arrives.
     */
    private String departLat;
    private String departLng;

    /**
     * Set only on the payment path of the detail handler; the pay-style and trusteeship handlers
     * read it afterwards.
     */
    private V4_GetOrderInfoDetailResponse.Result orderDetail;//请求运费托管的数据
    private V4_MarqueeAdvertLogic mGetMarqueenAdvLogic;//滚动广告
    private LoginStatusLogic loginStatusLogic;
    private V3_MainActivity fragmentParentActivity;
    private V4_GetRegularActivitiesLogic getRegularActivitiesLogic;
    /**
     * Falls back to a single space when the activity has no title, and is used as the title of the
     * web page opened from the image.
     */
    private String regularActivityTitle = " ";


    /**
     * Links the handler's pull-down and end-of-list callbacks to refreshData and loadMoreData.
     */
    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {

        @Override
        public void onRefresh() {
            refreshData();

        }

        @Override
        public void onLoadMore() {
            loadMoreData();
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.v3_fragment_my_orders;
    }

    /**
     * The flag is set before calling super.onCreate, so it is already in place when the base
     * class's onCreate runs; it lets the onEventMainThread handlers receive events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setAllowEventBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast throws ClassCastException unless the hosting activity is a V3_MainActivity; the
        // parent is later used to start the bidding list for a result.
        fragmentParentActivity = (V3_MainActivity) mActivity;
        oLogic = new V3_OrderLogic(mActivity, this);
        mLogic = new V3_MyOrderLogic(mActivity);
        loginStatusLogic = new LoginStatusLogic(this, getActivity());
        mGetMarqueenAdvLogic = new V4_MarqueeAdvertLogic(mActivity);
        // The marquee ad is requested only here, once per initData; the answer is matched by TAG
        // in the marquee handler.
        mGetMarqueenAdvLogic.getMarqueeAdvert(mGetMarqueenAdvLogic.SHIPPER_MY_ORDER, TAG);
        getRegularActivitiesLogic = new V4_GetRegularActivitiesLogic(mActivity);
        // Passes the fragment as the item-button listener, so the adapter's button taps land in
        // the onThreeBtn and onTwoBtn methods below.
        mAdapter = new V3_MyOrderListAdapter(mActivity, R.layout.v3_orderlistitem2, this);
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The all-orders tab starts selected, matching the initial empty status.
        llQuanBu.setTextViewText("全部");
        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setTextViewText("待成交");
        llDaiZhiFu.setTextViewText("待支付");
        llChengYuZhong.setTextViewText("承运中");
        // The handler needs both the refresh layout and the list; it is built after injection so
        // neither is null.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setAdapter(mAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint, page 1 is requested whenever the fragment resumes or
        // becomes visible to the user.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The activity image is fetched here and again each time the fragment is unhidden.
        getRegularActivities();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getRegularActivities();
        }
    }


    //刷新数据
    public void refreshData() {
        // Keeps the tab's status and the stored QueryTime; after pages 1 to 3 were loaded, a
        // refresh asks for page "1" again.
        mPage = 1;
        mLogic.requestGetMyOrderList(status, "" + mPage, QueryTime);
    }

    //加载更多数据
    public void loadMoreData() {
        // On a failed load more, the response handler puts mPage back, so a retry asks for the
        // same page.
        mPage++;
        // The page is sent as a string, e.g. "2" after the first load-more from page 1.
        mLogic.requestGetMyOrderList(status, "" + mPage, QueryTime);
    }

    private void getRegularActivities() {
        getRegularActivitiesLogic.getRegularActivities("2", false, TAG);
    }


    /**
     * There is no tag check, so any list answer updates this list. Success stops the refresh
     * spinner; empty data on a refresh clears the list and stores the new query time, while empty
     * data on load-more ends loading. Non-empty data replaces the list on refresh or appends on
     * load-more.
     */
    public void onEventMainThread(MyOrderListEvent e) {
        if (e.isSuccess()) {
            /******请求完成都关闭刷新*****/
            mRlmHandler.setRefreshing(false);
            ArrayList<MyOrderListItem> data = e.getData();
            if (ListUtils.isEmpty(data)) {
                if (e.isRefresh()) {
                    QueryTime = e.getQueryTime();
                    data = new ArrayList<MyOrderListItem>();
                    mAdapter.rawUpdate(data);
                    mRlmHandler.onLoadFinish(true);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                if (data.size() > 0) {
                    if (e.isRefresh()) {
                        /******刷新状态的处理*****/
                        mRlmHandler.getLmlv().resetLoadMore();
                        mPage = 1;
                        QueryTime = e.getQueryTime();
                        mAdapter.update(data);
                    } else {
                        /******加载更多状态的处理*****/
                        mAdapter.appendData(data);
                    }
                    mRlmHandler.onLoadFinish(true);
                    mRlmHandler.getLmlv().setShowIsNoData(false);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            }
            /******检查是否有对外发布中的外部订单，该订单在固定位置*****/
            setIsShowOutsideReleaseGood();
        } else {
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            // Undoes the increment from loadMoreData; a failed refresh already has page 1 and
            // stays there.
            if (mPage > 1) {
                mPage--;
            }
            Toaster.showLongToast(e.getMsg());
        }
    }

    //检查是否有对外发布中的外部订单，该订单在固定位置
    private void setIsShowOutsideReleaseGood() {
        //检查是否有对外发布中的外部订单，该订单在固定位置
        if (mAdapter.getCount() == 1) {
            //显示
            btn_releasegood_out.setVisibility(View.VISIBLE);
            // The single-item case keeps the list visible as well as the button.
            rlNoOrder.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        } else if (mAdapter.getCount() == 0) {
            //不显示
            btn_releasegood_out.setVisibility(View.GONE);
            // With no orders the refresh layout is hidden, so pull-to-refresh is unavailable until
            // something else calls refreshData, such as a tab tap or resume.
            rlNoOrder.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            //不显示
            btn_releasegood_out.setVisibility(View.GONE);
            rlNoOrder.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the title even when the image stays hidden; the image is shown only when picture key,
     * picture URL and activity id are all non-blank, and any failure hides it.
     */
    public void onEventMainThread(V4_GetRegularActivitiesEvent e) {
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {
                V4_GetRegularActivitiesResponse.Result data = e.getResult();
                regularActivityTitle = StringUtils.isNotBlank(data.getTitle()) ? data.getTitle() : " ";
                if (StringUtils.isNotBlank(data.getPictureKey()) && StringUtils.isNotBlank(data.getPictureURL()) && StringUtils.isNotBlank(data.getActivityID())) {
                    ivRegularActivity.setVisibility(View.VISIBLE);
                    // The activity id rides on the view tag so the click handler can read it
                    // without another field.
                    ivRegularActivity.setTag(data.getActivityID());
                    UILController.displayImage(data.getPictureURL(), ivRegularActivity, data.getPictureKey(), UILController.getRegularActivitiesUILOption());
                } else {
                    ivRegularActivity.setVisibility(View.GONE);
                }
            } else {
                ivRegularActivity.setVisibility(View.GONE);
            }

        }
    }

    @OnClick(R.id.iv_regular_activity)
    public void onClickIvActivity() {
        // The image is made visible only in the branch that also sets this tag, so a click sends
        // the id of the activity last shown.
        String id = (String) ivRegularActivity.getTag();
        getRegularActivitiesLogic.getRegularActivitiesByid(id, TAG);
    }

    public void onEventMainThread(V4_GetRegularActivitiesByIdEvent e) {
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {
                // Only an "0" flag opens the activity's URL in the web view, titled with the
                // stored title; any other value, or a failed request, hides the image.
                if (e.getIsNull().equals("0")) {
                    startActivityWithData(V3_WebViewActivity.class, new InfoExtra(e.getActivityURL(), regularActivityTitle));
                } else {
                    ivRegularActivity.setVisibility(View.GONE);
                }
            } else {
                ivRegularActivity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same behaviour as onbtn_releasegood: when the login check passes, the order entry screen
     * opens with isAssigned "0".
     */
    @OnClick(R.id.btn_releasegood_out)
    public void btn_releasegood_out() {
        //是否需要登录
        if (loginStatusLogic.doLoginUserStatus()) {
            Intent mIntent = new Intent(getActivity(), V4_OrderEntryActivity.class);
            mIntent.putExtra("isAssigned", "0");
            startActivity(mIntent);
        }
    }

    @OnClick(R.id.btn_releasegood)
    public void onbtn_releasegood() {
        //是否需要登录
        if (loginStatusLogic.doLoginUserStatus()) {
            Intent mIntent = new Intent(getActivity(), V4_OrderEntryActivity.class);
            mIntent.putExtra("isAssigned", "0");
            startActivity(mIntent);
        }
    }

    /**
     * Each tab handler selects its own button, clears the other three, sets status and refreshes,
     * which puts mPage back to 1 but keeps the last QueryTime.
     */
    @OnClick(R.id.ll_quanbu)
    public void onAllClick() {
        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(false);
        llChengYuZhong.setIsDefaultSelect(false);
        status = "";
        refreshData();
    }

    @OnClick(R.id.ll_daichengjia)
    public void onDaiChengJiaoClick() {
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(true);
        llDaiZhiFu.setIsDefaultSelect(false);
        llChengYuZhong.setIsDefaultSelect(false);
        // The codes "1", "2" and "3" are sent to the server as they are.
        status = "1";
        refreshData();
    }

    @OnClick(R.id.ll_daizhifu)
    public void onDaiZhiFuClick() {
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(true);
        llChengYuZhong.setIsDefaultSelect(false);
        status = "2";
        refreshData();
    }

    @OnClick(R.id.ll_chengyuzhong)
    public void onChengYunZhongClick() {
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(false);
        llChengYuZhong.setIsDefaultSelect(true);
        status = "3";
        refreshData();
    }


    /**
     * 设置滚动广告
     */
    public void onEventMainThread(V4_GetMarqueenAdvEvent e) {
        // A successful answer with blank text leaves the banner as it was; only a failure hides
        // it. The text view is given the window manager before scrolling starts.
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {
                if (StringUtils.isNotBlank(e.getText())) {
                    rlTextBinner.setVisibility(View.VISIBLE);
                    autoScrollTextView.setText(e.getText());
                    autoScrollTextView.init(mActivity.getWindowManager());
                    autoScrollTextView.startScroll();
                }
            } else {
                rlTextBinner.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.v4_close_text_binner)
    public void onClickCloseTextBinner() {
        // Hides the banner for this view only; a later successful marquee answer with text would
        // show it again.
        rlTextBinner.setVisibility(View.GONE);
    }

    /**
     * 订单详情的跳转
     */
    @Override
    public void onOrderInfoClick(MyOrderListItem data) {
        // A null item is ignored, as in every item-button handler here.
        if (data != null)
            startActivityWithData(V4_OrderInfoActivity.class, new InfoExtra(data.getOrderId()));
    }

    /**
     * 三个按钮时，点击第一个按钮的跳转
     */
    @Override
    public void onThreeBtn1Click(MyOrderListItem data) {
        if (data != null) {
            // A status that is missing or not a number becomes 0 and matches no branch, so nothing
            // happens.
            int orderState = FormatUtils.strToInt(data.getStatus(), 0); // 订单状态
            int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0); // 是否找车
            String startSiteCityId = data.getDepartCityId();//始发地的城市id
            String endSiteCityId = data.getDestinationCityId();//目的地的城市id
            CityItem item1 = AreaDataDict.getCityItemByCityId(startSiteCityId); // 城市
            CityItem item2 = AreaDataDict.getCityItemByCityId(endSiteCityId); // 城市
            String lng = item1.getLongitude(); // 经度
            String lat = item1.getLatitude();
            String lng_ = item2.getLongitude();
            String lat_ = item2.getLatitude();

            String fullnameS;//始发地的全称
            // With parts "A", "B市" and "C", the middle part is tested as "B"; if it is a special
            // first-level name the full name is "AC", otherwise "AB市C".
            if (AreaDataDict.isSpecialFirstLevel(data.getDepart2().replace("市", ""))) {
                fullnameS = data.getDepart1() + data.getDepart3();
            } else {
                fullnameS = data.getDepart1() + data.getDepart2() + data.getDepart3();
            }

            String fullnameE;//目的地的全称
            if (AreaDataDict.isSpecialFirstLevel(data.getDestination2().replace("市", ""))) {
                fullnameE = data.getDestination1() + data.getDestination3();
            } else {
                fullnameE = data.getDestination1() + data.getDestination2() + data.getDestination3();
            }

            // Maps each district id up to its city id for the truck-matching extra.
            String secondCityid = AreaDataDict.FindSecondCityidByThirdid(startSiteCityId);//根据区县id找到市id
            String secondCityid_ = AreaDataDict.FindSecondCityidByThirdid(endSiteCityId);//根据区县id找到市id
            // Built for every click but used only in the state 2, 3 and 4 branches when the order
            // is assigned.
            V3_MatchTruckExtra mExtra = new V3_MatchTruckExtra(startSiteCityId, secondCityid,
                    endSiteCityId, secondCityid_, fullnameS,
                    fullnameE, lng, lat, lng_, lat_, data.getOrderId(), "0");

            InfoExtra infoExtra = new InfoExtra(data.getOrderId());
            if (orderState == 1) { //竞价中
                Intent intent = new Intent(fragmentParentActivity, V3_BiddingOrderListActivity.class);
                intent.putExtra(InfoExtra.getExtraName(), infoExtra);
                // Started from the parent activity with request code 1, so the result goes to that
                // activity's onActivityResult, not to this fragment.
                fragmentParentActivity.startActivityForResult(intent, 1);
            } else if (orderState == 2
                    || orderState == 4) {
                // States 2 and 4 and state 3 behave alike: an isAssigned of 1 opens truck matching
                // with the built extra, any other value opens the bidding list.
                if (isAssigned == 1) {
                    startActivityWithData(V3_MatchTruckActivity.class, mExtra);
                } else {
                    Intent intent = new Intent(fragmentParentActivity, V3_BiddingOrderListActivity.class);
                    intent.putExtra(InfoExtra.getExtraName(), infoExtra);
                    fragmentParentActivity.startActivityForResult(intent, 1);
                }
            } else if (orderState == 3) {
                if (isAssigned == 1) {
                    startActivityWithData(V3_MatchTruckActivity.class, mExtra);
                } else {
                    Intent intent = new Intent(fragmentParentActivity, V3_BiddingOrderListActivity.class);
                    intent.putExtra(InfoExtra.getExtraName(), infoExtra);
                    fragmentParentActivity.startActivityForResult(intent, 1);
                }
            } else if (orderState > 4) {

                // Any state above 4 shows the call-driver dialog with the driver's name, phone and
                // the order id.
                CommonUtils.showCallPhoneConfirmDialog222(getActivity(), data.getDriverName(), data.getDriverMobile(), data.getOrderId(), TAG, "1");

            }
        }
    }

    /**
     * 点击中间一个按钮，  “司机定位”、“重新发布”、"确认签收"的跳转的跳转
     */
    @Override
    public void onThreeBtn2Click(MyOrderListItem data) {
        if (data != null) {
            // States 2 and 4 open driver location, 3 re-releases, 5 starts the payment path
            // through order detail, 7 asks to confirm receipt; other states do nothing.
            int orderState = FormatUtils.strToInt(data.getStatus(), 0);
            if (orderState == 2
                    || orderState == 4) {
                // Only the driver truck id and plate number are filled; every other text slot is
                // empty and the flag is false.
                V3_DriverLocationDetailExtra mExtra =
                        new V3_DriverLocationDetailExtra("", "", "",
                                "", "", "", "",
                                "", "", "",
                                "", "", "", "",
                                data.getDriverTruckId(), false,
                                "", "", "",
                                "", data.getPlateNo(), "0");
                Logger.i("oye", " V3_DriverLocationDetailExtra  === " + mExtra.toString());
                startActivityWithData(V3_DriverLocationDetailActivity.class, mExtra);
            } else if (orderState == 3) {
                // The departure coordinates are kept for the release handler, which opens the
                // waiting map with them.
                departLat = data.getDepartLat();
                departLng = data.getDepartLng();
                oLogic.requestReleaseOrder(data.getOrderId(), data.getVersion());
            } else if (orderState == 5) {
                // Cleared before the request so the detail handler takes the payment branch rather
                // than the clone branch.
                isclone = false;
                oLogic.requestGetOrderInfoDetail(data.getOrderId(), TAG);
            } else if (orderState == 7) {

                showDialogConfim(data);
            }

        }
    }

    /**
     * Clone and payment both request detail with the same TAG, so the branch is chosen by isclone
     * as last set by a button tap.
     */
    public void onEventMainThread(V4_GetOrderInfoDetailEvent e) {
        if (e.getTokenObj().equals(TAG)) {
            if (e.isSuccess()) {
                V4_GetOrderInfoDetailResponse response = e.getResult();
                if (response != null) {
                    if (isclone) {
                        // The clone path acts only when IsAssigned is non-blank; it overwrites the
                        // load date and its type, and for IsAssigned "1" also sets isAssigned to
                        // "0", then opens order entry with isClone true.
                        if (!StringUtils.isBlank(IsAssigned)) {
                            response.getResult().setLoadDate("随到随走");
                            response.getResult().setLoadDateType("3");
                            if (IsAssigned.equals("1")) {//找车订单
                                response.getResult().setIsAssigned("0");
                                startActivity(new Intent(getActivity(), V4_OrderEntryActivity.class)
                                        .putExtra("V4_GetOrderInfoDetailResponse", response).putExtra("isClone", true));
                                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                            } else {//直接跳转到录入页面
                                Logger.i("TTT", "V4_GetOrderInfoDetailEvent:" + response.getResult().toString());
                                startActivity(new Intent(getActivity(), V4_OrderEntryActivity.class)
                                        .putExtra("V4_GetOrderInfoDetailResponse", response).putExtra("isClone", true));
                                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                            }

                        }
                    } else {
                        if (response.getResult() != null) {
                            orderDetail = e.getResult().getResult();
                            //运费托管
                            int isFreightFeeManaged = Integer.parseInt(orderDetail.getIsFreightFeeManaged());
                            int payStyle = Integer.parseInt(orderDetail.getPayStyle());
                            double agencyFee = Double.parseDouble(StringUtils.isNotBlank(orderDetail.getAgencyFee()) ? orderDetail.getAgencyFee() : "0");

                            Logger.i("oye", "agencyFee === " + agencyFee);
                            //判断运费托管，是否垫资支付，代收服务费金额
                            if (isFreightFeeManaged == 1 && payStyle == 1 && agencyFee >= 100) {//满足条件，弹框
                                Intent intent = new Intent(mActivity, V3_MoneyDialogActivity.class);
                                intent.putExtra("totalMoney", orderDetail.getFreightFee());
                                intent.putExtra("orderId", orderDetail.getOrderId());
                                intent.putExtra("version", orderDetail.getVersion());
                                intent.putExtra("tag", TAG);
                                intent.putExtra("isNeedRequestServer", true);
                                mActivity.startActivity(intent);
                            } else {//不满足弹框条件
                                // The fragment is passed as token, which the trusteeship handler
                                // checks by identity.
                                oLogic.requestTrusteeshipFreightFee(orderDetail.getOrderId(), orderDetail.getVersion(), this);
                            }
                        }

                    }

                }
            } else {
                if (StringUtils.isNotBlank(e.getMsg())) {
                    Toaster.showShortToast(e.getMsg());
                } else {
                    Toaster.showShortToast("获取订单详情失败");
                }
            }

        }
    }

    /**
     * 第二个弹框过来逻辑
     */
    public void onEventMainThread(V4_ModifyPayStyleEvent e) {
        // Uses orderDetail from the last payment-path detail answer. For example, a TF amount of
        // 50 with isTF 1 starts the trusteeship request; zero amounts or flags other than 1 just
        // refresh the list.
        if (e == null) return;
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {
                V3_MoneyExtra mExtra = e.getmExtra();
                //修改成功
                if ((mExtra.getTFMoney() > 0 && mExtra.getIsTF() == 1) || (mExtra.getDFMoney() > 0 && mExtra.getIsDF() == 1)) {
                    oLogic.requestTrusteeshipFreightFee(orderDetail.getOrderId(), orderDetail.getVersion(), this);
                } else {
                    //刷新订单列表页
                    refreshData();
                }

            }
        }
    }

    public void onEventMainThread(V3_TrusteeshipFreightFeeEvent e) {
        if (e == null) return;
        // Identity check against the token passed with the trusteeship request. The item list is
        // turned into JSON as the split info and combined with the stored orderDetail and the
        // server date into a wallet order.
        if (e.getTokenObj() == this) {
            if (e.isSuccess()) {
                if (e.getResult().getResult() != null) {
                    String createTime = e.getResult().getDate();
                    String billNo = e.getResult().getResult().getTotalBillNo();
                    String freightFee = e.getResult().getResult().getFreightFee();
                    ArrayList<V3_TrusteeshipFreightFeeItem> al = e.getResult().getResult().getTrusteeshipFreightFeeItems();
                    String splitinfo = new Gson().toJson(al);
                    OrderInfo walletOrderInfo =
                            oLogic.createTransportFeeOrderInfo(billNo,
                                    freightFee, splitinfo, orderDetail, createTime);
                    new BridgingCenter().OrderJumpWallet(getActivity(), walletOrderInfo, false);
                }
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    //判断是显示确认收货对话框
    private void showDialogConfim(MyOrderListItem data) {
        String strMsg = "确认签收后，运费将直接打到司机账号中，请确保货物已安全送达";
        // A missing or non-numeric flag also becomes 0 and gets the shorter message.
        int isDeliveryFeeManaged = FormatUtils.strToInt(data.getIsDeliveryFeeManaged(), 0);
        if (isDeliveryFeeManaged == 0) {
            strMsg = "请确保货物已安全送达后，再确认签收。";
        }
        AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setTitle("");
        dialog.setContent(strMsg);
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                // Both buttons call toggleShow to close the dialog that the last line of this
                // method opened.
                dialog.toggleShow();
                // Sends the sign-off with the item's order id and version; the answer returns as
                // V3_BillConfirmReceivingEvent tagged with TAG.
                new V3_OrderinfoLogic(getActivity()).sendBillConfirmReceiving(data.getOrderId(), data.getVersion(), TAG);//确认签收
            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }
        });
        // The confirm text takes the shipper colour only when the current user is not a driver.
        if (!CMemoryData.isDriver()) {
            dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }
        dialog.toggleShow();
    }

    /**
     * 确认签收订单
     */
    public void onEventMainThread(V3_BillConfirmReceivingEvent e) {
        // On success the history screen opens and page 1 is reloaded 1000 ms later through the
        // list's handler; on failure the server message or a fixed text is shown, and error code
        // E_ORDER_13 also triggers a refresh.
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {// 更新成功
                quickStartActivity(V3_HistoryOrderActivity.class);
                lvResult.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 1000);

            } else {
                if (e.getMsg() != null && !e.getMsg().equals("")) {
                    Toaster.showShortToast(e.getMsg());
                } else {
                    Toaster.showShortToast("确认签收失败");// FAILURE
                }
                if (e.getErrCode() != null) {
                    if (e.getErrCode().equals(
                            CConstants.ErrorCode.E_ORDER_13)) {
                        refreshData();
                    }
                }
            }
        }
    }


    /**
     * 点击第三个按钮，复制订单
     */
    @Override
    public void onThreeBtn3Click(MyOrderListItem data) {
        if (data != null) {
            cloneOrderInfo(data);
        }
    }

    private boolean isclone;
    private String IsAssigned;

    private void cloneOrderInfo(MyOrderListItem data) {
        // Stored before the request so the detail handler knows how to prepare the copied order.
        IsAssigned = data.getIsAssigned();
        // Uses a fresh logic object, but the answer is still matched by TAG in the shared detail
        // handler.
        new V3_OrderLogic(getActivity(), this).requestGetOrderInfoDetail(data.getOrderId(), TAG);
        isclone = true;
    }

    /**
     * 点击第一个按钮时的跳转
     * <p/>
     */
    @Override
    public void onTwoBtn1Click(MyOrderListItem data) {
        if (data != null) {
            // State 1 opens the bidding list directly from the fragment, not for a result; state 6
            // shows the call-driver dialog; other states do nothing.
            int orderState = FormatUtils.strToInt(data.getStatus(), 0);
            InfoExtra infoExtra = new InfoExtra(data.getOrderId());

            if (orderState == 1) { // 竞价中
                // 跳转到竞价订单列表
                startActivityWithData(V3_BiddingOrderListActivity.class, infoExtra);
            } else if (orderState == 6) {
                CommonUtils.showCallPhoneConfirmDialog222(getActivity(), data.getDriverName(), data.getDriverMobile(), data.getOrderId(), TAG, "1");

            }
        }
    }

    /**
     * 点击第二个按钮时的跳转
     * <p/>
     */
    @Override
    public void onTwoBtn2Click(MyOrderListItem data) {
        if (data != null) {
            // The second of two buttons copies the order, like the third of three.
            cloneOrderInfo(data);
        }
    }


    /**
     * 重新发布订单
     */
    public void onEventMainThread(V3_ReleaseOrderEvent e) {
        // No tag check. Both success branches show the same text, and the waiting map opens with
        // the order id and version from the event and the coordinates stored at request time.
        if (e.isSuccess()) {// 更新成功
            if (StringUtils.isNotBlank(e.getMsg())) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");// SUCCESS
            }
            // 跳转到找货中页面
            Intent intent = new Intent();
            intent.setClass(mActivity, V3_WaitDriverMapActivity.class);
            intent.putExtra("orderId", e.getOrderId());
            intent.putExtra("version", e
                    .getVersion());
            intent.putExtra("departLat", departLat);
            intent.putExtra("departLng", departLng);
            intent.putExtra("isOutofCity", false);
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        } else {// 更新失败关闭加载动画
            // On failure the progress is closed through mLogic before the message or a fixed text
            // is shown.
            mLogic.dismissOriginalProgress();
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("发布货源失败");// FAILURE
            }
        }

    }

    /**
     * This also has no tag check. Any successful clone event reloads page 1 one second later.
     */
    public void onEventMainThread(V3_CloneOrderinfoSucEvent e) {
        if (e.isSuccess()) {
            lvResult.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            }, 1000);
        }
    }

    @Override
    public void onReloadClicked() { // 点击重试按钮刷新列表
        // The list is reloaded from page 1 before the base class handles the reload.
        refreshData();
        super.onReloadClicked();
    }
}
