package com.norberel.manager.module.customer.view;

import com.fenrobex.base.view.IActivityBaseView;

/**
 * 客户地址view。
 *
 */

public interface ICustomerAddressView extends IActivityBaseView {

    /**
     * 获取所有的地点。
     *
     * @param provinceStr 省的平铺成的字符串
     * @param cityStr     市的平铺成的字符串
     */
    void getAllAddress(String provinceStr, String cityStr);

    /**
     * 显示区域。
     *
     * @param address 地址
     */
    void showAddress(String address);
}
