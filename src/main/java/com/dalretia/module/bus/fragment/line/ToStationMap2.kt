/*
 * Identity androidx Function returning the given Station, null included, as is.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

import com.dalretia.module.bus.data.response.Station

class ToStationMap2 : Function<Station?, Station?> {
    override fun apply(t: Station?): Station? {
        return t
    }
}
