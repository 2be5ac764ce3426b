// Stand-in for the Baidu map search SDK (no registry serves it): searchInCity finds the places
// (pois and districts) of the stand-in place table (StubPlaces) in the option's city whose name
// or street contains the keyword, or whose name the keyword contains, in table order, the first
// 10 (one page).
// Answers come on the main thread; nothing found gives RESULT_NOT_FOUND. No network.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StubPlaces;
import com.baidu.mapapi.search.core.StubPlaces.Place;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_SIZE = 10;
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (Place p : StubPlaces.all()) {
            if (p.isCity() || !StubPlaces.inCity(p, option.city) || !StubPlaces.matches(p, option.keyword)) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = p.name;
            info.address = p.address();
            info.location = p.point;
            found.add(info);
        }
        final PoiResult result = new PoiResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pois = new ArrayList<>(found.subList(0, Math.min(PAGE_SIZE, found.size())));
        }
        StubPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
