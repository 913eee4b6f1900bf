/*
 * A singleton no-argument function whose invocation does nothing at all.
 */
package com.dalretia.module.car.fragment.netCar

internal object EmptyAction4 : () -> Unit {
    override fun invoke() {
    }
}
