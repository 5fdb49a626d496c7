/*
 * Opens settings from the Mine tab, which must show version "1.5.1". Tapping the version row must
 * bring up a dialog whose texts hold the update title and the server's "当前已是最新版本" answer.
 */
package com.norberel.manager.module.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the version row asks the server for an update and shows its answer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SystemSettingsActivityTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void updateCheckShowsServerAnswer() {
        Activity main = AppDriver.loginToMain();
        AppDriver.click(main, R.id.navigation_mine);
        AppDriver.click(main, R.id.mine_tv_settings);
        Activity screen = AppDriver.next(main);
        // The version is matched as a whole bracketed text entry.
        assertTrue(AppDriver.texts(screen).contains("[1.5.1]"));

        AppDriver.click(screen, R.id.system_settings_tv_update_version);
        // The dialog appears only after the server answers, so the wait requires both that a
        // dialog exists and that it is showing.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The answer is read from the dialog's own window, not from the activity's.
        String texts = AppDriver.texts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains(screen.getString(R.string.update_title)) && texts.contains("当前已是最新版本"));
    }
}
