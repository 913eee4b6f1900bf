/*
 * Draws a bus or light-rail line from a Baidu BusLineResult as rounded blue polylines on a
 * BaiduMap, through the OverlayManager base class. setData must run before the base class asks for
 * overlay options, or getOverlayOptions returns null. onMarkerClick returns true for every marker,
 * while onPolylineClick returns false. zoomToSpan fits the camera only to overlays that are
 * Markers.
 */
package com.dalretia.module.home.fragment.homepage

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.busline.BusLineResult
import com.dalretia.maas.common.map.overlay.OverlayManager

class LocalLightRailRouteOverlay(private val map: BaiduMap):OverlayManager(map) {

    /**
     * Holds the line last passed to setData, and is null until then.
     */
    private var busLineResult: BusLineResult? = null
    override fun getOverlayOptions(): List<OverlayOptions>? {
        if(busLineResult == null) return null
        busLineResult?.let { result ->
            val overlayList = ArrayList<OverlayOptions>()
            // Adds one polyline per step from that step's way points, 16 pixels wide, at zIndex 0;
            // null steps give an empty list.
            result.steps?.forEach {
                overlayList.add(PolylineOptions()
                    .points(it.wayPoints)
                    .width(16)
                    .color(Color.parseColor("#3272F5"))
                    .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                    .zIndex(0))
            }
            result.stations.forEach {

            }
            return overlayList
        }
        return emptyList()
    }

    /**
     * Only stores the result and draws nothing by itself.
     */
    fun setData(data: BusLineResult){
        this.busLineResult = data
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        return true
    }

    override fun onPolylineClick(polyline: Polyline?): Boolean {
        return false
    }

    /**
     * Builds bounds from Marker positions only and animates the map to them. It does nothing when
     * the overlay list is empty, and it skips the animation while the map reports no status.
     */
    override fun zoomToSpan() {
        if (mOverlayList.size > 0) {
            val builder = LatLngBounds.Builder()
            for (i in mOverlayList.indices) {
                val overlay: Any = mOverlayList.get(i)
                if (overlay is Marker) {
                    builder.include(overlay.getPosition())
                }
            }
            if (map.getMapStatus() != null) {
                map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
            }
        }
    }
}
