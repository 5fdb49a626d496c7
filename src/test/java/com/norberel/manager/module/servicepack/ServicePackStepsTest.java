/*
 * Opens the screens behind a pack's timeline nodes and saves each, then waits for nodeDone on the
 * detail to flip for that node. Each test gets a detail through PackScreens.openDetail. Most reach
 * a step through openStep, which selects a group tab before tapping the node; a node in the group
 * already shown is tapped directly. Save checks are driven first with a field left empty and read
 * back as toasts. Shared helpers cover the visit form, which 营养回访 and 用药咨询 share; saving and
 * waiting for the form to close; and typing into a labelled field of the effect guide. Photos are
 * supplied through PackScreens.pickFromGallery.
 */
package com.norberel.manager.module.servicepack;

import static com.norberel.manager.ListScreens.count;
import static com.norberel.manager.ListScreens.list;
import static com.norberel.manager.ListScreens.rows;
import static com.norberel.manager.module.servicepack.ServicePackDetailTest.nodeDone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenrobex.appcontainer.bean.BaseWebViewParameters;
import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;
import com.norberel.manager.module.fivepoint.activity.FivePointDetailActivity;
import com.norberel.manager.module.servicepack.fragment.HealthClassVideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

/**
 * The steps a pack's nodes open, each saved from its own screen and shown done on
 * the pack's timeline, with the checks their forms make.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServicePackStepsTest {

    /**
     * Serves the data, and takes the saves, that the pack steps load and post.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Form rows keep their picked value in a view that shares the id
     * customer_info_tv_gender_select, so rowId selects the row.
     */
    private static TextView select(Activity form, int rowId) {
        return form.findViewById(rowId).findViewById(R.id.customer_info_tv_gender_select);
    }

    private static void saveAndReturn(Activity form, String toast) {
        // The toast is read only after the form finishes, so it is the save's message and not an
        // earlier one.
        AppDriver.click(form, R.id.btn_right);
        AppDriver.waitFor(form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Fills the visit form (nutrition visit and medication consult share it): way by wheel row, time, description. */
    private static void fillVisit(Activity form, int wayRow, LocalDateTime time, String description) {
        // The way is picked by wheel row, the time by the date-time picker; the description box
        // sits inside its own row.
        select(form, R.id.nutrition_return_visit_way).performClick();
        PackScreens.pickOnWheel(form, wayRow);
        select(form, R.id.nutrition_return_visit_date).performClick();
        ListScreens.pickDateTime(time);
        ((EditText) form.findViewById(R.id.nutrition_return_visit_description).findViewById(R.id.customer_info_et_medicine))
                .setText(description);
    }

    @Test
    public void nutritionReturnVisitNeedsADescriptionAndMarksItsNodeWhenSaved() {
        Activity detail = PackScreens.openDetail(3, "王女士", "糖无忧");
        // 营养回访 is in group 2 of 王女士's pack.
        Activity form = PackScreens.openStep(detail, 2, "营养回访");
        ListScreens.waitLoaded(form);
        // Saving the untouched form fails first on the missing description.
        AppDriver.click(form, R.id.btn_right);
        assertEquals("跟踪描述不能为空", ShadowToast.getTextOfLatestToast());

        // Wheel row 1 is 上门回访, as asserted next.
        fillVisit(form, 1, LocalDateTime.now().withHour(9).withMinute(30), "饮食结构已调整");
        assertEquals("上门回访", select(form, R.id.nutrition_return_visit_way).getText().toString());
        saveAndReturn(form, "保存成功");
        AppDriver.waitFor(() -> nodeDone(detail, "营养回访"));
    }

    @Test
    public void medicationConsultSavedMarksItsNode() {
        Activity detail = PackScreens.openDetail(3, "王女士", "糖无忧");
        // 用药咨询 is in group 1 and uses the same visit form as 营养回访.
        Activity form = PackScreens.openStep(detail, 1, "用药咨询");
        ListScreens.waitLoaded(form);
        fillVisit(form, 0, LocalDateTime.now().withHour(10).withMinute(0), "二甲双胍餐后服用");
        saveAndReturn(form, "保存成功");
        AppDriver.waitFor(() -> nodeDone(detail, "用药咨询"));
    }

    @Test
    public void hba1cValueIsSavedWithALinkedFivePointReport() {
        Activity detail = PackScreens.openDetail(1, "陈阿姨", "糖无忧");
        Activity form = PackScreens.openStep(detail, 2, "糖化与胰岛功能");
        ListScreens.waitLoaded(form);
        // The first hba1c row takes the measuring time from the date-time picker.
        select(form, R.id.customer_info_layout_gender_hba1c1).performClick();
        ListScreens.pickDateTime(LocalDateTime.now().withHour(8).withMinute(0));
        ((EditText) form.findViewById(R.id.customer_info_layout_gender_hba1c2).findViewById(R.id.customer_info_et_name)).setText("6.5");

        AppDriver.click(form, R.id.service_pack_related_report);
        Activity reports = AppDriver.next(form);
        AppDriver.waitFor(() -> count(reports) > 0);
        // Tapping a report's shadow_five_point view links it and goes back to the form, whose
        // button then reads 解除关联.
        ListScreens.clickInRow(list(reports), "", R.id.shadow_five_point);
        assertEquals("解除关联", ((TextView) form.findViewById(R.id.service_pack_related_report)).getText().toString());

        saveAndReturn(form, "保存成功");
        AppDriver.waitFor(() -> nodeDone(detail, "糖化与胰岛功能"));
        // Reopening the node shows the stored value and link, not just the form's state before
        // saving.
        Activity again = PackScreens.openStep(detail, 2, "糖化与胰岛功能");
        AppDriver.waitFor(() -> "解除关联".equals(((TextView) again.findViewById(R.id.service_pack_related_report)).getText().toString()));
        assertEquals("6.5", ((EditText) again.findViewById(R.id.customer_info_layout_gender_hba1c2).findViewById(R.id.customer_info_et_name)).getText().toString());
        // The linked report's card shows its date, and goes with the link.
        TextView date = again.findViewById(R.id.five_point_date);
        assertTrue(date.isShown() && date.length() > 0);
        // Tapping 解除关联 unlinks the report, and the report's card and its date hide with it.
        AppDriver.click(again, R.id.service_pack_related_report);
        assertFalse(date.isShown());
    }

    @Test
    public void isletsListBindsAPickedFivePointReport() {
        Activity detail = PackScreens.openDetail(1, "陈阿姨", "糖无忧");
        Activity islets = PackScreens.openStep(detail, 1, "五点血糖");
        ListScreens.waitLoaded(islets);
        // The node starts with no report bound.
        assertEquals(0, count(islets));
        AppDriver.click(islets, R.id.btn_right);
        Activity reports = AppDriver.next(islets);
        AppDriver.waitFor(() -> count(reports) > 0);
        // 查看更多 on the card only previews the report; the card itself picks it.
        ListScreens.clickInRow(list(reports), "", R.id.five_point_click_view);
        // Previewing opens the report's detail and leaves the picker open.
        assertEquals(FivePointDetailActivity.class, AppDriver.next(reports).getClass());
        assertFalse(reports.isFinishing());
        ListScreens.clickInRow(list(reports), "", R.id.shadow_five_point);

        // Picking binds the report, which then lists as the step's one row.
        AppDriver.waitFor(() -> count(islets) == 1);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> nodeDone(detail, "五点血糖"));
    }

    @Test
    public void healthToolsCompleteTheirNodeOnlyWhenAllAreIssued() {
        // 发放健康工具 is in 周先生's group that is already shown, so it is tapped directly.
        Activity detail = PackScreens.openDetail(4, "周先生", "糖无忧");
        PackScreens.tapNode(detail, "发放健康工具");
        Activity tools = AppDriver.next(detail);
        AppDriver.waitFor(() -> ListScreens.listItemCount(tools) == 3);
        ListScreens.clickListItem(tools, "血糖仪");
        ListScreens.clickListItem(tools, "血压计");
        AppDriver.click(tools, R.id.btn_right);
        // The toast is checked for null first, since it may not have shown yet.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("操作成功"));
        // Two of the three tools issued: the save succeeds, but the node stays undone.
        assertFalse(nodeDone(detail, "发放健康工具"));

        PackScreens.tapNode(detail, "发放健康工具");
        Activity again = AppDriver.next(detail);
        AppDriver.waitFor(() -> ListScreens.listItemCount(again) == 3);
        ListScreens.clickListItem(again, "体脂秤");
        // Clears the earlier 操作成功 toast before the second save.
        ShadowToast.reset();
        AppDriver.click(again, R.id.btn_right);
        // With the third tool issued, all three are, and the node turns done.
        AppDriver.waitFor(() -> nodeDone(detail, "发放健康工具"));
    }

    @Test
    public void courseAttendanceRecordedFromTheVideoCourseMarksTheCourseNode() {
        Activity detail = PackScreens.openDetail(3, "王女士", "糖无忧");
        Activity courses = PackScreens.openStep(detail, 2, "健康课程");
        // The list is absent until the course fragment is created.
        AppDriver.waitFor(() -> list(courses) != null && count(courses) > 0);
        String audio = String.join("", rows(courses));
        assertTrue(audio, audio.contains("控糖小课堂（音频）") && audio.contains("李明") && audio.contains("上海市第六人民医院"));
        ((TabLayout) courses.findViewById(R.id.tabs)).getTabAt(1).select();
        AppDriver.waitFor(() -> {
            RecyclerView videos = list(courses, HealthClassVideoFragment.class);
            return videos != null && String.join("", rows(videos)).contains("胰岛素注射方法");
        });
        ListScreens.clickRow(list(courses, HealthClassVideoFragment.class), "胰岛素注射方法");
        Activity course = AppDriver.next(courses);
        // The course's page is one that the backend serves.
        BaseWebViewParameters page = course.getIntent().getParcelableExtra("content");
        // The course id 3 ends the page path under the server's base URL.
        assertEquals(driver.server().baseUrl() + "h5/course/video/3", page.getUrl());
        // The edit button on the course page opens the attendance record form.
        AppDriver.click(course, R.id.course_record_tv_edit);
        Activity record = AppDriver.next(course);
        ((EditText) record.findViewById(R.id.health_course_content_view).findViewById(R.id.multi_input_select_et_multi))
                .setText("按时参加，掌握了注射部位轮换");
        saveAndReturn(record, "操作成功");
        AppDriver.waitFor(() -> nodeDone(detail, "健康课程"));
    }

    @Test
    public void dietReportBoundToThePackIsListedAndMarksItsNode() {
        Activity detail = PackScreens.openDetail(1, "陈阿姨", "糖无忧");
        Activity reports = PackScreens.openStep(detail, 1, "制作营养报告");
        ListScreens.waitLoaded(reports);
        // No diet report is bound to the pack at first.
        assertEquals(0, count(reports));
        AppDriver.click(reports, R.id.btn_right);
        Activity unbound = AppDriver.next(reports);
        // Two unbound reports are offered; 复评's row is selected by its constraint_layout, then
        // btn_right binds it.
        AppDriver.waitFor(() -> ListScreens.listItemCount(unbound) == 2);
        ListScreens.clickInListItem(unbound, "复评", R.id.constraint_layout);
        AppDriver.click(unbound, R.id.btn_right);

        AppDriver.waitFor(unbound::isFinishing);
        // The bound report then lists as the step's one row.
        AppDriver.waitFor(() -> count(reports) == 1);
        AppDriver.waitFor(() -> nodeDone(detail, "制作营养报告"));
    }

    @Test
    public void dietReportConsultNeedsAPlanPhotoAndIsSavedWithTheUploadedOne() throws Exception {
        Activity detail = PackScreens.openDetail(1, "陈阿姨", "糖无忧");
        Activity consult = PackScreens.openStep(detail, 1, "营养报告咨询");
        ListScreens.waitLoaded(consult);
        ((EditText) consult.findViewById(R.id.checkexam_et_remark)).setText("按方案执行");
        // A remark alone is refused: the plan photo is required.
        AppDriver.click(consult, R.id.diet_record_btn_save);
        assertEquals("营养方案不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(consult.isFinishing());

        PackScreens.pickFromGallery(consult.findViewById(R.id.diet_img_add_photo));
        // One picture in the photo strip means the gallery pick has been taken in.
        AppDriver.waitFor(() -> ((ViewGroup) consult.findViewById(R.id.diet_layout_photos)).getChildCount() == 1);
        AppDriver.click(consult, R.id.diet_record_btn_save);
        AppDriver.waitFor(consult::isFinishing);
        AppDriver.waitFor(() -> nodeDone(detail, "营养报告咨询"));
    }

    /** Types the value into the row's field with the label (a one-line field, else a text box). */
    private static void type(View row, String label, String value) {
        View name = ListScreens.viewWithText(row, label);
        View field = name;
        // Climbs from the label up to the first HorizontalView or MultiInputSelectView that holds
        // it.
        while (!(field instanceof HorizontalView)
                && !(field instanceof MultiInputSelectView)) {
            field = (View) field.getParent();
        }
        // Each of the two field types keeps its text box under its own id.
        EditText box = field instanceof HorizontalView
                ? field.findViewById(R.id.horizontal_view_right_et) : field.findViewById(R.id.multi_input_select_et_multi);
        box.setText(value);
    }

    @Test
    public void effectGuideNeedsTheBeforeValuesAndIsSavedWithTheChecksheet() throws Exception {
        Activity detail = PackScreens.openDetail(3, "王女士", "糖无忧");
        Activity guide = PackScreens.openStep(detail, 1, "会员效果引导");
        ListScreens.waitLoaded(guide);
        AppDriver.waitFor(() -> String.join("", rows(guide)).contains("王女士"));
        // Saving the empty form fails on the before-joining fasting sugar.
        AppDriver.click(guide, R.id.btn_right);
        assertEquals("加入前，空腹血糖不能为空", ShadowToast.getTextOfLatestToast());

        // The form's rows as laid out on screen (what the fields the form reads are bound to).
        RecyclerView form = list(guide);
        Runnable layOut = () -> {
            ListScreens.draw();
            // A 1080 by 20000 exact size lays every row out as a child, so the rows can be reached
            // by child index below.
            form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            form.layout(0, 0, 1080, 20000);
        };
        // Rebinds the rows so that the layout that follows attaches them to views.
        form.getAdapter().notifyDataSetChanged();
        layOut.run();
        View add = null;
        // Finds the first laid-out row that has the add-photo button.
        for (int i = 0; i < form.getChildCount() && add == null; i++) {
            add = form.getChildAt(i).findViewById(R.id.common_image_upload_add_photo);
        }
        PackScreens.pickFromGallery(add);
        AppDriver.waitFor(() -> {
            // Lays the rows out again on each poll, so the photo counter text is current.
            layOut.run();
            // 1/4 means the one picked photo is shown.
            return ListScreens.texts(form).contains("1/4");
        });

        // Two sets of fasting sugar, two-hour sugar, symptom and medicine; set 0 goes to child 1
        // and set 1 to child 2.
        String[][] values = {{"7.8", "11.2", "常见口渴", "二甲双胍"}, {"6.4", "8.6", "口渴减轻", "二甲双胍减量"}};
        for (int side = 0; side < 2; side++) {
            View row = form.getChildAt(side + 1);
            type(row, guide.getString(R.string.text_member_effect_fasting_sugar), values[side][0]);
            type(row, guide.getString(R.string.text_member_effect_two_hours_sugar), values[side][1]);
            type(row, guide.getString(R.string.text_member_effect_symptom), values[side][2]);
            type(row, guide.getString(R.string.text_customer_medicine), values[side][3]);
        }
        AppDriver.click(guide, R.id.btn_right);
        AppDriver.waitFor(guide::isFinishing);
        AppDriver.waitFor(() -> nodeDone(detail, "会员效果引导"));
    }

    /** Record pages in service-pack mode: the height-weight page of a pack's node asks for the waist too. */
    @Test
    public void heightWeightStepNeedsTheWaistAndMarksItsNode() {
        Activity detail = PackScreens.openDetail(4, "周先生", "糖无忧");
        PackScreens.tapNode(detail, "身高体重");
        Activity record = AppDriver.next(detail);
        // The record page inflates its rows after opening, so the height row is awaited first.
        AppDriver.waitFor(() -> record.findViewById(R.id.hw_layout_height) != null);
        ListScreens.waitLoaded(record);
        ((EditText) record.findViewById(R.id.hw_layout_height).findViewById(R.id.horizontal_view_right_et)).setText("175");
        ((EditText) record.findViewById(R.id.hw_layout_weight).findViewById(R.id.horizontal_view_right_et)).setText("82");
        // Height and weight alone are refused: in a pack's node the waist is checked too.
        AppDriver.click(record, R.id.hw_btn_save);
        assertEquals("腰围请输入合适的数值", ShadowToast.getTextOfLatestToast());

        ((EditText) record.findViewById(R.id.hw_layout_waist).findViewById(R.id.horizontal_view_right_et)).setText("92");
        AppDriver.click(record, R.id.hw_btn_save);
        AppDriver.waitFor(record::isFinishing);
        // With the waist filled in, the save goes through and the node turns done.
        AppDriver.waitFor(() -> nodeDone(detail, "身高体重"));
    }
}
