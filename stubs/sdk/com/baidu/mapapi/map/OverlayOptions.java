// Stand-in for the Baidu map SDK (no registry serves it): the description from which
// BaiduMap.addOverlay builds an Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
