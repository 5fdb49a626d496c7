package com.fenrobex.appcontainer.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;

/**
 * Creates and binds one kind of row of a BaseRecyclerViewAdapter. The adapter inflates
 * getItemViewLayoutId for it and calls convert for every item of its view type.
 */
public interface RecyclerItemViewDelegate<T> {

    /**
     * View type of the item; by default the one the item carries.
     */
    default int getViewType(AdapterViewItem<T> item) {
        return item.getViewType();
    }

    int getItemViewLayoutId();

    void convert(BaseRecyclerViewHolder holder, AdapterViewItem<T> item, int position);

    /**
     * Whether the adapter reports clicks on these rows; headers and the like say no.
     */
    default boolean isSupportClick() {
        return false;
    }

    /**
     * How many of these rows share one line of a GridLayoutManager: 1 fills the line, 2 puts two
     * side by side.
     */
    default int getSpanSize() {
        return 1;
    }
}
