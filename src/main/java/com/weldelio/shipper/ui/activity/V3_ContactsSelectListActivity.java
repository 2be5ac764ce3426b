/*
 * Lets the user pick one saved contact, listing contacts for the city id passed in the intent with
 * pull-to-refresh and paging. It runs the same request and event cycle as the plain contacts list,
 * tagged with its own TAG. It also highlights the contact id passed in as the previous choice.
 * Tapping a row marks it, posts that item on the EventBus and closes the screen.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.model.event.V3_RefreshSelectConstactsEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_ContactsSelectListAdapter;
import com.weldelio.shipper.logic.ContactsLogic;
import com.weldelio.shipper.model.ContactsListItemData;
import com.weldelio.shipper.model.event.ContactsListEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class V3_ContactsSelectListActivity extends AutoTitleBarActivity {
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    @InjectView(R.id.ll_content)
    LinearLayout llContent;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private V3_ContactsSelectListAdapter mAdapter;//适配器
    private ContactsLogic mLogic;
    private String TAG = "V3_ContactsSelectListActivity";
    private int mPage = 1;
    /**
     * Read from the "contactId" extra; it is null when that extra is absent, and it marks the
     * highlighted row.
     */
    private String lastSelectContactId;
    private String QueryTime = "";//最后一次查询时间，刷新和加载更多数据要用
    private String secondCityid = ""; //传入的第二个市级城市id

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("选择联系人")
                .setRightText("添加联系人")
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_contactslist_select;
    }


    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        Intent intent = getIntent();
        // Sent with every list request; it becomes null if the extra is missing, replacing the
        // empty default.
        secondCityid = intent.getStringExtra("secondCityid");
        lastSelectContactId = intent.getStringExtra("contactId"); //上次选择的联系人id
        mLogic = new ContactsLogic(this);
        mAdapter = new V3_ContactsSelectListAdapter(this, R.layout.v3_listitem_select_contacts);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setOnItemClickListener(myOnItemClickListener);
        lvResult.setAdapter(mAdapter);
        // The previous choice is marked before the first page has even been requested.
        mAdapter.updataSelect(lastSelectContactId);
    }

    @Override
    protected void initRequests() {
        // Unlike the plain list, the base request setup runs first and page one is requested after
        // it.
        super.initRequests();
        refreshData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshData();
    }

    @Override
    public void onDefaultRightClicked() {
        Intent intent = new Intent(V3_ContactsSelectListActivity.this, V3_AddContactsActivity.class);
        intent.putExtra("TAG", TAG);
        startActivity(intent);
        // Slides the add screen in from the right.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * 刷新
     */
    public void refreshData() {
        mPage = 1;
        // Refresh sends an empty query time; only load-more sends the stored QueryTime.
        mLogic.requestGetContactsList(secondCityid, mPage + "", "", TAG);
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        mPage++;
        // The page is raised first, for example 2 becomes 3; a failed reply puts it back.
        mLogic.requestGetContactsList(secondCityid, mPage + "", QueryTime, TAG);
    }

    /**
     * 联系人列表
     */
    public void onEventMainThread(ContactsListEvent e) {
        Logger.i("oye", "选择联系人页面  接收");
        if (!e.getTag().equals(TAG)) {
            Logger.i("oye", "选择联系人页面  return");
            return;
        }
        if (e.isSuccess()) {
            // Made visible on every successful reply, whatever the page size.
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRlmHandler.setRefreshing(false);
            // The fresh list is replaced at once by the event's data.
            ArrayList<ContactsListItemData> data = new ArrayList<>();
            data = e.getData();
            if (e.isRefresh()) {
                // An empty refresh clears the list but leaves QueryTime and the load-more footer
                // untouched, unlike the plain contacts list, which still stores the query time.
                if (ListUtils.isEmpty(data)) {
                    data = new ArrayList<>();
                    mAdapter.update(data);
                } else {
                    // Only a non-empty refresh updates QueryTime for later load-more requests.
                    QueryTime = e.getQueryTime();
                    mAdapter.update(data);
                    mRlmHandler.onLoadFinish(true);
                }
            } else {
                if (ListUtils.isEmpty(data)) {
                    mRlmHandler.onLoadFinish(false); //没有更多了
                } else {
                    mAdapter.appendData(data);
                    mRlmHandler.onLoadFinish(true);
                }
            }
        } else {
            mRlmHandler.onLoadFailed();
            // Rolls back the page that loadMoreData raised, never below 1, so the same page is
            // requested next time.
            if (!e.isRefresh() && mPage > 1) {
                mPage--;
            }
            // A fixed message is shown instead of the server's.
            Toaster.showLongToast("获取信息列表失败！");
        }
    }


    /**
     * 刷新/加载 监听器
     */
    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener
            mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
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
     * 添加/修改常用联系人成功后，需要刷新列表
     */
    public void onEventMainThread(V3_RefreshSelectConstactsEvent e) {
        // Reacts only to successful events tagged with this screen's TAG.
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {
                refreshData();
            }
        }
    }

    @Override
    public void onReloadClicked() {
        refreshData();
        super.onReloadClicked();
    }


    private AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tells ContactsLogic which contact was picked and marks it in the adapter. It then
            // posts the ContactsListItemData itself as the event before closing.
            mLogic.getSelectContacts(mAdapter.getItem(position).getContactsId());
            mAdapter.updataSelect(mAdapter.getItem(position).getContactsId());
            EventBus.getDefault().post(mAdapter.getItem(position));
            finish();
        }
    };
}
