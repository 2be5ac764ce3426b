/*
 * Shows CommentListLoigc.StarLevel choices as a list, writing each entry's text into tv_content of
 * the row layout given to the constructor.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.logic.CommentListLoigc;

public class StarLevelPpwListAdapter extends AbsListViewAdapter<CommentListLoigc.StarLevel> {

	public StarLevelPpwListAdapter(Context context, int defLayoutId) {
		super(context, defLayoutId);
	}

	@Override
	public void designView(int position, View convertView, CommentListLoigc.StarLevel data) {
		setTextViewText(convertView, R.id.tv_content, data.getText());
	}

}
