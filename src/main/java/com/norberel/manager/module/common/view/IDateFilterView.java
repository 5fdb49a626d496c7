/*
 * Date picker view contract that also shows an end time and a page title.
 */
package com.norberel.manager.module.common.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;

public interface IDateFilterView extends IDateTimePickerView {


    void showEndTime(String endTime);

    void showPageTitle(String title);
}
