/*
 * Opens the message centre from the Mine tab and checks its three alert kinds against the server's
 * data. The centre shows an unread count and the latest value for each kind, and each kind's row
 * opens a list screen. The sugar and pressure lists are ListViews under base_refresh_view; the
 * HbA1c list is a RecyclerView. Opening the sugar list must also mark its alert read on the
 * server, which is read back through driver.server().record.
 */
package com.norberel.manager.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;

/** The message centre, opened from the Mine tab, and its sugar, blood-pressure and HbA1c alert lists. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MsgCenterActivityTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Logs in, opens the centre and waits until the sugar badge turns VISIBLE. The counts and
     * contents are treated as loaded from that point, so callers read them without waiting.
     */
    private static Activity openCenter() {
        Activity main = AppDriver.loginToMain();
        AppDriver.click(main, R.id.navigation_mine);
        AppDriver.click(main, R.id.mine_tv_msg_center);
        Activity center = AppDriver.next(main);
        AppDriver.waitFor(() -> center.findViewById(R.id.msg_conter_bs_tv_number).getVisibility() == View.VISIBLE);
        return center;
    }

    /**
     * Reads a TextView's text as a String. An id naming another kind of view throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void centerShowsUnreadCountsAndLatestAlerts() {
        Activity center = openCenter();
        // Unread counts are 2 for sugar and 1 for pressure. HbA1c shows no badge, yet its content
        // below still carries its latest value.
        assertEquals("2", text(center, R.id.msg_conter_bs_tv_number));
        assertEquals("1", text(center, R.id.msg_conter_bp_tv_number));
        assertFalse(center.findViewById(R.id.msg_conter_hba1c_tv_number).isShown());
        // Each content line holds the latest alert's value: 3.6 for sugar, 160 for pressure and
        // 7.4 for HbA1c.
        assertTrue(text(center, R.id.msg_conter_bs_tv_content).contains("3.6"));
        assertTrue(text(center, R.id.msg_conter_bp_tv_content).contains("160"));
        assertTrue(text(center, R.id.msg_conter_hba1c_tv_content).contains("7.4"));
    }

    @Test
    public void sugarListShowsAlertsAndMarksThemRead() {
        Activity center = openCenter();
        AppDriver.click(center, R.id.msg_center_shadow_bloodSuger);
        Activity list = AppDriver.next(center);
        ListView rows = list.findViewById(R.id.base_refresh_view);
        // getAdapter is null until the list is set up, so it is checked before the row count of 2
        // is compared.
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        String texts = AppDriver.texts(list);
        // The two sugar alerts carry the values 11.6 and 3.6.
        assertTrue(texts, texts.contains("11.6") && texts.contains("3.6"));
        // Rows are dated from the alert's time (the seed's "yesterday 21:35").
        assertTrue(texts, texts.contains("[" + LocalDate.now().minusDays(1) + " 21:35:00]"));
        // Marking read is polled because it may finish after the rows appear. The message record
        // whose dataId is "1" must reach read == 1.
        AppDriver.waitFor(() -> driver.server().record("message", "dataId", "1").get("read").getAsInt() == 1);
    }

    @Test
    public void pressureListShowsAlerts() {
        Activity center = openCenter();
        AppDriver.click(center, R.id.msg_center_shadow_bloodPressure);
        Activity list = AppDriver.next(center);
        ListView rows = list.findViewById(R.id.base_refresh_view);
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        String texts = AppDriver.texts(list);
        // The single pressure row carries both 160 and 98.
        assertTrue(texts, texts.contains("160") && texts.contains("98"));
    }

    @Test
    public void hba1cListShowsAlerts() {
        Activity center = openCenter();
        AppDriver.click(center, R.id.msg_center_shadow_hba1c);
        Activity list = AppDriver.next(center);
        RecyclerView rows = list.findViewById(R.id.base_refresh_recycler_view);
        // rows is looked up once before the wait. The null check keeps the condition false, rather
        // than throwing, if the view is not there.
        AppDriver.waitFor(() -> rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        String texts = AppDriver.texts(list);
        assertTrue(texts, texts.contains("7.4") && texts.contains("陈阿姨"));
    }
}
