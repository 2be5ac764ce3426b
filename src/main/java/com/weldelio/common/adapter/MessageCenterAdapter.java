/*
 * Shows one row per message category with its latest message, time, unread badge and a title
 * picked from the category code. Rows with no recent message are hidden. Tapping a row starts
 * MessageCenterDetailActivity through the activity given to setActivity, passing the category code
 * stored as the row's tag, so setActivity must be called before any row can be tapped.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.MessageCenterItem;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.model.extra.MessageCenterDetailExtra;
import com.weldelio.common.ui.activity.MessageCenterDetailActivity;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.StringUtils;

public class MessageCenterAdapter extends AbsListViewAdapter<MessageCenterItem> {
    /**
     * Not set by the constructor; setActivity supplies it, and the click listener dereferences it.
     */
    private BaseActivity mActivity;

    public MessageCenterAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void designView(int position, View view, MessageCenterItem data) {
        LinearLayout ll_msg = findLinearLayoutById(view, R.id.ll_msg);
        TextView tvTitle = findTextViewById(view, R.id.tv_title);
        TextView tvContent = findTextViewById(view, R.id.tv_content);
        TextView tvTime = findTextViewById(view, R.id.tv_time);
        TextView tv_unread_count = findTextViewById(view, R.id.tv_unread_count);
        findImageViewById(view, R.id.iv_avatar);

        DBMessage dbMessage = data.getRecentMsg();
        int noticeUnreadCount = data.getUnreadCount();
        if (dbMessage != null) {
            ll_msg.setVisibility(View.VISIBLE);
            // The category code rides on the row's tag so the one shared listener below knows
            // which detail screen to open.
            ll_msg.setTag(data.getMajorMsgType());
            ll_msg.setOnClickListener(mOnClickListener);
            // A null content shows a fixed placeholder text instead.
            tvContent.setText(StringUtils.nullToDefault(dbMessage.getContent(), "内容不详"));
            tvTime.setText(DisplayUtils.getMessageCenterListItemTimeDisplay(dbMessage.getPublishTime()));
            // The badge shows only for a positive count and is hidden for 0 or less; for example,
            // 5 unread messages display "5".
            if (noticeUnreadCount > 0) {
                tv_unread_count.setVisibility(View.VISIBLE);
                tv_unread_count.setText("" + noticeUnreadCount);
            } else {
                tv_unread_count.setVisibility(View.GONE);
            }

            final String majorMsgType = data.getMajorMsgType();
            // Titles exist for codes "1", "3" and "4"; any other code leaves the title text as it
            // was.
            if ("1".equals(majorMsgType)) {
                tvTitle.setText("560配货平台");
            } else if ("3".equals(majorMsgType)) {
                tvTitle.setText("560公告");
            } else if ("4".equals(majorMsgType)) {
                tvTitle.setText("560钱包");
            }

        } else {
            ll_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Declared after designView, but field initializers run before the constructor body, so it is
     * set by the time rows are bound.
     */
    private DebounceClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            // The tag is the category code string that designView set on this row.
            String majorMsgType = (String) v.getTag();
            mActivity.startActivityWithData(MessageCenterDetailActivity.class, new MessageCenterDetailExtra(majorMsgType));
        }
    };
}
