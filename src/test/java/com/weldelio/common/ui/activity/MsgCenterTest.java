/*
 * Checks the server-backed message center. Messages placed in the stub server's store for the user
 * are counted on the center's badges and listed newest first in the order list. They are marked
 * read when a list is opened or all-read is pressed. unread counts the store's matching unread
 * entries directly, so each badge can be compared with the server's state. login is shared with
 * MessageCenterTest.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelio.common.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.MessageCommands;
import stub.server.Store;
import stub.start.Robot;

/**
 * The message center lists what the stand-in keeps for the user and marks it read.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {

    /**
     * Shared with MessageCenterTest, and the server accepts it with password 123456.
     */
    public static final String MOBILE = "13800000001";

    /** Logs 13800000001 in from the app's start, through the login screen to the main screen. */
    public static void login() {
        // The assertion fails when Robot.login returns null, meaning the main screen never opened.
        assertNotNull("main screen after login", Robot.login(MOBILE, "123456"));
    }

    @Test
    public void listsTheStandInsMessagesAndMarksThemRead() {
        login();
        Store store = Robot.server().store;
        String content = "您的订单CJ20240101000001已被司机承接";
        synchronized (store) {
            // An order message and a wallet message are added while holding the store lock.
            MessageCommands.notify(store, MOBILE, MessageCommands.ORDER, content, "O1");
            MessageCommands.notify(store, MOBILE, MessageCommands.WALLET, "运费退回钱包100.00元", "B1");
        }

        ActivityController<V3_MsgCenterActivity> controller =
                Robolectric.buildActivity(V3_MsgCenterActivity.class, new Intent(Robot.app(), V3_MsgCenterActivity.class)).setup();
        Robot.settle();
        V3_MsgCenterActivity center = controller.get();
        assertEquals(View.VISIBLE, center.findViewById(R.id.fl_order_count).getVisibility());
        // The order badge must show the number of unread ORDER messages the store holds for
        // MOBILE, which includes the one just added.
        assertEquals(String.valueOf(unread(store, MessageCommands.ORDER)),
                ((TextView) center.findViewById(R.id.tv_order_count)).getText().toString());

        // the order list shows the newest message first and then marks the order messages read
        Robot.click(center, R.id.rl_msg_order);
        Activity list = Robot.next();
        assertTrue(list instanceof V3_MsgOrderActivity);
        ListView lv = (ListView) list.findViewById(R.id.lv_content);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals(content, ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // Opening the order list is enough to mark every order message read on the server.
        assertEquals(0, unread(store, MessageCommands.ORDER));

        // Pausing and resuming makes the center fetch its counts again. The order badge hides
        // while the wallet badge stays, since only order messages were read.
        controller.pause().resume();
        Robot.settle();
        assertEquals(View.GONE, center.findViewById(R.id.fl_order_count).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.fl_wallet_count).getVisibility());

        // the system list shows the platform announcements first, then the system messages
        Robot.click(center, R.id.rl_msg_sys);
        Activity sys = Robot.next();
        ListView slv = (ListView) sys.findViewById(R.id.lv_content);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < slv.getAdapter().getCount(); i++) {
            titles.add(((TextView) slv.getAdapter().getView(i, null, slv).findViewById(R.id.tv_title_sys)).getText().toString());
        }
        // The announcement title must come first, ahead of the system messages.
        assertEquals("平台服务升级公告", titles.get(0));
        assertTrue(titles.contains("欢迎使用发货版"));

        // "all read" clears the rest
        Robot.click(center, R.id.btn_setread);
        // After all-read, the store holds no unread WALLET message for MOBILE and the wallet badge
        // is hidden.
        assertEquals(0, unread(store, MessageCommands.WALLET));
        assertEquals(View.GONE, center.findViewById(R.id.fl_wallet_count).getVisibility());
    }

    /**
     * Counts store messages whose mobile is MOBILE, whose type matches and whose readFlag is "0".
     * It holds the store's lock, as the writers above do.
     */
    private static int unread(Store store, String type) {
        synchronized (store) {
            int n = 0;
            for (com.google.gson.JsonObject m : store.messages) {
                if (MOBILE.equals(m.get("mobile").getAsString()) && type.equals(m.get("type").getAsString())
                        && "0".equals(m.get("readFlag").getAsString())) {
                    n++;
                }
            }
            return n;
        }
    }
}
