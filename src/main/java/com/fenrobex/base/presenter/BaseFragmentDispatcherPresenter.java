/*
 * Hosts one of several fragments in a generic screen, chosen by a category number from the launch
 * extras. parseIntent stores the category and title, has the subclass fill fragmentArray with
 * FragmentAction entries keyed by category, and only then calls showFragment, which looks up the
 * entry to set the title and right button. getFragmentTag and getFragment read the same entry.
 * Right-button clicks go to an activity-scoped view model as the category number, but only after
 * initViewModel has run.
 */
package com.fenrobex.base.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.base.view.IFragmentDispatcherView;
import com.fenrobex.common.bean.FragmentAction;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;

public abstract class BaseFragmentDispatcherPresenter<V extends IFragmentDispatcherView> extends AbstractBasePresenter<V> {
    protected int mFragmentCategory;
    protected Activity2FragmentViewModel mViewModel;
    protected SparseArray<FragmentAction> fragmentArray = new SparseArray<>(4);
    protected String pageTitle;

    /*
     * 所有页面参数必须写在此方法内
     */
    @Override
    public void parseIntent(Bundle extras) {
        // getInt returns 0 when the key is absent, so a missing type selects whatever is
        // registered under 0.
        mFragmentCategory = extras.getInt("fragmentType");
        pageTitle = extras.getString("title");

        // fragmentRegister must run first, because showFragment reads fragmentArray and would find
        // no entry in an empty array.
        fragmentRegister();
        showFragment();
    }


    protected void initViewModel(Application application) {
        // The provider is scoped to the hosting activity, so any fragment that asks the same
        // activity-scoped provider gets this same instance. getContext() must be an
        // AppCompatActivity or the cast throws.
        mViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(application)).get(Activity2FragmentViewModel.class);
    }

    abstract protected void fragmentRegister();

    protected void showFragment() {

        // SparseArray.get returns null for an unregistered category, and then only the title
        // fallback below applies.
        FragmentAction fragmentAction = fragmentArray.get(mFragmentCategory);
        if (fragmentAction != null) {
            // Title precedence: the "title" extra first, then the action's page title, then its
            // sub-page title, then getDefaultPageTitle().
            if (CheckUtil.isEmpty(pageTitle)) {
                pageTitle = fragmentAction.getPageTitle();
                if (pageTitle == null) {
                    pageTitle = fragmentAction.getSubPageTitle();
                }
            }
            Log.e("TAG", "com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter.showFragment.[]: " + fragmentAction);
            getView().showRightBtn(fragmentAction.getRightBtnText(), StringUtil.StrTrimInt(fragmentAction.getRightBtnTextColor()));
        }

        // Covers both an unregistered category and an action with no titles. The default
        // implementation returns null, so a null title can still reach the view.
        if (pageTitle == null) {
            pageTitle = getDefaultPageTitle();
        }
        getView().showPageTitle(pageTitle);
    }

    public String getFragmentTag() {
        FragmentAction fragmentAction = fragmentArray.get(mFragmentCategory);
        String tag = null;
        if (fragmentAction != null) {
            tag = fragmentAction.getFragmentTag();
        }
        // A registered action with a null tag also falls back to the default tag.
        if (tag == null) {
            tag = getDefaultFragmentTag();
        }
        return tag;
    }

    public Fragment getFragment() {
        FragmentAction fragmentAction = fragmentArray.get(mFragmentCategory);
        if (fragmentAction != null) {
            return fragmentAction.getFragment();
        }
        // Callers get null when the category was never registered.
        return null;
    }

    protected String getDefaultFragmentTag() {
        return "BaseFragmentDispatcherPresenter";
    }

    protected String getDefaultPageTitle() {
        return null;
    }

    public void onRightBtnClick() {
        Log.e("TAG", "com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter.onRightBtnClick.[]: ");
        // If initViewModel was not called, the click is only logged and goes nowhere.
        if (mViewModel != null) {
            mViewModel.setRightbtnClickAction(mFragmentCategory);
            Log.e("TAG", "com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter.onRightBtnClick.[]: ");
        }

    }

    /**
     * Request results are ignored at this level. Subclasses override these callbacks when they
     * make requests.
     */
    @Override
    public void onFailureCallBack(int code, String msg, String tag) {

    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {

    }
}
