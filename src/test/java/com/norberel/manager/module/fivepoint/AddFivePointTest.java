package com.norberel.manager.module.fivepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.google.gson.JsonObject;
import com.norberel.manager.module.fivepoint.activity.AddFivePointActivity;
import com.norberel.manager.module.fivepoint.activity.AddMedicalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Making a five-point report and its medications. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddFivePointTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        driver.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The report form of a customer, opened with the list's add button. */
    private static Activity openForm(int patientId, String name) {
        Activity hub = Steps.openHub(patientId, name);
        Steps.clickText(hub, hub.getString(R.string.text_customer_fivepoint_record));
        Activity list = AppDriver.next(hub);
        AppDriver.click(list, R.id.btn_right);
        Activity form = AppDriver.next(list);
        assertEquals(AddFivePointActivity.class, form.getClass());
        return form;
    }

    /** Types into the input row included under the id. */
    private static void type(Activity form, int row, String text) {
        ((EditText) form.findViewById(row).findViewById(R.id.customer_info_et_name)).setText(text);
    }

    /** Fills the customer part of the form: name, mobile, age, course of disease and, picked from the sheet, gender. */
    private static void fillCustomer(Activity form) {
        type(form, R.id.five_point_layout_name, "王女士");
        type(form, R.id.five_point_layout_mobile, "13900000003");
        type(form, R.id.five_point_layout_age, "54");
        type(form, R.id.five_point_layout_duration_of_disease, "3年");
        form.findViewById(R.id.five_point_layout_gender).findViewById(R.id.customer_info_et_name).performClick();
        Steps.pickInSheet(form, 1);
    }

    @Test
    public void newReportIsSavedWithItsMedication() {
        Activity form = openForm(3, "王女士");
        AppDriver.waitFor(() -> ((TextView) form.findViewById(R.id.horizontal_view_right_et)).length() > 0);
        fillCustomer(form);
        assertEquals(form.getString(R.string.text_common_gender_female),
                ((TextView) form.findViewById(R.id.five_point_layout_gender).findViewById(R.id.customer_info_et_name)).getText().toString());

        // 添加用药: the report is saved first, then the medication screen opens for it.
        form.findViewById(R.id.customer_info_tv_medicine_select).performClick();
        Activity medical = AppDriver.next(form);
        assertEquals(AddMedicalActivity.class, medical.getClass());

        AppDriver.click(medical, R.id.medicine_tv_medicine_name);
        Activity categories = AppDriver.next(medical);
        try { AppDriver.waitFor(() -> Steps.findText(categories.getWindow().getDecorView(), "格华止") != null); } finally { Steps.dump(categories.getWindow().getDecorView(), ""); }
        Steps.clickText(categories, "格华止");
        Steps.returnResult(medical, categories);
        assertEquals("格华止", ((TextView) medical.findViewById(R.id.medicine_tv_medicine_name)).getText().toString());

        ((EditText) medical.findViewById(R.id.usemedicine_info_et_unit_morning)).setText("1");
        AppDriver.click(medical, R.id.usemedicine_rb_before_morning);
        AppDriver.click(medical, R.id.everydayTv);
        AppDriver.click(medical, R.id.medicine_btn_save);
        AppDriver.waitFor(medical::isFinishing);

        // Back on the report, the reloaded draft lists the medication.
        ListView medications = form.findViewById(R.id.base_list);
        AppDriver.waitFor(() -> medications.getAdapter().getCount() == 1);
        TextView row = medications.getAdapter().getView(0, null, medications).findViewById(R.id.medical_tv);
        assertEquals("格华止，每天\n  早1片（餐前）", row.getText().toString());
        JsonObject report = driver.server().record("fivePoint", "patientId", "3");
        assertEquals("王女士", report.get("customerName").getAsString());
        assertEquals("2", report.get("customerGender").getAsString());
    }

    @Test
    public void explore() {
        Activity form = openForm(3, "王女士");
        long end = System.currentTimeMillis() + 3000; while (System.currentTimeMillis() < end) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); }
        Steps.dump(form.getWindow().getDecorView(), "");
    }
}
