/*
 * Lists message categories with their unread state. initData builds one MessageCenterItem per
 * category type string, each holding the shared MessageCenterLogic. refreshDetail has the logic
 * recompute those items and pushes them to the adapter. It runs on every onStart, after all
 * messages are cleared from the dialog, and on each RefreshMessageCenterEvent, so the rows follow
 * changes made while the screen is away or open.
 */
package com.weldelio.common.ui.activity;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.adapter.MessageCenterAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.MessageCenterLogic;
import com.weldelio.common.model.MessageCenterItem;
import com.weldelio.common.model.event.RefreshMessageCenterEvent;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class MessageCenterActivity extends CommonTitleBarActivity {

    private ListView lvContent;

    /**
     * Fixed category list; the same list is handed back to the logic and the adapter on every
     * refresh.
     */
    private ArrayList<MessageCenterItem> mMsgCenterItems;

    private MessageCenterAdapter mAdapter;
    private MessageCenterLogic mLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ?
                TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setTitle(R.string.more_tools_message_center)
                .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setRightText(R.string.message_center_delete_all);
    }

    @Override
    protected void initData() {
        mLogic = new MessageCenterLogic(this);
        mMsgCenterItems = new ArrayList<>();
        // List order sets row order, and each item shares the one logic instance.
        mMsgCenterItems.add(new MessageCenterItem("3", mLogic));
        mMsgCenterItems.add(new MessageCenterItem("1", mLogic));
        mMsgCenterItems.add(new MessageCenterItem("4", mLogic));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing in onStart, not only at setup, recomputes the rows whenever the screen
        // becomes visible again, for example when returning from a detail screen.
        refreshDetail();
    }

    @Override
    protected void initViews() {
        lvContent = ButterKnife.findById(this, R.id.lv_content);
        mAdapter = new MessageCenterAdapter(this, R.layout.listitem_message_center);
        mAdapter.setActivity(this);
        lvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDefaultRightClicked() {
        showClearAllDialog();
    }

    /**
     * 重新计算各个类别的未读消息并刷新列表
     */
    private synchronized void refreshDetail() {
        mLogic.refreshMsgCenterItems(mMsgCenterItems);
        mAdapter.update(mMsgCenterItems);
    }

    /**
     * 显示清空全部消息Dialog
     */
    private void showClearAllDialog() {
        final AutoDialog autoDialog = new AutoDialog(this);
        autoDialog.setTitle("删除所有消息");
        autoDialog.setContent(R.string.dialog_message_center_clear_all_type_message);
        autoDialog.setLeftText(R.string.message_center_delete_all2);
        autoDialog.setRightText(R.string.cancel);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                // Deletes the messages of every type, then recomputes the rows before closing the
                // dialog.
                mLogic.clearAllTypeMsges();
                refreshDetail();
                autoDialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                autoDialog.toggleShow();
            }
        });
        // The first toggle shows the dialog; each button toggles it again to close it.
        autoDialog.toggleShow();
    }

    public void onEventMainThread(RefreshMessageCenterEvent event) {
        refreshDetail();
    }

}
