// Stand-in for the Baidu map search SDK (no registry serves it): looks the city (or the district
// of that city, when named) up in the stand-in place table (StubPlaces). The centre is the
// table's point; the table has no real borders, so the outline is a closed 16-sided ring of the
// place's radius around it. Answers come on the main thread; an unknown name gives
// RESULT_NOT_FOUND. No network.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StubPlaces;
import com.baidu.mapapi.search.core.StubPlaces.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistrictSearch {
    private static final int RING_POINTS = 16;
    private static final double KM_PER_DEGREE_LAT = 111.32;
    private OnGetDistricSearchResultListener listener;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        boolean wantDistrict = option.districtName != null && !option.districtName.trim().isEmpty();
        String city = option.cityName == null ? "" : option.cityName.trim();
        Place found = null;
        for (Place p : StubPlaces.all()) {
            if (city.isEmpty() || !StubPlaces.inCity(p, city)) {
                continue;
            }
            if (wantDistrict ? p.isDistrict() && p.name.equals(option.districtName.trim()) : p.isCity()) {
                found = p;
                break;
            }
        }
        final DistrictResult result = new DistrictResult();
        if (found == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.centerPt = found.point;
            result.polylines = Collections.singletonList(ring(found.point, found.radiusKm));
        }
        StubPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDistrictResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static List<LatLng> ring(LatLng centre, double radiusKm) {
        double dLat = radiusKm / KM_PER_DEGREE_LAT;
        double dLng = radiusKm / (KM_PER_DEGREE_LAT * Math.cos(Math.toRadians(centre.latitude)));
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i <= RING_POINTS; i++) {
            double a = 2 * Math.PI * i / RING_POINTS;
            points.add(new LatLng(centre.latitude + dLat * Math.sin(a), centre.longitude + dLng * Math.cos(a)));
        }
        return points;
    }
}
