// Stand-in for the Baidu map SDK (no registry serves it): the Web-Mercator pixel projection the
// stand-in MapView uses for taps, drags and fitting bounds (256 px world at zoom 0). Not part of
// the SDK's API.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

final class Mercator {
    private static final double MAX_LAT = 85.05112878;

    private Mercator() {
    }

    private static double size(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double x(double lng, float zoom) {
        return (lng + 180) / 360 * size(zoom);
    }

    private static double y(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size(zoom);
    }

    /** Screen position of a point in a w x h view showing status. */
    static double[] toScreen(LatLng p, MapStatus status, int w, int h) {
        double cx = x(status.target.longitude, status.zoom);
        double cy = y(status.target.latitude, status.zoom);
        return new double[]{w / 2.0 + x(p.longitude, status.zoom) - cx, h / 2.0 + y(p.latitude, status.zoom) - cy};
    }

    /** The point under screen position (sx, sy) of a w x h view showing status. */
    static LatLng fromScreen(double sx, double sy, MapStatus status, int w, int h) {
        double size = size(status.zoom);
        double px = x(status.target.longitude, status.zoom) + sx - w / 2.0;
        double py = y(status.target.latitude, status.zoom) + sy - h / 2.0;
        double lng = px / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / size))));
        return new LatLng(lat, lng);
    }

    /** The largest zoom at which bounds fits in a w x h view. */
    static float fitZoom(LatLngBounds bounds, int w, int h) {
        double dx = Math.abs(x(bounds.northeast.longitude, 0) - x(bounds.southwest.longitude, 0));
        double dy = Math.abs(y(bounds.northeast.latitude, 0) - y(bounds.southwest.latitude, 0));
        double zx = dx == 0 ? BaiduMap.MAX_ZOOM : Math.log(w / dx) / Math.log(2);
        double zy = dy == 0 ? BaiduMap.MAX_ZOOM : Math.log(h / dy) / Math.log(2);
        return (float) Math.min(zx, zy);
    }
}
