/*
 * Item delegate that renders a dictionary item in the filter row layout for a multi-type recycler
 * adapter. convert writes the item's value as the text and stores its data id on the view under
 * the R.id.id tag key, where code holding the view can read it back. Both getViewType and convert
 * log each call.
 */
package com.norberel.manager.module.main.adapter.delegate;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;

public class FilterCategoryViewDelegate implements RecyclerItemViewDelegate<DictionItemBean> {

    @Override
    public int getViewType(AdapterViewItem<DictionItemBean> item) {
        MyUtil.showLog("com.norberel.manager.module.main.adapter.delegate.FilterCategoryViewDelegate.getViewType.[item]");

        // Every item gets view type 1, whatever its content.
        return 1;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<DictionItemBean> item, int position) {
        AppCompatCheckedTextView view = holder.getView(R.id.filter_store_list_item_tv_name);
        view.setText(item.getT().getValue());
        view.setTag(R.id.id, item.getT().getDataId());

        MyUtil.showLog("com.norberel.manager.module.main.adapter.delegate.FilterCategoryViewDelegate.convert.[holder, item, position = "+position +"  "+view.getText() );
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_filter_store_list_item;
    }

    @Override
    public int getSpanSize() {
        // Each item takes one span and reports itself as clickable to the adapter.
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        return true;
    }
}
