package com.norberel.manager.base.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * The type codes of each method are listed in its own javadoc.
 */
public interface ISearchBaseView extends AbstractBaseView{

    /**
     *
     * @param state 0.不能查询，1.少于两位不能查询，2.查询中，取消  3.结束等待
     */
    void updateSearchActionState(int state);
    /**
     * 展示提示语
     * @param hintRes string resource id of the hint
     * @param hint    hint text
     */
    void showSearchTip(int hintRes, String hint);
    /**
     * 初始化输入框限制
     */
    void setSearchInputLimit(int maxlength);
}
