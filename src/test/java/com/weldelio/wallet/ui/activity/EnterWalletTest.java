/*
 * Each test creates a wallet account on the stub WalletServer with WalletRobot.user, giving a
 * mobile, a name, an ID number, a fourth value and a balance. It then enters the wallet with that
 * mobile and follows the screens with WalletRobot.await. Assertions read the Account's fields
 * directly, so they check what reached the server as well as what the screens show. The restore
 * test rebuilds the agreement activity itself to see how it handles a saved state.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Store;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * A new wallet user entering the wallet from the home tile is led through the agreement and
 * setting the pay password to the wallet home with the balance the platform keeps; a confirmation
 * that differs from the first entry is refused and nothing is set.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterWalletTest {

    @Test
    public void newUserAgreesSetsPasswordAndSeesBalance() {
        // The fourth argument is null here, while FuelCardTest passes a password there, so this
        // user starts without a pay password and is sent to set one.
        WalletServer.Account account = WalletRobot.user("13800000801", "钱新一", "510104199001010801", null, "88.50");

        Activity first = WalletRobot.enterWallet("13800000801");
        assertTrue("agreement first: " + first, first instanceof ServiceAgreementActivity);
        // Agreeing must set isagreetreaty to "1" on the account before the password screen opens.
        WalletRobot.click(first, "btn_agree");
        SetPayPwdActivity set = WalletRobot.await(SetPayPwdActivity.class);
        assertNotNull(set);
        assertEquals("1", account.isagreetreaty);
        // The same six digits are entered on both pads; the account then holds Store.md5 of them
        // rather than the digits.
        WalletRobot.pad(set, "gv_setpay_pwd", "147258");
        SetPayPwdTwoActivity confirm = WalletRobot.await(SetPayPwdTwoActivity.class);
        assertNotNull(confirm);
        WalletRobot.pad(confirm, "gv_setpay_pwd", "147258");

        WalletMainActivity home = WalletRobot.await(WalletMainActivity.class);
        assertNotNull("wallet home", home);
        assertEquals(Store.md5("147258"), account.paypwd);
        assertEquals("88.50", WalletRobot.text(home, "tv_usermoney"));
        assertEquals("钱新一", WalletRobot.text(home, "tv_wallet_name"));
    }

    @Test
    public void agreementRestoredBySystemCloses() {
        WalletRobot.user("13800000803", "钱新三", "510104199001010803", null, "0");
        Activity first = WalletRobot.enterWallet("13800000803");
        // Creating the activity with a non-null Bundle mimics the system restoring it, and the
        // agreement screen must then finish itself.
        ServiceAgreementActivity again = Robolectric.buildActivity(ServiceAgreementActivity.class, first.getIntent())
                .create(new Bundle()).get();
        assertTrue(again.isFinishing());
    }

    @Test
    public void differentConfirmationIsRefused() {
        WalletServer.Account account = WalletRobot.user("13800000802", "钱新二", "510104199001010802", null, "0");
        // The account is marked as already agreed, so entering the wallet goes straight to the
        // password screen.
        account.isagreetreaty = "1";

        Activity first = WalletRobot.enterWallet("13800000802");
        assertTrue("agreed users go to the password: " + first, first instanceof SetPayPwdActivity);
        WalletRobot.pad(first, "gv_setpay_pwd", "147258");
        SetPayPwdTwoActivity confirm = WalletRobot.await(SetPayPwdTwoActivity.class);
        // The confirmation differs only in its last digit, 147259 against 147258, yet it must
        // still be refused.
        WalletRobot.pad(confirm, "gv_setpay_pwd", "147259");

        assertEquals("您两次输入的支付密码不同，请重新设置！", WalletRobot.toast("您两次输入的支付密码不同，请重新设置！"));
        // The refused confirmation leaves paypwd empty, and Robot.next returning null shows that
        // no further screen was started.
        assertEquals("", account.paypwd);
        assertEquals(null, Robot.next());
    }
}
