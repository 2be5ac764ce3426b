// Stand-in for the Baidu map SDK (no registry serves it): something placed on a BaiduMap
// (marker or polyline). It is kept in the map's overlay list; nothing is drawn.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    /** Takes this overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
