/*
 * Lists truck types with prices for a city id taken from the launching intent, lets the user pick
 * one row, and returns the picked entry as the activity result. initData reads the extras and
 * builds the logic and adapter, initViews links the refresh handler to the list, and initRequests
 * sends the first price request. The response arrives as a main-thread event, fills the adapter
 * and preselects the row matching the entry passed in. Pull-to-refresh and the reload button
 * repeat the same request.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_TruckSelectCityInsideListAdapter;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V3_GetTruckTypePriceListEvent;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceResponse;

import java.util.List;

public class V3_TruckSelectCityInsideActivity extends AutoTitleBarActivity {

    /**
     * Overwritten in initData by the intent extra, which is null if the caller did not supply it.
     */
    private String secondcityid = "";
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srl_content;
    @InjectView(R.id.lv_content)
    LoadMoreListView lv_content;

    /**
     * Entry passed in by the caller. When it is not null, it decides which row is preselected
     * after each list load.
     */
    private V3_GetTruckTypePriceResponse.TruckTypePrice trucktypePrice; //选中的trucktypeprice
    private RefreshAndLoadMoreHandler mRlmHandler;
    private V3_TruckSelectCityInsideListAdapter mAdapter;
    private V3_OrderLogic v3_OrderLogic;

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

    private AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The selection lives in the adapter: tapping a row records its position there, and
            // the submit handler reads it back.
            mAdapter.refresh(position);
        }
    };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("选择车型");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_trcuk_select_city_inside;
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        secondcityid = getIntent().getStringExtra("secondcityid");
        trucktypePrice=(V3_GetTruckTypePriceResponse.TruckTypePrice)getIntent().getSerializableExtra("trucktypePrice");
        v3_OrderLogic = new V3_OrderLogic(this, this);
        // initViews attaches this adapter to the list, so it has to exist by then.
        mAdapter = new V3_TruckSelectCityInsideListAdapter(mActivity, R.layout.v3_item_truck_select_city_inside_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRlmHandler = new RefreshAndLoadMoreHandler(srl_content, lv_content);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lv_content.setAdapter(mAdapter);
        lv_content.setOnItemClickListener(myOnItemClickListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        v3_OrderLogic.sendgetTruckTypePriceList(secondcityid);
    }


    public void refreshData() {
        v3_OrderLogic.sendgetTruckTypePriceList(secondcityid);
    }


    public void loadMoreData() {
        // The list is not paged, so load-more requests nothing and only tells the handler that
        // loading has ended.
        mRlmHandler.onLoadFinish(false);
    }

    @OnClick(R.id.btn_sunmit)
    public void Onbtn_sunmitClik() {
        // -1 means no row is selected. The click then does nothing and the screen stays open.
        if(null!=mAdapter && mAdapter.getSelected()!=-1){
            //选中的TruckTypePrice 返回
            V3_GetTruckTypePriceResponse.TruckTypePrice trucktypePrice=mAdapter.getItem(mAdapter.getSelected());
            Intent intent = new Intent();
            // Uses the same key the extra was read from in initData, so the caller can pass the
            // result back in when it opens this screen again.
            intent.putExtra("trucktypePrice",trucktypePrice);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 获取车型列表
     */
    public void onEventMainThread(V3_GetTruckTypePriceListEvent e) {
        mRlmHandler.setRefreshing(false);
        // A failed response or a null list leaves the current rows untouched; only the refresh
        // indicator is cleared.
        if (e.isSuccess() && e.getTruckTypePrice() != null) {
            if (trucktypePrice!= null) {
                List<V3_GetTruckTypePriceResponse.TruckTypePrice> list=e.getTruckTypePrice();
                mAdapter.update(list);
                mRlmHandler.setRefreshing(false);
                // Scans for the first row with the same truck id as the caller's entry. For
                // example, if that id belongs to the third row, position 2 is selected. If no id
                // matches, this loop selects nothing.
                for(int i=0;i<list.size();i++){
                    if(list.get(i).getTruckId().equals(trucktypePrice.getTruckId())){
                        mAdapter.refresh(i);
                        break;
                    }
                }

            }else{
                mAdapter.update(e.getTruckTypePrice());
                mRlmHandler.setRefreshing(false);
            }
        }
    }

    @Override
    public void onReloadClicked() {
        // Sends the list request again before the base class handles the reload click.
        refreshData();
        super.onReloadClicked();
    }
}
