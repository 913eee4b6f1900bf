/*
 * Identity androidx Function: apply returns the given LineDetailResponse unchanged and passes null
 * through as null.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

import com.dalretia.module.bus.data.response.LineDetailResponse

class ToLineDetailMap3 : Function<LineDetailResponse?, LineDetailResponse?> {
    override fun apply(t: LineDetailResponse?): LineDetailResponse? {
        return t
    }
}
