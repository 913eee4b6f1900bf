/*
 * Builds overlays for a light-rail trip: start and end markers, dotted walking paths, one
 * clickable name marker per station and a polyline joining the stations. setData stores the result
 * that getOverlayOptions reads, and without a result nothing is drawn. The overlay registers
 * itself as the map's marker listener when it is constructed. A station marker click goes through
 * onMarkerClick and onRouteNodeClick to the listener set by setOnStationClickListener, using the
 * station index stored in the marker's extra bundle.
 */
package com.dalretia.maas.common.map.overlay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.view.StrokeTextView
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromResource
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromView
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.dalretia.maas.common.model.LightRailStationModel

class LightRailTransitRouteOverlay(context: Context, baiduMap: BaiduMap) : OverlayManager(baiduMap) {

    private val layoutInflater = LayoutInflater.from(context)
    private var routeResult: LightRailTransitRouteResult? = null
    private var stationClickListener: OnStationClickListener? = null
    /**
     * Both marker icons are loaded once per overlay and reused on every rebuild.
     */
    private val startMarker = getBitmapDescriptorFromResource(R.mipmap.common_icon_start_position)
    private val endMarker = getBitmapDescriptorFromResource(R.mipmap.common_icon_end_position)

    init {
        // Registering here makes the map call onMarkerClick for marker clicks, including those on
        // markers this overlay did not add.
        baiduMap.setOnMarkerClickListener(this)
    }

    /**
     * Inflates a fresh layout for each station, writes the name into tv_name and renders the view
     * to a bitmap, so every station gets its own icon.
     */
    private fun createStationMarker(station: String): BitmapDescriptor {
        val view = layoutInflater.inflate(R.layout.mapview_station_marker, null)
        view.findViewById<StrokeTextView>(R.id.tv_name)!!.text = station
        return getBitmapDescriptorFromView(view)
    }

    override fun getOverlayOptions(): List<OverlayOptions>? {
        routeResult?.let { route ->
            val overlays = arrayListOf<OverlayOptions>()
            // Starting marker
            route.getStarting()?.let {
                // zIndex 10 keeps markers above the walking and station lines, which use zIndex 0.
                overlays.add(
                        MarkerOptions()
                        .position(it.location.map2Baidu())
                        .icon(startMarker)
                        .zIndex(10)
                )
            }
            // Terminal marker
            route.getTerminal()?.let {
                overlays.add(
                        MarkerOptions()
                        .position(it.location.map2Baidu())
                        .icon(endMarker)
                        .zIndex(10)
                )
            }
            // Starting walking route
            route.walkingOrigin?.routes?.firstOrNull()?.steps?.let {
                for (step in it) {
                    // A path is a semicolon-separated list of "lng,lat" pairs:
                    // "116.3,39.9;116.4,39.95" gives LatLng(39.9, 116.3) and LatLng(39.95, 116.4).
                    // A path without a semicolon holds at most one point and is skipped.
                    if (step.path?.isNotEmpty() == true && step.path!!.contains(';')) {
                        val points = step.path!!.split(';').map {
                            it.split(',').let { LatLng(it[1].toDouble(), it[0].toDouble()) }
                        }
                        overlays.add(
                                PolylineOptions()
                                .points(points)
                                .dottedLine(true)
                                .keepScale(true)
                                .dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                                .customTexture(getBitmapDescriptorFromAsset("common_icon_walking_step_line.png"))
                                .width(14)
                                .zIndex(0)
                        )
                    }
                }
            }
            // Ending walking route
            route.walkingDestination?.routes?.firstOrNull()?.steps?.let {
                for (step in it) {
                    // Same parsing and dotted style as the origin walk, applied to the steps of
                    // walkingDestination.
                    if (step.path?.isNotEmpty() == true && step.path!!.contains(';')) {
                        val points = step.path!!.split(';').map {
                            it.split(',').let { LatLng(it[1].toDouble(), it[0].toDouble()) }
                        }
                        overlays.add(
                                PolylineOptions()
                                .points(points)
                                .dottedLine(true)
                                .keepScale(true)
                                .dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                                .customTexture(getBitmapDescriptorFromAsset("common_icon_walking_step_line.png"))
                                .width(14)
                                .zIndex(0)
                        )
                    }
                }
            }
            // Stations
            val polylinePoints = route.stations?.mapIndexed { index, stationModel ->
                val latLng = LatLng(stationModel.lat, stationModel.lng)
                // The index is the station's position in route.stations, and onRouteNodeClick uses
                // it to look the station up again.
                val extra = Bundle().apply {
                    putInt("index", index)
                }
                overlays.add(
                        MarkerOptions()
                        .anchor(0.1f, 0.5f)
                        .position(latLng)
                        .startLevel(START_LEVEL)
                        .icon(createStationMarker(stationModel.stationName))
                        .clickable(true)
                        .zIndex(10)
                        .isJoinCollision(true)
                        .extraInfo(extra)
                )
                // This is the lambda's last expression, so polylinePoints holds the station
                // coordinates in list order.
                LatLng(stationModel.lat, stationModel.lng)
            }
            // Add polyline
            if (polylinePoints != null && polylinePoints.size > 1) {
                overlays.add(
                        PolylineOptions()
                        .points(polylinePoints)
                        .width(18)
                        .customTexture(getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"))
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                        .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                        .zIndex(0)
                )
            }

            return overlays
        }
        return null
    }

    fun setData(routeResult: LightRailTransitRouteResult?) {
        this.routeResult = routeResult
    }

    /**
     * Only a marker from this overlay's list with an "index" entry reaches onRouteNodeClick; the
     * loop stops at the first match, and every other marker returns false.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        for (mMarker in mOverlayList) {
            if (mMarker is Marker && mMarker == marker) {
                if (marker.extraInfo != null && marker.extraInfo.containsKey("index")) {
                    return onRouteNodeClick(marker.extraInfo.getInt("index"))
                }
                break
            }
        }
        return false
    }

    override fun onPolylineClick(polyline: Polyline): Boolean {
        // Polyline clicks are never handled here.
        return false
    }

    fun onRouteNodeClick(i: Int): Boolean {
        // Without a listener the click is not consumed, and no station lookup happens.
        stationClickListener ?: return false
        // Gives true only when a station exists at index i and the listener was called; a null
        // station list gives false.
        return routeResult?.stations?.get(i)?.let {
            stationClickListener?.onStationClick(it)
            true
        } ?: false
    }

    fun setOnStationClickListener(listener: OnStationClickListener) {
        stationClickListener = listener
    }

    interface OnStationClickListener {
        fun onStationClick(station: LightRailStationModel)
    }

}
