/*
 * Reads business codes from the JSON body of every response after it arrives. Code "403" or "405"
 * ends the session: a stored token triggers a logout, and no stored token opens the login page on
 * the current BaseActivity. The response itself is always returned unchanged, and any parsing
 * error is ignored.
 */
package com.dalretia.maas.common.di

import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.getResponseBody
import com.dalretia.maas.base.utils.ActivityStackManager
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.utils.LogoutUtils
import com.dalretia.maas.common.utils.login
import com.dalretia.maas.common.utils.mJumpLoginTime
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class TokenInvalidInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The response is returned as it came, so any reading done here must leave the body
        // readable downstream.
        val response = chain.proceed(request)

        // 检查业务层面的 token 失效
        response.body?.let { body ->
            try {
                val responseString = getResponseBody(body)
                if (responseString != null) {
                    val jsonObject = JSONObject(responseString)
                    val code = jsonObject.optString("code")

                    // These are business codes in the JSON body, not HTTP statuses. 405 posts
                    // sticky event USER_FORBIDDEN with the server msg before logging out.
                    when {
                        "403".contentEquals(code) -> {
                            logoutOnInvalidToken()
                        }
                        "405".contentEquals(code) -> {
                            val msg = jsonObject.optString("msg")
                            EventBusUtils.postStickyEvent(BaseEvent(EventCode.Common.USER_FORBIDDEN, msg))
                            logoutOnInvalidToken()
                        }
                    }
                }
            } catch (e: Exception) {
                // 忽略解析错误
            }
        }

        return response
    }

    /**
     * Nothing happens within 1000 ms of mJumpLoginTime, which keeps a burst of failing responses
     * from acting repeatedly.
     */
    private fun logoutOnInvalidToken() {
        val now = System.currentTimeMillis()
        // 检查是否在短时间内已跳转到登录页，避免重复操作
        if (now - mJumpLoginTime > 1000) {
            val token = SpUtils.getString("auth_token", "")
            // With a stored token the user is logged out. Without one there is no session to end,
            // so only the login page is opened, and only if the current activity is a
            // BaseActivity.
            if (!token.isNullOrEmpty()) {
                // 登录用户的登出操作
                LogoutUtils.logout()
            } else {
                val activity = ActivityStackManager.getCurrentActivity()
                if (activity is BaseActivity<*, *>) {
                    activity.login()
                }
            }
        }
    }

}
