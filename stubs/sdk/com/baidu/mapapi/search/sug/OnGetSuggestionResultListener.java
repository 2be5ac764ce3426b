// Stand-in for the Baidu map search SDK (no registry serves it): receives SuggestionSearch
// answers on the main thread.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
