/*
 * Shows star rating options in the right-hand column, each as a text description beside a star
 * icon inside a background row. Both the icon and the row background follow the user role: driver
 * resources when CMemoryData reports a driver, shipper resources otherwise.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.OptionItem;

public class RightStarOptionsItemAdapter extends AbsListViewAdapter<OptionItem> {

    public RightStarOptionsItemAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public void designView(final int position, View convertView, final OptionItem oi) {
        LinearLayout llStar = findLinearLayoutById(convertView, R.id.ll_star_options_right);
        TextView tvStar = findTextViewById(convertView, R.id.tv_star_options_right);
        ImageView ivStar = findImageViewById(convertView, R.id.iv_star_options_right);
        // No selected state is drawn here, so the rows differ only in their text.
        tvStar.setText(oi.getTextDeception());
        int srcResId = R.drawable.ic_star_options_right_shipper;
        if (CMemoryData.isDriver()) {
            srcResId = R.drawable.ic_star_options_right_driver;
        }
        ivStar.setImageResource(srcResId);
        llStar.setBackgroundResource(CMemoryData.isDriver() ? R.drawable.bg_options_right_city_driver : R.drawable.bg_options_right_city_shipper);
    }
}
