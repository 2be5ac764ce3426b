package com.weldelio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.weldelio.common.R;

import java.util.List;

/**
 * POI search results under the address box: each row shows the place name and its address, in
 * the same row layout as the suggestion list.
 */
public class DetailAddressPOIAdapter extends BaseAdapter {

	private List<PoiInfo> poiInfos = null;
	private Context context = null;

	/**
	 * The list is kept as given and must not be null, because getCount calls size() on it.
	 */
	public DetailAddressPOIAdapter(Context context, List<PoiInfo> info) {
		poiInfos = info;
		this.context = context;
	}

	/**
	 * Shows the given list itself (callers index taps into the list they pass, and may pass the
	 * one already shown).
	 */
	public void setData(List<PoiInfo> info) {
		// The same list object the caller holds, so positions from taps index straight into it.
		poiInfos = info;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return poiInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return poiInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so layout_* attributes on the row's root view are
			// ignored.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_address_listview, null);
			holder = new ViewHolder();
			holder.iv_search = (ImageView) convertView.findViewById(R.id.iv_search);
			holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PoiInfo info = poiInfos.get(position);
		// The same icon is set on every bind, so recycled rows never keep another image.
		holder.iv_search.setImageResource(R.drawable.v3_detail_search);
		// Name and address go on two lines of one TextView.
		holder.tv_address.setText(info.name + "\n" + info.address);
		return convertView;
	}

	private static class ViewHolder {
		private ImageView iv_search = null;
		private TextView tv_address = null;
	}
}
