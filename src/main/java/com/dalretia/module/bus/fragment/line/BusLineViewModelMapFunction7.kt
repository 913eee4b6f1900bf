/*
 * Returns its input unchanged, cast to a list and then to the output type.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

class BusLineViewModelMapFunction7<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        return input as List<*> as O
    }
}
