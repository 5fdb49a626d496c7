/*
 * Binds one fragment and one item at construction and hands that item to the subclass on each tap,
 * so a listener serves a single row.
 */
package com.fenrobex.common.view.bottommenu;

import android.view.View;

/**
 * Tap handler of a MenuItem: closes the menu it belongs to, then calls onClickMenuItem.
 */
public abstract class MenuItemOnClickListener implements View.OnClickListener {

    private final BottomMenuFragment bottomMenuFragment;
    private final MenuItem menuItem;

    public MenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, MenuItem menuItem) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        // isAdded skips dismissing a menu already closed or not yet shown; a null fragment just
        // skips closing.
        if (bottomMenuFragment != null && bottomMenuFragment.isAdded()) {
            bottomMenuFragment.dismiss();
        }
        onClickMenuItem(v, menuItem);
    }

    public abstract void onClickMenuItem(View v, MenuItem menuItem);
}
