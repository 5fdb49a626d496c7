/*
 * View contract for the splash screen that adds nothing to AbstractBaseView.
 */
package com.norberel.manager.module.login.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface ISplashView extends AbstractBaseView {
}
