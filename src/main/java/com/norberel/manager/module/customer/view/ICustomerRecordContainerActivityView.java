package com.norberel.manager.module.customer.view;

/**
 * 用户记录的fragmentViewPager的viewfragment
 *
 */

public interface ICustomerRecordContainerActivityView extends ICustomerBasicInfoView {

}
