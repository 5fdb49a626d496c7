/*
 * View contract for a health-class record: it shows the activity title and the record content,
 * with date-time picking.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;

public interface IHealthCourseRecordView extends IDateTimePickerView {

    // 展示健康课堂活动标题
    void showActivityTitle(String title);

    // 填充记录内容
    void showRecordContent(String content);
}
