/*
 * Shows first-level city entries as rows by writing each CityItem's name into tv_city. It also
 * keeps one extra CityItem that callers can store and read back.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.CityItem;

/**
 * 选择城市一级级列表界面
 */
public class SelectLocalProvinceAdapter extends AbsListViewAdapter<CityItem> {

	public CityItem getFirstLevel() {
		return mFirstLevel;
	}

	public void setFirstLevel(CityItem firstLevel) {
		mFirstLevel = firstLevel;
	}

	/**
	 * Not read when rows are bound. It holds whatever setFirstLevel last stored, and is null until
	 * then.
	 */
	private CityItem mFirstLevel;

	public SelectLocalProvinceAdapter(Context context, int defLayoutId) {
		super(context, defLayoutId);
	}

	@Override
	public void designView(int position, View convertView, CityItem data) {
		TextView tvProvince = (TextView) convertView.findViewById(R.id.tv_city);
		tvProvince.setText(data.getCityName());
	}

}
