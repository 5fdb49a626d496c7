/*
 * View contract for a fragment container screen whose only added call sets the page title from a
 * string.
 */
package com.norberel.manager.module.common.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface ICommonFragmentContainerActivityView extends AbstractBaseView {


    /**
     * 设置标题
     *
     * @param res
     */
    void showPageTitle(String res);
}
