// Stand-in for the Baidu map search SDK (no registry serves it): the small place table that the
// stand-in GeoCoder, SuggestionSearch, PoiSearch and DistrictSearch search, read once from
// baidu-places.tsv (class path root, else stubs/sdk/baidu-places.tsv under the working
// directory; a missing table makes every search come back not found). Columns, tab separated:
// kind (city|district|poi), name, province, city, district, street, latitude, longitude, radius
// in km (how far the place reaches). Also posts search answers to the main thread. Not part of
// the SDK's API.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubPlaces {
    public static final String FILE_NAME = "baidu-places.tsv";

    public static final class Place {
        public final String kind;
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        public final LatLng point;
        public final double radiusKm;

        Place(String[] f) {
            kind = f[0];
            name = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            street = f[5];
            point = new LatLng(Double.parseDouble(f[6]), Double.parseDouble(f[7]));
            radiusKm = Double.parseDouble(f[8]);
        }

        public boolean isCity() {
            return "city".equals(kind);
        }

        public boolean isDistrict() {
            return "district".equals(kind);
        }

        /** Province (left out when it is the city itself), city, district and street. */
        public String address() {
            return (province.equals(city) ? "" : province) + city + district + street;
        }
    }

    private static List<Place> places;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            places = load();
        }
        return places;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Whether a place lies in the named city; "成都" and "成都市" name the same city. */
    public static boolean inCity(Place p, String city) {
        return city == null || city.trim().isEmpty() || shortName(p.city).equals(shortName(city.trim()));
    }

    public static String shortName(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** Whether name or street contains the keyword, or the keyword contains the name. */
    public static boolean matches(Place p, String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        if (k.isEmpty()) {
            return false;
        }
        return p.name.contains(k) || p.street.contains(k) || k.contains(shortName(p.name));
    }

    public static double distanceKm(Place p, LatLng point) {
        return DistanceUtil.getDistance(p.point, point) / 1000;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        InputStream in = StubPlaces.class.getResourceAsStream("/" + FILE_NAME);
        try {
            if (in == null) {
                File f = new File(System.getProperty("user.dir"), "stubs/sdk/" + FILE_NAME);
                if (!f.isFile()) {
                    return Collections.emptyList();
                }
                in = new FileInputStream(f);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                if (f.length >= 9) {
                    list.add(new Place(f));
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + FILE_NAME, e);
        }
        return Collections.unmodifiableList(list);
    }
}
