/*
 * Lets the user pick one of their orders from a paged list, then closes and signals the
 * release-goods screen to proceed. A swipe-refresh and load-more handler drives refreshData and
 * loadMoreData, which share mPage and QueryTime with the MyOrderListEvent handler that fills the
 * adapter. Tapping a row asks V3_OrderLogic to check that order's status, and the status result
 * marks the tapped row's icon as selected. City and intercity detail events, filtered by this
 * class's name as tag, copy the driver and truck values from the launching intent into the result
 * before posting V3_GoOrderEntryTruckfromReleaseGoodsEvent and finishing.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.listener.base.AdaptetDebouceClickListener;
import com.weldelio.common.model.event.V3_GoOrderEntryTruckfromReleaseGoodsEvent;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;
import com.weldelio.common.net.response.V3_GetOuterOrderDetailResponse;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_selectfromOrderAdapter;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.MyOrderListEvent;
import com.weldelio.shipper.model.event.V3_GetInnerOrderDetailEvent;
import com.weldelio.shipper.model.event.V3_GetOuterOrderDetailEvent;
import com.weldelio.shipper.model.event.V3_JudgeOrderStatusEvent;

import de.greenrobot.event.EventBus;

public class V3_SelectFromOrderActivity extends AutoOptionsSlidingActivity{
    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    private V3_selectfromOrderAdapter mAdapter;
    private V3_MyOrderLogic mLogic;
    private RefreshAndLoadMoreHandler mRlmHandler;
    /**
     * Event tag holding this class's full name, compared against detail responses.
     */
    private String tag = getClass().getName();
    /**
     * Current page, starting at 1; loadMoreData raises it before requesting and a failed response
     * lowers it back.
     */
    private int mPage = 1;
    private ImageView ivSelect;
    private int Position;
    private V3_OrderLogic v3_orderlogic;

    /**
     * Query time returned by the last successful refresh and sent with every later list request;
     * starts empty.
     */
    private String QueryTime = "";
    /**
     * Order status filter passed unchanged to every list request.
     */
    private String status = "0";

    private String truckTypeId =""; //车辆类型id
    private String driverid= "";//驾驶员id
    private String driverTruckId= "";//车辆详情id
    private String drivername= "";//驾驶员名
    private String drivermobile= "";//驾驶员手机号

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

    /**
     * Restarts from page 1 but keeps QueryTime, so after the first refresh each refresh sends the
     * time stored from the previous one.
     */
    public void refreshData() {
        mPage = 1;
        mLogic.requestGetMyOrderList(status, mPage+"", QueryTime);
    }

    /**
     * Advances the page before the request so the failure branch of the list handler can undo it
     * when the load fails.
     */
    public void loadMoreData() {
        mPage = mPage + 1;
        mLogic.requestGetMyOrderList(status, mPage+"", QueryTime);
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER
                : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
            getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("订单列表")
                .setRightText("选择完成");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_selectfrom_orders;
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        //得到上一个页面的车辆类型
        String tid = getIntent().getStringExtra("truckTypeId");
        // Absent extras keep the empty-string defaults, so the detail handlers below copy empty
        // strings rather than null into the order.
        if(tid!=null)
            truckTypeId = tid;
        //驾驶员id
        String did = getIntent().getStringExtra("driverid");
        if(did!=null)
            driverid = did;
        //车辆详情id
        String driverTruckIdExtra = getIntent().getStringExtra("driverTruckId");
        if(driverTruckIdExtra!=null)
            driverTruckId = driverTruckIdExtra;
        //驾驶员名字
        String drivernameExtra = getIntent().getStringExtra("drivername");
        if(drivernameExtra!=null)
            drivername = drivernameExtra;
        //驾驶员电话号码
        String drivermobileExtra = getIntent().getStringExtra("drivermobile");
        if(drivermobileExtra!=null)
            drivermobile = drivermobileExtra;

        // Both logic objects and the adapter are created here because initViews attaches mAdapter
        // and refreshData calls mLogic.
        v3_orderlogic=new V3_OrderLogic(this,this);
        mLogic = new V3_MyOrderLogic(mActivity);
        mAdapter = new V3_selectfromOrderAdapter(mActivity,R.layout.v3_selectorderlistitem);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Wires swipe-to-refresh and scroll-to-end on the list to refreshData and loadMoreData
        // through the listener field.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setOnItemClickListener(myOnItemClickListener);
        lvResult.setAdapter(mAdapter);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Initial load of page 1.
        refreshData();
    }

    //判断订单状态返回
    public void onEventMainThread(V3_JudgeOrderStatusEvent e) {
        // Success marks the row tapped most recently as selected, using the icon captured in the
        // item click listener; a failure shows the server message, or a fixed text when it is null
        // or empty.
        if (e.isSuccess()) {
            ivSelect.setImageDrawable(getResources().getDrawable(R.drawable.v3_selectfromorder_yes));
        }else {
            if(e.getMsg()!=null && !e.getMsg().equals(""))
            Toaster.showShortToast(e.getMsg());
            else
                Toaster.showShortToast("验证订单状态失败");
        }
    }

    public void onEventMainThread(final V3_GetInnerOrderDetailEvent e) {
        // Only responses tagged with this class name are handled here.
        if (!e.getTag().equals(tag))
            return;
        if (e.isSuccess()) {
            V3_GetInnerOrderDetailResponse response=e.getResult();
            //添加上一个页面的车辆信息
            response.getResult().setLoadDate("");
            // The fetched order is marked as assigned with a blank load date and given the truck
            // type and driver values from the intent.
            response.getResult().setIsAssigned("1");
            response.getResult().setTruckId(truckTypeId);
            response.getResult().setDriverId(driverid);
            response.getResult().setDriverTruckId(driverTruckId);
            response.getResult().setDriverName(drivername);
            response.getResult().setDriverMobile(drivermobile);

            Logger.i("TTT", "V3_GetInnerOrderDetailEvent: " + response.getResult().toString());
            // Posts the go-to-order-entry event aimed at the release-goods screen, then closes
            // this picker.
            EventBus.getDefault().post(new V3_GoOrderEntryTruckfromReleaseGoodsEvent(true, "V3_ReleaseGoodsActivity"));
            finish();
        }else {
            // Failure dismisses the progress shown by V3_OrderLogic and toasts the server message
            // or the fixed fallback.
            v3_orderlogic.dismissOriginalProgress();
            if(e.getMsg()!=null && !e.getMsg().equals(""))
            Toaster.showShortToast(e.getMsg());
            else
                Toaster.showShortToast("获取城内订单详情失败");
        }
    }


    public void onEventMainThread(V3_GetOuterOrderDetailEvent e) {
        if (!e.getTag().equals(tag))
            return;
        if (e.isSuccess()) {

            V3_GetOuterOrderDetailResponse response=e.getResult();
            //添加上一个页面的车辆信息
            response.getResult().setLoadDate("");
            response.getResult().setIsAssigned("1");
            response.getResult().setTruckId(truckTypeId);
            response.getResult().setDriverId(driverid);
            response.getResult().setDriverTruckId(driverTruckId);
            response.getResult().setDriverName(drivername);
            response.getResult().setDriverMobile(drivermobile);

            Logger.i("TTT", "V3_GetOuterOrderDetailEvent: " + response.getResult().toString());
            // Unlike the city-order handler, a non-blank plate number from the intercity result is
            // also saved to persistent data.
            if (!StringUtils.isBlank(response.getResult().getPlateNo())) {
                CPersisData.setplateNO(response.getResult().getPlateNo());
            }
            EventBus.getDefault().post(new V3_GoOrderEntryTruckfromReleaseGoodsEvent(true, "V3_ReleaseGoodsActivity"));
            finish();
        }else {
            v3_orderlogic.dismissOriginalProgress();
            if(e.getMsg()!=null && !e.getMsg().equals(""))
            Toaster.showShortToast(e.getMsg());
            else
                Toaster.showShortToast("获取城际订单详情失败");
        }
    }

    public void onEventMainThread(MyOrderListEvent e) {

        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            // A null list stops load-more; an empty page also stops it through the size check
            // below.
            if (e.getData() == null)
                mRlmHandler.onLoadFinish(false);
            else if(e.getData().size()>=0) {

                // Only a refresh replaces the adapter contents and stores the new QueryTime; an
                // empty refresh also tells the user there are no orders to choose.
                if (e.isRefresh()) {
                    if(ListUtils.isEmpty(e.getData()))
                        Toaster.showShortToast("暂无可选择的订单");

                    QueryTime = e.getQueryTime();
                    mAdapter.update(e.getData());
                } else {
                    mAdapter.appendData(e.getData());
                }
                // Load-more stays enabled only while the latest page returned at least one order.
                mRlmHandler.onLoadFinish(e.getData().size() > 0);
            }else {
                mRlmHandler.onLoadFinish(false);
            }
        } else {
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            // Undoes the page increment from loadMoreData so the next attempt requests the same
            // page; page 1 is never lowered.
            if (mPage > 1)
                mPage = mPage - 1;
            Toaster.showLongToast(e.getMsg());
        }
    }

    private AdaptetDebouceClickListener myOnItemClickListener = new AdaptetDebouceClickListener() {
        @Override
        public void performClick(View v, int position) {
            // Checks the tapped order's status; the V3_JudgeOrderStatusEvent handler reports the
            // outcome and updates the icon stored below.
            v3_orderlogic.JudgeOrderStatus(
                    mAdapter.getItem(position).getOrderId()

            );

            ivSelect = (ImageView) v.findViewById(R.id.iv_listitem_select);
            Position = position;
        }
    };

    @Override
    public void onDefaultRightClicked() {
        super.onDefaultRightClicked();
    }

    @Override
    public void onReloadClicked() {
        // Reloads page 1 before the base class handles the reload click.
        refreshData();
        super.onReloadClicked();
    }
}
