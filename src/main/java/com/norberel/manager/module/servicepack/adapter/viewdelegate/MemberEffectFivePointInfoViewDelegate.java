/*
 * Binds one card of the member effect list that shows and edits a member's figures either before
 * or after joining a service pack: fasting blood sugar, two-hour blood sugar, weight, symptoms,
 * medicine and HbA1c. convert uses the item's view type to choose between the before getters and
 * the after getters of the MemberEffectGuidesBean. It fills the inputs, then applies the oneMonth
 * rule to the HbA1c row. It then passes all six input views to the matching callback, and it locks
 * them last when ServicePackRecordsHandler reports the pack disabled. Both callbacks are read on
 * every bind, so they take effect for rows bound after they are set.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.util.LimitTextWatcher;
import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;
import com.norberel.manager.module.records.util.SugarValueTextWatcher;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

public class MemberEffectFivePointInfoViewDelegate implements RecyclerItemViewDelegate<MemberEffectGuidesBean> {

    // 加入前后
    private MemberEffectBeforeCallback beforeCallback;
    private MemberEffectAfterCallback afterCallback;
    /**
     * Fixed by the constructor and used in both branches of convert: when true, the HbA1c row and
     * its divider are hidden on the before card and on the after card; when false, both are shown.
     */
    private boolean oneMonth;
    public MemberEffectFivePointInfoViewDelegate(boolean oneMonth) {
        this.oneMonth = oneMonth;
    }
    public MemberEffectBeforeCallback getBeforeCallback() {
        return beforeCallback;
    }
    public void setBeforeCallback(MemberEffectBeforeCallback beforeCallback) {
        this.beforeCallback = beforeCallback;
    }

    public MemberEffectAfterCallback getAfterCallback() {
        return afterCallback;
    }

    public void setAfterCallback(MemberEffectAfterCallback afterCallback) {
        this.afterCallback = afterCallback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_membereffectguides_fivepoint_info;
    }

    // 血糖值输入监听
    public SugarValueTextWatcher textChangeListener = new SugarValueTextWatcher(null);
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
        // The bean carries both the before values and the after values, and a single bind reads
        // only one of the two sets.
        MemberEffectGuidesBean bean = item.getT();
        // 控件初始化
        HorizontalView viewEmptySugar = holder.getView(R.id.membereffectguides_base_info_view_empty_sugar_value);
        // 设置输入框输入类型
        viewEmptySugar.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 赋予输入框监听器
        viewEmptySugar.setRightEtTextWatcher(textChangeListener) ;
        HorizontalView viewTwoHoursSugar = holder.getView(R.id.membereffectguides_base_info_two_hours_sugar_value);
        viewTwoHoursSugar.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Both blood sugar inputs get the same textChangeListener instance, and that one instance
        // is shared by every card this delegate binds.
        viewTwoHoursSugar.setRightEtTextWatcher(textChangeListener);
        HorizontalView viewWeight = holder.getView(R.id.membereffectguides_base_info_view_weight);
        /**
         使用 LimitTextWatcher 进行输入框值判断，不包含最小值和最大值
         */
        viewWeight.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Both weight bounds are exclusive, so 0 and 250 fall outside the accepted range while 0.1
        // and 249.9 fall inside it. A new watcher object is built on every bind.
        viewWeight.setRightEtTextWatcher(new LimitTextWatcher(0.0,250.0).setIncludeMin(false).setIncludeMax(false));
        MultiInputSelectView viewSymptom = holder.getView(R.id.membereffectguides_base_info_view_sympton);
        MultiInputSelectView viewMedicine = holder.getView(R.id.membereffectguides_base_info_view_medicine);
        HorizontalView viewHbalc = holder.getView(R.id.membereffectguides_base_info_view_hbalc_value);
        /**
         使用 LimitTextWatcher 进行输入框值判断，不包含最小值和最大值
         */
        viewHbalc.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // HbA1c follows the same exclusive rule with bounds 0 and 20, so 20 itself is outside the
        // range and 19.9 is inside it.
        viewHbalc.setRightEtTextWatcher(new LimitTextWatcher(0.0,20.0).setIncludeMin(false).setIncludeMax(false));
        // 加入一个月不用显示 HBAlC 需要逻辑隐藏
        View viewDivider = holder.getView(R.id.membereffectguides_base_info_view_divider1);
        // 如果是服务包前
        if (getViewType(item) == 2) {
            holder.setText(R.id.membereffectguides_base_info_view_tv_title, "加入前");
            // 设置空腹血糖值
            if (TextUtils.isEmpty(bean.getSugarValueBefore())) {
                viewEmptySugar.setRightEtHint("请输入");
            }
            // The hint is set only when the stored value is empty, while the text is written in
            // every case. An empty value therefore leaves the field blank, with the hint showing.
            viewEmptySugar.setRightEtText(bean.getSugarValueBefore());
            // 设置两小时后血糖
            if (TextUtils.isEmpty(bean.getMealSugarValueBefore())) {
                viewTwoHoursSugar.setRightEtHint("请输入");
            }
            viewTwoHoursSugar.setRightEtText(bean.getMealSugarValueBefore());
            // 设置体重
            viewWeight.setRightEtText(bean.getWeightBefore());
            if (TextUtils.isEmpty(bean.getWeightBefore())) {
                viewWeight.setRightEtHint("请输入");
            }
            // 设置症状
            viewSymptom.setBottomViewText(bean.getSymptomBefore());
            if (TextUtils.isEmpty(bean.getSymptomBefore())) {
                viewSymptom.setBottomViewHint("请输入");
            }
            // 设置药物
            viewMedicine.setBottomViewText(bean.getGrugUsageBefore());
            if (TextUtils.isEmpty(bean.getGrugUsageBefore())) {
                viewMedicine.setBottomViewHint("请输入");
            }
            // 设置Hbalc
            viewHbalc.setRightEtText(bean.getHba1cBefore());
            if (TextUtils.isEmpty(bean.getHba1cBefore())) {
                viewHbalc.setRightEtHint("请输入");
            }
            // Both outcomes are set explicitly, so the result depends only on oneMonth and not on
            // what this view showed before.
            if (oneMonth){
                viewDivider.setVisibility(View.GONE);
                viewHbalc.setVisibility(View.GONE);
            }else {
                viewDivider.setVisibility(View.VISIBLE);
                viewHbalc.setVisibility(View.VISIBLE);
            }
            if (beforeCallback != null) {
                // The callback receives the views after they have been filled and before the
                // disable step below. If the pack is disabled, the inputs therefore end up
                // read-only whatever the callback did to them.
                beforeCallback.getBefore(viewEmptySugar, viewTwoHoursSugar, viewWeight, viewHbalc, viewSymptom, viewMedicine);
            }
        } else {
            // Mirrors the before branch field for field, using the After getters and
            // afterCallback.
            holder.setText(R.id.membereffectguides_base_info_view_tv_title, "加入后");
            // 设置空腹血糖值
            if (TextUtils.isEmpty(bean.getSugarValueAfter())) {
                viewEmptySugar.setRightEtHint("请输入");
            }
            viewEmptySugar.setRightEtText(bean.getSugarValueAfter());
            // 设置两小时后血糖
            if (TextUtils.isEmpty(bean.getMealSugarValueAfter())) {
                viewTwoHoursSugar.setRightEtHint("请输入");
            }
            viewTwoHoursSugar.setRightEtText(bean.getMealSugarValueAfter());
            // 设置体重
            viewWeight.setRightEtText(bean.getWeightAfter());
            if (TextUtils.isEmpty(bean.getWeightAfter())) {
                viewWeight.setRightEtHint("请输入");
            }
            // 设置症状
            viewSymptom.setBottomViewText(bean.getSymptomAfter());
            if (TextUtils.isEmpty(bean.getSymptomAfter())) {
                viewSymptom.setBottomViewHint("请输入");
            }
            // 设置药物
            viewMedicine.setBottomViewText(bean.getGrugUsageAfter());
            if (TextUtils.isEmpty(bean.getGrugUsageAfter())) {
                viewMedicine.setBottomViewHint("请输入");
            }
            // 设置Hbalc
            viewHbalc.setRightEtText(bean.getHba1cAfter());
            if (TextUtils.isEmpty(bean.getHba1cAfter())) {
                viewHbalc.setRightEtHint("请输入");
            }
            if (oneMonth){
                viewHbalc.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);
            }else {
                viewHbalc.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.VISIBLE);
            }
            if (afterCallback != null) {
                afterCallback.getAfter(viewEmptySugar, viewTwoHoursSugar, viewWeight, viewHbalc, viewSymptom, viewMedicine);
            }
        }
        //是否可修改
        if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            viewEmptySugar.setRightEtEnable(false);
            viewTwoHoursSugar.setRightEtEnable(false);
            viewWeight.setRightEtEnable(false);
            viewHbalc.setRightEtEnable(false);
            viewMedicine.setBottomViewInputable(false);
            viewSymptom.setBottomViewInputable(false);
        }
    }

}
