// Stand-in for the Baidu map search SDK (no registry serves it): the answer to an address
// lookup. The stand-in GeoCoder only does reverse geocoding, so none is ever delivered.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
