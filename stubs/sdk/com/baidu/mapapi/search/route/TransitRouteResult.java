// Stand-in for the Baidu map search SDK (no registry serves it): a route result kind the
// stand-in RoutePlanSearch never produces (it plans driving routes only).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
