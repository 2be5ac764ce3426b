package com.weldelio.common.controller;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a group of overlays, given by the subclass's getOverlayOptions, on a BaiduMap, and fits
 * the map to the markers among them. Subclasses also answer clicks on markers and polylines.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap mBaiduMap;
    /**
     * Holds just the overlays from the last addToMap, so the next call and zoomToSpan act on them
     * alone.
     */
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * 要添加到地图上的覆盖物
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * This class registers no polyline listener itself; clicks reach this method only if the owner
     * wires it up.
     */
    public abstract boolean onPolylineClick(Polyline polyline);

    /**
     * 将所有覆盖物添加到地图上; overlays added by an earlier call are removed first
     */
    public final void addToMap() {
        for (Overlay overlay : mOverlayList) {
            // Removed from the map before the list is cleared. Otherwise they would stay drawn
            // with nothing left to remove them.
            overlay.remove();
        }
        mOverlayList.clear();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) {
            // With null options the earlier overlays are already gone and nothing is added, so
            // zoomToSpan then does nothing.
            return;
        }
        for (OverlayOptions option : options) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * 缩放地图，使所有Marker都在合适的视野内; does nothing when no marker was added
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
                hasMarker = true;
            }
        }
        if (hasMarker) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }
}
