/*
 * Fills in the order entry screen step by step and submits it three times: empty, with everything
 * but the truck, and complete. The first two submits must show the named field's toast, open
 * nothing and leave MainTestSupport.orderCount unchanged. The last goes through the deposit
 * question, declines it, and lands on the waiting map, whose orderId extra must match the newest
 * stored order. The stored fields are then compared with what was picked. The place helper drives
 * the deliver/receipt screen for each end of the route and returns its result to the entry screen.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * An order filled in on order entry (route from the area picker, a municipality's district
 * among it, date, goods, truck, fee) goes through the freight deposit question to the stand-in and
 * the waiting map shows it; submitting with a required field missing shows the screen's message
 * and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishOrderTest {

    @Test
    public void aFilledInOrderIsPublishedAndAMissingFieldIsRefused() {
        V3_MainActivity main = MainTestSupport.login();
        MainTestSupport.tap(MainTestSupport.shown(main).getView().findViewById(R.id.fl_send_goods));
        V4_OrderEntryActivity entry = Robot.until(V4_OrderEntryActivity.class);
        // The count is taken before any submit, so both refused submits and the final one are
        // measured against it.
        int orders = MainTestSupport.orderCount();

        MainTestSupport.tap(entry.findViewById(R.id.btn_submit));
        assertEquals("请选择发货地", Robot.latestToast());
        // Robot.next() being null means the refused submit started no activity.
        assertNull("nothing opened", Robot.next());
        assertEquals("nothing sent", orders, MainTestSupport.orderCount());

        // The departure has two area names, so place takes the two-grid path for a municipality;
        // the destination has three, so it uses all three grids.
        place(entry, R.id.tv_from, "13800000001", "上海", "黄浦区");
        place(entry, R.id.tv_to, "13700000009", "四川", "绵阳", "涪城区");
        MainTestSupport.tap(entry.findViewById(R.id.rl_deliver_date));
        // The date picker is confirmed as it opens, keeping whatever date it shows.
        MainTestSupport.withText(MainTestSupport.popup(), "确定").performClick();
        MainTestSupport.tap(entry.findViewById(R.id.rl_goodsinfo));
        MainTestSupport.pick((AdapterView<?>) MainTestSupport.popup().findViewById(R.id.gv_select_info), "建材");
        Robot.type(entry, R.id.et_weight, "8");

        // still no truck: the next required field is named, nothing is sent
        MainTestSupport.tap(entry.findViewById(R.id.btn_submit));
        assertEquals("请选择车型车长", Robot.latestToast());
        assertEquals(orders, MainTestSupport.orderCount());

        MainTestSupport.tap(entry.findViewById(R.id.rl_truck_type));
        View truck = MainTestSupport.popup();
        MainTestSupport.pick((AdapterView<?>) truck.findViewById(R.id.gv_truck_type), "厢式");
        MainTestSupport.pick((AdapterView<?>) truck.findViewById(R.id.gv_truck_length), "6.8米");
        MainTestSupport.tap(truck.findViewById(R.id.btn_confirm));
        // The 1500 pickup fee and 500 receipt fee sum to the freightFee of 2000 asserted below.
        Robot.type(entry, R.id.et_tihuofu, "1500");
        Robot.type(entry, R.id.et_huidanfu, "500");

        MainTestSupport.tap(entry.findViewById(R.id.btn_submit));
        V3_DepositFreightTipActivity deposit = Robot.until(V3_DepositFreightTipActivity.class);
        assertNotNull("deposit question", deposit);
        // The deposit is declined here, and the stored order is then expected to carry
        // isFreightFeeManaged 0.
        MainTestSupport.tap(deposit.findViewById(R.id.btn_not_deposit));
        V3_WaitDriverMapActivity waiting = Robot.until(V3_WaitDriverMapActivity.class);
        assertNotNull("waiting for offers", waiting);

        JsonObject order = MainTestSupport.newestOrder();
        assertEquals(orders + 1, MainTestSupport.orderCount());
        // Matching the waiting map's orderId with the newest stored order shows the map opened for
        // the order just created, not an older one.
        assertEquals(order.get("orderId").getAsString(), waiting.getIntent().getStringExtra("orderId"));
        assertEquals("1", order.get("status").getAsString());
        assertEquals("上海", order.get("depart1").getAsString());
        assertEquals("黄浦区", order.get("depart3").getAsString());
        assertEquals("涪城区", order.get("destination3").getAsString());
        assertEquals("建材", order.get("goodsName").getAsString());
        assertEquals("厢式", order.get("truckTypeName").getAsString());
        assertEquals("6.8米", order.get("truckLengthName").getAsString());
        assertEquals("2000", order.get("freightFee").getAsString());
        assertEquals("pickup and receipt fees: paid in parts", "1", order.get("payStyle").getAsString());
        assertEquals("0", order.get("isFreightFeeManaged").getAsString());
        // receiverMobile must be the phone typed on the tv_to side, which shows the two ends were
        // not swapped.
        assertEquals("13700000009", order.get("receiverMobile").getAsString());
    }

    /**
     * Opens the deliver/receipt screen from a route row, picks the area in its picker (province,
     * city, district; a municipality goes from the province straight to its districts), the phone
     * there, and confirms.
     */
    private static void place(V4_OrderEntryActivity entry, int row, String phone, String... area) {
        MainTestSupport.tap(entry.findViewById(row));
        Activity screen = Robot.until(V3_DeliverOrReceiptGoodsActivity.class);
        assertNotNull(screen);
        MainTestSupport.tap(screen.findViewById(R.id.tv_deliver_palce));
        View picker = MainTestSupport.popup();
        // Two names mean a municipality, whose picker skips the city grid. 上海/黄浦区 picks province
        // then area, while 四川/绵阳/涪城区 picks province, city and area. Names are matched to grids by
        // position, so more than three names would run past the array.
        int[] grids = area.length == 2 ? new int[]{R.id.gv_province, R.id.gv_area} : new int[]{R.id.gv_province, R.id.gv_city, R.id.gv_area};
        for (int i = 0; i < area.length; i++) {
            MainTestSupport.pick((AdapterView<?>) picker.findViewById(grids[i]), area[i]);
        }
        Robot.type(screen, R.id.et_deliver_phone, phone);
        MainTestSupport.tap(screen.findViewById(R.id.btn_sure));
        // Delivers the confirmed screen's result to the entry activity; this is how the route row
        // gets filled before the next step.
        MainTestSupport.returnResult(screen, entry);
    }
}
