// Stand-in for the Baidu map search SDK (no registry serves it): a found route; only its length
// in metres is kept.
package com.baidu.mapapi.search.core;

public class RouteLine<T extends RouteStep> {
    private final int distance;

    protected RouteLine(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }
}
