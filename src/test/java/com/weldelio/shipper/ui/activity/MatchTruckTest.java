/*
 * Opens the truck-matching screen with a V3_MatchTruckExtra for a Chengdu-to-Xi'an route and
 * checks the counts it loads. It then follows btn_next to the truck list and a list row to the
 * truck detail. Each Robot.until is followed by assertNotNull, so a click that opened nothing
 * fails at that step. The second test opens the type/length picker and confirms without choosing.
 * It checks that the filter reads as unrestricted and the match count is unchanged.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.weldelio.common.model.extra.V3_MatchTruckExtra;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * Finding trucks for an order's route (成都 → 西安, as the order screens open it) counts the
 * matching trucks, lists them, and a row opens the truck's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTruckTest {

    @Test
    public void aRouteListsItsTrucksAndARowOpensTheDetail() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        // The arguments are the route as order screens pass it: codes, the names 四川 成都 and 陕西 西安,
        // then coordinate strings. Both tests use the same values so their counts compare
        // directly.
        Activity match = Robot.start(TrucksTestSupport.withData(V3_MatchTruckActivity.class, new V3_MatchTruckExtra(
                "510100", "510100", "610100", "610100", "四川 成都", "陕西 西安",
                "104.0658", "30.6574", "108.9480", "34.2230", "", "0")));
        // in Chengdu and running to Xi'an: 陈志远's two trucks; nine trucks in all
        assertEquals("2", ((TextView) match.findViewById(R.id.tv_countMatchTruck)).getText().toString());
        // The national count comes from the same load as the match count, so both are read before
        // any click changes the screen.
        assertEquals("9", ((TextView) match.findViewById(R.id.tv_nationalTruckNumber)).getText().toString());

        Robot.click(match, R.id.btn_next);
        V3_TruckSourceListActivity list = Robot.until(V3_TruckSourceListActivity.class);
        assertNotNull(list);
        // The list must hold exactly the two matched trucks; an unfiltered query returning all
        // nine would fail here.
        assertEquals(2, TrucksTestSupport.rows(list, R.id.listView));
        assertEquals("陈志远", ((TextView) TrucksTestSupport.row(list, R.id.listView, 0).findViewById(R.id.tv_name)).getText().toString());

        // The first row must pass its truck to the detail screen, which is checked by the driver
        // name matching the row's.
        TrucksTestSupport.clickRow(list, R.id.listView, 0);
        V3_ShipperTruckDetailActivity detail = Robot.until(V3_ShipperTruckDetailActivity.class);
        assertNotNull(detail);
        assertEquals("陈志远", ((TextView) detail.findViewById(R.id.tv_drivername)).getText().toString());
    }

    @Test
    public void confirmingTheUntouchedTruckPickerMeansAnyTruck() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        Activity match = Robot.start(TrucksTestSupport.withData(V3_MatchTruckActivity.class, new V3_MatchTruckExtra(
                "510100", "510100", "610100", "610100", "四川 成都", "陕西 西安",
                "104.0658", "30.6574", "108.9480", "34.2230", "", "0")));
        MainTestSupport.tap(match.findViewById(R.id.ll_typelen));
        MainTestSupport.tap(MainTestSupport.popup().findViewById(R.id.btn_confirm));
        // Confirming the untouched picker gives 不限 for both type and length. The count staying 2
        // shows that this choice adds no filter.
        assertEquals("不限 不限", ((TextView) match.findViewById(R.id.tv_typelen)).getText().toString());
        assertEquals("2", ((TextView) match.findViewById(R.id.tv_countMatchTruck)).getText().toString());
    }
}
