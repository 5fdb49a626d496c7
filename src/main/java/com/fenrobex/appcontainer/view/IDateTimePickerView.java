package com.fenrobex.appcontainer.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * View of a screen with a date-time picker: shows the formatted pick.
 */
public interface IDateTimePickerView extends AbstractBaseView {

    void showDateTimePickerResult(String dateTime);
}
