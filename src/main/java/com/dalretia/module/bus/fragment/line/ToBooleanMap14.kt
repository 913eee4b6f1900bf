/*
 * Identity androidx Function; apply returns its nullable Boolean input unchanged.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

class ToBooleanMap14 : Function<Boolean?, Boolean?> {
    override fun apply(t: Boolean?): Boolean? {
        return t
    }
}
