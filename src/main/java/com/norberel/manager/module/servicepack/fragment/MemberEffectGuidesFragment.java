/*
 * Renders a member-effect form as a RecyclerView of seven item types: base info, before metrics,
 * before report link, after metrics, after report link, testimonial text and images. The view
 * delegates pass their input views back through callbacks, and the fragment keeps them in fields
 * so getMemberEffectsBean can later read their current text into a bean the presenter supplies.
 * Tapping a report row either unlinks the current report, or opens FivePointListActivity with code
 * 2 (before) or 3 (after). The chosen report comes back as an EventBus FivePointInfoBean, and its
 * type routes it to the before or after slot. Pull-to-refresh, load-more and footer behaviour are
 * switched off.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.lihang.ShadowLayout;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;
import com.norberel.manager.module.fivepoint.activity.FivePointDetailActivity;
import com.norberel.manager.module.fivepoint.activity.FivePointListActivity;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectBaseInfoViewDelegate;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectFivePointAfterCallback;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectFivePointBeforeCallback;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectFivePointInfoViewDelegate;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectFivePointReportViewDelegate;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectImagesViewDelegate;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectTestimonialsViewDelegate;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;
import com.norberel.manager.module.servicepack.presenter.MemberEffectGuidesPresenter;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IMemberEffectGuidesView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberEffectGuidesFragment extends
        BaseSecondaryRecyclerViewRefreshLoadMoreFragment<MemberEffectGuidesPresenter, MemberEffectGuidesFragment.MemberEffectGuidesAdapter>
        implements IMemberEffectGuidesView<AdapterViewItem> {


    /**
     * Report most recently accepted for the before slot by onMessageEvent; onClickDetailView opens
     * it when the delegate passes no server bean.
     */
    private FivePointInfoBean beforeSelected;
    private FivePointInfoBean afterSelected;
    /**
     * 最终需要的血糖变化
     */
    private HorizontalView emptySugarValueBefore;
    /**
     * 最终需要的餐后两小时血糖变化
     */
    private HorizontalView twoHoursSugarValueBefore;

    /**
     * 最终需要的体重变化
     */
    private HorizontalView weightBefore;
    /**
     * 最终需要的糖化血红蛋白变化
     */
    private HorizontalView hablcBefore;

    /**
     * 最终需要的症状变化
     */
    private MultiInputSelectView symptomBefore;

    /**
     * 最终需要的药物使用情况变化
     */
    private MultiInputSelectView medicineBefore;



    /**
     * Card holding the before-report details, handed over by the report delegate's getBefore; it
     * is null until that callback runs, and is shown or hidden by showAndHideFivePointBefore and
     * on unlink.
     */
    private ShadowLayout slBefore;
    /**
     * 最终需要的血糖变化
     */
    private HorizontalView emptySugarValueAfter;
    /**
     * 最终需要的餐后两小时血糖变化
     */
    private HorizontalView twoHoursSugarValueAfter;

    /**
     * 最终需要的体重变化
     */
    private HorizontalView weightAfter;
    /**
     * 最终需要的糖化血红蛋白变化
     */
    private HorizontalView hablcAfter;

    /**
     * 最终需要的症状变化
     */
    private MultiInputSelectView symptomAfter;

    /**
     * 最终需要的药物使用情况变化
     */
    private MultiInputSelectView medicineAfter;

    /**
     * Shows the linked before report's date as yyyy/MM/dd, set in onMessageEvent.
     */
    private AppCompatTextView dateBeforeTv;
    private AppCompatTextView dateAfterTv;
    /**
     * Title row whose right text switches between "关联" (link) after an unlink and "解绑" (unbind)
     * after a report is linked, so the label mirrors the presenter's linked state.
     */
    private HorizontalView titleBeforeTv;
    private HorizontalView titleAfterTv;
    private ShadowLayout slAfter;
    /**
     * Testimonial input view from the testimonials delegate; its bottom text becomes the bean's
     * recollections.
     */
    private MultiInputSelectView disease;

    /**
     * The flag is stored under "falg", and initAdapter reads it back under that exact key, so the
     * two keys must stay identical.
     */
    public static MemberEffectGuidesFragment newInstance(boolean oneMonth,int id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("falg", oneMonth);
        bundle.putInt("userid", id);
        MemberEffectGuidesFragment fragment = new MemberEffectGuidesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The isRegistered guard matters because EventBus rejects a second register call for the same
     * subscriber, and initAdapter may run more than once.
     */
    protected void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Unregistering here stops a destroyed fragment from receiving FivePointInfoBean events and
     * touching views it no longer owns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the codes; report selections arrive through onMessageEvent, not through this
        // result.
        MyUtil.showLog(String.format("com.norberel.manager.module.servicepack.fragment.MemberEffectGuidesFragment.onActivityResult.[requestCode=%d, resultCode=%d, data]", requestCode, resultCode));
    }

    @Override
    public void initAdapter() {
        // Registering here, before any row can open the list screen, ensures the selection event
        // posted from there finds this subscriber.
        registerEvent();
        // getArguments() is non-null only when the fragment was built through newInstance.
        boolean oneMonth = getArguments().getBoolean("falg");
        mAdapter = new MemberEffectGuidesAdapter(getContext());
        mAdapter.setOnItemClickListener(mPresenter);
        // 基础信息头
        mAdapter.addItemViewDelegate(1, new MemberEffectBaseInfoViewDelegate());
        // 服务前五点检测
        MemberEffectFivePointInfoViewDelegate memberEffectFivePointInfoViewDelegate = new MemberEffectFivePointInfoViewDelegate(oneMonth);
        // Fires when the before-metrics item binds its views; the fragment keeps these references
        // so getMemberEffectsBean can read them later. The same delegate class is registered again
        // under type 4 with the after callback.
        memberEffectFivePointInfoViewDelegate.setBeforeCallback((emptySugarValueBefore, twoHoursSugarValueBefore, weightBefore, hablcBefore, symptomBefore, medicineBefore)
                -> {
            this.emptySugarValueBefore = emptySugarValueBefore;
            this.twoHoursSugarValueBefore = twoHoursSugarValueBefore;
            this.weightBefore = weightBefore;
            this.hablcBefore = hablcBefore;
            this.symptomBefore = symptomBefore;
            this.medicineBefore = medicineBefore;
        });
        mAdapter.addItemViewDelegate(2, memberEffectFivePointInfoViewDelegate);

        MemberEffectFivePointReportViewDelegate memberEffectFivePointReportViewDelegate = new MemberEffectFivePointReportViewDelegate();
        memberEffectFivePointReportViewDelegate.setBeforeCallback(new MemberEffectFivePointBeforeCallback() {
            @Override
            public void JumpToFivePointList(Integer code) {
                // Acts as a toggle. When a before report is linked, it resets the label, clears
                // the presenter's id and hides the card. Otherwise it opens the list with code 2,
                // which onMessageEvent treats as the before slot. A disabled service pack blocks
                // only the linking branch, not unlinking.
                if (mPresenter.isBeforeRelated()){
                    //解除关联
                    titleBeforeTv.setRightEtText("关联");
                    mPresenter.setFiveIdBefore(null);
                    slBefore.setVisibility(View.GONE);
                }else{
                    if (ServicePackRecordsHandler.getInstance().isServicePackDisable()){
                        return;
                    }
                    PatientBean patientBean = new PatientBean();
                    patientBean.setPatientId(mPresenter.getPatientId());
                    FivePointListActivity.start(getContext(),patientBean,2);
                }

            }

            @Override
            public void getBefore(ShadowLayout sl, HorizontalView tv, AppCompatTextView dateTv) {
                slBefore = sl;
                titleBeforeTv = tv;
                dateBeforeTv = dateTv;
            }

            @Override
            public void onClickDetailView(HbalcIsletsFivePointBean bean) {
                // A bean from the delegate is preferred: its jump URL and report id are copied
                // into a fresh FivePointInfoBean for the detail screen. Otherwise the report
                // picked in this session is used, and when both are null the tap does nothing.
                if (bean!=null){
                    FivePointInfoBean fivePointInfoBean = new FivePointInfoBean();
                    fivePointInfoBean.setFiveReportUrl(bean.getJumpUrl());
                    fivePointInfoBean.setReportId(bean.getReportId());
                    FivePointDetailActivity.start(getContext(), fivePointInfoBean);
                }else if (beforeSelected!=null){
                    FivePointDetailActivity.start(getContext(),beforeSelected);
                }


            }
        });
        mAdapter.addItemViewDelegate(3, memberEffectFivePointReportViewDelegate);

        // A separate instance for the after metrics, registered under type 4, so the before and
        // after rows each keep their own callback.
        MemberEffectFivePointInfoViewDelegate afterFivePointInfoDelegate = new MemberEffectFivePointInfoViewDelegate(oneMonth);
        afterFivePointInfoDelegate.setAfterCallback((emptySugarValueAfter, twoHoursSugarValueAfter, weightAfter, hablcAfter, symptomAfter, medicineAfter) -> {
            this.emptySugarValueAfter = emptySugarValueAfter;
            this.twoHoursSugarValueAfter = twoHoursSugarValueAfter;
            this.weightAfter = weightAfter;
            this.hablcAfter = hablcAfter;
            this.symptomAfter = symptomAfter;
            this.medicineAfter = medicineAfter;
        });
        mAdapter.addItemViewDelegate(4, afterFivePointInfoDelegate);

        MemberEffectFivePointReportViewDelegate afterFivePointReportDelegate = new MemberEffectFivePointReportViewDelegate();
        afterFivePointReportDelegate.setAfterCallback(new MemberEffectFivePointAfterCallback() {
            @Override
            public void JumpToFivePointList(Integer code) {
                // Mirrors the before toggle, but uses the after fields and list code 3.
                if (mPresenter.isAfterRelated()){
                    titleAfterTv.setRightEtText("关联");

                    mPresenter.setFiveIdAfter(null);
                    slAfter.setVisibility(View.GONE);
                }else{
                    if (ServicePackRecordsHandler.getInstance().isServicePackDisable()){
                        return;
                    }
                    PatientBean patientBean = new PatientBean();
                    patientBean.setPatientId(mPresenter.getPatientId());
                    FivePointListActivity.start(getContext(),patientBean,3);
                }

            }

            @Override
            public void getAfter(ShadowLayout sl, HorizontalView tv, AppCompatTextView dateTv) {
                // These must be set before any after-slot unlink, event or visibility call, all of
                // which dereference them.
                slAfter = sl;
                titleAfterTv = tv;
                dateAfterTv = dateTv;
            }

            @Override
            public void onClickDetailView(HbalcIsletsFivePointBean bean) {
                if (bean!=null){
                    FivePointInfoBean fivePointInfoBean = new FivePointInfoBean();
                    fivePointInfoBean.setFiveReportUrl(bean.getJumpUrl());
                    fivePointInfoBean.setReportId(bean.getReportId());
                    FivePointDetailActivity.start(getContext(), fivePointInfoBean);
                }else if (afterSelected!=null){
                    FivePointDetailActivity.start(getContext(),afterSelected);
                }
            }
        });
        mAdapter.addItemViewDelegate(5,afterFivePointReportDelegate);
        MemberEffectTestimonialsViewDelegate memberEffectTestimonialsViewDelegate = new MemberEffectTestimonialsViewDelegate();
        // Captures the testimonial input view once the delegate binds it.
        memberEffectTestimonialsViewDelegate.setRecollectionCallback(bottomEtText->{
            disease = bottomEtText;
        });
        mAdapter.addItemViewDelegate(6, memberEffectTestimonialsViewDelegate);
        // 上传图片
        MemberEffectImagesViewDelegate memberEffectImagesViewDelegate = new MemberEffectImagesViewDelegate();
        // The presenter receives the image item's callbacks, and later pushes the updated item
        // back through updateImages.
        memberEffectImagesViewDelegate.setOnImageListener(mPresenter);
        mAdapter.addItemViewDelegate(7, memberEffectImagesViewDelegate);
    }

    /**
     * 从界面上获取数据
     */
    @Override
    public MemberEffectGuidesBean getMemberEffectsBean(MemberEffectGuidesBean memberEffectGuidesBean) {
        //region 设置 血糖前
        if (emptySugarValueBefore != null) {
            // Each field is copied only when its view has been bound; for an unbound view the
            // value already in the passed bean is left as it was. The same bean instance is filled
            // in place and returned.
            memberEffectGuidesBean.setSugarValueBefore(emptySugarValueBefore.getRightEtText());
        }
        //endregion

        //region 设置 餐后2小时变化前
        if (twoHoursSugarValueBefore != null) {
            memberEffectGuidesBean.setMealSugarValueBefore(twoHoursSugarValueBefore.getRightEtText());
        }
        //endregion

        //region 设置 体重变化前
        if (weightBefore != null) {
            memberEffectGuidesBean.setWeightBefore(weightBefore.getRightEtText());
        }
        //endregion

        //region 设置症状变化前
        if (symptomBefore != null) {
            // Symptom and medicine are multi-input views, so their bottom text is read; the
            // numeric rows use their right text.
            memberEffectGuidesBean.setSymptomBefore(symptomBefore.getBottomEtText());
        }
        //endregion

        //region 设置糖化血红蛋白变化前
        if (hablcBefore != null) {
            memberEffectGuidesBean.setHba1cBefore(hablcBefore.getRightEtText());
        }
        //endregion

        //region 设置药物使用情况前
        if (medicineBefore != null) {
            memberEffectGuidesBean.setGrugUsageBefore(medicineBefore.getBottomEtText());
        }
        //endregion

        //region 设置血糖后
        if (emptySugarValueAfter != null) {
            memberEffectGuidesBean.setSugarValueAfter(emptySugarValueAfter.getRightEtText());
        }
        //endregion

        //region 设置 餐后2小时变化后
        if (twoHoursSugarValueAfter != null) {
            memberEffectGuidesBean.setMealSugarValueAfter(twoHoursSugarValueAfter.getRightEtText());
        }
        //endregion

        //region 设置 体重变化后
        if (weightAfter != null) {
            memberEffectGuidesBean.setWeightAfter(weightAfter.getRightEtText());
        }
        //endregion

        //region 设置症状变化后
        if (symptomAfter != null) {
            memberEffectGuidesBean.setSymptomAfter(symptomAfter.getBottomEtText());
        }
        //endregion

        //region 设置糖化血红蛋白变化后
        if (hablcAfter != null) {
            memberEffectGuidesBean.setHba1cAfter(hablcAfter.getRightEtText());
        }
        //endregion

        //region 设置药物使用情况后
        if (medicineAfter != null) {
            memberEffectGuidesBean.setGrugUsageAfter(medicineAfter.getBottomEtText());
        }
        //endregion

        if (disease != null) {
            memberEffectGuidesBean.setRecollections(disease.getBottomEtText());
        }
        return memberEffectGuidesBean;
    }

    /**
     * Called by the presenter; slBefore must already have been delivered by getBefore.
     */
    @Override
    public void showAndHideFivePointBefore(boolean bl) {
        if (bl){
            slBefore.setVisibility(View.VISIBLE);
        }else {
            slBefore.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAndHideFivePointAfter(boolean bl) {
        if (bl){
            slAfter.setVisibility(View.VISIBLE);
        }else {
            slAfter.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateImages(AdapterViewItem item) {
        // Replaces the last adapter position, so it relies on the image item (type 7) being the
        // final item in the list.
        mAdapter.updateItem(item, mAdapter.getItemCount() - 1);
    }

    /**
     * This and the next two overrides return false to turn off the base class's refresh,
     * bottom-scroll and footer handling for this fixed-length form.
     */
    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }

    @Subscribe
    public void onMessageEvent(FivePointInfoBean bean) {
        // The report date is a string of seconds since the epoch, scaled to milliseconds for Date;
        // for example "1700000000" becomes 1700000000000 ms. parseLong throws on text that is not
        // a number.
        Date date = new Date(Long.parseLong(bean.getReportDate())*1000);
        String dateString = TimeUtil.getInstance().getFormateTime(date, "yyyy/MM/dd");

        // Type 2 fills the before slot and type 3 the after slot; any other type is ignored. A
        // report already linked to the opposite slot is rejected with a 3000 ms toast, so one
        // report cannot back both slots.
        if (bean.getType() == 2) {
            //before
            if (bean.getReportId().equals(mPresenter.getBean().getFiveIdAfter())){
                ToastUtil.showToast("该报告已关联，请关联其他报告",3000);
                return;
            }
            // Accepting a report flips the label to unbind, stores the id in the presenter, shows
            // the date, and keeps the bean for the detail fallback.
            titleBeforeTv.setRightEtText("解绑");
            mPresenter.setFiveIdBefore(bean.getReportId());
            dateBeforeTv.setText(dateString);
            beforeSelected = bean;
        } else if (bean.getType() == 3) {
            //after
            if (bean.getReportId().equals(mPresenter.getBean().getFiveIdBefore())){
                ToastUtil.showToast("该报告已关联，请关联其他报告",3000);
                return;
            }
            // Same steps as the before branch, applied to the after slot's views and the
            // presenter's after id.
            titleAfterTv.setRightEtText("解绑");
            mPresenter.setFiveIdAfter(bean.getReportId());
            dateAfterTv.setText(dateString);
            afterSelected = bean;
        }
    }

    /**
     * Concrete adapter with no behaviour of its own; item types and views come entirely from the
     * delegates registered in initAdapter.
     */
    static class MemberEffectGuidesAdapter extends BaseRecyclerViewAdapter {

        public MemberEffectGuidesAdapter(Context context) {
            super(context);
        }

    }
}
