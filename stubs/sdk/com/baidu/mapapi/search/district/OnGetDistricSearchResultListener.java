// Stand-in for the Baidu map search SDK (no registry serves it): receives DistrictSearch answers
// on the main thread.
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult result);
}
