/*
 * Drives the wallet's investment screens under Robolectric against the server in stub.server,
 * entering them from the wallet home grid. Each test checks both what the screens show and what
 * the server's account keeps. The helper list finds a page's recycler_view inside RYTActivity's
 * fragments, and tap clicks the row whose texts hold a string. The three tests use their own users
 * and mobiles, so records one test adds are not the ones another test reads.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.weldelio.wallet.ui.fragment.InvestableFragment;
import com.weldelio.wallet.ui.fragment.InvestmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stub.server.WalletFlowCommands;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * The investment pages list the platform's projects and the user's running investments; a
 * project opens its investment records, an investment its details. A project takes an investment
 * within its terms, paid with the pay password from the balance, and refuses one above what is left
 * of its quota.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestTest {

    /** The list of the page (fragment) of a class on the investment screen. */
    private static ViewGroup list(RYTActivity ryt, Class<? extends Fragment> page) {
        // Only fragments of the class that already have a view count. Called before the page
        // exists, this throws rather than returning null, which is why callers wait with
        // WalletRobot.until.
        for (Fragment f : ryt.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                // The id is looked up by name at run time, so both fragment classes resolve to
                // their own recycler_view through the same call.
                return (ViewGroup) f.getView().findViewById(ryt.getResources().getIdentifier("recycler_view", "id", ryt.getPackageName()));
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static void tap(ViewGroup list, String text) {
        // Only rows laid out as children are searched, so a row scrolled out of view is reported
        // as missing. The third block of the second test scrolls its list for this reason.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Robot.texts(row).contains(text)) {
                row.performClick();
                // Settles after the click so that the activity it starts can be awaited right
                // after tap returns.
                Robot.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Robot.texts(list));
    }

    @Test
    public void projectsAndInvestmentsOpenTheirDetails() {
        // The account's balance is small; this test only opens screens and pays nothing.
        WalletServer.Account account = WalletRobot.user("13800000909", "钱投一", "510104199001010909", "147258", "100");
        JsonObject investment = new JsonObject();
        investment.addProperty("id", 9091);
        investment.addProperty("projectid", 301);
        investment.addProperty("projectname", "如意投 30天");
        investment.addProperty("yearrate", "0.0600");
        investment.addProperty("investamount", "3000.00");
        investment.addProperty("repayinterest", "14.79");
        investment.addProperty("investstatus", "1");
        investment.addProperty("investtime", "2026-03-01 10:00:00");
        investment.addProperty("investexpiretime", "2026-03-31 10:00:00");
        // The investment goes straight into the server's invest list with investstatus 1, which
        // the server answers as a running one. It is added before the wallet is entered, so the
        // page's first load already lists it.
        WalletFlowCommands.flows(Robot.server().store).list("invest", account).add(investment);

        WalletRobot.row(WalletRobot.enterWallet("13800000909"), "gv_user", "如意投");
        RYTActivity ryt = WalletRobot.await(RYTActivity.class);
        assertNotNull("investment screen", ryt);
        assertTrue("projects listed", WalletRobot.until(() -> Robot.texts(list(ryt, InvestableFragment.class)).contains("如意投 90天")));
        assertTrue("the platform's rate is a fraction", Robot.texts(list(ryt, InvestableFragment.class)).contains("7.20"));
        // The project opens a record screen that lists earlier investors with masked names from
        // the project's data.
        tap(list(ryt, InvestableFragment.class), "如意投 30天");
        RYTRecordActivity records = WalletRobot.await(RYTRecordActivity.class);
        assertNotNull("investment records", records);
        assertTrue("records listed", WalletRobot.until(() -> Robot.texts(records.getWindow().getDecorView()).contains("王**")));
        assertTrue(Robot.texts(records.getWindow().getDecorView()).contains("李**"));

        // The list groups thousands, so 3000.00 shows as 3,000.00, while the details screen shows
        // the amount as stored.
        assertTrue("investment listed", WalletRobot.until(() -> Robot.texts(list(ryt, InvestmentFragment.class)).contains("3,000.00")));
        tap(list(ryt, InvestmentFragment.class), "3,000.00");
        RYTInvestingActivity detail = WalletRobot.await(RYTInvestingActivity.class);
        assertNotNull("investment details", detail);
        assertEquals("3000.00", WalletRobot.text(detail, "tv_invest_amount"));
        assertEquals("2026-03-31 10:00:00", WalletRobot.text(detail, "tv_expire_time"));
        // The stored fraction 0.0600 is shown as the percentage 6.00.
        assertEquals("6.00", WalletRobot.text(detail, "tv_year_rate"));
    }

    @Test
    public void investingInAProjectWithinItsTermsAndQuota() {
        WalletServer.Account account = WalletRobot.user("13800000910", "钱投二", "510104199001010910", "147258", "1000");
        WalletRobot.row(WalletRobot.enterWallet("13800000910"), "gv_user", "如意投");
        RYTActivity ryt = WalletRobot.await(RYTActivity.class);
        assertNotNull("investment screen", ryt);
        // Label and value share one text view, joined by a newline. A new user has no investments,
        // so the sum is 0.00.
        assertTrue("totals", WalletRobot.until(() -> "累计投资\n0.00".equals(WalletRobot.text(ryt, "tv_ryt_invamt"))));
        assertTrue("projects listed", WalletRobot.until(() -> Robot.texts(list(ryt, InvestableFragment.class)).contains("如意投 30天")));
        tap(list(ryt, InvestableFragment.class), "如意投 30天");
        RYTRecordActivity project = WalletRobot.await(RYTRecordActivity.class);
        assertNotNull("project screen", project);
        assertTrue("terms", WalletRobot.until(() -> "年化收益 6.00%".equals(WalletRobot.text(project, "tv_ryt_yearrate"))));
        assertEquals("起投金额 100.00元", WalletRobot.text(project, "tv_ryt_minamt"));
        assertEquals("最高投资 400,000.00元", WalletRobot.text(project, "tv_ryt_maxamt"));

        // 50 is below the project's 100.00 minimum and ends in a toast, with no pay pad opened.
        WalletRobot.type(project, "et_ryt_amount", "50");
        WalletRobot.click(project, "btn_ryt_invest");
        assertEquals("投资金额不能低于起投金额100.00元", Robot.latestToast());
        // 800 is within the terms and below the balance of 1000, so it reaches the pay password
        // pad.
        WalletRobot.type(project, "et_ryt_amount", "800");
        WalletRobot.click(project, "btn_ryt_invest");
        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        WalletPaySuccActivity done = WalletRobot.await(WalletPaySuccActivity.class);
        assertNotNull("result screen", done);
        // compareTo rather than equals, since BigDecimal.equals also compares scale and 200 would
        // differ from 200.00. 1000 − 800 leaves 200.
        assertEquals(0, account.activeamount.compareTo(new BigDecimal("200")));
        WalletRobot.click(done, "tv_paysucc_title_right");
        RYTActivity again = WalletRobot.await(RYTActivity.class);
        assertNotNull("back on the investment screen", again);
        assertTrue("investment listed", WalletRobot.until(() -> Robot.texts(list(again, InvestmentFragment.class)).contains("800.00")));
        assertTrue(Robot.texts(list(again, InvestmentFragment.class)).contains("6.00"));
        assertTrue("totals count it", WalletRobot.until(() -> "累计投资\n800.00".equals(WalletRobot.text(again, "tv_ryt_invamt"))));
        // Principal plus interest at the yearly rate for a 30-day term: 800 × 0.06 × 30 / 365 =
        // 3.945, rounded half up to 3.95, giving 803.95.
        assertEquals("待收本息\n803.95", WalletRobot.text(again, "tv_ryt_waitamt"));

        tap(list(again, InvestableFragment.class), "如意投 30天");
        RYTRecordActivity records = WalletRobot.await(RYTRecordActivity.class);
        assertNotNull("project screen", records);
        RecyclerView recordList = (RecyclerView) WalletRobot.view(records, "recycler_view");
        assertTrue("the project's records list it", WalletRobot.until(() -> {
            // The new record is appended after the project's older ones, so the list is scrolled
            // to its end until that row is laid out.
            recordList.scrollToPosition(recordList.getAdapter().getItemCount() - 1);
            return Robot.texts(recordList).contains("钱**") && Robot.texts(recordList).contains("800.00");
        }));
        // Waits for the terms to load before typing, so the amount is checked against them.
        assertTrue("terms", WalletRobot.until(() -> !WalletRobot.text(records, "tv_ryt_yearrate").isEmpty()));
        // 500000 of quota, 120000 raised before and the 800 above: 379200 left
        WalletRobot.type(records, "et_ryt_amount", "379201");
        WalletRobot.click(records, "btn_ryt_invest");
        // A refusal over the quota shows a dialog, not a toast, so the test waits for a showing
        // dialog.
        assertTrue("refused over the quota", WalletRobot.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Robot.texts(d.getWindow().getDecorView()).toString(), Robot.texts(d.getWindow().getDecorView()).contains("项目余额不足"));
        // The remaining amount comes with the refusal and is shown grouped: 379200 as 379,200.00.
        assertTrue(Robot.texts(d.getWindow().getDecorView()).contains("剩余可投金额为379,200.00元。"));
        // The refused investment leaves the balance where the first investment put it.
        assertEquals(0, account.activeamount.compareTo(new BigDecimal("200")));
    }

    /** A project without records opened before one with records keeps showing none. */
    @Test
    public void recordsOfTwoProjectsStayApart() {
        WalletRobot.user("13800000911", "钱投三", "510104199001010911", "147258", "100");
        WalletRobot.row(WalletRobot.enterWallet("13800000911"), "gv_user", "如意投");
        RYTActivity ryt = WalletRobot.await(RYTActivity.class);
        assertNotNull("investment screen", ryt);
        assertTrue("projects listed", WalletRobot.until(() -> Robot.texts(list(ryt, InvestableFragment.class)).contains("如意投 90天")));
        tap(list(ryt, InvestableFragment.class), "如意投 90天");
        RYTRecordActivity none = WalletRobot.await(RYTRecordActivity.class);
        assertNotNull("project screen", none);
        // The title row of the records is hidden when the project has none.
        assertTrue("no records", WalletRobot.until(() -> WalletRobot.view(none, "ll_investrecord_title").getVisibility() == View.GONE));
        // The list is taken from the investment screen still held in ryt, so the second project
        // opens while the first project's record screen exists.
        tap(list(ryt, InvestableFragment.class), "如意投 30天");
        RYTRecordActivity records = WalletRobot.await(RYTRecordActivity.class);
        assertNotNull("project screen", records);
        assertTrue("records listed", WalletRobot.until(() -> Robot.texts(records.getWindow().getDecorView()).contains("王**")));
        // Loading the second project's records must not reach the first screen's adapter. That
        // adapter still holds only its header and footer, two items.
        assertEquals("head and foot only", 2, ((RecyclerView) WalletRobot.view(none, "recycler_view")).getAdapter().getItemCount());
    }
}
