package com.norberel.manager.module.records;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.luck.picture.lib.utils.DoubleUtils;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.component.cache.CacheService;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Steps the record tests of this area share: reaching a customer's health-record grid as a user does, and
 * finding and tapping what is on screen by its text.
 */
public final class Records2Steps {

    /** The seeded customer whose records the tests use (陈阿姨, customer 1). */
    public static final String CUSTOMER = "陈阿姨";

    private Records2Steps() {
    }

    /**
     * Logs in to the main screen and lets it load the dictionaries (CacheService, which the main
     * screen starts after a delay and which the host only records).
     */
    public static Activity loginToMain() {
        Activity main = AppDriver.loginToMain();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (CacheService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(CacheService.class, intent).create().startCommand(0, 1);
            }
        }
        AppDriver.waitFor(() -> DicCodeCacheManager.getInstance().getDictionListByCode(62) != null);
        return main;
    }

    /** Logs in, opens the customer from the Home tab list, then the hub's health-record entry. */
    public static Activity openHealthRecords() {
        Activity main = loginToMain();
        ListView list = main.findViewById(R.id.base_refresh_view);
        AppDriver.waitFor(() -> rowOf(list, CUSTOMER) >= 0);
        int row = rowOf(list, CUSTOMER);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        Activity hub = AppDriver.next(main);
        settle();
        return openEntry(hub, R.string.text_customer_health_record);
    }

    /** Logs in and opens the customer hub the way the Home list does, for the seeded customer. */
    public static Activity openHealthRecordsOfHub() {
        return openHealthRecordsOfHub(1, CUSTOMER);
    }

    /** The same for another seeded customer. */
    public static Activity openHealthRecordsOfHub(int customerId, String name) {
        Activity main = loginToMain();
        PatientBean patient = PatientBean.PatientBuilder.getInstance().withPatientId(customerId).withPatientName(name).build();
        CustomerIntroActivity.start(main, patient);
        Activity hub = AppDriver.next(main);
        settle();
        return openEntry(hub, R.string.text_customer_health_record);
    }

    /** Taps the grid entry with this title and opens the screen it starts. */
    public static <T extends Activity> T openEntry(Activity grid, int titleRes) {
        tapText(grid, grid.getString(titleRes));
        T next = AppDriver.next(grid);
        settle();
        return next;
    }

    private static int rowOf(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CustomerInfoBean && name.equals(((CustomerInfoBean) item).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** Runs the main looper with the clock moving, so that layout passes and posted work happen. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The first shown text view whose text is exactly this; null when none. */
    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    public static TextView findText(View view, String text) {
        return AppDriver.findText(view, text);
    }

    /** Every shown text of the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the screen shows this text, then taps it (or the clickable view holding it). */
    public static void tapText(Activity activity, String text) {
        waitForText(activity, text);
        tap(findText(activity, text));
    }

    /**
     * Taps a view as a finger does: the row of a list when it sits in one, else the nearest
     * clickable view holding it.
     */
    public static void tap(View view) {
        assertNotNull(view);
        View row = view;
        while (row.getParent() instanceof View && !row.isClickable()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
    }

    /** Waits until the screen shows this text. */
    public static void waitForText(Activity activity, String text) {
        AppDriver.waitFor(() -> {
            relayoutLists(activity.getWindow().getDecorView());
            settle();
            return findText(activity, text) != null;
        });
    }

    /**
     * A ListView whose pager page was detached while its rows arrived shows them only at its next
     * layout (on a device, the next touch): lays out each list again.
     */
    private static void relayoutLists(View view) {
        if (view instanceof AbsListView) {
            view.requestLayout();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                relayoutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The content of the popup window shown last (the app's bottom dialogs are popup windows). */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    /** Types the text into the edit field with this id under the view. */
    public static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        assertNotNull("no field " + id, field);
        field.setText(text);
        settle();
    }

    /** Waits until the latest toast says this. */
    public static void waitForToast(String text) {
        AppDriver.waitFor(() -> {
            settle();
            return text.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** The date n days before today, yyyy-MM-dd, as the app and the seed write it. */
    public static String daysAgo(int n) {
        return LocalDate.now().minusDays(n).toString();
    }

    /** Taps the button with this text in the dialog shown last (the app's confirm dialogs). */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        tap(findText(dialog.getWindow().getDecorView(), text));
    }

    /** Turns the open single-choice wheel sheet until the text is in its middle, then confirms. */
    public static void chooseOnWheel(FragmentActivity activity, String text) {
        settle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("SingleChoiceBottomSheetDialogFragment");
        assertNotNull("no choice sheet open", sheet);
        View root = sheet.getDialog().getWindow().getDecorView();
        WheelView wheel = root.findViewById(R.id.base_bottom_sheet_wheel);
        for (int i = 0; i < 50 && findText(wheel.getChildAt(wheel.getChildCount() / 2), text) == null; i++) {
            TextView shown = findText(wheel, text);
            if (shown != null) {
                tap(shown);
            } else {
                wheel.setCurrentItem(wheel.getCurrentItem() + 1);
            }
        }
        assertNotNull("no " + text + " on the wheel", findText(wheel.getChildAt(wheel.getChildCount() / 2), text));
        tap(root.findViewById(R.id.base_bottom_sheet_ok));
    }

    /** Sets the date on the open date picker and confirms it. */
    public static void pickDate(LocalDate date) {
        settle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no date picker open", dialog);
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Lets the gallery open on the next tap: the picture selector ignores a tap within 600 ms of the
     * last one it saw, by a static time that outlives a test while the host's clock starts again.
     */
    public static void forgetLastGalleryTap() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
