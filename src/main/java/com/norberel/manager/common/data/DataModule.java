/*
 * Lazily created singleton wrapping one ObjectBox store. initObjectBox must run before
 * generateBox, which hands out per-entity Box objects from that store.
 */
package com.norberel.manager.common.data;

import android.content.Context;

import com.norberel.manager.component.permission.MyObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * 数据模型
 *
 */

public class DataModule {
    /**
     * volatile makes other threads see the fully built instance that the double-checked locking
     * below publishes.
     */
    private static volatile DataModule instance;
    private BoxStore mBoxState;

    private DataModule() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static DataModule getInstance() {
        if (instance == null) {
            synchronized (DataModule.class) {
                if (instance == null) {
                    instance = new DataModule();
                }
            }
        }
        return instance;
    }

    /**
     * ----初始化数据库----
     */
    public void initObjectBox(Context context) {
        // Builds the store only on the first call; later calls, even with a different Context,
        // keep it.
        if (mBoxState == null) {
            mBoxState = MyObjectBox.builder().androidContext(context).build();
        }
    }

    /**
     * @param tClass entity（实体类）子类
     * @param <T>    实体类的子类
     * @return 实体类操作对象
     */
    public <T> Box<T> generateBox(Class<T> tClass) {

        // Throws NullPointerException if initObjectBox has not run, since mBoxState is still null.
        return mBoxState.boxFor(tClass);
    }
    /**
     * 获取已保存的RBP设备imei
     */
    public  String getRBPImei() {
        // Returns null; the device getters below do the same.
        return null;
    }
    /**
     * 保存RBP imei
     */
    public void saveRBpImei(String imei) {
    }
    public String getBiolandImei() {
        return null;
    }
    public String getYpsgDeviceAddress() {
        return null;
    }

    public String getXtyImei() {
        return null;
    }
}
