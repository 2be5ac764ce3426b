/*
 * Display-only adapter for a list of CardInfo cards. Each row shows the bank name, the last seven
 * characters of the card number, and a logo found by bank code through reflection on R.drawable.
 * There is no selection state and no click handling.
 */
package com.weldelio.wallet.model;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.welvora.util.Utils;

import java.lang.reflect.Field;
import java.util.List;

public class MyBankListAdapter extends AbsListViewAdapter<CardInfo> {

	/**
	 * Cast runs at construction and throws ClassCastException if the context is not a
	 * BaseActivity.
	 */
	private BaseActivity mActivity = (BaseActivity) mContext;

	public MyBankListAdapter(Context context, int itemLayoutResId, List<CardInfo> dataList, AbsListView absListView) {
		super(context, itemLayoutResId, dataList, absListView);
	}

	@Override
	public void designView(int position, View convertView, final CardInfo data) {

		// 按银行代码通过反射获取银行logo
		int imgint = 0;

		try {
			if (!Utils.isEmpty(data.getBankCode())) {
				// Reads the drawable id from a field named bankicon_ plus the lowercased bank
				// code; a missing field is swallowed and imgint stays 0.
				Field field = R.drawable.class.getField("bankicon_" + data.getBankCode().toLowerCase());
				imgint = field.getInt(new R.drawable());
			}

		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}

		String CardNo = data.getCardNo();

		if (!Utils.isEmpty(CardNo)) {
			// Keeps the last seven characters, e.g. "1234567890" becomes "4567890", one more than
			// BankListAdapter shows; a number shorter than seven throws
			// StringIndexOutOfBoundsException.
			CardNo = CardNo.substring(CardNo.length() - 7, CardNo.length());
		}

		setTextViewText(convertView, R.id.item_title, data.getBankName());

		setTextViewText(convertView, R.id.item_text, "尾号" + CardNo);

		setImageViewResource(convertView, R.id.item_image, imgint);

	}

}
