/*
 * Logs in and switches to the Mine tab. The logged-in account must appear among the screen texts.
 * Log out must then start LoginActivity and finish MainActivity.
 */
package com.norberel.manager.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The Mine tab and log out from it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineFragmentTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void logoutReturnsToLogin() {
        Activity main = AppDriver.loginToMain();
        AppDriver.click(main, R.id.navigation_mine);
        // loginToMain logs in with AppDriver.ACCOUNT, so that account must appear on the Mine tab.
        assertTrue(AppDriver.texts(main).contains(AppDriver.ACCOUNT));

        AppDriver.click(main, R.id.mine_btn_logout);
        Activity login = AppDriver.next(main);
        assertEquals(LoginActivity.class, login.getClass());
        // main is checked after next(main), so it must finish as part of the same logout click.
        assertTrue(main.isFinishing());
    }
}
