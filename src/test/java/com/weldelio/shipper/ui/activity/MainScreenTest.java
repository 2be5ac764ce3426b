/*
 * Checks tab switching on the main screen that MainTestSupport.login returns. After each
 * bottom-bar click it inspects MainTestSupport.shown, the fragment currently displayed, so a tab
 * that swaps in the wrong page fails at once. The second half posts navigation events on the
 * default EventBus, as other screens do. It calls Robot.settle before asserting so that the
 * screen's reaction has been run.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.weldelio.common.model.event.V4_GoPersonFragmentEvent;
import com.weldelio.common.model.event.V5_GoHomeFragmentEvent;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.fragment.V3_AroundTrucksListFragment;
import com.weldelio.shipper.ui.fragment.V3_AroundTrucksMapFragment;
import com.weldelio.shipper.ui.fragment.V3_HomeFragment;
import com.weldelio.shipper.ui.fragment.V3_MyOrdersFragment;
import com.weldelio.shipper.ui.fragment.V3_PersonalCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import stub.start.Robot;

/**
 * After logging in the main screen shows the home tab; each tab of the bottom bar shows its
 * own page (the truck list also when it is tapped before the map), and other screens' requests to
 * show the home or the personal tab are followed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachTabShowsItsPage() {
        V3_MainActivity main = MainTestSupport.login();
        // The home radio being checked right after login is the starting state every later switch
        // is measured from.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
        assertTrue(MainTestSupport.shown(main) instanceof V3_HomeFragment);

        Robot.click(main, R.id.rb_main_orders);
        assertTrue(MainTestSupport.shown(main) instanceof V3_MyOrdersFragment);
        Robot.click(main, R.id.rb_main_trucks_map);
        assertTrue(MainTestSupport.shown(main) instanceof V3_AroundTrucksMapFragment);
        // Here the list is tapped after the map has been shown; the opposite order is covered by
        // the second test.
        Robot.click(main, R.id.rb_main_trucks_list);
        assertTrue(MainTestSupport.shown(main) instanceof V3_AroundTrucksListFragment);

        // A post on the default bus reaches the main screen only while it is registered, so this
        // also checks it stays registered after four tab switches.
        EventBus.getDefault().post(new V4_GoPersonFragmentEvent(true, ""));
        Robot.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_personal)).isChecked());
        assertTrue(MainTestSupport.shown(main) instanceof V3_PersonalCenterFragment);

        // Going back to home from the personal tab shows the event works from any tab, not just
        // from the start state.
        EventBus.getDefault().post(new V5_GoHomeFragmentEvent(true, ""));
        Robot.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
        assertTrue(MainTestSupport.shown(main) instanceof V3_HomeFragment);
    }

    /** A new user taps 车源列表 before 车源地图: the list finds the filters the map page publishes and shows the trucks. */
    @Test
    public void truckListTappedFirstShowsTheTrucks() {
        V3_MainActivity main = MainTestSupport.login();
        Robot.click(main, R.id.rb_main_trucks_list);
        Fragment list = MainTestSupport.shown(main);
        assertTrue(list instanceof V3_AroundTrucksListFragment);
        // The map page is never shown in this test, so the six rows prove the list gets its
        // filters without it; six is the number of trucks near Chengdu in the seeded data.
        assertEquals("the trucks near Chengdu", 6, TrucksTestSupport.rows(list.getView(), R.id.lv_content));
    }
}
