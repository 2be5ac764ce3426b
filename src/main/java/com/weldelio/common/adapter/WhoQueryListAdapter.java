/*
 * Binds rows of a who-queried-me list, showing each row's user type with its member and query
 * counts.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.UserType;
import com.weldelio.common.model.WhoQueryMeListItemData;

/**
 * 谁查询了我     adapter
 */
public class WhoQueryListAdapter extends AbsListViewAdapter<WhoQueryMeListItemData> {

    /**
     * Overwritten for every row in designView, so it only holds the type of the most recently
     * bound item.
     */
    private UserType type;

    public WhoQueryListAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void designView(int position, View convertView, WhoQueryMeListItemData data) {
        if (data != null) {

            // The code is looked up as a UserType. When the lookup yields null, the raw value is
            // shown instead, and a null code gives an empty label.
            if (data.getType() != null) {
                type = UserType.getInstanceByCode(data.getType());
            } else {
                type = null;
            }

            if (type == null) {                                             //未知类型显示原始值
                if (data.getType() == null) {
                    setTextViewText(convertView, R.id.tv_who_query_item_type, "");
                } else {
                    setTextViewText(convertView, R.id.tv_who_query_item_type, data.getType().toString());
                }
            } else {                                                     //显示类型名称
                setTextViewText(convertView, R.id.tv_who_query_item_type, type.getText());
            }
            // Both counts are passed to setTextViewText exactly as the data object returns them,
            // with no formatting.
            setTextViewText(convertView, R.id.tv_who_query_item_member_count, data.getUserCount());
            setTextViewText(convertView, R.id.tv_who_query_item_query_count, data.getQutryCount());
        }
    }
}
