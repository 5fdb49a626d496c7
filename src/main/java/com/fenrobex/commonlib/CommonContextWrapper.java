package com.fenrobex.commonlib;

import android.content.Context;

/**
 * Holds the application context for library code that has no context of its own (preferences,
 * toasts). The application sets it with init when it starts.
 */
public class CommonContextWrapper {

    private static volatile CommonContextWrapper instance = null;

    private Context context;

    private CommonContextWrapper() {
    }

    public static CommonContextWrapper getInstance() {
        if (instance == null) {
            synchronized (CommonContextWrapper.class) {
                if (instance == null) {
                    instance = new CommonContextWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context of the given context, so no activity is held.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
