// Stand-in for the Baidu map search SDK (no registry serves it): reverse geocoding over the
// stand-in place table (StubPlaces). reverseGeoCode answers with the most specific place (poi,
// then district, then city) whose reach (radius) holds the point, the nearest of its kind; the
// street number is always empty. The answer comes on the main thread; a point no place reaches
// gives RESULT_NOT_FOUND. No address-to-point geocoding, no network.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StubPlaces;
import com.baidu.mapapi.search.core.StubPlaces.Place;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        result.location = point;
        Place best = null;
        double bestKm = 0;
        for (Place p : StubPlaces.all()) {
            double km = StubPlaces.distanceKm(p, point);
            if (km > p.radiusKm) {
                continue;
            }
            if (best == null || rank(p) > rank(best) || (rank(p) == rank(best) && km < bestKm)) {
                best = p;
                bestKm = km;
            }
        }
        if (best == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent c = new ReverseGeoCodeResult.AddressComponent();
            c.province = best.province;
            c.city = best.city;
            c.district = best.district;
            c.street = best.street;
            c.streetNumber = "";
            result.addressDetail = c;
            result.address = best.address();
        }
        StubPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    /** poi 3, district 2, city 1. */
    private static int rank(Place p) {
        return p.isCity() ? 1 : p.isDistrict() ? 2 : 3;
    }
}
