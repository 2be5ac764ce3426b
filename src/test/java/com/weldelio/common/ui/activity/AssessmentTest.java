/*
 * Drives the two rating flows end to end against the stub server's store. A comment is submitted
 * on a rating screen. Then the totals screen for the rated user is opened with the same extras the
 * order screens pass, and what it shows is compared with what was rated. Each test registers a
 * shipper and a driver, logs the shipper in, and reads PersonalCommands.state(store).comments to
 * see what reached the server. The first test uses the V4 screens, and the second uses the V3
 * screens with their three sub-ratings.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.R;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.PersonalCommands;
import stub.server.Store;
import stub.start.Robot;

/**
 * An assessment of a driver submitted from the order history (without stars it is not sent)
 * shows in that driver's totals; the legacy screen's ratings give the overall star and the legacy
 * totals' sub-ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {

    @Test
    public void submittedAssessmentShowsInTheTotals() {
        PersonalRobot.newUser("13800000631", "pass631", "郑货主");
        Store.User driver = PersonalRobot.newUser("13800000632", "pass632", "钱司机");
        PersonalRobot.login("13800000631", "pass631");
        Store store = Robot.server().store;

        // the extras the order history puts in for an order to rate
        Intent rate = new Intent(Robot.app(), V4_SubmitAssessmentActivity.class)
                .putExtra("commentedUserId", driver.userId)
                .putExtra("commentedUserName", driver.name)
                .putExtra("orderId", "PT-631")
                .putExtra("orderVersion", "1");
        V4_SubmitAssessmentActivity submit = (V4_SubmitAssessmentActivity) Robot.start(rate);
        // Counted before the first tap, because with no star set the submit must leave this count
        // unchanged.
        int comments = PersonalCommands.state(store).comments.size();
        PersonalRobot.tap(submit, R.id.btn_submit);
        assertEquals(comments, PersonalCommands.state(store).comments.size());

        ((RatingBar) submit.findViewById(R.id.rb_star_level)).setRating(4);
        Robot.type(submit, R.id.et_assessment_content, "准时到达，货物完好");
        PersonalRobot.tap(submit, R.id.btn_submit);
        // Robot.settle() runs before the checks so the submission's reply has been handled when
        // the toast and finish state are read.
        Robot.settle();
        assertEquals("发布评价成功。", Robot.latestToast());
        assertTrue(submit.isFinishing());

        // the driver's totals, opened as the order screens do
        Intent totals = new Intent(Robot.app(), V4_TotalAssessmentActivity.class)
                .putExtra("commentedUserId", driver.userId)
                .putExtra("commentType", "2")
                .putExtra("isShowDetail", true);
        V4_TotalAssessmentActivity list = (V4_TotalAssessmentActivity) Robot.start(totals);
        ListView lv = (ListView) list.findViewById(R.id.lv_content);
        // Position 0 of the adapter is the summary header, not a comment. With one 4-star comment
        // it shows a count of 1 and an average of 4.0.
        View head = lv.getAdapter().getView(0, null, lv);
        assertEquals("1次评价", ((TextView) head.findViewById(R.id.tv_comment_total)).getText().toString());
        assertEquals("4.0", ((TextView) head.findViewById(R.id.tv_average)).getText().toString());
        // Position 1 is the first comment row, holding the text typed above.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("准时到达，货物完好", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The no-assessment placeholder must be hidden once a comment exists.
        assertFalse(View.VISIBLE == list.findViewById(R.id.ll_noAssessment).getVisibility());
    }

    @Test
    public void theLegacyScreensRatingsGiveItsStarAndTheTotals() {
        PersonalRobot.newUser("13800000633", "pass633", "孙货主");
        Store.User driver = PersonalRobot.newUser("13800000634", "pass634", "周司机");
        PersonalRobot.login("13800000633", "pass633");
        Store store = Robot.server().store;

        // two orders rated on the legacy screen, with the extras the history screen puts in
        int[][] ratings = {{4, 2, 2}, {5, 5, 4}};
        for (int i = 0; i < ratings.length; i++) {
            Intent rate = new Intent(Robot.app(), V3_IWantAssessmentActivity.class)
                    .putExtra("commentedUserId", driver.userId)
                    .putExtra("orderId", "PT-63" + i)
                    .putExtra("orderName", "D63" + i)
                    .putExtra("orderVersion", "1");
            V3_IWantAssessmentActivity screen = (V3_IWantAssessmentActivity) Robot.start(rate);
            ((RatingBar) screen.findViewById(R.id.rb_delivery)).setRating(ratings[i][0]);
            ((RatingBar) screen.findViewById(R.id.rb_security)).setRating(ratings[i][1]);
            ((RatingBar) screen.findViewById(R.id.rb_attitude)).setRating(ratings[i][2]);
            PersonalRobot.tap(screen, R.id.btn_assessment);
            Robot.settle();
        }

        // 4, 2 and 2 and their overall 2.7 give 3 stars
        String star = null;
        // Reads the comment list while holding the store's lock, as the other tests do when
        // touching store data, and keeps the star sent for the first order.
        synchronized (store) {
            for (JsonObject c : PersonalCommands.state(store).comments) {
                if ("PT-630".equals(c.get("orderId").getAsString())) {
                    star = c.get("star").getAsString();
                }
            }
        }
        // For the first order, (4 + 2 + 2) / 3 = 2.67, shown as 2.7, which rounds to 3 stars.
        assertEquals("3", star);

        // the driver's legacy totals, opened as the legacy order screens do: each sub-rating's own
        // average, and each comment's own overall rating
        Intent totals = new Intent(Robot.app(), V3_TotalAssessmentActivity.class)
                .putExtra("commentedUserId", driver.userId)
                .putExtra("orderId", "");
        V3_TotalAssessmentActivity list = (V3_TotalAssessmentActivity) Robot.start(totals);
        // Each sub-rating is averaged over both orders: delivery (4 + 5) / 2 = 4.5, security (2 +
        // 5) / 2 = 3.5 and attitude (2 + 4) / 2 = 3.0. The overall 3.7 is the mean of the two
        // overalls 2.7 and 4.7, which also equals the mean of all six ratings, 22 / 6.
        assertEquals("4.5", ((TextView) list.findViewById(R.id.tv_delivery)).getText().toString());
        assertEquals("3.5", ((TextView) list.findViewById(R.id.tv_security)).getText().toString());
        assertEquals("3.0", ((TextView) list.findViewById(R.id.tv_attitude)).getText().toString());
        assertEquals("3.7", ((TextView) list.findViewById(R.id.tv_colligate)).getText().toString());
        ListView lv = (ListView) list.findViewById(R.id.lv_loadMore);
        // Position 0 holds the newest comment, which is the second order, rated 5, 5 and 4.
        View newest = lv.getAdapter().getView(0, null, lv);
        // 5, 5 and 4 give 4.7 overall (5 stars), which the row shows in half stars
        assertEquals(4.5f, ((RatingBar) newest.findViewById(R.id.rb_score)).getRating(), 0.01f);
    }
}
