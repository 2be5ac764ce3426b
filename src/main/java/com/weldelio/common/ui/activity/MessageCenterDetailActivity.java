/*
 * Shows the messages of one major type, which is read from the launching intent's
 * MessageCenterDetailExtra. refreshDetail loads them through MessageCenterLogic, marks them all
 * read, fills the list and shows the first message's publish time above it. When there are none,
 * it hides the whole content instead. It runs on every onStart and on each
 * RefreshMessageCenterEvent. The right title text offers to delete this type's messages and then
 * closes the screen.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.adapter.MessageCenterDetailAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.MessageCenterLogic;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.model.event.RefreshMessageCenterEvent;
import com.weldelio.common.model.extra.MessageCenterDetailExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.ListUtils;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterDetailActivity extends CommonTitleBarActivity {

    private MessageCenterLogic mLogic;
    private LinearLayout llRoot;
    private TextView tvTime;
    private ListView lvContent;

    private List<DBMessage> mMsges;
    private MessageCenterDetailAdapter mAdapter;
    /**
     * Stays null when the intent carries no extra, and is then passed unchanged to every logic
     * call.
     */
    private String mMajorMsgType;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ?
                TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_center_detail;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setTitle(R.string.more_tools_message_center)
                .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setRightText(R.string.message_center_delete_me);
    }

    @Override
    protected void initData() {
        mLogic = new MessageCenterLogic(this);
        MessageCenterDetailExtra extra = (MessageCenterDetailExtra) getIntentExtra(MessageCenterDetailExtra.getExtraName());
        if (extra != null) {
            mMajorMsgType = extra.getMajorMsgType();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshDetail();
    }

    private void refreshDetail() {
        // Reloads from the logic each time instead of keeping the earlier list, so messages added
        // since the last load appear.
        mMsges = mLogic.getMsges(mMajorMsgType);
        if (!ListUtils.isEmpty(mMsges)) {
            // Messages are marked read only when there is something to display.
            mLogic.setAllAsRead(mMajorMsgType);
            llRoot.setVisibility(View.VISIBLE);
            mAdapter.update(mMsges);
            // The adapter is attached here rather than in initViews, so the list has no adapter
            // until the first non-empty load.
            lvContent.setAdapter(mAdapter);
            lvContent.setSelection(0);
            // The header time comes from the first entry, the same one setSelection(0) scrolls to.
            tvTime.setText(DisplayUtils.getMessageCenterDetailListItemTimeDisplay(mMsges.get(0).getPublishTime()));
        } else {
            // With no messages the root layout is hidden, so no empty list is shown.
            llRoot.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews() {
        llRoot = ButterKnife.findById(this, R.id.ll_root);
        tvTime = ButterKnife.findById(this, R.id.tv_time);
        lvContent = (ListView) ButterKnife.findById(this, R.id.lv_content);
        mAdapter = new MessageCenterDetailAdapter(this, R.layout.listitem_message_center_detail);
    }

    @Override
    public void onDefaultRightClicked() {
        showClearAllDialog();
    }

    /**
     * 显示清空全部消息Dialog
     */
    private void showClearAllDialog() {
        final AutoDialog autoDialog = new AutoDialog(this);
        autoDialog.setTitle("删除会话");
        autoDialog.setContent(R.string.dialog_message_center_clear_all_one_person_message);
        autoDialog.setLeftText(R.string.message_center_delete_all2);
        autoDialog.setRightText(R.string.cancel);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                // After deleting this type's messages, the screen finishes instead of refreshing.
                mLogic.clearMsges(mMajorMsgType);
                autoDialog.toggleShow();
                finish();
            }

            @Override
            public void onRightClick() {
                autoDialog.toggleShow();
            }
        });
        autoDialog.toggleShow();
    }

    public void onEventMainThread(RefreshMessageCenterEvent event) {
        // Reloads the same type's messages, which also marks any new ones read.
        refreshDetail();
    }
}
