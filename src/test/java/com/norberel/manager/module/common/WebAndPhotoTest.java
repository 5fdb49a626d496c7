package com.norberel.manager.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;


import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.activity.CommonWebViewActivity;
import com.norberel.manager.module.customer.CustomerHubTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


/** The web container, opened on a nutrition report (the photo viewer is reached from an exam record). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebAndPhotoTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void nutritionReportOpensInTheWebContainer() {
        Activity hub = CustomerHubTest.openHub("陈阿姨");
        Activity reports = CustomerHubTest.openEntry(hub, R.string.title_activity_nutrition);
        AppDriver.waitFor(() -> Screen.texts(reports).contains("复评"));
        Screen.tap(reports, "复评");
        Intent started = shadowOf(reports).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        // Created but not yet resumed: on resume the page is also sent a script call, which the host records as a load.
        Activity web = Robolectric.buildActivity(CommonWebViewActivity.class, started).create().start().get();
        WebView page = findWebView(web.getWindow().getDecorView());
        // The container adds the app's parameters to the report's address.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(driver.server().baseUrl() + "h5/nutrition/report/2?"));
        assertTrue(Screen.texts(web).contains("营养评估报告"));
        // No failure line stands over the page.
        assertFalse(Screen.texts(web).contains(web.getString(R.string.label_page_error)));
    }
}
