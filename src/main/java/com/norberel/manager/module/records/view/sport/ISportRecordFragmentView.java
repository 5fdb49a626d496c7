/*
 * Declares a sport record screen with date-time picking that shows a sport name and a duration,
 * both as text.
 */
package com.norberel.manager.module.records.view.sport;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

public interface ISportRecordFragmentView extends IDateTimePickerView, IRecordView {
    void showSportName(String name);

    void showSportTimeLength(String timeLength);
}
