package com.norberel.manager.module.records.view.heightweight;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

/**
 * Values arrive as strings; each field and the save button can be disabled or hidden on its own.
 */
public interface IHeightWeightView extends IDateTimePickerView, IRecordView {
    void showHeight(String height);

    void showWeight(String weight);

    void showWaist(String waist);

    void showHip(String hip);

    void disableRecordRemark(boolean disable);

    void disableRecordTime(boolean disable);

    void disableRecordHeight(boolean disable);

    void disableRecordWeight(boolean disable);

    void disableRecordWaist(boolean disable);

    void disableRecordHip(boolean disable);

    void hideSaveBtn(boolean hide);

    /**
     * The label setters take no argument, so the view picks the label text itself.
     */
    void setHeightLabel();

    void setWeightLabel();

    void setWaistLabel();
}
