/*
 * Shows a user's overall rating summary above a paged list of received comments. initData reads
 * the intent extras and finds the list views, initViews builds the adapter and the
 * refresh/load-more handler, and initRequests asks for the first page. Each request goes through
 * V4_AssessmentLogic tagged with TAG. The result comes back as a V4_GetTotalAssessmentEvent on the
 * main thread, where setContentData sets the title and rating header and setListData replaces or
 * appends rows. mPage and queryTime are shared by refreshData and loadMoreData and tie later pages
 * to the first one.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V4_TotalAssessmentAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V4_AssessmentLogic;
import com.weldelio.common.model.V4_CommentListItemData;
import com.weldelio.common.model.V4_GetTotalAssessmentResult;
import com.weldelio.common.model.event.V4_GetTotalAssessmentEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

//综合评价
public class V4_TotalAssessmentActivity  extends AutoTitleBarActivity {



    private LoadMoreListView        lvContent;
    private LinearLayout            ll_head;


    private LinearLayout            ll_noAssessment;


    private V4_TotalAssessmentAdapter mAdapter;
    private SwipeRefreshLayout      mRefreshLayout;
    private View view;

    private RatingBar rb_average;
    private TextView tv_average;
    private TextView tv_comment_total;
    private ProgressBar pb_star_five;
    private ProgressBar pb_star_four;
    private ProgressBar pb_star_three;
    private ProgressBar pb_star_two;
    private ProgressBar pb_star_one;
    private TitleBar titleBar;


    /**
     * The runtime class name serves as the request tag, and onEventMainThread uses it to skip
     * events that answer other screens' requests.
     */
    private String              TAG           = getClass().getName();
    /**
     * Starts at 1 and is reset by refreshData and by each successful refresh result; loadMoreData
     * increments before sending, so two load-mores after a refresh request "2" and then "3".
     */
    private int                 mPage         = 1;            // 当前页码
    /**
     * Empty on refresh; a refresh result stores the server's query time here, and every later
     * load-more sends it back.
     */
    private String              queryTime     = "";
    private String commentUserId = "";//被评论人uid
    private String orderId = "";//订单号
    private String commentType = "";//查询评价分类
    private boolean isShowDetail;//是否显示SellDetail
    private boolean isJumpFromPersonCenter;//是否是从个人中心进入的
    /**
     * Bridges the handler's pull-down and scroll-to-end callbacks to refreshData and loadMoreData.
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

    private RefreshAndLoadMoreHandler mRlmHandler;
    private V4_AssessmentLogic mAssessmentLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        titleBar = getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("")
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_total_assessment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        super.initData();

        setShowContent(false);// 隐藏Content布局

        mAssessmentLogic = new V4_AssessmentLogic(mActivity);
        // Absent string extras come back as null and are passed unchanged into each request.
        commentUserId = getIntent().getStringExtra("commentedUserId");
        orderId = getIntent().getStringExtra("orderId");
        commentType = getIntent().getStringExtra("commentType");
        isShowDetail = getIntent().getBooleanExtra("isShowDetail" , false);
        isJumpFromPersonCenter = getIntent().getBooleanExtra("isJumpFromPersonCenter" , false);
        Logger.i("oye" , "commentUserId = " + commentUserId + "     commentType = " + commentType + "     isShowDetail = " + isShowDetail);

        lvContent = (LoadMoreListView) findViewById(R.id.lv_content);
        ll_head = (LinearLayout) findViewById(R.id.ll_head);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_content);
    }


    @Override
    protected void initViews() {
        super.initViews();

        // Needs isShowDetail, which initData sets; BaseActivity.otherInit runs initData before
        // initViews, so that order must be kept.
        mAdapter = new V4_TotalAssessmentAdapter(this, R.layout.v4_listitem_total_assessment, onOrderInfoClickListener, isShowDetail);


        // mRefreshLayout and lvContent are looked up in initData, so this handler would get null
        // views if it were built earlier.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvContent);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        lvContent.setAdapter(mAdapter);



        // The header is inflated once with no parent and reused; setContentData fills it and
        // attaches it to the list.
        view = LayoutInflater.from(mActivity).inflate(R.layout.v4_total_assessment_head, null);

        ll_noAssessment = (LinearLayout) findViewById(R.id.ll_noAssessment);

    }

    @Override
    protected void initRequests() {
        super.initRequests();
        refreshData();
    }

    /**
     * Restarts at page 1 with an empty query time, so the server treats it as a fresh query; the
     * page number is sent as a string.
     */
    public void refreshData() {
        mPage = 1;
        queryTime = "";//查询时间就空着
        mAssessmentLogic.requestGetTotalList(mPage + "", commentType, commentUserId, orderId, queryTime, TAG);

    }

    public void loadMoreData() {
        mPage++;
        mAssessmentLogic.requestGetTotalList(mPage + "", commentType, commentUserId, orderId, queryTime, TAG);
    }

    public void onEventMainThread(V4_GetTotalAssessmentEvent event) {
        // Events carrying another tag are ignored, even when they arrive on the same bus.
        if (event.getTag().equals(TAG)) {
            if (event.isSuccess()) {
                mRlmHandler.setRefreshing(false);
                setContentData(event);
                setListData(event);
            } else {
                // On failure the whole list area is hidden, the spinner stops, the handler is told
                // the load failed, and the server message is shown.
                mRefreshLayout.setVisibility(View.GONE);
                mRlmHandler.setRefreshing(false);
                mRlmHandler.onLoadFailed();
                Toaster.showShortToast(event.getMsg());
            }
        }
    }

    private void setContentData(V4_GetTotalAssessmentEvent event) {
        V4_GetTotalAssessmentResult result = event.getResult();

        if (isJumpFromPersonCenter) {
            titleBar.setTitle("收到的评价");
        } else {
            titleBar.setTitle(result.getUserName());
        }

        // Only a refresh with at least one comment rebuilds the header; removing it first keeps
        // repeated refreshes from stacking copies, and load-more pages never touch it.
        if (event.isRefresh() && event.getResult().getCommentList().size() > 0) {//第一页才会加头部信息，不然加载更多会加一个头部信息
            lvContent.removeHeaderView(view);
            rb_average = (RatingBar) view.findViewById(R.id.rb_average);
            tv_average = (TextView) view.findViewById(R.id.tv_average);
            tv_comment_total = (TextView) view.findViewById(R.id.tv_comment_total);
            pb_star_five = (ProgressBar) view.findViewById(R.id.pb_star_five);
            pb_star_four = (ProgressBar) view.findViewById(R.id.pb_star_four);
            pb_star_three = (ProgressBar) view.findViewById(R.id.pb_star_three);
            pb_star_two = (ProgressBar) view.findViewById(R.id.pb_star_two);
            pb_star_one = (ProgressBar) view.findViewById(R.id.pb_star_one);

            if (tv_average == null) {
                Logger.i("oye" , "tv_average == null");
            }
            tv_average.setText(result.getAverage());
            // The average string is parsed as a float, so "4.5" shows four and a half stars; a
            // non-numeric value throws NumberFormatException.
            rb_average.setRating(Float.parseFloat(result.getAverage()));
            tv_comment_total.setText(result.getTotal() + "次评价");
            // Integer.parseInt needs an integer string here, or it throws NumberFormatException.
            pb_star_five.setProgress(Integer.parseInt(FormatUtils.removeDecimal(result.getFive())));
            pb_star_four.setProgress(Integer.parseInt(FormatUtils.removeDecimal(result.getFour())));
            pb_star_three.setProgress(Integer.parseInt(FormatUtils.removeDecimal(result.getThree())));
            pb_star_two.setProgress(Integer.parseInt(FormatUtils.removeDecimal(result.getTwo())));
            pb_star_one.setProgress(Integer.parseInt(FormatUtils.removeDecimal(result.getOne())));

            // The header is added as non-selectable with no data object, so taps on it are not
            // list item clicks.
            lvContent.addHeaderView(view , null, false);

        }
    }

    private void setListData(V4_GetTotalAssessmentEvent event) {
        ArrayList<V4_CommentListItemData> data = event.getResult().getCommentList();
        // An empty page on refresh clears the adapter and swaps the list for the no-assessment
        // layout; on load-more it only ends paging. onLoadFinish(false) runs in both cases.
        if (ListUtils.isEmpty(data)) {
            if (event.isRefresh()) {
                mAdapter.rawUpdate(data);
                ll_head.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                ll_noAssessment.setVisibility(View.VISIBLE);

            }
            mRlmHandler.onLoadFinish(false);
        } else {
            ll_noAssessment.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // A refresh resets load-more state, pins mPage to 1, keeps the new query time and
            // replaces all rows; any other page is appended.
            if (event.isRefresh()) {
                mRlmHandler.getLmlv().resetLoadMore();
                mPage = 1;
                queryTime = event.getQueryTime();
                mAdapter.rawUpdate(data);
            } else {
                mAdapter.appendData(data);
            }
            mRlmHandler.onLoadFinish(true);
            mRlmHandler.getLmlv().setShowIsNoData(false);
        }
    }


    /**
     * Opens the order details for a tapped comment; the target activity is looked up by class name
     * at runtime, picked by the driver or shipper role.
     */
    public V4_TotalAssessmentAdapter.onOrderInfoClickListener onOrderInfoClickListener = new V4_TotalAssessmentAdapter.onOrderInfoClickListener() {
        @Override
        public void onOrderInfoClick(String strOrderId) {
            // Blank order ids are ignored; if the class cannot be found, the stack trace is
            // printed and no screen opens.
            if (!StringUtils.isBlank(strOrderId)) {
                Class<?> clazz;
                try {
                    if (CMemoryData.isDriver()) {
                        clazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                    } else {
                        clazz = Class.forName("com.weldelio.shipper.ui.activity.V4_OrderInfoActivity");
                    }
                    InfoExtra infoExtra = new InfoExtra(strOrderId);
                    startActivityWithData(clazz , infoExtra);


                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    public void onReloadClicked() {
        // Re-issues the first-page request before the base reload handling runs.
        refreshData();
        super.onReloadClicked();
    }
}
