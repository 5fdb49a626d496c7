package com.fenrobex.base.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * View of an activity screen: also shows the page title, given as text or as a string resource.
 */
public interface IActivityBaseView extends AbstractBaseView {

    void showPageTitle(String title);

    void showPageTitle(int titleRes);
}
