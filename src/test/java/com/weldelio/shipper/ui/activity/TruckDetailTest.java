/*
 * Opens the truck detail for T9002 while logged in as MOBILE2 and toggles the familiar-truck
 * button twice. After each toggle it checks both the button label and the server-side familiar
 * set. Adding takes one click; removing raises a confirmation dialog, whose right button must be
 * clicked and the work settled. The last step opens the driver-location screen from the position
 * row. familiarOnStandIn reads the store's familiar data for MOBILE2 under the store lock.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.weldelio.shipper.R;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.TruckCommands;
import stub.start.Robot;

/**
 * A truck's detail shows the driver and truck; "添加熟车" makes it a familiar truck of the user
 * on the stand-in, "删除熟车" (after the confirmation) removes it again; the position row opens
 * the driver's location.
 */
@RunWith(RobolectricTestRunner.class)
public class TruckDetailTest {

    @Test
    public void addAndRemoveAFamiliarTruckAndSeeTheDriversLocation() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE2, "654321");
        V3_ShipperTruckDetailActivity detail = (V3_ShipperTruckDetailActivity) Robot.start(TrucksTestSupport.withData(
                V3_ShipperTruckDetailActivity.class, new V3_ShipperTruckDetailExtra("T9002", "", "", "", "", "", "", "", "", "", "", "", "")));
        assertEquals("李德明", ((TextView) detail.findViewById(R.id.tv_drivername)).getText().toString());
        assertEquals("平板", ((TextView) detail.findViewById(R.id.tv_trucktype)).getText().toString());
        Button familiar = (Button) detail.findViewById(R.id.btn_deletecar);
        assertEquals("添加熟车", familiar.getText().toString());

        // The same button adds and removes; its label tells which action the next click takes.
        Robot.click(detail, R.id.btn_deletecar);
        assertEquals("删除熟车", familiar.getText().toString());
        assertEquals("添加成功", Robot.latestToast());
        assertTrue(familiarOnStandIn("T9002"));

        Robot.click(detail, R.id.btn_deletecar);
        // Removal asks first, and the truck stays familiar until the dialog's confirm is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right_confirm).performClick();
        Robot.settle();
        assertEquals("添加熟车", familiar.getText().toString());
        assertFalse(familiarOnStandIn("T9002"));

        Robot.click(detail, R.id.ll_toLocationinfo);
        V3_DriverLocationDetailActivity location = Robot.until(V3_DriverLocationDetailActivity.class);
        assertNotNull(location);
        assertEquals("四川省成都市武侯区武侯祠大街", ((TextView) location.findViewById(R.id.tv_address)).getText().toString());
    }

    private static boolean familiarOnStandIn(String truckId) {
        synchronized (Robot.server().store) {
            // The familiar data is keyed by the logged-in mobile, so the lookup uses MOBILE2, the
            // account logged in above.
            return TruckCommands.state(Robot.server().store).familiar.get(TrucksTestSupport.MOBILE2).contains(truckId);
        }
    }
}
