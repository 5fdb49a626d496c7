/*
 * Declares an exam record list with refresh and load-more whose items are exam records grouped by
 * date, plus text for the selected date and category.
 */
package com.norberel.manager.module.records.view.examrecord;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;

public interface IExamRecordListView extends IRefreshLoadMoreView<DateGroupRecordBean<ExamRecordBean>> {
    void showDateSelection(String date);

    void showCategorySelection(String category);
}
