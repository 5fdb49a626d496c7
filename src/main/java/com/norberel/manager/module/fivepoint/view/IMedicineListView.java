/*
 * Single callback that hands the medicine categories to the implementing view for display.
 */
package com.norberel.manager.module.fivepoint.view;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.fivepoint.api.bean.MedicineCategoryBean;

import java.util.List;

public interface IMedicineListView extends IActivityBaseView {
    void showCategory(List<MedicineCategoryBean> categoryBeans);
}
