/*
 * A marker that shows a light rail icon and stores its station id under "stationId" in the
 * marker's extra info.
 */
package com.dalretia.maas.common.map.marker

import android.content.Context
import android.os.Bundle
import com.baidu.mapapi.map.BaiduMap
import com.dalretia.maas.common.R

class SubwayStationMarker(override val context: Context, override val baiduMap: BaiduMap) : BaseMarker(context,baiduMap) {

    var stationId: String ?=null

    init {
        setBitmapImageRes(R.mipmap.common_icon_marker_light_rail)
    }

    override fun add(): IMaker {
        val maker=super.add()
        mMarker?.apply {
            isClickable = true
            Bundle().let {
                // Read when add() runs, so stationId must be set first; a null id is stored as
                // null.
                it.putString("stationId", stationId)
                extraInfo = it
            }
        }
        return maker
    }

}
