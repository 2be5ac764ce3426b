// Stand-in for the Baidu map search SDK (no registry serves it): suggestions from the stand-in
// place table (StubPlaces) - places whose name or street contains the text (or whose name the
// text contains), those of the option's city first, then pois before districts before cities,
// at most 10. Answers come on the main thread; nothing found gives RESULT_NOT_FOUND. No network.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StubPlaces;
import com.baidu.mapapi.search.core.StubPlaces.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SuggestionSearch {
    private static final int MAX_SUGGESTIONS = 10;
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        List<Place> found = new ArrayList<>();
        for (Place p : StubPlaces.all()) {
            if (StubPlaces.matches(p, option.keyword)) {
                found.add(p);
            }
        }
        // Stable sort: same-city places first, then the more specific kinds, else table order.
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                int city = Boolean.compare(!StubPlaces.inCity(a, option.city), !StubPlaces.inCity(b, option.city));
                return city != 0 ? city : Integer.compare(order(a), order(b));
            }
        });
        final SuggestionResult result = new SuggestionResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.suggestions = new ArrayList<>();
            for (Place p : found.subList(0, Math.min(MAX_SUGGESTIONS, found.size()))) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = p.name;
                info.city = p.city;
                info.district = p.district;
                info.pt = p.point;
                result.suggestions.add(info);
            }
        }
        StubPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static int order(Place p) {
        return p.isCity() ? 2 : p.isDistrict() ? 1 : 0;
    }
}
