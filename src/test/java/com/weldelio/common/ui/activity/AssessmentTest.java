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
 * C4: an assessment of a driver submitted from the order history (without stars it is not sent)
 * shows in that driver's totals; the legacy screen's ratings give the overall star.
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
        int comments = PersonalCommands.state(store).comments.size();
        PersonalRobot.tap(submit, R.id.btn_submit);
        assertEquals(comments, PersonalCommands.state(store).comments.size());

        ((RatingBar) submit.findViewById(R.id.rb_star_level)).setRating(4);
        Robot.type(submit, R.id.et_assessment_content, "准时到达，货物完好");
        PersonalRobot.tap(submit, R.id.btn_submit);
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
        View head = lv.getAdapter().getView(0, null, lv);
        assertEquals("1次评价", ((TextView) head.findViewById(R.id.tv_comment_total)).getText().toString());
        assertEquals("4.0", ((TextView) head.findViewById(R.id.tv_average)).getText().toString());
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("准时到达，货物完好", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(View.VISIBLE == list.findViewById(R.id.ll_noAssessment).getVisibility());
    }

    @Test
    public void theLegacyScreensRatingsGiveItsStar() {
        PersonalRobot.newUser("13800000633", "pass633", "孙货主");
        Store.User driver = PersonalRobot.newUser("13800000634", "pass634", "周司机");
        PersonalRobot.login("13800000633", "pass633");
        Store store = Robot.server().store;

        // the extras the history screen of an order to rate puts in
        Intent rate = new Intent(Robot.app(), V3_IWantAssessmentActivity.class)
                .putExtra("commentedUserId", driver.userId)
                .putExtra("orderId", "PT-633")
                .putExtra("orderName", "D633")
                .putExtra("orderVersion", "1");
        V3_IWantAssessmentActivity screen = (V3_IWantAssessmentActivity) Robot.start(rate);
        ((RatingBar) screen.findViewById(R.id.rb_delivery)).setRating(2);
        ((RatingBar) screen.findViewById(R.id.rb_security)).setRating(3);
        ((RatingBar) screen.findViewById(R.id.rb_attitude)).setRating(4);
        PersonalRobot.tap(screen, R.id.btn_assessment);

        // 2, 3 and 4 and their overall 3.0 give 3 stars
        String star = null;
        synchronized (store) {
            for (JsonObject c : PersonalCommands.state(store).comments) {
                if ("PT-633".equals(c.get("orderId").getAsString())) {
                    star = c.get("star").getAsString();
                }
            }
        }
        assertEquals("3", star);
    }
}
