package com.fenrobex.commonlib.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenrobex.commonlib.CommonContextWrapper;

/**
 * Shows toasts with the application context held by CommonContextWrapper. Calls from other
 * threads are posted to the main thread.
 */
public class ToastUtil {

    /**
     * Durations in milliseconds from this length on show as Toast.LENGTH_LONG.
     */
    private static final int LONG_DURATION_MS = 2000;

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT, Toast.LENGTH_LONG, or a length in milliseconds (e.g. 3000),
     * which shows as long from 2000 on and as short below.
     */
    public static void showToast(final String msg, int duration) {
        final int length = duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG ? duration
                : duration >= LONG_DURATION_MS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CommonContextWrapper.getInstance().getContext(), msg, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(CommonContextWrapper.getInstance().getContext(), msg, length).show());
        }
    }
}
