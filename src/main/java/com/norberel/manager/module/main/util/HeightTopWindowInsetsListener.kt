/*
 * Sets a view's height to the top system inset each time insets are applied, and returns the
 * insets unchanged.
 */
package com.norberel.manager.module.main.util

import android.util.Log
import android.view.View
import android.view.WindowInsets

// 设置 上方inset
object HeightTopWindowInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val topInset = insets.systemWindowInsetTop
        Log.e("HeightTopWindowInset", "onApplyWindowInsets: topInset = $topInset")
        // Comparing first skips requestLayout when the height already matches, which avoids an
        // extra layout pass.
        if (v.layoutParams.height != topInset) {
            v.layoutParams.height = topInset
            v.requestLayout()
        }
        return insets
    }
}
