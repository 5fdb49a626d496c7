package com.norberel.manager.module.fivepoint.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.fivepoint.api.bean.MedicalRecord;
import com.norberel.manager.module.fivepoint.api.request.FivePointInfoRequest;

import java.util.List;

/**
 * showPageTitle has String and int overloads, so callers select one by argument type.
 */
public interface IAddFivePointView extends IDateTimePickerView {

    void showPageTitle(String title);

    void showAddress(String address);

    void showGender(String gender);

    void showMedicalList(List<MedicalRecord> medicalList,Integer reportId);

    void showDraft(FivePointInfoRequest request);

    void showReportDate(String reportDate);

    void showHeight(String height);

    void showWeight(String weight);

    void showPageTitle(int pageTitle);

    /**
     * The picked time and the times 30, 60, 120 and 180 minutes after it are passed as separate
     * strings, alongside the boxed type of the row picked for.
     */
    void showTime(Integer type,String time,String thirtyTime,String oneHourTime,String twoHourTime,String threeHourTime);
}
