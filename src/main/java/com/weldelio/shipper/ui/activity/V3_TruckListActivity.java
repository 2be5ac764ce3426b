/*
 * Shows the user's familiar trucks in a paged list and routes each row's buttons to calling, map
 * location, deletion, driver details or starting an order. refreshData and loadMoreData request
 * pages through MyTruckListLogic, passing a flag that the TruckListEvent handler reads back to
 * replace or append adapter rows, and mPage and QueryTime are shared between them. Invitation,
 * detail-update and deletion events trigger a fresh page-1 load, and a tagged go-home event closes
 * the screen.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.model.event.InviteDriverEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V3_updateFamInTruckDetailActivityEvent;
import com.weldelio.common.ui.activity.contact.ContactListActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_TruckListAdapter;
import com.weldelio.shipper.logic.MyTruckListLogic;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;
import com.weldelio.shipper.model.event.DelVehicleEvent;
import com.weldelio.shipper.model.event.TruckListEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;

import java.util.ArrayList;
import java.util.HashMap;

public class V3_TruckListActivity extends AutoTitleBarActivity implements V3_TruckListAdapter.onItemBtnClickListener {

    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    private MyTruckListLogic mLogic;
    private V3_TruckListAdapter mAdapter;
    private RefreshAndLoadMoreHandler mRlmHandler;

    @InjectView(R.id.layout_text)
    FrameLayout layout;
    @InjectView(R.id.id_text)
    TextView text;
    private AutoDialog deleteDialog;
    /**
     * Warning text shown in the delete confirmation dialog.
     */
    private static String POINT = "一旦删除后\n将在熟车列表中消失";

    /**
     * Current page; loadMoreData raises it before requesting and a failed load-more lowers it
     * again.
     */
    private int mPage = 1;
    private int totalPage;
    private int totalNumber;
    /**
     * Query time from the last non-empty response, sent with later page requests and reset to
     * empty on every refresh.
     */
    private String QueryTime = "";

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
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER
                : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("熟车列表")
                .setRightText("添加熟车")
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public void onDefaultRightClicked() {
        super.onDefaultRightClicked();
        // The right title action opens the contact list with addCarOrShare set to true.
        Intent intent = new Intent();
        intent.setClass(mActivity,ContactListActivity.class);
        intent.putExtra("addCarOrShare",true);
        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_truck_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Sends a page request with the current mPage and QueryTime and the refresh flag.
        mLogic.requestMyTruckList(""+mPage, QueryTime,true);
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        // The logic and adapter are built here before refreshData needs mLogic; the adapter
        // receives this activity as its row button listener.
        mLogic = new MyTruckListLogic(this);
        mAdapter = new V3_TruckListAdapter(this,R.layout.v4_listitem_trucks_list,this);
        refreshData();
    }

    private void refreshData() {
        // A refresh clears QueryTime as well as the page, and the true flag makes the response
        // replace the list.
        mPage = 1;
        QueryTime = "";
        mLogic.requestMyTruckList(""+mPage, QueryTime,true);
    }

    private void loadMoreData() {
        // Stops load-more when the current page equals totalPage; otherwise the page is raised
        // first and requested with the append flag false.
        if (mPage == totalPage)
            mRlmHandler.onLoadFinish(false);
        else {
            mPage = mPage + 1;
            mLogic.requestMyTruckList(""+mPage, QueryTime,false);
        }
    }


    private int getPage() {
        if (totalNumber % 10 == 0) {
            return totalNumber / 10;
        } else {
            return (totalNumber / 10) + 1;
        }
    }

    //发送邀请成功后刷新
    public void onEventMainThread(InviteDriverEvent event) {
        if (event!=null && event.isSuccess()) {
            // Reloads the list one second after a successful invitation, through a Handler bound
            // to the main thread that delivers this event.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            }, 1000);
        }
    }

    public void onEventMainThread(V3_updateFamInTruckDetailActivityEvent event) {
        if (event!=null && event.isSuccess()) {
            // Same delayed one-second reload after a successful truck detail update.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    refreshData();
                }
            }, 1000);
        }
    }

    //熟车列表返回
    public void onEventMainThread(TruckListEvent event) {
        Logger.d("oye","V3_TruckSourceListInfo "+event.getData());
        if (event.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            ArrayList<V3_TruckSourceListInfo> data = event.getData();
            // An empty refresh clears the rows and resets load-more so it can run again; an empty
            // load-more page ends loading.
            if (ListUtils.isEmpty(data)) {
                if (event.isRefresh()) {
                    data = new ArrayList<V3_TruckSourceListInfo>();
                    mRlmHandler.getLmlv().resetLoadMore();
                    mAdapter.rawUpdate(data);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                // A non-empty page stores its QueryTime, replaces rows on refresh or appends
                // otherwise, and keeps load-more enabled.
                QueryTime = event.getQueryTime();
                if (event.isRefresh()) {
                    mPage = 1;
                    mAdapter.rawUpdate(data);
                } else {
                    mAdapter.appendData(data);
                }
                mRlmHandler.onLoadFinish(true);
            }
        } else {
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            // Only a failed load-more steps mPage back, e.g. a failed request for page 3 leaves
            // mPage at 2; refresh failures keep page 1.
            if (!event.isRefresh() && mPage > 1) {
                mPage = mPage - 1;
            }
            Toaster.showLongToast("网络错误获取信息列表失败！");
        }
    }

    //删除车辆
    public void onEventMainThread(DelVehicleEvent event) {
        if (event.isSuccess()) {
            // A successful deletion reloads from page 1; a failure toasts the server message.
            refreshData();
        } else
            Toaster.showShortToast(event.getMsg());
    }


    @Override
    public void onClickCall(HashMap<String, String> map) {

        // The row passes its driver's name and mobile under the keys name and mobile.
        CommonUtils.showCallPhoneConfirmDialog222(mActivity, map.get("name"), map.get("mobile"), "", mActivity.getClass().getName(), "1");

    }

    @Override
    public void onLookLocationClick(V3_TruckSourceListInfo info) {
        // If any of the three plate parts is blank, the map screen gets an empty plate; otherwise
        // the first two parts are joined and the third follows after a space, so parts A, B and
        // 123 become AB 123.
        if(StringUtils.isBlank(info.getPlateNo1()) || StringUtils.isBlank(info.getPlateNo2()) || StringUtils.isBlank(info.getPlateNo3())){
            Logger.i("oye", "跳转地图页面 V3_TruckSourceListInfo == "+ info.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, new V3_DriverLocationDetailExtra(info.getAddress(),info.getLongitude(),info.getLatitude(),info.getUpdateTime(),info.getDriverTruckId(),info.getMobile(),info.getName(),"","","","","","","","",false,"","","","","",""));
        }else{
            Logger.i("oye", "跳转地图页面 V3_TruckSourceListInfo == "+ info.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, new V3_DriverLocationDetailExtra(info.getAddress(),info.getLongitude(),info.getLatitude(),info.getUpdateTime(),info.getDriverTruckId(),info.getMobile(),info.getName(),"","","","","","","","",false,"","","","",info.getPlateNo1()+info.getPlateNo2()+" "+info.getPlateNo3(),""));
        }

    }

    @Override
    public void onDeleteClick(final V3_TruckSourceListInfo truckInfo) {
        Logger.d("TAG", "onDeleteClick truckId = "+truckInfo.getDriverTruckId());
        // The dialog is kept in a field so both button callbacks can dismiss it; only the right
        // button sends the delete request for this row's driverTruckId.
        deleteDialog = CommonUtils.showBothConfirmDialog(mActivity, null, POINT, new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mLogic.requestDeleteOrAddTruck(truckInfo.getDriverTruckId());
                deleteDialog.dismiss();
            }
        });
    }

    @Override
    public void onLookDriverDetail(String driverTruckId) {
        // Opens the truck detail screen with only driverTruckId filled and every other extra
        // empty.
        startActivityWithData(V3_ShipperTruckDetailActivity.class, new V3_ShipperTruckDetailExtra(
                driverTruckId,""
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
        ));
    }

    @Override
    public void onToOrderClick(String truckTypeId, String driverid, String driverMobile, String driverTruckId,String name) {
        // Refuses to start an order when the row's driver is the logged-in user, comparing only
        // when both ids are non-null.
        if (CPersisData.getUserID() != null && driverid != null && CPersisData.getUserID().equals(driverid)) {
            Toaster.showShortToast(R.string.not_orderMyself);
        } else {
            // A false result from the login-status check blocks navigation; otherwise the order
            // entry screen opens with isAssigned 1 and the driver extras under the same keys that
            // V3_SelectFromOrderActivity reads from its intent.
            if (new LoginStatusLogic(this,this).doLoginUserStatus()) {
                startActivity(new Intent(this, V4_OrderEntryActivity.class)
                        .putExtra("isFromTruckSourceList",true)
                        .putExtra("isAssigned","1")
                        .putExtra("truckTypeId",truckTypeId)
                        .putExtra("driverid",driverid)
                        .putExtra("driverTruckId",driverTruckId)
                        .putExtra("drivername",name)
                        .putExtra("drivermobile",driverMobile));
                // Slides the new screen in from the right.
                overridePendingTransition(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left);
            }
        }
    }

    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
        // Closes only for a successful event tagged TRUCKSOURCE_.
        if (e.isSuccess() && e.getTag().equals("TRUCKSOURCE_")) {
            this.finish();
        }

    }


    @Override
    public void onReloadClicked() {
        // Reloads page 1 before the base class handles the reload click.
        refreshData();
        super.onReloadClicked();
    }
}
