/*
 * Shows a paged list of often-sent goods, lets the user pick one, fetches that order's full
 * details and hands them back through an event before closing. Pull-to-refresh and load-more from
 * RefreshAndLoadMoreHandler call refreshData or loadMoreData, which ask V3_OrderLogic for a page.
 * The answer arrives as a V4_OftenGoodsEvent that fills the adapter and switches between the list,
 * empty and failure views. A row tap marks the row in the adapter and requests order details
 * tagged with this class's simple name. The matching V4_GetOrderInfoDetailEvent either posts
 * V4_OftenGoodsSelectEvent and finishes, or shows a toast and flips the row's select icon.
 */
package com.weldelio.shipper.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V4_OftenGoodsSelectListAdapter;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V4_OftenGoodsEvent;
import com.weldelio.shipper.model.event.V4_OftenGoodsSelectEvent;

import de.greenrobot.event.EventBus;

//常发货源
public class V4_OftenGoodsListActivity extends AutoTitleBarActivity {


    @InjectView(R.id.lv_content)
    LoadMoreListView lvContent;
    @InjectView(R.id.ll_content)
    LinearLayout llContent;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    @InjectView(R.id.ll_request_failed)
    LinearLayout llRequestFailed;
    @InjectView(R.id.ll_data_is_empty)
    LinearLayout llDataIsEmpty;

    private V4_OftenGoodsSelectListAdapter mAdapter;
    private RefreshAndLoadMoreHandler mRlmHandler;
    /**
     * Page number sent with each list request; a refresh resets it to 1 and each load-more bumps
     * it first, so after a refresh and two load-mores it is 3.
     */
    private int mPage = 1;
    /**
     * Replaced from each successful non-empty refresh response and passed unchanged with every
     * later page request, so load-more pages go out with the query time of the last refresh.
     */
    private String QueryTime = "";
    /**
     * Order id from the launching intent's "orderId" extra, handed to the adapter; it is null when
     * the extra is absent.
     */
    private String lastSelectOrderId;

    /**
     * Bridges the handler's pull-to-refresh gesture to refreshData and its reached-the-end signal
     * to loadMoreData.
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
    private V3_OrderLogic mLogic;
    private String TAG = V4_OftenGoodsListActivity.class.getSimpleName();
    /**
     * Select icon of the last tapped row, toggled when that row's detail request fails.
     */
    private ImageView ivSelect;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("常发货源").setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_often_goods_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        lastSelectOrderId = getIntent().getStringExtra("orderId");
        Logger.i("dev", "lastSelectOrderId" + lastSelectOrderId);
        // mLogic and mAdapter are created here, and both initViews and refreshData use them, so
        // this must run before either.
        mLogic = new V3_OrderLogic(this, mActivity);
        mAdapter = new V4_OftenGoodsSelectListAdapter(this, R.layout.v4_listitem_often_goods, lastSelectOrderId);
    }


    @Override
    protected void initViews() {
        super.initViews();
        //这里在mRefreshLayout初始化后调用
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvContent);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        // Relies on mAdapter from initData and on lvContent having been injected.
        lvContent.setOnItemClickListener(myOnItemClickListener);
        lvContent.setAdapter(mAdapter);

    }


    @Override
    protected void initRequests() {
        super.initRequests();
        // The first page goes through the same path as a pull-to-refresh.
        refreshData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void refreshData() {
        mPage = 1;
        // The true flag marks a refresh request, where loadMoreData passes false.
        mLogic.getOftenGoodsListData(mPage + "", QueryTime, true);

    }

    public void loadMoreData() {
        mPage++;
        mLogic.getOftenGoodsListData(mPage + "", QueryTime, false);

    }

    private AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row's order id marks the selection in the adapter before the detail request goes
            // out; the request carries TAG so this screen's handler can pick out the reply.
            mAdapter.updataSelect(mAdapter.getItem(position).getOrderId());
            ivSelect = ((ImageView) view.findViewById(R.id.iv_listitem_select));

            mLogic.requestGetOrderInfoDetail(mAdapter.getItem(position).getOrderId(), TAG);
        }
    };

    //常发货源列表的回调
    public void onEventMainThread(V4_OftenGoodsEvent e) {
        // Runs on the main thread, following greenrobot EventBus's onEventMainThread convention; a
        // null event is ignored.
        if (e != null) {
            Logger.i("dev", "e === " + e.toString());
            if (e.isSuccess()) {//请求成功
                mRlmHandler.setRefreshing(false);
                if (ListUtils.isEmpty(e.getData())) {//数据为空
                    // An empty first page shows the empty view in place of the list, while an
                    // empty later page only tells the handler that loading finished, passing
                    // false.
                    if (e.isRefresh()) {
                        llDataIsEmpty.setVisibility(View.VISIBLE);
                        llRequestFailed.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.GONE);

                    } else {
                        mRlmHandler.onLoadFinish(false);
                    }
                } else {
                    Logger.i("dev", "isNotEmpty");
                    llRequestFailed.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    llDataIsEmpty.setVisibility(View.GONE);
                    // A refresh replaces the adapter data, keeps the response's query time and
                    // resets mPage to 1; any later page is appended instead.
                    if (e.isRefresh()) {
                        QueryTime = e.getQueryTime();
                        mPage = 1;
                        mAdapter.update(e.getData());
                    } else {
                        mAdapter.appendData(e.getData());
                    }
                    mRlmHandler.onLoadFinish(true);
                }
            } else {//请求失败
                // A failure swaps the list for the failure view, whether it was a refresh or a
                // load-more.
                Logger.i("dev", "isFailed");
                llRequestFailed.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                llDataIsEmpty.setVisibility(View.GONE);
            }
        }
    }

    public void onEventMainThread(V4_GetOrderInfoDetailEvent e) {
        // Only replies tagged with TAG, which come from this screen's row taps, are handled.
        if (e.getTokenObj().equals(TAG)) {
            if (e.isSuccess()) {
                V4_GetOrderInfoDetailResponse response = e.getResult();
                if (response != null) {
                    Logger.i("dev", "selected often goods === " + response.getResult().toString());
                    // The full detail response is passed on to listeners, and this screen then
                    // closes.
                    EventBus.getDefault().post(new V4_OftenGoodsSelectEvent(true, response, true));
                    finish();
                }

            } else {
                Toaster.showShortToast("获取订单信息失败，请重新选择");
                // ivSelect was set by the tap that sent this request, so flipping its visibility
                // changes that row's icon.
                if (ivSelect.getVisibility() == View.VISIBLE) {
                    ivSelect.setVisibility(View.INVISIBLE);
                } else {
                    ivSelect.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @OnClick(R.id.btn_reloading)
    public void onClickListernerOrder() {
        refreshData();
    }

    @Override
    public void onReloadClicked() {
        // Reload reruns the first-page request before the base class handles the click.
        refreshData();
        super.onReloadClicked();
    }
}
