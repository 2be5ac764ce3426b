package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.weldelio.wallet.ui.fragment.InvestableFragment;
import com.weldelio.wallet.ui.fragment.InvestmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.WalletFlowCommands;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * W12: the investment pages list the platform's projects and the user's running investments; a
 * project opens its investment records, an investment its details.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestTest {

    /** The list of the page (fragment) of a class on the investment screen. */
    private static ViewGroup list(RYTActivity ryt, Class<? extends Fragment> page) {
        for (Fragment f : ryt.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return (ViewGroup) f.getView().findViewById(ryt.getResources().getIdentifier("recycler_view", "id", ryt.getPackageName()));
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static void tap(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Robot.texts(row).contains(text)) {
                row.performClick();
                Robot.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Robot.texts(list));
    }

    @Test
    public void projectsAndInvestmentsOpenTheirDetails() {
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
        WalletFlowCommands.flows(Robot.server().store).list("invest", account).add(investment);

        WalletRobot.row(WalletRobot.enterWallet("13800000909"), "gv_user", "如意投");
        RYTActivity ryt = WalletRobot.await(RYTActivity.class);
        assertNotNull("investment screen", ryt);
        assertTrue("projects listed", WalletRobot.until(() -> Robot.texts(list(ryt, InvestableFragment.class)).contains("如意投 90天")));
        assertTrue("the platform's rate is a fraction", Robot.texts(list(ryt, InvestableFragment.class)).contains("7.20"));
        tap(list(ryt, InvestableFragment.class), "如意投 30天");
        RYTRecordActivity records = WalletRobot.await(RYTRecordActivity.class);
        assertNotNull("investment records", records);
        assertTrue("records listed", WalletRobot.until(() -> Robot.texts(records.getWindow().getDecorView()).contains("王**")));
        assertTrue(Robot.texts(records.getWindow().getDecorView()).contains("李**"));

        assertTrue("investment listed", WalletRobot.until(() -> Robot.texts(list(ryt, InvestmentFragment.class)).contains("3,000.00")));
        tap(list(ryt, InvestmentFragment.class), "3,000.00");
        RYTInvestingActivity detail = WalletRobot.await(RYTInvestingActivity.class);
        assertNotNull("investment details", detail);
        assertEquals("3000.00", WalletRobot.text(detail, "tv_invest_amount"));
        assertEquals("2026-03-31 10:00:00", WalletRobot.text(detail, "tv_expire_time"));
        assertEquals("6.00", WalletRobot.text(detail, "tv_year_rate"));
    }
}
