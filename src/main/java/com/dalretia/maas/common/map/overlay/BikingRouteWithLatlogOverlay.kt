/*
 * Builds Baidu map overlay options for the track of a bicycle order: a start marker at the first
 * point of order.singleDevInfo, an end marker at the last, and a textured polyline through every
 * point. setData only stores the order, and getOverlayOptions reads it later, so the order must be
 * set before the options are requested. Marker clicks are matched against mOverlayList, and the
 * "index" entry of the marker's extraInfo Bundle is passed on to onRouteNodeClick.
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
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromResource
import com.dalretia.maas.common.map.MapHelper

/**
 * 骑行导航路线图层类 定制图标
 */
open class BikingRouteWithLatlogOverlay
/**
 * 构造函数
 *
 * @param baiduMap 该路线图层所在的地图
 */
(baiduMap: BaiduMap) : OverlayManager(baiduMap) {
    // The only data source for the overlay; while it is null, getOverlayOptions returns null
    // instead of an empty list.
    var order: BicycleOrderBeanX? = null

    // A getter with no backing field, so each read loads the asset descriptor again.
    val line: BitmapDescriptor?
        get() = getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")

    open fun getLineColor(): Int {
        return Color.parseColor("#3272F5")
    }

    val lineLJ: BitmapDescriptor?
        get() = getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")


    /**
     * 覆写此方法以改变默认起点图标
     *
     * @return 起点图标
     */
    open val startMarker: BitmapDescriptor?
        get() = getBitmapDescriptorFromResource(R.mipmap.common_icon_start_position)

    /**
     * 覆写此方法以改变默认终点图标
     *
     * @return 终点图标
     */
    open val terminalMarker: BitmapDescriptor?
        get() = getBitmapDescriptorFromResource(R.mipmap.common_icon_end_position)

    // For three track points this yields three options: a start marker, an end marker and one
    // polyline. An order with an empty point list yields an empty list.
    override fun getOverlayOptions(): List<OverlayOptions>? {
        if (order == null)
            return null
        val overlayList = ArrayList<OverlayOptions>()

        // 遍历轨迹点，未做处理
        order?.singleDevInfo?.run {
            if (this != null && this.size > 0)
                for (bike in this) {
                }
        }
        //起点
        order?.singleDevInfo.let {
            // The emptiness check keeps it[0] from throwing; with a single point, the start and
            // end markers land on the same spot.
            if (it != null && it.isNotEmpty())
                it[0]?.let { firstBike ->
                    overlayList.add(
                        MarkerOptions()
                            .position(LatLng(firstBike.lat, firstBike.lon))
                            .icon(startMarker)
                            .zIndex(10)
                    )
                }
        }
        //终点
        order?.singleDevInfo.let {
            if (it != null && it.isNotEmpty())
                // The index size - 1 picks the last recorded point. Both markers use zIndex 10.
                it[it.size - 1]?.let { lastBike ->
                    overlayList.add(
                        MarkerOptions()
                            .position(LatLng(lastBike.lat, lastBike.lon))
                            .icon(terminalMarker)
                            .zIndex(10)
                    )
                }
        }

        // The polyline is built only when at least one point exists, in the same order as
        // singleDevInfo.
        if (order?.singleDevInfo != null && order?.singleDevInfo!!.size > 0) {
            //线路坐标点
            ArrayList<LatLng>().run {
                order?.singleDevInfo!!.forEach {
                    this.add(LatLng(it.lat, it.lon))
                }

                // The texture and points are set on the options object supplied by
                // MapHelper.instance rather than on one built here.
                val lineOption = MapHelper.instance.walkAndBikingOverlayOptions
                //自定义纹理图片
                lineOption.customTexture(line)
                lineOption.points(this)
                overlayList.add(lineOption)
            }

        }
        return overlayList
    }

    override fun onPolylineClick(polyline: Polyline?): Boolean {
        return false
    }

    // The method returns true whether or not a match or Bundle is found, so every marker click
    // counts as handled by this overlay.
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
    open fun onRouteNodeClick(i: Int): Boolean {
        if (order!!.singleDevInfo != null) {
            // 取出该节点，结果未使用
            order!!.singleDevInfo[i]
        }

        // The method returns false in every case.
        return false
    }

    // This only stores the order and triggers no redraw; the map changes only when the overlay
    // options are requested again.
    fun setData(order: BicycleOrderBeanX?) {
        this.order = order
    }
}
