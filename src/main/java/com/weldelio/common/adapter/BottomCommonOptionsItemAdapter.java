/*
 * Binds OptionItem rows to a single TextView, showing each item's getTextDeception() text on a
 * background drawable picked by CMemoryData.isDriver(). The adapter also carries an
 * AutoOptionsSlidingActivity.Type that callers set and read back; designView never reads it, and
 * clear() drops it before the base list is emptied.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;

/**
 * 选项菜单的右侧选择城市
 */
public class BottomCommonOptionsItemAdapter extends AbsListViewAdapter<OptionItem> {

    private AutoOptionsSlidingActivity.Type mOptionType;

    public BottomCommonOptionsItemAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    public AutoOptionsSlidingActivity.Type getOptionType() {
        return mOptionType;
    }

    public void setOptionType(AutoOptionsSlidingActivity.Type optionType) {
        mOptionType = optionType;
    }

    @Override
    public void designView(int position, View view, OptionItem data) {
        TextView tvCommonOptionsItem = (TextView) view.findViewById(R.id.tv_common_options_item);
        tvCommonOptionsItem.setText(data.getTextDeception());
        tvCommonOptionsItem.setBackgroundResource(
                CMemoryData.isDriver() ? R.drawable.bg_options_right_city_driver : R.drawable.bg_options_right_city_shipper
        );
    }

    @Override
    public void clear() {
        // Resetting the type here means a cleared adapter returns null from getOptionType() until
        // setOptionType is called again.
        mOptionType = null;
        super.clear();
    }
}
