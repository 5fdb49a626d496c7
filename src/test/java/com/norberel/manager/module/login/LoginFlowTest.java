/*
 * Drives the login screen through AppDriver against the server held by the rule. A correct account
 * and password lead through LoadingDataActivity to MainActivity. A wrong password leaves login
 * open with the server's message as a toast. An empty password is stopped by a check on the
 * screen. JUnit creates a new rule instance for each test.
 */
package com.norberel.manager.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.module.login.activity.LoadingDataActivity;
import com.norberel.manager.module.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Log in and the loading screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginFlowTest {

    /**
     * The rule is public so JUnit can apply it around each test method.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void loginLoadsPermissionsAndOpensMain() {
        Activity login = AppDriver.launch();
        AppDriver.typeLogin(login, AppDriver.ACCOUNT, AppDriver.PASSWORD);
        Activity loading = AppDriver.next(login);
        assertEquals(LoadingDataActivity.class, loading.getClass());
        // The logged-in member is already stored in AppConfig by the time the loading screen runs,
        // with the account that was typed.
        assertEquals(AppDriver.ACCOUNT, AppConfig.getMember().getAccount());
        Activity main = AppDriver.next(loading);
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Activity login = AppDriver.launch();
        AppDriver.typeLogin(login, AppDriver.ACCOUNT, "wrong-pass");
        // The server's answer arrives asynchronously, so the test polls until any toast exists
        // before comparing its text.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed attempt must leave the login screen running.
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPasswordIsStoppedOnScreen() {
        Activity login = AppDriver.launch();
        AppDriver.typeLogin(login, AppDriver.ACCOUNT, "");
        // The toast is read right after typeLogin without waiting. The empty-password check must
        // therefore show its toast within that call, before any request is made.
        assertEquals(login.getString(R.string.text_login_account_pwd_can_not_benull), ShadowToast.getTextOfLatestToast());
    }
}
