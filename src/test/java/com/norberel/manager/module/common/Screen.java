package com.norberel.manager.module.common;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What a user sees on a screen of the customer and shared areas: its visible texts after a layout pass, and taps on
 * the view that shows a text.
 */
public final class Screen {

    private Screen() {
    }

    /** Lays the window out on a phone-sized screen so that lists and grids create their rows. */
    public static View laidOut(View root) {
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(laidOut(root), out, null);
        return out;
    }

    /** The first shown text view whose text is the given one, laid out. */
    public static TextView find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(laidOut(root), null, found);
        for (TextView tv : found) {
            if (text.contentEquals(tv.getText())) {
                return tv;
            }
        }
        return null;
    }

    /** Taps the view showing the text, or the nearest clickable view around it (a list row, a grid cell). */
    public static void tap(View root, String text) {
        TextView tv = find(root, text);
        assertNotNull("no text \"" + text + "\" in " + texts(root), tv);
        View target = tv;
        while (!target.isClickable() && target.getParent() instanceof View) {
            View parent = (View) target.getParent();
            if (parent instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
            target = parent;
        }
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /**
     * Lets the main screen's delayed start-up work run and runs the services it started (the host only records
     * startService), so that the dictionaries are fetched and cached as on a device.
     */
    public static void runStartUpServices() {
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        AppDriver.runStartedServices();
    }

    /** Sets the date on the open date picker (month 1-12) and confirms it. */
    public static void pickDate(int year, int month, int day) {
        ShadowLooper.idleMainLooper();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no date picker open", dialog);
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the open single-choice wheel sheet to the item showing the text and confirms it. */
    public static void chooseOnWheel(FragmentActivity activity, String text) {
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("SingleChoiceBottomSheetDialogFragment");
        assertNotNull("no choice sheet open", sheet);
        View root = sheet.getDialog().getWindow().getDecorView();
        turnTo(root.findViewById(R.id.base_bottom_sheet_wheel), text);
        root.findViewById(R.id.base_bottom_sheet_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns a wheel row by row until the text is on its middle row, as a user scrolls it. */
    public static void turnTo(WheelView wheel, String text) {
        for (int i = 0; i < 100; i++) {
            TextView middle = find(wheel.getChildAt(wheel.getChildCount() / 2), text);
            if (middle != null) {
                return;
            }
            TextView shown = find(wheel, text);
            if (shown != null) {
                tap(wheel, text);
                return;
            }
            wheel.setCurrentItem(wheel.getCurrentItem() + 1);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no \"" + text + "\" on the wheel");
    }

    private static void collect(View v, List<String> texts, List<TextView> views) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            if (texts != null && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
            if (views != null) {
                views.add((TextView) v);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, views);
            }
        }
    }
}
