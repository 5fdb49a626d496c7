package com.norberel.manager.module.consumption.api.bean;

/**
 * 营业统计(消费的统计管理)-bean
 */
public class BusinessStatisticsBean {
}
