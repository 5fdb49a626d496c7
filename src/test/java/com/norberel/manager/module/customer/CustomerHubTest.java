/*
 * Reaches the customer hub from the Home tab, and checks the hub's entries and its call button.
 * openHub logs in, waits for the customer's name on the Home list, taps it and checks that the hub
 * opened. openEntry taps a grid entry by its title and returns the screen it starts.
 * WebAndPhotoTest reuses both helpers. The test checks four entries by their titles, and that the
 * call button sends a dial intent carrying the customer's number.
 */
package com.norberel.manager.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.Screen;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** The customer hub, opened from the Home tab's customer list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomerHubTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** From the launcher to the hub of a customer of the Home tab's list. */
    public static Activity openHub(String name) {
        Activity main = AppDriver.loginToMain();
        // The Home list fills after loading, so the name is waited for before the tap.
        AppDriver.waitFor(() -> Screen.texts(main).contains(name));
        Screen.tap(main, name);
        Activity hub = AppDriver.next(main);
        assertEquals(CustomerIntroActivity.class, hub.getClass());
        return hub;
    }

    /** Taps an entry of the hub's grid and opens the screen it starts. */
    public static Activity openEntry(Activity hub, int titleRes) {
        // Screen.tap climbs from the title to the nearest clickable view, or clicks the grid item,
        // so a grid cell's title is enough.
        Screen.tap(hub, hub.getString(titleRes));
        return AppDriver.next(hub);
    }

    @Test
    public void hubShowsTheCustomersEntriesAndDialsTheCustomer() {
        Activity hub = openHub("陈阿姨");
        List<String> texts = Screen.texts(hub);
        assertTrue(texts.contains("陈阿姨"));
        for (int entry : new int[]{R.string.text_customer_basic_info, R.string.text_customer_servicepack,
                R.string.text_customer_health_record, R.string.title_activity_nutrition}) {
            assertTrue(texts + " lacks " + hub.getString(entry), texts.contains(hub.getString(entry)));
        }

        AppDriver.click(hub, R.id.customerintro_imgbtn_call);
        // Robolectric records the started intent instead of launching the dialer, so the test
        // reads it from there.
        Intent dial = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in, so nothing is called.
        assertEquals("tel:13900000001", dial.getDataString());
    }
}
