/*
 * Business statistics view that adds nothing to the base view contract.
 */
package com.norberel.manager.module.consumption.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface IBusinessStatisticsView extends AbstractBaseView {


}
