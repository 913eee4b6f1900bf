/*
 * Declares a function annotation that takes no arguments and is kept at runtime.
 */
package com.dalretia.maas.common.network

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceMarketing
