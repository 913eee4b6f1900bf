package com.dalretia.maas.base.utils.stack

/**
 * Names an activity in the activity stack, so ActivityStackManager.backToSpecifyActivity can find
 * it by this path.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class StackPath(val path: String)
