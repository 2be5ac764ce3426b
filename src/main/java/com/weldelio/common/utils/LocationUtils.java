/*
 * Helpers around the Baidu location and search SDK. initLocation configures a LocationClient. The
 * validate methods reject unusable coordinates, either from a fresh fix or from the one kept in
 * CMemoryData. The three search methods share one pattern: create a search object, register a
 * callback that destroys it and forwards the result to the caller's listener, then start the
 * request. getSettingDialog builds the prompt shown when no fix is available.
 */
package com.weldelio.common.utils;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.LocDetail;
import com.weldelio.common.ui.dialog.AutoDialog;

/**
 * 百度定位与检索的封装：定位参数、定位结果校验、反地理编码、POI 检索、输入提示。
 * 每次检索新建一个检索对象，结果在主线程回调，回调后销毁。
 */
public class LocationUtils {

    /** 反地理编码结果 */
    public interface MyReverseGeoCodeResultListener {
        void reverseResult(ReverseGeoCodeResult result);

        /** 没有结果或出错 */
        void reverseError(ReverseGeoCodeResult result);
    }

    /** 城市内 POI 检索结果 */
    public interface MyPoiSearchListener {
        void onGetPoiResult(PoiResult poiResult);

        void onGetPoiDetailResult(PoiDetailResult poiDetailResult);
    }

    /** 输入提示结果 */
    public interface MySuggestSearchListener {
        void onGetSuggestResult(SuggestionResult result);
    }

    /** 高精度、百度经纬度(bd09ll)、带地址、只定位一次 */
    public static void initLocation(LocationClient locationClient) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    /** 定位结果不为空且经纬度有效 */
    public static boolean validateLocation(BDLocation location) {
        // A null location fails here, before its coordinates are read.
        return location != null && validateLatLng(location.getLatitude(), location.getLongitude());
    }

    /** 内存中的当前定位是否有效 */
    public static boolean isValidateLocation() {
        LocDetail locDetail = CMemoryData.getLocDetail();
        return locDetail != null && validateLatLng(locDetail.getLat(), locDetail.getLng());
    }

    /**
     * 经纬度在取值范围内、不是 0,0，也不是定位失败时百度给出的 4.9E-324。
     */
    public static boolean validateLatLng(double lat, double lng) {
        // Double.MIN_VALUE is the smallest positive double, 4.9E-324, not the most negative one.
        // This equality test therefore matches exactly that value.
        if (lat == Double.MIN_VALUE || lng == Double.MIN_VALUE) {
            return false;
        }
        // Only both-zero is rejected. A point on the equator alone, or on the prime meridian
        // alone, still passes.
        if (lat == 0 && lng == 0) {
            return false;
        }
        // The bounds are inclusive, so (90, 180) passes while (90.0001, 0) fails.
        return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180;
    }

    /** 查 latLng 处的地址 */
    public static void getReverseGeoCodeResult(final MyReverseGeoCodeResultListener listener, LatLng latLng) {
        // The GeoCoder is local and referenced only by its callback, which destroys it when the
        // first reverse result arrives.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Destroying first frees the coder even if the listener then throws.
                geoCoder.destroy();
                // A null result also goes to reverseError, so implementations of that method must
                // accept null.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    listener.reverseError(result);
                } else {
                    listener.reverseResult(result);
                }
            }
        });
        // The listener is registered before the request, so the callback is in place when the
        // result arrives.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /** 在 city 内按关键字检索 POI(第一页) */
    public static void poiSearch(final MyPoiSearchListener listener, String city, String keyword) {
        final PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // There is no error check here, unlike the reverse case. A failed or empty result
                // reaches the listener as is, and the listener must check its error field.
                poiSearch.destroy();
                listener.onGetPoiResult(result);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                // No destroy here. This method issues only searchInCity, whose result arrives in
                // onGetPoiResult above.
                listener.onGetPoiDetailResult(result);
            }
        });
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword));
    }

    /** 按输入的文字取提示，city 内的结果优先 */
    public static void suggestionSearch(final MySuggestSearchListener listener, String keyword, String city) {
        final SuggestionSearch suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult result) {
                // As with POI search, the result is forwarded unchecked and may carry an error or
                // be empty.
                suggestionSearch.destroy();
                listener.onGetSuggestResult(result);
            }
        });
        // Argument order differs between methods: suggestionSearch takes keyword before city,
        // while poiSearch takes city before keyword.
        suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(city));
    }

    /**
     * 定位失败时的提示框：左键"取消"，右键"去设置"。按钮的动作由调用方设置。
     */
    public static AutoDialog getSettingDialog(Activity activity) {
        AutoDialog dialog = new AutoDialog(activity);
        dialog.setTitle("定位失败");
        dialog.setContent("无法获取您的位置，请在手机设置中允许本应用使用定位权限");
        dialog.setLeftText("取消");
        dialog.setRightText("去设置");
        return dialog;
    }
}
