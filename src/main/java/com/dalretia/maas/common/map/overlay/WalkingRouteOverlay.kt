/*
 * Draws a Baidu walking route as a single polyline made by joining the way points of every step.
 * The style object comes from MapHelper.instance.walkAndBikingOverlayOptions, and the texture
 * comes from line. Callers store the route with setData before getOverlayOptions reads it. The
 * open members let subclasses replace icons, color and node-click handling.
 */
package com.dalretia.maas.common.map.overlay

import android.graphics.Color
import android.os.Bundle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromResource
import com.dalretia.maas.common.map.MapHelper

/**
 * 供调用者使用此类来自定义线路显示。
 *
 * 可设置比如：
 * * 线条颜色
 * * 起终点 Marker 图标
 * * 路线节点点击响应事件
 *
 */
open class WalkingRouteOverlay(baiduMap: BaiduMap) : OverlayManager(baiduMap) {

    /**
     * When this is null, getOverlayOptions returns null rather than an empty list.
     */
    private var routeLine: WalkingRouteLine? = null


    /**
     * 设置路线数据
     * @param line 路线数据
     */
    open fun setData(line: WalkingRouteLine?) {
        routeLine = line
    }

    override fun getOverlayOptions(): List<OverlayOptions>? {
        val walkingRouteLine = routeLine ?: return null

        val overlayOptionses = ArrayList<OverlayOptions>()

        if (walkingRouteLine.allStep != null) {
            if (walkingRouteLine.allStep.size > 0) {
                for (step in walkingRouteLine.allStep) {
                    val b = Bundle()
                    val steps = walkingRouteLine.allStep
                    b.putInt("index", steps.indexOf(step))
                }
            }
        }
        // 构造参数设置样式
        if (walkingRouteLine.allStep != null) {
            // A null or empty step list yields an empty options list.
            if (walkingRouteLine.allStep.size > 0) {
                //上一段步道的终点，用于衔接下一段
                var lastEndLatLng: LatLng? = null

                //绘制所有的步道坐标点
                val walkingRouteSegementsList = ArrayList<LatLng>()
                // Steps are concatenated into one point list. Before each step after the first,
                // the previous step's last point is repeated so the line stays continuous. For
                // example, A=[a1,a2] and B=[b1,b2] give [a1,a2,a2,b1,b2]. Steps with null
                // wayPoints are skipped without resetting lastEndLatLng. Each non-null wayPoints
                // list must be non-empty, because its last element is read.
                for (step in walkingRouteLine.allStep) {
                    //每小段步道的坐标
                    val latLngList = step.wayPoints ?: continue
                    if (lastEndLatLng != null) {
                        walkingRouteSegementsList.add(lastEndLatLng!!)
                    }
                    walkingRouteSegementsList.addAll(latLngList)
                    lastEndLatLng = latLngList[latLngList.size - 1]
                }
                //创建路线样式对象
                val walkOverlayOptions = MapHelper.instance.walkAndBikingOverlayOptions
                walkOverlayOptions.customTexture(line) //自定义绘制overlay的纹理
                walkOverlayOptions.points(walkingRouteSegementsList) //自定义绘制overlay的点坐标
                overlayOptionses.add(walkOverlayOptions)
            }
        }
        return overlayOptionses
    }

    /**
     * Returns true for every marker. For each match in mOverlayList that has extraInfo, it calls
     * onRouteNodeClick with the "index" value and ignores the result.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        for (overlay in mOverlayList) {
            if (overlay is Marker && overlay == marker && marker.extraInfo != null) {
                onRouteNodeClick(marker.extraInfo.getInt("index"))
            }
        }
        return true
    }

    override fun onPolylineClick(polyline: Polyline?) = false

    /**
     * These getters build a new descriptor on each read. The same holds for line and lineLJ below.
     */
    open val startMarker: BitmapDescriptor?
        get() = getBitmapDescriptorFromResource(R.mipmap.touming)

    open val terminalMarker: BitmapDescriptor?
        get() = getBitmapDescriptorFromResource(R.mipmap.touming)

    /**
     * Requires a stored route and a valid index into allStep; otherwise it throws. It always
     * returns false.
     */
    open fun onRouteNodeClick(i: Int): Boolean {
        val steps = routeLine!!.allStep ?: return false
        val step = steps[i]
        return false
    }

    val line: BitmapDescriptor?
        get() = getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")

    val lineLJ: BitmapDescriptor?
        get() = getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")

    open val lineColor: Int
        get() = Color.parseColor("#606060")
}
