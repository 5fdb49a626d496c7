/*
 * Keeps the rows in mItems and a delegate per view type in mDelegates. A row's type comes from
 * getItemViewType; onCreateViewHolder inflates the row and wires its clicks once per holder, and
 * onBindViewHolder passes the holder and its item to the delegate of that type. Creating, binding
 * and the grid span lookup all fetch the delegate through getDelegate, which throws when none is
 * registered for the type, so delegates must be added before rows of their type are laid out.
 */
package com.fenrobex.appcontainer.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over AdapterViewItems. Each view type has a RecyclerItemViewDelegate that
 * names the row layout and binds the row; clicks on rows whose delegate supports them go to the
 * OnItemClickListener. In a GridLayoutManager a row takes spanCount / delegate.getSpanSize()
 * spans, so getSpanSize() rows share one line.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * Receives clicks and long clicks on rows.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item);

        boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item);
    }

    private final Context mContext;
    private final LayoutInflater mInflater;
    protected final List<AdapterViewItem> mItems = new ArrayList<>();
    // Keyed by view type; registering a second delegate for the same type replaces the first.
    private final SparseArray<RecyclerItemViewDelegate> mDelegates = new SparseArray<>();
    // Read when a row is clicked, not when the row is created, so a listener set after rows exist
    // still gets their clicks.
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Registers the delegate that creates and binds rows of viewType.
     */
    public void addItemViewDelegate(int viewType, RecyclerItemViewDelegate delegate) {
        mDelegates.put(viewType, delegate);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Appends rows after the ones already shown. Null is ignored.
     */
    public void addItems(List<? extends AdapterViewItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // The old size is where the new rows begin: 5 rows plus 3 gives notifyItemRangeInserted(5,
        // 3), so only rows 5 to 7 bind; an empty list returns before any notice.
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Removes every row.
     */
    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the row at position and rebinds it.
     */
    public <K> void updateItem(AdapterViewItem<K> item, int position) {
        // A position outside the list is ignored and no change notice is sent.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        mItems.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The view type whose delegate claims the item; the item's own type if none does.
     */
    @Override
    public int getItemViewType(int position) {
        AdapterViewItem item = mItems.get(position);
        // SparseArray walks its keys in ascending order and the first delegate that returns its
        // own key wins; with the default getViewType, an item of type 1 is refused by the delegate
        // at key 0 (it returns 1) and claimed by the one at key 1.
        for (int i = 0; i < mDelegates.size(); i++) {
            int viewType = mDelegates.keyAt(i);
            if (mDelegates.valueAt(i).getViewType(item) == viewType) {
                return viewType;
            }
        }
        return item.getViewType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerItemViewDelegate delegate = getDelegate(viewType);
        View itemView = mInflater.inflate(delegate.getItemViewLayoutId(), parent, false);
        BaseRecyclerViewHolder holder = new BaseRecyclerViewHolder(mContext, itemView);
        if (delegate.isSupportClick()) {
            itemView.setOnClickListener(v -> {
                // Read at click time, so a row shifted by later inserts reports its current index;
                // NO_POSITION, for a row being removed or awaiting layout, is skipped.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, position, mItems.get(position));
                }
            });
            itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    return mOnItemClickListener.onItemLongClick(v, holder, position, mItems.get(position));
                }
                // With no listener or no valid position the long click is left unconsumed.
                return false;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The holder's own view type picks the delegate that inflated its layout, so convert gets
        // the row layout it expects.
        getDelegate(holder.getItemViewType()).convert(holder, mItems.get(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the layout manager set when the adapter is attached is checked; a grid set
        // afterwards gets no span lookup from here.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = gridLayoutManager.getSpanCount();
                    int perLine = getDelegate(getItemViewType(position)).getSpanSize();
                    // getSpanSize counts rows per line; a value of 0 or below, or above spanCount,
                    // falls back to one span.
                    if (perLine <= 0 || perLine > spanCount) {
                        return 1;
                    }
                    // Integer division: spanCount 4 with 2 per line gives 2 spans each, but 3 per
                    // line gives 1 span each, so four such rows fit a line.
                    return spanCount / perLine;
                }
            });
        }
    }

    private RecyclerItemViewDelegate getDelegate(int viewType) {
        RecyclerItemViewDelegate delegate = mDelegates.get(viewType);
        if (delegate == null) {
            throw new IllegalStateException("No RecyclerItemViewDelegate added for view type " + viewType);
        }
        return delegate;
    }
}
