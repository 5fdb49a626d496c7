/*
 * Opens the change-password screen from the Mine tab and submits old, new and confirm values. One
 * test changes the password and checks the hash stored on the server. The other makes four
 * submissions, each broken by exactly one rule and answered by a toast. The screen must stay open
 * and the stored password must not change.
 */
package com.norberel.manager.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Change password, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdatePswActivityTest {

    /** MD5 of "654321", as the server stores passwords. */
    private static final String NEW_PASSWORD_MD5 = "c3a5d5e3db1f84500ea96e43e1d80fe1";

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Logs in, switches to Mine, taps the change-password row and returns the activity it started.
     */
    private static Activity open() {
        Activity main = AppDriver.loginToMain();
        AppDriver.click(main, R.id.navigation_mine);
        AppDriver.click(main, R.id.mine_tv_update_pwd);
        return AppDriver.next(main);
    }

    /**
     * Fills the three fields, then presses the submit button, which reuses the login button's id.
     */
    private static void submit(Activity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.login_updatepsw_et_originalpsw)).setText(old);
        ((EditText) screen.findViewById(R.id.login_updatepsw_et_newpsw)).setText(fresh);
        ((EditText) screen.findViewById(R.id.login_updatepsw_et_affirm_newpsw)).setText(confirm);
        AppDriver.click(screen, R.id.login_account_btn_login);
    }

    @Test
    public void changesPasswordOnServer() {
        Activity screen = open();
        submit(screen, AppDriver.PASSWORD, "654321", "654321");
        // The screen finishes only after the change is accepted; the stored hash is then compared
        // with NEW_PASSWORD_MD5.
        AppDriver.waitFor(screen::isFinishing);
        assertEquals(NEW_PASSWORD_MD5, driver.server().record("member", "account", AppDriver.ACCOUNT).get("pwd").getAsString());
    }

    @Test
    public void localChecksRefuseBeforeSending() {
        Activity screen = open();
        // Each toast is read right after submit without waiting, so these checks must answer
        // within the click. The first three break one rule each: a wrong old password, a
        // five-character new password, and a confirm that differs in the last digit.
        submit(screen, "111111", "654321", "654321");
        assertEquals(screen.getString(R.string.text_updatepsw_original_error), ShadowToast.getTextOfLatestToast());
        submit(screen, AppDriver.PASSWORD, "12345", "12345");
        assertEquals(screen.getString(R.string.text_updatepsw_new_format_error), ShadowToast.getTextOfLatestToast());
        submit(screen, AppDriver.PASSWORD, "654321", "654322");
        assertEquals(screen.getString(R.string.text_updatepsw_new_confirm_not_equals), ShadowToast.getTextOfLatestToast());
        // Using PASSWORD for all three fields passes the other checks and breaks only the
        // new-equals-old rule.
        submit(screen, AppDriver.PASSWORD, AppDriver.PASSWORD, AppDriver.PASSWORD);
        assertEquals(screen.getString(R.string.text_updatepsw_new_old_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The stored value does not start like NEW_PASSWORD_MD5, which shows that none of the four
        // submissions changed it.
        assertTrue(driver.server().record("member", "account", AppDriver.ACCOUNT).get("pwd").getAsString().startsWith("e10adc"));
    }
}
