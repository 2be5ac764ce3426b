package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;

public class V3_LocalPhoneBookCategoryAdapter extends AbsListViewAdapter<String> {

	public V3_LocalPhoneBookCategoryAdapter(Context context, int defLayoutId) {
		super(context, defLayoutId);
	}

	@Override
	public void designView(int position, View convertView, String data) {
		// Each row shows the category string as is.
		setTextViewText(convertView, R.id.tv, data);
	}
}
