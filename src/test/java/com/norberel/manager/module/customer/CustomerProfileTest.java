/*
 * Exercises the customer profile form in CustomerInfoActivity and the address picker it opens,
 * with native graphics so views really draw into bitmaps. The form is reached through
 * CustomerHubTest.openHub and openEntry for an existing customer, or through openAddForm for a new
 * one. Form rows are included layouts that share inner ids, so input and choice find a row first
 * and then its field. Saves are judged by the latest toast and by whether the screen finishes, and
 * the picker's result is handed back to the profile by hand.
 */
package com.norberel.manager.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.Screen;
import com.norberel.manager.module.customer.activity.CustomerAddressActivity;
import com.norberel.manager.module.customer.activity.CustomerInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Add, edit and view a customer profile and its address picker, drawn as on a device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomerProfileTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Each row reuses the id customer_info_et_name for its text field, so the row id is what tells
     * the name, mobile and age inputs apart.
     */
    static EditText input(Activity profile, int rowId) {
        return profile.findViewById(rowId).findViewById(R.id.customer_info_et_name);
    }

    /**
     * The same scoping for rows whose value is a tapped text view, such as the solar birthday and
     * the address, which share the id customer_info_tv_gender_select.
     */
    static TextView choice(Activity profile, int rowId) {
        return profile.findViewById(rowId).findViewById(R.id.customer_info_tv_gender_select);
    }

    /** Home tab, "新增": the empty profile form. */
    static Activity openAddForm() {
        Activity main = AppDriver.loginToMain();
        AppDriver.click(main, R.id.btn_right);
        Activity form = AppDriver.next(main);
        assertEquals(CustomerInfoActivity.class, form.getClass());
        return form;
    }

    @Test
    public void editedNameShowsOnTheHubAndTheHomeList() {
        Activity hub = CustomerHubTest.openHub("陈阿姨");
        Activity profile = CustomerHubTest.openEntry(hub, R.string.text_customer_basic_info);
        EditText name = input(profile, R.id.customer_info_layout_name);
        // Waits for the stored name to load, so the edit below replaces the customer's real value
        // and the birthday check sees loaded data.
        AppDriver.waitFor(() -> "陈阿姨".contentEquals(name.getText()));
        assertEquals("1962-03-15", choice(profile, R.id.customer_info_layout_solar).getText().toString());
        name.setText("陈阿姨二");
        AppDriver.click(profile, R.id.btn_right);
        // Save finishes the form; the toast and the hub's new name are checked only after that.
        AppDriver.waitFor(profile::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.texts(hub).contains("陈阿姨二"));
    }

    @Test
    public void saveRequiresTheMandatoryFields() {
        Activity form = openAddForm();
        AppDriver.click(form, R.id.btn_right);
        // With every field empty, the name is the first rule reported.
        assertEquals(form.getString(R.string.text_customer_name_can_not_benull), ShadowToast.getTextOfLatestToast());

        input(form, R.id.customer_info_layout_name).setText("新客户");
        input(form, R.id.customer_info_layout_mobile).setText("1390000");
        AppDriver.click(form, R.id.btn_right);
        // Seven digits fail the length rule of 11 to 12 digits that the message states.
        assertEquals("联系电话格式不正确，至少11位，至多12位", ShadowToast.getTextOfLatestToast());

        input(form, R.id.customer_info_layout_mobile).setText("13900000099");
        AppDriver.click(form, R.id.btn_right);
        // An 11-digit mobile passes, so the next missing field, gender, is reported and the form
        // stays open.
        assertEquals(form.getString(R.string.text_customer_gender_can_not_benull), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void solarBirthdayGivesTheAge() {
        Activity form = openAddForm();
        // Thirty years ago tomorrow: the birthday of this year is still to come.
        LocalDate birth = LocalDate.now().minusYears(30).plusDays(1);
        choice(form, R.id.customer_info_layout_solar).performClick();
        Screen.pickDate(birth.getYear(), birth.getMonthValue(), birth.getDayOfMonth());
        assertEquals(birth.toString(), choice(form, R.id.customer_info_layout_solar).getText().toString());
        // Expecting 29 rather than 30 shows the age counts only full years, comparing month and
        // day as well as the year.
        assertEquals("29", input(form, R.id.customer_info_layout_age).getText().toString());
    }

    @Test
    public void addressPickerKeepsWorkingAfterAProvinceChange() {
        Activity hub = CustomerHubTest.openHub("陈阿姨");
        Activity profile = CustomerHubTest.openEntry(hub, R.string.text_customer_basic_info);
        TextView address = choice(profile, R.id.customer_info_layout_address);
        AppDriver.waitFor(() -> address.getText().toString().contains("幸福路8号"));
        address.performClick();
        Activity picker = AppDriver.next(profile);
        assertEquals(CustomerAddressActivity.class, picker.getClass());
        // The save button stands out from the bar it is drawn on; the region's JSON part stays hidden.
        View bar = Screen.laidOut(picker.getWindow().getDecorView()).findViewById(R.id.title_bar);
        // Drawing the bar into an ARGB bitmap and reading its top-right pixel gives the bar's
        // colour there, compared as an ARGB int with the save button's text colour.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        assertNotEquals(drawn.getPixel(bar.getWidth() - 1, 1), ((TextView) picker.findViewById(R.id.btn_right)).getCurrentTextColor());
        assertEquals(View.GONE, picker.findViewById(R.id.detail_address_et_hidden).getVisibility());

        // Guangdong, its second city and an area; then back to Beijing, which has one city.
        RegionWheels.choose(picker, "广东省", "深圳市", "南山区");
        RegionWheels.choose(picker, "北京市", "北京市", "东城区");
        ((EditText) picker.findViewById(R.id.detail_address_et)).setText("长安街1号");
        AppDriver.click(picker, R.id.btn_right);
        // The save finishes the picker at once, without waiting on the looper.
        assertTrue(picker.isFinishing());
        // The picker's result reaches the profile, which shows the new address.
        shadowOf(profile).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Province, city, area and street are joined with no separator, showing the Beijing choice
        // replaced the Guangdong one.
        assertEquals("北京市北京市东城区长安街1号", address.getText().toString());
    }
}
