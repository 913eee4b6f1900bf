/*
 * Identity androidx Function that returns the Baidu BusLineResult it receives, null included,
 * unchanged.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

import com.baidu.mapapi.search.busline.BusLineResult

class ToBusLineResultMap5 : Function<BusLineResult?, BusLineResult?> {
    override fun apply(t: BusLineResult?): BusLineResult? {
        return t
    }
}
