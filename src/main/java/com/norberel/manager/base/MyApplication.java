/*
 * Stores the running Application in a static field on start, then passes it to the common
 * library's context holder and to DataModule's ObjectBox setup.
 */
package com.norberel.manager.base;

import android.app.Application;

import com.fenrobex.commonlib.CommonContextWrapper;
import com.norberel.manager.common.data.DataModule;

/**
 * 应用入口：保存实例并初始化公共库的上下文与数据库
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // SharedUtil reads this context in its static initialiser.
        CommonContextWrapper.getInstance().init(this);
        DataModule.getInstance().initObjectBox(this);
    }
}
