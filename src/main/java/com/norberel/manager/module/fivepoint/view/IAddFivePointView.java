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

    void showMedicalList(List<MedicalRecord> medicalList,Integer type);

    void showDraft(FivePointInfoRequest request);

    void showReportDate(String reportDate);

    void showHeight(String height);

    void showWeight(String weight);

    void showPageTitle(int pageTitle);

    /**
     * Every time part is passed as a separate string, alongside the boxed type.
     */
    void showTime(Integer type,String month,String day,String hour,String minute,String second);
}
