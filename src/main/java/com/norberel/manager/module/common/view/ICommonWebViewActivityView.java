/*
 * Extends the shared web view contract with calls for an edit state and a course record panel that
 * shows a time and content text.
 */
package com.norberel.manager.module.common.view;

import com.fenrobex.base.view.ICommonWebView;

public interface ICommonWebViewActivityView extends ICommonWebView {

    void showEditState();

    void showCourseRecordView();

    void showCourseRecordTime(String time);

    void showCourseRecordContent(String content);
}
