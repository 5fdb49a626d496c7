/*
 * Checks app start-up under Robolectric with a paused main looper. A launcher intent aimed at
 * SplashActivity is run through its lifecycle, and the next activity it started is read from its
 * shadow. That same intent then builds LoginActivity, whose account, password, remember-password
 * and login views must all be shown.
 */
package com.norberel.manager.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norberel.manager.R;
import com.norberel.manager.module.login.activity.LoginActivity;
import com.norberel.manager.module.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The launcher intent opens the splash screen, which hands over to the login screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchTest {

    @Test
    public void launcherOpensLoginWithItsFields() {
        // The intent carries the launcher action and category, so SplashActivity gets the same
        // start as from the home screen. setClass fixes the component against the application
        // context.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup() drives create, start, resume and visible. Splash must already have started the
        // login screen within these steps, because nothing is idled before the next check.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity gives null if nothing was started, so a splash that starts no
        // activity fails here with a NullPointerException.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Reusing the recorded intent hands LoginActivity whatever splash put into it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // isShown holds only when the view and all its ancestors are visible in an attached
        // window, which setup() provides.
        assertTrue(login.findViewById(R.id.login_account_et_account).isShown());
        assertTrue(login.findViewById(R.id.login_account_et_pwd).isShown());
        assertTrue(login.findViewById(R.id.login_checkbox_remember_pwd).isShown());
        assertTrue(login.findViewById(R.id.login_account_btn_login).isShown());
    }
}
