/*
 * Checks two input widgets of the food diary in a bare host activity: a CalendarView, set up with
 * a disabled date range, a first month and a preset single date, whose single-choose listener
 * collects each reported day, and a NumberKeyboard bound by KeyboardManager to an EditText and
 * driven by synthetic touches on its keys. Each test builds its own HostActivity, adds its widget
 * as content, then idles the main looper before reading anything. In the paused looper mode,
 * posted layout and callbacks run only when the looper is idled. That is why the looper is idled
 * after setup and after every key tap.
 */
package com.norberel.manager.common.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norberel.manager.R;
import com.norberel.manager.common.view.calendarnew.bean.DateBean;
import com.norberel.manager.common.view.calendarnew.listener.CalendarViewAdapter;
import com.norberel.manager.common.view.calendarnew.weiget.CalendarView;
import com.norberel.manager.common.view.keyboard.KeyboardManager;
import com.norberel.manager.common.view.keyboard.KeyboardWithSearchView;
import com.norberel.manager.common.view.keyboard.NumberKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The rules of the food diary's pickers: the day the calendar reports for a tap, set up as
 * DialogUtil.showSetTimeDialogNew does, and what the number keyboard of the food amount dialog types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WidgetRulesTest {

    /** A plain host screen with the app's theme. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in force before any view of the
            // screen is created.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void calendarReportsTheTappedDayWithinItsRange() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        CalendarView calendar = new CalendarView(activity);
        List<int[]> chosen = new ArrayList<>();
        // The disabled range decides which taps get reported, setInitDate picks the month shown
        // first, and setSingleDate presets one chosen day. init() closes the chain once every
        // setter has run.
        calendar.setSpecifyIv(new HashMap<>()).setDisableStartEndDate("2014.1.1", "2024.3.20")
                .setInitDate("2024.3").setSingleDate("2024.3.5")
                .setOnCalendarViewAdapter(R.layout.item_calendar_layout, new CalendarViewAdapter() {
                    @Override
                    public TextView[] convertView(View v, DateBean date) {
                        return new TextView[]{v.findViewById(R.id.solar_day), v.findViewById(R.id.lunar_day)};
                    }

                    @Override
                    public ImageView convertViewIv(View v, DateBean date) {
                        return v.findViewById(R.id.currentStatus);
                    }
                }).init();
        // The listener is the only writer of chosen; getSolar() gives year, month and day as an
        // int array, which is the form the final assertion compares.
        calendar.setOnSingleChooseListener((v, date) -> chosen.add(date.getSolar()));
        activity.setContentView(calendar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs the posted layout so the pager's pages have positions before their left edges are
        // compared below.
        ShadowLooper.idleMainLooper();

        // The shown page is the one at the pager's scroll position. March 2024 starts on a Friday,
        // so its page opens with Sunday February 25 and March 10 is cell 14.
        ViewGroup page = null;
        // When more than one child matches scrollX, the last match wins.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (calendar.getChildAt(i).getLeft() == calendar.getScrollX()) {
                page = (ViewGroup) calendar.getChildAt(i);
            }
        }
        // The first cell reads 25, so the page shown is March 2024 with its leading February days.
        assertEquals("25", ((TextView) page.getChildAt(0).findViewById(R.id.solar_day)).getText().toString());
        // Index 0 is February 25 and index 4 is February 29, since 2024 is a leap year. March 1 is
        // index 5, so March 10 is index 5 + 9 = 14.
        page.getChildAt(14).performClick();
        // March 25 lies after the range, so its tap is not reported.
        page.getChildAt(29).performClick();

        // Only one tap is reported: March 25, at index 5 + 24 = 29, is after the range end of
        // March 20.
        assertEquals(1, chosen.size());
        assertArrayEquals(new int[]{2024, 3, 10}, chosen.get(0));
    }

    @Test
    public void numberKeyboardTypesDigitsDeletesAndCloses() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText amount = new EditText(activity);
        root.addView(amount);
        // Inflating with root as parent but attachToRoot false gives the view layout params from
        // root; it is then added by hand after the EditText.
        KeyboardWithSearchView keyboardView = (KeyboardWithSearchView) LayoutInflater.from(activity)
                .inflate(R.layout.layout_keyboard_view, root, false);
        root.addView(keyboardView);
        activity.setContentView(root);
        NumberKeyboard keyboard = new NumberKeyboard(activity, R.xml.keyboard_number);
        new KeyboardManager(activity, keyboardView).bindToEditor(amount, keyboard);
        ShadowLooper.idleMainLooper();

        // Typing 1, 5 and 0 gives "150", and the delete key removes the last digit, leaving "15".
        tapKey(keyboardView, keyboard, '1');
        tapKey(keyboardView, keyboard, '5');
        tapKey(keyboardView, keyboard, '0');
        tapKey(keyboardView, keyboard, Keyboard.KEYCODE_DELETE);
        assertEquals("15", amount.getText().toString());

        // The done key hides the inner keyboard view, so it ends up GONE.
        tapKey(keyboardView, keyboard, Keyboard.KEYCODE_DONE);
        assertEquals(View.GONE, keyboardView.getKeyboardView().getVisibility());
    }

    /** Touches the middle of the key with the code, as a finger would. */
    private static void tapKey(KeyboardWithSearchView keyboardView, Keyboard keyboard, int code) {
        // Takes the first key whose primary code, codes[0], matches. A digit is passed as its char
        // value, for example '1' as 49.
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes[0] == code) {
                // Aims at the key's centre in the keyboard's coordinates; for a key at x 0 with
                // width 200, x is 100.
                float x = key.x + key.width / 2f;
                float y = key.y + key.height / 2f;
                // The down and up events share one down time, and the up event is stamped 10 ms
                // later, like a short tap.
                long time = SystemClock.uptimeMillis();
                keyboardView.getKeyboardView().dispatchTouchEvent(
                        MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                keyboardView.getKeyboardView().dispatchTouchEvent(
                        MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
                // Lets the keyboard's posted handling run before the next key or assertion.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no key of the layout has that code.
        throw new AssertionError("no key " + code);
    }
}
