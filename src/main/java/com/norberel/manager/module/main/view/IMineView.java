/*
 * Contract for a profile screen that shows the login name and hides or shows a public record
 * entry.
 */
package com.norberel.manager.module.main.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface IMineView extends AbstractBaseView {
    void showLoginName(String userLoginName);

    void hideOrShowPublicRecordEntry(boolean isHide);
}
