/*
 * Supplies the API base address, taking the maas.baseUrl system property over the built-in
 * default.
 */
package com.dalretia.maas.common.constant

object NetBaseUrlConstant {

    private val BASE_URL = "https://api.example/"

    val MAIN_URL: String
        get() {
            // Read again on every access, and an empty property value throws instead of falling
            // back.
            val apiUrl: String = System.getProperty("maas.baseUrl") ?: BASE_URL
            if (apiUrl.isEmpty()) {
                throw NotImplementedError("请求改你的 MAIN_URL 的值为自己的请求地址")
            }
            return apiUrl
        }
}
