package com.fenrobex.base.view;

/**
 * View of a screen whose content is a navigation graph.
 */
public interface INavigationBaseView extends IActivityBaseView {

    /**
     * Replaces the graph of the navigation host.
     */
    void changeNavgraph(int navGraphRes);

    /**
     * Shows or hides the views beside the navigation host.
     */
    void showOrHideOtherView(boolean show);
}
