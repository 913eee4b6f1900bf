package com.dalretia.maas.common.network

/**
 * 订单相关
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceOrder
