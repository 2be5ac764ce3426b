/*
 * Shows a paged, pull-to-refresh list of either information companies or service stations for one
 * area, with the list kind and the starting area read from the launch intent extra. initData reads
 * the extra and builds the logic object, initViews picks the adapter and empty-state text by kind,
 * and initRequests sends the first page-1 request. Results come back through the onEventMainThread
 * handlers, which replace the list on a refresh or append to it on a load-more. mCurrentPage and
 * mQueryTime are shared by the request and result sides. Choosing a new area from the title bar
 * refreshes the list for that area and updates the result intent.
 */
package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.InfoCompanyListAdapter;
import com.weldelio.common.adapter.ServiceStationAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_LocalPhoneBookLogic;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.ServiceStationListItemData;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.GetInfoCompanyEvent;
import com.weldelio.common.model.event.GetServiceStationEvent;
import com.weldelio.common.model.extra.RichPhoneBookListExtra;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

/**
 * 配货部、服务站展示
 */
public class RichPhoneBookListActivity extends AutoOptionsSlidingActivity {

    private TitleBar mTitleBar;
    private LoadMoreListView lvContent;
    private SwipeRefreshLayout srlContent;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private InfoCompanyListAdapter mInfoCompanyAdapter;
    private ServiceStationAdapter mServiceStationAdapter;
    private V3_LocalPhoneBookLogic mLogic;
    private RichPhoneBookListExtra mExtra;
    private AreaInfo mCurrentArea;
    private RichPhoneBookListExtra.RichPhoneBookType mType;
    /**
     * Number of the last page asked for. It is raised before each load-more request, lowered again
     * when that request fails, and set back to 1 after a refresh that returns data.
     */
    private int mCurrentPage = 1;
    /**
     * Taken from each successful response that has data and sent with every later request, refresh
     * or load-more. It stays empty until the first such response.
     */
    private String mQueryTime = "";

    private LinearLayout llNoOrder;
    private ImageView ivNoOrder;
    private TextView tvNoOrder;

    /**
     * A pull-down becomes a page-1 refresh of the current area, and reaching the end of the list
     * asks for the next page.
     */
    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener =
            new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
                @Override
                public void onRefresh() {
                    doRefresh(mCurrentArea, false);
                }

                @Override
                public void onLoadMore() {
                    doLoadMore();
                }
            };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT_AND_RIMG);
        if (!CMemoryData.isDriver()) {
            mTitleBar.setRightImg(R.drawable.v3_arrow_down_service_station_shipper);
        } else {
            mTitleBar.setRightImg(R.drawable.v3_arrow_down_service_station);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_book_list;
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        // The extra must be present, because the next line dereferences it without a null check.
        mExtra = (RichPhoneBookListExtra) getIntentExtra(RichPhoneBookListExtra.getExtraName());
        mCurrentArea = mExtra.getAreaInfo();
        mType = mExtra.getType();
        mLogic = new V3_LocalPhoneBookLogic(this, true);
        // Set at once so that leaving straight away still hands the starting area back in the
        // result intent.
        setResult();
    }

    @Override
    protected void initViews() {
        super.initViews();
        llNoOrder = (LinearLayout) findViewById(R.id.ll_noorder);
        ivNoOrder = (ImageView) findViewById(R.id.iv_noorder);
        tvNoOrder = (TextView) findViewById(R.id.tv_noorder);
        // Needs mExtra and mCurrentArea from initData and mTitleBar from initTitleBar to be set
        // already.
        mTitleBar.setTitle(mExtra.getTitleText());
        mTitleBar.setRightText(mCurrentArea.getShortDisplayText());
        lvContent = (LoadMoreListView) findViewById(R.id.lv_content);
        srlContent = (SwipeRefreshLayout) findViewById(R.id.srl_content);
        // The handler links the swipe layout and the list and reports their gestures through
        // mOnRefreshAndLoadMoreListener.
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        // Only the adapter that matches mType is created, and the other one stays null. The
        // empty-state picture and text are chosen by the same kind.
        if (mType == RichPhoneBookListExtra.RichPhoneBookType.INFO_COMPANY) {
            mInfoCompanyAdapter = new InfoCompanyListAdapter(this, R.layout.listitem_rich_phone_book_list);
            lvContent.setAdapter(mInfoCompanyAdapter);
            ivNoOrder.setBackground(ResourceUtils.getDrawable(R.drawable.v3_info_company_no_data));
            tvNoOrder.setText("暂无配货部、信息部！");
        } else if (mType == RichPhoneBookListExtra.RichPhoneBookType.SERVICE_STATION) {
            mServiceStationAdapter = new ServiceStationAdapter(this, R.layout.listitem_rich_phone_book_list2);
            lvContent.setAdapter(mServiceStationAdapter);
            ivNoOrder.setBackground(ResourceUtils.getDrawable(R.drawable.v3_service_station_no_data));
            tvNoOrder.setText("暂无560服务站！");
        }
    }

    @Override
    public void onDefaultRightClicked() {
        super.onDefaultRightClicked();
        setIsThirdLevelAllowed(false);
        // The chosen area comes back in onEventMainThread(AreaSelectedEvent), which accepts only
        // events whose token is this activity.
        showCitySelectPopWindow(mTitleBar, false, true, true);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        doRefresh(mCurrentArea, false);
    }

    /**
     * Always asks for page "1" with the latest mQueryTime and the refresh flag set to true.
     * mCurrentPage is not reset here; it is reset only when a refresh result with data arrives.
     */
    private void doRefresh(AreaInfo ai, boolean isRefreshByArea) {
        if (mType == RichPhoneBookListExtra.RichPhoneBookType.INFO_COMPANY) {
            mLogic.requestGetInfoCompany(ai, "1", mQueryTime, true);
        } else if (mType == RichPhoneBookListExtra.RichPhoneBookType.SERVICE_STATION) {
            mLogic.requestGetServiceStation(ai, "1", mQueryTime, true);
        }
    }

    /**
     * The counter is raised before the request. With page 1 showing, this sends "2". If that
     * request fails, the failure handler lowers the counter back to 1.
     */
    private void doLoadMore() {
        mCurrentPage++;
        if (mType == RichPhoneBookListExtra.RichPhoneBookType.INFO_COMPANY) {
            mLogic.requestGetInfoCompany(mCurrentArea, mCurrentPage + "", mQueryTime, false);
        } else if (mType == RichPhoneBookListExtra.RichPhoneBookType.SERVICE_STATION) {
            mLogic.requestGetServiceStation(mCurrentArea, mCurrentPage + "", mQueryTime, false);
        }
    }

    /**
     * 获取服务站事件
     *
     * @param e
     */
    public void onEventMainThread(GetServiceStationEvent e) {
        // The progress indicator is dismissed whether the request succeeded or failed.
        mLogic.dismissProgress();
        if (e.isSuccess()) {
            Logger.i("oye", "服务站数据获取成功");
            processAfterGetServiceStationSucc(e);
        } else {
            // Only a load-more moved the counter, so only a load-more is rolled back. For example,
            // a failed page 3 returns the counter to 2, and the next attempt asks for page 3
            // again.
            if (!e.isRefresh()) {
                mCurrentPage--;
            }
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showShortToast(R.string.toast_load_more_failure);
        }
    }

    /**
     * 获取信息部事件
     *
     * @param e
     */
    public void onEventMainThread(GetInfoCompanyEvent e) {
        mLogic.dismissProgress();
        if (e.isSuccess()) {
            Logger.i("oye", "信息部数据获取成功");
            processAfterGetInfoCompanySucc(e);
        } else {
            if (!e.isRefresh()) {
                mCurrentPage--;
            }
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showShortToast(R.string.toast_load_more_failure);
        }
    }


    /**
     * An empty refresh clears the list and swaps the swipe layout for the empty-state view. An
     * empty load-more tells the handler there are no more pages. A refresh with data replaces the
     * list and resets the page to 1, and a load-more with data appends to it.
     */
    private void processAfterGetInfoCompanySucc(GetInfoCompanyEvent e) {
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            if (ListUtils.isEmpty(e.getData())) {
                if (e.isRefresh()) {
                    Logger.i("oye", "信息部列表数据为空");
                    mInfoCompanyAdapter.clear();
                    llNoOrder.setVisibility(View.VISIBLE);
                    srlContent.setVisibility(View.GONE);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                if (e.getData().size() > 0) {
                    // Stored before the refresh or append branch, so both kinds of request carry
                    // the new value from now on.
                    mQueryTime = e.getmQueryTime();
                    if (e.isRefresh()) {
                        srlContent.setVisibility(View.VISIBLE);
                        llNoOrder.setVisibility(View.GONE);
                        mCurrentPage = 1;
                        mInfoCompanyAdapter.update(e.getData());
                    } else {
                        mInfoCompanyAdapter.appendData(e.getData());
                    }
                }
                mRlmHandler.onLoadFinish(true);
            }
        } else {
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast("获取列表信息失败！");
        }
    }

    /**
     * 服务站列表数据处理
     *
     * @param e
     */
    private void processAfterGetServiceStationSucc(GetServiceStationEvent e) {
        ArrayList<ServiceStationListItemData> data = e.getData();
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            if (ListUtils.isEmpty(data)) {
                if (e.isRefresh()) {
                    Logger.i("oye", "服务站数据为空");
                    mServiceStationAdapter.clear();
                    llNoOrder.setVisibility(View.VISIBLE);
                    srlContent.setVisibility(View.GONE);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                mQueryTime = e.getmQueryTime();
                if (e.isRefresh()) {
                    srlContent.setVisibility(View.VISIBLE);
                    llNoOrder.setVisibility(View.GONE);
                    mCurrentPage = 1;
                    mServiceStationAdapter.update(e.getData());
                } else {
                    mServiceStationAdapter.appendData(e.getData());
                }
                // Passing true lets the handler keep offering load-more after a page that had
                // data.
                mRlmHandler.onLoadFinish(true);
            }
        } else {
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast("获取列表信息失败！");
        }
    }

    /**
     * Selections whose token belongs to another screen are ignored. The area is replaced before
     * the refresh, so later load-more calls also use the new area. The page counter goes back to 1
     * only when the refresh result arrives.
     */
    public void onEventMainThread(AreaSelectedEvent e) {
        if (e.getTokenObj() == this) {
            mCurrentArea = e.getAreaInfo();
            doRefresh(mCurrentArea, true);
            mTitleBar.setRightText(mCurrentArea.getShortDisplayText());
            setResult();
        }
    }

    /**
     * 设置返回值
     */
    private void setResult() {
        // The result code is always RESULT_CANCELED. The current area travels back in the data
        // intent under the key "areaInfo".
        Intent it = new Intent();
        it.putExtra("areaInfo", mCurrentArea);
        setResult(RESULT_CANCELED,it);
    }
    @Override
    public void onReloadClicked() {
        // Asks for page 1 of the current area again before the base class handles the reload.
        doRefresh(mCurrentArea, false);
        super.onReloadClicked();
    }
}
