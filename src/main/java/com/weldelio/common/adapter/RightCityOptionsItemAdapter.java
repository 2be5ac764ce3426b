/*
 * Shows city names in the right-hand options column. Each row gets a driver or shipper style
 * background, and one chosen row gets a solid selected colour. The adapter also holds the
 * confirmed second-level city and a flag for whether the list holds third-level entries. clear()
 * resets all of these along with the data.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.CityItem;

public class RightCityOptionsItemAdapter extends AbsListViewAdapter<CityItem> {

    private boolean isThirdLevel;
    /**
     * -1 means no row is selected, since positions start at 0. setSelectedPosition does not
     * refresh the list, so the caller must notify after changing it.
     */
    private int selectedPosition = -1;
    /**
     * 已选择（确定后）的二级城市（同时也是三级城市的上一级）
     */
    private CityItem mSecondLevel;

    public RightCityOptionsItemAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    public boolean isThirdLevel() {
        return isThirdLevel;
    }

    public void setIsThirdLevel(boolean isThirdLevel) {
        this.isThirdLevel = isThirdLevel;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public CityItem getSecondLevel() {
        return mSecondLevel;
    }

    public void setSecondLevel(CityItem mSecondLevel) {
        this.mSecondLevel = mSecondLevel;
    }

    @Override
    public void designView(final int position, View convertView, final CityItem cityItem) {
        TextView tvCity = ((TextView) convertView.findViewById(R.id.tv_city));
        tvCity.setText(cityItem.getCityName());
        int bgColorId = R.drawable.bg_options_right_city_shipper;
        if (CMemoryData.isDriver()) {
            bgColorId = R.drawable.bg_options_right_city_driver;
        }
        // The role background is set on every bind, before the selection check. A view that
        // earlier showed the selected colour therefore returns to normal.
        tvCity.setBackgroundResource(bgColorId);
        if (position == selectedPosition) {
            bgColorId = R.color.options_sliding_bg_right_city_selected_shipper;
            if (CMemoryData.isDriver()) {
                bgColorId = R.color.options_sliding_bg_right_city_selected_driver;
            }
            tvCity.setBackgroundResource(bgColorId);
        }
    }

    @Override
    public void clear() {
        this.isThirdLevel = false;
        this.selectedPosition = -1;
        this.mSecondLevel = null;
        super.clear();
    }
}
