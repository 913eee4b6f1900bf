/*
 * Holds one light-rail route plan parsed from JSON: totals, prices, times, an ordered station
 * list, and optional walking legs to the boarding station and from the alighting station. Each
 * walking leg is itself a RouteResult, and its routes are summed to give display distances and
 * durations. getStarting and getTerminal choose the map endpoints, preferring the outer end of a
 * walking leg and otherwise the first or last station. Parcelling passes through the companion
 * Parceler as a Gson JSON string.
 */
package com.dalretia.maas.common.map.model.route

import android.os.Parcel
import android.os.Parcelable

import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.common.map.model.LatLng
import com.dalretia.maas.common.model.LightRailStationModel
import com.google.gson.Gson

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class LightRailTransitRouteResult() : RouteResult<LightRailTransitRouteLine>(), Parcelable {

    /**
     * 方案总距离
     */
    var distance: Int = 0
        private set

    /**
     * 方案总耗时
     */
    var duration: Int = 0
        private set

    /**
     * 方案耗时 分钟
     */
    var minute: Int = 0
        private set

    /**
     * 走路 ->steps
     * 换乘 ->transfers
     */
    var type: Int = 0
        private set

    val lineName: String = ""

    var path: String = ""

    /**
     * 起始时间
     */
    val startTime: String = ""

    /**
     * 结束时间
     */
    val endTime: String = ""

    /**
     * 票价
     */
    val swTicketPrice: String = ""

    /**
     * 终点站
     */
    val endStationName: String = ""

    /**
     * 票价
     */
    val price: String = ""

    /**
     * 步行到出发站乘坐距离

     */
    var walkingOrigin: RouteResult<LightRailTransitRouteLine>? = null

    /**
     * 步行到 终点 距离

     */
    var walkingDestination: RouteResult<LightRailTransitRouteLine>? = null

    /**
     * 步行到出发站乘坐距离

     */
    val onWalkingDistance: String?
        get() = walkingOrigin?.let {
            // Sums the distance of every walking route before formatting, so routes of 300 and 450
            // give 750. Null routes give null, and an empty list formats 0.
            val distance = it.routes?.sumOf { route -> route.distance }
            distance?.toSimpleDistanceDisplayStyle()
        }

    /**
     * 下车到终点站走路距离

     */
    val offWalkingDistance: String?
        get() = walkingDestination?.let {
            // Works the same way as onWalkingDistance, but over the walk from the alighting
            // station.
            val distance = it.routes?.sumOf { route -> route.distance }
            distance?.toSimpleDistanceDisplayStyle()
        }

    /**
     * 步行到出发站乘坐时间

     */
    val walkingOriginDuration: Int
        get() = walkingOrigin?.let {
            var duration = 0
            // A missing leg and null routes both yield 0, so this value is never null.
            val walkRoutes = it.routes?:return@let 0
            walkRoutes.forEach { route ->
                duration += route.duration
            }
            duration
        }?:0

    /**
     * 步行到 终点 时长

     */
    val walkingDestinationDuration: Int
        get() = walkingDestination?.let {
            var duration = 0
            val walkRoutes = it.routes?:return@let 0
            walkRoutes.forEach { route ->
                duration += route.duration
            }
            duration
        }?:0

    /**
     * Ordered from boarding to alighting. getStartStation and getEndStation read the first and
     * last entries, and both return null when the list is null or empty.
     */
    var stations: List<LightRailStationModel>? = null

    fun getStartStation(): LightRailStationModel? {
        return stations?.firstOrNull()
    }

    fun getEndStation(): LightRailStationModel? {
        return stations?.lastOrNull()
    }

    var onStation = ""
    var onDestination = ""


    fun getStarting(): RouteNode? {
        walkingOrigin?.routes?.let {
            // A non-empty walking leg decides the result on its own. If its first line has no
            // start location, null is returned without falling back to the station.
            if(it.isNotEmpty()) return walkingOrigin?.routes?.first()?.getStarting() ?: return null
        }
        if(getStartStation() == null) {
            stations?.firstOrNull()?.let {
                return RouteNode(LatLng(it.lat, it.lng))
            }
            return null
        } else {
            // Without a walking leg, the boarding station's coordinates become the start point.
            return RouteNode(LatLng(getStartStation()!!.lat, getStartStation()!!.lng))
        }
    }

    fun getTerminal(): RouteNode? {
        walkingDestination?.routes?.let {
            // Mirrors getStarting, using the end location of the last walking line.
            if(it.isNotEmpty()) return walkingDestination?.routes?.last()?.getTerminal() ?: return null
        }
        if(getEndStation() == null) {
            stations?.lastOrNull()?.let {
                return RouteNode(LatLng(it.lat, it.lng))
            }
            return null
        } else {
            return RouteNode(LatLng(getEndStation()!!.lat, getEndStation()!!.lng))
        }
    }

    /**
     * The result's state lives in body properties and in RouteResult, not in a primary constructor,
     * so it is parcelled as its JSON, the form in which the server sends it.
     */
    private companion object : Parceler<LightRailTransitRouteResult> {
        override fun LightRailTransitRouteResult.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

        /**
         * Gson fills fields by reflection, so the vals initialised to empty strings here take
         * their values from the JSON.
         */
        override fun create(parcel: Parcel): LightRailTransitRouteResult =
            Gson().fromJson(parcel.readString(), LightRailTransitRouteResult::class.java)
    }

}
