/*
 * Callbacks for the truck map screen that fill the address field, move and zoom the map, show
 * truck details, and add, cluster or clear map markers.
 */
package com.weldelio.shipper.familiar_car.view.activity;

import com.amap.api.maps.model.MarkerOptions;
import com.weldelio.common.base.view.activity.IView;
import com.weldelio.common.widget.cluster.ClusterItem;

import java.util.ArrayList;
import java.util.List;

public interface AroundTruckMapView extends IView {

    void setEditTextContent(String address);

    void moveAndZoomMap();

    // 自定义聚合显示
    void assignClusters(List<ClusterItem> items);

    void setTruckInfo(String truck, String length);

    void addMarkers(ArrayList<MarkerOptions> mMarkerList);

    void clearMarker();
}
