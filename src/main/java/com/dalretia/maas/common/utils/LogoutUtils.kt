/*
 * Logs the user out. When a token is present, it unbinds push for the current activity, then on
 * the UI thread returns to home, wipes preferences except a few kept keys, and resets the main tab
 * to index 0. The loggingOut flag blocks overlapping logouts. It is cleared after the posted work
 * finishes, or at once when no BaseActivity is current.
 */
package com.dalretia.maas.common.utils

import com.dalretia.maas.base.utils.ActivityStackManager
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.utils.jpush.PushUtils

/**
 * 退出登录
 *
 */
object LogoutUtils {

    /**
     * 防止多次请求logout
     */
    private var loggingOut = false

    /**
     * 退出登录
     */
    fun logout() {
        val hasToken = !SpUtils.getString("auth_token", "").isNullOrEmpty()

        if (!hasToken) return

        // Skips calls that arrive while another logout is still in progress.
        if (loggingOut) return

        synchronized(LogoutUtils::class.java) {
            loggingOut = true
            // With no current activity nothing is done; an activity that is not a BaseActivity
            // only gets the push unbind.
            val activity = ActivityStackManager.currentActivity

            if (activity != null) {

                // 退出登录解绑推送uid
                PushUtils.unRegisterToken(activity) {}

                // 回到首页、清除本地数据、首页切回首页标签
                if (activity is BaseActivity<*, *>) {
                    // loggingOut is reset once this posted work has finished.
                    activity.runOnUiThread {
                        activity.popToHome()
                        clearLocalData()
                        AppViewModel.mainIndex.value = 0
                        loggingOut = false
                    }
                    // Returning here skips the reset below, so the flag stays set until the posted
                    // block finishes.
                    return
                }
            }
            loggingOut = false
        }
    }

    /**
     * 清除本地数据
     */
    fun clearLocalData() {
        // These values are read before clear and written back afterward, so they survive logout;
        // missing keys take these defaults, so an unset home_style becomes the SIMPLE label.
        val pushUid = SpUtils.getString("push_uid", "")
        val isFirstSetHomeStyle = SpUtils.getBoolean("is_first_set_home_style", true)
        val homeStyle = SpUtils.getString("home_style", HomeStyle.SIMPLE.label)
        val appTheme = SpUtils.getInt("app_theme", 0) ?: 0

        // 清除本地数据
        SpUtils.clear()
        // After clearing, first-install is forced to false and privacy agreement to true, so both
        // flags read as already handled after logout.
        SpUtils.putBoolean("is_first_install", false)
        SpUtils.putBoolean("is_agree_privacy", true)
        // 保存PUSH UID
        SpUtils.putString("push_uid", pushUid!!)
        // 保存首页样式
        SpUtils.putBoolean("is_first_set_home_style", isFirstSetHomeStyle!!)
        SpUtils.putString("home_style", homeStyle!!)
        SpUtils.putInt("app_theme", appTheme)

        AppViewModel.clearUserData()
    }
}
