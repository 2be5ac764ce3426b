/*
 * Shows the user's recommendation records, filtered by a time range and a review status, with
 * pull-to-refresh and load-more. Two header buttons each open a full-screen popup listing filter
 * options built from paired label and code arrays. Picking an option stores its code in left_type
 * or right_type, resets the button styles and reloads from page 1. Requests go through
 * V3_RecommendHistroyLogic and replies arrive as V3_RecommendHistroyEvent. The handler updates the
 * total count, replaces or appends rows, switches the empty view and, when a load-more fails,
 * steps the page counter back. One popup field, ppwAll, is shared by both filters.
 */
package com.weldelio.common.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_recommendHistoryListAdapter;
import com.weldelio.common.adapter.V3_recommendHistoryTypeListAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_RecommendHistroyLogic;
import com.weldelio.common.model.event.V3_RecommendHistroyEvent;
import com.weldelio.common.net.response.V3_RecommendHistoryResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

public class V3_RecommenderHistoryActivity extends AutoTitleBarActivity {

    LoadMoreListView lvResult;

    SwipeRefreshLayout mRefreshLayout;

    private V3_recommendHistoryListAdapter mAdapter;

    private RefreshAndLoadMoreHandler mRlmHandler;

    private V3_RecommendHistroyLogic mLogic;

    private LinearLayout ll_no_data,ll_left_inside,ll_right_inside;

    private ImageView  iv_left_inside,iv_right_inside;

    private TextView tv_left_inside,tv_right_inside,tv_recommendNum;

    private PopupWindow ppwAll;

    //1今天、2近一周、3近一月、4近三月
    private String[] lift_data = {"今天", "近一周", "近一月","近三月","全部时间"};

    /**
     * Codes pair with lift_data by position, so "近一周" sends "2". The last label, "全部时间", pairs
     * with the empty code, which is also left_type's starting value.
     */
    private  String[]  lift_index = {"1","2","3","4",""};

    //1无补贴、2审核中、3审核失败、4审核成功
    private String right_data[] = {"无补贴", "审核中", "审核失败","审核成功","全部状态"};

    /**
     * Pairs with right_data by position in the same way, with the last label mapped to the empty
     * code.
     */
    private String[]  right_index = {"1","2","3","4",""};

    /**
     * Filled once in initData by setListInfo and reused each time a popup opens.
     */
    private ArrayList<popListInfo> lift_list = new ArrayList<>();

    private ArrayList<popListInfo> right_list = new ArrayList<>();

    /**
     * The selected time-range code, sent with every list request until another option is picked.
     */
    private  String  left_type = "";

    /**
     * The selected review-status code, sent with every list request.
     */
    private  String  right_type = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("我的推荐记录");
    }


    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_recommender_histroy;
    }

    @Override
    protected void initData() {
        setShowContent(false);
        lvResult = (LoadMoreListView) findViewById(R.id.lv_recomhistroylist);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_content);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_recomhistroy);
        ll_left_inside = (LinearLayout) findViewById(R.id.ll_left_inside);
        ll_left_inside.setOnClickListener(onClick);
        iv_left_inside = (ImageView)  findViewById(R.id.iv_left_inside);
        tv_left_inside = (TextView)  findViewById(R.id.tv_left_inside);
        ll_right_inside =  (LinearLayout) findViewById(R.id.ll_right_inside);
        ll_right_inside.setOnClickListener(onClick);
        iv_right_inside =  (ImageView)  findViewById(R.id.iv_right_inside);
        tv_right_inside =  (TextView)  findViewById(R.id.tv_right_inside);
        tv_recommendNum = (TextView)  findViewById(R.id.tv_recommendNum);

        setListInfo(lift_data,lift_index,lift_list);
        setListInfo(right_data,right_index,right_list);

        mLogic = new V3_RecommendHistroyLogic(this);
        mAdapter = new V3_recommendHistoryListAdapter(mActivity, R.layout.v3_item_recommendhistory);

        // Only the driver role recolours the count. The shipper role keeps the layout's colour.
        if (CMemoryData.isDriver()){//车源
            tv_recommendNum.setTextColor(getResources().getColor(R.color.v3_common_blue));
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setAdapter(mAdapter);
    }

    /**
     * No request is made here. onResume calls refreshData instead, so the list reloads from page 1
     * every time the screen comes back to the front.
     */
    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private int mPage = 1;
    private String QueryTime = "";

    public void loadMoreData() {
        mPage++;
        // Both filter codes go with each page, so paging stays within the current filter.
        mLogic.requestRecommendHistroyList(left_type, right_type, mPage+ "", QueryTime);
    }

    public void refreshData() {
        mPage = 1;
        QueryTime = "";
        mLogic.requestRecommendHistroyList(left_type,right_type, mPage+ "", QueryTime);
    }

    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener =
            new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }

                @Override
                public void onLoadMore() {
                    loadMoreData();
                }
            };

    //返回结果--》我的推荐记录
    public void onEventMainThread(V3_RecommendHistroyEvent e)
    {
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            ArrayList<V3_RecommendHistoryResponse.MyRecommendRecordList> data = e.getMyRecommendRecordList();
            int total = e.getTotal();
            tv_recommendNum.setText(""+total);
            // Empty result. On a refresh the list is cleared and the empty view shown. On a
            // load-more, load-more is only marked finished without more data.
            if (ListUtils.isEmpty(data)) {
                if (e.isRefresh()){
                    QueryTime = e.getQueryTime();
                    if (data == null) {
                        // A null list is swapped for a new one, so rawUpdate always receives a
                        // non-null, empty list.
                        data = new ArrayList<>();
                    }
                    data.clear();
                    mAdapter.rawUpdate(data);
                    ll_no_data.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    mRlmHandler.onLoadFinish(true);
                }else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                ll_no_data.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                if(data.size()>0){
                    if (e.isRefresh()) {
                        // A refresh clears the load-more widget's state and sets mPage back to 1,
                        // keeping the counter in step with the rows now shown.
                        mRlmHandler.getLmlv().resetLoadMore();
                        mPage = 1;
                        QueryTime = e.getQueryTime();
                        mAdapter.update(data);
                    } else {
                        mAdapter.appendData(data);
                    }
                    mRlmHandler.onLoadFinish(true);
                    // Hides the no-data indicator, because this page returned rows.
                    mRlmHandler.getLmlv().setShowIsNoData(false);
                }
                else{
                    mRlmHandler.onLoadFinish(false);
                }
            }
        } else {
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            // A failed load-more undoes its increment: if page 3 fails, mPage goes back to 2, so
            // the next load-more asks for page 3 again.
            if (!e.isRefresh() && mPage > 1) {
                mPage--;
            }
            // A toast appears only when the server message is not blank.
            if (!StringUtils.isBlank(e.getMsg())){
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * One popup row: a display label plus the code sent to the server. Both getters return "" when
     * the CheckUtils empty check matches, so callers never get null.
     */
    public  class  popListInfo {
        private String  name;
        private String  type;

        public String getName() {
            return CheckUtils.isEmpty( name )? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return CheckUtils.isEmpty(type)? "":type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Builds one entry per label, taking the code at the same index. index must be at least as
     * long as data, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private  void setListInfo(String[]  data,String[]  index,ArrayList<popListInfo> listInfo){
        for(int i = 0;i<data.length;i++){
            popListInfo info = new popListInfo();
            info.setName(data[i]);
            info.setType(index[i]);
            listInfo.add(info);
        }
    }

    /**
     * true gives the role's highlight colour and the down icon. false gives text_color4 and
     * wallet_up for both roles.
     */
    private  void  isClickBtnStyle(boolean isclick,TextView tv,ImageView iv){

        if (CMemoryData.isDriver()){
            if (isclick){
                tv.setTextColor(getResources().getColor(R.color.v3_common_blue));
                iv.setBackgroundResource(R.drawable.icon_down_driver);
            }else{
                tv.setTextColor(getResources().getColor(R.color.text_color4));
                iv.setBackgroundResource(R.drawable.wallet_up);
            }
        }else{
            if (isclick){
                tv.setTextColor(getResources().getColor(R.color.color_green));
                iv.setBackgroundResource(R.drawable.wallet_down_shipper);
            }else{
                tv.setTextColor(getResources().getColor(R.color.text_color4));
                iv.setBackgroundResource(R.drawable.wallet_up);
            }
        }
    }

    /**
     * Returns both filter buttons to their inactive look. It runs after each selection and
     * whenever the popup closes.
     */
    private  void  isClickBtn(){

        isClickBtnStyle(false,tv_left_inside,iv_left_inside);
        isClickBtnStyle(false,tv_right_inside,iv_right_inside);
    }

    private View.OnClickListener  onClick =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_left_inside) {
                // Closing any open popup first lets its dismiss listener reset both buttons before
                // the tapped one is styled active.
                if ( ppwAll != null && ppwAll.isShowing()) {
                    ppwAll.dismiss();
                }
                isClickBtnStyle(true,tv_left_inside,iv_left_inside);
                showLiftAllBillPopWindow(v,lift_list);
            } else if (id == R.id.ll_right_inside) {
                if ( ppwAll != null && ppwAll.isShowing()) {
                    ppwAll.dismiss();
                }
                isClickBtnStyle(true,tv_right_inside,iv_right_inside);
                showRightAllBillPopWindow(v,right_list);
            }
        }
    };

    public void showLiftAllBillPopWindow(final  View view, final ArrayList<popListInfo>  list) {
        // The button's current label goes to the popup's adapter together with the option list.
        final String  name = tv_left_inside.getText().toString();
        final View  parent = View.inflate(this, R.layout.v3_ppw_show_recommendhistory_all, null);
        ListView  lv_wallet_allbill = (ListView) parent.findViewById(R.id.lv_wallet_allbill);
        final V3_recommendHistoryTypeListAdapter typeAdapter  = new V3_recommendHistoryTypeListAdapter(this, R.layout.v3_item_recommendhistory_ppwbtn,list,name);
        lv_wallet_allbill.setAdapter(typeAdapter);
        typeAdapter.rawUpdate(list);
        parent.setFocusable(true);
        lv_wallet_allbill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    typeAdapter.chanageItem(position);
                    popListInfo  data   = list.get(position);
                    tv_left_inside.setText(data.getName());
                    // Stores the chosen code, then refreshData reloads from page 1 with this
                    // filter and the unchanged status filter.
                    left_type = data.getType();
                    isClickBtn();
                    refreshData();
                    if ( ppwAll != null && ppwAll.isShowing()) {
                        ppwAll.dismiss();
                    }
                    Logger.i("TTT","left_type+name:"+left_type+"=="+data.getName());
            }
        });
        setPopWindow(view,parent);
    }

    /**
     * Mirrors showLiftAllBillPopWindow for the status filter, writing right_type and
     * tv_right_inside.
     */
    public void showRightAllBillPopWindow(final  View view, final  ArrayList<popListInfo>  list) {
        final String   name = tv_right_inside.getText().toString();
        final View  parent = View.inflate(this, R.layout.v3_ppw_show_recommendhistory_all, null);
        ListView  lv_wallet_allbill = (ListView) parent.findViewById(R.id.lv_wallet_allbill);
        final V3_recommendHistoryTypeListAdapter typeAdapter  = new V3_recommendHistoryTypeListAdapter(this, R.layout.v3_item_recommendhistory_ppwbtn,list,name);
        lv_wallet_allbill.setAdapter(typeAdapter);
        typeAdapter.rawUpdate(list);
        parent.setFocusable(true);
        lv_wallet_allbill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.chanageItem(position);
                popListInfo  data   = list.get(position);
                tv_right_inside.setText(data.getName());
                // Stores the chosen status code, then refreshData reloads from page 1 with the
                // time-range filter unchanged.
                right_type = data.getType();
                isClickBtn();
                refreshData();
                if ( ppwAll != null && ppwAll.isShowing()) {
                    ppwAll.dismiss();
                }
                Logger.i("TTT","right_type+name:"+right_type+"=="+data.getName());
            }
        });
        setPopWindow(view,parent);
    }

    /**
     * A new full-screen popup is created and shown only when none is already showing. Otherwise
     * the call does nothing and the inflated view is dropped.
     */
    private void  setPopWindow(View  view,View  parent){
        if ( ppwAll == null || !ppwAll.isShowing()) {
            ppwAll = new PopupWindow(parent, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ppwAll.setFocusable(true);
            ppwAll.setTouchable(true);
            ppwAll.setOutsideTouchable(true);
            // PopupWindow needs a background drawable for outside touches and the back key to
            // dismiss it on many Android versions.
            ppwAll.setBackgroundDrawable(new BitmapDrawable());
            ppwAll.setContentView(parent);
            // However the popup closes, by selection, outside tap or back, both buttons return to
            // their inactive style.
            ppwAll.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isClickBtn();
                }
            });
            ppwAll.showAsDropDown(view);
        }
    }

    /**
     * Restarts from page 1 with the current filters before the base class handles the reload.
     */
    public void onReloadClicked() {
        refreshData();
        super.onReloadClicked();
    }

}
