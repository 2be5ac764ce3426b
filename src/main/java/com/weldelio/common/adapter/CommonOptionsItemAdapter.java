/*
 * Adapter for OptionItem lists whose designView binds nothing, so each row shows the item layout
 * exactly as inflated, whatever the data.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.OptionItem;

public class CommonOptionsItemAdapter extends AbsListViewAdapter<OptionItem> {

    public CommonOptionsItemAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    @Override
    public void designView(int position, View view, OptionItem data) {

    }
}
