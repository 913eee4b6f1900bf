/*
 * Draws a Baidu BusLineResult as one textured polyline per step, plus start and end markers at the
 * first and last stations. Each station also gets a clickable, labelled marker whose icon is a
 * layout inflated with the station name and rendered to a bitmap. Every station marker carries a
 * Bundle with its "index" and "title". onMarkerClick reads the index, and
 * updateCurrentStationMarker uses the title to swap the named station to the selected layout and
 * all other stations back to the normal one. setData must come before getOverlayOptions, and
 * updateCurrentStationMarker only affects markers already in mOverlayList.
 */
package com.dalretia.maas.common.map.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.search.busline.BusLineResult
import com.dalretia.maas.base.view.StrokeTextView
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromResource
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromView

/**
 * 用于显示一条公交详细路线的覆盖物
 *
 */
class BusTransitRouteOverlay(
        /**
         * 构造函数
         *
         * @param baiduMap 该路线图层所在的地图
         */
        context: Context, baiduMap: BaiduMap) : OverlayManager(baiduMap) {
    /**
     * Built from the constructor context and reused on each icon request to inflate station label
     * views.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var busLine: BusLineResult? = null
    /**
     * The start and end icons are loaded once per overlay and shared by every start or end marker
     * it creates.
     */
    private val startMarker: BitmapDescriptor = getBitmapDescriptorFromResource(R.mipmap.common_icon_start_position)
    private val endMarker: BitmapDescriptor = getBitmapDescriptorFromResource(R.mipmap.common_icon_end_position)
    private val map: BaiduMap = baiduMap
    private val stationMarker: BitmapDescriptor = getBitmapDescriptorFromAsset("common_map_route_icon_bus_station.png")




    ///自定义站点样式

    fun getSelectedStationDescriptor(station: String): BitmapDescriptor {
        // No parent is passed because the view is only rendered to a bitmap, never attached; the
        // annotation silences lint's warning about the null root.
        @SuppressLint("InflateParams")
        val contentView = inflater.inflate(R.layout.mapview_select_station_marker, null)
        // The !! throws if the layout has no tv_name view.
        contentView.findViewById<StrokeTextView>(R.id.tv_name)!!.text = station
        return getBitmapDescriptorFromView(contentView)
    }

    fun getNormalStationDescriptor(station: String): BitmapDescriptor {
        @SuppressLint("InflateParams")
        val contentView = inflater.inflate(R.layout.mapview_station_marker, null)
        contentView.findViewById<StrokeTextView>(R.id.tv_name)!!.text = station
        return getBitmapDescriptorFromView(contentView)
    }


    /**
     * With 2 steps and 3 stations, the result holds 2 polylines, a start marker, an end marker and
     * 3 station markers, so 7 options.
     */
    override fun getOverlayOptions(): List<OverlayOptions>? {
        if (busLine == null) {
            return null

        }

        busLine?.apply {
            val overlayList = ArrayList<OverlayOptions>()
            //路线
            if (steps.isNotEmpty()){
                this.apply {
                    for (step in this.steps) {
                        // Each step's wayPoints become a separate line, 18 wide with round caps
                        // and joins, at zIndex 0 so the markers draw above it.
                        val lineOptions = PolylineOptions()
                            .points(step.wayPoints)
                            .width(18)
                            .customTexture(getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"))
                            .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                            .zIndex(0)
                        overlayList.add(lineOptions)
                    }
                }
            }
            //站点
            if (stations.isNotEmpty()){
                this.apply {
                    // With a single station, both the i == 0 and the last-index branches fire,
                    // giving start, end and label markers at one location.
                    for ((i, station) in this.stations.withIndex()) {
                        // A fresh Bundle is built per station: "index" serves onMarkerClick, and
                        // "title" serves updateCurrentStationMarker.
                        val bundle = Bundle()
                        bundle.putInt("index", i)
                        bundle.putString("title", station.title)
                        if (i == 0) {
                            overlayList.add(MarkerOptions()
                                    .position(station.location)
                                    .icon(startMarker)
                                    .zIndex(10))
                        }

                        if (i == this.stations.size - 1) {
                            overlayList.add(MarkerOptions()
                                    .position(station.location)
                                    .icon(endMarker)
                                    .zIndex(10))
                        }

                        val markerOption = MarkerOptions()
                                .title(station.title)
                                .position(station.location)
                                .icon(if (null != station.title) getNormalStationDescriptor(station.title) else null)
                                .anchor(0.1f, 0.5f)
                                .startLevel(START_LEVEL)
                                .clickable(true)
                                .zIndex(10)
                                .isJoinCollision(true)
                                .extraInfo(bundle)
                        overlayList.add(markerOption)
                    }
                }
            }

            // This return exits getOverlayOptions itself, not just the apply block.
            return overlayList
        }
        return null
    }

    override fun onPolylineClick(polyline: Polyline): Boolean {
        return false
    }

    /**
     * The method returns true even when no overlay marker matches.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        for (mMarker in mOverlayList) {
            if (mMarker is Marker && mMarker == marker) {
                val bundle = marker.extraInfo
                if (bundle != null) {
                    onRouteNodeClick(bundle.getInt("index"))
                }
            }
        }
        return true
    }

    /**
     * 节点浏览示例
     *
     * @param i 节点索引
     */
    fun onRouteNodeClick(i: Int): Boolean {
        return false
    }

    /**
     * For stationName "A", the marker titled "A" gets the selected layout with anchor (0.18, 0.9),
     * and every other titled marker reverts to the normal layout with the creation anchor (0.1,
     * 0.5). Start and end markers have no extraInfo and are skipped. Matching is by exact title,
     * so duplicate titles are all selected. Every call inflates a new view for each station
     * marker.
     */
    fun updateCurrentStationMarker(stationName: String) {
        for (mMarker in mOverlayList) {
            if (mMarker is Marker) {
                val marker = mMarker
                val extraInfo = marker.extraInfo
                val title = extraInfo?.getString("title")
                if (title != null && title.isNotEmpty()) {
                    if (stationName == title) {
                        marker.icon = getSelectedStationDescriptor(title)
                        marker.setAnchor(0.18f, 0.9f)
                    } else {
                        marker.icon = getNormalStationDescriptor(title)
                        marker.setAnchor(0.1f, 0.5f)
                    }
                }
            }
        }
    }

    /**
     * This only stores the result; the overlay options must be requested again for the map to
     * change.
     */
    fun setData(busLine: BusLineResult?) {
        this.busLine = busLine
    }

}
