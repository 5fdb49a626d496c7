package com.fenrobex.base.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrobex.base.R;
import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;

/**
 * Secondary screen hosting one fragment in its fragment_container: once the presenter has read the
 * extras, the fragment it chooses (initFragment) is added under getFragmentTag, unless one is
 * there already (after a re-creation).
 *
 * @param <P> the container presenter
 */
public abstract class BaseSecondaryFragmentContainerActivity<P extends BaseFragmentContainerPresenter>
        extends BaseSecondaryMvpActivity<P> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initData() {
        super.initData();
        showFragment();
    }

    private void showFragment() {
        String tag = getFragmentTag();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (tag != null && fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Fragment fragment = initFragment();
        if (fragment != null) {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
        }
    }

    /**
     * Tag the fragment is added under (the presenter's).
     */
    protected String getFragmentTag() {
        return mPresenter.getFragmentTag();
    }

    /**
     * The fragment to show (the presenter's), or null for none.
     */
    protected Fragment initFragment() {
        return mPresenter.getFragment();
    }
}
