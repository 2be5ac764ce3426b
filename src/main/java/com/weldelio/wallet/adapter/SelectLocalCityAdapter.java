/*
 * Lists city names in a location picker and also holds the chosen second-level CityItem for
 * callers. Each row's tv_city shows the item's name.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.CityItem;
import com.weldelio.wallet.utils.ResourceUtils;

public class SelectLocalCityAdapter extends AbsListViewAdapter<CityItem> {

    /**
     * Set and read by callers only; designView does not use it.
     */
    private CityItem mSecondLevel;

    public CityItem getSecondLevel() {
        return mSecondLevel;
    }

    public void setSecondLevel(CityItem secondLevel) {
        mSecondLevel = secondLevel;
    }

    public SelectLocalCityAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void designView(int position, View convertView, CityItem data) {
        TextView tvCity = (TextView) convertView.findViewById(
                ResourceUtils.getIdByName(mContext, "id", "tv_city"));
        tvCity.setText(data.getCityName());
    }
}
