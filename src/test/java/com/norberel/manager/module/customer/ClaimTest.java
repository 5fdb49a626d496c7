/*
 * Claims a customer from the public records for a store member. openClaim walks from the Mine tab
 * through the public records and 孙先生's profile to the claim screen, returning all three screens so
 * that tests can check each. pick waits until the presenter has loaded a choice with the text,
 * reading the presenter's list through choices, then taps the row and chooses the text on the
 * wheel sheet. The tests check a full claim, a store change that drops the chosen member, and
 * confirming with no store.
 */
package com.norberel.manager.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.common.base.activity.AbstractBaseActivity;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.module.common.Screen;
import com.norberel.manager.module.customer.activity.CustomerInfoActivity;
import com.norberel.manager.module.customer.activity.PickTransferActivity;
import com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** Claiming a public-record customer for a store member, with the store and member pickers. */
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

    /**
     * Taps the row once the store's choices have arrived with the text among them, as a user waits for them (a tap
     * before that asks the server again, and a late reply refills the list an open sheet shows), and chooses it.
     */
    private static void pick(Activity claim, int rowId, String text) {
        // The store row reads the store list; any other row reads the member list.
        String choices = rowId == R.id.pick_transfer_tv_store_result ? "mOrganizationDicList" : "mOrganizationMemberList";
        // Waiting until the choice is loaded avoids the extra request and the late refill of an
        // open sheet.
        AppDriver.waitFor(() -> choices(claim, choices).stream().anyMatch(item -> text.equals(item.getValue())));
        AppDriver.click(claim, rowId);
        Screen.chooseOnWheel((FragmentActivity) claim, text);
    }

    /** The choices the claim screen has loaded so far into the named list of its presenter. */
    @SuppressWarnings("unchecked")
    private static List<DictionItemBean> choices(Activity claim, String name) {
        try {
            // mPresenter is declared on AbstractBaseActivity, and getDeclaredField sees no
            // inherited fields, so the field is looked up on that class.
            Field presenter = AbstractBaseActivity.class.getDeclaredField("mPresenter");
            presenter.setAccessible(true);
            Field list = PickTransferActivityPresenter.class.getDeclaredField(name);
            list.setAccessible(true);
            List<DictionItemBean> items = (List<DictionItemBean>) list.get(presenter.get(claim));
            // A list that is still null means nothing has loaded; an empty list lets waitFor keep
            // polling.
            return items == null ? Collections.emptyList() : items;
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test with the reflection error as its cause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void claimMovesTheCustomerOutOfThePublicRecords() {
        Activity[] screens = openClaim();
        Activity claim = screens[2];
        pick(claim, R.id.pick_transfer_tv_store_result, "上海门店");
        pick(claim, R.id.pick_transfer_tv_incharge_result, "李四");
        assertTrue(Screen.texts(claim).contains("李四"));

        AppDriver.click(claim, R.id.pick_transfer_btn_confirm);
        // The claim screen closes itself once the claim succeeds, and then the success toast is
        // checked.
        AppDriver.waitFor(claim::isFinishing);
        assertEquals("领用成功", ShadowToast.getTextOfLatestToast());
        // The read-only profile is finished as well, so the user lands back on the records.
        assertTrue(screens[1].isFinishing());
        // The records list reloads without the claimed customer.
        AppDriver.waitFor(() -> !Screen.texts(screens[0]).contains("孙先生"));
    }

    @Test
    public void anotherStoreAsksForItsOwnMember() {
        Activity claim = openClaim()[2];
        pick(claim, R.id.pick_transfer_tv_store_result, "上海门店");
        pick(claim, R.id.pick_transfer_tv_incharge_result, "李四");
        // Changing the store after a member was chosen drops that member, so confirming asks for a
        // new one.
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
