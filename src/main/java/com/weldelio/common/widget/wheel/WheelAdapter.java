package com.weldelio.common.widget.wheel;

/**
 * 数字的可滚动项目的适配器接口
 *
 */
public interface WheelAdapter {
	/**
	 * 获取项目数量
	 */
	public int getItemsCount();

	/**
	 * 根据指定的索引返回项目
	 * 
	 * @param index
	 *            项索引
	 */
	public String getItem(int index);

	/**
	 * 返回项中返回的最大长度。
	 * 如果长度未知，则返回-1，在可绘制下拉列表中 这些项目会在宽度的散边处粘住
	 */
	public int getMaximumLength();
}
