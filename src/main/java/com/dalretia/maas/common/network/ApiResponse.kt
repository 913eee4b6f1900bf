package com.dalretia.maas.common.network

class ApiResponse<T>(val code: String, val msg: String, val result: T?) {
    val success: Boolean
        get() = code == "200"

    /**
     * Throws ApiException unless code is "200"; a success may still return null.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResult(): T {
        if (!success) {
            throw ApiException(code, success, msg)
        }
        return result as T
    }
}

/**
 * For service methods declared to return ApiResponse<T>?: no response at all is a failed call.
 */
fun <T> ApiResponse<T>?.handleResult(): T =
    (this ?: throw ApiException("", false, "服务异常")).handleResult()
