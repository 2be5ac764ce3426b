/*
 * Receives a tapped AMap marker together with the cluster items it represents.
 */
package com.weldelio.common.widget.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {

	public void onClick(Marker marker, List<ClusterItem> clusterItems);
}
