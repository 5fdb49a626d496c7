package com.fenrobex.base.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * View of a screen showing the fragment its presenter chooses, with the fragment's page title and
 * right button.
 */
public interface IFragmentDispatcherView extends AbstractBaseView {

    void showPageTitle(String title);

    void showRightBtn(String text);

    /**
     * Shows text on the right button in the given colour (a colour value); no text hides it.
     */
    void showRightBtn(String text, int color);
}
