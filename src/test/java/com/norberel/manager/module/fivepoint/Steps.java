package com.norberel.manager.module.fivepoint;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.component.cache.CacheService;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.time.LocalDate;

/**
 * Steps the five-point, service-record and workbench tests share: logging in with the
 * dictionaries loaded, the customer hub of a seeded customer, finding or tapping a view by its
 * text, and answering the pickers (choice sheet, number popup, date and time dialogs).
 */
public final class Steps {

    private Steps() {
    }

    /**
     * From the launcher to the main screen, with the main screen's delayed start-up work done: the
     * dictionary download runs in a service, which Robolectric records but does not run.
     */
    public static Activity loginToMain() {
        Activity main = AppDriver.loginToMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (CacheService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildIntentService(CacheService.class, intent).create().handleIntent();
            }
        }
        AppDriver.waitFor(() -> DicCodeCacheManager.getInstance().getDictionListByCode(53) != null);
        return main;
    }

    /** Logs in, opens the customer hub of the customer as the customer list does, and returns the hub. */
    public static Activity openHub(int patientId, String name) {
        Activity main = loginToMain();
        PatientBean patient = PatientBean.PatientBuilder.getInstance().withPatientId(patientId).withPatientName(name).build();
        CustomerIntroActivity.start(main, patient);
        return AppDriver.next(main);
    }

    /** Taps the view showing the text, or its nearest clickable parent (a list row). */
    public static void clickText(Activity activity, CharSequence text) {
        View view = AppDriver.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the open choice sheet's wheel to the row and confirms it. */
    public static void pickInSheet(Activity activity, int row) {
        AppDriver.waitFor(() -> openSheet(activity) != null);
        View sheet = openSheet(activity);
        ((WheelView) sheet.findViewById(R.id.base_bottom_sheet_wheel)).setCurrentItem(row);
        sheet.findViewById(R.id.base_bottom_sheet_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View openSheet(Activity activity) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.base_bottom_sheet_wheel) != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        AppDriver.waitFor(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The text of the view with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view with the id on the screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Sets the open time picker to the time and confirms it. */
    public static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Sets the open date picker to the date and confirms it. */
    public static void pickDate(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the wheel of the open number popup to the row and confirms it. */
    public static void pickInPopup(int row) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) popup.findViewById(R.id.wheel_year)).setCurrentItem(row);
        popup.findViewById(R.id.dialog_btn_ensure).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first shown list (ListView) of the screen, waited for. */
    public static ListView shownList(Activity activity) {
        ListView[] found = new ListView[1];
        AppDriver.waitFor(() -> (found[0] = shownList(activity.getWindow().getDecorView())) != null);
        return found[0];
    }

    private static ListView shownList(View root) {
        if (root instanceof ListView && root.isShown() && root.getWidth() > 0) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
