package com.weldelio.common.ui.widget.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-based adapter: getItem may reuse convertView rather than creating a new view, getEmptyItem
 * supplies views for positions without an item, and registered observers let the wheel refresh
 * when data changes.
 */
public interface WheelViewAdapter {


	/**
	 * 第index项的视图
	 * @param index the item index
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the item view
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 适配器的数目项目
     * @return the items count
	 */
	int getItemsCount();

	/**
	 * 空项视图基于布局
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the item view
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册一个观察者，当数据改变或者用户界面可刷新时器被调用
	 * @param observer the observer to register
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销从适配器观察者之前注册的通过 {@link #registerDataSetObserver(DataSetObserver)}.
	 * @param observer the observer to be unregistered
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

}
