/*
 * Adds fixed Resource and version headers to every request, and adds the stored auth token as
 * Authorization only when the request has none.
 */
package com.dalretia.maas.common.di

import com.dalretia.maas.base.utils.SpUtils
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestToken = request.header("Authorization")

        // 构建新请求，添加通用 Header
        val newRequestBuilder = request.newBuilder()
            .header("Resource", "App")
            .header("version", "1.0.1")


        // An Authorization header already on the request, such as one set by a token refresh, is
        // kept as it is.
        if (requestToken.isNullOrEmpty()) {
            val authToken = getAuthToken()
            if (!authToken.isNullOrEmpty()) {
                newRequestBuilder.header("Authorization", authToken)
            }
        }

        return chain.proceed(newRequestBuilder.build())
    }

    private fun getAuthToken(): String {
        return SpUtils.getString("auth_token", "") ?: ""
    }

}
