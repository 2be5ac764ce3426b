/*
 * Shows CityItem entries as rows, writing each item's city name into the tv_city TextView of the
 * layout id given to the constructor.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.CityItem;

public class SelectLocalAreaAdapter extends AbsListViewAdapter<CityItem> {


    public SelectLocalAreaAdapter(Context context, int defLayoutId) {
        super(context, defLayoutId);
    }

    @Override
    public void designView(int position, View convertView, CityItem data) {
        // The row layout must contain tv_city; otherwise setText is called on null.
        TextView tvArea = (TextView) convertView.findViewById(R.id.tv_city);
        tvArea.setText(data.getCityName());
    }
}
