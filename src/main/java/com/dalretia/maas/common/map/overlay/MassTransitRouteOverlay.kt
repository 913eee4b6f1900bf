/*
 * Builds the map overlays for one transit route: start and end markers, then either one textured
 * line through all step paths when isNetCar is set, or per-step boarding, alighting and stop
 * markers plus walking or riding lines. setData stores the route and draws nothing by itself.
 * getOverlayOptions reads that route when OverlayManager.addToMap runs, so setData must come
 * first. Station markers carry their step index in a Bundle, which onMarkerClick reads back and
 * passes to onRouteNodeClick.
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

class MassTransitRouteOverlay(context: Context, baiduMap: BaiduMap) : OverlayManager(baiduMap) {

  /**
   * Stays null until setData is called; while null, getOverlayOptions returns null and nothing is
   * drawn.
   */
  private var routeLine: TransitRouteLine? = null
  private val inflater = LayoutInflater.from(context)
  private val startMarkerIcon = getBitmapDescriptorFromResource(R.mipmap.common_icon_start_position)
  private val endMarkerIcon = getBitmapDescriptorFromResource(R.mipmap.common_icon_end_position)

  /**
   * Reuses the boarding-station layout and swaps only the icon, so both station markers share one
   * look apart from the image.
   */
  private fun createGetOffStationMarker(station: String?): BitmapDescriptor {
    val view = inflater.inflate(R.layout.mapview_geton_station_marker, null)
    view.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.common_map_icon_getoff_station)
    view.findViewById<StrokeTextView>(R.id.tv_name)!!.text = station
    return getBitmapDescriptorFromView(view)
  }

  private fun createGetOnStationMarker(station: String?): BitmapDescriptor {
    val view = inflater.inflate(R.layout.mapview_geton_station_marker, null)
    view.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.common_map_icon_geton_station)
    view.findViewById<StrokeTextView>(R.id.tv_name)!!.text = station
    return getBitmapDescriptorFromView(view)
  }

  /**
   * Intermediate stops get a label-only layout with no icon set here.
   */
  private fun createStationMarker(station: String?): BitmapDescriptor {
    val view = inflater.inflate(R.layout.mapview_station_marker, null)
    view.findViewById<StrokeTextView>(R.id.tv_name)!!.text = station
    return getBitmapDescriptorFromView(view)
  }

  override fun getOverlayOptions(): List<OverlayOptions>? {
    // The local copy lets the compiler smart-cast the mutable property after the null check.
    val routeLine = routeLine
    if (routeLine == null) {
      return null
    }
    val overlayOptionList = ArrayList<OverlayOptions>()
    // Start and end markers use zIndex 10 so they sit above the route lines at zIndex 0.
    if (routeLine.starting != null) {
      val option = MarkerOptions()
        .position(routeLine.starting!!.location.map2Baidu())
        .icon(startMarkerIcon)
        .zIndex(10)
      overlayOptionList.add(option)
    }
    if (routeLine.terminal != null) {
      val option = MarkerOptions()
        .position(routeLine.terminal!!.location.map2Baidu())
        .icon(endMarkerIcon)
        .zIndex(10)
      overlayOptionList.add(option)
    }
    if (routeLine.isNetCar) {
      // Paths are ';'-separated "lng,lat" points; a step without a path adds none
      val paths = routeLine.steps.mapNotNull { step -> step.path?.takeIf { it.isNotEmpty() } }
      if (paths.isNotEmpty()) {
        // Joining with ';' and splitting again flattens every step into one point list; for
        // example, paths "1,2;3,4" and "5,6" give three points. Each point is "lng,lat", so index
        // 1 becomes latitude and index 0 longitude.
        val latLngList = paths.joinToString(";")
          .split(';')
          .map {
            val strings = it.split(',')
            LatLng(strings[1].toDouble(), strings[0].toDouble())
          }
        val option = PolylineOptions()
          .points(latLngList)
          .width(18)
          .customTexture(getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"))
          .lineCapType(PolylineOptions.LineCapType.LineCapRound)
          .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
          .zIndex(0)
        overlayOptionList.add(option)
      }
    } else {
      if (routeLine.steps.isNotEmpty()) {
        routeLine.steps.forEachIndexed { i, step ->
          val bundle = Bundle()
          bundle.putInt("index", i)
          if (step.isWalking) {
            step.isSameStation
          } else if (step.isTransit) {
            // A boarding marker goes only on the first step of a run of back-to-back transit
            // steps. For walk, bus, subway, walk, step 1 gets one because step 0 walks, and step 2
            // gets none because step 1 is transit.
            if (i == 0 || !routeLine.steps[i - 1].isTransit) {
              if (step.startLocation != null) {
                val option = MarkerOptions()
                  .position(step.startLocation!!.map2Baidu())
                  .anchor(0.1f, 0.5f)
                  .zIndex(10)
                  .extraInfo(bundle)
                  .startLevel(START_LEVEL)
                  .clickable(true)
                  .icon(createGetOnStationMarker(step.vehicleInfo.detail?.onStation ?: ""))

                overlayOptionList.add(option)
              }
            }
            // This mirrors the boarding rule for the alighting marker. In walk, bus, subway, walk,
            // only step 2 gets one, because step 3 is not transit.
            if (i == routeLine.steps.size - 1 || !routeLine.steps[i+1].isTransit) {
              if (step.endLocation != null) {
                val option = MarkerOptions()
                  .position(step.endLocation!!.map2Baidu())
                  .anchor(0.1f, 0.5f)
                  .zIndex(10)
                  .extraInfo(bundle)
                  .startLevel(START_LEVEL)
                  .clickable(true)
                  .icon(createGetOffStationMarker(step.vehicleInfo.detail?.offStation ?: ""))

                overlayOptionList.add(option)
              }
            }

            // Stop markers join collision handling, so the map may hide labels that overlap.
            step.vehicleInfo.detail?.stopInfo?.let { stopInfoList ->
              stopInfoList.forEach {
                val option = MarkerOptions()
                  .position(it.stopLocation.map2Baidu())
                  .icon(createStationMarker(it.stopName))
                  .anchor(0.1f, 0.5f)
                  .startLevel(START_LEVEL)
                  .isJoinCollision(true)
                  .clickable(true)
                  .zIndex(10)
                  .extraInfo(bundle)
                overlayOptionList.add(option)
              }
            }
          }
          // A path needs at least one ';' to be drawn, so a step whose path holds a single point
          // adds no line.
          if (!step.path.isNullOrEmpty() && step.path!!.contains(';')) {
            val latLngList = step.path!!.split(';')
              .map {
                val strings = it.split(',')
                LatLng(strings[1].toDouble(), strings[0].toDouble())
              }
            // Walking steps draw a thinner dotted line that keeps its scale; riding steps use the
            // same arrow texture as the isNetCar line.
            if (step.isWalking) {
              val option = PolylineOptions()
                .points(latLngList)
                .dottedLine(true)
                .keepScale(true)
                .dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                .customTexture(getBitmapDescriptorFromAsset("common_icon_walking_step_line.png"))
                .width(14)
                .zIndex(0)
              overlayOptionList.add(option)
            } else {
              val option = PolylineOptions()
                .points(latLngList)
                .width(18)
                .customTexture(getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"))
                .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                .zIndex(0)
              overlayOptionList.add(option)
            }
          }
        }
      }
    }

    return overlayOptionList
  }

  /**
   * Every marker click is consumed by returning true. The index is forwarded only for a marker
   * held in this overlay that has extraInfo, so start and end markers, which carry none, trigger
   * no callback.
   */
  override fun onMarkerClick(marker: Marker): Boolean {
    mOverlayList.filter {
      it is Marker && it == marker
    }.forEach {
      if (marker.extraInfo != null) {
        onRouteNodeClick(marker.extraInfo.getInt("index"))
      }
    }
    return true
  }

  override fun onPolylineClick(polyline: Polyline): Boolean {
    return false
  }

  /**
   * Returns false without acting on the index.
   */
  fun onRouteNodeClick(i: Int): Boolean {
    return false
  }

  /**
   * Only stores the route; the change shows on the map at the next addToMap.
   */
  fun setData(routeLine: TransitRouteLine?) {
    this.routeLine = routeLine
  }
}
