package com.fenrobex.base.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;

/**
 * View with images and a date-time picker; it also shows the image count and reports how many
 * image views it holds.
 */
public interface IBaseDateTimeImageDisplayView extends IBaseImageDisplayView, IDateTimePickerView {

    void showImageIndex(String index);

    int getCurrentViewCount();
}
