package com.fenrobex.base.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.fenrobex.base.presenter.BaseFragmentNavigationPresenter;
import com.fenrobex.base.view.INavigationBaseView;

/**
 * Secondary screen whose content is a navigation graph in the NavHostFragment at getNavHostId:
 * the presenter hears every destination change and may replace the graph (changeNavgraph).
 *
 * @param <P>  the navigation presenter
 * @param <VB> the view binding of the screen
 */
public abstract class BaseFragmentNavigationActivity<P extends BaseFragmentNavigationPresenter, VB extends ViewBinding>
        extends BaseSecondaryMvpActivity<P> implements INavigationBaseView {

    protected VB mViewBinding;

    private NavController mNavController;

    /**
     * Inflates the screen's binding into mViewBinding (and sets mTitleBarViewBinding).
     */
    protected abstract void initViewBinding(LayoutInflater inflater);

    /**
     * Id of the navigation host (a FragmentContainerView) in the layout.
     */
    protected abstract int getNavHostId();

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        initViewBinding(inflater);
        return mViewBinding.getRoot();
    }

    /**
     * Finds the navigation host (adding one to the container when the layout names none) and
     * lets the presenter follow its destinations.
     */
    @Override
    public void initView() {
        Fragment host = getSupportFragmentManager().findFragmentById(getNavHostId());
        if (!(host instanceof NavHostFragment)) {
            host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(getNavHostId(), host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        mNavController = ((NavHostFragment) host).getNavController();
        mNavController.addOnDestinationChangedListener(mPresenter);
    }

    /**
     * Whether the screen subscribes to the EventBus while it exists.
     */
    protected boolean isRegiste() {
        return false;
    }

    @Override
    public void setListener() {
        if (isRegiste()) {
            registerEvent();
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegiste()) {
            unRegisterEvent();
        }
        if (mNavController != null) {
            mNavController.removeOnDestinationChangedListener(mPresenter);
        }
        super.onDestroy();
    }

    @Override
    public void changeNavgraph(int navGraphRes) {
        mNavController.setGraph(navGraphRes);
    }
}
