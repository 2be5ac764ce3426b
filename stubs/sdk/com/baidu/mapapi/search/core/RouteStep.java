// Stand-in for the Baidu map search SDK (no registry serves it): one step of a route line.
package com.baidu.mapapi.search.core;

public class RouteStep {
}
