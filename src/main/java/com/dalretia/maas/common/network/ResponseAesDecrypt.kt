package com.dalretia.maas.common.network

/**
 * 返回结果解密
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ResponseAesDecrypt(val decrypt: Boolean = true)
