/*
 * Drives the credit query screen through the stub server. A malformed number and an unregistered
 * number each end in a toast, and no result screen opens for either. A known driver's mobile opens
 * the result screen with name, user type and business cities. After a lifecycle cycle, the query
 * history suggests the last number queried. For a driver whose second truck failed its audit,
 * ordering from that truck's row is refused with a toast.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.ui.activity.CreditQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import stub.start.Robot;

/**
 * A credit query of a known mobile shows the driver's result and the query history keeps the
 * number; a number nobody registered is told so and opens nothing; a bad number is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditQueryTest {

    @Test
    public void aKnownMobileShowsItsResultAndTheHistoryKeepsIt() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        ActivityController<CreditQueryActivity> controller = Robolectric.buildActivity(CreditQueryActivity.class,
                new Intent(Robot.app(), CreditQueryActivity.class)).setup();
        // Lets any loading started during setup finish before typing.
        Robot.settle();
        CreditQueryActivity query = controller.get();

        Robot.type(query, R.id.et_mobile, "139000");
        Robot.click(query, R.id.btn_query);
        // Six digits fail the mobile check, so the toast comes before any request is sent.
        assertEquals("请输入有效手机号!", Robot.latestToast());

        Robot.type(query, R.id.et_mobile, "13911111111");
        Robot.click(query, R.id.btn_query);
        assertEquals(Robot.app().getString(R.string.user_is_exists), Robot.latestToast());
        // An unregistered number ends in the toast only. until returns null because no result
        // activity was started.
        assertNull(Robot.until(V4_CreditQueryResultActivity.class));

        Robot.type(query, R.id.et_mobile, "13900000001");
        Robot.click(query, R.id.btn_query);
        V4_CreditQueryResultActivity result = Robot.until(V4_CreditQueryResultActivity.class);
        assertNotNull(result);
        assertEquals("王建国", ((TextView) result.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("司机", ((TextView) result.findViewById(R.id.tv_userType)).getText().toString());
        assertEquals("成都/重庆", ((TextView) result.findViewById(R.id.tv_businesscity)).getText().toString());

        // back on the query screen the history offers the number queried last
        controller.pause().stop().restart().start().resume();
        // Typing the prefix 1390 filters the history, so the number queried last appears as the
        // first suggestion row.
        Robot.type(query, R.id.et_mobile, "1390");
        assertEquals("13900000001", ((TextView) TrucksTestSupport.row(query, R.id.lv_contact, 0)
                .findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void aTruckNotApprovedTakesNoOrderWhereverItIsListed() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        CreditQueryActivity query = Robolectric.buildActivity(CreditQueryActivity.class,
                new Intent(Robot.app(), CreditQueryActivity.class)).setup().get();
        Robot.settle();
        // In the stub data, this driver has more than one truck, and the one at index 1 is
        // unapproved.
        Robot.type(query, R.id.et_mobile, "13900000005");
        Robot.click(query, R.id.btn_query);
        V4_CreditQueryResultActivity result = Robot.until(V4_CreditQueryResultActivity.class);

        // the driver's second truck has not passed its audit
        TrucksTestSupport.row(result, R.id.lv_truck, 1).findViewById(R.id.ll_to_order).performClick();
        // Lets the truck check the click triggers complete before reading the toast.
        Robot.settle();
        assertEquals("用户车辆未审核通过，无法给他下单！", Robot.latestToast());
        // The refusal must also stop the order entry screen from opening.
        assertNull(Robot.until(V4_OrderEntryActivity.class));
    }
}
