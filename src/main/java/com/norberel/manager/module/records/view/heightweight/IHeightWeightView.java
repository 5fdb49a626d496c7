/*
 * Declares a body measurement record screen with date-time picking: height, weight, waist and hip
 * arrive as text rather than numbers.
 */
package com.norberel.manager.module.records.view.heightweight;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

public interface IHeightWeightView extends IDateTimePickerView, IRecordView {
    void showHeight(String height);

    void showWeight(String weight);

    void showWaist(String waist);

    void showHip(String hip);

    /**
     * Each input, plus the remark and the time, has its own toggle, so any one of them can be
     * locked while the others stay editable.
     */
    void disableRecordRemark(boolean enabled);

    void disableRecordTime(boolean enabled);

    void disableRecordHeight(boolean enabled);

    void disableRecordWeight(boolean enabled);

    void disableRecordWaist(boolean enabled);

    void disableRecordHip(boolean enabled);

    void hideSaveBtn(boolean visible);

    /**
     * The three label setters take no arguments, so the implementing screen decides the label text
     * itself.
     */
    void setHeightLabel();

    void setWeightLabel();

    void setWaistLabel();
}
