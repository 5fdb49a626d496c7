package com.fenrobex.base.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.base.view.IBaseBottomSheetDialogFragmentView;

/**
 * Presenter of a bottom sheet offering items to pick: parseIntent builds the items and hands them
 * to the view (loadAdapterItems); onConfirm receives the position picked.
 *
 * @param <V> the bottom sheet
 */
public abstract class BaseBottomSheetDialogFragmentPresenter<V extends IBaseBottomSheetDialogFragmentView> extends AbstractBasePresenter<V> {

    @Override
    public void parseIntent(Bundle bundle) {
    }

    /**
     * The user confirmed the item at currentItem.
     */
    public abstract void onConfirm(int currentItem);

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
    }
}
