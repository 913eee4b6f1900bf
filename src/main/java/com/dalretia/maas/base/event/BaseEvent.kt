package com.dalretia.maas.base.event

/**
 * The event posted through EventBusUtils: a code that names it and an optional payload.
 */
class BaseEvent<T> @JvmOverloads constructor(val code: Int, val data: T? = null)
