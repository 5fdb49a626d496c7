package com.fenrobex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrobex.base.R;

/**
 * Vertical container around a list (its content child) that reports a pull down at the top of the
 * list as a header refresh and a pull up at the bottom as a footer refresh (load more). When auto
 * refresh is on, scrolling a ListView content to its last row also asks for more. A header or
 * footer line shows while a refresh runs, until the caller ends it with onHeaderRefreshComplete or
 * onFooterRefreshComplete; setDoneRefresh shows an end-of-list line and stops loading more.
 */
public class PullToRefreshView extends LinearLayout {

    /** Header refresh requested by a pull down. */
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    /** Footer refresh (load more) requested by a pull up. */
    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    /** The list content was scrolled to its last row while auto refresh is on. */
    public interface OnScrollBottomListener {
        void onScrollBottomRefresh(int id);
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;
    private final int refreshDistance;
    private View contentView;

    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;
    private OnScrollBottomListener onScrollBottomListener;

    private boolean head;
    private boolean foot;
    private boolean canRefresh = true;
    private boolean canAutoRefresh = true;
    private boolean footerAble = true;
    private boolean done;

    private float downY;
    private int pullState = PULL_NONE;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = createLineView(context);
        footerView = createLineView(context);
    }

    private TextView createLineView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getResources().getColor(R.color.pull_to_refresh_text));
        view.setVisibility(GONE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (contentView instanceof AbsListView) {
            ((AbsListView) contentView).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                            && view.getLastVisiblePosition() == view.getCount() - 1) {
                        startScrollBottomRefresh();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        this.onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        this.onFooterRefreshListener = listener;
    }

    public void setOnScrollBottomListener(OnScrollBottomListener listener) {
        this.onScrollBottomListener = listener;
    }

    /** Whether a header refresh is running. */
    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    /** Whether a footer refresh is running. */
    public boolean isFoot() {
        return foot;
    }

    /**
     * Allows or stops loading more; allowing it again drops the end-of-list line.
     */
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
        if (canRefresh && done) {
            done = false;
            if (!foot) {
                footerView.setVisibility(GONE);
            }
        }
    }

    /**
     * Turns the footer (load more) on or off. While off, a pull up at the bottom is left to the
     * content and no footer refresh starts.
     */
    public void setmFooterAble(boolean footerAble) {
        this.footerAble = footerAble;
    }

    /** Whether reaching the last row asks for more by itself. */
    public boolean isCanAutoRefresh() {
        return canAutoRefresh;
    }

    public void setCanAutoRefresh(boolean canAutoRefresh) {
        this.canAutoRefresh = canAutoRefresh;
    }

    /**
     * Marks the end of the list: shows tip in the footer and asks for no more until a header
     * refresh or setCanRefresh(true).
     */
    public void setDoneRefresh(String tip) {
        done = true;
        footerView.setText(tip);
        footerView.setVisibility(tip == null || tip.isEmpty() ? GONE : VISIBLE);
    }

    /** Ends a header refresh and hides its line. */
    public void onHeaderRefreshComplete() {
        head = false;
        headerView.setVisibility(GONE);
    }

    /** Ends a footer refresh and hides its line (the end-of-list line stays). */
    public void onFooterRefreshComplete() {
        foot = false;
        if (!done) {
            footerView.setVisibility(GONE);
        }
    }

    private boolean isRefreshing() {
        return headerView.getVisibility() == VISIBLE || foot;
    }

    private void startHeaderRefresh() {
        if (isRefreshing()) {
            return;
        }
        head = true;
        done = false;
        footerView.setVisibility(GONE);
        headerView.setText(R.string.pull_to_refresh_refreshing);
        headerView.setVisibility(VISIBLE);
        if (onHeaderRefreshListener != null) {
            onHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private boolean startLoadMore() {
        if (isRefreshing() || !footerAble || !canRefresh || done) {
            return false;
        }
        foot = true;
        footerView.setText(R.string.pull_to_refresh_loading);
        footerView.setVisibility(VISIBLE);
        return true;
    }

    private void startFooterRefresh() {
        if (startLoadMore() && onFooterRefreshListener != null) {
            onFooterRefreshListener.onFooterRefresh(this);
        }
    }

    private void startScrollBottomRefresh() {
        if (canAutoRefresh && onScrollBottomListener != null && startLoadMore()) {
            onScrollBottomListener.onScrollBottomRefresh(getId());
        }
    }

    private boolean isContentAtTop() {
        return contentView == null || contentView.getVisibility() != VISIBLE || !contentView.canScrollVertically(-1);
    }

    private boolean isContentAtBottom() {
        return contentView == null || contentView.getVisibility() != VISIBLE || !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                pullState = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                if (dy > touchSlop && isContentAtTop()) {
                    pullState = PULL_DOWN;
                    return true;
                }
                if (dy < -touchSlop && footerAble && isContentAtBottom()) {
                    pullState = PULL_UP;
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
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                pullState = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullState == PULL_NONE) {
                    float dy = event.getRawY() - downY;
                    if (dy > touchSlop && isContentAtTop()) {
                        pullState = PULL_DOWN;
                    } else if (dy < -touchSlop && isContentAtBottom()) {
                        pullState = PULL_UP;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                float distance = event.getRawY() - downY;
                if (pullState == PULL_DOWN && distance >= refreshDistance) {
                    startHeaderRefresh();
                } else if (pullState == PULL_UP && -distance >= refreshDistance) {
                    startFooterRefresh();
                }
                pullState = PULL_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pullState = PULL_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
