/*
 * Shows second-level city entries as rows by writing each CityItem's name into tv_city. It also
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
 * 选择城市二级级列表界面
 */
public class SelectLocalCityAdapter extends AbsListViewAdapter<CityItem> {



	public CityItem getSecondLevel() {
		return mSecondLevel;
	}

	public void setSecondLevel(CityItem secondLevel) {
		mSecondLevel = secondLevel;
	}

	/**
	 * Not read when rows are bound. It holds whatever setSecondLevel last stored, and is null
	 * until then.
	 */
	private CityItem mSecondLevel;

	public SelectLocalCityAdapter(Context context, int defLayoutId) {
		super(context, defLayoutId);
	}

	@Override
	public void designView(int position, View convertView, CityItem data) {
		TextView tvCity = (TextView) convertView.findViewById(R.id.tv_city);
		tvCity.setText(data.getCityName());
	}
}
