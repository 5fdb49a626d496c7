/*
 * Blood fat entry screen: a date-time picker and record view, plus one display method each for tc,
 * tg, ldl and hdl.
 */
package com.norberel.manager.module.records.view.bloodfat;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

public interface IBloodFatView extends IDateTimePickerView,IRecordView {

    void showTc(String tc);

    void showTg(String tg);

    void showLdl(String ldl);

    void showHdl(String hdl);

}
