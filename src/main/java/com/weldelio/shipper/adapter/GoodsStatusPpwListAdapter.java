/*
 * Shows GoodsStatus values as rows of status text and hands out its backing list.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.GoodsStatus;
import com.weldelio.shipper.R;

import java.util.List;

public class GoodsStatusPpwListAdapter extends AbsListViewAdapter<GoodsStatus> {

    public GoodsStatusPpwListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Returns the adapter's own list, so changes through it need notifyDataSetChanged to appear.
     */
    public List<GoodsStatus> getData() {
        return mDataList;
    }

    @Override
    public void designView(int position, View convertView, GoodsStatus data) {
        setTextViewText(convertView, R.id.tv_content, data.getText());
    }
}
