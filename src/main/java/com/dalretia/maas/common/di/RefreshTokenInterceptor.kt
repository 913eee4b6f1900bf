/*
 * Refreshes the auth token and retries a request either before sending, when a stored token expiry
 * time has passed, or after the server answers HTTP 401. A successful refresh resends the request
 * with the new Authorization header from SpUtils. A failed refresh, or an empty new token, logs
 * the user out and may open the login page, and the original response or request then goes through
 * unchanged.
 */
package com.dalretia.maas.common.di

import com.dalretia.maas.base.utils.ActivityStackManager
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.di.token.TokenHelper
import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.utils.LogoutUtils
import com.dalretia.maas.common.utils.login
import com.dalretia.maas.common.utils.mJumpLoginTime
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RefreshTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 检查是否已知 token 失效
        val tokenInvalidTime: Long? = SpUtils.getLong("token_invalid_time", 0L)
        // Only a positive stored time counts, so the default 0 means no known expiry and the
        // request is sent normally.
        if (tokenInvalidTime != null && tokenInvalidTime - System.currentTimeMillis() <= 0 && tokenInvalidTime > 0) {
            return refreshAndProceed(chain, request, null)
        }

        // 正常发起请求
        val response = chain.proceed(request)

        // 检查 401 未授权
        if (response.code == 401) {
            return refreshAndProceed(chain, request, response)
        }

        return response
    }

    /**
     * response is null on the pre-send path. In that case a failed refresh still sends the
     * original request, while on the 401 path the original 401 response is returned.
     */
    private fun refreshAndProceed(chain: Interceptor.Chain, request: Request, response: Response?): Response {
        // 尝试刷新 token
        val refreshSuccess = TokenHelper.instance.refreshToken()

        if (refreshSuccess) {
            // 刷新成功，获取新 token
            val newToken = SpUtils.getString("auth_token", "")
            if (!newToken.isNullOrEmpty()) {
                // 关闭之前的响应
                response?.close()
                // 用新 token 重新发起请求
                val newRequest = request.newBuilder()
                    .header("Authorization", newToken)
                    .build()
                return chain.proceed(newRequest)
            } else {
                // token 为空，执行清理操作
                handleTokenInvalid()
            }
        } else {
            // 刷新失败，执行清理操作
            handleTokenInvalid()
        }

        // 返回原始响应或重新发起原始请求
        return response ?: chain.proceed(request)
    }

    private fun handleTokenInvalid() {
        LogoutUtils.logout()
        val now = System.currentTimeMillis()
        // 仅在需要时才打开登录页面
        if (now - mJumpLoginTime > 1000) {
            val activity = ActivityStackManager.getCurrentActivity()
            if (activity is BaseActivity<*, *>) {
                activity.login()
            }
        }
    }
}
