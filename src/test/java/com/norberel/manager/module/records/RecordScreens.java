package com.norberel.manager.module.records;

import static com.norberel.manager.AppDriver.findText;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the record-screen tests: from the main screen to a customer's period table, and
 * finding, reading and tapping what the user sees.
 */
final class RecordScreens {

    /** The seeded customer 陈阿姨 (dataId 1, female), who has records of every kind. */
    static final int PATIENT_ID = 1;

    private RecordScreens() {
    }

    /** The date daysAgo days before today in the pattern (seed times are relative to today). */
    static String day(int daysAgo, String pattern) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern(pattern));
    }

    static PatientBean patient() {
        return PatientBean.PatientBuilder.getInstance().withPatientId(PATIENT_ID).withPatientName("陈阿姨")
                .withPatientSex(2).withPatientAge(62).build();
    }

    /**
     * Logs in, opens the customer hub of the seeded customer as the Home list does, then its health
     * records grid, and taps the category: the period table of that category.
     */
    static Activity openTable(int categoryTitleRes) {
        Activity main = AppDriver.loginToMain();
        CustomerIntroActivity.start(main, patient());
        Activity hub = AppDriver.next(main);
        clickText(hub, hub.getString(R.string.text_customer_health_record));
        Activity grid = AppDriver.next(hub);
        clickText(grid, grid.getString(categoryTitleRes));
        Activity table = AppDriver.next(grid);
        settle();
        return table;
    }

    /** Lets posted work and a few frames run (layout, list rows). */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits for the condition while frames keep running. */
    static void waitFor(BooleanSupplier condition) {
        AppDriver.waitFor(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text (or the nearest clickable parent), scrolling lists down to it when needed. */
    static void clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, text) != null || scrollLists(root));
        View view = findText(root, text);
        while (view != null && !view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap at " + text, view);
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
    }

    /** Scrolls every list under root one screen down; false (never true) so callers keep looking. */
    private static boolean scrollLists(View root) {
        if (root instanceof RecyclerView) {
            root.scrollBy(0, root.getHeight());
        } else if (root instanceof ListView) {
            ((ListView) root).scrollListBy(root.getHeight());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollLists(((ViewGroup) root).getChildAt(i));
            }
        }
        return false;
    }

    /** Types text into the (first) input field of the form row with this id. */
    static void type(Activity activity, int rowId, String text) {
        View row = activity.findViewById(rowId);
        assertNotNull("no form row " + rowId, row);
        EditText field = firstEditText(row);
        assertNotNull("no input in row " + rowId, field);
        field.setText(text);
        settle();
    }

    /** The text of the (first) input field of the form row with this id. */
    static String field(Activity activity, int rowId) {
        return firstEditText(activity.findViewById(rowId)).getText().toString();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button with this text in the dialog shown last (e.g. the delete confirmation). */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", button);
        button.performClick();
        settle();
    }

    /** Waits for the toast with this text; fails naming the last toast shown otherwise. */
    static void expectToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + " but last was " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The row cells with this id in the list of the screen (the base list, not its header). */
    static List<String> listTexts(Activity activity, int id) {
        View list = activity.findViewById(R.id.base_refresh_view);
        if (list == null) {
            list = activity.findViewById(R.id.base_refresh_recycler_view);
        }
        if (list == null) {
            list = activity.findViewById(R.id.refresh_recyclerview);
        }
        assertNotNull("no list on " + activity.getClass().getSimpleName(), list);
        return list.isShown() ? texts(list, id) : new ArrayList<>();
    }

    /** Scrolls the screen's list to its last row. */
    static void scrollToEnd(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.base_refresh_recycler_view);
        assertNotNull("no list on " + activity.getClass().getSimpleName(), list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /** The texts of the views with this id under root, in screen order (e.g. one cell of every row). */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    static List<String> texts(Activity activity, int id) {
        return texts(activity.getWindow().getDecorView(), id);
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
