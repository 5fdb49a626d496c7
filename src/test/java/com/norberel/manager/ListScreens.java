package com.norberel.manager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * What a user reads and taps on list screens: the texts shown, the rows of a screen's list and a tap on one.
 */
public final class ListScreens {

    private ListScreens() {
    }

    /** Lets pending frames draw, so lists lay out their rows. */
    public static void draw() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until the screen's loading indicator is gone. */
    public static void waitLoaded(Activity activity) {
        AppDriver.waitFor(() -> {
            View loading = activity.getWindow().getDecorView().findViewById(R.id.dialog_view);
            return loading == null || !loading.isShown();
        });
    }

    /** The first list on the screen (depth first), not counting the inner list of a ViewPager2. */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown() && !(root.getParent() instanceof ViewPager2)) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static RecyclerView list(Activity activity) {
        RecyclerView list = list(activity.getWindow().getDecorView());
        assertNotNull("no list on " + activity.getClass().getSimpleName(), list);
        return list;
    }

    /** The list of the screen's fragment of the given type (e.g. one tab); null while there is none. */
    public static RecyclerView list(Activity activity, Class<? extends Fragment> fragmentType) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragmentType.isInstance(f) && f.getView() != null) {
                return list(f.getView());
            }
        }
        return null;
    }

    /** Number of items in the screen's list adapter. */
    public static int count(Activity activity) {
        RecyclerView list = list(activity.getWindow().getDecorView());
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The visible texts of each item of the list, joined with " | ". Each item is bound to a fresh
     * row of its own, so a screen that keeps the views its rows were bound to should be read from
     * its laid-out rows instead.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> rows(RecyclerView list) {
        draw();
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(String.join(" | ", texts(holder.itemView)));
        }
        return rows;
    }

    public static List<String> rows(Activity activity) {
        return rows(list(activity));
    }

    /** Scrolls the list to the first item whose texts contain the given text and taps it. */
    public static void clickRow(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.scrollToPosition(i);
                draw();
                int width = list.getWidth() > 0 ? list.getWidth() : 1080;
                int height = list.getHeight() > 0 ? list.getHeight() : 1920;
                list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                assertNotNull("row " + i + " not laid out", holder);
                holder.itemView.performClick();
                draw();
                return;
            }
        }
        throw new AssertionError("no row with '" + text + "' in " + rows);
    }

    /** Scrolls to the first item whose texts contain the text and taps the view with the id inside it. */
    public static void clickInRow(RecyclerView list, String text, int viewId) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.scrollToPosition(i);
                draw();
                int width = list.getWidth() > 0 ? list.getWidth() : 1080;
                int height = list.getHeight() > 0 ? list.getHeight() : 1920;
                list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                assertNotNull("row " + i + " not laid out", holder);
                AppDriver.tap(holder.itemView.findViewById(viewId));
                draw();
                return;
            }
        }
        throw new AssertionError("no row with '" + text + "' in " + rows);
    }

    /** The visible, non-empty texts under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String screenText(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The visible text view whose text starts with this text. */
    public static View viewWithTextStart(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithTextStart(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view showing exactly this text. */
    public static View viewWithText(View root, String text) {
        return AppDriver.findText(root, text);
    }

    /** Sets the open date picker to the date and confirms it. */
    public static void pickDate(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no date picker open", dialog);
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        draw();
    }

    /** Sets the open date picker, then the time picker that follows it, and confirms both. */
    public static void pickDateTime(java.time.LocalDateTime time) {
        pickDate(time.toLocalDate());
        android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(time.getHour(), time.getMinute());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        draw();
    }

    /**
     * On the date-range screen (DateFilterActivity): picks the start and end dates and saves, which
     * returns to the screen that opened it.
     */
    public static void pickRange(Activity dateFilter, LocalDate start, LocalDate end) {
        AppDriver.click(dateFilter, R.id.date_filter_tv_starttime);
        pickDate(start);
        AppDriver.click(dateFilter, R.id.date_filter_tv_endtime);
        pickDate(end);
        AppDriver.click(dateFilter, R.id.btn_right);
        draw();
    }

    /** Number of items of the screen's ListView (0 when there is none). */
    public static int listItemCount(Activity activity) {
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Taps the row of the screen's ListView whose texts contain the given text. */
    public static void clickListItem(Activity activity, String text) {
        clickInListItem(activity, text, 0);
    }

    /**
     * Taps, in the row of the screen's ListView whose texts contain the given text, the view with
     * the id (0: the row itself, as an item click).
     */
    public static void clickInListItem(Activity activity, String text, int viewId) {
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        assertNotNull("no ListView on " + activity.getClass().getSimpleName(), list);
        draw();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (String.join(" | ", texts(row)).contains(text)) {
                int position = list.getFirstVisiblePosition() + i;
                if (viewId == 0) {
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                } else {
                    AppDriver.tap(row.findViewById(viewId));
                }
                draw();
                return;
            }
        }
        throw new AssertionError("no list item with '" + text + "' on " + activity.getClass().getSimpleName());
    }

    /** The first visible view of the type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to its last item as a finger would (drag, then rest), which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        draw();
        try {
            java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            state.setAccessible(true);
            state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
            state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        draw();
    }
}
