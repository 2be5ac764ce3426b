/*
 * Shows the shipper's saved contacts in a pull-to-refresh list with paging, and lets the user add,
 * edit or delete them. Refresh and load-more gestures go through RefreshAndLoadMoreHandler into
 * refreshData or loadMoreData. Those methods ask ContactsLogic for a page tagged with this
 * screen's TAG. Results come back as ContactsListEvent on the main thread, are filtered by that
 * tag and fill the adapter. mPage and QueryTime are shared between the request methods and the
 * result handler. Delete replies, add/edit refresh events and restarts all reload page one.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.InjectView;

import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.model.event.V3_RefreshSelectConstactsEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_ContactsListAdapter;
import com.weldelio.shipper.logic.ContactsLogic;
import com.weldelio.shipper.model.ContactsListItemData;
import com.weldelio.shipper.model.event.ContactsListEvent;
import com.weldelio.shipper.model.event.DelContactsEvent;
import com.weldelio.shipper.model.extra.ContactsExtra;

import java.util.ArrayList;

public class V3_ContactsListActivity extends AutoTitleBarActivity implements V3_ContactsListAdapter.OnContactsListItemBtnClickListener {

    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult; //需要使用loadmore的listview

    /**
     * Drives the swipe layout and the list's load-more footer; it is built in initViews, so it is
     * null before then.
     */
    private RefreshAndLoadMoreHandler mRlmHandler;
    private V3_ContactsListAdapter mAdapter;//适配器
    private ContactsLogic mLogic;
    private String TAG = "V3_ContactsListActivity";
    /**
     * Page last requested: refresh resets it to 1, load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int mPage = 1;
    private String QueryTime = "";//最后一次查询时间，刷新和加载更多数据要用

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("常用联系人")
                .setRightText("添加联系人");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_contactslist;
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        mLogic = new ContactsLogic(this);
        // The activity itself is passed as the button listener, which routes row buttons to
        // onEditClick and onDelClick.
        mAdapter = new V3_ContactsListAdapter(this, R.layout.v3_listitem_contacts, this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Uses mRefreshLayout and lvResult, so both fields must already be bound when this runs.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setAdapter(mAdapter);
    }

    @Override
    protected void initRequests() {
        refreshData();
        super.initRequests();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page one whenever the screen comes back after being stopped, for example on
        // return from the add screen.
        refreshData();
    }

    @Override
    public void onDefaultRightClicked() {
        Intent intent = new Intent(V3_ContactsListActivity.this, V3_AddContactsActivity.class);
        // Passes this screen's TAG under the key "TAG"; the refresh-event handler below acts only
        // on events carrying the same tag.
        intent.putExtra("TAG", TAG);
        startActivity(intent);
    }

    /**
     * 刷新
     */
    public void refreshData() {
        mPage = 1;
        // Refresh sends an empty city id and an empty query time; only load-more sends the stored
        // QueryTime.
        mLogic.requestGetContactsList("", mPage + "", "", TAG);
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        // Raised before the request so it carries the next page, for example 1 becomes 2.
        mPage++;
        mLogic.requestGetContactsList("", mPage + "", QueryTime, TAG);
    }

    /**
     * 联系人列表
     */
    public void onEventMainThread(ContactsListEvent e) {
        // The select screen uses the same event type with its own tag, so replies meant for it are
        // ignored here.
        if (!e.getTag().equals(TAG)) {
            Logger.i("oye", "常用联系人页面 return");
            return;
        }
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            ArrayList<ContactsListItemData> data = e.getData();
            // An empty page means different things: on refresh the list is cleared and QueryTime
            // still updated, while on load-more the footer is told there is nothing more.
            if (ListUtils.isEmpty(data)) {
                if (e.isRefresh()) {
                    QueryTime = e.getQueryTime();
                    data = new ArrayList<ContactsListItemData>();
                    mAdapter.rawUpdate(data);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                // Stored for the next load-more request.
                QueryTime = e.getQueryTime();
                if (e.isRefresh()) {
                    // A successful refresh pins the page back to 1 even if a load-more raised it
                    // in the meantime.
                    mPage = 1;
                    mAdapter.rawUpdate(data);
                } else {
                    mAdapter.appendData(data);
                }
                // Reports a non-empty page, the counterpart of onLoadFinish(false) for an empty
                // load-more.
                mRlmHandler.onLoadFinish(true);
            }
        } else {
            if (!e.isRefresh() && mPage > 1) {
                // A failed load-more puts the page back, so the next attempt asks for it again.
                mPage--;
            }
            mRlmHandler.onLoadFailed();
            // The server's message is shown as it is.
            Toaster.showLongToast(e.getMsg());
        }
    }

    /**
     * 删除联系人
     */
    public void onEventMainThread(DelContactsEvent e) {
        // There is no tag check, so any successful delete reloads page one; the message is shown
        // whether or not it succeeded.
        if (e.isSuccess()) {
            refreshData();
        }
        Toaster.showLongToast(e.getMsg());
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


    @Override
    public void onEditClick(ContactsListItemData cItem) {
        // Opens the add screen with only the contact id in a ContactsExtra, which is what sets an
        // edit apart from the plain add started by the title-bar button.
        ContactsExtra ce = new ContactsExtra();
        ce.setContactsId(cItem.getContactsId());
        startActivityWithData(V3_AddContactsActivity.class, ce, false);
    }

    public void onEventMainThread(V3_RefreshSelectConstactsEvent e) {
        // Only events tagged with this screen's TAG and marked successful trigger a reload.
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {
                Logger.i("oye","刷新常用联系人列表");
                refreshData();
            }
        }
    }

    @Override
    public void onDelClick(ContactsListItemData contacts) {
        showDeleteContactsDialog(contacts);
    }

    private void showDeleteContactsDialog(final ContactsListItemData contacts) {
        // The dialog is final so both button callbacks can toggle the same instance closed.
        final AutoDialog autoDialog = new AutoDialog(this);
        autoDialog.setTitle("删除常用联系人");
        autoDialog.setContent("确定将联系人" + contacts.getContactsName() + "从您的列表中删除？");
        autoDialog.setLeftText(R.string.cancel);
        autoDialog.setRightText(R.string.confirm);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                // The delete request is sent before the dialog closes; the list refreshes only
                // when DelContactsEvent reports success.
                mLogic.requestDelContacts(contacts.getContactsId());
                autoDialog.toggleShow();
            }
        });
        autoDialog.setRightTextColor(ResourceUtils.getColor(R.color.v3_common_green));
        // Called once here to show the dialog; each button calls it again to hide it.
        autoDialog.toggleShow();
    }

    @Override
    public void onReloadClicked() {
        // Page one is requested before the base class handles the reload click.
        refreshData();
        super.onReloadClicked();
    }

}
