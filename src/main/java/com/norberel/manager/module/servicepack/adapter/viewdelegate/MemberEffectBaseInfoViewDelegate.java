/*
 * Fills the read-only base-info block of a member effect page: name, gender, age, store and
 * disease situation. Each value goes into a HorizontalView, or into the bottom text of a
 * MultiInputSelectView, that is looked up from the holder.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;

public class MemberEffectBaseInfoViewDelegate implements RecyclerItemViewDelegate<MemberEffectGuidesBean> {

    @Override
    public int getViewType(AdapterViewItem<MemberEffectGuidesBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<MemberEffectGuidesBean> item, int position) {
        //item，从上一步通过对应的ViewDelegate得到的，getT（）取得数据
        MemberEffectGuidesBean bean = item.getT();

        //姓名
        HorizontalView nameView = holder.getView(R.id.membereffectguides_base_info_view_name);
        nameView.setRightEtText(bean.getPatientName());
        //性别
        HorizontalView genderView = holder.getView(R.id.membereffectguides_base_info_view_gender);
        // Gender defaults to 男. Only a non-null value other than 1 switches it to 女, so 1 and null
        // both give 男, while 2 gives 女.
        String gender = "男";
        if (null != bean.getGender() && 1 != bean.getGender()) {
            gender = "女";
        }
        genderView.setRightEtText(gender);

        //年龄
        HorizontalView ageView = holder.getView(R.id.membereffectguides_base_info_view_age);
        // Age stays null when the bean has none, so null is passed to the view instead of the text
        // "null".
        String age = null;
        if (bean.getAge() != null) {
            age = bean.getAge() + "";
        }

        ageView.setRightEtText(age);

        //门店
        HorizontalView orgNameView = holder.getView(R.id.membereffectguides_base_info_view_store);
        orgNameView.setRightEtText(bean.getOrgName());

        //疾病情况
        MultiInputSelectView diseaseView = holder.getView(R.id.membereffectguides_base_info_view_disease);
        diseaseView.setBottomViewText(bean.getDiseaseSituation());
    }

    @Override
    public int getItemViewLayoutId() {
        //布局xml
        return R.layout.layout_membereffectguides_base_info;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }


    /**
     * Returns false, so the adapter treats this info block as not clickable.
     */
    @Override
    public boolean isSupportClick() {
        return false;
    }


}
