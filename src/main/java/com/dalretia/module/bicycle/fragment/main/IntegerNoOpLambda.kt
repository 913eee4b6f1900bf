/*
 * Accepts a nullable Int and returns without acting on it, for callers that need an (Int?) ->
 * Unit.
 */
package com.dalretia.module.bicycle.fragment.main

internal object IntegerNoOpLambda : (Int?) -> Unit {
    fun onIntegerChanged(integer: Int?) {
        // 不做任何处理
    }

    override fun invoke(p1: Int?) {
        onIntegerChanged(p1)
    }
}
