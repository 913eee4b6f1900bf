/*
 * Identity androidx Function over a nullable RealTimeLocationEntity list; apply hands back the
 * very same reference, null included.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

import com.dalretia.maas.common.entity.RealTimeLocationEntity

class ToListMap6 : Function<List<RealTimeLocationEntity>?, List<RealTimeLocationEntity>?> {
    override fun apply(t: List<RealTimeLocationEntity>?): List<RealTimeLocationEntity>? {
        return t
    }
}
