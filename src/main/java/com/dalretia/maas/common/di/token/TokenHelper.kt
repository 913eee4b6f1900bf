/*
 * Refreshes the stored access token by posting the saved refresh token to the auth endpoint and
 * writing the returned tokens back through SpUtils. refreshToken is the entry point. Under a
 * class-wide lock it checks for a stored token and skips calls within ten seconds of the last
 * success. Otherwise it calls requestRefreshToken, which makes a blocking OkHttp call on the
 * caller's thread and parses an ApiResponse wrapper. The shared instance keeps lastRefreshTime
 * across callers.
 */
package com.dalretia.maas.common.di.token

import com.dalretia.maas.base.ktx.util.toJson
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.NetBaseUrlConstant
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.di.EncryptInterceptor
import com.dalretia.maas.common.di.TokenInterceptor
import com.dalretia.maas.common.entity.LoginBean
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.network.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

class TokenHelper {

    @Inject
    lateinit var mApi: CommonApiService

    /**
     * Epoch millis of the last successful refresh; it is zero at first, so the first call is never
     * skipped.
     */
    var lastRefreshTime = 0L

    companion object {
        val instance: TokenHelper
                by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                    TokenHelper()
                }
    }

    /**
     * Returns the LoginBean only when the server reports success. Returns null for an unparsable
     * media type, a missing body or a rejected response, and lets network IOExceptions escape to
     * the caller.
     */
    @Throws(IOException::class)
    fun requestRefreshToken(): LoginBean? {
        val requestUrl = NetBaseUrlConstant.MAIN_URL + "service-auth/app/auth/accessToken"
        val refreshToken = SpUtils.getString("refresh_token", "")

        val jsonType = "application/json;charset=UTF-8".toMediaTypeOrNull() ?: return null

        val body = mapOf(
            "grantType" to TypeConstants.LoginGrantType.refresh_token.type,
            "oauthType" to 1,
            "refreshToken" to refreshToken,
            "alternate" to "android"
        ).toJson().toRequestBody(jsonType)

        val request = Request.Builder()
            .url(requestUrl)
            .post(body)
            .build()

        val httpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

        // A new client is built on every call; interceptors run in the order added, so
        // TokenInterceptor sees the request first and EncryptInterceptor last. execute() blocks
        // until a response arrives or a timeout fires.
        val bodyStr = OkHttpClient.Builder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(EncryptInterceptor())
            .build()
            .newCall(request)
            .execute()
            .body?.string()

        if (bodyStr != null) {
            // 解析结果
            val apiResponse = Gson().fromJson<ApiResponse<LoginBean>>(
                bodyStr,
                object : TypeToken<ApiResponse<LoginBean>>() {}.type
            )
            // Both checks must pass: success true with any code other than "200" still counts as a
            // failure.
            return if (apiResponse?.success == true && apiResponse.code == "200") {
                apiResponse.result
            } else {
                if (apiResponse != null) {
                    apiResponse.msg.toast()
                }
                null
            }
        } else return null
    }

    /**
     * Returns true when the token was just refreshed or was refreshed recently. Returns false when
     * no token is stored, the server rejects the refresh, or any exception occurs.
     */
    fun refreshToken(): Boolean {
        // The class-wide lock serializes refreshes; a thread that waited here usually finds
        // lastRefreshTime just updated and returns without a second request.
        synchronized(TokenHelper::class.java) {
            with(SpUtils) {
                val token = getString("auth_token", "")

                return if (!token.isNullOrEmpty()) {
                    // Skip refreshing again within 10 seconds of the last successful refresh
                    if (System.currentTimeMillis() - lastRefreshTime < 10 * 1000) {
                        return@refreshToken true
                    }
                    try {
                        val loginBean = requestRefreshToken()

                        if (loginBean == null) {
                            return@refreshToken false
                        } else {
                            if (loginBean.accessToken != null) {
                                putString(
                                    "auth_token",
                                    loginBean.tokenType + " " + loginBean.accessToken
                                )
                            }
                            // expiresIn is counted in hours: a value of 2 stores now plus
                            // 7,200,000 ms.
                            loginBean.expiresIn?.toLong()?.let {
                                putLong(
                                    "token_invalid_time",
                                    System.currentTimeMillis() + it * 60 * 60 * 1000
                                )
                            }
                            loginBean.refreshToken?.let {
                                putString("refresh_token", it)
                            }

                            // Set only on success, so after a failure the next caller retries at
                            // once.
                            lastRefreshTime = System.currentTimeMillis()
                            return@refreshToken true
                        }
                    } catch (e: Exception) {
                        return@refreshToken false
                    }
                } else {
                    return@refreshToken false
                }
            }
        }
    }
}
