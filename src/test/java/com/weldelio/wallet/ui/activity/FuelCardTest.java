/*
 * Drives the fuel card screen through WalletRobot helpers that find views by resource name with
 * getIdentifier. WalletRobot.until polls until content loaded from the server appears. The first
 * test enters card numbers, picks an amount row, pays on the confirm pad and then opens the
 * history. The second test calls the WebViewClient's page-start and page-finish callbacks by hand
 * to check that image blocking is lifted.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stub.server.WalletServer;
import stub.start.Robot;

/**
 * A fuel card number that is not a Sinopec card shows the screen's message and keeps the
 * charge button off; a valid card and amount make an order, the pay password pad sends the
 * payment, which the platform leaves unpaid, and the charge history lists the order as 待付款.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelCardTest {

    @Test
    public void fuelCardChargeIsCheckedOrderedAndLeftUnpaid() {
        // A balance of 300 and a set password let the confirm pad send a payment, whose failure
        // must leave the balance as it was.
        WalletServer.Account account = WalletRobot.user("13800000906", "钱油一", "510104199001010906", "147258", "300");
        WalletRobot.row(WalletRobot.enterWallet("13800000906"), "gv_user", "加油卡");
        WalletFuelCardActivity fuel = WalletRobot.await(WalletFuelCardActivity.class);
        assertNotNull("fuel card screen", fuel);
        // The amount grid exists only after the charges arrive from the server, so the test waits
        // for it before picking a row.
        assertTrue("charges shown", WalletRobot.until(() -> fuel.findViewById(
                fuel.getResources().getIdentifier("gv_fuel", "id", fuel.getPackageName())) != null));

        // This number has 19 digits but starts with 200011 instead of 100011, so the error text
        // appears.
        WalletRobot.type(fuel, "edt_fuel_card", "2000111234567890123");
        assertEquals(View.VISIBLE, WalletRobot.view(fuel, "tv_fuel_err").getVisibility());
        assertEquals("中石化加油卡为19位数字，以100011开头。", WalletRobot.text(fuel, "tv_fuel_err"));
        WalletRobot.row(fuel, "gv_fuel", "100元");
        // Picking an amount while the number is invalid must still leave the charge button off.
        assertFalse(WalletRobot.view(fuel, "btn_fuel_card").isEnabled());

        // The same digits with a leading 1 start with 100011 and keep 19 digits, and the amount is
        // already picked, so the button turns on.
        WalletRobot.type(fuel, "edt_fuel_card", "1000111234567890123");
        assertTrue(WalletRobot.view(fuel, "btn_fuel_card").isEnabled());
        WalletRobot.click(fuel, "btn_fuel_card");
        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        assertEquals(" 扣钱失败", WalletRobot.toast(" 扣钱失败"));
        // compareTo is used because BigDecimal.equals also compares scale, so 300 and 300.00 would
        // differ.
        assertEquals(0, account.activeamount.compareTo(new BigDecimal("300")));

        WalletRobot.click(fuel, "tv_history");
        Activity records = WalletRobot.await(WalletFuelRecordListActivity.class);
        assertNotNull("charge history", records);
        ListView list = (ListView) WalletRobot.view(records, "lv_content");
        // The history rows arrive asynchronously, so until waits for drawn children that include
        // the unpaid status text.
        assertTrue("listed", WalletRobot.until(() -> list.getChildCount() > 0 && Robot.texts(list).contains("待付款")));
        // On failure, the message lists every text in the list.
        assertTrue(Robot.texts(list).toString(), Robot.texts(list).contains("-99.00"));
    }

    @Test
    public void helpPageShowsPicturesOnceLoaded() {
        WalletRobot.user("13800000907", "钱油二", "510104199001010907", "147258", "0");
        WalletRobot.row(WalletRobot.enterWallet("13800000907"), "gv_user", "加油卡");
        WalletFuelCardActivity fuel = WalletRobot.await(WalletFuelCardActivity.class);
        assertTrue("help page shown", WalletRobot.until(() -> fuel.findViewById(
                fuel.getResources().getIdentifier("web_view", "id", fuel.getPackageName())) != null));
        WebView web = (WebView) WalletRobot.view(fuel, "web_view");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The shadow WebView runs no real page load, so the test calls onPageStarted and
        // onPageFinished itself with the last loaded URL. Network images must be unblocked after
        // the finish callback.
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getBlockNetworkImage());
    }
}
