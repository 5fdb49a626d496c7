package com.norberel.manager.module.common.api.bean;

/**
 * Reply data of saving a customer. The app reads nothing from it.
 */
public class CustomerId {
}
