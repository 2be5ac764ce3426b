/*
 * Both tests reach ModifyPayPwdActivity through modifyScreen, which goes wallet home, then the
 * settings gear, then the 修改支付密码 row. The new password is typed on one screen and repeated on the
 * next. The result is checked on the stub account, which keeps the pay password as Store.md5 of
 * the digits. The assertions therefore compare hashes, not plain text.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Store;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * From the wallet settings a wrong old pay password is refused, the right one lets the
 * password be changed; "forgot password" resets it with the ID number and the SMS code the
 * platform sent. Each time the platform then checks the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /**
     * Asserts at each screen on the way. A missing screen fails here, so a later failure points to
     * the password steps rather than to navigation.
     */
    private static ModifyPayPwdActivity modifyScreen(String mobile) {
        Activity home = WalletRobot.enterWallet(mobile);
        WalletRobot.click(home, "iv_wallet_set");
        WalletSetUpActivity setup = WalletRobot.await(WalletSetUpActivity.class);
        assertNotNull("wallet settings", setup);
        WalletRobot.row(setup, "lv_wallet_setup", "修改支付密码");
        ModifyPayPwdActivity modify = WalletRobot.await(ModifyPayPwdActivity.class);
        assertNotNull("modify screen", modify);
        return modify;
    }

    @Test
    public void wrongOldPasswordIsRefusedThenTheRightOneChangesIt() {
        WalletServer.Account account = WalletRobot.user("13800000821", "钱密一", "510104199001010821", "147258", "10");
        ModifyPayPwdActivity modify = modifyScreen("13800000821");

        // 258369 is not the account's 147258. After the refusal toast, Robot.next() must give
        // null, meaning no further activity was started.
        WalletRobot.pad(modify, "gv_wallet_modify_pwd", "258369");
        assertEquals("支付密码错误，请重新输入", WalletRobot.toast("支付密码错误，请重新输入"));
        assertEquals(null, Robot.next());

        WalletRobot.pad(modify, "gv_wallet_modify_pwd", "C147258");
        ModifyPayPwdTwoActivity two = WalletRobot.await(ModifyPayPwdTwoActivity.class);
        assertNotNull(two);
        // The new password is entered here and again with the same digits on the third screen. The
        // test then waits for the third screen to finish.
        WalletRobot.pad(two, "gv_wallet_modify_pwd", "369258");
        ModifyPayPwdThreeActivity three = WalletRobot.await(ModifyPayPwdThreeActivity.class);
        assertNotNull(three);
        WalletRobot.pad(three, "gv_wallet_modify_pwd", "369258");
        assertTrue("changed", WalletRobot.until(() -> three.isFinishing()));
        // account.paypwd holds the MD5 form, so 369258 is hashed the same way before comparing.
        assertEquals(Store.md5("369258"), account.paypwd);
    }

    @Test
    public void forgottenPasswordIsResetWithIdAndSmsCode() {
        WalletServer.Account account = WalletRobot.user("13800000822", "钱密二", "510104199001010822", "147258", "10");
        ModifyPayPwdActivity modify = modifyScreen("13800000822");
        WalletRobot.click(modify, "tv_forget_password");
        ResetPwdOneActivity one = WalletRobot.await(ResetPwdOneActivity.class);
        assertNotNull("reset screen", one);

        // The ID number typed must be the one the account was created with in the user call above.
        WalletRobot.type(one, "et_reset_sd", "510104199001010822");
        WalletRobot.click(one, "btn_reset_code");
        // The code is read from the stub platform's sms map, keyed by mobile, so the test never
        // has to know it in advance. until waits for the request sent by btn_reset_code to land
        // there.
        assertTrue("the platform sent a code", WalletRobot.until(() -> WalletRobot.platform().sms.containsKey("13800000822")));
        String code = WalletRobot.platform().sms.get("13800000822");
        WalletRobot.type(one, "et_reset_code", code);
        WalletRobot.click(one, "btn_reset_next");

        ResetPwdTwoActivity two = WalletRobot.await(ResetPwdTwoActivity.class);
        assertNotNull(two);
        WalletRobot.pad(two, "gv_wallet_modify_pwd", "258147");
        ResetPwdThreeActivity three = WalletRobot.await(ResetPwdThreeActivity.class);
        assertNotNull(three);
        WalletRobot.pad(three, "gv_wallet_modify_pwd", "258147");
        // Polled rather than read once, because the stored hash only changes after the third
        // screen's reset request.
        assertTrue("reset", WalletRobot.until(() -> Store.md5("258147").equals(account.paypwd)));
    }
}
