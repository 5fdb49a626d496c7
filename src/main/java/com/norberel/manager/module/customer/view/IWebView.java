package com.norberel.manager.module.customer.view;

import com.fenrobex.base.view.IActivityBaseView;

/**
 * 网络view。
 *
 */

public interface IWebView extends IActivityBaseView {
}
