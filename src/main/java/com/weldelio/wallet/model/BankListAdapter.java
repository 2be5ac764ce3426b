/*
 * Adapts a list of CardInfo cards into rows showing bank name, card tail and logo, each row with a
 * single-choice checkbox. Row clicks and checkbox clicks both go to chanageItem, which checks the
 * clicked position and unchecks all others in the isSelected map. It then records the card in
 * beSelectedData when it is now checked, and posts the clicked card on the default EventBus. When
 * built with a default card, designView checks the matching row once, the first time that row is
 * bound.
 */
package com.weldelio.wallet.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.welvora.util.Utils;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankListAdapter extends AbsListViewAdapter<CardInfo> {

	/**
	 * Maps row position to checked state; it stays null until initList runs on a non-empty list.
	 */
	private Map<Integer, Boolean> isSelected;
	/** 当前已被选中的CardInfo集合.其size()为被选中的数量 */
	private List<CardInfo> beSelectedData = new ArrayList<CardInfo>();
	/**
	 * Same list the superclass renders; positions in isSelected index into it.
	 */
	private List<CardInfo> cs = null;
	private boolean isDefult = true;// 是否仍需按传入的cardinfo默认选中
	/**
	 * Registered on the list view by both constructors.
	 */
	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			final int clickedPosition = position;
			chanageItem(clickedPosition);
		}
	};
	/**
	 * Cast runs after the superclass constructor has set mContext, and throws ClassCastException
	 * if the context is not a BaseActivity.
	 */
	private BaseActivity mActivity = (BaseActivity) mContext;
	/**
	 * Card to preselect; stays null with the four-argument constructor.
	 */
	private CardInfo cardinfo;

	public BankListAdapter(Context context, int itemLayoutResId, List<CardInfo> dataList, AbsListView absListView) {
		super(context, itemLayoutResId, dataList, absListView);
		// 将传进来的值保存为全局变量使用
		cs = dataList;
		// Builds the selection map before the click listener is attached, so a click never finds
		// isSelected unset for a non-empty list.
		initList();

		mAbsListView.setOnItemClickListener(mOnItemClickListener);
	}

	public BankListAdapter(Context context, int itemLayoutResId, List<CardInfo> dataList, AbsListView absListView, CardInfo cardinfo) {
		super(context, itemLayoutResId, dataList, absListView);
		// 将传进来的值保存为全局变量使用
		this.cardinfo = cardinfo;
		cs = dataList;
		initList();

		mAbsListView.setOnItemClickListener(mOnItemClickListener);
	}

	/**
	 * 初始化选中状态
	 */
	void initList() {
		// A null or empty list returns here and leaves isSelected null.
		if (cs == null || cs.size() == 0) {
			return;
		}

		if (isSelected != null) {
			isSelected = null;
		}

		isSelected = new HashMap<Integer, Boolean>();

		// Every position starts unchecked.
		for (int i = 0; i < cs.size(); i++) {
			isSelected.put(i, false);
		}

		if (beSelectedData.size() > 0)
			beSelectedData.clear();

		notifyDataSetChanged();
	}

	@Override
	public void designView(int position, View convertView, final CardInfo data) {
		final int itemPosition = position;// 供内部类调用

		// 按银行代码通过反射获取银行logo
		int imgint = 0;

		try {
			if (!Utils.isEmpty(data.getBankCode())) {
				// Looks up a static drawable field named from the lowercased bank code, e.g. code
				// "ABC" gives bankicon_abc; if none exists the exception is swallowed and imgint
				// stays 0.
				Field field = R.drawable.class.getField("bankicon_" + data.getBankCode().toLowerCase());
				imgint = field.getInt(new R.drawable());
			}

		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}

		String CardNo = data.getCardNo();

		if (!Utils.isEmpty(CardNo)) {
			// Keeps the last six characters, e.g. "1234567890" becomes "567890"; a number shorter
			// than six throws StringIndexOutOfBoundsException.
			CardNo = CardNo.substring(CardNo.length() - 6, CardNo.length());
		}

		setTextViewText(convertView, R.id.item_title, data.getBankName());

		setTextViewText(convertView, R.id.item_text, "尾号" + CardNo);

		setImageViewResource(convertView, R.id.item_image, imgint);

		// 获取item里面的复选框
		CheckBox cb = (CheckBox) findViewById(convertView, R.id.selected);

		// setFocusable设为false，防止cb抢占convertView焦点
		cb.setFocusable(false);

		// The checkbox handles its own clicks, so it routes them through the same toggle as row
		// clicks.
		cb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 改变状态
				chanageItem(itemPosition);
			}
		});
		// 与传入的默认卡片相比较，相同则默认选中
		if (cardinfo != null) {
			// TextUtils.equals treats two null card numbers as equal, so a default card without a
			// number matches a row without one.
			if (TextUtils.equals(cardinfo.getCardNo(), data.getCardNo())) {
				// chanageItem clears isDefult, so the default row is toggled only on its first
				// bind; later rebinds leave it alone.
				if (isDefult) {
					chanageItem(itemPosition);
				}
			}
		}

		// 按照原来的状态更改CheckBox
		cb.setChecked(isSelected.get(itemPosition));

	}

	/**
	 * 功能方法，设置item展示
	 *
	 * @param position
	 */
	private void chanageItem(int position) {
		// Any toggle, whether user or default, ends automatic preselection.
		isDefult = false;
		// 首先判定原来状态
		boolean selected;
		// Unboxes the stored flag, so the position must be a key that initList put into the map.
		if (isSelected.get(position)) {
			selected = false;
		} else {
			selected = true;
		}
		// 重设所有点到状态为false
		for (Integer p : isSelected.keySet()) {
			// Unchecks every row so that at most one stays checked.
			isSelected.put(p, false);
		}
		// 设置当前点击项为反状态
		isSelected.put(position, selected);

		// 通知更改
		notifyDataSetChanged();

		// beSelectedData ends up holding zero cards or the one checked card.
		beSelectedData.clear();

		// 如果勾选了当前item，将点击的结果记录
		if (selected) {
			// The card is posted below whether it was just checked or unchecked, so subscribers
			// must look at the adapter state to tell which.
			beSelectedData.add(cs.get(position));
		}

		// 发布被点击的卡片信息
		EventBus.getDefault().post(cs.get(position));
	}
}
