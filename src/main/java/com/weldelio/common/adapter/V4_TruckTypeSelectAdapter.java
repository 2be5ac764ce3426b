/*
 * Shows truck-type options with the current selection highlighted by id. It uses blue text and the
 * driver background when CMemoryData.isDriver() is true, and green text with the shipper
 * background otherwise. updataSelect swaps the selection and redraws; getSelectedItem returns it.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.TruckTypeInfo;

public class V4_TruckTypeSelectAdapter extends AbsListViewAdapter<TruckTypeInfo> {
    private TruckTypeInfo selectedItem; //用来返回选中的item

    public V4_TruckTypeSelectAdapter(Context context, int resource, TruckTypeInfo selectedItem) {
        super(context, resource);
        this.selectedItem = selectedItem;
    }

    @Override
    public void designView(int position, View convertView, TruckTypeInfo data) {
        //绘制当前item内容
        if (data != null) {
            TextView tvItemContent = (TextView) convertView
                    .findViewById(R.id.tv_item_content);
            tvItemContent.setText(data.getDisplayName());
            LinearLayout llTruckType = findLinearLayoutById(convertView, R.id.ll_item_content);
            
            // With no selection nothing is recoloured, so rows keep the colours their layout or an
            // earlier binding left.
            if (selectedItem != null) {
                // Matching is by id through equals, so any TruckTypeInfo with the same id as a
                // list entry selects that entry.
                if (data.getId().equals(selectedItem.getId())) {                                //设置选中的颜色
                    if (CMemoryData.isDriver()) {                    //设置司机选中颜色
                        tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_common_blue));
                        llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_sel_driver);
                    } else {                                                         //设置货主选中颜色
                        tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
                        llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_sel_shipper);
                    }
                } else {
                    // Both background and text colour are reset for rows that don't match, which
                    // clears a highlight left on a recycled view.
                    llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_def);
                    tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_text_color_gray));
                }
            }
        }
    }

    /**
     * 更新item选中时的数据
     *
     */
    public void updataSelect(TruckTypeInfo selectedTruckType) {
        // Passing null here turns off highlighting on the next redraw, because of the null check
        // in designView.
        this.selectedItem = selectedTruckType;
        notifyDataSetChanged();
    }

    public TruckTypeInfo getSelectedItem() {
        return selectedItem;
    }


}
