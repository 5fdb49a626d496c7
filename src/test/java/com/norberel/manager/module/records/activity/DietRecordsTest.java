/*
 * Tests the diet-record flow under Robolectric with a paused looper, using Records2Steps to reach
 * and tap screens by their visible text. dietList opens the list from customer 1's hub. yesterday
 * opens a day screen from the list's row for that date, and today opens one from its add button.
 * Most tests then go from a day to the add screen, the search, the photo form or the analysis,
 * each taken with AppDriver.next in the order a user opens them. Changing or deleting a food goes
 * through the popup window that tapping it opens. Expected numbers come from the seed: yesterday's
 * meals total 796 kcal, including 150 g of rice and broccoli.
 */
package com.norberel.manager.module.records.activity;

import static com.norberel.manager.module.records.Records2Steps.daysAgo;
import static com.norberel.manager.module.records.Records2Steps.findText;
import static com.norberel.manager.module.records.Records2Steps.popup;
import static com.norberel.manager.module.records.Records2Steps.tap;
import static com.norberel.manager.module.records.Records2Steps.tapText;
import static com.norberel.manager.module.records.Records2Steps.texts;
import static com.norberel.manager.module.records.Records2Steps.type;
import static com.norberel.manager.module.records.Records2Steps.waitForText;
import static com.norberel.manager.module.records.Records2Steps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.activity.SupplyBaseInfoActivity;
import com.norberel.manager.module.customer.activity.WebActivity;
import com.norberel.manager.module.records.Records2Steps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Diet records of a customer: the list by day, a day's meals, adding foods from the menu, by
 * search and by photo, changing or deleting a recorded food, and the day's analysis.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DietRecordsTest {

    /**
     * A field as well as a rule, so a test can read driver.server() for the test server's base
     * URL.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The customer's diet record list, opened from the hub's health-record grid. */
    private static Activity dietList() {
        // Uses customer 1 opened straight into its hub, not through the home list.
        Activity grid = Records2Steps.openHealthRecordsOfHub();
        return Records2Steps.openEntry(grid, R.string.text_customer_diet_record);
    }

    /** The day screen of yesterday (the seeded meals), opened from its row of the list. */
    private static Activity yesterday() {
        Activity list = dietList();
        // The list row reads the date, a space, then the full weekday name in Chinese, both built
        // for the same day by daysAgo and week.
        tapText(list, daysAgo(1) + " " + week(1));
        Activity day = AppDriver.next(list);
        // Rice is among yesterday's seeded foods, so its text marks the day as loaded.
        waitForText(day, "米饭");
        return day;
    }

    private static String week(int daysAgo) {
        // Locale.CHINA gives the weekday names in the form the list row shows them.
        return LocalDate.now().minusDays(daysAgo).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }

    /** Today's day screen, opened with the list's add button. */
    private static Activity today() {
        Activity list = dietList();
        // 新增 opens the day screen for today.
        tapText(list, "新增");
        Activity day = AppDriver.next(list);
        waitForText(day, LocalDate.now().toString());
        // The day is loaded once its budget is shown.
        TextView budget = day.findViewById(R.id.recommendKcalTv);
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return budget.getText().length() > 0;
        });
        return day;
    }

    /** Taps + on the food of the menu list and enters the grams in the dialog. */
    private static void pickFood(Activity add, String name, String grams) {
        waitForText(add, name);
        // The + icon sits in the food's row, two parents above the name text. Finding the row from
        // the name makes sure the icon of the right food is tapped.
        View row = (View) findText(add, name).getParent().getParent();
        tap(row.findViewById(R.id.foodAddIv));
        // The grams dialog is a popup window. popup() is read again for the confirm button, after
        // typing has run the looper.
        type(popup(), R.id.countEt, grams);
        tap(popup().findViewById(R.id.dialog_btn_ensure));
    }

    @Test
    public void listShowsEachDayWithItsCalories() {
        // This test reaches the grid through the home-list row rather than the hub shortcut.
        Activity grid = Records2Steps.openHealthRecords();
        Activity list = Records2Steps.openEntry(grid, R.string.text_customer_diet_record);
        waitForText(list, daysAgo(1) + " " + week(1));
        // Yesterday's seeded meals total 796 kcal.
        assertTrue(texts(list).contains("摄入796千卡"));
    }

    @Test
    public void firstRecordOfACustomerReplacesTheEmptyNote() {
        // Customer 3 has no diet records, so the list shows only its end-of-data note.
        Activity grid = Records2Steps.openHealthRecordsOfHub(3, "王女士");
        Activity list = Records2Steps.openEntry(grid, R.string.text_customer_diet_record);
        waitForText(list, "没有更多数据了");
        tapText(list, "新增");
        Activity day = AppDriver.next(list);
        tapText(day, day.getString(R.string.label_add_breakfast));
        Activity add = AppDriver.next(day);
        pickFood(add, "馒头", "100");
        tap(add.findViewById(R.id.submitFoodLl));
        // Closing the day screen returns to the list, which must now show the new day: 100 g of 馒头
        // gives 223 kcal.
        day.finish();
        waitForText(list, "摄入223千卡");
        assertFalse(texts(list).contains("没有更多数据了"));
    }

    @Test
    public void lunchAddedFromTheMenuShowsInTheDayAndItsAnalysis() {
        Activity day = today();
        tapText(day, day.getString(R.string.label_add_lunch));
        Activity add = AppDriver.next(day);
        pickFood(add, "米饭", "150");
        // 150 g of 米饭 gives 174 kcal, shown in the total before submitting.
        assertEquals("174千卡", ((TextView) add.findViewById(R.id.totalCalorieTv)).getText().toString());
        tap(add.findViewById(R.id.submitFoodLl));
        waitForToast("添加成功");
        // The add screen closes itself after the success toast.
        assertTrue(add.isFinishing());

        waitForText(day, "150克");
        assertEquals("174千卡", ((TextView) day.findViewById(R.id.tv_lunch_eat_kcal)).getText().toString());
        // Today had no other food, so the day's eaten total equals the lunch total.
        assertEquals("174", ((TextView) day.findViewById(R.id.eatkcalTv)).getText().toString());

        tapText(day, day.getString(R.string.label_dietary_analysis));
        Activity analysis = AppDriver.next(day);
        waitForText(analysis, "午餐+午加餐");
        // With lunch as the only meal, its share of the day is 100%.
        assertTrue(texts(analysis).contains("100%"));
        assertTrue(findText(analysis, "饮食分析").isShown());
        // A share reads on one line: its percent beside its name.
        TextView share = findText(analysis, "午餐+午加餐");
        View percent = ((View) share.getParent()).findViewById(R.id.tv_percent);
        assertTrue(percent.getLeft() > share.getLeft() && percent.getTop() < share.getBottom());
        tap(analysis.findViewById(R.id.tv_meal_percent));
        Activity web = AppDriver.next(analysis);
        assertEquals(WebActivity.class, web.getClass());
        // The meal-percent link opens a web page whose params start with the test server's base
        // URL.
        assertTrue(web.getIntent().getStringExtra("params").startsWith(driver.server().baseUrl()));
    }

    @Test
    public void changedAmountRecomputesTheCalories() {
        Activity day = yesterday();
        tapText(day, "米饭");
        View dialog = popup();
        assertEquals("米饭", ((TextView) dialog.findViewById(R.id.nameTv)).getText().toString());
        // Digits beyond int range leave the preview as it was.
        type(dialog, R.id.countEt, "99999999999");
        // 150克 is the seeded amount, still shown after the overlong input.
        assertEquals("150克", ((TextView) dialog.findViewById(R.id.actualKgTv)).getText().toString());
        // 200 g of rice recomputes to 232 kcal once confirmed.
        type(dialog, R.id.countEt, "200");
        tap(dialog.findViewById(R.id.dialog_btn_ensure));
        waitForToast("编辑成功");
        waitForText(day, "200克");
        assertTrue(texts(day).contains("232千卡"));
        // Lunch is the rice and 200 g of broccoli (72 kcal).
        assertEquals("304千卡", ((TextView) day.findViewById(R.id.tv_lunch_eat_kcal)).getText().toString());
    }

    @Test
    public void deletedFoodLeavesTheDay() {
        Activity day = yesterday();
        tapText(day, "西兰花");
        // deleteLl in the food's popup removes the tapped food.
        tap(popup().findViewById(R.id.deleteLl));
        waitForToast("删除成功");
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return findText(day, "西兰花") == null;
        });
        // 796 minus broccoli's 72 kcal leaves 724 for the day.
        assertEquals("724", ((TextView) day.findViewById(R.id.eatkcalTv)).getText().toString());
    }

    @Test
    public void searchedFoodJoinsTheMealAndTheHistory() {
        Activity day = today();
        tapText(day, day.getString(R.string.label_add_breakfast));
        Activity add = AppDriver.next(day);
        tapText(add, add.getString(R.string.label_add_diet_search_food));
        Activity search = AppDriver.next(add);
        // type takes a root view, so the search field is reached through the screen's decor view.
        type(search.getWindow().getDecorView(), R.id.key_words_cet, "苹");
        tapText(search, "搜索");
        tapText(search, "苹果");
        // The overlong amount goes in first, then 200. Confirming closes the search screen and
        // adds the food to the add screen.
        type(popup(), R.id.countEt, "99999999999");
        type(popup(), R.id.countEt, "200");
        tap(popup().findViewById(R.id.dialog_btn_ensure));
        assertTrue(search.isFinishing());
        assertEquals("1", ((TextView) add.findViewById(R.id.foodsTv)).getText().toString());
        // One food, and 200 g of 苹果 counts 106 kcal.
        assertEquals("106千卡", ((TextView) add.findViewById(R.id.totalCalorieTv)).getText().toString());
        tap(add.findViewById(R.id.submitFoodLl));
        waitForText(day, "苹果");
        assertEquals("106千卡", ((TextView) day.findViewById(R.id.tv_breakfast_eat_kcal)).getText().toString());

        tapText(day, day.getString(R.string.label_add_breakfast));
        Activity again = AppDriver.next(day);
        tapText(again, again.getString(R.string.label_add_diet_search_food));
        Activity searchAgain = AppDriver.next(again);
        // The keyword 苹 comes back as search history on a new search screen.
        assertTrue(texts(searchAgain).contains("苹"));
    }

    @Test
    public void searchHistoryKeepsAKeywordOnceUntilCleared() {
        Activity day = today();
        tapText(day, day.getString(R.string.label_add_breakfast));
        Activity add = AppDriver.next(day);
        tapText(add, add.getString(R.string.label_add_diet_search_food));
        Activity search = AppDriver.next(add);
        type(search.getWindow().getDecorView(), R.id.key_words_cet, "鸡");
        tapText(search, "搜索");
        waitForText(search, "鸡蛋");
        search.finish();
        tapText(add, add.getString(R.string.label_add_diet_search_food));
        Activity second = AppDriver.next(add);
        // Tapping the history keyword runs the same search again.
        tapText(second, "鸡");
        waitForText(second, "鸡蛋");
        second.finish();
        tapText(add, add.getString(R.string.label_add_diet_search_food));
        Activity third = AppDriver.next(add);
        // After two searches for 鸡, the history holds it once.
        assertEquals(1, texts(third).stream().filter("鸡"::equals).count());

        // del_recent_iv clears the history, so a new search screen no longer shows the keyword.
        tap(third.findViewById(R.id.del_recent_iv));
        third.finish();
        tapText(add, add.getString(R.string.label_add_diet_search_food));
        Activity fourth = AppDriver.next(add);
        assertFalse(texts(fourth).contains("鸡"));
    }

    @Test
    public void photographedSnackIsUploadedAndRecorded() throws Exception {
        Activity day = today();
        tapText(day, day.getString(R.string.label_add_meal));
        // The extra-meal menu is a framework (android.app) DialogFragment tagged
        // BottomMenuFragment, so it is looked up through getFragmentManager and not the support
        // manager.
        android.app.DialogFragment menu = (android.app.DialogFragment) day.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        tap(findText(menu.getDialog().getWindow().getDecorView(), "午加餐"));
        Activity add = AppDriver.next(day);
        assertTrue(((TextView) add.findViewById(R.id.title_center_txt)).getText().toString().endsWith("添加午加餐"));

        // Needed before the photo tap, or the picture selector may drop it as too soon after an
        // earlier tap.
        Records2Steps.forgetLastGalleryTap();
        tapText(add, add.getString(R.string.label_add_diet_photo_food));
        // The gallery is not run: its start is captured here and answered below with a built
        // selection.
        ShadowActivity.IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        // A real 8x8 JPEG is written so that the picked media's real path points at an image file.
        File photo = File.createTempFile("corn", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // What the gallery answers on Android 10 and later: a content URI, and the file beside it.
        LocalMedia picked = new LocalMedia();
        picked.setPath("content://media/external/images/media/7");
        picked.setRealPath(photo.getAbsolutePath());
        picked.setMimeType("image/jpeg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Delivering the selection as the gallery's result opens the photo food form.
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        Activity photoFood = AppDriver.next(add);
        type(photoFood.getWindow().getDecorView(), R.id.food_name_et, "玉米");
        type(photoFood.getWindow().getDecorView(), R.id.calorie_et, "90");
        tap(photoFood.findViewById(R.id.btn_right));
        // Saving the named food with 90 kcal closes the form and adds 90 kcal to the add screen's
        // total.
        waitForToast("保存完成");
        assertTrue(photoFood.isFinishing());
        assertEquals("90千卡", ((TextView) add.findViewById(R.id.totalCalorieTv)).getText().toString());

        tap(add.findViewById(R.id.submitFoodLl));
        waitForText(day, "玉米");
        // Foods of the 午加餐 meal are counted under lunchAddTv on the day screen.
        assertEquals("90千卡", ((TextView) day.findViewById(R.id.lunchAddTv)).getText().toString());
        // The row reads as one item: a thumbnail of its own size beside the name.
        TextView name = findText(day, "玉米");
        View pic = ((View) name.getParent()).findViewById(R.id.iv_pic);
        assertTrue(pic.getHeight() > 0 && name.getTop() < pic.getBottom());
    }

    @Test
    public void customerWithoutBodyDataIsSentToFillItIn() {
        // Customer 2 has no body data, so the day shows a note, and adding a meal leads to
        // SupplyBaseInfoActivity instead of the add screen.
        Activity grid = Records2Steps.openHealthRecordsOfHub(2, "刘大爷");
        Activity list = Records2Steps.openEntry(grid, R.string.text_customer_diet_record);
        waitForText(list, "没有更多数据了");
        tapText(list, "新增");
        Activity day = AppDriver.next(list);
        waitForText(day, "该客户未完善个人信息，暂无饮食记录");
        tapText(day, day.getString(R.string.label_add_lunch));
        assertEquals(SupplyBaseInfoActivity.class, AppDriver.next(day).getClass());
    }

    @Test
    public void pickedTimeIsTheMealTime() {
        Activity day = today();
        tapText(day, day.getString(R.string.label_add_dinner));
        Activity add = AppDriver.next(day);
        tap(add.findViewById(R.id.timeTv));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picked time is written to the add screen's time field as HH:mm and becomes the
        // meal's time on the day screen.
        picker.updateTime(18, 45);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("18:45", ((TextView) add.findViewById(R.id.timeTv)).getText().toString());
        pickFood(add, "馒头", "100");
        tap(add.findViewById(R.id.submitFoodLl));
        waitForText(day, "馒头");
        assertTrue(texts(day).contains("18:45"));
    }

    @Test
    public void daysAreTurnedByArrowsAndTheCalendar() {
        Activity day = today();
        // ll_before turns the day screen to yesterday, whose seed has 馒头.
        tap(day.findViewById(R.id.ll_before));
        waitForText(day, "馒头");
        assertEquals(daysAgo(1), ((TextView) day.findViewById(R.id.tv_time)).getText().toString());

        tap(day.findViewById(R.id.tv_time));
        // The popup turns the months: back one, then on to this month again.
        TextView month = popup().findViewById(R.id.title);
        String thisMonth = month.getText().toString();
        AppDriver.tap(popup().findViewById(R.id.ll_before));
        assertFalse(thisMonth.equals(month.getText().toString()));
        AppDriver.tap(popup().findViewById(R.id.ll_after));
        assertEquals(thisMonth, month.getText().toString());
        // tv_today jumps back to today, which has no 馒头, and the date label follows.
        tap(popup().findViewById(R.id.tv_today));
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return findText(day, "馒头") == null;
        });
        assertEquals(LocalDate.now().toString(), ((TextView) day.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void analysisOpensOnlyForADayWithMeals() {
        Activity day = today();
        tapText(day, day.getString(R.string.label_dietary_analysis));
        // With no meals today, tapping analysis opens no screen within 500 ms.
        assertNull(AppDriver.nextOrNull(day, 500));
    }
}
