package com.dalretia.maas.common.network

/**
 * 服务商相关
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceProvide
