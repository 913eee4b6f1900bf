/*
 * Works on window flags and the decor view's system UI visibility. transparentStatusBar lays
 * content out behind a transparent bar and keeps whatever light-icon flag was already set.
 * setStatusBarLightMode toggles only that flag. The two add methods grow a view by the bar's
 * height, read from the system dimension, and share one tag, so either of them grows a given view
 * at most once.
 */
package com.dalretia.maas.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * Status bar helpers: a transparent, drawn-behind status bar, light or dark icons on it, and room
 * for it above views that sit under it.
 */
object BarUtils {

    // Marks a view that already got the status bar's height, so it is added only once.
    private const val KEY_OFFSET = -123

    /**
     * Returns 0 when the system defines no status_bar_height dimension.
     */
    private fun getStatusBarHeight(): Int {
        val resources = android.content.res.Resources.getSystem()
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun transparentStatusBar(activity: Activity) {
        transparentStatusBar(activity.window)
    }

    fun transparentStatusBar(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        // Only the light-icon bit survives; every other system UI flag is replaced.
        val visibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or visibility
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        setStatusBarLightMode(activity.window, isLightMode)
    }

    /**
     * Light mode draws dark icons, for a light status bar background.
     */
    fun setStatusBarLightMode(window: Window, isLightMode: Boolean) {
        val decorView = window.decorView
        var visibility = decorView.systemUiVisibility
        visibility = if (isLightMode) {
            visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = visibility
    }

    fun addPaddingTopEqualStatusBarHeight(view: View) {
        if (view.getTag(KEY_OFFSET) == true) return
        view.setTag(KEY_OFFSET, true)
        val height = getStatusBarHeight()
        val params = view.layoutParams
        // A fixed positive height grows along with the padding so the content keeps its size; a
        // height of 0 or a negative one such as wrap_content is left alone.
        if (params != null && params.height > 0) {
            params.height += height
            view.layoutParams = params
        }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    fun addMarginTopEqualStatusBarHeight(view: View) {
        if (view.getTag(KEY_OFFSET) == true) return
        // A view without margin params returns before the tag is set, so it can still be grown
        // later by padding.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        view.setTag(KEY_OFFSET, true)
        params.topMargin += getStatusBarHeight()
        view.layoutParams = params
    }
}
