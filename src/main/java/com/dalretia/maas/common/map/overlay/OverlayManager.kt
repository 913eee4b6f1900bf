/*
 * Turns the options a subclass supplies into map overlays and keeps the returned overlays so they
 * can later be removed. addToMap collects options into optionList and adds each stored option to
 * the map. removeFromMap removes every overlay and clears both lists. The zoom methods act only
 * once overlays exist and frame them by their marker positions, with polyline points included only
 * in the padded variant.
 */
package com.dalretia.maas.common.map.overlay

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLngBounds

abstract class OverlayManager(private val baiduMap: BaiduMap):
  BaiduMap.OnMarkerClickListener,
  BaiduMap.OnPolylineClickListener {

  private val optionList = ArrayList<OverlayOptions>()
  private val overlays = ArrayList<Overlay>()
  /**
   * Returns the same live list rather than a copy.
   */
  val mOverlayList: ArrayList<Overlay>
    get() = overlays

  abstract fun getOverlayOptions(): List<OverlayOptions>?

  fun addToMap() {
    // A null result from getOverlayOptions adds no options.
    getOverlayOptions()?.let {
      optionList.addAll(it)
    }

    optionList.forEach {
      overlays.add(baiduMap.addOverlay(it))
    }
  }

  fun removeFromMap(){
    overlays.forEach {
      it.remove()
    }
    optionList.clear()
    overlays.clear()
  }

  /**
   * Fits markers only and ignores polylines. The target frame is 400 smaller than the window in
   * each dimension, so a 1080 by 1920 window gives 680 by 1520.
   */
  open fun zoomToSpan() {
    if (overlays.size > 0) {
      val builder = LatLngBounds.Builder()
      overlays.forEach {
        if (it is Marker) {
          builder.include(it.position)
        }
      }
      val mapStatus = baiduMap.mapStatus
      if (mapStatus != null) {
        val width = mapStatus.winRound.right - baiduMap.mapStatus.winRound.left - 400
        val height = mapStatus.winRound.bottom - baiduMap.mapStatus.winRound.top - 400
        val update = MapStatusUpdateFactory.newLatLngBounds(builder.build(), width, height)
        baiduMap.animateMapStatus(update)
      }
    }
  }

  /**
   * Unlike zoomToSpan, this also includes every polyline point and takes the four edge paddings
   * directly.
   */
  fun zoomToSpanPaddingBounds(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
    if (overlays.size > 0) {
      val builder = LatLngBounds.Builder()
      overlays.forEach {
        if (it is Marker) {
          builder.include(it.position)
        } else if (it is Polyline) {
          builder.include(it.points)
        }
      }
      val update = MapStatusUpdateFactory.newLatLngZoom(
        builder.build(), paddingLeft, paddingTop, paddingRight, paddingBottom)
      baiduMap.animateMapStatus(update)
    }
  }
}
