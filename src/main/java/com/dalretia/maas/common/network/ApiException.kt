package com.dalretia.maas.common.network

/**
 * 异常
 */
class ApiException(val code: String, val success: Boolean, message: String) : Exception(message)
