/*
 * Lists phone numbers for picking a transfer target. Each row shows the number passed through
 * CheckUtils.getMobile, and a tap hands that row's IphoneInfo to the OnMobileClickListener given
 * to the constructor.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.IphoneInfo;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

public class TransfersMobileAdapter extends AbsListViewAdapter<IphoneInfo> {
	private OnMobileClickListener onclick;
	public TransfersMobileAdapter(Context context, int resId,OnMobileClickListener onclick) {
		super(context, resId);
		this.onclick = onclick;
	}

	@Override
	public void designView(int position, View convertView, final IphoneInfo data) {
		String mobile = CheckUtils.getMobile(data.getMobile());
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext,
				"id", "item_transfers_mobile"), mobile);
		// A new listener is set on each bind, so a tap reports the item bound to the row at that
		// moment. The constructor's onclick must not be null, since it is called without a check.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onclick.onItemClick(data);
			}
		});
	}
	public interface OnMobileClickListener{
		void onItemClick(IphoneInfo info);
	}
}
