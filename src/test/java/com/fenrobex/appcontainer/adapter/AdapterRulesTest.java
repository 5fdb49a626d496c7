/*
 * Runs under Robolectric with a plain Application, so adapters, RecyclerViews and wheels can be
 * built from one application context without a device. Each test feeds items into one widget,
 * drives it through its public calls and checks the resulting state. The choice adapters are
 * checked through their isSelected lookup, the recycler adapter through real clicks on laid-out
 * children, the grid through its span lookup and the wheel through its changing listener. The
 * recycler tests call layout after adding or updating items, so that the list has child views to
 * click.
 */
package com.fenrobex.appcontainer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.fenrobex.commonlib.view.wheelview.NumericWheelAdapter;
import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.module.main.adapter.FilterCategoryListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of the library's lists and pickers that decide what a screen gets: which rows are
 * checked, which rows are date headers, which rows report clicks and how many share a grid line,
 * and which index a wheel reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only dataId is set, the one field IdChoiceAdapter matches on.
     */
    private static DictionItemBean item(int id) {
        DictionItemBean bean = new DictionItemBean();
        bean.setDataId(id);
        return bean;
    }

    /** Same match as the remark list: items are the same choice when their ids are. */
    private static class IdChoiceAdapter extends MultiChoiceAdapter<DictionItemBean> {
        IdChoiceAdapter(Context context) {
            super(context);
        }

        /**
         * A row counts as an earlier choice when its id equals that choice's id, so two separate
         * beans built by item(3) match.
         */
        @Override
        protected boolean isItemSelected(DictionItemBean s, DictionItemBean c) {
            return s.getDataId() == c.getDataId();
        }

        @Override
        protected String getSelectedText() {
            return null;
        }

        /**
         * The tests read isSelected and getSelectedItemList instead of drawing rows, so no row
         * view is ever made.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return convertView;
        }
    }

    @Test
    public void multiChoiceChecksEarlierChoicesAndReturnsCheckedRowsInOrder() {
        IdChoiceAdapter adapter = new IdChoiceAdapter(context);
        // With rows 1, 2 and 3 and an earlier choice of id 3, index 2 starts checked. The added
        // page puts ids 4 and 3 at indexes 3 and 4, so index 4 is checked too.
        adapter.setData(Arrays.asList(item(1), item(2), item(3)), new ArrayList<>(Arrays.asList(item(3))));
        // A later page is matched against the same earlier choices.
        adapter.addItems(Arrays.asList(item(4), item(3)));
        assertTrue(adapter.isSelected.get(2));
        assertTrue(adapter.isSelected.get(4));
        assertFalse(adapter.isSelected.get(0));

        // Checking index 0 and unchecking index 2 leaves indexes 0 and 4 checked, and
        // getSelectedItemList returns them in row order.
        adapter.setItemAtIdxSelected(0, true);
        adapter.setItemAtIdxSelected(2, false);
        List<DictionItemBean> selected = adapter.getSelectedItemList();
        assertEquals(2, selected.size());
        assertEquals(adapter.getItem(0), selected.get(0));
        assertEquals(adapter.getItem(4), selected.get(1));

        // New rows from the one-argument form keep no old positions; only earlier choices start checked.
        adapter.setData(Arrays.asList(item(5), item(3)));
        // Index 0 now holds id 5, so it is unchecked even though index 0 was checked before. Index
        // 1 holds id 3 and matches the earlier choice kept from the two-argument setData.
        assertFalse(adapter.isSelected.get(0));
        assertEquals(Arrays.asList(adapter.getItem(1)), adapter.getSelectedItemList());
    }

    @Test
    public void singleChoiceKeepsOnlyTheLastPick() {
        FilterCategoryListAdapter adapter = new FilterCategoryListAdapter(context);
        adapter.setData(Arrays.asList(item(0), item(5), item(6)));
        adapter.setSelected(1);
        adapter.setSelected(2);
        assertFalse(adapter.isSelected.get(1));
        assertTrue(adapter.isSelected.get(2));
        // New items come with nothing checked.
        adapter.setData(Arrays.asList(item(7)));
        // Index 2 is read although only one row is left, so the test expects no check to survive
        // at an index beyond the new rows.
        assertFalse(adapter.isSelected.get(2));
        assertEquals(1, adapter.getCount());
    }

    @Test
    public void timeGroupRowsAreHeadersOrRecordsByTheirLayoutType() {
        TimeGroupMultiViewAdapter<DateGroupRecordBean<String>> adapter =
                new TimeGroupMultiViewAdapter<DateGroupRecordBean<String>>(context) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return convertView;
                    }
                };
        DateGroupRecordBean<String> header = new DateGroupRecordBean<>();
        header.setLayoutType(RecordLayoutType.TYPE_CATEGORY);
        DateGroupRecordBean<String> record = new DateGroupRecordBean<>();
        record.setLayoutType(RecordLayoutType.TYPE_VALUE);
        adapter.addItems(Arrays.asList(header, record));

        // getItemViewType returns the layout type's ordinal, so indexing values() with it gives
        // back the enum each row was tagged with.
        assertEquals(RecordLayoutType.TYPE_CATEGORY, RecordLayoutType.values()[adapter.getItemViewType(0)]);
        assertEquals(RecordLayoutType.TYPE_VALUE, RecordLayoutType.values()[adapter.getItemViewType(1)]);
        // Lists with one row kind register it as view type 0 and tag rows TYPE_VALUE.
        assertEquals(0, RecordLayoutType.TYPE_VALUE.ordinal());
        // Rows ask for the item after the last one to hide their divider.
        assertEquals(null, adapter.getItem(2));
    }

    /** A delegate over the framework's one-line row. */
    private static class LineDelegate implements RecyclerItemViewDelegate<String> {
        /**
         * clickable is what isSupportClick reports, and it decides whether the adapter passes the
         * row's clicks to the listener.
         */
        private final boolean clickable;
        /**
         * perLine is how many rows of this delegate fit on one grid line, reported through
         * getSpanSize.
         */
        private final int perLine;

        LineDelegate(boolean clickable, int perLine) {
            this.clickable = clickable;
            this.perLine = perLine;
        }

        @Override
        public int getItemViewLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<String> item, int position) {
            holder.setText(android.R.id.text1, item.getT());
        }

        @Override
        public boolean isSupportClick() {
            return clickable;
        }

        @Override
        public int getSpanSize() {
            return perLine;
        }
    }

    @Test
    public void recyclerRowsReportClicksOnlyWhenTheirDelegateSupportsThem() {
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(context);
        // The first argument of each AdapterViewItem below picks the delegate registered under
        // that number here: type 0 rows can be clicked and type 1 rows cannot.
        adapter.addItemViewDelegate(0, new LineDelegate(true, 1));
        adapter.addItemViewDelegate(1, new LineDelegate(false, 1));
        List<Object> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
                clicked.add(position + ":" + item.getT());
            }

            @Override
            public boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
                return false;
            }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.addItems(Arrays.asList(new AdapterViewItem<>(1, "header"), new AdapterViewItem<>(0, "row")));
        // After this layout the list has child views: position 0 is the type 1 header and position
        // 1 the type 0 row.
        layout(list);

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // Both children were clicked, but only the row of the clickable delegate reached the
        // listener, recorded as position and payload.
        assertEquals(Arrays.asList("1:row"), clicked);

        adapter.updateItem(new AdapterViewItem<>(0, "changed"), 1);
        // The second layout rebinds position 1 with the replaced item, so its click reports the
        // new payload as the second entry.
        layout(list);
        list.getChildAt(1).performClick();
        assertEquals("1:changed", clicked.get(1));
    }

    @Test
    public void gridRowsShareALineAsTheirDelegateSays() {
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(context);
        adapter.addItemViewDelegate(0, new LineDelegate(true, 2));
        adapter.addItemViewDelegate(1, new LineDelegate(false, 1));
        GridLayoutManager grid = new GridLayoutManager(context, 2);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(grid);
        list.setAdapter(adapter);
        adapter.addItems(Arrays.asList(new AdapterViewItem<>(1, "title"), new AdapterViewItem<>(0, "a"),
                new AdapterViewItem<>(0, "b")));

        // With 2 columns, the title's delegate says 1 per line and gets both columns. The delegate
        // of a and b says 2 per line, so each takes 1 column and the two share a line.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
    }

    @Test
    public void wheelReportsTheChosenIndex() {
        WheelView wheel = new WheelView(context);
        // Values 30 to 250 give 221 items at indexes 0 to 220, so index 140 is the value 170 and
        // index 220 the value 250.
        wheel.setViewAdapter(new NumericWheelAdapter(context, 30, 250, "%d cm"));
        List<int[]> changes = new ArrayList<>();
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(new int[]{oldValue, newValue}));
        wheel.setCurrentItem(140);
        // Past the last item the wheel stops at it.
        wheel.setCurrentItem(500);

        assertEquals(220, wheel.getCurrentItem());
        // The listener receives indexes, not values. The first change goes from 0, where a new
        // wheel starts, to 140, and the second ends at the clamped 220.
        assertEquals(2, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(140, changes.get(0)[1]);
        assertEquals(220, changes.get(1)[1]);
    }

    /**
     * Gives the unattached list a fixed size of 480 by 800 and lays it out at that size, so it
     * creates and binds the children the click tests use.
     */
    private static void layout(RecyclerView list) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(480, 800);
        list.setLayoutParams(params);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
