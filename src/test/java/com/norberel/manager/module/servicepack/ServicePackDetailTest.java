/*
 * Checks a pack's detail screen, reached through PackScreens.openDetail, by reading the done state
 * from view tags rather than from drawn marks. nodeDone reads the Integer 1 tag that a finished
 * node carries, and tabDone reads the "true" tag on a finished group's custom tab view. The first
 * test opens 王女士's pack and checks which group it opens at. The second opens 陈阿姨's pack, saves the
 * health file and waits for both its node and its group to turn done. ServicePackStepsTest reuses
 * nodeDone.
 */
package com.norberel.manager.module.servicepack;

import static com.norberel.manager.ListScreens.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;
import com.norberel.manager.module.common.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A pack's detail and the health file step: nodes and groups shown done as their forms are saved. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServicePackDetailTest {

    /**
     * Supplies the login and the backend data the detail loads.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Whether the node with the name is shown done (its state tag). */
    static boolean nodeDone(Activity detail, String nodeName) {
        // Matches by the start of the text, so a node label with more after its name is still
        // found; null if it isn't drawn.
        View node = ListScreens.viewWithTextStart(detail.getWindow().getDecorView(), nodeName);
        // A missing node or tag gives false; a tag that isn't the Integer 1 doesn't count as done.
        return node != null && Integer.valueOf(1).equals(node.getTag(R.id.id));
    }

    /** Whether the group's tab is shown done (the completion mark its tab view carries). */
    static boolean tabDone(Activity detail, int position) {
        TabLayout tabs = detail.findViewById(R.id.servicepack_detail_tabs);
        View tab = tabs.getTabAt(position).getCustomView();
        // String.valueOf turns a missing tag into "null", so only a tag that prints as true
        // counts.
        return tab != null && "true".equals(String.valueOf(tab.getTag()));
    }

    /** Whether the view shows on the laid-out 1080x1920 screen: it has a height and its top is inside the screen. */
    static boolean onScreen(View view) {
        int[] at = new int[2];
        // at[1] is the view's top in window pixels, compared against the 1920-pixel screen height.
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] >= 0 && at[1] < 1920;
    }

    @Test
    public void detailOpensAtTheFirstUnfinishedGroupWithFinishedGroupsMarked() {
        Activity detail = PackScreens.openDetail(3, "王女士", "糖无忧");
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("何医生"));
        assertTrue(shown, shown.contains("林营养师"));
        TabLayout tabs = detail.findViewById(R.id.servicepack_detail_tabs);
        assertEquals(3, tabs.getTabCount());
        // Group 0 is finished, so the detail selects group 1, the first unfinished one.
        AppDriver.waitFor(() -> tabs.getSelectedTabPosition() == 1);
        assertTrue(tabDone(detail, 0));
        assertFalse(tabDone(detail, 1));
        AppDriver.waitFor(() -> ListScreens.viewWithTextStart(detail.getWindow().getDecorView(), "会员效果引导") != null);
        assertFalse(nodeDone(detail, "会员效果引导"));
    }

    @Test
    public void savingTheHealthFileMarksItsNodeAndCompletesTheGroup() {
        Activity detail = PackScreens.openDetail(1, "陈阿姨", "糖无忧");
        assertTrue(nodeDone(detail, "身高体重"));
        assertFalse(nodeDone(detail, "健康档案"));
        assertFalse(tabDone(detail, 0));
        // Lays the window out at full size, so the positions onScreen reads are real.
        View screen = Screen.laidOut(detail.getWindow().getDecorView());
        assertTrue(onScreen(detail.findViewById(R.id.servicepack_detail_tabs)));
        assertTrue(onScreen(ListScreens.viewWithTextStart(screen, "健康档案")));

        PackScreens.tapNode(detail, "健康档案");
        Activity form = AppDriver.next(detail);
        // The customer's phone number appearing means the health file form has loaded.
        AppDriver.waitFor(() -> screenText(form).contains("13900000001"));
        // The work row's text box sits inside its healthdoc_user_work row.
        EditText work = form.findViewById(R.id.healthdoc_user_work).findViewById(R.id.horizontal_view_right_et);
        work.setText("纺织厂");
        AppDriver.click(form, R.id.btn_right);

        AppDriver.waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> nodeDone(detail, "健康档案"));
        // Saving the health file completes group 0, whose only open node this was.
        AppDriver.waitFor(() -> tabDone(detail, 0));
    }
}
