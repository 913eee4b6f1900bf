package com.dalretia.maas.common.network

/**
 * 请求加密
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequestAesEncrypt(val encrypt: Boolean = true)
