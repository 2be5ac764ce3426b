/*
 * Lists address suggestions, each row showing the address text and an icon marking history entries
 * apart from search results. The list is held by reference and replaced whole through setData.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.shipper.R;
import com.weldelio.common.model.SuggestListItemData;

import java.util.List;

public class SuggestSearchAdapter extends BaseAdapter {

    private List<SuggestListItemData> sugInfos = null;
    private Context context = null;

    public SuggestSearchAdapter(Context context, List<SuggestListItemData> sugInfos) {
        this.sugInfos = sugInfos;
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, and refreshes; null is accepted and counts as
     * empty.
     */
    public void setData(List<SuggestListItemData> sugInfos) {
        this.sugInfos = sugInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no positions are requested from getView.
        return sugInfos == null ? 0 : sugInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return sugInfos == null ? null : sugInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the current list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int reuseHolder = 0;
        SuggestListItemData sg = sugInfos.get(position);
        // Only a missing view is inflated; a recycled one is refilled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_address_listview, null);
        }
        ViewHolder holder;
        // the holder is always rebuilt from the current view
        if (reuseHolder == 0) {
            holder = new ViewHolder();
            holder.iv_search = (ImageView) convertView.findViewById(R.id.iv_search);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null item leaves the row showing whatever it held before.
        if (sg != null) {
            if (sg.isHistory()) {
                holder.iv_search.setImageResource(R.drawable.v3_history);
            } else {
                holder.iv_search.setImageResource(R.drawable.v3_detail_search);
            }
            holder.tv_address.setText(sg.getAddress());
        }
        return convertView;
    }

    /**
     * Holds the row's icon and address views and is stored as the view's tag.
     */
    private static class ViewHolder {
        private ImageView iv_search = null;
        private TextView tv_address = null;
    }
}
