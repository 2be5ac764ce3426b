/*
 * Lists OptionItem values with the row layout id given to the constructor, building on
 * AbsListViewAdapter for its list handling.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.OptionItem;

public class SelectTruckLenghAdapter extends AbsListViewAdapter<OptionItem> {

    public SelectTruckLenghAdapter(Context context, int defLayoutId) {
        super(context, defLayoutId);
    }

    @Override
    public void designView(int position, View convertView, OptionItem data) {
    }

}
