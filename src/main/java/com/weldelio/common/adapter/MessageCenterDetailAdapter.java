/*
 * Binds each stored message record to a list row by writing its content into the row's content
 * text view, then reads the record's major type.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.utils.StringUtils;

/**
 * 消息中心明细
 */

public class MessageCenterDetailAdapter extends AbsListViewAdapter<DBMessage> {
    public MessageCenterDetailAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public void designView(int position, View convertView, DBMessage o) {
        // When the message has no content, nullToDefault supplies the fixed placeholder text, so
        // the row shows a placeholder rather than nothing.
        setTextViewText(convertView, R.id.tv_content, StringUtils.nullToDefault(o.getContent(), "内容不详"));
        findImageViewById(convertView, R.id.iv_avatar);

        String mMajorMsgType = o.getMajorType();
        if ("3".equals(mMajorMsgType)) {
        } else if ("1".equals(mMajorMsgType)) {
        } else if ("4".equals(mMajorMsgType)) {
        }
    }
}
