/*
 * Empty final class with no fields or methods; nothing in it runs.
 */
package com.norberel.manager.module.service.presenter;

public final class AddServiceRecordPresenter$$ExternalSyntheticBackport0 {}
