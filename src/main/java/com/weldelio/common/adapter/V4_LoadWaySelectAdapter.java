/*
 * Shows a list of loading-way options and colours the row whose code matches the stored loadWayId
 * with v3_common_green, and every other row with text_color4. updataSelected swaps the id and
 * redraws the list so the highlight moves.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.OptionItem;

/**
 * 装货方式选择adapter
 */

public class V4_LoadWaySelectAdapter extends AbsListViewAdapter<OptionItem> {
    private String loadWayId;//用来判断是否是选中的item

    public V4_LoadWaySelectAdapter(Context context, int resource, String loadWayId) {
        super(context, resource);
        this.loadWayId = loadWayId;
    }

    @Override
    public void designView(int position, View convertView, OptionItem data) {
        //绘制当前item内容
        if (data != null) {
            TextView tvItemContent = (TextView) convertView
                    .findViewById(R.id.tv_item_content);
            tvItemContent.setText(data.getTextDeception());
            // A null loadWayId matches no row, because equals(null) is false, so nothing is
            // highlighted.
            if (data.getCode().equals(loadWayId)){                                //设置选中的颜色
                tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
            }else {                                                       //设置没选中的颜色
                tvItemContent.setTextColor(mContext.getResources().getColor(R.color.text_color4));

            }
        }
    }


    /**
     * 更新item选中时的数据
     *
     */
    public void updataSelected(String loadWayId) {
        // Only the id changes here. notifyDataSetChanged makes designView run again for the
        // visible rows, and that repaints both the old and the new selection.
        this.loadWayId = loadWayId;
        notifyDataSetChanged();
    }
}
