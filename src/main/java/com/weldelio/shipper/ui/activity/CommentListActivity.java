/*
 * Shows the comments received by the user named in an AddCommentExtra, with pull-to-refresh, paged
 * loading and a star-level filter. Requests go through CommentListLoigc, and the answers come back
 * as GetCommentListEvent on the main thread. There, a refresh replaces the list and resets paging,
 * while a load-more appends one page. The setup steps depend on each other: initData uses the
 * injected views and the title bar, and initViews creates the refresh handler that every refresh
 * from initRequests on calls. Picking a level in the popup or receiving a FiveStarGradeFilterEvent
 * starts a filtered refresh, and its label appears in the title bar once that refresh succeeds.
 */
package com.weldelio.shipper.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.weldelio.common.adapter.StarLevelPpwListAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.CommentListLoigc;
import com.weldelio.common.model.CommentListItemData;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.FiveStarGradeFilterEvent;
import com.weldelio.common.model.event.GetCommentListEvent;
import com.weldelio.common.model.extra.AddCommentExtra;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.CommentListAdapter;

import java.util.ArrayList;

public class CommentListActivity extends AutoOptionsSlidingActivity implements SwipyRefreshLayout.OnRefreshListener {
    @InjectView(R.id.lv_content)
    LoadMoreListView lvContent;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;
    @InjectView(R.id.iv_addcomment)
    ImageView ivAddComment;
    private CommentListLoigc mLogic;
    private CommentListAdapter mAdapter;
    /**
     * Star-level code sent with plain refreshes and load-mores; it is null until a
     * FiveStarGradeFilterEvent sets it, and is passed on as is.
     */
    private String mCurrentStarLevel;
    /**
     * Query time returned by the last successful refresh. Load-more requests send it so later
     * pages follow that refresh, while refresh requests send null instead.
     */
    private String mQueryTime;
    /**
     * Last page already shown. A successful refresh sets it back to 1, and it goes up only when a
     * load-more returns at least one item.
     */
    private int mCurrentPage = 1;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private TitleBar mTitleBar;
    private View mTitleRight;
    /**
     * Holds the commented user's id, which doRefresh, doLoadMore and onAddCommentClick all read.
     */
    private AddCommentExtra mExtra;
    private String mUserId;
    private boolean isFromStarLevelRefresh; // 根据评论等级的筛选置此值为true，方便Event执行后处理逻辑

    // ppw
    private PopupWindow mPopup;


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The right text starts as 全部 and is replaced by the chosen star-level label once a
        // filtered refresh succeeds.
        mTitleBar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle(R.string.look_comment)
                .setRightText("全部");

        mTitleRight = mTitleBar.findViewById(R.id.tv_title_bar_right);

        // Tapping the right text asks the base class to show its FIVE_STAR_GRADE options.
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptions(Type.FIVE_STAR_GRADE);
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initData() {
        super.initData();

        mExtra = (AddCommentExtra) getIntentExtra(AddCommentExtra.getExtraName());

        mLogic = new CommentListLoigc(this);
        mAdapter = new CommentListAdapter(this, R.layout.listitem_comment_list);


        if (mExtra != null) {

            //记录被评论用户的Id
            mUserId = mExtra.getCommentedUserId();

            // 登录results
            LoginResult lr = CMemoryData.getLoginResult();

            // Without a login result neither branch runs, so the adapter and the add-comment
            // button keep their defaults. Otherwise comparing the ids tells viewing someone else's
            // comments (button shown, adapter set to not-me) from viewing one's own (title
            // changed).
            if (lr != null) {
                if (!lr.getUserId().equals(mExtra.getCommentedUserId())) {
                    // 查看他人的评价
                    mAdapter.setIsMe(false);
                    ivAddComment.setVisibility(View.VISIBLE);
                } else {
                    // 查看本人的评价
                    mTitleBar.setTitle("收到的评价");
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        lvContent.setAdapter(mAdapter);

        // The handler ties srlContent and lvContent to mOnRefreshAndLoadMoreListener. It has to
        // exist before initRequests runs, because doRefresh calls setRefreshing on it.
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        initPpw();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The first load asks for page 1 with no query time, and false leaves the title's right
        // text unchanged.
        doRefresh(mCurrentStarLevel, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 with the current filter each time the activity comes back to the
        // foreground, for example after returning from AddCommentActivity.
        doRefresh(mCurrentStarLevel, false);
    }

    ////////////////////////////////////////////////////////
    ///////////////////// Actions //////////////////////////
    ///////////////////////////////////////////////////////

    /**
     * 下拉刷新
     *
     * @param starLevel       信誉等级
     * @param isFromStarLevel 是否是来源于信誉等级筛选的刷新
     */
    private void doRefresh(String starLevel, boolean isFromStarLevel) {
        // The flag is read when the result event arrives, so whichever doRefresh call ran last
        // decides whether the title text changes.
        isFromStarLevelRefresh = isFromStarLevel;
        mRlmHandler.setRefreshing(true);
        // Always asks for page "1" with a null query time; the last argument is true here and
        // false in doLoadMore.
        mLogic.requestGetCommentList(mExtra.getCommentedUserId(), starLevel, null, "1", true);
    }

    /**
     * 上拉加载更多
     */
    private void doLoadMore() {
        // Requests the page after mCurrentPage as a string: with mCurrentPage at 2 this sends "3",
        // together with the query time of the last refresh.
        mLogic.requestGetCommentList(mExtra.getCommentedUserId(), mCurrentStarLevel, mQueryTime, mCurrentPage + 1 + "", false);
    }


    ////////////////////////////////////////////////////////
    ///////////////////// Events ///////////////////////////
    ///////////////////////////////////////////////////////
    public void onEventMainThread(FiveStarGradeFilterEvent event) {
        // An event without an option item is ignored, so the filter and the title stay as they
        // are.
        if (event == null || event.getOptionItem() == null) {
            return;
        }

        // This path stores the code in mCurrentStarLevel, so later plain refreshes and load-mores
        // keep using this filter.
        mCurrentStarLevel = event.getOptionItem().getCode();
        mTempStarLevelText = event.getOptionItem().getTextDeception();
        doRefresh(mCurrentStarLevel, true);
    }

    public void onEventMainThread(GetCommentListEvent event) {
        if (event.isSuccess()) {
            processAfterGetListSucc(event);
        } else {
            processAfterGetListFail(event);
        }
    }

    private void processAfterGetListSucc(GetCommentListEvent event) {
        ArrayList<CommentListItemData> data = event.getListData();

        // A refresh stops the spinner, stores the new query time, sets the page back to 1 and
        // replaces the adapter contents, so rows loaded under an earlier filter go away.
        if (event.isRefresh()) {
            //关闭刷新
            mRlmHandler.setRefreshing(false);
            mQueryTime = event.getQueryTime();
            mCurrentPage = 1;
            mAdapter.update(data);
            if (isFromStarLevelRefresh) {
                mTitleBar.setRightText(mTempStarLevelText);
            }

        } else {
            // An empty page means everything is loaded: the handler is told so and the counter
            // stays, so if page 4 comes back with 0 items, mCurrentPage stays at 3.
            if (data.size() > 0) {
                mRlmHandler.onLoadFinish(true);
                mAdapter.appendData(data);
                mCurrentPage++;
            } else {
                //已全部加载完毕
                mRlmHandler.onLoadFinish(false);
            }

        }

    }



    private void processAfterGetListFail(GetCommentListEvent event) {
        // A failed refresh shows a toast and stops the spinner. A failed load-more leaves
        // mCurrentPage unchanged, so the next attempt asks for the same page again.
        if (event.isRefresh()) {
            //关闭刷新
            Toaster.showShortToast(R.string.toast_load_more_failure);
            mRlmHandler.setRefreshing(false);
        } else {
            mRlmHandler.onLoadFailed();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP refreshes with the current filter, BOTTOM loads the next page, and any other
        // direction does nothing.
        switch (direction) {
            case TOP:
                doRefresh(mCurrentStarLevel, false);
                break;
            case BOTTOM:
                doLoadMore();
                break;
            default:
                break;
        }
    }

    ////////////////////////////////////////////////////////
    ///////////////////// Views //////////////////////////
    ///////////////////////////////////////////////////////


    @OnClick(R.id.iv_addcomment)
    public void onAddCommentClick() {
        // Opens AddCommentActivity for the same commented user id that initData recorded.
        startActivityWithData(AddCommentActivity.class, new AddCommentExtra(mUserId));
    }


    ////////////////////////////////////////////////////////
    ///////////////////// 其他 //////////////////////////
    ///////////////////////////////////////////////////////
    private String mTempStarLevel;
    /**
     * Label of the most recently chosen star level, shown as the right title text after a filtered
     * refresh succeeds.
     */
    private String mTempStarLevelText;

    ////////////////////////////////////////////////////////
    ///////////////////// PPW //////////////////////////
    ///////////////////////////////////////////////////////
    public void initPpw() {
        // Building the popup is posted so it runs after layout, when mTitleRight has a measured
        // width that can be used to size the list.
        srlContent.post(new Runnable() {
            @Override
            public void run() {
                View contentView = View.inflate(mActivity, R.layout.ppw_goods_status_list, null);
                ListView lvPpw = ButterKnife.findById(contentView, R.id.lv_ppw);

                final StarLevelPpwListAdapter adapter = new StarLevelPpwListAdapter(CommentListActivity.this, R.layout.listitem_goods_status_ppw);
                ArrayList<CommentListLoigc.StarLevel> data = CommentListLoigc.StarLevel.getStarLevelList();
                adapter.update(data);
                lvPpw.setAdapter(adapter);

                lvPpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Dismisses the popup first, then refreshes with the tapped level's code
                        // and keeps its text for the title.
                        dismissPpw();

                        CommentListLoigc.StarLevel item = adapter.getItem(position);

                        mTempStarLevel = item.getCode();
                        mTempStarLevelText = item.getText();
                        doRefresh(mTempStarLevel, true);


                    }
                });

                // The width matches the title's right text and -2 is wrap content for the height,
                // so the list drops down exactly as wide as that text.
                LayoutUtils.setLinearParams(lvPpw, mTitleRight.getMeasuredWidth(), -2);

                mPopup = new PopupWindow(contentView, -2, -2);
                // Setting a background drawable together with outside-touchable lets a tap outside
                // the popup dismiss it; focusable lets the popup receive the back key.
                mPopup.setBackgroundDrawable(new BitmapDrawable());
                mPopup.setFocusable(true);
                mPopup.setTouchable(true);
                mPopup.setOutsideTouchable(true);
                mPopup.setContentView(contentView);

            }
        });
    }


    private void showPpw() {
        // The null check covers calls made before the posted runnable has built mPopup;
        // showAsDropDown anchors the popup below mTitleRight.
        if (null != mPopup) {
            mPopup.showAsDropDown(mTitleRight);
        }
    }

    private void dismissPpw() {
        if (null != mPopup) {
            mPopup.dismiss();
        }
    }
    ////////////////////////////////////////////////////////
    ///////////////////// Interface Implementation //////////////////////////
    ///////////////////////////////////////////////////////

    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
        // This listener is registered with mRlmHandler in initViews: its refresh reuses the
        // current filter and its load-more asks for the next page.
        @Override
        public void onRefresh() {
            doRefresh(mCurrentStarLevel, false);
        }

        @Override
        public void onLoadMore() {
            doLoadMore();
        }
    };

}
