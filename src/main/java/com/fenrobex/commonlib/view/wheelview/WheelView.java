package com.fenrobex.commonlib.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker showing getVisibleItems() rows of its adapter around the current item, which
 * sits in the middle on the foreground band. Dragging up or down moves the current item one row
 * per row height; tapping a row makes it current. Every change of the current item by a drag, a tap
 * or setCurrentItem is reported to the changing listeners with the old and the new index; a shorter
 * new adapter moves it to its last row without a report.
 */
public class WheelView extends LinearLayout {

    /**
     * Told when the current item changes.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int ROW_HEIGHT_DP = 40;
    private static final float SIDE_ROW_ALPHA = 0.5f;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final int rowHeight;
    private final int touchSlop;
    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean cyclic;
    private int foregroundColor;
    private boolean hasForeground;

    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rowHeight = (int) (ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        if (count > 0 && (currentItem < 0 || currentItem >= count)) {
            currentItem = Math.max(0, Math.min(currentItem, count - 1));
        }
        rebuildRows();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item: wrapped round when cyclic, kept within the items otherwise.
     * The changing listeners hear of it when the current item changes.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count <= 0) {
            currentItem = Math.max(index, 0);
            return;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (index == currentItem) {
            rebuildRows();
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildRows();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /**
     * Number of rows shown; made odd so the current item sits in the middle.
     */
    public void setVisibleItems(int count) {
        visibleItems = count % 2 == 0 ? count + 1 : count;
        if (visibleItems < 1) {
            visibleItems = 1;
        }
        rebuildRows();
    }

    /**
     * Whether moving past the last item comes round to the first and the other way.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildRows();
    }

    /**
     * Colour resource of the band behind the current item.
     */
    public void setWheelForeground(int colorRes) {
        foregroundColor = ContextCompat.getColor(getContext(), colorRes);
        hasForeground = true;
        rebuildRows();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void rebuildRows() {
        removeAllViews();
        int count = getItemsCount();
        int half = visibleItems / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            View row;
            if (count > 0 && index >= 0 && index < count) {
                row = viewAdapter.getItem(index, this);
                final int target = index;
                row.setOnClickListener(v -> setCurrentItem(target));
            } else {
                row = new View(getContext());
            }
            if (offset == 0) {
                if (hasForeground) {
                    row.setBackgroundColor(foregroundColor);
                }
            } else {
                row.setAlpha(SIDE_ROW_ALPHA);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int rows = (int) (dy / rowHeight);
                    if (rows != 0) {
                        // Dragging down brings the earlier items into the middle.
                        setCurrentItem(currentItem - rows);
                        lastY += rows * rowHeight;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
