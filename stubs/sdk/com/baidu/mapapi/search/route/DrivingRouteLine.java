// Stand-in for the Baidu map search SDK (no registry serves it): a driving route; only its length
// is kept.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    public static class DrivingStep extends RouteStep {
    }

    DrivingRouteLine(int distance) {
        super(distance);
    }
}
