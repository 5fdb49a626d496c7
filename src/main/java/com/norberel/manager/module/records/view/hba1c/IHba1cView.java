/*
 * Declares an Hba1c record screen with date-time picking: it shows the value as text and toggles
 * the save button and the remark, time and value inputs separately.
 */
package com.norberel.manager.module.records.view.hba1c;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

public interface IHba1cView extends IDateTimePickerView, IRecordView {
    void showHa1cValue(String value);

    void hideSaveBtn(boolean visible);

    void disableRecordRemark(boolean enabled);

    void disableRecordTime(boolean enabled);

    void disableRecordValue(boolean enabled);
}
