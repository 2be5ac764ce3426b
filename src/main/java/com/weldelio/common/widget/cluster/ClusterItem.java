/*
 * Gives the map position of one point that can be grouped into clusters.
 */
package com.weldelio.common.widget.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 聚合图中单个的Item
 */
public interface ClusterItem {
	public LatLng getPosition();// 一个点的经纬度值

}
