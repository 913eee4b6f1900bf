package com.dalretia.maas.base.utils

/**
 * BaseFrameActivity and BaseFrameFragment register classes with this annotation on EventBus
 * while they live.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
