// Stand-in for the Baidu map SDK (no registry serves it): a labelled place of the base map. The
// stand-in map has no base map, so BaiduMap.OnMapClickListener.onMapPoiClick is never called.
package com.baidu.mapapi.map;

/**
 * Empty here; Baidu's MapPoi carries the place's name, position and uid.
 */
public final class MapPoi {
    private MapPoi() {
    }
}
