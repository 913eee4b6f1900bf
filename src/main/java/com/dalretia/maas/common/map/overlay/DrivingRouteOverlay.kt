/*
 * Turns a DrivingRouteLine into Baidu map overlay options: start and end markers plus one polyline
 * built from the waypoints of every step, textured by traffic when the route carries traffic data.
 * setData must come first, because getOverlayOptions returns null until a route is set. addToMap
 * runs the base class drawing and then hands the traffic index list to an optional callback. Click
 * handlers search mOverlayList for the marker or polyline that was hit, and setFocus toggles
 * highlighting on the route line.
 */
package com.dalretia.maas.common.map.overlay

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.StateConstants.NetCarState
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromResource
import com.dalretia.maas.common.map.MapHelper

/**
 * The state chooses the marker layout; startPoint and endPoint, when not null, replace the route's
 * own starting and terminal locations.
 */
open class DrivingRouteOverlay(baiduMap: BaiduMap, val state: NetCarState = NetCarState.WAIT_PUBLISH, val startPoint: LatLng? = null, val endPoint: LatLng? = null) : OverlayManager(baiduMap) {
    var mRouteLine: DrivingRouteLine? = null
    var focus: Boolean? = false
    /**
     * Traffic values of the last built route: setData resets it to a new empty list, and
     * getOverlayOptions replaces it only when it collects at least one value.
     */
    var mTraffics: ArrayList<Int> = arrayListOf()

    /**
     * Adds the overlays to the map and passes the collected traffic indexes to the callback.
     */
    fun addToMap(callback: ((ArrayList<Int>) -> Unit)? = null) {
        super.addToMap()
        // The callback gets whatever mTraffics holds after the base addToMap returns, so an empty
        // list means no traffic data was stored.
        callback?.invoke(mTraffics)
    }

    fun setData(routeLine: DrivingRouteLine?) {
        mRouteLine = routeLine
        mTraffics = arrayListOf()
    }

    /**
     * Mark terminal position, allowing customization.
     */
    open fun getTerminalMarker(): BitmapDescriptor {
        return getBitmapDescriptorFromResource(R.mipmap.common_icon_end_position)
    }

    /**
     * Mark starting position, allowing customization.
     */
    open fun getStartMarker(): BitmapDescriptor {
        return getBitmapDescriptorFromResource(R.mipmap.common_icon_start_position)
    }

    /**
     * Line color, can be customized.
     */
    open fun getLineColor(): Int {
        return Color.parseColor("#3272F5")
    }

    open fun getCustomTexture(): BitmapDescriptor {
        return getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")
    }

    /**
     * Five copies of the same arrow texture, so every traffic index selects the same image.
     */
    open fun getCustomTextureList(): List<BitmapDescriptor> {
        return arrayListOf(
                getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"),
                getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"),
                getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"),
                getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png"),
                getBitmapDescriptorFromAsset("common_icon_road_blue_arrow.png")
        )
    }

    override fun getOverlayOptions(): List<OverlayOptions>? {
        if (mRouteLine == null) {
            return null
        }

        val overlayOptions = arrayListOf<OverlayOptions>()

        // In ACCEPT_ORDER only one marker is placed, at the end point or route terminal, and it
        // uses the icon from getStartMarker.
        when (state) {
            // Ongoing, without starting point marker
            NetCarState.ACCEPT_ORDER -> addEndMarker(overlayOptions, getStartMarker())
            else -> {
                addStartMarker(overlayOptions)
                addTerminalMarker(overlayOptions)
            }
        }

        // With no steps the markers are still returned, but no polyline is built.
        if ((mRouteLine?.allStep?.size ?: 0) <= 0) {
            return overlayOptions
        }

        val steps = mRouteLine?.allStep!!
        val size = steps.size
        val points = arrayListOf<LatLng>()
        val traffics = arrayListOf<Int>()
        // Every step except the last drops its final waypoint before being appended; steps holding
        // 3, 4 and 2 waypoints give 2 + 3 + 2 = 7 points.
        for (i in 0 until size) {
            if (i < size - 1) {
                points.addAll(steps[i].wayPoints.subList(0, steps[i].wayPoints.size - 1))
            } else {
                val wayPoints = steps[i].wayPoints
                points.addAll(wayPoints)
            }
            // Traffic values of all steps are joined in step order; a step with a null or empty
            // list adds nothing.
            if (steps[i].trafficList != null && steps[i].trafficList.size != 0) {
                val length = steps[i].trafficList.size
                for (j in 0 until length) {
                    traffics.add(steps[i].trafficList[j])
                }
            }
        }
        val options = MapHelper.instance.driverOverlayOptions
        // With traffic data the line takes the texture list indexed by traffic values; without it,
        // one texture covers the whole line.
        if (traffics.size > 0) {
            options.customTextureList(getCustomTextureList())
            options.textureIndex(traffics)
            mTraffics = traffics
        } else {
            options.customTexture(getCustomTexture())
        }
        options.points(points)
        overlayOptions.add(options)

        return overlayOptions
    }

    /**
     * Add terminal marker.
     */
    protected fun addTerminalMarker(overlayOptions: MutableList<OverlayOptions>) {
        addEndMarker(overlayOptions, getTerminalMarker())
    }

    /**
     * Add terminal marker.
     */
    private fun addEndMarker(overlayOptions: MutableList<OverlayOptions>, bitmapDescriptor: BitmapDescriptor) {
        // An endPoint passed to the constructor wins over the route terminal; if both are missing
        // no marker is added. The !! holds because getOverlayOptions returns early when mRouteLine
        // is null.
        val marker = endPoint ?: if (mRouteLine!!.terminal != null) {
            mRouteLine!!.terminal.location
        } else {
            null
        }
        if (marker == null) {
            return
        }
        val option = MapHelper.instance.returnMarkerCommonOptions(
                marker,
                bitmapDescriptor
        )
        option.priority(2)
        overlayOptions.add(option)
    }

    /**
     * Add starting marker.
     */
    protected fun addStartMarker(overlayOptions: MutableList<OverlayOptions>) {
        val marker = startPoint ?: if (mRouteLine!!.starting != null) {
            mRouteLine!!.starting.location
        } else {
            null
        }
        if (marker == null) {
            return
        }

        // Starting option
        val start = MapHelper.instance.returnMarkerCommonOptions(
                marker,
                getStartMarker()
        )
        start.priority(1)
        overlayOptions.add(start)
    }

    /**
     * Callback when a map marker is clicked. Override this method if you need to change the logic.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Only a marker of this overlay that has extraInfo triggers onRouteNodeClick;
        // Bundle.getInt returns 0 when "index" is absent.
        for (mMarker in mOverlayList!!) {
            if (mMarker is Marker &&
                    mMarker == marker) {
                if (marker.extraInfo != null) {
                    onRouteNodeClick(marker.extraInfo.getInt("index"))
                }
            }
        }
        // Returns true for every marker, including ones this overlay did not draw.
        return true
    }

    /**
     * Callback when a map polyline is clicked. Override this method if you need to change the logic.
     */
    override fun onPolylineClick(polyline: Polyline): Boolean {
        for (mPolyline in mOverlayList!!) {
            if (mPolyline is Polyline &&
                    mPolyline == polyline) {
                setFocus(true)
                return true
            }
        }
        // A click on one of this overlay's polylines focuses it; any other polyline click removes
        // focus.
        setFocus(false)
        return true
    }

    /**
     * Only logs when the step at i exists and always returns false; subclasses can override it to
     * react.
     */
    open fun onRouteNodeClick(i: Int): Boolean {
        if (mRouteLine!!.allStep != null && mRouteLine!!.allStep[i] != null) {
            loge("DrivingRouteOverlay onRouteNodeClick")
        }
        return false
    }

    fun setFocus(iFocus: Boolean) {
        focus = iFocus
        // Only the first Polyline in mOverlayList gets the change, because the loop returns after
        // it.
        for (mPolyline in mOverlayList!!) {
            if (mPolyline is Polyline) {
                mPolyline.setFocus(iFocus)
                return
            }
        }
    }
}
