/*
 * Declares a blood sugar record screen with date-time picking that shows the value and its time
 * type, both as text.
 */
package com.norberel.manager.module.records.view.sugar;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

public interface ISugarView extends IDateTimePickerView, IRecordView {
    void showSugarValue(String value);

    void showTimeType(String timeType);
}
