/*
 * View contract for a loading screen that shows a numeric progress value and a progress text.
 */
package com.norberel.manager.module.login.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface ILoadingDataView extends AbstractBaseView {

    void showProgress(int percent);

    void updateingProgressPercent(CharSequence content);
}
