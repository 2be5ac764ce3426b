/*
 * Shows option items and highlights every row whose description text equals the current selection
 * string. The selection is kept as text rather than as an index. updataSelected changes it and
 * redraws, and getSelectedItem reads it back.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.utils.Logger;

public class V4_GoodTypeOrPakingTypeSelectAdapter extends AbsListViewAdapter<OptionItem> {
    /**
     * Selected description text. Null or text that matches no item leaves every row unhighlighted.
     */
    private String type;

    // 构造函数
    public V4_GoodTypeOrPakingTypeSelectAdapter(Context context, int resId, String type) {
        super(context, resId);
        this.type = type;
    }

    @Override
    public void designView(final int position, View convertView, final OptionItem data) {
        if (data != null) {
            TextView tvItemContent = (TextView) convertView.findViewById(R.id.tv_item_content);
            LinearLayout llTruckType = findLinearLayoutById(convertView, R.id.ll_item_content);
            tvItemContent.setText(data.getTextDeception());
            // Matching uses equals on the description, so if several items share the selected
            // text, all of them are highlighted.
            if (data.getTextDeception().equals(type)) {
                tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
                llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_sel_shipper);
            } else {
                llTruckType.setBackgroundResource(R.drawable.v4_bg_pop_item_def);
                tvItemContent.setTextColor(mContext.getResources().getColor(R.color.v3_text_color_gray));
            }
        }
    }

    /**
     * Logs the new selection, then redraws so the highlight follows the new text.
     */
    public void updataSelected(String type) {
        this.type = type;
        Logger.i("oye", "updataSelected   type ==  " + type);
        this.notifyDataSetChanged();
    }

    public String getSelectedItem() {
        return type;
    }

}
