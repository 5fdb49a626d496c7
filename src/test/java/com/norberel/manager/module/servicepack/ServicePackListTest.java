/*
 * Tests a customer's pack list and the add, edit, quit and delete flows reached from it. Each test
 * logs in and uses PackScreens.openPackList or openDetail for customer 1 (陈阿姨, one running pack)
 * or customer 2 (刘大爷, one ended pack). Form rows are reached through field, which finds the shared
 * select text inside a row. pickRole opens the role picker from a row, optionally searches it, and
 * taps a person. Each flow ends by waiting for the form or detail to finish and the list or detail
 * to reload, then checking its rows or text.
 */
package com.norberel.manager.module.servicepack;

import static com.norberel.manager.ListScreens.clickRow;
import static com.norberel.manager.ListScreens.count;
import static com.norberel.manager.ListScreens.list;
import static com.norberel.manager.ListScreens.pickDate;
import static com.norberel.manager.ListScreens.rows;
import static com.norberel.manager.ListScreens.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A customer's service packs: list, add with its doctor and dietitian, quit and delete. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServicePackListTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Each form row holds its value in a view with the same id, customer_info_tv_gender_select, so
     * rowId picks out the row.
     */
    private static TextView field(Activity form, int rowId) {
        return form.findViewById(rowId).findViewById(R.id.customer_info_tv_gender_select);
    }

    /** Opens the role list from the form's row, searches it and taps the person. */
    private static void pickRole(Activity form, int rowId, String search, String name) {
        // Tapping the row opens the role list as a new activity.
        field(form, rowId).performClick();
        Activity roles = AppDriver.next(form);
        AppDriver.waitFor(() -> count(roles) > 0);
        // With no search text, the person is tapped straight from the full list.
        if (search != null) {
            EditText box = roles.findViewById(R.id.service_pack_et_search);
            box.setText(search);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The search must narrow the list to exactly one row before the tap.
            AppDriver.waitFor(() -> count(roles) == 1);
        }
        clickRow(list(roles), name);
        // The list finishing right after the tap shows that the pick went back to the form.
        assertTrue(roles.isFinishing());
    }

    @Test
    public void customerHubListsTheCustomersPacksWithTheirState() {
        // Customer 2's one pack has ended, so its row shows the quit state and reason.
        Activity packs = PackScreens.openPackList(AppDriver.loginToMain(), 2, "刘大爷");
        String shown = String.join("\n", rows(packs));
        assertTrue(shown, shown.contains("客户姓名：刘大爷"));
        assertTrue(shown, shown.contains("服务包状态：退出管理"));
        assertTrue(shown, shown.contains("退出原因：无法联系客户"));
        assertEquals(1, count(packs));
    }

    @Test
    public void addedPackWithOneYearTypeGetsItsEndDateAndRolesAndIsListed() {
        Activity packs = PackScreens.openPackList(AppDriver.loginToMain(), 1, "陈阿姨");
        assertEquals(1, count(packs));
        AppDriver.click(packs, R.id.btn_right);
        Activity form = AppDriver.next(packs);
        ListScreens.waitLoaded(form);
        // The health manager row is already filled with the logged-in manager.
        assertEquals("张三", ((TextView) form.findViewById(R.id.service_pack_layout_health_manager)
                .findViewById(R.id.customer_info_et_name)).getText().toString());

        field(form, R.id.service_pack_layout_type).performClick();
        // Wheel row 0 is the one-year type, listed later as 糖无忧（一年）.
        PackScreens.pickOnWheel(form, 0);
        LocalDate today = LocalDate.now();
        field(form, R.id.service_pack_layout_start).performClick();
        pickDate(today);
        // The end date follows from the start: picking today puts today plus 366 days in the end
        // field.
        assertEquals(today.plusDays(366).toString(), field(form, R.id.service_pack_layout_end).getText().toString());
        // Searching 何 leaves only 何医生 among the doctors.
        pickRole(form, R.id.service_pack_layout_doctor, "何", "何医生");
        pickRole(form, R.id.service_pack_layout_nutritionist, null, "林营养师");
        assertEquals("何医生", field(form, R.id.service_pack_layout_doctor).getText().toString());

        AppDriver.click(form, R.id.btn_right);
        AppDriver.waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The seeded pack plus the one just added.
        AppDriver.waitFor(() -> count(packs) == 2);
        assertTrue(String.join("\n", rows(packs)).contains("糖无忧（一年）"));
        // Saved with the manager's id only: the detail names the manager.
        clickRow(list(packs), "糖无忧（一年）");
        // The new pack's detail loads with the manager's name filled in.
        Activity detail = AppDriver.next(packs);
        AppDriver.waitFor(() -> screenText(detail).contains("张三"));
    }

    @Test
    public void saveWithoutStartDateIsRefused() {
        Activity packs = PackScreens.openPackList(AppDriver.loginToMain(), 1, "陈阿姨");
        AppDriver.click(packs, R.id.btn_right);
        Activity form = AppDriver.next(packs);
        ListScreens.waitLoaded(form);
        // A type is picked but no start date, so the start date is the first check to fail.
        field(form, R.id.service_pack_layout_type).performClick();
        PackScreens.pickOnWheel(form, 0);

        AppDriver.click(form, R.id.btn_right);
        // The refusal is a toast, and the form stays open.
        assertEquals("服务包开始日期不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void quitWithReasonsEndsThePackInTheList() {
        Activity packs = PackScreens.openPackList(AppDriver.loginToMain(), 1, "陈阿姨");
        clickRow(list(packs), "糖无忧");
        Activity detail = AppDriver.next(packs);
        AppDriver.waitFor(() -> screenText(detail).contains("(执行人："));
        TextView right = detail.findViewById(R.id.btn_right);
        // On a running pack, btn_right is the quit button.
        assertEquals(detail.getString(R.string.service_pack_quit_service), right.getText().toString());
        right.performClick();
        PopupWindow popup = PackScreens.latestPopup();
        // Waits for the reasons to load into the popup before it is used.
        AppDriver.waitFor(() -> ListScreens.viewWithText(popup.getContentView(), "其他原因") != null);
        popup.getContentView().findViewById(R.id.quit_service_btn_confirm).performClick();
        // Confirming with no reason checked is refused with a toast.
        assertEquals("请选择退出原因", ShadowToast.getTextOfLatestToast());
        PackScreens.check(popup, "客户主动退出");
        PackScreens.check(popup, "其他原因");
        // Two reasons are checked; the list row later shows them joined by a Chinese comma.
        popup.getContentView().findViewById(R.id.quit_service_btn_confirm).performClick();

        AppDriver.waitFor(detail::isFinishing);
        assertEquals("退出管理成功", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> String.join("", rows(packs)).contains("服务包状态：退出管理"));
        assertTrue(String.join("", rows(packs)).contains("退出原因：客户主动退出，其他原因"));
    }

    @Test
    public void endedPackIsDeletedAfterConfirmation() {
        Activity packs = PackScreens.openPackList(AppDriver.loginToMain(), 2, "刘大爷");
        clickRow(list(packs), "糖无忧");
        Activity detail = AppDriver.next(packs);
        AppDriver.waitFor(() -> screenText(detail).contains("(执行人："));
        TextView right = detail.findViewById(R.id.btn_right);
        // On an ended pack, btn_right deletes instead of quitting.
        assertEquals(detail.getString(R.string.text_basic_delete), right.getText().toString());
        right.performClick();
        // Deletion waits for the confirm button on the dialog it opens.
        PackScreens.tapOnLatestDialog(detail.getString(R.string.text_basic_confirm));

        AppDriver.waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // 刘大爷 had only this pack, so the list empties.
        AppDriver.waitFor(() -> count(packs) == 0);
    }

    @Test
    public void editingAPackKeepsItsStartAndShowsTheNewDoctorOnTheDetail() {
        Activity detail = PackScreens.openDetail(1, "陈阿姨", "糖无忧");
        // Tapping the client line on the detail opens the pack's edit form.
        AppDriver.click(detail, R.id.servicepack_detail_tv_client);
        Activity form = AppDriver.next(detail);
        ListScreens.waitLoaded(form);
        assertTrue(screenText(form).contains("编辑糖无忧"));
        String start = field(form, R.id.service_pack_layout_start).getText().toString();
        field(form, R.id.service_pack_layout_start).performClick();
        // A locked start date opens no picker, so no dialog has been shown in this test.
        assertNull("the start date is locked", ShadowDialog.getLatestDialog());
        assertEquals(start, field(form, R.id.service_pack_layout_start).getText().toString());

        pickRole(form, R.id.service_pack_layout_doctor, null, "何医生");
        AppDriver.click(form, R.id.btn_right);
        AppDriver.waitFor(form::isFinishing);
        AppDriver.waitFor(() -> screenText(detail).contains("何医生"));
        // The new doctor replaces 黄医生, the one shown before.
        assertFalse(screenText(detail).contains("黄医生"));
        // The validity line still starts at the unchanged start date.
        assertTrue(screenText(detail).contains("有效期：" + start + "至"));
    }
}
