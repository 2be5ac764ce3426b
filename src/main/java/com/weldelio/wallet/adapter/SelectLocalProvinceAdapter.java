/*
 * Lists province names in a location picker, showing each CityItem's name in the row's tv_city
 * view. It also stores a first-level CityItem that callers set and read.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.CityItem;
import com.weldelio.wallet.utils.ResourceUtils;

public class SelectLocalProvinceAdapter extends AbsListViewAdapter<CityItem> {

    /**
     * Kept for callers through the getter and setter. Rendering does not read it.
     */
    private CityItem mFirstLevel;

    public CityItem getFirstLevel() {
        return mFirstLevel;
    }

    public void setFirstLevel(CityItem firstLevel) {
        mFirstLevel = firstLevel;
    }



    public SelectLocalProvinceAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void designView(int position, View convertView, CityItem data) {
        TextView tvProvince = (TextView)convertView.findViewById(ResourceUtils.getIdByName(mContext,"id","tv_city"));
        tvProvince.setText(data.getCityName());
    }
}
