package com.fenrobex.base.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.base.view.INavigationBaseView;

/**
 * Presenter of a screen whose content is a navigation graph. parseIntent first loads what the
 * pages share (loadData); each destination reached shows its label as the page title.
 *
 * @param <V> the view of the screen
 */
public abstract class BaseFragmentNavigationPresenter<V extends INavigationBaseView> extends AbstractBasePresenter<V>
        implements NavController.OnDestinationChangedListener {

    @Override
    public void parseIntent(Bundle bundle) {
        loadData();
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
                                     @Nullable Bundle arguments) {
        CharSequence label = destination.getLabel();
        if (label != null && getView() != null) {
            getView().showPageTitle(label.toString());
        }
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
    }
}
