// Stand-in for the Baidu map search SDK (no registry serves it): details of one place. The
// stand-in PoiSearch has no detail search, so none is ever delivered.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
