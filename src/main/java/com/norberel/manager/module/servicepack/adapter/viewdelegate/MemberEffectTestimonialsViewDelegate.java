/*
 * Binds the testimonials row. It writes the bean's recollections into a single multi-input view
 * and passes that view to the recollection callback. When ServicePackRecordsHandler reports the
 * pack disabled, it then makes the view non-editable. The callback is read on each bind, so
 * setting it affects rows bound afterwards.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

public class MemberEffectTestimonialsViewDelegate implements RecyclerItemViewDelegate<MemberEffectGuidesBean> {

    // 感言控件回调
    private MemberEffectRecollectionCallback recollectionCallback;

    public MemberEffectRecollectionCallback getRecollectionCallback() {
        return recollectionCallback;
    }

    public void setRecollectionCallback(MemberEffectRecollectionCallback recollectionCallback) {
        this.recollectionCallback = recollectionCallback;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_membereffectguides_testimonials;
    }

    @Override
    public int getViewType(AdapterViewItem<MemberEffectGuidesBean> item) {
        return item.getViewType();
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        return false;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<MemberEffectGuidesBean> item, int position) {
        MemberEffectGuidesBean bean = item.getT();
        MultiInputSelectView viewRecollection = holder.getView(R.id.membereffectguides_base_info_view_disease);
        // The text is written before the callback runs, so the callback sees the stored value when
        // it attaches its own handling to the view.
        viewRecollection.setBottomViewText(bean.getRecollections());

        if (recollectionCallback != null){
            recollectionCallback.getRecollections(viewRecollection);
        }
        // The lock runs after the callback, so a disabled pack leaves the input non-editable
        // whatever the callback set.
        if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            viewRecollection.setBottomViewInputable(false);
        }
    }

}
