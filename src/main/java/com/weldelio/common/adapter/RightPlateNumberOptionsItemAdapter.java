/*
 * Lists plate-number strings in the right-hand options column, reusing the city row layout and
 * backgrounds. Rows follow the same driver or shipper styling, with a single highlighted selected
 * position.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;

public class RightPlateNumberOptionsItemAdapter extends AbsListViewAdapter<String> {

    /**
     * -1 means nothing is selected; clear() restores it so a new data set starts without a
     * highlight.
     */
    private int selectedPosition = -1;

    public RightPlateNumberOptionsItemAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void designView(final int position, View convertView, final String value) {
        TextView tvPlateNumber = ((TextView) convertView.findViewById(R.id.tv_city));
        tvPlateNumber.setText(value);
        int bgColorId = R.drawable.bg_options_right_city_shipper;
        if (CMemoryData.isDriver()) {
            bgColorId = R.drawable.bg_options_right_city_driver;
        }
        tvPlateNumber.setBackgroundResource(bgColorId);
        // The selected row replaces the role drawable with a plain colour, chosen by the same
        // driver check.
        if (position == selectedPosition) {
            bgColorId = R.color.options_sliding_bg_right_city_selected_shipper;
            if (CMemoryData.isDriver()) {
                bgColorId = R.color.options_sliding_bg_right_city_selected_driver;
            }
            tvPlateNumber.setBackgroundResource(bgColorId);
        }
    }

    @Override
    public void clear() {
        this.selectedPosition = -1;
        super.clear();
    }
}
