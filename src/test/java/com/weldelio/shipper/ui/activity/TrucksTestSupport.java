package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.common.utils.CommonUtils;



import stub.start.Robot;

/**
 * What the trucks part's tests share: logging in through the stand-in the way the login screen
 * does, fetching the truck and city dictionaries the way the resource update does, intents with a
 * BaseExtra as the app builds them, and a tap on a map point.
 */
public final class TrucksTestSupport {

    public static final String MOBILE = "13800000001";
    public static final String MOBILE2 = "13800000002";

    private TrucksTestSupport() {
    }

    /** From the app's start through the login screen to the main screen; waits for the truck and city dictionaries the start's resource update writes. */
    public static void login(String mobile, String password) {
        assertNotNull("main screen after login", Robot.login(mobile, password));
        // Polls at most 50 rounds of 100 ms. The truck lists are read again each round, so
        // whatever the update has written by then is loaded.
        for (int i = 0; i < 50 && (TruckDataDict.getTruckTypeList(true).isEmpty() || AreaDataDict.getFirstLevel().isEmpty()); i++) {
            Robot.later(100);
            TruckDataDict.readTruckTypeYInSDV5();
            TruckDataDict.readTruckLenYInSDV5();
        }
        assertFalse("truck types", TruckDataDict.getTruckTypeList(true).isEmpty());
        assertFalse("cities", AreaDataDict.getFirstLevel().isEmpty());
    }

    /** The intent BaseActivity.startActivityWithData builds. */
    public static Intent withData(Class<?> screen, BaseExtra extra) {
        if (BaseExtra.getExtraName() == null) {
            BaseExtra.setExtraName(CommonUtils.nextExtraName());
        }
        return new Intent(Robot.app(), screen).putExtra(BaseExtra.getExtraName(), extra);
    }

    /** The number of rows a list shows (its footer left out). */
    public static int rows(Activity a, int listId) {
        return rows(a.getWindow().getDecorView(), listId);
    }

    public static int rows(View root, int listId) {
        ListAdapter adapter = adapter((ListView) root.findViewById(listId));
        return adapter == null ? 0 : adapter.getCount();
    }

    /** A row of a list, drawn by its adapter. */
    public static View row(Activity a, int listId, int position) {
        return row(a.getWindow().getDecorView(), listId, position);
    }

    public static View row(View root, int listId, int position) {
        ListView lv = (ListView) root.findViewById(listId);
        return adapter(lv).getView(position, null, lv);
    }

    /** Taps a row of a list (its item click). */
    public static void clickRow(Activity a, int listId, int position) {
        ListView lv = (ListView) a.findViewById(listId);
        // Row id and position are the same number.
        lv.performItemClick(row(a, listId, position), position, position);
        Robot.settle();
    }

    private static ListAdapter adapter(ListView lv) {
        ListAdapter adapter = lv.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Taps a map at a point, as a finger would (Web-Mercator, 256 px world at zoom 0). */
    public static void tapMap(MapView mapView, double lat, double lng) {
        MapStatus s = mapView.getMap().getMapStatus();
        // Before layout the view's size is 0, so the screen size stands in for the view's size.
        int w = mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
        int h = mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
        // World size in pixels at this zoom, e.g. zoom 12 gives 256 × 4096 = 1,048,576 px.
        double size = 256 * Math.pow(2, s.zoom);
        // Offset from the map's centre in world pixels, added to the view's centre.
        float x = (float) (w / 2.0 + (mx(lng, size) - mx(s.target.longitude, size)));
        float y = (float) (h / 2.0 + (my(lat, size) - my(s.target.latitude, size)));
        // Down at 0 ms and up at 10 ms on the same point: a tap with no movement.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Robot.settle();
    }

    private static double mx(double lng, double size) {
        // Longitude -180..180 maps to 0..size, e.g. 104.0614 at size 256 gives 284.0614 / 360 ×
        // 256 ≈ 202.0.
        return (lng + 180) / 360 * size;
    }

    private static double my(double lat, double size) {
        double r = Math.toRadians(lat);
        // Mercator y grows southward; latitude 0 gives size / 2. Near the poles, tan and 1/cos
        // overflow.
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * size;
    }
}
