package com.norberel.manager.module.customer.view;

import androidx.annotation.DrawableRes;

/**
 * 时间段记录的view
 *
 */

public interface ITimePeriodRadioFragmentView extends ICustomerBasicInfoView {

    /**
     * 管理右边按钮的view。
     *
     * @param strId 图片的id
     */
    void showRightBtn(@DrawableRes int strId);


    /**
     * 展示列表的type，供adapter展示使用。
     *
     * @param recordType ClientConstants.RECORD_TIME_TYPE
     */
    void showRecordType(int recordType);

    /**
     * 显示签签到签退。
     *
     * @param isCheckSigned boolean，true 显示，false，隐藏；
     */
    void showSigns(boolean isCheckSigned, boolean isAbsenteeism, boolean isExistSign);
}
