/*
 * Lists stored user records in a popup, showing only each user's mobile number in the row's
 * content text view.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.database.DBUser;

public class PpwLoginUserMobileNoAdapter extends AbsListViewAdapter<DBUser>{

	private int leftMargin;
	public PpwLoginUserMobileNoAdapter(Context context, int itemLayoutId) {
		super(context, itemLayoutId);
	}
	
	@Override
    public void designView(int position, View convertView, DBUser t) {
		// Only the mobile number is shown; no other field of the user record reaches the row.
		TextView tvContent = findTextViewById(convertView, R.id.tv_content);
		tvContent.setText(t.getMobileNo());
	}
}
