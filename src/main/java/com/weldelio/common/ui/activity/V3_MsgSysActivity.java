/*
 * Shows system messages together with platform announcements in one paged list. Each refresh takes
 * two steps: getMsgAnnouncement asks for the announcements, their event stores them in
 * msgResponseList and then calls refreshData, and the system message event builds page 1 with the
 * announcements converted by getMsgAnnouncementList placed ahead of the system messages. Load-more
 * fetches only system messages and appends them. mPage, QueryTime and msgResponseList are shared
 * between the request methods and the two event handlers, so system messages are requested only
 * after the announcement result arrives.
 */
package com.weldelio.common.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_MsgSysAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_MsgCenterLogic;
import com.weldelio.common.model.event.V3_MsgSysEvent;
import com.weldelio.common.model.event.V4_MsgAnnouncementEvent;
import com.weldelio.common.net.response.CenterReponsesSys;
import com.weldelio.common.net.response.V4_MsgAnnouncementResponse;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

/**
 * 系统类消息界面
 */
public class V3_MsgSysActivity extends CommonTitleBarActivity implements View.OnClickListener {


    private V3_MsgCenterLogic mLogic;
    private SwipeRefreshLayout mRefreshLayout;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private LoadMoreListView lvResult;//浮动表格列表
    private LinearLayout ll_nosys;
    private V3_MsgSysAdapter mAdapter;
    private Button btn_setread;

    /**
     * One-based page counter. It is reset by refreshData and raised by loadMoreData, and the
     * result handler reads it to tell the first page from later ones.
     */
    private int mPage = 1;

    private String tag = getClass().getName();

    /**
     * Empty on a refresh request, then set from the refresh result and reused for every later
     * page.
     */
    private String QueryTime = "";

    //平台公告列表
    private ArrayList<V4_MsgAnnouncementResponse.MsgResponseList> msgResponseList;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // 蓝色主题：司机端
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_msg_sys;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setTitle("系统消息")
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    protected void initData() {
        // 预先隐藏根布局
        setShowContent(false);
        mLogic = new V3_MsgCenterLogic(this);

        btn_setread = (Button) findViewById(R.id.btn_setread);
        btn_setread.setOnClickListener(this);

        lvResult = (LoadMoreListView) findViewById(R.id.lv_content);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_content);
        ll_nosys = (LinearLayout) findViewById(R.id.ll_nosys);

        // The button background follows the role, matching the title bar theme.
        if (CMemoryData.isDriver()) {
            btn_setread.setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            btn_setread.setBackgroundResource(R.drawable.bg_btn_green);
        }

        mAdapter = new V3_MsgSysAdapter(mActivity, R.layout.v3_listitem_message_sys2);

    }

    @Override
    protected void initViews() {
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        lvResult.setAdapter(mAdapter);
    }




    /**
     * 刷新数据
     */
    public synchronized void refreshData() {
        // Called from the announcement result handler, not directly by the refresh gesture, so
        // msgResponseList is already set when page 1 arrives.
        mPage = 1;
        QueryTime = "";
        mLogic.getMsgSys(mPage + "", QueryTime);
    }

    /**
     * 获取平台公告
     */
    public synchronized void getMsgAnnouncement() {
        // First step of every refresh cycle; system messages are requested only when this result
        // comes back successful.
        mLogic.getMsgAnnouncement();

    }

    public void loadMoreData() {
        mPage++;
        mLogic.getMsgSys(mPage + "", QueryTime);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        getMsgAnnouncement();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * On success the system messages are refreshed whether the announcement list is null, empty or
     * filled; only the stored list differs. On failure no system messages are requested, the empty
     * view is shown and the server message is toasted.
     */
    public void onEventMainThread(V4_MsgAnnouncementEvent e) {
        if (e.isSuccess()) {

            msgResponseList = e.getMsgResponseList();

            if (msgResponseList == null) {

                refreshData();
            }else{

                if (msgResponseList.size() > 0) {

                    refreshData();
                }else{
                    refreshData();
                }
            }
        }else{
            ll_nosys.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast(e.getMsg());
        }

    }

    /**
     * 系统类消息
     */
    public void onEventMainThread(V3_MsgSysEvent e) {
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            // With no system messages on the first page, announcements alone fill the list if there
            // are any; after page 1 the current rows are kept. Load-more is stopped either way.
            if (e.getCenterResponsesSys() == null) {
                if (mPage > 1) {
                    ll_nosys.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mRlmHandler.onLoadFinish(false);
                } else if (msgResponseList == null) {

                    ll_nosys.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    mRlmHandler.onLoadFinish(false);

                }else{

                    if (msgResponseList.size() > 0) {
                        ArrayList<CenterReponsesSys> centerResponses = getMsgAnnouncementList();
                        mAdapter.update(centerResponses);

                        ll_nosys.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mRlmHandler.onLoadFinish(false);
                    }else{
                        ll_nosys.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                        mRlmHandler.onLoadFinish(false);
                    }

                }
            }else if (e.getCenterResponsesSys().size() > 0) {
            ll_nosys.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (e.isRefresh()) {//刷新

                // On refresh the page is rebuilt from a fresh list, so earlier rows are dropped.
                ArrayList<CenterReponsesSys> centerResponses;

                if (msgResponseList == null) {
                    centerResponses = new ArrayList<CenterReponsesSys>();
                }else{
                    if (msgResponseList.size() > 0) {
                        centerResponses = getMsgAnnouncementList();
                    }
                    else{
                        centerResponses = new ArrayList<CenterReponsesSys>();
                    }
                }

                // System messages are added after the announcements, keeping their order. For
                // example, 2 announcements and 3 messages give 5 rows with the announcements on
                // top.
                for (int i = 0; i < e.getCenterResponsesSys().size(); i ++) {

                    centerResponses.add(e.getCenterResponsesSys().get(i));

                }

                QueryTime = e.getQueryTime();
                mAdapter.update(centerResponses);

            }else{//加载更多
                // Load-more rows are only system messages and are added below the current ones.
                mAdapter.appendData(e.getCenterResponsesSys());
            }
            mRlmHandler.onLoadFinish(true);
            // Marks system messages read with category "1" once rows have arrived.
            mLogic.getMsgSetRead("", "1", tag);
            } else {
                // An empty page follows the same rules as a null one: later pages keep the current
                // rows, and page 1 shows announcements alone or the empty view.
                if (mPage > 1) {
                    ll_nosys.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mRlmHandler.onLoadFinish(false);
                } else {
                    if (msgResponseList == null) {
                        ll_nosys.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                        mRlmHandler.onLoadFinish(false);
                    }else{
                        if (msgResponseList.size() > 0) {
                            ArrayList<CenterReponsesSys> centerResponses = getMsgAnnouncementList();

                            mAdapter.update(centerResponses);
                            ll_nosys.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            mRlmHandler.onLoadFinish(false);
                        }else{
                            ll_nosys.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                            mRlmHandler.onLoadFinish(false);
                        }
                    }
                }
            }
        } else {
            ll_nosys.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast(e.getMsg());
        }
    }

    /**
     * Converts each stored announcement into a CenterReponsesSys with its id, title, content and
     * create time, and a fixed "1" as the third argument. It returns a new, possibly empty list on
     * every call, so callers can add system messages to it.
     */
    private ArrayList<CenterReponsesSys> getMsgAnnouncementList() {
        ArrayList<CenterReponsesSys> centerResponses = new ArrayList<>();
        if (msgResponseList != null) {
            if (msgResponseList.size() > 0){
                for (int i = 0; i < msgResponseList.size(); i ++) {

                    CenterReponsesSys c = new CenterReponsesSys(msgResponseList.get(i).getMsgId(),
                            msgResponseList.get(i).getTitle(),
                            "1",
                            msgResponseList.get(i).getContent(),
                            msgResponseList.get(i).getCreateTime());
                    centerResponses.add(c);

                }
            }
        }
        return centerResponses;
    }



    @Override
    public void onReloadClicked() {
        // Reload restarts the whole cycle with announcements before the base class handles the
        // click.
        getMsgAnnouncement();
        super.onReloadClicked();
    }

    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {

        @Override
        public void onRefresh() {
            // A pull-down goes through the announcement request, so the refreshed list always
            // includes the latest announcements.
            getMsgAnnouncement();
        }

        @Override
        public void onLoadMore() {
            loadMoreData();
        }
    };

}
