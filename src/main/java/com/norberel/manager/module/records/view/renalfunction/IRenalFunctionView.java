/*
 * Declares a renal function record screen with date-time picking that shows six values, each as
 * text: scr, ure, globulin, acid, egfr and acr.
 */
package com.norberel.manager.module.records.view.renalfunction;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

public interface IRenalFunctionView extends IDateTimePickerView, IRecordView {

    void showScr(String scr);

    void showUre(String ure);

    void showGlobulin(String globulin);

    void showAcid(String acid);

    void showEgfr(String egfr);

    void showAcr(String acr);
}
