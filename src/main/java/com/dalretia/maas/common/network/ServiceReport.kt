package com.dalretia.maas.common.network

/**
 * 监控上报
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceReport
