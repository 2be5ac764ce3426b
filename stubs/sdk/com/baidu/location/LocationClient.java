// Stand-in for the Baidu location SDK (no registry serves it): a location device with one fixed
// position. start() posts one BDLocation to every
// registered listener on the main thread, built from the string settings stub_location_lat,
// _lng, _province, _city, _district, _street, _street_number, _address and _city_code that the
// app defines (res/values/config_stubs.xml), read with getIdentifier. No repeated fixes, no GPS
// or network. With no lat/lng settings the fix is at 0,0 with no address.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        postFix();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private void postFix() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A client stopped before the fix arrives delivers nothing.
                if (!started) {
                    return;
                }
                BDLocation fix = readFix();
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(fix);
                }
            }
        });
    }

    private BDLocation readFix() {
        BDLocation fix = new BDLocation();
        fix.latitude = StubSettings.getDouble(context, "stub_location_lat");
        fix.longitude = StubSettings.getDouble(context, "stub_location_lng");
        fix.cityCode = StubSettings.get(context, "stub_location_city_code");
        fix.province = StubSettings.get(context, "stub_location_province");
        fix.city = StubSettings.get(context, "stub_location_city");
        fix.district = StubSettings.get(context, "stub_location_district");
        fix.street = StubSettings.get(context, "stub_location_street");
        fix.streetNumber = StubSettings.get(context, "stub_location_street_number");
        fix.addrStr = StubSettings.get(context, "stub_location_address");
        fix.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return fix;
    }
}
