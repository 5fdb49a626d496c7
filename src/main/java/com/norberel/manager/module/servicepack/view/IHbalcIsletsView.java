/*
 * View contract for the HbA1c and islet follow-up screen: it shows the measure time, the value and
 * a five-point bean, and it returns the value that was entered.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;

public interface IHbalcIsletsView extends IDateTimePickerView {

    void showMeasureTime(String time);

    /**
     * isDel decides whether the five-point area is hidden or shown.
     */
    void FivePointHideAndShow(boolean isDel);

    String getHablcValue();

    void showValue(String value);

    void showFivePoint(HbalcIsletsFivePointBean fivePointBean);
}
