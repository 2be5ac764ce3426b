/*
 * Renders each OptionItem as a single text label whose background depends on whether the current
 * user is a driver, and carries an option type that callers set and read alongside the list data.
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
 * 类描述：右边有内容的Adapter
 *
 */
public class RightTextOptionsItemAdapter extends AbsListViewAdapter<OptionItem> {

    public AutoOptionsSlidingActivity.Type getOptionType() {
        return mOptionType;
    }

    public void setOptionType(AutoOptionsSlidingActivity.Type optionType) {
        mOptionType = optionType;
    }

    /**
     * Set and read only by callers through the accessors. designView never reads it, and clear()
     * resets it to null before the base class clears its own data.
     */
    private AutoOptionsSlidingActivity.Type mOptionType;

    public RightTextOptionsItemAdapter(Context context, int defLayout) {
        super(context, defLayout);
    }

    @Override
    public void designView(int position, View convertView, OptionItem data) {
        TextView tv = findTextViewById(convertView, R.id.tv_text_options_right);
        tv.setText(data.getTextDeception());

        // The background is picked from CMemoryData.isDriver() on every bind, so a recycled row
        // never keeps the drawable for the other role.
        tv.setBackgroundResource(CMemoryData.isDriver() ? R.drawable.bg_options_right_city_driver : R.drawable.bg_options_right_city_shipper);
    }

    @Override
    public void clear() {
        mOptionType = null;
        super.clear();
    }

}
