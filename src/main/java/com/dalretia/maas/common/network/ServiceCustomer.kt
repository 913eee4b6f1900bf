package com.dalretia.maas.common.network

/**
 * 用户信息相关
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceCustomer
