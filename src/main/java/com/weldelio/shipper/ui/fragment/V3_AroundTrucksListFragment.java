/*
 * Shows a paged, pull-to-refresh list of nearby trucks, filtered by location, truck type and
 * length, and destination city. On first load it paints the JSON list cached in persistent
 * storage, then asks the truck logic for page 1. Results come back as bus events, which replace or
 * append both `ListTT` and the adapter, so list positions always index the same items. Filter
 * values are read from and written back to the shared in-memory store, and `onHiddenChanged`
 * reloads them and refreshes. An optional promotion image, loaded through the regular-activities
 * logic, opens a web page, and list items lead to truck detail or order entry.
 */
package com.weldelio.shipper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.logic.V4_GetRegularActivitiesLogic;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesByIdEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesEvent;
import com.weldelio.common.model.event.V4_SelectTruckTypeAndLengthEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V4_GetRegularActivitiesResponse;
import com.weldelio.common.ui.activity.V3_WebViewActivity;
import com.weldelio.common.ui.dialog.V4_TruckTypeSelectPopWindowManeger;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_AroundTruckListAdapter;
import com.weldelio.shipper.logic.AroundTrucksLogic;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;
import com.weldelio.shipper.model.event.V3_TruckSourceListEvent;
import com.weldelio.shipper.model.event.V3_updateFamiliarTruckEvent;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.net.response.V3_TruckSourceListResponse;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.activity.V3_ShipperTruckDetailActivity;
import com.weldelio.shipper.ui.activity.V4_OrderEntryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主端附近车源列表页面
 */
public class V3_AroundTrucksListFragment extends BaseFragment implements V3_AroundTruckListAdapter.onItemBtnClickListener {

    @InjectView(R.id.srl_content) SwipeRefreshLayout srlContent;
    @InjectView(R.id.lv_content) LoadMoreListView lvContent;
    @InjectView(R.id.ll_truck_type) LinearLayout llTruckType;
    @InjectView(R.id.ll_destination) LinearLayout llDestination;
    @InjectView(R.id.iv_truck_type_arrows_down) ImageView ivTruckTypeArrowsDown;
    @InjectView(R.id.iv_destination_arrows_down) ImageView ivDestinationArrowsDown;
    @InjectView(R.id.ll_options) LinearLayout llOptions;
    @InjectView(R.id.iv_regular_activity) ImageView ivRegularActivity;

    /**
     * Used as the tag for regular-activity requests and as the token on the shared truck-type
     * popup manager. Each event handler compares against it to ignore events meant for other
     * pages.
     */
    private String TAG = "V3_AroundTrucksListFragment";
    private V4_GetRegularActivitiesLogic getRegularActivitiesLogic;
    private V3_MainActivity fragmentParentActivity;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private V3_AroundTruckListAdapter mAdapter;

    private AroundTrucksLogic mAroundTruckLogic;
    private PopupWindow pop_truckType;
    private String longitude;
    private String latitude;
    private String baiduMapLevel;
    /**
     * Pages are numbered from 1, and `mPage` never drops below this value.
     */
    private final int  START_PAGE_INDEX = 1;
    private  String truckTypeId="";

    private  String truckLengthId="";
    private  String destinationCityId="";
    /**
     * Sent with every page request. It is replaced only when a refresh returns data; an empty
     * refresh or a load-more keeps the old value.
     */
    private String mQueryTime="";
    /**
     * Current page. `doLoadMore` raises it before requesting, and a failed load-more lowers it
     * again.
     */
    private int mPage=1;
    /**
     * The fragment's own copy of what the adapter shows. Item clicks and familiar-truck toggles
     * look items up here by position, so it must change together with every adapter update.
     */
    private List<V3_TruckSourceListInfo> ListTT =new ArrayList<>();
    //判断是否是第一次进
    private boolean isFirst=true;
    private PopupWindow popSelectTruckTypeAndLength;
    private V4_TruckTypeSelectPopWindowManeger popWindowManeger;
    /**
     * Title passed to the web page for the promotion. A blank server title becomes a single space.
     */
    private String regularActivityTitle=" " ;

    public V3_AroundTrucksListFragment() {super();}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 使用事件总线
        setAllowEventBus(true);
        // The event-bus flag is set before `super.onCreate`, so it is already in place when the
        // base class's `onCreate` runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {return R.layout.v3_fragment_around_cars_list;}

    @Override
    protected void initData() {
        super.initData();
        // The host activity must be `V3_MainActivity`; any other host makes this cast throw.
        fragmentParentActivity = (V3_MainActivity)mActivity;
        mAroundTruckLogic = new AroundTrucksLogic(fragmentParentActivity,true, fragmentParentActivity,this);
        getRegularActivitiesLogic = new V4_GetRegularActivitiesLogic(mActivity);
        //获取默认经纬度
        if (CMemoryData.getLatlng()==null){
            this.longitude = "" + CMemoryData.getLocDetail().getLng();
            this.latitude = "" + CMemoryData.getLocDetail().getLat();
        }else {
            this.longitude = ""+CMemoryData.getLatlng().longitude;
            this.latitude =  ""+CMemoryData.getLatlng().latitude;
        }
        this.baiduMapLevel=CMemoryData.getBaiduMapLevel();
        this.truckTypeId=CMemoryData.getTruckType();
        this.truckLengthId=CMemoryData.getTruckLength();
        this.destinationCityId=CMemoryData.getDestinationCityId();
        // The popup manager and popup window are shared through the memory store rather than
        // created here, so they must already be set there, or `setTokenObj` below throws.
        this.popWindowManeger=CMemoryData.getPopSelectTruckManager();
        this.popSelectTruckTypeAndLength=CMemoryData.getPopSelectTruckTypeAndLength();
        // Tagging the manager with `TAG` makes its selection events carry this page's token, which
        // `onEventMainThread(V4_SelectTruckTypeAndLengthEvent)` checks.
        popWindowManeger.setTokenObj(TAG);
        Logger.i("oye","附近车源列表页面数据初始化(从内存中获取数据)："+
                "  longitude == "+longitude+
                "  latitude  ==  "+latitude+
                "  scope  ==    "+
                "  truckTypeId  ==  "+truckTypeId+
                "  destinationCityId  ==  "+destinationCityId);
    }

    protected void initViews(View view) {
        super.initViews(view);
        // The fragment is passed as the adapter's button listener, which is how `onToOrderClick`
        // gets called.
        mAdapter = new V3_AroundTruckListAdapter(mActivity, R.layout.v4_listitem_trucks_list,mActivity,this);
        lvContent.setAdapter(mAdapter);
        lvContent.setOnItemClickListener(myOnItemClickListener);
        // 列表上下拉的复用工具
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
    }
    protected void initRequests() {
        super.initRequests();
        // A cached list, if present and parseable, is shown at once while the live request runs. A
        // blank string or a parse failure skips this step.
        String result= CPersisData.getAroundtruckList();
        if(StringUtils.isNotBlank(result)){
            V3_TruckSourceListResponse response=parseResponse(result);
            if(response!=null){
                ListTT.clear();
                ListTT.addAll(response.getTruckList());
                mRlmHandler.setRefreshing(false);
                mRlmHandler.getLmlv().resetLoadMore();
                mAdapter.rawUpdate(response.getTruckList());
                // Passing `true` tells the handler more pages may follow, matching a normal
                // successful first page.
                mRlmHandler.onLoadFinish(true);
            }
        }
        getRegularActivities();
        // This first refresh is why `onResume` skips its refresh on the first call.
        refreshData();
    }

    /**
     * Returns null instead of throwing when Gson cannot parse the string; callers must check for
     * null.
     */
    private V3_TruckSourceListResponse parseResponse(String result){
        V3_TruckSourceListResponse response=null;
        try {
            Gson gson=new Gson();
            response=gson.fromJson(result, V3_TruckSourceListResponse.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    //点击图标绑定事件
    @OnClick(R.id.iv_map) public void clickChangePageMap() {
        // Switches the parent activity to its map page; this fragment keeps its state.
        this.fragmentParentActivity.changePage(fragmentParentActivity.AROUND_TRUCKS_MAP_POSITION);
    }

    //获取活动状态
    private void getRegularActivities(){
       // The result comes back as `V4_GetRegularActivitiesEvent` tagged with `TAG`.
       getRegularActivitiesLogic.getRegularActivities("4",false,TAG);
    }


    /**
     * 根据定位查询附近车源
     */
    public void refreshData() {
        doRefreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows `initRequests`, which already refreshed. For example, opening
        // the page sends one request, and returning from the detail screen sends a second.
        if (isFirst){
            isFirst=false;
        }else {
            refreshData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // While hidden, other pages may have changed the shared location and filters, so all
            // of them are reloaded before refreshing.
            if (CMemoryData.getLatlng()==null){
                this.longitude = "" + CMemoryData.getLocDetail().getLng();
                this.latitude = "" + CMemoryData.getLocDetail().getLat();
            }else {
                this.longitude = ""+CMemoryData.getLatlng().longitude;
                this.latitude =  ""+CMemoryData.getLatlng().latitude;
            }
            this.baiduMapLevel=CMemoryData.getBaiduMapLevel();
            this.truckTypeId=CMemoryData.getTruckType();
            this.truckLengthId=CMemoryData.getTruckLength();
            this.destinationCityId=CMemoryData.getDestinationCityId();
            this.popSelectTruckTypeAndLength=CMemoryData.getPopSelectTruckTypeAndLength();
            // Sets `TAG` on the shared manager again, so its selection events carry this page's
            // token once it is shown.
            popWindowManeger.setTokenObj(TAG);
            doRefreshList();
            getRegularActivities();
        }
    }

    /**
     * 从第一页重新请求列表，下拉刷新时也会触发
     */
    public  void doRefreshList() {
        // Always restarts from page 1. `true` marks the request as a refresh, which the result
        // event reports through `isRefresh`.
        mPage=START_PAGE_INDEX;
        mAroundTruckLogic.requestFreeTruckList(destinationCityId,latitude, longitude,truckTypeId,truckLengthId,mPage,mQueryTime,true);
    }

    private void doLoadMore() {
        // Example: with `mPage` at 3, this requests page 4. If that fails,
        // `processAfterGetListFail` puts `mPage` back to 3.
        mPage=mPage+1;
        mAroundTruckLogic.requestFreeTruckList(destinationCityId,latitude, longitude,truckTypeId,truckLengthId,mPage,mQueryTime,false);
    }

    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener
            =new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
        @Override
        public void onRefresh() {
            doRefreshList();
        }

        @Override
        public void onLoadMore() {
            doLoadMore();
        }
    };


    // 事件 响应的方法名  同名 回调
    public void onEventMainThread(V4_GetRegularActivitiesEvent event) {
        // Activity requests from other pages share the bus, so only events tagged with this page's
        // `TAG` are handled.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            // 数据 获取成功  -- 显示数据
            V4_GetRegularActivitiesResponse.Result result = event.getResult();
            regularActivityTitle = StringUtils.isNotBlank(result.getTitle()) ? result.getTitle() : " ";
            // The image is shown only when the key, URL and activity id are all non-blank. The id
            // is kept as the view's tag for the click handler.
            if(StringUtils.isNotBlank(result.getPictureKey()) && StringUtils.isNotBlank(result.getPictureURL())
                    && StringUtils.isNotBlank(result.getActivityID())){

                ivRegularActivity.setVisibility(View.VISIBLE);
                ivRegularActivity.setTag(result.getActivityID());
                UILController.displayImage(result.getPictureURL(), ivRegularActivity,
                        result.getPictureKey(), UILController.getRegularActivitiesUILOption());
            }else {
                ivRegularActivity.setVisibility(View.GONE);
            }
        } else {
            // 数据获取失败
           ivRegularActivity.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_regular_activity)
    public void onClickIvActivity(){
        // Reads the activity id stored as the tag when the image was shown; the reply arrives as
        // `V4_GetRegularActivitiesByIdEvent`.
        String activityId = (String) ivRegularActivity.getTag();
        getRegularActivitiesLogic.getRegularActivitiesByid(activityId, TAG);
    }

    public void onEventMainThread(V4_GetRegularActivitiesByIdEvent event) {
        if(!event.getTag().equals(TAG)){
            return;
        }
        if(event.isSuccess()) {
            // Only a value of "0" opens the web page. Any other value, or a failed request, hides
            // the image instead.
            if(event.getIsNull().equals("0")){
                startActivityWithData(V3_WebViewActivity.class, new InfoExtra(event.getActivityURL(), regularActivityTitle));
            }
            else{
                ivRegularActivity.setVisibility(View.GONE);
            }
        }
        else {
            //获取失败
            ivRegularActivity.setVisibility(View.GONE);
        }
    }

    // 事件 响应的方法名  同名 回调
    public void onEventMainThread(V3_TruckSourceListEvent event){
        // Success and failure are split here; the `isRefresh` flag on the event then decides
        // between replacing and appending.
        if(event.isSuccess()){// 数据 获取成功  -- 显示数据
            processAfterGetListSucc(event);
        }else {// 数据获取失败
            processAfterGetListFail(event);
        }
    }

    /**
     * 数据列表获取成功处理
     * @param event
     */
    private void processAfterGetListSucc(V3_TruckSourceListEvent event){

        // The progress indicator is closed before any list update.
        mAroundTruckLogic.dismissOriginalProgress(); // 关闭加载菊花

        ArrayList<V3_TruckSourceListInfo> data=event.getData();

        if(!event.isSuccess()){//请求失败
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast("获取信息列表失败！");
        }else{//请求成功

            mRlmHandler.setRefreshing(false);

            // An empty page passes `false` to `onLoadFinish`, which tells the handler no further
            // pages remain. On a refresh, the list and adapter are emptied, and `mQueryTime` is
            // left unchanged.
            if(ListUtils.isEmpty(data)){//请求成功但没有数据
                Logger.i("TTT", "V3_AroundTrucksListFragment 没有数据了");
                mRlmHandler.onLoadFinish(false); // 列表载入完成

                if(event.isRefresh()){//刷新操作
                    ListTT.clear();
                    mRlmHandler.getLmlv().resetLoadMore(); // 重置加载更多控件
                    mAdapter.rawUpdate(data);// adapter 刷新
                }else{//加载更多操作
                    // On an empty load-more, `mPage` stays at the page just requested and the list
                    // keeps its rows.
                    mRlmHandler.onLoadFinish(false);
                }

            }else{//请求成功而且有数据
                // A refresh with data replaces `ListTT`, adopts the server's query time and sets
                // `mPage` back to 1.
                if(event.isRefresh()){
                    ListTT.clear();
                    ListTT.addAll(event.getData());
                    mQueryTime=event.getQueryTime();
                    mPage = START_PAGE_INDEX;
                    mRlmHandler.getLmlv().resetLoadMore(); // 重置加载更多控件
                    mAdapter.rawUpdate(data);// adapter 刷新
                }else{
                    // `ListTT` and the adapter are appended together, so positions keep matching.
                    ListTT.addAll(event.getData());
                    mAdapter.appendData(data);
                }
                mRlmHandler.onLoadFinish(true); // 列表载入完成
            }

        }
    }

    /**
     * 列表列表获取失败处理
     * @param event
     */
    private void processAfterGetListFail(V3_TruckSourceListEvent event){
        // A failed refresh only stops the spinner and shows a toast; the rows already shown stay.
        if(event.isRefresh()){// 刷新／下拉加载，刷新失败
            mRlmHandler.setRefreshing(false);
            Toaster.showLongToast(R.string.refresh_data_fail);
        }else{//　上拉加载更多,　加载失败
            // Undoes the increment from `doLoadMore`. The guard keeps the page at 1 or above.
            if(mPage>START_PAGE_INDEX){
                mPage=mPage-1;
            }
            mRlmHandler.onLoadFailed();
        }
    }

    public void onEventMainThread(V3_updateFamiliarTruckEvent event){
        // This handler matches the literal tag "V3_AroundTruckList", not `TAG`. The event's
        // position must be a valid index into `ListTT`.
        if(event.getTag().equals("V3_AroundTruckList") ){
            if(event.isSuccess()){
                Logger.i("TTT","点击添加删除熟车的位置e.getPosotion():"+event.getPosotion()+",ListTT size:"+ListTT.size()+",e.getDriverTruckId():"+event.getDriverTruckId());
                // Flips "0" to "1" with a toast and "1" to "0" silently; any other value is left
                // as is. The adapter is then rebuilt from `ListTT` either way.
                if(ListTT.get(event.getPosotion()).getIsFamiliarTruck().equals("0")){
                    ListTT.get(event.getPosotion()).setIsFamiliarTruck("1");
                    Toaster.showShortToast("添加成功");
                }else if(ListTT.get(event.getPosotion()).getIsFamiliarTruck().equals("1")){
                    ListTT.get(event.getPosotion()).setIsFamiliarTruck("0");
                }
                mAdapter.rawUpdate(ListTT);
            }else{
                Toaster.showShortToast(event.getMsg());
            }
        }
    }

    @Override
    public void onToOrderClick(String truckTypeId, String driverid, String driverMobile, String driverTruckId, String name) {
        // Blocks ordering one's own truck when the stored user id equals the driver id. A null id
        // on either side skips the check.
        if(CPersisData.getUserID() != null && driverid != null && CPersisData.getUserID().equals(driverid)){
            Toaster.showShortToast(R.string.not_orderMyself);
        }else {
            // The order screen opens only when the login-status check returns true.
            if(new LoginStatusLogic(this, getActivity()).doLoginUserStatus()){
                startActivity(new Intent(getActivity(), V4_OrderEntryActivity.class)
                        .putExtra("isFromTruckSourceList",true)
                        .putExtra("isAssigned", "1")
                        .putExtra("truckTypeId", truckTypeId)
                        .putExtra("driverid", driverid)
                        .putExtra("driverTruckId", driverTruckId)
                        .putExtra("drivername", name)
                        .putExtra("drivermobile", driverMobile)
                );
                getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
            }
        }
    }

    private AdapterView.OnItemClickListener myOnItemClickListener =new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The bounds check guards against a position beyond `ListTT`. Only the driver truck id
            // is passed; every other detail field is an empty string.
            if(ListTT != null && position<ListTT.size()){
                V3_TruckSourceListInfo item = ListTT.get(position);
                if(item != null){
                    startActivityWithData(V3_ShipperTruckDetailActivity.class
                            , new V3_ShipperTruckDetailExtra(ListTT.get(position).getDriverTruckId()
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,""
                                    ,"")
                    );
                }
            }
        }
    };

    //车辆类型改变
    public void onEventMainThread(V4_SelectTruckTypeAndLengthEvent event){
        // 自定义消息接收器，每个方法都要添加标记，区分是哪个页面的接口调用，防止造成逻辑混乱
        if (event.getTokenObj() != TAG){
            // The token is compared by reference with `TAG`, the same string object handed to
            // `setTokenObj`.
            Logger.i("oye","return!!!!");
            return;
        }else {
            // The popup has closed whether or not something was selected, so the arrow is reset
            // before checking success.
            ivTruckTypeArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_down);
            if(event.isSuccess()){
                // The new type and length are also saved in memory, so `onHiddenChanged` and other
                // pages reading the store see them.
                truckTypeId=event.getSelectedTruckType().getId();
                truckLengthId=event.getSelectedTruckLength().getId();
                CMemoryData.setTruckType(truckTypeId);
                CMemoryData.setTruckLength(truckLengthId);
                Logger.i("oye","点击车长车型刷新列表");
                doRefreshList();
            }else {
                Logger.i("oye","点击车型车长弹框外部关闭的弹窗,不做任何操作");
            }
        }
    }

    /**
     * 目的地城市选择之后的刷新列表
     * @param event
     */
    public void onEventMainThread(AreaSelectedEvent event){
        // Only selections whose token is this fragment instance are used. The destination is the
        // last city id of the chosen area.
        if(event!=null && event.getTokenObj()==this){
            AreaInfo ai=event.getAreaInfo();
            destinationCityId=ai.getLastCityId();
            CMemoryData.setDestinationCityId(destinationCityId);
            doRefreshList();
        }
    }

    @OnClick(R.id.ll_truck_type)
    public void clickTruckType() {
        // The popup is preset to the current type and length before it opens below `llOptions`.
        // The arrow returns to pointing down when
        // `onEventMainThread(V4_SelectTruckTypeAndLengthEvent)` handles the close.
        popWindowManeger.updataTruckTypeSelected(TruckDataDict.getTruckTypeById(truckTypeId));
        popWindowManeger.updataTruckLengthSelected(TruckDataDict.getTruckLengthById(truckLengthId));
        ivTruckTypeArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_up);
        popSelectTruckTypeAndLength.showAsDropDown(llOptions);
    }

    @OnClick(R.id.ll_destination)
    public void clickDestination() {
        ivDestinationArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_up);
        mAroundTruckLogic.showCitySelectPopWindow(llDestination,false,true,true);
        // The dismiss listener is set after the popup is shown, on the popup the logic holds, and
        // it turns the destination arrow back down however the popup closes.
        mAroundTruckLogic.getCitySelectPop().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDestinationArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_down);
            }
        });

    }
}
