/*
 * Checks PayViewActivity by starting it from the intent payView builds and then reading its
 * CordovaWebView, found by the resource name tutorialView, through Robolectric shadows. Each bank
 * address comes from WalletRobot.platform().bankPayInfo. The JSON payment answer travels in the
 * CardInfo's card number field, and the order id travels in the bank code field. The shadow gives
 * the last loaded URL, the JavaScript interface registered as "App" and the WebViewClient, which
 * cover loading, returning and which sites may load. The back-key test reads the dialog that
 * ShadowDialog saw last.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.extra.CardInfoExtra;
import com.weldelio.wallet.model.extra.base.BaseExtra;
import com.weldelio.wallet.utils.CheckUtils;

import org.apache.cordova.AppClient;
import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.start.Robot;

/**
 * The bank payment page opens in the Cordova view with the address the payment answer names;
 * the page's own "return" (AppClient) closes it, and the back key asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class BankPayPageTest {

    /** The intent WalletConfirmActivity builds from a payment answer of subStatus "1". */
    private static Intent payView(String payInfo, String orderId) {
        // The payment answer's JSON is carried in cardNo and the order id in bankCode, with
        // bankCardId "5", matching how the confirm screen fills these fields.
        CardInfo info = new CardInfo();
        info.setCardNo(payInfo);
        info.setBankCode(orderId);
        info.setBankCardId("5");
        // The extra name is chosen only when none is set yet, so the key this intent uses is the
        // one BaseExtra already holds for the activity to read.
        if (BaseExtra.getExtraName() == null) {
            BaseExtra.setExtraName(CheckUtils.nextExtraName());
        }
        return new Intent(Robot.app(), PayViewActivity.class).putExtra(BaseExtra.getExtraName(), new CardInfoExtra(info));
    }

    @Test
    public void opensTheBankPageAndReturnsFromIt() {
        // The address gets the order and amount appended as a query, for example
        // ...?orderid=P913&amount=12.00, and is wrapped in an object holding only "url".
        JsonObject pay = WalletRobot.platform().bankPayInfo("P913", "12.00");
        String url = pay.get("url").getAsString() + "?orderid=P913&amount=12.00";
        JsonObject getOnly = new JsonObject();
        getOnly.addProperty("url", url);

        PayViewActivity page = (PayViewActivity) Robot.start(payView(getOnly.toString(), "P913"));
        CordovaWebView web = (CordovaWebView) WalletRobot.view(page, "tutorialView");
        // The page must load exactly that built address, query included.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        ((AppClient) shadowOf(web).getJavascriptInterface("App")).callPage();
        // Calling callPage on the "App" interface must finish the activity with no dialog in
        // between.
        assertTrue(page.isFinishing());
    }

    @Test
    public void onlyTheBankSiteLoadsInThePage() {
        JsonObject pay = WalletRobot.platform().bankPayInfo("P915", "6.00");
        PayViewActivity page = (PayViewActivity) Robot.start(payView(pay.toString(), "P915"));
        CordovaWebView web = (CordovaWebView) WalletRobot.view(page, "tutorialView");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // False means the WebView loads the URL itself, which a path under the bank's address must
        // do. True for another site means the client keeps it out of the page.
        assertFalse(client.shouldOverrideUrlLoading(web, pay.get("url").getAsString() + "/pay"));
        assertTrue("another site stays out", client.shouldOverrideUrlLoading(web, "http://www.example.com/"));
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        JsonObject pay = WalletRobot.platform().bankPayInfo("P914", "8.00");
        PayViewActivity page = (PayViewActivity) Robot.start(payView(pay.toString(), "P914"));
        // The back key must not finish the page at once. It only raises the confirmation dialog
        // checked next.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(Robot.texts(d.getWindow().getDecorView()).contains("您确定要完成并退出吗?"));
        assertTrue(!page.isFinishing());
        // The confirm button is looked up by name through getIdentifier because no R class is
        // imported here.
        d.findViewById(page.getResources().getIdentifier("btn_right_confirm", "id", page.getPackageName())).performClick();
        assertTrue(page.isFinishing());
    }
}
