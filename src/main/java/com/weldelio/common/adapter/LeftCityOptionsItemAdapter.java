/*
 * Lists first-level CityItem names for the left column of an options menu and highlights one row.
 * selectedPosition holds the highlighted index, -1 meaning none; callers set it and the list
 * redraws. mFirstLevel is a city callers store and read back, and designView does not use it.
 * clear() resets both before emptying the list.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.utils.ResourceUtils;

/**
 * 选项菜单的左侧一级城市
 */
public class LeftCityOptionsItemAdapter extends AbsListViewAdapter<CityItem> {

    private CityItem mFirstLevel;//一级城市

    /**
     * Compared with the adapter position in designView; -1 matches no row because positions start
     * at 0.
     */
    private int selectedPosition = -1;

    public LeftCityOptionsItemAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public CityItem getFirstLevel() {
        return mFirstLevel;
    }

    public void setFirstLevel(CityItem firstLevel) {
        mFirstLevel = firstLevel;
    }

    @Override
    public void designView(int position, View view, CityItem data) {
        TextView tvCity = (TextView) view.findViewById(R.id.tv_city);
        tvCity.setText(data.getCityName());

        // The default background and font color state list go on every row first, so a reused view
        // that was highlighted before loses the highlight before the check below.
        int bgResId;
        if (CMemoryData.isDriver()) {
            bgResId = R.drawable.bg_options_sliding_left_city_driver;
        } else {
            bgResId = R.drawable.bg_options_sliding_left_city_shipper;
        }
        tvCity.setBackgroundResource(bgResId);
        tvCity.setTextColor(view.getContext().getResources().getColorStateList(R.color.sl_options_sliding_left_city_font));

        // Example: with selectedPosition 2, only the row at position 2 gets white text and the
        // role color as background, replacing the defaults set above.
        if (position == selectedPosition) {
            tvCity.setTextColor(ResourceUtils.getColor(android.R.color.white));
            tvCity.setBackgroundResource(CMemoryData.isDriver() ? R.color.options_sliding_root_driver : R.color.options_sliding_root_shipper);
        }
    }

    @Override
    public void clear() {
        selectedPosition = -1;
        mFirstLevel = null;
        super.clear();
    }

}
