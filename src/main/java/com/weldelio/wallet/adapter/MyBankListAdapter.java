/*
 * Binds each bank card entry to a list row: the bank name, a masked card number, a bank icon found
 * from the card's bank code, and a delete label. The delete label's colour follows
 * WalletCMemoryData.isDriver(). Its visibility follows WalletConstants.isQiye() and the number of
 * cards in the list. A tap on the label passes that row's CardInfo to the onBtnClickListener given
 * to the constructor, while appendData adds items to the base adapter's mDataList and redraws.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConstants;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyBankListAdapter extends AbsListViewAdapter<CardInfo> {

	/**
	 * Set to the list given to the constructor; designView reads only its size to decide whether
	 * the delete label is shown.
	 */
	private List<CardInfo> dataList = new ArrayList<CardInfo>();
	private BaseActivity mActivity;

	public interface onBtnClickListener {
		void onDeleteInfoClick(CardInfo data);
	}

	private onBtnClickListener mListener;

	public MyBankListAdapter(Context ctx, int layoutId,
			List<CardInfo> data_list, AbsListView absListView,
			onBtnClickListener Listener) {
		super(ctx, layoutId, data_list, absListView);

		// The cast needs the constructor's Context to be a BaseActivity, otherwise construction
		// throws ClassCastException.
		mActivity = (BaseActivity) mContext;
		mListener = Listener;
		dataList = data_list;
	}

	public void appendData(List<CardInfo> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void designView(int position, View convertView,
			final CardInfo data) {
		String CardNo = data.getCardNo();
		if (!Utils.isEmpty(CardNo)) {
			// Keeps the first four and last three characters and puts one star per middle
			// character, with a space between the groups; a 16-character number becomes 4
			// characters, 9 stars and 3 characters.
			String strStart = CardNo.substring(0, 4);
			String StrEnd = CardNo.substring(CardNo.length() - 3,
					CardNo.length());
			String StrXing = "";
			int leng = CardNo.substring(4, CardNo.length() - 3).length();
			for (int i = 1; i <= leng; i++) {
				StrXing += "*";
			}
			CardNo = strStart + " " + StrXing + " " + StrEnd;
		}

		setTextViewText(convertView,
				ResourceUtils.getIdByName(mContext, "id", "item_title"),
				data.getBankName());
		setTextViewText(convertView,
				ResourceUtils.getIdByName(mContext, "id", "item_text"), CardNo);

		// The icon drawable is looked up by name from the lower-cased bank code, so code XYZ looks
		// for bankicon_xyz.
		int resId = ResourceUtils.getIdByName(mContext, "drawable",
				"bankicon_" + data.getBankCode().toLowerCase());
		setImageViewResource(convertView,
				ResourceUtils.getIdByName(mContext, "id", "item_image"), resId);

		TextView tv_delete = findTextViewById(convertView,
				ResourceUtils.getIdByName(mContext, "id", "tv_delete"));
		if (WalletCMemoryData.isDriver()) {
			tv_delete.setTextColor(mContext.getResources().getColor(
					R.color.color_blue_6E90FF));
		} else {
			tv_delete.setTextColor(mContext.getResources().getColor(
					R.color.color_green_16CA4E));
		}

		// When isQiye() is true the label is always hidden; otherwise it is hidden only when the
		// list holds exactly one card.
		if(WalletConstants.isQiye()){
			tv_delete.setVisibility(View.GONE);
		}else{
			if (dataList != null && dataList.size() == 1) {
				tv_delete.setVisibility(View.GONE);
			} else {
				tv_delete.setVisibility(View.VISIBLE);
			}
		}
		
		
		// The listener is set again on every bind because a recycled row view still carries the
		// previous row's listener; data is the final item of this row.
		tv_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mListener.onDeleteInfoClick(data);
			}
		});
	}

}
