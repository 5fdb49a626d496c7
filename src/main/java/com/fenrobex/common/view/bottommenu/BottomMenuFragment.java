/*
 * The item list is set on the instance and read only in onCreateView, so setMenuItems must come
 * before the menu is shown; later changes do not reach rows already built. onStart then reshapes
 * the dialog window into a full-width strip at the bottom of the screen.
 */
package com.fenrobex.common.view.bottommenu;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrobex.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu sliding up from the bottom of the screen: one row per MenuItem, then a cancel row. A tap on
 * a row closes the menu and calls the item's listener. Shown with an android.app.FragmentManager
 * (activity.getFragmentManager()).
 */
public class BottomMenuFragment extends DialogFragment {

    /**
     * Not saved in arguments: a fragment the system recreates through the no-argument constructor
     * starts with this empty list and shows only the cancel row.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    public BottomMenuFragment() {
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems == null ? new ArrayList<>() : menuItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog's title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_bottom_menu, container, false);
        LinearLayout itemsLayout = root.findViewById(R.id.bottom_menu_items);
        for (MenuItem menuItem : menuItems) {
            TextView row = (TextView) inflater.inflate(R.layout.layout_bottom_menu_item, itemsLayout, false);
            row.setText(menuItem.getText());
            // A given listener replaces the dismiss handler, so closing the menu is its job;
            // MenuItemOnClickListener does it before its callback.
            if (menuItem.getMenuItemOnClickListener() != null) {
                row.setOnClickListener(menuItem.getMenuItemOnClickListener());
            } else {
                row.setOnClickListener(v -> dismiss());
            }
            itemsLayout.addView(row);
        }
        root.findViewById(R.id.bottom_menu_cancel).setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Run in onStart, once the dialog window exists; the transparent background lets the
            // layout's own shape show instead of the dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
