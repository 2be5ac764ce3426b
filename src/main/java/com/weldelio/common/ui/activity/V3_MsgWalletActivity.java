/*
 * Shows a paged list of wallet messages with pull-to-refresh and load-more. refreshData and
 * loadMoreData ask V3_MsgCenterLogic for a page, and the reply comes back as a V3_MsgWalletEvent
 * in onEventMainThread. That handler replaces or appends rows, switches between the list and the
 * no-wallet view, and asks the logic to mark messages read. initViews builds the refresh handler
 * from the views that initData looks up, so it depends on initData having run first. Tapping a row
 * opens the wallet through BridgingCenter, but only when the login status check passes.
 */
package com.weldelio.common.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_MsgWalletAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.logic.V3_MsgCenterLogic;
import com.weldelio.common.logic.V4_JumpWalletLogic;
import com.weldelio.common.model.event.V3_MsgWalletEvent;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.BridgingCenter;

public class V3_MsgWalletActivity extends CommonTitleBarActivity implements View.OnClickListener {

    private LoadMoreListView lvResult;

    private SwipeRefreshLayout mRefreshLayout;

    private V3_MsgWalletAdapter mAdapter;

    private LinearLayout ll_nowallet;

    private RefreshAndLoadMoreHandler mRlmHandler;

    private V3_MsgCenterLogic mLogic;

    private LoginStatusLogic  loginStatusLogic;

    private V4_JumpWalletLogic mJumpWalletLogic;

    /**
     * Passed to getMsgSetRead so the mark-read request carries this activity's class name.
     */
    private String tag = getClass().getName();

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The title bar colours follow the current user role held in CMemoryData.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_msg_wallet;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setTitle("钱包消息").setMode(TitleBar.Mode.BACK_TITLE).setBackImg(R.drawable.icon_back);
    }

    @Override
    protected void initData() {
        setShowContent(false);
        mLogic = new V3_MsgCenterLogic(this);
        loginStatusLogic = new LoginStatusLogic(this,this);
        mJumpWalletLogic = new V4_JumpWalletLogic(this, mActivity);
        lvResult = (LoadMoreListView) findViewById(R.id.lv_content);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_content);
        ll_nowallet = (LinearLayout) findViewById(R.id.ll_nowallet);
        mAdapter = new V3_MsgWalletAdapter(mActivity, R.layout.v3_listitem_message_wallet);
    }

    @Override
    protected void initViews() {

        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setOnItemClickListener(myOnItemClickListener);
        lvResult.setAdapter(mAdapter);
    }

    /**
     * The page number is 1-based. QueryTime is cleared on refresh, taken from the refresh reply,
     * and sent again with every later page.
     */
    private int mPage = 1;
    private String QueryTime = "";
    public synchronized void refreshData() {

        mPage = 1;
        QueryTime = "";
        mLogic.getMsgWallet(mPage + "", QueryTime);
    }

    /**
     * The page is sent as a string: after a refresh, the first load-more asks for "2" with the
     * QueryTime stored from page 1.
     */
    public void loadMoreData() {
        mPage++;
        mLogic.getMsgWallet(mPage + "", QueryTime);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        refreshData();
    }

    private AdapterView.OnItemClickListener myOnItemClickListener =
            new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
            // Positions at or beyond the adapter's row count are ignored.
            if (position <= mAdapter.getCount() - 1) {

                if (loginStatusLogic.doLoginUserStatus()){
                    BridgingCenter bdg =  new BridgingCenter();
                    bdg.OutJumWallet(V3_MsgWalletActivity.this,true,false);
                }
            }
		}
    };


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

    //钱包消息
    public void onEventMainThread(V3_MsgWalletEvent e) {
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            // A null list counts as no data: the empty view replaces the list and load-more is
            // marked finished without more data.
            if (e.getCenterResponses() == null){
                ll_nowallet.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                mRlmHandler.onLoadFinish(false);
            }else {
                if (e.getCenterResponses().size() > 0) {
                    ll_nowallet.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    if (e.isRefresh()) {
                        // QueryTime is stored only from refresh replies, so appended pages keep
                        // the value set by the last refresh.
                        QueryTime = e.getQueryTime();
                        mAdapter.update(e.getCenterResponses());
                    } else {
                        mAdapter.appendData(e.getCenterResponses());
                    }
                    mRlmHandler.onLoadFinish(true);
                    // After each non-empty page arrives, a mark-read request is sent with type
                    // "3".
                    mLogic.getMsgSetRead("","3",tag);
                } else {
                    // An empty page after page 1 means the end of the data, so the rows already
                    // loaded stay visible. An empty first page shows the no-wallet view.
                    if (mPage > 1) {
                        ll_nowallet.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    else{
                        ll_nowallet.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                    }
                    mRlmHandler.onLoadFinish(false);
                }
            }
        } else {
            // On failure the empty view is shown, the spinner and load-more state are stopped, and
            // the server message is toasted.
            ll_nowallet.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast(e.getMsg());
        }
    }

    public void onReloadClicked() {
        // Restarts from page 1 before the base class handles the reload.
        refreshData();
        super.onReloadClicked();
    }

}
