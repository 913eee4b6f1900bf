/*
 * Builds the Baidu map overlay options for one transit route. The options are start and terminal
 * markers, a get-on and a get-off marker at the edges of each run of transit steps, markers for
 * intermediate stops, and one textured polyline per step. Callers store a route with setData
 * before getOverlayOptions reads it. With no route, getOverlayOptions returns null. Each step
 * marker carries its step index under "stationId" in a Bundle. onMarkerClick reads that key back
 * and hands the index to onRouteNodeClick.
 */
package com.dalretia.maas.common.map.overlay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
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
import com.dalretia.maas.common.map.model.route.TransitRouteLine

/**
 * 用于显示一条公交换乘路线的Overlay
 */
class TransitRouteOverlay(context: Context, baiduMap: BaiduMap) : OverlayManager(baiduMap) {

    /**
     * Only setData writes this, and getOverlayOptions reads it on every call.
     */
    private var routeLine: TransitRouteLine? = null

    private val inflater = LayoutInflater.from(context)

    /**
     * The start and terminal descriptors are created once with the overlay and reused on every
     * rebuild of the options.
     */
    private val startMarker = getBitmapDescriptorFromResource(R.mipmap.common_icon_start_position)

    private val terminalMarker = getBitmapDescriptorFromResource(R.mipmap.common_icon_end_position)

    /**
     * Inflates the station marker layout, sets the get-off icon and the station name, then renders
     * the view into a descriptor. Callers pass an empty string when the step has no detail.
     */
    private fun createGetOffStationMarker(station: String): BitmapDescriptor {
        val view = inflater.inflate(R.layout.mapview_geton_station_marker, null)
        val icon = view.findViewById<ImageView>(R.id.icon)
        icon!!.setImageResource(R.drawable.common_map_icon_getoff_station)
        val textView = view.findViewById<StrokeTextView>(R.id.tv_name)
        textView!!.text = station
        return getBitmapDescriptorFromView(view)
    }

    private fun createGetOnStationMarker(station: String): BitmapDescriptor {
        val view = inflater.inflate(R.layout.mapview_geton_station_marker, null)
        val icon = view.findViewById<ImageView>(R.id.icon)
        icon!!.setImageResource(R.drawable.common_map_icon_geton_station)
        val textView = view.findViewById<StrokeTextView>(R.id.tv_name)
        textView!!.text = station
        return getBitmapDescriptorFromView(view)
    }

    /**
     * Plain stop marker: it uses a separate layout and sets only the name text, with no icon swap.
     */
    private fun createStationMarker(station: String): BitmapDescriptor {
        val view = inflater.inflate(R.layout.mapview_station_marker, null)
        val textView = view.findViewById<StrokeTextView>(R.id.tv_name)
        textView!!.text = station
        return getBitmapDescriptorFromView(view)
    }

    /**
     * Options are appended in this order: start, terminal, then for each step its markers followed
     * by its path polyline.
     */
    override fun getOverlayOptions(): MutableList<OverlayOptions>? {
        routeLine?.let { routeLine ->
            val overlayOptionses = ArrayList<OverlayOptions>()
            //获取起点的清单
            routeLine.starting?.let {
                overlayOptionses
                    .add(
                        MarkerOptions()
                            .position(it.location.map2Baidu())
                            .icon(startMarker).zIndex(10)
                    )
            }

            //获取终点的清单
            routeLine.terminal?.let {
                overlayOptionses
                    .add(
                        MarkerOptions().position(it.location.map2Baidu())
                            .icon(terminalMarker)
                            .zIndex(10)
                    )
            }

            if (routeLine.steps.isNotEmpty()) {
                for ((index, step) in routeLine.steps.withIndex()) {
                    // Every marker built for a step shares this bundle, so all markers of step 2
                    // carry stationId 2.
                    val stationInfo = Bundle()
                    stationInfo.putInt("stationId", index)
                    // Walking steps add no markers, and only their path is drawn below. The
                    // same-station case deliberately adds nothing.
                    if (step.isWalking) {
                        if (step.isSameStation) {
                            //同站 不写
                        }
                    } else if (step.isTransit) {
                        // A get-on marker appears only where a transit run begins, meaning the
                        // first step or a step after a non-transit one. For the steps walk, bus,
                        // subway, walk, the bus (index 1) gets the get-on marker and the subway
                        // (index 2) gets the get-off marker. Consecutive transit steps therefore
                        // show one boarding and one alighting point.
                        if (index == 0 || !routeLine.steps[index - 1].isTransit) {
                            // 上车站点
                            step.startLocation?.let {
                                val markerOptions =
                                    MarkerOptions()
                                        .position(it.map2Baidu())
                                        .anchor(0.1f, 0.5f).zIndex(10).extraInfo(stationInfo)
                                        .startLevel(START_LEVEL)
                                        .clickable(true)
                                val onStation =
                                    step.vehicleInfo.detail?.onStation ?: ""
                                markerOptions.icon(createGetOnStationMarker(onStation))
                                overlayOptionses.add(markerOptions)
                            }

                        }
                        // This mirrors the get-on rule: the last step, or a step followed by a
                        // non-transit step, ends a run. The step's end location is used for it.
                        if (index == routeLine.steps.size - 1 || !routeLine.steps[index + 1].isTransit) {
                            //下车点
                            step.endLocation?.let {
                                overlayOptionses.add(
                                    MarkerOptions()
                                        .position(it.map2Baidu())
                                        .anchor(0.1f, 0.5f)
                                        .zIndex(10)
                                        .extraInfo(stationInfo)
                                        .startLevel(START_LEVEL)
                                        .clickable(true)
                                        .icon(
                                            createGetOffStationMarker(
                                                step.vehicleInfo.detail?.offStation ?: ""
                                            )
                                        )
                                )
                            }
                        }

                        //途经站点
                        step.vehicleInfo.detail?.stopInfo?.let { stopInfos ->
                            for (info in stopInfos) {

                                // Intermediate stops sit at zIndex 11, above the zIndex 10 station
                                // markers. They join collision handling, so the map may hide ones
                                // that overlap.
                                overlayOptionses.add(
                                    MarkerOptions()
                                        .position(info.stopLocation.map2Baidu())
                                        .icon(createStationMarker(info.stopName))
                                        .anchor(0.1f, 0.5f)
                                        .startLevel(START_LEVEL)
                                        .clickable(true)
                                        .zIndex(11)
                                        .isJoinCollision(true)
                                        .extraInfo(stationInfo)
                                )
                            }
                        }

                    }

                    //线路
                    step.path?.let {
                        // The path is parsed as "lng,lat;lng,lat…", with longitude first, so the
                        // LatLng arguments are swapped. A path without any ';' draws nothing. A
                        // pair with fewer than two comma parts throws IndexOutOfBoundsException,
                        // and a non-numeric part throws NumberFormatException.
                        if (it.isNotEmpty() && it.contains(';')) {
                            val points = it.split(';').map {
                                val (longitude, latitude) = it.split(',')
                                LatLng(latitude.toDouble(), longitude.toDouble())
                            }
                        // Walking steps draw a 14px dotted circle line with the walking texture.
                        // Transit steps draw an 18px arrow-textured line with round caps and
                        // joins. Both use zIndex 0, so markers stay above the lines.
                        if (step.isWalking) {
                            overlayOptionses.add(
                                PolylineOptions().points(points)
                                    .dottedLine(true)
                                    .keepScale(true)
                                    .dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                                    .customTexture(getBitmapDescriptorFromAsset("common_icon_walking_step_line.png")).width(14).zIndex(0)
                            )
                        } else {
                            overlayOptionses.add(
                                PolylineOptions().points(points)
                                    .width(18)
                                    .customTexture(getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"))
                                    .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                                    .zIndex(0)
                            )
                        }
                    }
                    }
                }
            }
            // Returns the list even when it is empty, for example a route with no start, no
            // terminal and no steps.
            return overlayOptionses
        }
        return null
    }


    override fun onPolylineClick(polyline: Polyline): Boolean {
        return false
    }

    /**
     * Searches mOverlayList for this same marker. If the match has extraInfo with "stationId", the
     * result of onRouteNodeClick is returned. If the extraInfo lacks that key, the method returns
     * false. If there is no match, or the match has no extraInfo, the loop finishes and returns
     * true.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        for (overlay in mOverlayList) {
            if (overlay is Marker && overlay == marker && marker.extraInfo != null) {
                if (marker.extraInfo.containsKey("stationId")) {
                    return onRouteNodeClick(marker.extraInfo.getInt("stationId"))
                }
                return false
            }
        }
        return true
    }

    /**
     * 路线节点点击事件，默认不处理
     */
    fun onRouteNodeClick(i: Int): Boolean {
        return false
    }


    /**
     * 点击获取站点详情的InfoWindow监听器
     */
    interface OnStationClickListener {
        /**
         * 点击station信息窗口，返回站点id
         *
         * @param stationId 站点当前id
         */
        fun onStationClick(stationId: String)
    }


    /**
     * 设置路线数据
     * @param routeLine 路线数据
     */
    fun setData(routeLine: TransitRouteLine?) {
        // Only stores the route, and no options are built here.
        this.routeLine = routeLine
    }

}
