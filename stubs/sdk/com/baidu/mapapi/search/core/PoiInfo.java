// Stand-in for the Baidu map search SDK (no registry serves it): one place found by PoiSearch,
// as a plain value (taken from the stand-in place table).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;

    @Override
    public String toString() {
        return "PoiInfo{" + name + ", " + address + ", " + location + "}";
    }
}
