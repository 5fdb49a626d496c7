/*
 * View contract for supplementary basic info. It receives height, weight and labour intensity as
 * display strings.
 */
package com.norberel.manager.module.customer.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * 补录基础信息View。
 *
 */

public interface ISupplyBaseInfoView extends AbstractBaseView {

    void showHeight(String height);

    void showWeight(String weight);

    void showLabourIntensity(String labourIntensity);
}
