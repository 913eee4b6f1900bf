package com.dalretia.maas.common.network

/**
 * 鉴权认证
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceAuth
