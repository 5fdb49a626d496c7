/*
 * Exercises the Home tab's customer list after AppDriver.loginToMain, reading the ListView
 * base_refresh_view in both tests. The type test first lets the customer type dictionary load,
 * then opens the category popup, ticks one option and confirms. It then checks the row count and
 * the client-count caption. The store test opens OrganFilterActivity from the store field, picks
 * the first store on the single-choice wheel sheet and confirms. The list must then shrink to that
 * store's customers.
 */
package com.norberel.manager.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.component.cache.DicCodeCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The customer list of the Home tab with its customer type filter, fed by the dictionaries of CacheService,
 * and its store filter (OrganFilterActivity).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFragmentTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void customerTypeFilterNarrowsList() {
        Activity main = AppDriver.loginToMain();
        // Lets 1500 ms pass on the main looper before running the started services. It then polls
        // until dictionary code 14 is cached, since the type filter's options are read from it.
        AppDriver.idleFor(1500);
        AppDriver.runStartedServices();
        AppDriver.waitFor(() -> DicCodeCacheManager.getInstance().getDictionListByCode(14) != null);
        ListView list = main.findViewById(R.id.base_refresh_view);
        // The adapter holds one more row than the caption counts: 6 rows against "5" here, and 4
        // against "3" after filtering.
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 6);
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.template_client_count, "5")));
        // A tab has nothing to go back to: its title bar shows no back mark.
        assertFalse(main.findViewById(R.id.btn_left).isShown());

        // openTypeFilter returns only once the options are complete, so "全部" is already at index
        // 0.
        ViewGroup options = openTypeFilter(main);
        assertEquals("全部", option(options, 0).getText().toString());
        // All children are scanned and only the option whose text equals "糖尿病" is clicked, so its
        // position in the flexbox does not matter.
        for (int i = 0; i < options.getChildCount(); i++) {
            CheckBox option = option(options, i);
            if ("糖尿病".equals(option.getText().toString())) {
                option.performClick();
            }
        }
        // Ticking an option alone does not filter. The list changes only after the popup's confirm
        // button is pressed.
        latestPopup().getContentView().findViewById(R.id.filter_more_btn_confirm).performClick();

        // Filtering keeps the one-extra-row relation: 4 adapter rows against a caption of 3.
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 4);
        String texts = AppDriver.texts(main);
        assertTrue(texts, texts.contains(main.getString(R.string.template_client_count, "3")));
        // The screen texts are passed as the assertion message, so a failure shows what was on
        // screen.
        assertFalse(texts, texts.contains("高血压"));

        // Shown again, the filter offers "全部" once, before the same options.
        assertEquals(4, openTypeFilter(main).getChildCount());
    }

    @Test
    public void storeFilterNarrowsList() {
        Activity main = AppDriver.loginToMain();
        ListView list = main.findViewById(R.id.base_refresh_view);
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 6);

        // Opens the store filter screen. The result is typed as FragmentActivity because the
        // bottom sheet is looked up through its support fragment manager.
        AppDriver.click(main, R.id.home_filter_tv_store);
        FragmentActivity filter = AppDriver.next(main);
        // The store field sits inside the three-level organ layout and reuses the id
        // customer_info_tv_gender_select.
        View store = filter.findViewById(R.id.organ_filter_three_level).findViewById(R.id.customer_info_tv_gender_select);
        // The stores of the staff member's region come in after the screen opens.
        AppDriver.waitFor(() -> {
            // Each try clicks the field and idles the main looper so the click's posted work runs.
            // A click made before the stores arrive opens no sheet, so the loop repeats until the
            // tagged fragment exists.
            store.performClick();
            ShadowLooper.idleMainLooper();
            return filter.getSupportFragmentManager().findFragmentByTag("SingleChoiceBottomSheetDialogFragment") != null;
        });
        // The sheet is a DialogFragment, so its views are found under its dialog window's decor
        // view, not under the activity.
        View sheet = ((DialogFragment) filter.getSupportFragmentManager()
                .findFragmentByTag("SingleChoiceBottomSheetDialogFragment")).getDialog().getWindow().getDecorView();
        ((WheelView) sheet.findViewById(R.id.base_bottom_sheet_wheel)).setCurrentItem(0);
        // With the wheel set to item 0, pressing OK must put the first store, "上海门店", into the
        // field.
        sheet.findViewById(R.id.base_bottom_sheet_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("上海门店", ((TextView) store).getText().toString());
        // The right title button confirms the filter and must finish the screen, returning to the
        // Home list.
        AppDriver.click(filter, R.id.btn_right);
        assertTrue(filter.isFinishing());

        // The filtered list shows 2 rows. As elsewhere with AppDriver.texts, each text appears in
        // brackets, as in "[营养师]", so the bracketed checks match whole texts.
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 2);
        String texts = AppDriver.texts(main);
        assertTrue(texts, texts.contains("[上海门店]") && texts.contains("[吴奶奶]"));
    }

    /**
     * Clicks the category field and returns the popup's option container once it is fully filled.
     * Calling it a second time reopens the popup, which the type test uses to count the options
     * again.
     */
    private static ViewGroup openTypeFilter(Activity main) {
        AppDriver.click(main, R.id.home_filter_tv_category);
        // The popup most recently recorded on the application shadow is taken to be the one just
        // opened.
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // The popup serves the type and the VIP-type filters: its caption names neither.
        assertEquals(main.getString(R.string.text_common_select_tips),
                ((TextView) popup.getContentView().findViewById(R.id.filter_category_tv_category)).getText().toString());
        ViewGroup options = popup.getContentView().findViewById(R.id.filter_category_flexbox_category);
        // The options arrive one by one from a worker thread, the last of the dictionary last.
        AppDriver.waitFor(() -> options.getChildCount() > 0
                && "健康人群".equals(option(options, options.getChildCount() - 1).getText().toString()));
        return options;
    }

    /**
     * Robolectric records each shown PopupWindow on the application's shadow; this returns the
     * latest one.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Each flexbox child wraps its CheckBox under filter_more_item_tv. index selects the row, and
     * the lookup inside it finds the box.
     */
    private static CheckBox option(ViewGroup options, int index) {
        return options.getChildAt(index).findViewById(R.id.filter_more_item_tv);
    }
}
