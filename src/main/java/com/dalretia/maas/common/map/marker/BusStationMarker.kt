/*
 * A marker that shows a bus station icon and stores its StationBean in the marker's extra info, so
 * a click handler can read the station back.
 */
package com.dalretia.maas.common.map.marker

import android.content.Context
import android.os.Bundle
import com.baidu.mapapi.map.BaiduMap
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.StationBean

class BusStationMarker(override val context: Context, override val baiduMap: BaiduMap) : BaseMarker(context, baiduMap) {

    var stationInfo: StationBean? = null

    init {
        setBitmapImageRes(R.mipmap.common_icon_marker_bus)
    }

    override fun add(): IMaker {
        val maker = super.add()
        mMarker?.apply {
            isClickable = true
            Bundle().let {
                // Copied when add() runs, so stationInfo must be set first; later changes do not
                // reach the marker's bundle.
                it.putParcelable("stationInfo", stationInfo)
                extraInfo = it
            }
        }
        return maker
    }
}
