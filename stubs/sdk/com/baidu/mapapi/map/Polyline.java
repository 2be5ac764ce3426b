// Stand-in for the Baidu map SDK (no registry serves it): a line overlay keeping its points,
// width, colour and dotted flag. It is not drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    final List<LatLng> points;
    final int width;
    final int color;
    final boolean dottedLine;

    Polyline(PolylineOptions options) {
        this.points = options.points;
        this.width = options.width;
        this.color = options.color;
        this.dottedLine = options.dottedLine;
    }
}
