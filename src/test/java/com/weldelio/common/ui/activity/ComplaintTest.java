/*
 * Checks that the complaint screen refuses empty content and otherwise sends one complaint naming
 * the order's driver to the stub server, then closes. The test keeps a reference to the server's
 * complaints list and compares its size before and after each tap.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.weldelio.common.R;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.PersonalCommands;
import stub.server.Store;
import stub.start.Robot;

/**
 * A complaint about the driver of an order reaches the stand-in; an empty one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Test
    public void complaintAboutTheDriverIsSent() {
        PersonalRobot.newUser("13800000651", "pass651", "卫货主");
        Store.User driver = PersonalRobot.newUser("13800000652", "pass652", "蒋司机");
        PersonalRobot.login("13800000651", "pass651");
        // This list is read again after each tap without being fetched anew, so the test relies on
        // the server appending to this same list object.
        List<JsonObject> received = PersonalCommands.state(Robot.server().store).complaints;
        int before = received.size();

        // the extras the history order screen puts in
        Intent i = new Intent(Robot.app(), V3_IWantComplainActivity.class)
                .putExtra("ComplaintedUserId", driver.userId)
                .putExtra("ComplaintedUserName", driver.name)
                .putExtra("ComplaintedUserPhone", driver.mobile)
                .putExtra("orderId", "PT-651")
                .putExtra("orderName", "CJ651");
        V3_IWantComplainActivity complain = (V3_IWantComplainActivity) Robot.start(i);
        PersonalRobot.tap(complain, R.id.btn_complaint);
        // The empty-content tap only shows the warning toast, and the list size stays at before.
        assertEquals("投诉内容不能为空！", Robot.latestToast());
        assertEquals(before, received.size());

        Robot.type(complain, R.id.et_complaint, "司机迟到三小时");
        PersonalRobot.tap(complain, R.id.btn_complaint);
        assertEquals(before + 1, received.size());
        // The new complaint sits at index before, the first past the earlier entries. Its
        // complaintedUserId must be the driver passed as ComplaintedUserId.
        JsonObject c = received.get(before);
        assertEquals(driver.userId, c.get("complaintedUserId").getAsString());
        assertEquals("司机迟到三小时", c.get("content").getAsString());
        assertTrue(complain.isFinishing());
    }
}
