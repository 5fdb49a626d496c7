/*
 * Hosts a single evaluation fragment chosen by a category id from the bundle. parseIntent reads
 * the category, patient id and action, shows a save button when action is 1, creates a ViewModel
 * shared through the activity, and then picks the fragment, tag and title. Right-button clicks are
 * passed to the fragment side through that ViewModel. Only the nutrition category gives a
 * fragment; for any other id the tag and fragment stay null and the default title is used.
 */
package com.norberel.manager.module.customer.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.module.customer.fragment.HealthyEvaluationFragment;
import com.norberel.manager.module.customer.view.IEvaluationReportFragmantContainerView;

public class EvaluationReportFragmentContainerPresenter extends BaseFragmentContainerPresenter<IEvaluationReportFragmantContainerView> {
    private String tag;
    private Fragment fragment;
    private int mCategory;
    private int titleRes;
    private int mPatientId;
    private int action;
    protected Activity2FragmentViewModel mViewModel;

    protected void initViewModel(Application application) {
        // Scoped to the activity with an application-backed factory, so fragments in the same
        // activity that ask for this class get the same instance.
        mViewModel = new ViewModelProvider((AppCompatActivity) getContext(),
                new ViewModelProvider.AndroidViewModelFactory(application))
                .get(Activity2FragmentViewModel.class);
    }

    public void onRightBtnClick() {
        // mViewModel is null until parseIntent runs, so clicks before then are dropped.
        if (mViewModel != null) {
            mViewModel.setRightbtnClickAction(Integer.MAX_VALUE);
        }
    }


    @Override
    public void parseIntent(Bundle params) {

        if (!isBundleEmpty(params)) {
            mCategory = params.getInt("id");
            mPatientId = params.getInt("userid");
            action = params.getInt("action");
            if (action == 1) {
                getView().showRightBtn(getString(R.string.text_basic_save), R.color.color_common_blue_4aa4fc);
            }
        }

        // Runs even with an empty bundle; handleCategory then sees category 0 and sets nothing.
        initViewModel(MyApplication.getInstance());
        handleCategory();
    }

    private void handleCategory(){
        if (mCategory == EvaluationCategory.CATEGORY_NUTRITION){
            tag = "HealthyEvaluationFragment";
            fragment = HealthyEvaluationFragment.newInstance(mPatientId, action);
            titleRes = R.string.title_activity_nutrition;
        }
    }

    @Override
    public <T> void onSuccessCallBack(T data, String actId) {

    }

    @Override
    public void onFailureCallBack(int errCode, String errTips, String actId) {

    }

    @Override
    public String getFragmentTag() {
        return tag;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    public int getPageTitle(){
        // 0 means no category set a title, so the general evaluation report title is used.
        return titleRes == 0 ? R.string.title_activity_evaluation_report_fragmant_container : titleRes;
    }

    public static final class EvaluationCategory {
        public static final int CATEGORY_NUTRITION = 1;
    }
}
