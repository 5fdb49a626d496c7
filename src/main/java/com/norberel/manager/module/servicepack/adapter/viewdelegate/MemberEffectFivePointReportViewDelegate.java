/*
 * Binds a card that shows a five-point blood sugar report linked to the member either before or
 * after joining. The card has a title row whose right-hand action links or unlinks a report, and
 * an area that opens the report's detail when clicked. View type 3 selects the before report and
 * beforeCallback, and any other view type selects the after ones. The callback first receives the
 * report container, the title view and the date view. The title's right click and the detail click
 * are wired next, and the card's visibility, title text and date are set last, based on whether
 * the bean carries a report.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.view.View;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.lihang.ShadowLayout;
import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;

public class MemberEffectFivePointReportViewDelegate implements RecyclerItemViewDelegate<MemberEffectGuidesBean> {
    // 加入前后
    MemberEffectFivePointBeforeCallback beforeCallback;
    MemberEffectFivePointAfterCallback afterCallback;

    public MemberEffectFivePointBeforeCallback getBeforeCallback() {
        return beforeCallback;
    }

    public void setBeforeCallback(MemberEffectFivePointBeforeCallback beforeCallback) {
        this.beforeCallback = beforeCallback;
    }

    public MemberEffectFivePointAfterCallback getAfterCallback() {
        return afterCallback;
    }

    public void setAfterCallback(MemberEffectFivePointAfterCallback afterCallback) {
        this.afterCallback = afterCallback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_membereffectguides_fivepoint_report;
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
        // 控件初始化
        ShadowLayout viewFivePointReport = holder.getView(R.id.membereffectguides_base_info_view_report_view);
        // 如果是服务包前
        if (getViewType(item) == 3) {
            if (beforeCallback != null){
                // The callback sees the views before this method sets their text and visibility,
                // so the values written below replace anything the callback put there.
                beforeCallback.getBefore(viewFivePointReport, holder.getView(R.id.membereffectguides_base_info_view_tv_title), holder.getView(R.id.five_point_date));
            }
            HorizontalView viewTitle =  holder.getView(R.id.membereffectguides_base_info_view_tv_title);
            viewTitle.setOnRightClickListener(()->{
                if (beforeCallback != null){
                    // Passes 1 for the before slot; the after branch calls the same method with 2.
                    beforeCallback.JumpToFivePointList(1);
                }
            });

            holder.setOnClickListener(R.id.five_point_click_view,
                    v -> {
                        if (beforeCallback != null){
                            // The lambda captures this bind's bean. It reads the report when the
                            // click happens and passes it on even when it is null.
                            beforeCallback.onClickDetailView(bean.getFiveReportBefore());
                        }
                    });
            // With a report, the card is shown, the title's right text becomes the unbind label,
            // and every hyphen in the report date becomes a slash, so "A-B-C" shows as "A/B/C".
            // Without a report, the title shows the link label and the card is removed from the
            // layout.
            if (bean.getFiveReportBefore() != null){
                viewFivePointReport.setVisibility(View.VISIBLE);
                viewTitle.setRightEtText("解绑");
                holder.setText(R.id.five_point_date , bean.getFiveReportBefore().getReportDate().replace("-","/"));
            }else {
                viewTitle.setRightEtText("关联");
                viewFivePointReport.setVisibility(View.GONE);
            }
        } else {
            if (afterCallback != null){
                afterCallback.getAfter(viewFivePointReport, holder.getView(R.id.membereffectguides_base_info_view_tv_title), holder.getView(R.id.five_point_date));
            }
            HorizontalView viewTitle =  holder.getView(R.id.membereffectguides_base_info_view_tv_title);
            viewTitle.setOnRightClickListener(()->{
                if (afterCallback != null){
                    // Passes 2 for the after slot, matching the 1 used by the before branch.
                    afterCallback.JumpToFivePointList(2);
                }
            });
            holder.setOnClickListener(R.id.five_point_click_view,
                    v -> {
                        if (afterCallback != null){
                            afterCallback.onClickDetailView(bean.getFiveReportAfter());
                        }
                    });
            // Same rule as the before branch, applied to the after report.
            if (bean.getFiveReportAfter() != null){
                viewFivePointReport.setVisibility(View.VISIBLE);
                viewTitle.setRightEtText("解绑");
                holder.setText(R.id.five_point_date , bean.getFiveReportAfter().getReportDate().replace("-","/"));
            }else {
                viewTitle.setRightEtText("关联");
                viewFivePointReport.setVisibility(View.GONE);
            }
        }
    }

}
