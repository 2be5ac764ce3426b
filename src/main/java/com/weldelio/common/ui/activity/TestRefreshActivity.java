/*
 * Shows a list in a swipe-refresh layout with load-more. Both actions are simulated by a
 * background thread that sleeps three seconds and then posts an EventBus event. The main-thread
 * handlers for those events stop the refresh spinner, or finish loading and append more rows. The
 * list starts with 15 generated items, and the adapter is refreshed from the same mOptionItems
 * list each time.
 */
package com.weldelio.common.ui.activity;

import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.RightTextOptionsItemAdapter;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.AddCommentEvent;
import com.weldelio.common.model.event.FinishSelfEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class TestRefreshActivity extends AutoOptionsSlidingActivity {

    private RefreshAndLoadMoreHandler rlmHandler;
    /**
     * Links RefreshAndLoadMoreHandler callbacks to doRefresh and doLoadMore, so the handler drives
     * when each simulated request starts.
     */
    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler
            .OnRefreshAndLoadMoreListener() {
        @Override
        public void onRefresh() {
            doRefresh();
        }

        @Override
        public void onLoadMore() {
            doLoadMore();
        }
    };
    private RightTextOptionsItemAdapter adapter;
    private ArrayList<OptionItem> mOptionItems;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_refresh;
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.DRIVER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setTitle("Test");
    }

    @Override
    protected void initViews() {
        SwipeRefreshLayout srlContent = (SwipeRefreshLayout) findViewById(R.id.srl_content);
        LoadMoreListView lvContent = (LoadMoreListView) findViewById(R.id.lv_content);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.d("CCC", "position: " + position);
            }
        });
        // The handler needs both the refresh layout and the list, and the listener must be set
        // before the user can pull or scroll.
        rlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent);
        rlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        adapter = new RightTextOptionsItemAdapter(this, R.layout.listitem_text_options_right);
        // getData(0, 15) gives ids "0" to "14" with labels "1 哈哈" to "15 哈哈".
        mOptionItems = getData(0, 15);
        adapter.update(mOptionItems);
        lvContent.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);

    }

    private void doRefresh() {

        // SystemClock.sleep ignores interruption, so FinishSelfEvent is always posted after three
        // seconds. EventBus delivers it on the main thread, where the spinner stops.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(3000);
                EventBus.getDefault().post(new FinishSelfEvent());
            }
        }).start();
    }

    private void doLoadMore() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If interrupted, the stack trace is printed and the event is still posted.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new AddCommentEvent(true, ""));
            }
        }).start();
    }

    private ArrayList<OptionItem> getData(int start, int end) {
        ArrayList<OptionItem> data = new ArrayList<>();
        // end is exclusive and each label is one greater than its id. For example, getData(15, 29)
        // gives 14 items, ids 15 to 28.
        for (int i = start; i < end; i++) {
            data.add(new OptionItem(i + "", (i + 1) + " 哈哈"));
        }
        return data;
    }

    /**
     * Replaces the base handler without calling super, so here the event only stops refreshing.
     */
    @Override
    public void onEventMainThread(FinishSelfEvent event) {
        rlmHandler.setRefreshing(false);
    }

    public void onEventMainThread(AddCommentEvent event) {
        hasMore();
    }

    /**
     * Tells the handler that loading finished with more to come. Then it appends ids 15 to 28 to
     * the shared list and updates the adapter, so each load-more appends those same ids again.
     */
    private void hasMore() {
        rlmHandler.onLoadFinish(true);
        mOptionItems.addAll(getData(15, 29));
        adapter.update(mOptionItems);
    }

    private void loadFailed() {
        rlmHandler.onLoadFailed();
    }

    /**
     * Differs from hasMore only in passing false to onLoadFinish and adding no rows.
     */
    private void end() {
        rlmHandler.onLoadFinish(false);
    }

}
