package com.norberel.manager.module.customer;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.Screen;

import java.util.List;

/** Turns the address picker's three region wheels as a user does. */
final class RegionWheels {

    private RegionWheels() {
    }

    /** Opens the region sheet of the address picker, turns province, city and area, and confirms. */
    static void choose(Activity picker, String province, String city, String area) {
        View regionRow = picker.findViewById(R.id.customer_info_layout_gender).findViewById(R.id.customer_info_tv_gender_select);
        AppDriver.waitFor(() -> {
            regionRow.performClick();
            return ((FragmentActivity) picker).getSupportFragmentManager().findFragmentByTag("choice") != null;
        });
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) picker).getSupportFragmentManager().findFragmentByTag("choice");
        assertNotNull(sheet);
        View root = sheet.getDialog().getWindow().getDecorView();
        View areas = root.findViewById(R.id.plural_choice_dialog_three);
        List<String> areasBefore = Screen.texts(areas);
        turn(root, R.id.plural_choice_dialog_one, province);
        // A new province reloads its cities and then the areas of one of them; a city turned before
        // those areas arrive would have its own areas replaced by them.
        AppDriver.waitFor(() -> !Screen.texts(areas).equals(areasBefore));
        turn(root, R.id.plural_choice_dialog_two, city);
        turn(root, R.id.plural_choice_dialog_three, area);
        root.findViewById(R.id.dialog_btn_ensure).performClick();
        Screen.laidOut(picker.getWindow().getDecorView());
    }

    /** Waits for the wheel to hold the text (regions load from the server), then turns it there. */
    private static void turn(View root, int wheelId, String text) {
        WheelView wheel = root.findViewById(wheelId);
        AppDriver.waitFor(() -> Screen.find(wheel, text) != null || wheel.getChildCount() > 0 && tryTurn(wheel, text));
        Screen.turnTo(wheel, text);
        AppDriver.waitFor(() -> true);
    }

    private static boolean tryTurn(WheelView wheel, String text) {
        try {
            Screen.turnTo(wheel, text);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }
}
