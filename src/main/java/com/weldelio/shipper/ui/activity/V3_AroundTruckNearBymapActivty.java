/*
 * Shows a paged list of nearby trucks around a map center point, with the city name and total
 * count in the title. The search parameters arrive in an intent extra. When isloacl is false,
 * pages are requested through the logic object and the results come back as V3_TruckNearByMapEvent
 * on the main thread. When it is true, the list carried in the extra is shown as is, and refresh
 * and load-more only stop their indicators. mPage and QueryTime are shared by requests and
 * responses. A finish event with the matching tag closes the screen.
 */
package com.weldelio.shipper.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.model.event.V3_FinishNearbyListEvent;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_TruckNearByMapAdapter;
import com.weldelio.shipper.logic.V3_TruckNearBymapLogic;
import com.weldelio.shipper.model.GetNearbyMapList;
import com.weldelio.shipper.model.event.V3_TruckNearByMapEvent;
import com.weldelio.shipper.model.extra.V3_TruckNearByMaplExtra;

import java.util.ArrayList;

public class V3_AroundTruckNearBymapActivty extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tv_title;
    /**
     * 列表展示结果
     */
    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    /**
     * 下拉刷新
     */
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;

    private V3_TruckNearBymapLogic mLogic;     //主逻辑实现类
    private V3_TruckNearByMapAdapter mAdapter;  //配置列表适配器
    private RefreshAndLoadMoreHandler mRlmHandler;

    /**
     * Sent as a string with every request. Load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private int mPage = 1;// 页码

    /**
     * Starts empty and is sent with every request. Only successful refresh responses replace it.
     */
    private String QueryTime = "";
    private String count;
    private String longitude;  //地图中心点经度
    private String latitude;   //地图中心点纬度
    private String cityId;   //地图中心点城市id
    private String cityName;  //地图中心点城市名称
    private String truckTypeId; //车辆类型Id
    private String truckLengthId; //车辆长度Id
    private String destinationCityId;   //目的地建议地点ID
    private String baiduMapLevel;  //百度地图级别
    private boolean isloacl;  //本地地图无网络时控制项
    private ArrayList<GetNearbyMapList> getNearbyMapListData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseCustomAnim(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_trucknearbymap;
    }

    @Override
    protected void initData() {
        super.initData();

        // With no extra, every parameter stays null and isloacl stays false, so a network request
        // is still made.
        V3_TruckNearByMaplExtra extra = (V3_TruckNearByMaplExtra) getIntentExtra(V3_TruckNearByMaplExtra.getExtraName());
        if (extra != null) {
            count = extra.getCount();
            longitude = extra.getLongitude();
            latitude = extra.getLatitude();
            cityId = extra.getCityId();
            cityName = extra.getCityName();
            truckTypeId = extra.getTruckTypeId();
            truckLengthId = extra.getTruckLengthId();
            destinationCityId = extra.getDestinationCityId();
            baiduMapLevel = extra.getBaiduMapLevel();
            isloacl = extra.isloacl();

            getNearbyMapListData = extra.getGetNearbyMapList();
        }

        mLogic = new V3_TruckNearBymapLogic(this);
        mAdapter = new V3_TruckNearByMapAdapter(this, R.layout.v4_item_trucks_nearbymap_list, this);

        // For example, a count of "12" gives the title cityName + " (共12单)". A blank count leaves
        // the title from the layout.
        if (!StringUtils.isBlank(count)) {
            tv_title.setText(cityName + " (共" + count + "单)");
        }

        // The handler is created before the first request because the response handler reports
        // load state through it.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        if (!isloacl) {
            refreshData();
        } else {
            // In local mode with no list in the extra, nothing is shown and the load state is left
            // untouched.
            if (getNearbyMapListData != null) {
                mAdapter.rawUpdate(getNearbyMapListData);
                mRlmHandler.onLoadFinish(true);
                mRlmHandler.getLmlv().setShowIsNoData(false);
            }

        }


    }

    @Override
    protected void initViews() {
        lvResult.setAdapter(mAdapter);
    }

    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener
            = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
        @Override
        public void onRefresh() {

            if (!isloacl) {
                refreshData();
            } else {
                // There is no network data to reload in local mode, so only the refresh spinner is
                // stopped.
                mRlmHandler.setRefreshing(false);
            }


        }

        @Override
        public void onLoadMore() {

            if (!isloacl) {
                loadMoreData();
            } else {
                // Ends the load-more without sending a request.
                mRlmHandler.onLoadFinish(true);
            }

        }
    };


    public void loadMoreData() {
        // For example, going from page 1 to 2 sends "2". If that request fails, the event handler
        // resets the page to 1, so the next load-more asks for 2 again.
        mPage++;
        mLogic.requestTruckNearByMap(longitude, latitude, cityId, truckTypeId, truckLengthId, destinationCityId, baiduMapLevel, mPage + "", QueryTime);

    }

    public void refreshData() {
        // The old QueryTime is still sent here. The new value is taken from the response.
        mPage = 1;

        mLogic.requestTruckNearByMap(longitude, latitude, cityId, truckTypeId, truckLengthId, destinationCityId, baiduMapLevel, mPage + "", QueryTime);
    }

    /**
     * On success, the spinner stops and getNearbyMapListData is overwritten with this response's
     * page, even when it is empty. An empty refresh clears the adapter. An empty load-more reports
     * onLoadFinish(false). A non-empty refresh resets the load-more state and replaces the rows,
     * while a non-empty load-more appends them.
     */
    public void onEventMainThread(V3_TruckNearByMapEvent e) {
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            ArrayList<GetNearbyMapList> data = e.getGetNearbyMapList();
            getNearbyMapListData = data;
            if (ListUtils.isEmpty(data)) {
                if (e.isRefresh()) {
                    QueryTime = e.getQueryTime();

                    mAdapter.rawUpdate(data);
                    mRlmHandler.onLoadFinish(true);
                    mRlmHandler.getLmlv().setShowIsNoData(false);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                if (e.isRefresh()) {
                    mRlmHandler.getLmlv().resetLoadMore();
                    mPage = 1;
                    QueryTime = e.getQueryTime();
                    mAdapter.rawUpdate(data);
                } else {
                    mAdapter.appendData(data);
                }
                mRlmHandler.onLoadFinish(true);
                mRlmHandler.getLmlv().setShowIsNoData(false);

            }
        } else {
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            // Only a failed load-more beyond page 1 rolls back the page number. A failed refresh
            // keeps page 1.
            if (!e.isRefresh() && mPage > 1) {
                mPage--;
            }
            Toaster.showLongToast(e.getMsg());
        }
    }


    @OnClick(R.id.iv_top)
    public void onClickTop() {
        finish();


    }

    @OnClick(R.id.iv_x)
    public void onClickX() {
        finish();
    }

    /**
     * Closes this screen only for the tag "finishAroundTruckNearbyListActivity". A null event or
     * an empty tag returns early, before equals is called on the tag.
     */
    public void onEventMainThread(V3_FinishNearbyListEvent event) {
        if (event == null) {
            return;
        }

        if (StringUtils.isEmpty(event.getTag())) {
            return;
        }

        if (event.getTag().equals("finishAroundTruckNearbyListActivity")) {
            finish();
        }

    }
}
