package com.norberel.manager.module.customer.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * 公共用户记录。
 *
 */

public interface IPublicRecordFragmentContainerActivityView extends AbstractBaseView {
}
