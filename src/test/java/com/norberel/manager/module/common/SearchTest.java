/*
 * Drives the search screen the way a user reaches it from the Home tab. openSearch taps the search
 * field and checks that the search screen opened, and history returns the layout that holds the
 * recent keywords. The first test searches part of a phone number and checks the result list. It
 * then reopens search to find the keyword stored as the only history entry, and deletes it. The
 * second test presses Enter on an empty field and checks that a toast refuses it and no screen
 * opens.
 */
package com.norberel.manager.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.activity.SearchFragmentContainerActivity;
import com.norberel.manager.module.common.activity.SearchIndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The search entry with its history, and the customer result list it opens, from the Home tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    static Activity openSearch(Activity main) {
        AppDriver.click(main, R.id.home_tv_search);
        Activity search = AppDriver.next(main);
        assertEquals(SearchIndexActivity.class, search.getClass());
        return search;
    }

    static ViewGroup history(Activity search) {
        return search.findViewById(R.id.search_index_recent_layout);
    }

    @Test
    public void searchShowsMatchingCustomersAndKeepsTheKeywordInHistory() {
        Activity main = AppDriver.loginToMain();
        Activity search = openSearch(main);
        ((EditText) search.findViewById(R.id.search_index_et_content)).setText("3900000001");
        AppDriver.click(search, R.id.search_index_tv_action);
        Activity results = AppDriver.next(search);
        assertEquals(SearchFragmentContainerActivity.class, results.getClass());
        // The keyword matches part of the number: 3900000001 sits inside 13900000001, so the
        // customer with that phone must show and 刘大爷 must not.
        AppDriver.waitFor(() -> Screen.texts(results).contains("13900000001"));
        assertFalse(Screen.texts(results).contains("刘大爷"));
        // Starting the results also finishes the search screen, so the later openSearch builds a
        // fresh search screen from main.
        assertTrue(search.isFinishing());

        Activity again = openSearch(main);
        // History fills after the screen opens, so the test waits; exactly one child means the
        // keyword was stored once.
        AppDriver.waitFor(() -> history(again).getChildCount() == 1);
        assertEquals("3900000001", Screen.texts(history(again)).get(0));

        AppDriver.click(again, R.id.search_index_img_del);
        AppDriver.waitFor(() -> history(again).getChildCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyKeywordIsRefused() {
        Activity search = openSearch(AppDriver.loginToMain());
        EditText input = search.findViewById(R.id.search_index_et_content);
        // Enter is sent as a down and then an up event, the pair a hardware key gives, so the
        // field's key handling runs with empty text.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(search.getString(R.string.text_basic_keyword_notnull), ShadowToast.getTextOfLatestToast());
        // Waits 300 ms for a started screen and gets null when none opened, which proves the empty
        // keyword was refused.
        assertNull(AppDriver.nextOrNull(search, 300));
        assertFalse(search.isFinishing());
    }
}
