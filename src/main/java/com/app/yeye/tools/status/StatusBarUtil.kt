/*
 * Every helper acts directly on the given activity's window or decor view and keeps no state.
 * Calls can therefore come in any order, and a later colour call overwrites an earlier one.
 */
package com.app.yeye.tools.status

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 状态栏工具. Fragments pass a nullable activity, so every method accepts null and then does nothing.
 */
object StatusBarUtil {

    /**
     * Dark (black) status bar icons when dark is true. Returns false when it could not be applied
     * (no activity or below API 23), so the caller paints the bar instead.
     */
    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity?, dark: Boolean): Boolean {
        if (activity == null) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decorView = activity.window.decorView
        // Read-modify-write keeps the other system UI flags. For example, dark true on a decor
        // view with LAYOUT_FULLSCREEN set keeps that flag and adds LIGHT_STATUS_BAR.
        var vis = decorView.systemUiVisibility
        vis = if (dark) {
            // LIGHT_STATUS_BAR asks for dark icons over a light bar, and clearing it gives light
            // icons.
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = vis
        return true
    }

    /**
     * color is a resolved ARGB value, not a resource id.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        if (activity == null) return
        val window = activity.window
        // The window must draw the system bar backgrounds for statusBarColor to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @JvmStatic
    fun setRootViewFitsSystemWindows(activity: Activity?, fitSystemWindows: Boolean) {
        if (activity == null) return
        val winContent = activity.findViewById<ViewGroup>(android.R.id.content)
        // Before setContentView the content frame has no child, so nothing changes.
        if (winContent != null && winContent.childCount > 0) {
            // Child 0 of the content frame is the root of the activity's own layout.
            winContent.getChildAt(0)?.fitsSystemWindows = fitSystemWindows
        }
    }

    /**
     * Content is drawn behind a transparent status bar.
     */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity?) {
        if (activity == null) return
        val window = activity.window
        val decorView = window.decorView
        // LAYOUT_FULLSCREEN lays content out under the status bar. LAYOUT_STABLE keeps the insets
        // given to views the same when the bars show or hide.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // statusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so the flag is
        // cleared before the colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }
}
