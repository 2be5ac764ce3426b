/*
 * Drives an address-suggestion list directly on BaseAdapter. Each row shows an icon and the
 * suggestion's address, and the icon tells history entries from search results. setData replaces
 * the contents in place and tells the view to redraw.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.model.SuggestListItemData;

import java.util.ArrayList;
import java.util.List;

public class SuggestSearchAdapter extends BaseAdapter {

	private List<SuggestListItemData> sugInfos = null;
	private Context context = null;

	public SuggestSearchAdapter(Context context,
			List<SuggestListItemData> info) {
		// Keeps the caller's list itself, so setData later clears and refills that same object.
		sugInfos = info;
		this.context = context;
	}
	
	public void setData(List<SuggestListItemData> info){
		// A null list from the constructor is replaced here with a new ArrayList, so getCount
		// stops returning 0 after the first setData.
		if(sugInfos == null){
			sugInfos = new ArrayList<SuggestListItemData>();
		}
		sugInfos.clear();
		sugInfos.addAll(info);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Returning 0 for a null list means getView is never asked for a row before data exists.
		return sugInfos == null ? 0 : sugInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return sugInfos == null ? null : sugInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SuggestListItemData data = sugInfos.get(position);

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_detail_address_listview, null);
		}

		if (true) {
			holder = new ViewHolder();
			holder.iv_search = (ImageView)convertView.findViewById(R.id.iv_search);
			holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (data != null) {
			// History items get the history icon and all others get the search icon. The image is
			// set in both branches, so a reused row switches correctly.
			if(data.isHistory()){
				holder.iv_search.setImageResource(R.drawable.v3_history);
			}else{
				holder.iv_search.setImageResource(R.drawable.v3_detail_search);
			}
			
			holder.tv_address.setText(data.getAddress());
		}

		return convertView;
	}

	private static class ViewHolder {
		private ImageView iv_search = null;
		private TextView tv_address = null;
	}
}
