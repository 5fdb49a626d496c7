/*
 * Display contract for the customer add/edit page. The presenter pushes each customer field to the
 * screen as ready-made text, one show method per field. It also controls the page as a whole: the
 * title, the right button's text, removing arrows, hiding multi-choice buttons, and enabling or
 * disabling every input. Because it extends IDateTimePickerView, an implementer also provides
 * date-time picking.
 */
package com.norberel.manager.module.customer.view;

import androidx.annotation.StringRes;

import com.fenrobex.appcontainer.view.IDateTimePickerView;

/**
 * 用户添加页面view
 *
 */

public interface ICustomerInfoView extends IDateTimePickerView {

    /**
     * The title can be set from a ready string or, in the overload below, from a string resource
     * id.
     */
    void showPageTitle(String title);

    void showPageTitle(@StringRes int titleResId);

    void showName(String name);

    void showGender(String gender);

    void showMobile(String mobile);

    /**
     * The solar birth date. The lunar form is shown separately through showLunar.
     */
    void showSolar(String solar);

    /**
     * 显示农历日期。
     */
    void showLunar(String lunar);

    void showAge(String age);

    void showAddress(String address);

    void showSugarAge(String sugarAge);

    void showCreateTime(String createTime);

    void showUpdateTime(String updateTime);

    void showRemark(String remark);

    /**
     * Only the right button's label changes here; its action is not set by this method.
     */
    void setRightBtnText(String text);

    void showWork(String work);

    void showIdCard(String idCard);

    void showHealthCare(String healthCare);

    void showVip(String vip);

    void showTransfer(String transfer);

    void showMeeting(String meeting);

    /**
     * 移除显示的所有箭头。
     */
    void removeAllArrows();

    /**
     * Channel, level and VIP type are passed in as already-resolved display text, as their
     * parameter names say.
     */
    void showClientChannel(String clientChannelText);

    void showClientLevel(String clientLevelText);

    void showClientVipType(String clientVipTypeText);

    /**
     * 绑定血糖仪。
     */
    void showBindSugarMachine(String text);

    /**
     * 隐藏多选选项。
     */
    void hideMultiChoiceSelectedBtns();

    /**
     * 该页面会根据是否是会员来判断是否可以编辑。
     * <p/>
     * 因此全部置灰。
     */
    void setAllViewsEnabled(boolean enabled);

    /**
     * 客户类型
     */
    void showClientType(String clientType);

    /**
     * 介绍人/转诊人。
     */
    void showRelativeManager(String relativeManager);

    /**
     * 婚恋情况。
     */
    void showMarriage(String marriage);

    /**
     * 居住情况。
     */
    void showLiving(String living);

    /**
     * 退休前行业。
     */
    void showRetire(String retire);

    /**
     * 兴趣爱好。
     */
    void showHobby(String hobby);

    /**
     * 沟通意愿。
     */
    void showWillingnessCommunication(String willingnessCommunication);

    /**
     * 健康意识。
     */
    void showHealthAwareness(String healthAwareness);

    /**
     * 患者疾病。
     */
    void showDisease(String disease);

    /**
     * 患者疾病补充。
     */
    void showDieaseExtra(String dieaseExtra);

    /**
     * 控糖口服药使用情况。
     */
    void showMedicineUsage(String medicineUsage);


    /**
     * 辅助血糖仪、胰岛素注射等血糖管理产品的使用情况。
     */
    void showProductUsage(String productUsage);

    /**
     * 生日提醒
     */
    void showBirthdayNotice(String text);
}
