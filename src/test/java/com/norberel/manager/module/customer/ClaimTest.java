package com.norberel.manager.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.Screen;
import com.norberel.manager.module.customer.activity.CustomerInfoActivity;
import com.norberel.manager.module.customer.activity.PickTransferActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Claiming a public-record customer for a store member (C7), with the store and member pickers (M9). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClaimTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** Mine tab, public records, 孙先生's read-only profile: returns {records, profile, claim screen}. */
    static Activity[] openClaim() {
        Activity main = AppDriver.loginToMain();
        CustomerListsTest.openTab(main, R.id.navigation_mine);
        AppDriver.click(main, R.id.mine_tv_public_record);
        Activity records = AppDriver.next(main);
        AppDriver.waitFor(() -> Screen.texts(records).contains("孙先生"));
        Screen.tap(records, "孙先生");
        Activity profile = AppDriver.next(records);
        assertEquals(CustomerInfoActivity.class, profile.getClass());
        AppDriver.waitFor(() -> Screen.texts(profile).contains("孙先生"));
        AppDriver.click(profile, R.id.btn_right);
        Activity claim = AppDriver.next(profile);
        assertEquals(PickTransferActivity.class, claim.getClass());
        return new Activity[]{records, profile, claim};
    }

    /** Opens the picker of the row (once its choices have loaded) and chooses the text. */
    private static void pick(Activity claim, int rowId, String text) {
        AppDriver.waitFor(() -> {
            AppDriver.click(claim, rowId);
            return ((FragmentActivity) claim).getSupportFragmentManager().findFragmentByTag("SingleChoiceBottomSheetDialogFragment") != null;
        });
        Screen.chooseOnWheel((FragmentActivity) claim, text);
    }

    @Test
    public void claimMovesTheCustomerOutOfThePublicRecords() {
        Activity[] screens = openClaim();
        Activity claim = screens[2];
        pick(claim, R.id.pick_transfer_tv_store_result, "上海门店");
        pick(claim, R.id.pick_transfer_tv_incharge_result, "李四");
        assertTrue(Screen.texts(claim).contains("李四"));

        AppDriver.click(claim, R.id.pick_transfer_btn_confirm);
        AppDriver.waitFor(claim::isFinishing);
        assertEquals("领用成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screens[1].isFinishing());
        AppDriver.waitFor(() -> !Screen.texts(screens[0]).contains("孙先生"));
    }

    @Test
    public void anotherStoreAsksForItsOwnMember() {
        Activity claim = openClaim()[2];
        pick(claim, R.id.pick_transfer_tv_store_result, "上海门店");
        pick(claim, R.id.pick_transfer_tv_incharge_result, "李四");
        pick(claim, R.id.pick_transfer_tv_store_result, "杭州门店");
        AppDriver.click(claim, R.id.pick_transfer_btn_confirm);
        assertEquals("请选择新负责人", ShadowToast.getTextOfLatestToast());
        assertFalse(claim.isFinishing());
    }

    @Test
    public void confirmWithoutAStoreIsRefused() {
        Activity claim = openClaim()[2];
        AppDriver.click(claim, R.id.pick_transfer_btn_confirm);
        assertEquals("请先选择所属门店", ShadowToast.getTextOfLatestToast());
        assertFalse(claim.isFinishing());
    }
}
