/*
 * Contract for a message center screen showing a latest-message text and an unread count string
 * for sugar, blood pressure and HbA1c.
 */
package com.norberel.manager.module.message.view;

import com.fenrobex.base.view.IActivityBaseView;

public interface IMsgCenterView extends IActivityBaseView {

    void showSugarMsg(CharSequence msg);

    void showSugarUnreadCount(String unReadNum);

    void showBloodpressureMsg(CharSequence msg);

    void showBloodPressureUnreadCount(String unReadNum);

    void showHba1cMsg(CharSequence msg);
    void showHba1cUnreadCount(String unReadNum);

}
