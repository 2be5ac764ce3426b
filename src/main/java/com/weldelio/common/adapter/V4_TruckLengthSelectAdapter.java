/*
 * Shows truck-length options as a selectable list and highlights the row whose id equals the held
 * selection. The highlight depends on CMemoryData.isDriver(): blue text with the driver background
 * for drivers, and green text with the shipper background otherwise. updataSelect replaces the
 * selection and redraws; getSelected hands it back to the caller.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.TruckLengthInfo;

import java.util.List;

/**
 * 车长选择adapter
 */

public class V4_TruckLengthSelectAdapter extends AbsListViewAdapter<TruckLengthInfo> {
    private TruckLengthInfo selectedItem; //用来返回选中的item

    public V4_TruckLengthSelectAdapter(Context context, int resource, TruckLengthInfo selectedItem) {
        super(context, resource);
        this.selectedItem = selectedItem;
    }

    /**
     * Adds to the current options instead of replacing them, then redraws.
     */
    public void appendData(List<TruckLengthInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, TruckLengthInfo data) {
        //绘制当前item内容
        if (data != null) {
            TextView tvItemContent = (TextView) convertView
                    .findViewById(R.id.tv_item_content);
            tvItemContent.setText(data.getDisplayName());
            LinearLayout llTruckType = findLinearLayoutById(convertView, R.id.ll_item_content);
            // Rows are matched by id, not by object identity, so a selection object built
            // elsewhere still highlights the right row. selectedItem must be non-null before rows
            // are drawn, because its id is read here for each row.
            if (data.getId().equals(selectedItem.getId())){                                //设置选中的颜色
                if (CMemoryData.isDriver()){                    //设置司机选中颜色
                    tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_common_blue));
                    llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_sel_driver);
                }else {                                                         //设置货主选中颜色
                    tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
                    llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_sel_shipper);
                }

            }else {
                // Rows that are not selected reset both background and text colour, so a recycled
                // view loses any earlier highlight.
                llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_def);
                tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_text_color_gray));
            }
        }
    }

    /**
     * 更新item选中时的数据
     *
     */
    public void updataSelect(TruckLengthInfo selectedTruckLength) {
        // Only the reference changes; the redraw that follows moves the highlight.
        this.selectedItem = selectedTruckLength;
        notifyDataSetChanged();
    }

    public TruckLengthInfo getSelected() {
        return selectedItem;
    }


}
