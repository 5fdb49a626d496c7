package com.norberel.manager.module.servicepack;

import static com.norberel.manager.ListScreens.clickRow;
import static com.norberel.manager.ListScreens.count;
import static com.norberel.manager.ListScreens.list;
import static com.norberel.manager.ListScreens.screenText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.robolectric.RuntimeEnvironment;

/** Steps the service-pack tests share: reaching a customer's packs and a pack's detail, and picking in sheets and popups. */
final class PackScreens {

    private PackScreens() {
    }

    /** From the main screen: the customer's hub, then its service-pack entry; returns the pack list once loaded. */
    static Activity openPackList(Activity main, int patientId, String name) {
        PatientBean patient = new PatientBean();
        patient.setPatientId(patientId);
        patient.setPatientName(name);
        CustomerIntroActivity.start(main, patient);
        Activity hub = AppDriver.next(main);
        clickRow(list(hub), hub.getString(R.string.text_customer_servicepack));
        Activity packs = AppDriver.next(hub);
        AppDriver.waitFor(() -> count(packs) > 0);
        return packs;
    }

    /** Logs in and opens the detail of the customer's pack whose row shows the text. */
    static Activity openDetail(int patientId, String name, String rowText) {
        Activity packs = openPackList(AppDriver.loginToMain(), patientId, name);
        clickRow(list(packs), rowText);
        Activity detail = AppDriver.next(packs);
        AppDriver.waitFor(() -> screenText(detail).contains("(执行人："));
        return detail;
    }

    /** On the pack detail: taps the node of the shown group with the given name. */
    static void tapNode(Activity detail, String nodeName) {
        AppDriver.waitFor(() -> ListScreens.viewWithTextStart(detail.getWindow().getDecorView(), nodeName) != null);
        View node = ListScreens.viewWithTextStart(detail.getWindow().getDecorView(), nodeName);
        while (!node.isClickable() && node.getParent() instanceof View) {
            node = (View) node.getParent();
        }
        node.performClick();
        ListScreens.draw();
    }

    /** Turns the open wheel sheet to the item and confirms it. */
    static void pickOnWheel(Activity activity, int index) {
        ListScreens.draw();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("SingleChoiceBottomSheetDialogFragment");
        assertNotNull("no choice sheet open", sheet);
        View view = sheet.requireView();
        ((com.fenrobex.commonlib.view.wheelview.WheelView) view.findViewById(R.id.base_bottom_sheet_wheel)).setCurrentItem(index);
        view.findViewById(R.id.base_bottom_sheet_ok).performClick();
        ListScreens.draw();
    }

    /** The popup window shown last. */
    static PopupWindow latestPopup() {
        ListScreens.draw();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        return popup;
    }

    /** Checks the option with the text in a popup of check boxes. */
    static void check(PopupWindow popup, String option) {
        View box = ListScreens.viewWithText(popup.getContentView(), option);
        assertNotNull("no option " + option, box);
        ((CheckBox) box).setChecked(true);
    }

    /** Taps the button with the text on the dialog shown last. */
    static void tapOnLatestDialog(String button) {
        ListScreens.draw();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        View view = ListScreens.viewWithText(dialog.getWindow().getDecorView(), button);
        assertNotNull("no button " + button + " in " + ListScreens.texts(dialog.getWindow().getDecorView()), view);
        view.performClick();
        ListScreens.draw();
    }

    /** On the pack detail: shows the group tab at the position. */
    static void selectGroup(Activity detail, int position) {
        ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.servicepack_detail_tabs)).getTabAt(position).select();
        ListScreens.draw();
    }

    /** Opens the step of the pack's group: its tab, then its node; returns the step's screen. */
    static Activity openStep(Activity detail, int group, String nodeName) {
        selectGroup(detail, group);
        tapNode(detail, nodeName);
        return AppDriver.next(detail);
    }

    /**
     * Taps the screen's add-photo button, and the photo gallery it opens returns one picture (a
     * small JPEG file) through the result listener the screen gave the gallery.
     */
    static void pickFromGallery(View addPhoto) throws java.io.IOException, ReflectiveOperationException {
        // The gallery ignores a second open within 600 ms of its clock; its last-open time is
        // static and would otherwise carry over from an earlier test.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppDriver.tap(addPhoto);
        ListScreens.draw();
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        ListScreens.draw();
    }
}
