package com.norberel.manager.base.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * The type codes of each method are listed in its own javadoc.
 */
public interface ISearchBaseView extends AbstractBaseView{

    /**
     *
     * @param type 0.不能查询，1.少于两位不能查询，2.查询中，取消  3.结束等待
     */
    void updateSearchActionState(int type);
    /**
     * 展示提示语
     * @param type 0.无数据 , 1.不足两位提醒语 other.获取数据错误
     */
    void showSearchTip(int type, String message);
    /**
     * 初始化输入框限制
     */
    void setSearchInputLimit(int maxlength);
}
