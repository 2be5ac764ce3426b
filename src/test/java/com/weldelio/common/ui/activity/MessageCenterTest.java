/*
 * Stores two pushes through PushTest, one addressed to another user id and one to the logged-in
 * user, then opens the local message center built from the message_center table. The first row
 * must show the user's notice with an unread badge. Opening it must list only that user's
 * messages. After the activity is stopped and resumed the badge is gone, which shows the detail
 * marked the messages read. Login reuses MsgCenterTest.login.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalor.mes.PushTest;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stub.start.Robot;

/**
 * Pushes stored in the message_center table are listed per major type in the local message
 * center, the detail lists them and marks them read; another user's messages are not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Test
    public void listsStoredPushesOfTheUserAndMarksThemRead() {
        MsgCenterTest.login();
        String uid = CMemoryData.getLoginResult().getUserId();
        // Pushed first, for someone-else, so the detail check can show that messages are filtered
        // by user id.
        PushTest.push("公告", "货源信息费已到账", PushTest.json("3", "3", "someone-else", ",\"content\":\"别人的通知\""));
        PushTest.push("公告", "货源信息费已到账", PushTest.json("3", "3", uid, ",\"content\":\"货源信息费已到账\""));

        ActivityController<MessageCenterActivity> controller =
                Robolectric.buildActivity(MessageCenterActivity.class, new Intent(Robot.app(), MessageCenterActivity.class)).setup();
        Robot.settle();
        ListView lv = (ListView) controller.get().findViewById(R.id.lv_content);
        View noticeRow = lv.getAdapter().getView(0, null, lv);
        assertEquals("货源信息费已到账", ((TextView) noticeRow.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, noticeRow.findViewById(R.id.tv_unread_count).getVisibility());

        // Empties Robolectric's record of started activities, so the activity opened by the click
        // is the one read next.
        shadowOf(Robot.app()).clearNextStartedActivities();
        noticeRow.findViewById(R.id.ll_msg).performClick();
        Activity detail = Robot.next();
        assertTrue(detail instanceof MessageCenterDetailActivity);
        ListView items = (ListView) detail.findViewById(R.id.lv_content);
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            contents.add(((TextView) items.getAdapter().getView(i, null, items).findViewById(R.id.tv_content)).getText().toString());
        }
        assertTrue(contents.contains("货源信息费已到账"));
        assertTrue("only the user's own", !contents.contains("别人的通知"));

        // Running the stop and restart path makes the center reload its rows. lv still belongs to
        // the same activity instance, so its adapter shows the refreshed state.
        controller.pause().stop().restart().start().resume();
        Robot.settle();
        noticeRow = lv.getAdapter().getView(0, null, lv);
        assertEquals("read after the detail", View.GONE, noticeRow.findViewById(R.id.tv_unread_count).getVisibility());
    }
}
