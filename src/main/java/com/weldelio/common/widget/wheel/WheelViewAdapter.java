package com.weldelio.common.widget.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用于将项目作为视图显示的适配器的内部接口
 */
public interface WheelViewAdapter {
	/**
	 * 获取项目数量
	 * 
	 */
	public int getItemsCount();

	/**
	 * 获取到用于在滚轮中显示项的视图.
	 *
	 * @param index
	 *            项目索引
	 * @param convertView
	 *            可重复使用的视图
	 * @param parent
	 *            父视图
	 * @return 滚轮中所需项目的视图
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 获取当前数据集的空项的空视图
	 *
	 * @param convertView
	 *            可重复使用的视图
	 * @param parent
	 *            父视图
	 * @return 轮子的空视图
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册一个观察者，当数据集中发生变化时，该观察者就会被调用。
	 *
	 * @param observer
	 *            observer
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 取消注册前面注册的数据集观察者。
	 *
	 * @param observer
	 *            observer
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
