/*
 * Identity androidx Function: apply returns its nullable String input unchanged.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

class ToStringMap13 : Function<String?, String?> {
    override fun apply(t: String?): String? {
        return t
    }
}
