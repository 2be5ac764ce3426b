/*
 * Logs in, takes the view of the tab MainTestSupport.shown reports for the main screen, and checks
 * its content and tiles. The rolling announcements must include the stub server's notice. The
 * regular-activity image must be visible and open a web page whose InfoExtra holds the page's
 * address and title. After that page is finished, the publish tile must open order entry.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.V3_WebViewActivity;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * The home tab shows the stand-in's announcements and the home page's regular activity, whose
 * image opens the activity's page; the publish tile opens order entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsAnnouncementsAndActivityAndItsTilesOpenScreens() {
        V3_MainActivity main = MainTestSupport.login();
        View home = MainTestSupport.shown(main).getView();
        // Robot.texts gathers the texts shown under the rolling view, so the announcement can be
        // anywhere in it.
        assertTrue(Robot.texts(home.findViewById(R.id.rollView)).contains("平台服务升级公告"));

        View activity = home.findViewById(R.id.iv_regular_activity);
        assertEquals(View.VISIBLE, activity.getVisibility());
        MainTestSupport.tap(activity);
        V3_WebViewActivity page = Robot.until(V3_WebViewActivity.class);
        assertNotNull("the activity's page", page);
        // The web page's InfoExtra holds the page address at index 0 and the title at index 1.
        InfoExtra extra = (InfoExtra) page.getIntent().getSerializableExtra(InfoExtra.getExtraName());
        assertTrue(extra.getInfo()[0].endsWith("/main/file/ra1.html"));
        assertEquals("新用户发货立减", extra.getInfo()[1]);
        // Finishing the page and settling returns to the main screen, so the next tap lands on the
        // home tab.
        page.finish();
        Robot.settle();

        MainTestSupport.tap(home.findViewById(R.id.fl_send_goods));
        assertNotNull("order entry", Robot.until(V4_OrderEntryActivity.class));
    }
}
