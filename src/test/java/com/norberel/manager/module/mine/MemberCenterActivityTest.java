/*
 * Opens the profile from the Mine tab's avatar once dictionary code 61 is cached. One test logs in
 * as "lisi" and checks that the role sheet's wheel opens on that member's role. The other checks
 * the zhangsan profile and sees save refused without a head image. It then hands a picked photo to
 * the picture selector's result listener, saves, and reads the server's member record for the
 * remark and headUrl.
 */
package com.norberel.manager.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.component.cache.DicCodeCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/** The profile: shown from the Mine tab's avatar, edited and saved. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MemberCenterActivityTest {

    /**
     * The toast shown when save is pressed without a head image, compared both before and after a
     * photo is picked.
     */
    private static final String NO_HEAD_IMAGE = "请上传头像";

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void roleSheetOpensOnTheMembersOwnRole() {
        Activity login = AppDriver.launch();
        AppDriver.typeLogin(login, "lisi", AppDriver.PASSWORD);
        // Login first opens the loading screen, and the activity started after it is main.
        Activity main = AppDriver.next(AppDriver.next(login));
        AppDriver.idleFor(1500);
        AppDriver.runStartedServices();
        // As in the save test, waits until dictionary code 61 is cached before opening the
        // profile.
        AppDriver.waitFor(() -> DicCodeCacheManager.getInstance().getDictionListByCode(61) != null);
        AppDriver.click(main, R.id.navigation_mine);
        AppDriver.click(main, R.id.mine_img_top);
        FragmentActivity screen = (FragmentActivity) AppDriver.next(main);
        // The role field reuses the id customer_info_tv_gender_select inside the role layout.
        AppDriver.tap(screen.findViewById(R.id.customer_info_layout_role).findViewById(R.id.customer_info_tv_gender_select));
        // 100 ms of idling lets the sheet's fragment be added before it is looked up by its tag.
        AppDriver.idleFor(100);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("SingleChoiceBottomSheetDialogFragment");
        WheelView wheel = sheet.getDialog().findViewById(R.id.base_bottom_sheet_wheel);
        // The wheel's middle child is the selected item. With 5 children, getChildCount() / 2
        // picks child 2.
        assertEquals("[营养师]", AppDriver.texts(wheel.getChildAt(wheel.getChildCount() / 2)));
    }

    @Test
    public void savesBriefAndHeadImage() throws IOException {
        Activity main = AppDriver.loginToMain();
        AppDriver.idleFor(1500);
        AppDriver.runStartedServices();
        AppDriver.waitFor(() -> DicCodeCacheManager.getInstance().getDictionListByCode(61) != null);
        AppDriver.click(main, R.id.navigation_mine);
        AppDriver.click(main, R.id.mine_img_top);
        Activity screen = AppDriver.next(main);
        String texts = AppDriver.texts(screen);
        // The profile shows zhangsan's account, name and role, each matched as a whole bracketed
        // text.
        assertTrue(texts, texts.contains("[zhangsan]") && texts.contains("[张三]") && texts.contains("[健康管理师]"));

        ((EditText) screen.findViewById(R.id.customer_info_layout_brief).findViewById(R.id.customer_info_et_medicine))
                .setText("十年慢病管理经验");
        // With a brief filled in but no head image, save must be refused with NO_HEAD_IMAGE.
        AppDriver.click(screen, R.id.btn_right);
        assertEquals(NO_HEAD_IMAGE, ShadowToast.getTextOfLatestToast());

        // Picks a photo: the gallery hands the chosen file back to the screen's result listener.
        AppDriver.click(screen, R.id.checkexam_img_add_photo);
        // A four-byte file in the cache directory gives the picked entry a real path on disk.
        File photo = new File(screen.getCacheDir(), "head.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"));
        // The add-photo click comes first so that this listener on the selector config belongs to
        // the profile screen. Calling it here stands for the gallery returning the chosen file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        // Save is refused until the upload has answered.
        AppDriver.waitFor(() -> {
            // reset clears the latest toast, so each try sees only the toast raised by its own
            // click. The loop ends on the first click that is not refused for the head image.
            ShadowToast.reset();
            AppDriver.click(screen, R.id.btn_right);
            return !NO_HEAD_IMAGE.equals(ShadowToast.getTextOfLatestToast());
        });
        // Once the refusal stops, the accepted save runs its request, and the screen must finish
        // with the success toast.
        AppDriver.waitFor(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject member = driver.server().record("member", "account", AppDriver.ACCOUNT);
        assertEquals("十年慢病管理经验", member.get("remark").getAsString());
        // headUrl must start with the server's base URL, so the saved address points to the
        // uploaded image.
        assertTrue(member.get("headUrl").getAsString().startsWith(driver.server().baseUrl()));
    }
}
