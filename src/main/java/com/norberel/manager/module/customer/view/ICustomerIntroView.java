package com.norberel.manager.module.customer.view;

import com.fenrobex.base.view.IActivityBaseView;

/**
 * 客户简介。
 *
 */

public interface ICustomerIntroView extends IActivityBaseView {
}
