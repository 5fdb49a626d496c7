/*
 * Callbacks that let a record screen show its remark and toggle its delete button.
 */
package com.norberel.manager.module.records.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface IRecordView extends AbstractBaseView {
    void showRemark(String remarkText);

    void showDeleteButton(boolean show);
}
