package com.norberel.manager.module.fivepoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.R;

/**
 * Vertical list that asks its listener for a refresh when pulled down at the top, or when
 * startRefreshing is called, and for more rows when scrolled to the bottom. While a refresh or a
 * load runs, a row at the top or bottom says so; stopRefreshing and stopLoadingMore end them. A
 * new request waits until the running one has stopped.
 */
public class xRecyclerView extends RecyclerView {

    private xAdapterListener listener;
    private xAdapter<?> adapter;
    private boolean refreshing;
    private boolean loadingMore;
    private final int pullDistance;
    private float downY;
    private boolean pullHandled;

    public xRecyclerView(Context context) {
        this(context, null);
    }

    public xRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public xRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context) {
            // Rows that their adapter inflates without a parent fill the list's width.
            @Override
            public LayoutParams generateDefaultLayoutParams() {
                return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        });
        pullDistance = getResources().getDimensionPixelSize(R.dimen.widget_x_recycler_pull_distance);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    startLoadingMore();
                }
            }
        });
    }

    public void setListener(xAdapterListener listener) {
        this.listener = listener;
    }

    public void setAdapter(xAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setIndicators(refreshing, loadingMore);
        super.setAdapter(adapter);
    }

    /**
     * Draws the drawable between rows.
     */
    public void setItemDecoration(int drawableRes) {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        addItemDecoration(decoration);
    }

    /**
     * Shows the refresh row and asks the listener to refresh, unless a refresh or a load already runs.
     */
    public void startRefreshing() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        updateIndicators();
        scrollToPosition(0);
        if (listener != null) {
            listener.startRefresh();
        }
    }

    public void stopRefreshing() {
        refreshing = false;
        updateIndicators();
    }

    public void stopLoadingMore() {
        loadingMore = false;
        updateIndicators();
    }

    /**
     * Asks for the next rows once the list has rows and no refresh or load runs.
     */
    private void startLoadingMore() {
        if (refreshing || loadingMore || listener == null || adapter == null || adapter.getxItemCount() == 0) {
            return;
        }
        loadingMore = true;
        // Rows must not change inside a scroll callback, so the load row is added just after it.
        post(this::updateIndicators);
        listener.startLoadMore();
    }

    private void updateIndicators() {
        if (adapter != null) {
            adapter.setIndicators(refreshing, loadingMore);
        }
    }

    /**
     * A downward drag of pullDistance that starts with the list at its top starts a refresh,
     * once per drag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullHandled = canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pullHandled && ev.getY() - downY > pullDistance) {
                    pullHandled = true;
                    startRefreshing();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Told when the list wants fresh rows or more rows.
     */
    public interface xAdapterListener {
        void startRefresh();

        void startLoadMore();
    }

    /**
     * Adapter of an xRecyclerView. Subclasses give their rows through the x methods, with
     * positions counted over their own rows only; the refresh and load rows are added around
     * them.
     */
    public abstract static class xAdapter<VH extends ViewHolder> extends Adapter<ViewHolder> {
        private static final int TYPE_REFRESHING = Integer.MIN_VALUE;
        private static final int TYPE_LOADING_MORE = Integer.MIN_VALUE + 1;

        private boolean refreshing;
        private boolean loadingMore;

        /**
         * Text colours of a normal, a low and a high value, for record lists; subclasses set them
         * from their context.
         */
        protected int colorNormal;
        protected int colorLow;
        protected int colorHigh;

        protected abstract int getxItemCount();

        protected int getxItemViewType(int position) {
            return 0;
        }

        protected abstract VH onCreatexViewHolder(ViewGroup parent, int viewType);

        protected abstract void onBindxViewHolder(VH holder, int position);

        void setIndicators(boolean refreshing, boolean loadingMore) {
            if (this.refreshing != refreshing || this.loadingMore != loadingMore) {
                this.refreshing = refreshing;
                this.loadingMore = loadingMore;
                notifyDataSetChanged();
            }
        }

        private int rowOffset() {
            return refreshing ? 1 : 0;
        }

        @Override
        public final int getItemCount() {
            return getxItemCount() + rowOffset() + (loadingMore ? 1 : 0);
        }

        @Override
        public final int getItemViewType(int position) {
            if (refreshing && position == 0) {
                return TYPE_REFRESHING;
            }
            if (loadingMore && position == getItemCount() - 1) {
                return TYPE_LOADING_MORE;
            }
            return getxItemViewType(position - rowOffset());
        }

        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESHING || viewType == TYPE_LOADING_MORE) {
                return new IndicatorHolder(parent, viewType == TYPE_REFRESHING
                        ? R.string.widget_x_recycler_refreshing : R.string.widget_x_recycler_loading_more);
            }
            return onCreatexViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof IndicatorHolder)) {
                onBindxViewHolder((VH) holder, position - rowOffset());
            }
        }
    }

    /**
     * The row that says a refresh or a load runs.
     */
    private static class IndicatorHolder extends ViewHolder {
        IndicatorHolder(ViewGroup parent, int textRes) {
            super(new TextView(parent.getContext()));
            TextView textView = (TextView) itemView;
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.widget_x_recycler_indicator_padding);
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.widget_hint_text));
            textView.setText(textRes);
        }
    }
}
