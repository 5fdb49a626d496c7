/*
 * Hosts the service-pack sub-screens. parseIntent reads the extras, sets up an activity-scoped
 * image view model, lets the base class parse, and gives the same extras to the shared
 * ServicePackRecordsHandler. fragmentRegister then maps integer keys to FragmentAction entries,
 * each with a title, a tag and a fragment. Key 2 is the one ServicePackDetailPresenter.onEdit
 * opens. Most entries get a save or bind button only while the handler reports the pack as not
 * disabled.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter;
import com.fenrobex.base.view.IFragmentDispatcherView;
import com.fenrobex.common.bean.FragmentAction;
import com.fenrobex.common.utils.ResLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.module.common.view.viewmodel.ImageViewModel;
import com.norberel.manager.module.servicepack.fragment.AddOrEditServicePackFragment;
import com.norberel.manager.module.servicepack.fragment.DietReportConsultFragment;
import com.norberel.manager.module.servicepack.fragment.DietReportListFragment;
import com.norberel.manager.module.servicepack.fragment.HbalcIsletsFragment;
import com.norberel.manager.module.servicepack.fragment.HealthDocFragment;
import com.norberel.manager.module.servicepack.fragment.IsLetsListFragment;
import com.norberel.manager.module.servicepack.fragment.MemberEffectGuidesFragment;
import com.norberel.manager.module.servicepack.fragment.NutritionReturnVisitFragment;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.util.ArrayList;

public class ServicePackFragmentDispatcherPresenter extends BaseFragmentDispatcherPresenter<IFragmentDispatcherView> {
    Bundle params;
    private int patientId;
    private boolean oneMonth =true ;
    private ImageViewModel mImageViewModel;

    @Override
    public void parseIntent(Bundle params) {
        // The model is scoped to the hosting activity, which is cast to AppCompatActivity, and
        // built with the application-level AndroidViewModelFactory. Anything that asks the same
        // provider for ImageViewModel on this activity gets this same instance.
        mImageViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ImageViewModel.class);
        patientId = getInt(params, "userid", 0);
        // The key is read as "falg". Bundle.getBoolean returns false when the key is missing,
        // which overrides the field's initial true.
        oneMonth=params.getBoolean("falg");
        // The full bundle is kept so that several fragments below receive it as their arguments.
        this.params = params;
        initViewModel(MyApplication.getInstance());
        super.parseIntent(params);
        ServicePackRecordsHandler.getInstance().parseServicePackParams(params);
    }

    @Override
    protected void fragmentRegister() {
        // Key 2: add or edit the service pack, built for this patient id with the shared params.
        FragmentAction addOrEditServicePack = new FragmentAction(getString(R.string.service_pack_twy_add), "AddOrEditServicePackFragment", AddOrEditServicePackFragment.newInstance(patientId).withArguments(params));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            addOrEditServicePack.setRightBtnText(getString(R.string.text_basic_save));
            addOrEditServicePack.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }
        fragmentArray.put(2, addOrEditServicePack);
        FragmentAction nutritionReturnVisit = new FragmentAction(getString(R.string.service_pack_nutrition_visit_title), "NutritionReturnVisitFragment", NutritionReturnVisitFragment.newInstance(params));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            nutritionReturnVisit.setRightBtnText(getString(R.string.text_basic_save));
            nutritionReturnVisit.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }
        fragmentArray.put(3, nutritionReturnVisit);
        FragmentAction healthDoc = new FragmentAction(getString(R.string.service_pack_health_doc_title), "HealthDocFragment", HealthDocFragment.newInstance().withArguments(params));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            healthDoc.setRightBtnText(getString(R.string.text_basic_save));
            healthDoc.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }

        fragmentArray.put(4, healthDoc);

        FragmentAction addOrEditDietReport = new FragmentAction(getString(R.string.service_pack_make_diet_report), "DietReportListFragment",
                DietReportListFragment.newInstance(patientId).withArguments(params));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            addOrEditDietReport.setRightBtnText(getString(R.string.service_pack_make_diet_bind));
            addOrEditDietReport.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }
        fragmentArray.put(6, addOrEditDietReport);
        // Key 7 creates a separate NutritionReturnVisitFragment from the same params, under a
        // different title.
        FragmentAction useMedicineConsult = new FragmentAction(getString(R.string.service_pack_use_medicine_consult), "NutritionReturnVisitFragment", NutritionReturnVisitFragment.newInstance(params));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            useMedicineConsult.setRightBtnText(getString(R.string.text_basic_save));
            useMedicineConsult.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }
        fragmentArray.put(7, useMedicineConsult);


        // Key 8 never gets a right button, whatever the pack's state.
        FragmentAction addOrEditDietConsult = new FragmentAction(getString(R.string.service_pack_diet_report_consult), "DietReportConsultFragment",
                DietReportConsultFragment.newInstance(params));
        fragmentArray.put(8, addOrEditDietConsult);

        FragmentAction hbalcContrl = new FragmentAction(getString(R.string.service_pack_hablc_title), "HbalcIsletsFragment", HbalcIsletsFragment.newInstance(params));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            hbalcContrl.setRightBtnText(getString(R.string.text_basic_save));
            hbalcContrl.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }
        fragmentArray.put(9, hbalcContrl);

        // Takes the "falg" flag and the patient id rather than the params bundle.
        FragmentAction memberEffectGuide = new FragmentAction(getString(R.string.service_pack_member_effect_guide_title), "MemberEffectGuidesFragment", MemberEffectGuidesFragment.newInstance(oneMonth,patientId));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            memberEffectGuide.setRightBtnText(getString(R.string.text_basic_save));
            memberEffectGuide.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }
        // Registered under key 5, after key 9. The keys here are 2 to 9 and 11; 10 has no entry.
        fragmentArray.put(5, memberEffectGuide);

        FragmentAction isletsList = new FragmentAction(getString(R.string.service_pack_hablc_islets_title), "IsLetsListFragment", IsLetsListFragment.newInstance(patientId).withArguments(params));
        if (!ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            isletsList.setRightBtnText(getString(R.string.service_pack_make_diet_bind));
            isletsList.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        }

        fragmentArray.put(11, isletsList);
    }

    @Override
    public void onDestroy() {
        // Calls the handler's onDestroy, not the destroySelf that the detail presenter uses.
        ServicePackRecordsHandler.getInstance().onDestroy();
        super.onDestroy();
    }

    /**
     * Pushes the picked media into the shared view model, where fragments on this activity can
     * read them.
     */
    public void onImageSelected(ArrayList<LocalMedia> result) {
        mImageViewModel.setImages(result);
    }
}
