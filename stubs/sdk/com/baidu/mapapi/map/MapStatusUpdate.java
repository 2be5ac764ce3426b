// Stand-in for the Baidu map SDK (no registry serves it): one change of a map's status (zoom to,
// centre on, fit bounds, zoom by), applied by BaiduMap.setMapStatus/animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final Float zoom;
    private final float zoomBy;
    private final LatLng target;
    private final LatLngBounds bounds;

    MapStatusUpdate(Float zoom, float zoomBy, LatLng target, LatLngBounds bounds) {
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.target = target;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds != null) {
            LatLng centre = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                    (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
            return new MapStatus(centre, Mercator.fitZoom(bounds, width, height));
        }
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = (zoom != null ? zoom : current.zoom) + zoomBy;
        return new MapStatus(newTarget, newZoom);
    }
}
