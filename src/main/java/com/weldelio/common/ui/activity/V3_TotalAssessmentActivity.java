/*
 * Shows a user's aggregated rating scores and a paged list of comments, either for one order or
 * for all comments. initData reads the intent extras, finds the views and picks the three category
 * labels. initViews wires the adapter and the refresh/load-more handler, then fires the first
 * request. Each request sends mPage and queryTime, and its callback posts a
 * GetTotalAssessmentEvent that onEventMainThread hands to GetTotal, which fills the scores and
 * replaces or appends the list rows. mPage, queryTime and orderId are shared state: refresh and
 * onTotalInfoClick reset them, and load-more advances the page.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.R;
import com.weldelio.common.adapter.TotalAssessmentAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.GetTotalAssessmentResult;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.GetTotalAssessmentEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.TotalAssessmentParams;
import com.weldelio.common.net.response.GetTotalAssessmentResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

/**
 * Implements the adapter's button listener so that onTotalInfoClick can switch the screen from one
 * order's comments to all comments.
 */
public class V3_TotalAssessmentActivity extends AutoTitleBarActivity implements TotalAssessmentAdapter.onBtnClickListener {

    private TitleBar titleBar;
    private TextView tv1, tv2, tv3, tv_delivery, tv_security, tv_attitude, tv_colligate, tv_has;
    private RatingBar rb_delivery, rb_security, rb_attitude;
    private LinearLayout ll_noAssessment, ll_has;
    private LoadMoreListView lv_loadMore;
    private SwipeRefreshLayout mRefreshLayout;

    private TotalAssessmentAdapter adapter;
    private RefreshLayoutLogic logic;
    private RefreshAndLoadMoreHandler mRlmHandler;
    /**
     * Page number sent with each request; 1 marks a refresh, so that response replaces the list
     * instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Taken from the event of the last non-empty page and sent with later page requests; cleared
     * to empty on refresh.
     */
    private String queryTime = "";
    private String commentUserId = "";
    /**
     * Non-empty means the screen shows a single order: the title becomes "My reviews", ll_has is
     * hidden and tv_colligate gets extra top padding.
     */
    private String orderId = "";
    private String commentType = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        titleBar = getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_total_assessment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initData() {
        super.initData();
        // These three extras are read once here and sent with every request; only orderId is later
        // changed, by onTotalInfoClick.
        commentUserId = getIntent().getStringExtra("commentedUserId");
        orderId = getIntent().getStringExtra("orderId");
        commentType = getIntent().getStringExtra("commentType");


        if (!CheckUtils.isEmpty(orderId)) {
            titleBar.setTitle("我的评价");
        } else {
            titleBar.setTitle("全部评价");
        }
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);

        rb_delivery = (RatingBar) findViewById(R.id.rb_delivery);
        rb_security = (RatingBar) findViewById(R.id.rb_security);
        rb_attitude = (RatingBar) findViewById(R.id.rb_attitude);
        tv_delivery = (TextView) findViewById(R.id.tv_delivery);
        tv_security = (TextView) findViewById(R.id.tv_security);
        tv_attitude = (TextView) findViewById(R.id.tv_attitude);
        tv_colligate = (TextView) findViewById(R.id.tv_colligate);


        tv_has = (TextView) findViewById(R.id.tv_has);
        ll_noAssessment = (LinearLayout) findViewById(R.id.ll_noAssessment);
        ll_has = (LinearLayout) findViewById(R.id.ll_has);

        lv_loadMore = (LoadMoreListView) findViewById(R.id.lv_loadMore);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_content);

        // Runs before any rating is set in GetTotal, so scores are drawn with the fractional step
        // from the start.
        setRatingBar(rb_delivery);
        setRatingBar(rb_security);
        setRatingBar(rb_attitude);

        LoginResult userinfo = CMemoryData.getLoginResult();

        // Rate and settlement labels are used when a driver views another user or a shipper views
        // themselves; otherwise the layout's own labels stay.
        if ((CMemoryData.isDriver() && !commentUserId.equals(userinfo.getUserId()))
                || (!CMemoryData.isDriver() && commentUserId.equals(userinfo.getUserId()))) {
            tv1.setText("运价合理");
            tv2.setText("结算及时");
            tv3.setText("态度良好");
        }

        // A non-empty commentType overrides the choice above: "2" gives delivery timeliness, cargo
        // safety and service attitude, and any other value gives the rate, settlement and attitude
        // labels.
        if (!CheckUtils.isEmpty(commentType)) {
            if (commentType.equals("2")) {
                tv1.setText("送货时效");
                tv2.setText("货物安全");
                tv3.setText("服务态度");
            } else {
                tv1.setText("运价合理");
                tv2.setText("结算及时");
                tv3.setText("态度良好");
            }
        }


    }

    /**
     * Five stars with a 0.1 step, so a score such as 4.3 shows four full stars and three tenths of
     * the fifth; the step is set last because RatingBar recomputes its maximum from the star count
     * and step.
     */
    private void setRatingBar(RatingBar rb) {
        rb.setMax(20);
        rb.setNumStars(5);
        rb.setStepSize((float) 0.1);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The adapter and handler must exist before requestGetTotalList, since GetTotal uses both
        // when the reply arrives.
        logic = new RefreshLayoutLogic(mActivity);
        adapter = new TotalAssessmentAdapter(this, R.layout.v3_item_totalassessment, this);
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lv_loadMore);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        lv_loadMore.setAdapter(adapter);
        requestGetTotalList();
    }


    /**
     * Pull-to-refresh restarts from page one; reaching the end of the list fetches the next page.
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

    public void refreshData() {
        mPage = 1;
        queryTime = "";
        requestGetTotalList();
    }

    /**
     * mPage is advanced before the request, so the reply is treated as a non-refresh and its rows
     * are appended.
     */
    public void loadMoreData() {
        mPage++;
        requestGetTotalList();
    }

    /**
     * On failure the empty-state view replaces the list, the handler is told loading failed, and
     * the event's message is shown as a toast.
     */
    public void onEventMainThread(GetTotalAssessmentEvent event) {
        if (event.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            GetTotal(event.getResult(), event);
        } else {    // 加载失败

            ll_noAssessment.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showShortToast(event.getMsg());
        }
    }

    /**
     * Fills the three scores, the overall score and the comment count, hands result to the
     * adapter, then chooses between the list and the empty-state view from the returned comment
     * list.
     */
    private void GetTotal(GetTotalAssessmentResult result, GetTotalAssessmentEvent event) {
        // Each score string must parse as a float, or Float.parseFloat throws
        // NumberFormatException.
        rb_delivery.setRating(Float.parseFloat(result.getInTime()));
        rb_security.setRating(Float.parseFloat(result.getFacticity()));
        rb_attitude.setRating(Float.parseFloat(result.getAttitude()));

        tv_delivery.setText(CheckUtils.FormatNumber1(result.getInTime()));
        tv_security.setText(CheckUtils.FormatNumber1(result.getFacticity()));
        tv_attitude.setText(CheckUtils.FormatNumber1(result.getAttitude()));
        tv_colligate.setText(CheckUtils.FormatNumber1(result.getTotal()));
        tv_has.setText(CheckUtils.FormatNumber2(result.getCommentCount()));

        if (!CheckUtils.isEmpty(orderId)) {
            // The flag set here travels with result, which the adapter receives below.
            result.setOrderNull(false);
            tv_colligate.setPadding(0, CheckUtils.dip2px(mActivity, 12), 0, 0);
            ll_has.setVisibility(View.GONE);
        } else {
            result.setOrderNull(true);
            tv_colligate.setPadding(0, 0, 0, 0);
            ll_has.setVisibility(View.VISIBLE);
        }

        adapter.result = result;

        // A null list is treated as no comments at all: the empty state is shown and load-more
        // stops.
        if (result.getCommentListResponses() == null) {
            ll_noAssessment.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlmHandler.onLoadFinish(false);
        } else if (result.getCommentListResponses().size() > 0) {
            ll_noAssessment.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);

            // queryTime is only updated from non-empty pages, so an empty page keeps the previous
            // value.
            queryTime = event.getQueryTime();
            if (event.isRefresh()) {
                adapter.update(result.getCommentListResponses());
            } else {
                adapter.appendData(result.getCommentListResponses());
            }
            mRlmHandler.onLoadFinish(true);
        } else {    // 暂无评论
            // An empty page after page one (for example mPage 3 returning nothing) keeps the rows
            // already loaded visible and only stops load-more; on page one the empty-state view
            // replaces the list.
            if (mPage > 1) {
                ll_noAssessment.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_noAssessment.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
            mRlmHandler.onLoadFinish(false);
        }
    }

    /**
     * Shows the progress indicator, builds the parameters from the current fields and sends them;
     * both callbacks post an event and dismiss the progress indicator.
     */
    public void requestGetTotalList() {
        logic.showOriginalProgress();
        // Captured as final when the request is sent, so the event reflects the page this request
        // asked for even if mPage changes before the reply.
        final boolean isRefresh = String.valueOf(mPage).equals("1");

        TotalAssessmentParams params = new TotalAssessmentParams();
        params.getParameter().setCommentUserId(commentUserId);
        params.getParameter().setOrderId(orderId);
        // commentType is only put into the parameters when it is non-empty.
        if (!CheckUtils.isEmpty(commentType)) {
            params.getParameter().setCommentType(commentType);
        }
        params.getParameter().setPage(String.valueOf(mPage));
        params.getParameter().setQueryTime(queryTime);
        CommonRequest req = new CommonRequest(this, params);
        Gson gson = new Gson();
        Logger.i("MyLog", gson.toJson(params));

        req.request(new JsonHttpResponseHandler<GetTotalAssessmentResponse>() {

            @Override
            public Class<GetTotalAssessmentResponse> getResponseClazz() {
                return GetTotalAssessmentResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetTotalAssessmentResponse response, String responseString, String uri) {
                // The response date goes into the event together with isRefresh, for GetTotal to
                // use when deciding between replacing and appending.
                logic.postEvent(new GetTotalAssessmentEvent(true, null, response.getResult(), response.getDate(), isRefresh));
                logic.dismissOriginalProgress();
                Logger.i("MyLog", responseString.toString() + "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                // The failure event carries a "load failed, please reload" message that
                // onEventMainThread shows as a toast.
                logic.postEvent(new GetTotalAssessmentEvent(false, "加载信息失败,请重新加载！", null));
                logic.dismissOriginalProgress();
            }
        });
    }

    /**
     * Switches from a single order to all comments by clearing orderId. mPage and queryTime are
     * reset through refreshData, so the list is replaced from page one.
     */
    @Override
    public void onTotalInfoClick() {
        orderId = "";
        titleBar.setTitle("全部评价");
        refreshData();
    }
}
