/*
 * End-to-end tests that send a dictionary request through the app's REST client to the in-process
 * backend and check what reaches a presenter's callback. Before each test, setUp starts AppDriver
 * and logs in to the main screen; tearDown stops it afterwards. RecordingPresenter overrides both
 * callbacks to store the data, code, message and tag. Replies arrive on other threads, so each
 * test waits with AppDriver.waitFor, which runs the paused main looper until a tag appears.
 */
package com.fenrobex.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.base.AbstractBaseView;
import com.norberel.manager.AppDriver;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.DictionRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** How a reply reaches a presenter: success with the parsed data, failure with the server's message, by tag. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReplyRoutingTest {

    /**
     * One instance per test, used through start and stop here rather than as a JUnit rule.
     */
    private final AppDriver driver = new AppDriver();

    /** Records what the callback hands on. */
    static class RecordingPresenter extends AbstractBasePresenter<AbstractBaseView> {
        Object data;
        String tag;
        int code;
        String msg;

        @Override
        public void parseIntent(Bundle bundle) {
        }

        @Override
        public <T> void onSuccessCallBack(T response, String tag) {
            this.data = response;
            this.tag = tag;
        }

        @Override
        public void onFailureCallBack(int code, String msg, String tag) {
            this.code = code;
            this.msg = msg;
            this.tag = tag;
        }
    }

    @Before
    public void setUp() {
        driver.start();
        // loginToMain returns only once the dictionary for code 14 is cached, so the app is fully
        // started before the request.
        AppDriver.loginToMain();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dictionaryRequestReachesSuccessWithSeededCodes() {
        DictionRequest request = new DictionRequest();
        request.setCode(14);
        RecordingPresenter presenter = new RecordingPresenter();
        // getCallBack takes the tag as a number, and the callback is expected to pass it back as a
        // string that isTagMatch compares.
        RequestApiUtil.getRestApiV5(CommonApi.class).getDictionList(request).enqueue(presenter.getCallBack(12000102));
        // Both callbacks set the tag, so this wait ends on success and on failure alike.
        AppDriver.waitFor(() -> presenter.tag != null);

        assertTrue(presenter.isTagMatch(presenter.tag, 12000102));
        // Success passes on the whole BaseResponseV5 wrapper rather than just its list, hence the
        // cast and the getData call.
        List<DictionItemBean> items = ((BaseResponseV5<List<DictionItemBean>>) presenter.data).getData();
        assertFalse(items.isEmpty());
        for (DictionItemBean item : items) {
            // Every returned item carries the requested code, so the reply is filtered by the
            // request's code.
            assertEquals(14, item.getCode());
        }
    }

    @Test
    public void errorReplyReachesFailureWithServerMessage() {
        DictionRequest request = new DictionRequest();
        // Only the act id is set, with the same number that is used as the tag, and this test
        // expects the failure path.
        request.setActId(99999999);
        RecordingPresenter presenter = new RecordingPresenter();
        RequestApiUtil.getRestApiV5(CommonApi.class).getDictionList(request).enqueue(presenter.getCallBack(99999999));
        AppDriver.waitFor(() -> presenter.tag != null);

        assertEquals("99999999", presenter.tag);
        // Any code other than 1 and 10000 is accepted, so the exact failure code is not pinned.
        assertTrue(presenter.code != 1 && presenter.code != 10000);
        assertTrue(presenter.msg.startsWith("不支持的操作"));
        // The data field stays null, showing that the failure went only to onFailureCallBack.
        assertEquals(null, presenter.data);
    }
}
