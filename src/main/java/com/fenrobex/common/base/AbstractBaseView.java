package com.fenrobex.common.base;

/**
 * The calls every presenter may make on its view: the loading overlay, the empty and error states,
 * reloading and closing the screen.
 */
public interface AbstractBaseView {

    void showLoading();

    void dismissLoading();

    void showEmptyView();

    void showErrorView();

    void reload();

    void finish();
}
