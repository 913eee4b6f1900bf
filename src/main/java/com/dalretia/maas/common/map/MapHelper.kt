/*
 * Builds preset Baidu map overlay options: polyline styles for driving and for walking or cycling
 * routes, and marker options in several flavours. Callers share one lazily created instance. Each
 * call returns a fresh options object, so callers can change the result freely before adding it to
 * a map.
 */
package com.dalretia.maas.common.map

import android.os.Bundle
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.map.overlay.START_LEVEL

class MapHelper {
    /**
     * A new object is built on each access, so changes to one result never reach the next. Driving
     * lines are 18 wide against 16 for walking and cycling.
     */
    val driverOverlayOptions : PolylineOptions
        get() {
            val polylineOptions = PolylineOptions()
            polylineOptions.width(18)
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                    .clickable(false)
                    .zIndex(0)
            return polylineOptions
        }

    val walkAndBikingOverlayOptions : PolylineOptions
        get() {
            val polylineOptions = PolylineOptions()
            polylineOptions.width(16)
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                    .clickable(false)
                    .zIndex(0)
            return polylineOptions
        }

    /**
     * Despite the name, the marker is not draggable; it lies flat on the map without perspective
     * and carries the given title.
     */
    fun returnDraggableMarkerCommonOptions(point: LatLng, bitmap: BitmapDescriptor, title: String): MarkerOptions {
        return MarkerOptions().apply {
            position(point)
            icon(bitmap)
            title(title)
            draggable(false)
            flat(true)
            perspective(false)
        }
    }

    /**
     * Attaches the bundle as extra info so click handlers can read data back from the marker.
     */
    fun returnExtraInfoMarkerCommonOptions(point: LatLng, bitmap: BitmapDescriptor, bundle: Bundle): MarkerOptions {
        return MarkerOptions().apply {
            position(point)
            icon(bitmap)
            title(title)
            draggable(false)
            flat(true)
            extraInfo(bundle)
            perspective(false)
        }
    }

    /**
     * Unlike the other builders, this marker is draggable.
     */
    fun returnMarkerCommonOptions(point: LatLng, bitmap: BitmapDescriptor): MarkerOptions {
        return MarkerOptions().apply {
            position(point)
            icon(bitmap)
            draggable(true)
            flat(true)
            perspective(false)
        }
    }

    fun returnViewMarkerCommonOptions(point: LatLng, view: BitmapDescriptor): MarkerOptions {
        val ooA = MarkerOptions()
        ooA.position(point)
        ooA.icon(view)
        // Places the given point at 18% of the icon's width from its left edge and 90% of its
        // height from its top.
        ooA.anchor(0.18f, 0.9f)

        // 设置 startLevel(最小层级)
        ooA.startLevel(START_LEVEL)
        ooA.clickable(true)

        ooA.zIndex(0)
        // Lets this marker take part in collision handling with other overlays.
        ooA.isJoinCollision(true)

        // setExtraInfo设置 覆盖物的 Bundle
        ooA.extraInfo(Bundle())

        return ooA
    }

    companion object {
        /**
         * Created on first access; SYNCHRONIZED lets only one thread construct it.
         */
        val instance: MapHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MapHelper()
        }
    }
}
