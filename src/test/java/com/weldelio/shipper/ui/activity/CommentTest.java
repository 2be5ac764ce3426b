/*
 * Fills the add-comment screen for driver "D8002" twice and counts the stub server's comments
 * after each submit. With only the first of four ratings set, the submit must show "评分不完整" and
 * leave the count unchanged. With all four set, the count must rise by exactly one. The comment
 * list screen opened for the same driver must then show the typed text as its only row.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.model.extra.AddCommentExtra;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.OrderCommands;
import stub.start.Robot;

/**
 * A comment with an unrated item is refused with the screen's message and nothing is sent; a
 * complete one is kept and shows in the comment list of the driver.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void aCommentNeedsEveryRatingAndThenShowsInTheList() {
        OrdersTestSupport.login();
        // The count is taken before any submit, so the checks are relative to comments the server
        // already holds.
        int kept = OrderCommands.state(OrdersTestSupport.store()).comments.size();
        AddCommentActivity add = (AddCommentActivity) Robot.start(
                OrdersTestSupport.withData(AddCommentActivity.class, new AddCommentExtra("D8002")));
        ((RatingBar) add.findViewById(R.id.rb_add_comment1)).setRating(5);
        ((TextView) add.findViewById(R.id.et_comment_content)).setText("准时到达，服务好");
        OrdersTestSupport.tap(add.findViewById(R.id.btn_add_comment));
        assertEquals("评分不完整", Robot.latestToast());
        // The count is unchanged, so the refusal happens on the screen before any request reaches
        // the stub server.
        assertEquals(kept, OrderCommands.state(OrdersTestSupport.store()).comments.size());

        // Bars 2 to 4 get rating 4; together with bar 1, set to 5 earlier, every bar now has a
        // value.
        for (int id : new int[]{R.id.rb_add_comment2, R.id.rb_add_comment3, R.id.rb_add_comment4}) {
            ((RatingBar) add.findViewById(id)).setRating(4);
        }
        OrdersTestSupport.tap(add.findViewById(R.id.btn_add_comment));
        assertEquals(kept + 1, OrderCommands.state(OrdersTestSupport.store()).comments.size());

        CommentListActivity list = (CommentListActivity) Robot.start(
                OrdersTestSupport.withData(CommentListActivity.class, new AddCommentExtra("D8002")));
        // The list is opened with the same driver id and must show exactly one row, the comment
        // stored by this test.
        assertEquals(1, OrdersTestSupport.rows(list.getWindow().getDecorView(), R.id.lv_content));
        assertEquals("准时到达，服务好", ((TextView) OrdersTestSupport.row(list.getWindow().getDecorView(), R.id.lv_content, 0)
                .findViewById(R.id.tv_comment_content)).getText().toString());
    }
}
