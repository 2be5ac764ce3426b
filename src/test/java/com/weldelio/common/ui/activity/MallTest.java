/*
 * Follows the personal tab's points entry to the mall web view and checks the link it loads. The
 * link must start with the configured mall URL followed by uid and the user's id. Fetching it must
 * return a page showing the 120 points written into the user's profile, under the store lock,
 * before login.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.weldelio.common.R;
import com.weldelio.common.config.Config;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import stub.server.Store;
import stub.start.Robot;

/**
 * "my points" opens the mall in the Cordova web view with a signed link the mall site accepts
 * (it shows the user's points).
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Test
    public void opensTheMallWithASignedLink() throws Exception {
        Store.User u = PersonalRobot.newUser("13800000661", "pass661", "褚积分");
        synchronized (Robot.server().store) {
            u.profile.addProperty("score", "120");
        }
        V3_MainActivity main = PersonalRobot.login("13800000661", "pass661");
        PersonalRobot.personalTab(main);
        PersonalRobot.tap(main, R.id.ll_integral);
        V3_MemberPointsMallWebViewActivity mall = Robot.until(V3_MemberPointsMallWebViewActivity.class);
        assertNotNull(mall);

        // Robolectric's shadow records the last URL the web view was told to load, without
        // rendering it.
        String url = shadowOf((WebView) mall.findViewById(R.id.tutorialView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Config.getMemberPointsMallUrl() + "uid=" + u.userId));
        // The link is fetched over a real connection, and the \A delimiter makes Scanner return
        // the whole page as one token.
        try (InputStream in = new URL(url).openStream()) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("可用积分：120"));
        }
    }
}
