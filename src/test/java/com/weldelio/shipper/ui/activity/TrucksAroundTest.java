/*
 * Logs in as MOBILE, opens the main screen on the trucks map tab and taps the map where one truck
 * stands alone, which opens its detail. It then switches from map to list with the map page's
 * iv_list button, checking the list radio and six rows nearest first. It switches back with the
 * list's iv_map button. The fragment helper finds a fragment of the requested class in the support
 * fragment manager and fails the test if none is there.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.fragment.V3_AroundTrucksListFragment;
import com.weldelio.shipper.ui.fragment.V3_AroundTrucksMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * The trucks-around tab shows the stand-in's trucks near the device's position on the map
 * (a truck standing alone is a marker that opens its detail) and in the list, and the two switch.
 */
@RunWith(RobolectricTestRunner.class)
public class TrucksAroundTest {

    @Test
    public void mapAndListShowTheTrucksNearTheLocation() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        Activity main = Robot.start(new Intent(Robot.app(), V3_MainActivity.class));
        Robot.click(main, R.id.rb_main_trucks_map);

        // 刘强's truck stands alone south of the centre: its marker opens that truck's detail
        TrucksTestSupport.tapMap((MapView) fragment(main, V3_AroundTrucksMapFragment.class).getView().findViewById(R.id.mapView), 30.5320, 104.0550);
        V3_ShipperTruckDetailActivity detail = Robot.until(V3_ShipperTruckDetailActivity.class);
        assertNotNull("a marker opens the truck's detail", detail);
        assertEquals("川A 3F019", ((TextView) detail.findViewById(R.id.tv_plate)).getText().toString());

        // the list: the trucks within the radius (Chengdu, 6), nearest first; Mianyang's is too far
        View map = fragment(main, V3_AroundTrucksMapFragment.class).getView();
        // The switch is made from the map page's own button, not the bottom bar, so the radio
        // check shows the bar follows it.
        map.findViewById(R.id.iv_list).performClick();
        Robot.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_trucks_list)).isChecked());
        View list = fragment(main, V3_AroundTrucksListFragment.class).getView();
        assertEquals(6, TrucksTestSupport.rows(list, R.id.lv_content));
        // Row 0 is the nearest truck, so the name check also checks the ordering by distance.
        assertEquals("王建国", ((TextView) TrucksTestSupport.row(list, R.id.lv_content, 0).findViewById(R.id.tv_name)).getText().toString());

        list.findViewById(R.id.iv_map).performClick();
        Robot.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_trucks_map)).isChecked());
    }

    private static Fragment fragment(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // isInstance is false for null entries, so empty slots in the fragment list are
            // skipped; the first match is returned.
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
