/*
 * Opens the empty customer profile form from the home tab and drives three of its pickers: the
 * disease picker shown in the fragment dispatcher, the multi-choice hobby picker and the gender
 * wheel sheet. openAddForm logs in, starts the start-up services and waits for dictionary 25 to be
 * cached before opening the form. Each test then checks what the picker writes back into the form.
 * The pickers fill in after they open, so each test waits for an item to show before tapping.
 */
package com.norberel.manager.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.activity.CommonFragmentDispatcherActivity;
import com.norberel.manager.module.common.activity.RecommendRemarkActivity;
import com.norberel.manager.module.customer.activity.CustomerInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The pickers of the customer profile form: disease picker in the dispatcher, multi-choice picker
 * and the single-choice wheel.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PickersTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** Home tab, "新增": the empty profile form, once the dictionaries are cached. */
    static Activity openAddForm() {
        Activity main = AppDriver.loginToMain();
        Screen.runStartUpServices();
        // The form is opened only once this dictionary is in the cache.
        AppDriver.waitFor(() -> DicCodeCacheManager.getInstance().getDictionListByCode(25) != null);
        AppDriver.click(main, R.id.btn_right);
        Activity form = AppDriver.next(main);
        assertEquals(CustomerInfoActivity.class, form.getClass());
        return form;
    }

    @Test
    public void diseasePickerReturnsWhatWasChecked() {
        Activity form = openAddForm();
        // The select text sits inside the disease row, so it is looked up within that row's
        // layout.
        form.findViewById(R.id.customer_info_layout_disease).findViewById(R.id.multi_input_select_tv_select).performClick();
        Activity picker = AppDriver.next(form);
        assertEquals(CommonFragmentDispatcherActivity.class, picker.getClass());
        // Waits for an item to render; the list fills after the dispatcher opens.
        AppDriver.waitFor(() -> Screen.find(picker.getWindow().getDecorView(), "糖尿病") != null);

        // Saving with nothing checked shows a prompt toast and leaves the picker open.
        AppDriver.click(picker, R.id.btn_right);
        assertEquals("请选择疾病情况", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        // Six items are tapped in turn. The check at the end needs three of them together in one
        // form text, and a sibling item that was never tapped must not be there.
        Screen.tap(picker, "糖尿病");
        Screen.tap(picker, "2型糖尿病");
        Screen.tap(picker, "高血压");
        Screen.tap(picker, "原发性高血压");
        Screen.tap(picker, "高血脂");
        Screen.tap(picker, "高胆固醇血症");
        AppDriver.click(picker, R.id.btn_right);
        assertTrue(picker.isFinishing());
        // anyMatch over single texts means all of the picked items must sit in one text view of
        // the form.
        assertTrue(Screen.texts(form).toString(), Screen.texts(form).stream()
                .anyMatch(t -> t.contains("2型糖尿病") && t.contains("原发性高血压") && t.contains("高胆固醇血症") && !t.contains("1型糖尿病")));
    }

    @Test
    public void multiChoicePickerReturnsTheCheckedItems() {
        Activity form = openAddForm();
        form.findViewById(R.id.customer_info_layout_hobby).findViewById(R.id.customer_info_tv_medicine_select).performClick();
        Activity picker = AppDriver.next(form);
        assertEquals(RecommendRemarkActivity.class, picker.getClass());
        // Waits until an item appears, so the taps below find their views.
        AppDriver.waitFor(() -> Screen.find(picker.getWindow().getDecorView(), "太极") != null);
        Screen.tap(picker, "散步");
        Screen.tap(picker, "太极");
        AppDriver.click(picker, R.id.btn_right);
        assertTrue(picker.isFinishing());
        EditText hobby = form.findViewById(R.id.customer_info_layout_hobby).findViewById(R.id.customer_info_et_medicine);
        // The hobby field fills only after the picker's result reaches the form, so the test waits
        // for it to be non-empty.
        AppDriver.waitFor(() -> hobby.getText().length() > 0);
        String picked = hobby.getText().toString();
        // Both tapped items must be present, and an item that was not tapped must be absent.
        assertTrue(picked, picked.contains("散步") && picked.contains("太极") && !picked.contains("书法"));
    }

    @Test
    public void wheelSheetSetsTheChosenGender() {
        Activity form = openAddForm();
        TextView gender = form.findViewById(R.id.customer_info_layout_gender).findViewById(R.id.customer_info_tv_gender_select);
        // Tapping the gender text opens the wheel sheet, and choosing the female label there must
        // write that label back into the same text view.
        gender.performClick();
        Screen.chooseOnWheel((FragmentActivity) form, form.getString(R.string.text_common_gender_female));
        assertEquals(form.getString(R.string.text_common_gender_female), gender.getText().toString());
    }
}
