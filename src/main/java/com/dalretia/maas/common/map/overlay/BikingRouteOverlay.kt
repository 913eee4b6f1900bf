/*
 * Turns a Baidu biking route into overlay options: a start marker, an end marker and one
 * arrow-textured polyline through the steps' waypoints. setData stores the line that
 * getOverlayOptions reads, so it must come first; with no line, the options are null. Marker taps
 * are matched against mOverlayList and forwarded by their index extra to onRouteNodeClick, while
 * polyline taps are left unconsumed.
 */
package com.dalretia.maas.common.map.overlay

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteLine
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromResource
import com.dalretia.maas.common.map.MapHelper

/**
 * 导航路线表现物
 */
open class BikingRouteOverlay(baiduMap: BaiduMap) :
    OverlayManager(baiduMap) {
    /**
     * 起点图标
     */
    open val startMarker: BitmapDescriptor?
        get() {
            return getBitmapDescriptorFromResource(R.mipmap.common_icon_start_position)
        }

    /**
     * 终点图标
     */
    open val terminalMarker: BitmapDescriptor?
        get() {
            return getBitmapDescriptorFromResource(R.mipmap.common_icon_end_position)
        }

    /**
     * Exposed as a plain Java field, so Java callers and subclasses read the route directly.
     */
    @JvmField
    var mRouteLine: BikingRouteLine? = null

    open fun setData(line: BikingRouteLine?) {
        mRouteLine = line
    }

    override fun getOverlayOptions(): List<OverlayOptions>? {
        if (mRouteLine == null) {
            return null
        }
        // Holds the last waypoint of the previous step, which is repeated at the head of the next
        // step's points; for example, steps [a1, a2] and [b1, b2] give a1, a2, a2, b1, b2.
        var pLat: LatLng? = null
        val overlayOptionses: MutableList<OverlayOptions> =
            ArrayList()
        if (mRouteLine!!.getAllStep() != null) {
            if (mRouteLine!!.getAllStep().isNotEmpty()) {
                for (step in mRouteLine!!.getAllStep()) {
                }
            }
        }

        // 生成起终点
        if (mRouteLine!!.getStarting() != null) {
            val option = MarkerOptions()
                .position(mRouteLine!!.getStarting().location)
                .icon(startMarker)
                .zIndex(10)
            overlayOptionses.add(option)
        }
        if (mRouteLine!!.getTerminal() != null) {
            val option = MarkerOptions()
                .position(mRouteLine!!.getTerminal().location)
                .icon(terminalMarker)
                .zIndex(10)
            overlayOptionses.add(option)
        }

        // 轨迹线路绘制
        if (mRouteLine!!.getAllStep() != null) {
            if (mRouteLine!!.getAllStep().isNotEmpty()) {
                val points = ArrayList<com.baidu.mapapi.model.LatLng>()
                for (step in mRouteLine!!.getAllStep()) {
                    val wayPointList = step.getWayPoints()
                    // A step without waypoints adds nothing and leaves pLat unchanged, so the next
                    // step repeats the last known point.
                    if (wayPointList != null) {
                        // 起点连线
                        if (pLat != null) {
                            points.add(pLat)
                        }
                        points.addAll(wayPointList)
                        pLat = wayPointList[wayPointList.size - 1]
                    }
                }
                // The options come from the MapHelper instance and are then given the arrow
                // texture from line and the collected points.
                val ooPolyline = MapHelper.instance.walkAndBikingOverlayOptions
                ooPolyline.customTexture(line)
                ooPolyline.points(points)
                overlayOptionses.add(ooPolyline)
            }
        }
        return overlayOptionses
    }

    /**
     * 标记点击回调
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        for (mMarker in mOverlayList!!) {
            if (mMarker is Marker && mMarker == marker) {
                // Only markers that carry extra info reach onRouteNodeClick; the start and end
                // markers built here set none.
                if (marker.extraInfo != null) {
                    onRouteNodeClick(marker.extraInfo.getInt("index"))
                }
            }
        }
        // Returns true whether or not a marker matched, so every marker tap is reported as
        // handled.
        return true
    }

    override fun onPolylineClick(polyline: Polyline?): Boolean {
        // Returning false leaves polyline taps unhandled here.
        return false
    }

    /**
     * 导航路线节点点击回调
     */
    open fun onRouteNodeClick(i: Int): Boolean {
        if (mRouteLine!!.getAllStep() != null) {
            mRouteLine!!.getAllStep()[i]
            //do nothing for now
        }
        return false
    }

    /**
     * 路线绘制颜色
     */
    open val lineColor: Int
        get() = Color.parseColor("#3272F5")

    /**
     * 路线纹理
     */
    val lineLJ: BitmapDescriptor?
        get() = getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")

    /**
     * 获取自定义线条纹理，显示在地图上
     */
    val line: BitmapDescriptor?
        get() = getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")
}
