/*
 * Robolectric tests that drive a minimal presenter subclass through the paging cycle and check
 * which pages it asked for and what the view ended up holding. PagePresenter records the inherited
 * page number on every request, accepts only replies tagged TAG, and hands data on to ListView,
 * which appends items and keeps the last no-result and no-more messages. Each test starts loads
 * itself and then feeds replies through onSuccessCallBack or onFailureCallBack, so no network is
 * involved and every step runs synchronously. setUp builds a new presenter and view for each test
 * and binds them before any load.
 */
package com.fenrobex.appcontainer.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The paging rules of the list presenters: the first request asks for page 1, load-more for the
 * page after it, a refresh starts again at page 1 and clears the list, an empty later page ends
 * the list (and is asked for again by the next load-more), an empty first page shows the no-result
 * text, and no page is asked for while one is on its way (a refresh waits for a later page and
 * drops it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractBasePullToRefreshPresenterTest {

    /**
     * Tag that every reply in these tests carries; isTagMatch accepts only this exact string.
     */
    private static final String TAG = "1";

    /** Presenter whose requests are recorded; a reply is a List<String>, empty meaning no data. */
    static class PagePresenter extends AbstractBasePullToRefreshPresenter<ListView> {
        /**
         * Page number seen at each doRequest, in call order; a repeated entry shows the same page
         * being asked for again.
         */
        final List<Integer> requestedPages = new ArrayList<>();

        @Override
        protected void doRequest() {
            // Reads the inherited page counter at the moment of the request, so the list shows the
            // page the base class chose.
            requestedPages.add(pageNum);
        }

        @Override
        protected boolean isTagMatch(String tag) {
            return TAG.equals(tag);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected <T> void handleData(T data) {
            // Unchecked cast, since the tests only ever reply with List<String>; a reply that is
            // not a List would fail here with ClassCastException.
            getView().showLoadResult((List<String>) data);
        }

        @Override
        protected <T> boolean hasData(T data) {
            // An empty list counts as no data, which the tests use to reach the no-result and
            // no-more paths.
            return !((List<?>) data).isEmpty();
        }
    }

    /** List view keeping what it was told. */
    static class ListView extends ContextWrapper implements IRefreshLoadMoreView<String> {
        /**
         * Accumulates shown items across pages and is emptied only through clearDataList, so after
         * a refresh it should hold just the new page.
         */
        final List<String> items = new ArrayList<>();
        /**
         * Last message passed to showNoResult or onNoMore; null until that call happens.
         */
        String noResult;
        String noMore;

        ListView() {
            // ContextWrapper needs a base context, and the Robolectric application lets getString
            // resolve the library's strings in the assertions.
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void showAddEntry(boolean show) {
        }

        @Override
        public void clearDataList() {
            items.clear();
        }

        @Override
        public void enableRefresh() {
        }

        @Override
        public void initEmptyView() {
        }

        @Override
        public void showLoadResult(List<String> list) {
            items.addAll(list);
        }

        @Override
        public void showNoResult(String msg) {
            noResult = msg;
        }

        @Override
        public void onNoMore(String msg) {
            noMore = msg;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void showEmptyView() {
        }

        @Override
        public void showErrorView() {
        }

        @Override
        public void reload() {
        }

        @Override
        public void finish() {
        }
    }

    private PagePresenter presenter;
    private ListView view;

    @Before
    public void setUp() {
        presenter = new PagePresenter();
        view = new ListView();
        // Binding must come before any load, because handleData reads getView().
        presenter.bindView(view);
    }

    @Test
    public void loadMoreAsksForThePageAfterTheFirst() {
        // prepareFetchData(false) is expected to return true and send the first request, for page
        // 1, as loadData does.
        assertTrue(presenter.prepareFetchData(false));
        presenter.onSuccessCallBack(Arrays.asList("a", "b"), TAG);
        assertTrue(presenter.loadMoreData());
        presenter.onSuccessCallBack(Collections.singletonList("c"), TAG);

        // Page 1 comes from the first fetch and page 2 from load-more, and the replies are
        // appended in that order.
        assertEquals(Arrays.asList(1, 2), presenter.requestedPages);
        assertEquals(Arrays.asList("a", "b", "c"), view.items);
    }

    @Test
    public void refreshStartsAgainAtPageOneAndReplacesTheList() {
        presenter.loadData();
        presenter.onSuccessCallBack(Collections.singletonList("a"), TAG);
        presenter.loadMoreData();
        presenter.onSuccessCallBack(Collections.singletonList("b"), TAG);

        presenter.loadData();
        presenter.onSuccessCallBack(Collections.singletonList("c"), TAG);

        // The pages run 1, 2, then 1 again, and the view holds only c, so the refresh cleared a
        // and b before showing its page.
        assertEquals(Arrays.asList(1, 2, 1), presenter.requestedPages);
        assertEquals(Collections.singletonList("c"), view.items);
    }

    @Test
    public void refreshDuringALoadMoreDropsThatPageAndAsksForTheFirstAfterIt() {
        presenter.loadData();
        presenter.onSuccessCallBack(Collections.singletonList("a"), TAG);
        presenter.loadMoreData();
        // Refresh while page 2 is pending: the page 1 request is still sent (the third entry), but
        // the next reply, b, is treated as page 2's and dropped.
        presenter.loadData();
        presenter.onSuccessCallBack(Collections.singletonList("b"), TAG);
        assertEquals(Arrays.asList(1, 2, 1), presenter.requestedPages);
        assertEquals(Collections.singletonList("a"), view.items);

        // Only the reply after the dropped one counts as the refreshed first page, and it replaces
        // a with c.
        presenter.onSuccessCallBack(Collections.singletonList("c"), TAG);
        assertEquals(Collections.singletonList("c"), view.items);
    }

    @Test
    public void noPageIsAskedForWhileOneIsOnItsWay() {
        presenter.loadData();
        // loadMoreData returns false while the first page is pending, and doRequest is not called
        // a second time.
        assertFalse(presenter.loadMoreData());
        assertEquals(Collections.singletonList(1), presenter.requestedPages);
    }

    @Test
    public void anEmptyLaterPageEndsTheListAndIsAskedForAgain() {
        presenter.loadData();
        presenter.onSuccessCallBack(Collections.singletonList("a"), TAG);
        presenter.loadMoreData();
        // The empty later page makes the view receive the no-more tip from the library resources,
        // and a stays in the list.
        presenter.onSuccessCallBack(Collections.emptyList(), TAG);

        assertEquals(view.getString(R.string.list_no_more_tips), view.noMore);
        assertEquals(Collections.singletonList("a"), view.items);

        // The next load-more asks for page 2 again, so the counter did not move past the empty
        // page.
        presenter.loadMoreData();
        assertEquals(Arrays.asList(1, 2, 2), presenter.requestedPages);
    }

    @Test
    public void anEmptyFirstPageShowsTheNoResultText() {
        presenter.loadData();
        // An empty reply to the first page shows the no-data tip instead of any items.
        presenter.onSuccessCallBack(Collections.emptyList(), TAG);

        assertEquals(view.getString(R.string.list_no_data_tips), view.noResult);
        assertTrue(view.items.isEmpty());
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() {
        presenter.loadData();
        presenter.onSuccessCallBack(Collections.singletonList("a"), TAG);
        presenter.loadMoreData();
        // A failure with code 500 on page 2 passes its message to onNoMore, and the next load-more
        // repeats page 2.
        presenter.onFailureCallBack(500, "failed", TAG);
        presenter.loadMoreData();

        assertEquals(Arrays.asList(1, 2, 2), presenter.requestedPages);
        assertEquals("failed", view.noMore);
    }
}
