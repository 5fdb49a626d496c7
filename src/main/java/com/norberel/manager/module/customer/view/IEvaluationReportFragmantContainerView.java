package com.norberel.manager.module.customer.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * 评估报告列表。
 *
 */

public interface IEvaluationReportFragmantContainerView extends AbstractBaseView {

    /**
     * 显示添加的view。
     *
     * @param text   文字
     * @param resIds 资源
     */
    void showRightBtn(String text, int resIds);
}
