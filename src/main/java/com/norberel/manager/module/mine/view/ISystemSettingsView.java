/*
 * View contract for a settings screen that displays the cache size and app version as text.
 */
package com.norberel.manager.module.mine.view;

import com.fenrobex.base.view.IActivityBaseView;

public interface ISystemSettingsView extends IActivityBaseView {

    void showCacheSize(String value);

    void showAppVersion(String value);

}
