package com.weldelio.common.widget.cluster;

import android.graphics.drawable.Drawable;

import java.util.List;

/** 
 * 区域聚合图中显示的效果
 */
public interface ClusterRender {
	/** 
	 * 根据区域内点的个数的多少，来显示所使用的背景图
	 * @param clusterNum 区域内点的个数
	 */

	public Drawable getDrawAble(List<ClusterItem> clusterItems, int clusterNum);
}
