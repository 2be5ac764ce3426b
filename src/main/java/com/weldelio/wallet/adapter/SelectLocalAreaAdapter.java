/*
 * Lists area names in a location picker, writing each CityItem's name into the row's tv_city view,
 * which is looked up by resource name.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.CityItem;
import com.weldelio.wallet.utils.ResourceUtils;

public class SelectLocalAreaAdapter extends AbsListViewAdapter<CityItem> {

    public SelectLocalAreaAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void designView(int position, View convertView, CityItem data) {
        TextView tvArea = (TextView) convertView.findViewById(
                ResourceUtils.getIdByName(mContext, "id", "tv_city"));
        tvArea.setText(data.getCityName());
    }
}
