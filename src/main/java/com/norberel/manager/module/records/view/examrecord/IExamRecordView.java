/*
 * Declares an exam record editor with image display: it shows category, remark and image index
 * text, reports the current image view count, and toggles the save, delete, category and input
 * controls.
 */
package com.norberel.manager.module.records.view.examrecord;

import com.fenrobex.base.view.IBaseImageDisplayView;

public interface IExamRecordView extends IBaseImageDisplayView {
    void showCategory(String category);

    void showRemark(String remark);

    void disableCategory();

    void showImageIndex(String text);

    int getCurrentViewCount();

    void hideOrShowSaveBtn(boolean show);

    void hideOrShowDeleteBtn(boolean show);

    void disableInputView(boolean enabled);
}
