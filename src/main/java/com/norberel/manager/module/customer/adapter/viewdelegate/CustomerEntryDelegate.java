/*
 * Draws one customer entry tile. It inflates the entry layout and puts the bean's title string and
 * top icon into its single text view. Each tile reports itself as clickable with a span size of 2,
 * and the view type is read from the wrapped item instead of being fixed here.
 */
package com.norberel.manager.module.customer.adapter.viewdelegate;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.api.bean.CustomerEntryBean;

public class CustomerEntryDelegate implements RecyclerItemViewDelegate<CustomerEntryBean> {

    @Override
    public int getViewType(AdapterViewItem<CustomerEntryBean> item) {
        return item.getViewType();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_customer_entry_item;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<CustomerEntryBean> item, int position) {

        AppCompatTextView textView = holder.getView(R.id.customer_entry_tv);
        textView.setText(item.getT().getTitleRes());
        // The zeros leave the start, end and bottom drawables empty, so the only icon is the top
        // one, shown at its intrinsic size above the title.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, item.getT().getTopDrawableRes(), 0, 0);
    }

    @Override
    public boolean isSupportClick() {
        return true;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }
}
