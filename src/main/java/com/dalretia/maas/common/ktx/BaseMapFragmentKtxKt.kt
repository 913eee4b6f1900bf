/*
 * Extension helpers that let a BaseMapFragment drive its Baidu map. They read the current fix from
 * LocationManager, move or zoom the camera through mBaiduMap using mZoomLevel and
 * mScreenCenterX/Y, and add markers. Those markers are kept in mMarkerList and mRecommendStopList
 * so the clear functions can remove them later. Each route helper creates its own RoutePlanSearch,
 * registers a listener and starts the search, so it returns before anything is drawn. The listener
 * then destroys the search, checks the result and passes the first route line to an overlay or
 * callback. The random helpers refill a caller's list with points placed around a centre.
 */
package com.dalretia.maas.common.ktx

import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.RecommendStopInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.recommendstop.RecommendStopResult
import com.baidu.mapapi.search.recommendstop.RecommendStopSearch
import com.baidu.mapapi.search.recommendstop.RecommendStopSearchOption
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.view.StrokeTextView
import com.dalretia.maas.common.R
import com.dalretia.maas.common.map.MapHelper
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.overlay.BikingRouteOverlay
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.map.overlay.WalkingRouteOverlay
import com.dalretia.maas.common.ui.BaseMapFragment
import com.dalretia.maas.common.utils.AppViewModel

/**
 * Requires a current fix: when mLocation is null, the !! throws NullPointerException instead of
 * returning a default point.
 */
fun BaseMapFragment<*, *>. getStartLatLng():LatLng{
    LocationManager.getInstance().mLocation.let {
        return LatLng(it?.latitude!!,it.longitude)
    }
}

/**
 * When there is no fix or no address, calling toString on the null yields the text "null", not an
 * exception.
 */
fun BaseMapFragment<*, *>. getStartLocationAddress(): String{
    LocationManager.getInstance().mLocation.let {
        return it?.address?.address.toString()
    }
}

fun getBitmapDescriptorFromAsset(assetSource: String): BitmapDescriptor =
        BitmapDescriptorFactory.fromAsset(assetSource)

/**
 * The default densityDpi comes from Resources.getSystem(), so the icon is scaled for the device
 * screen density rather than any per-context override.
 */
fun getBitmapDescriptorFromResource(
        resourceId: Int,
        densityDpi: Int = Resources.getSystem().displayMetrics.densityDpi
): BitmapDescriptor = BitmapDescriptorFactory.fromResourceWithDpi(resourceId, densityDpi)

fun getBitmapDescriptorFromView(
        view: View,
        densityDpi: Int = Resources.getSystem().displayMetrics.densityDpi
): BitmapDescriptor = BitmapDescriptorFactory.fromViewWithDpi(view, densityDpi)

/**
 * 以点集构造LatLngBounds并缩放地图
 */
fun BaseMapFragment<*, *>. newLatLngTitleZoomByBounds(
        pointList: List<LatLng>,
        paddingLeft: Int = 0,
        paddingTop: Int = 0,
        paddingRight: Int = 0,
        paddingBottom: Int = 0
) {
    // The bounds are the smallest box that covers every point, and the animation then fits that
    // box inside the given padding.
    val latLngTitleBound = LatLngBounds.Builder()
            .include(pointList)
            .build()
    mBaiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(latLngTitleBound, paddingLeft, paddingTop, paddingRight, paddingBottom))
}
/**
 * 以点集构造LatLngBounds并缩放地图，上下边距减半
 */
fun BaseMapFragment<*, *>. newLatLngZoomByBounds(
        pointList: List<LatLng>,
        paddingLeft: Int = 0,
        paddingTop: Int = 0,
        paddingRight: Int = 0,
        paddingBottom: Int = 0
) {
    // Same as newLatLngTitleZoomByBounds except that top and bottom padding are halved with
    // integer division, e.g. paddingTop 301 becomes 150.
    val latLngBound = LatLngBounds.Builder()
            .include(pointList)
            .build()
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLngBound, paddingLeft, paddingTop/ 2, paddingRight, paddingBottom/ 2))
}

fun BaseMapFragment<*, *>. newLatLngZoomWithLocationByBounds(
        pointList: ArrayList<LatLng>,
        paddingLeft: Int = 0,
        paddingTop: Int = 0,
        paddingRight: Int = 0,
        paddingBottom: Int = 0
        ) {
    // Appends the current fix to the caller's own list, so the list grows by one on every call
    // that has a fix. A repeated point does not change the bounds.
    LocationManager. getInstance().mLocation.let {
        it?.let {
            pointList.add(LatLng(it.latitude,it.longitude))
        }
    }
    // With no fix, only the given points are framed.
    newLatLngZoomByBounds(pointList, paddingLeft, paddingTop, paddingRight, paddingBottom)

}


fun BaseMapFragment<*, *>. centerForMapView(point: LatLng) {
    // Uses setMapStatus, so the move is instant rather than animated. No zoom is set on the
    // builder, so the current zoom level stays.
    mBaiduMap?.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().apply {
                        // (0, 0) means no custom screen centre: the SDK default stays, and the
                        // point is placed wherever mScreenCenterX/Y says otherwise.
                        if (mScreenCenterX != 0 || mScreenCenterY != 0) {
                            targetScreen(Point(mScreenCenterX, mScreenCenterY))
                        }
                    }.target(point).build()))
}

fun BaseMapFragment<*, *>. newMapStatusByLatLng(point: LatLng) {
    // Skips the update when the map is already within 1 metre of point and already at mZoomLevel.
    // For example, 0.4 m away at the same zoom returns early, but 0.4 m away at another zoom still
    // moves.
    mBaiduMap?.mapStatus?.target?.let {
        if (DistanceUtil.getDistance(point, LatLng(it.latitude, it.longitude)) < 1.0 &&
                mBaiduMap?.mapStatus?.zoom == mZoomLevel) {
            loge("当前地图中心坐标和目标坐标点一致")
            return
        }
    }
    // Unlike centerForMapView, this also forces zoom to mZoomLevel.
    mBaiduMap?.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().apply {
                        if (mScreenCenterX != 0 || mScreenCenterY != 0) {
                            targetScreen(Point(mScreenCenterX, mScreenCenterY))
                        }
                    }?.target(point)?.zoom(mZoomLevel)!!.build()
            )
    )
}

fun BaseMapFragment<*, *>. newMapStatusByCurrentZoomLatLng(point: LatLng) {
    val target = mBaiduMap?.mapStatus?.target
    // Sets only the target and screen centre, so the map keeps whatever zoom the user has.
    mBaiduMap?.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().apply {
                        if (mScreenCenterX != 0 || mScreenCenterY != 0) {
                            targetScreen(Point(mScreenCenterX, mScreenCenterY))
                        }
                    }?.target(point)!!.build()
            )
    )
}

fun BaseMapFragment<*, *>. newMapStatusByCurrentZoomLocation() {
    loge("根据定位点去设置地图地理范围")
    // Does nothing when LocationManager has no fix yet.
    LocationManager.getInstance().mLocation.let {
        it?.let {
            newMapStatusByCurrentZoomLatLng(LatLng(it.latitude, it.longitude))
        }
    }
}

fun BaseMapFragment<*, *>. newMapStatusByLocation() {
    loge("根据定位点去设置地图地理范围")
    // Centres on the fix at mZoomLevel through newMapStatusByLatLng, so it is a no-op when the map
    // is already there.
    LocationManager.getInstance().mLocation.let {
        it?.let {
            newMapStatusByLatLng(LatLng(it.latitude, it.longitude))
        }
    }
}

fun BaseMapFragment<*, *>. smoothMoveToLatLng(point: LatLng) {
    // Both calls target point, but only the second animateMapStatus call also applies mZoomLevel
    // and the screen-center offset.
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point))
    mBaiduMap?.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().apply {
                        if (mScreenCenterX != 0 || mScreenCenterY != 0) {
                            targetScreen(Point(mScreenCenterX, mScreenCenterY))
                        }
                    }?.target(point)?.zoom(mZoomLevel)!!.build()
            )
    )
}
fun BaseMapFragment<*, *>. smoothMoveByBoundsToLatLng(point: LatLng) {
    // Same body as smoothMoveToLatLng: a plain animated move to point, followed by a second
    // animation that adds mZoomLevel and the screen-centre offset.
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point))
    mBaiduMap?.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().apply {
                        if (mScreenCenterX != 0 || mScreenCenterY != 0) {
                            targetScreen(Point(mScreenCenterX, mScreenCenterY))
                        }
                    }?.target(point)?.zoom(mZoomLevel)!!.build()
            )
    )
}

fun BaseMapFragment<*, *>. setMyLocationMode(mode: MyLocationConfiguration.LocationMode) {
    // Direction display is enabled and no custom icon is passed, so the SDK default location icon
    // is used.
    mBaiduMap.setMyLocationConfiguration(
            MyLocationConfiguration(mode, true, null))
}

/**
 * Each marker is recorded in mMarkerList so that clearAllMarker can remove it later. The cast
 * assumes the options describe a Marker.
 */
fun BaseMapFragment<*, *>. showMarker(point: LatLng, bitmap: BitmapDescriptor): Marker {
    val marker =
            mBaiduMap.addOverlay(
                    MapHelper.instance.returnMarkerCommonOptions(point, bitmap)) as Marker
    mMarkerList.add(marker)
    return marker
}

/**
 * Same as the BitmapDescriptor overload, but the resource icon is scaled with the system screen
 * density.
 */
fun BaseMapFragment<*, *>. showMarker(point: LatLng, resource: Int): Marker {
    val marker =
            mBaiduMap.addOverlay(
                    MapHelper.instance
                            .returnMarkerCommonOptions(point, getBitmapDescriptorFromResource(resource))) as Marker
    mMarkerList.add(marker)
    return marker
}

/**
 * Options come from returnDraggableMarkerCommonOptions with the title attached, and the marker is
 * tracked in mMarkerList like the others.
 */
fun BaseMapFragment<*, *>. showTitleMarker(point: LatLng, resource: Int, title: String): Marker {
    val marker =
            mBaiduMap.addOverlay(
                    MapHelper.instance
                            .returnDraggableMarkerCommonOptions(
                                    point,
                                    getBitmapDescriptorFromResource(resource),
                                    title)) as Marker
    mMarkerList.add(marker)
    return marker
}

/**
 * The bundle goes to returnExtraInfoMarkerCommonOptions so click handlers can read it back from
 * the marker.
 */
fun BaseMapFragment<*, *>.showExtraInfoMarker(point: LatLng, resource: Int, bundle: Bundle): Marker {
    val marker =
            mBaiduMap.addOverlay(
                    MapHelper.instance
                            .returnExtraInfoMarkerCommonOptions(
                                    point,
                                    getBitmapDescriptorFromResource(resource),
                                    bundle)) as Marker
    mMarkerList.add(marker)
    return marker
}

/**
 * The view is rendered to a bitmap at system density, so later changes to the view do not update
 * the marker.
 */
fun BaseMapFragment<*, *>.showViewMarker(point: LatLng, view: View): Marker {
    val marker =
            mBaiduMap.addOverlay(
                    MapHelper.instance
                            .returnViewMarkerCommonOptions(
                                    point,
                                    getBitmapDescriptorFromView(view))) as Marker
    mMarkerList.add(marker)
    return marker
}

/**
 * 移除所有标记点
 */
fun BaseMapFragment<*, *>.clearAllMarker() {
    // The predicate removes each overlay from the map and returns true, so the list is emptied in
    // the same single pass.
    mMarkerList.removeAll {
        it.remove()
        true
    }
}

fun BaseMapFragment<*, *>.showAreaStopLocation(list: List<LatLng>, ynDotted: Boolean
                                              , getDeleteBean:  ((Overlay) -> Unit)?=null)  {
    // A polygon needs at least three vertices, so shorter lists draw nothing and the callback is
    // not called.
    if (list.size < 3)
        return
    // The two branches differ only in the dotted, circle-patterned border, and both share the same
    // fill and a 5-pixel stroke.
    if (ynDotted) {
        //多边形
        val polygonOption = PolygonOptions()
                .points(list)
                //虚线
                .dottedStroke(true)
                .dottedStrokeType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                .fillColor(0x103272F5) //填充颜色
                .stroke(Stroke(5, 0x793272F5)) //边框宽度和颜色
         val mMylocationOneCircle= mBaiduMap.addOverlay(polygonOption)
        // The polygon is not tracked in any list, so the caller must keep this overlay to remove
        // it later.
        getDeleteBean?.invoke(mMylocationOneCircle)
    } else {
        //多边形
        val polygonOption = PolygonOptions()
                .points(list)
                .fillColor(0x103272F5) //填充颜色
                .stroke(Stroke(5, 0x793272F5)) //边框宽度和颜色
        val mMylocationCircle = mBaiduMap.addOverlay(polygonOption)
        getDeleteBean?.invoke(mMylocationCircle)
    }

}

/**
 * Reports only the first route line, and only on success. On error, null or an empty result, the
 * callback is never invoked, so callers get no failure signal.
 */
fun drivingSearch(
        startPoint: LatLng,
        endPoint: LatLng,
        policy: DrivingRoutePlanOption.DrivingPolicy,
        lifecycle: Lifecycle?,
        callback: ((DrivingRouteLine) -> Unit)? = null
) {
    // A new RoutePlanSearch is made per call, so concurrent searches do not share a listener.
    RoutePlanSearch.newInstance().apply {
        setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
                // Destroyed first, so the instance is released on every result, including errors
                // and destroyed lifecycles.
                this@apply.destroy()
                // A null lifecycle compares unequal to DESTROYED, so without a lifecycle the
                // callback always runs.
                if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR
                        && result.routeLines != null && result.routeLines.size != 0) {
                    val routeLine = result.routeLines[0]
                    callback?.invoke(routeLine)
                }
            }

            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
        })
        // Inside apply this resolves to the RoutePlanSearch member method, not a recursive call to
        // this top-level function.
        drivingSearch(
                DrivingRoutePlanOption()
                        .policy(policy)
                        .from(PlanNode.withLocation(startPoint))
                        .to(PlanNode.withLocation(endPoint))
                        .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC))
    }
}

/**
 * Draws the first driving route on overlay and passes callback to addToMap. It frames the route
 * with the given padding unless a retry is flagged in AppViewModel.netCarRetryRoutePlan.
 */
fun startDriverRoutePlan(
        startPoint: LatLng,
        endPoint: LatLng,
        policy: DrivingRoutePlanOption.DrivingPolicy,
        overlay: DrivingRouteOverlay,
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0,
        lifecycle: Lifecycle?,
        callback: ( ((ArrayList<Int>) -> Unit)? )=null
) {
    RoutePlanSearch.newInstance().apply {
        setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
                this@apply.destroy()
                // Returning here also skips the reset below, so the retry flag stays set when the
                // lifecycle is destroyed.
                if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR
                        && result.routeLines != null && result.routeLines.size != 0) {
                    val route = result.routeLines[0]
                    overlay.setData(route)
                    overlay.addToMap(callback)
                    // When the flag is true, the route is redrawn but the camera is left where it
                    // is.
                    if (AppViewModel.netCarRetryRoutePlan.value != true) {
                        overlay.zoomToSpanPaddingBounds(left, top, right, bottom)
                    }
                }
                // Reset after every non-destroyed result, including failures, so only the next
                // result after a retry keeps the camera still.
                AppViewModel.netCarRetryRoutePlan.value = false
            }

            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
        })
        drivingSearch(
                DrivingRoutePlanOption()
                        .policy(policy)
                        .from(PlanNode.withLocation(startPoint))
                        .to(PlanNode.withLocation(endPoint))
                        .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC))

    }
}

/**
 * On success it draws the first walking route, frames it with fixed padding and reports its
 * distance and duration. tvM and tvTime are not used here.
 */
fun BaseMapFragment<*, *>. startWalkingRoutPlan(
         startPoint: LatLng
        , endPoint: LatLng
        , overlay: WalkingRouteOverlay
        ,tvM: TextView? =null
        ,tvTime: TextView?=null
        ,callback:   ( ((Int,Int) -> Unit)? )=null
) {
    RoutePlanSearch.newInstance().apply {
        setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                this@apply.destroy()
                // run is inline, so each return inside it leaves onGetWalkingRouteResult. A null
                // result does nothing.
                result?.run {
                    when (error) {
                        //起终点地址有歧义
                        SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR -> {
                            return
                        }
                        else -> {}
                    }
                    // Any other error, or no route lines, ends here without drawing or calling
                    // back.
                    if (error != SearchResult.ERRORNO.NO_ERROR || result.routeLines.size < 1) {
                        return
                    }
                    val walkingRouteLine = result.routeLines[0]

                    overlay.setData(walkingRouteLine)
                    overlay.addToMap()
                    // The bottom padding of 700 px is much larger than the other sides, so the
                    // route sits in the upper part of the screen.
                    overlay.zoomToSpanPaddingBounds(200, 200, 200, 700)
                    // Arguments are the route line's distance then duration, in that order.
                    callback?.invoke(walkingRouteLine.distance,walkingRouteLine.duration)
                }
            }
            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {}
            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
        })

        // There is no lifecycle check in this listener, unlike the driving helpers, so it draws
        // even after the fragment is gone.
        walkingSearch(
                WalkingRoutePlanOption().from(PlanNode.withLocation(startPoint)).
            to(PlanNode.withLocation(endPoint)));
    }

}

/**
 * Like startWalkingRoutPlan, but it writes distance and time into the given TextViews and does not
 * zoom the camera. The callback takes no arguments.
 */
fun BaseMapFragment<*, *>. startWalkingRoutPlanTwo(
        startPoint: LatLng
        , endPoint: LatLng
        , overlay: WalkingRouteOverlay
        ,tv_m: TextView? =null
        ,tv_time: TextView?=null
        ,callback:   ( ( () -> Unit)? )=null
) {
    RoutePlanSearch.newInstance().apply {
        setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                this@apply.destroy()
                result?.run {
                    when (error) {
                        //起终点地址有歧义
                        SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR -> {
                            return
                        }
                        else -> {}
                    }
                    if (error != SearchResult.ERRORNO.NO_ERROR || result.routeLines.size < 1) {
                        return
                    }
                    val walkingRouteLine = result.routeLines[0]
                    // Strictly greater than 1000, so exactly 1000 m shows as "1000米". Larger
                    // values are divided by 1000 and formatted to two places by ads.ktx.toString.
                    if ( walkingRouteLine.distance > 1000){
                        tv_m?.setText(ads.ktx.toString(walkingRouteLine.distance.toDouble()/1000,2)+"公里")
                    }else{
                        tv_m?.setText( walkingRouteLine.distance.toString()+"米")
                    }
                    // Integer division by 60, e.g. 125 becomes "2分钟" and anything under 60 shows
                    // "0分钟".
                    tv_time?.setText( (walkingRouteLine.duration/60).toString()+"分钟")

                    overlay.setData(walkingRouteLine)
                    overlay.addToMap()
                    callback?.invoke()
                }
            }
            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {}
            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
        })

        walkingSearch(
                WalkingRoutePlanOption().from(PlanNode.withLocation(startPoint)).
                to(PlanNode.withLocation(endPoint)));
    }

}

/**
 * ridingType is passed straight to BikingRoutePlanOption. On success the first route is drawn and
 * zoomToSpan frames it without custom padding.
 */
fun BaseMapFragment<*, *>.startBikingRoutPlan(startPoint: LatLng, endPoint: LatLng, overlay: BikingRouteOverlay, ridingType: Int) {
    RoutePlanSearch.newInstance().apply {
        setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                this@apply.destroy()
                // 获取骑行线路规划结果
                result?.run {
                    when (error) {
                        SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR -> {
                            //起终点地址有歧义
                            return
                        }
                        else -> {}
                    }
                    // As in the walking helpers, return exits the listener method because run is
                    // inline.
                    if (error != SearchResult.ERRORNO.NO_ERROR || result.routeLines.size < 1) {
                        return
                    }
                    overlay.setData(result.routeLines[0])
                    overlay.addToMap()
                    overlay.zoomToSpan()
                }
            }

            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {}
            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
        })
        bikingSearch(
                BikingRoutePlanOption()
                        .from(PlanNode.withLocation(startPoint))
                        .to(PlanNode.withLocation(endPoint))
                        .ridingType(ridingType))
    }
}

/**
 * 查找推荐上下点
 */
fun BaseMapFragment<*, *>.requestRecommendStop(
        latLng: LatLng,
        unit: (List<RecommendStopInfo>?) -> Unit
) {
    //推荐上车点检索模块
    val search = RecommendStopSearch.newInstance() //推荐上车点检索实例

    //设置推荐上车点搜索结果回调监听
    search.setOnGetRecommendStopResultListener { result ->
        handleRecommendStopResult(unit, result)
    }
    // Only the centre location is set on the option. The result arrives asynchronously through
    // handleRecommendStopResult.
    val option = RecommendStopSearchOption()
    option.location(latLng)//指定推荐上车点搜索中心点
    search.requestRecommendStop(option)//发起推荐上车点搜索请求

    }

/**
 * Normalises the outcome so the callback gets either null or a non-empty list, never an empty one.
 */
private fun handleRecommendStopResult(
        unit: (List<RecommendStopInfo>?) -> Unit,
        result: RecommendStopResult?
) {
    // A null result and any error code are both reported the same way, as null.
    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
        unit.invoke(null)
        return
    }

    val recommendStopInfoList = result.recommendStopInfoList
    if (recommendStopInfoList == null || recommendStopInfoList.isEmpty()) {
        unit.invoke(null)
        return
    }
    unit.invoke(recommendStopInfoList)
}
fun BaseMapFragment<*, *>. addRecommendStopMarker(recommendStopInfo: RecommendStopInfo,isRight: Boolean=true) {
    loge("推荐上车点名称: ${recommendStopInfo.name}")
    // The marker is placed at the stop's own location.
    val location = recommendStopInfo.location
    // isRight picks the right-hand layout. Both layouts show the stop name in a StrokeTextView.
    val v = if (isRight)getRecommendStopRightBitmap( recommendStopInfo.name)
            else  getRecommendStopLeftBitmap( recommendStopInfo.name)
        getBitmapDescriptorFromView(v, Resources.getSystem().displayMetrics.densityDpi)
            .let {

                loge("RecommendStop.width == ${it.bitmap.width}")
                // anchorX is the rendered bitmap width in pixels, the denominator for converting a
                // pixel offset into the 0..1 anchor fraction.
                val anchorX=it.bitmap.width
                showMarker(location, it).apply {
                    // Half the width of the vPoint view inside the inflated layout. The !! throws
                    // if the layout lacks that id.
                    var pointErrorX=v.findViewById<View>(R.id.vPoint)!!.width / 2f
                   // The anchor maps the dot's centre onto the location. For example, a 200 px
                   // bitmap with a 20 px vPoint gives pointErrorX 10, so the anchor is 0.05 on the
                   // right layout and 0.95 on the left.
                   if (isRight){
                       // A zero-width bitmap would divide by zero, so the anchor falls back to the
                       // left edge.
                       if (anchorX==0){
                            setAnchor(0f,0.5f)
                       }else  if (pointErrorX==0f){
                            pointErrorX=this@addRecommendStopMarker.dp2px(8f).toFloat()
                           setAnchor(pointErrorX/anchorX,0.5f)
                       }else{
                           setAnchor(pointErrorX/anchorX,0.5f)
                       }
                   }else{
                       // The left layout mirrors the right one: the offset is measured from the
                       // right edge, so 1 minus the fraction is used and the zero-width fallback
                       // is the right edge.
                       if (anchorX==0){
                           setAnchor(1f,0.5f)
                       }else  if (pointErrorX==0f){
                           pointErrorX=this@addRecommendStopMarker.dp2px(8f).toFloat()
                           setAnchor(1-pointErrorX/anchorX,0.5f)
                       }else{
                           setAnchor(1-pointErrorX/anchorX,0.5f)
                       }
                   }

                    // Flat markers lie on the map plane, so the label stays aligned with the map
                    // as it rotates or tilts.
                    isFlat=true
                    extraInfo = Bundle().apply {
                        // The stop is stored under "recommendStopInfo" so a click handler can read
                        // it back from the marker.
                        putParcelable("recommendStopInfo", recommendStopInfo)
                    }
                    // showMarker already added this marker to mMarkerList, so it is tracked in
                    // both lists and clearAllMarker also removes it.
                    mRecommendStopList.add(this)
                }
            }
    }

fun BaseMapFragment<*, *>.getRecommendStopLeftBitmap(name: String): View
= layoutInflater.inflate(R.layout.mapview_recommend_stop_marker_left, null).apply {
    findViewById<StrokeTextView>(R.id.tv_name)!!.apply {
        text = name
    }}

fun BaseMapFragment<*, *>.getRecommendStopRightBitmap(name: String): View
= layoutInflater.inflate(R.layout.mapview_recommend_stop_marker_right, null).apply {
    findViewById<StrokeTextView>(R.id.tv_name)!!.apply {
        text = name
    }}

/**
 * 移除所有的推荐上下车点
 */
fun BaseMapFragment<*, *>.removeAllRecommendStopMarker() {
    // Returns early when there are no recommended-stop markers to remove.
    if (mRecommendStopList.isNullOrEmpty()) {
        return
    }
    // Removes each marker from the map, and returning true drops it from the list in the same
    // pass.
    mRecommendStopList.removeAll {
        it.remove()
        true
    }
}

/**
 * Despite the name, nothing is random here: the list is replaced by a single copy of point, and a
 * null list is left alone.
 */
fun randomOnePoint(pointList: ArrayList<LatLng>?, point: LatLng){
    val lat = point.latitude
    val lng = point.longitude
    pointList?.clear()
    pointList?.add(LatLng(lat,lng))
}
/**
 * Fills the list with 4 points, since 1 until 5 excludes 5. Each coordinate is offset by a whole
 * multiple of 0.001 degrees between -0.020 and 0.020, e.g. lat 30.0 with a draw of -20 gives about
 * 29.98.
 */
fun randomBigPoint(pointList: ArrayList<LatLng>?, point: LatLng){
    val lat = point.latitude
    val lng = point.longitude
    pointList?.clear()
    ( 1 until  5 ).map {
        pointList?.add(LatLng(
                (-20..20).random() * 0.001f + lat
                ,(-20..20).random() * 0.001f + lng
                ))
    }
}
/**
 * Same as randomBigPoint with a narrower range: 4 points, each within ±0.010 degrees of point.
 */
fun randomPoint(pointList: ArrayList<LatLng>?, point: LatLng){
    val lat = point.latitude
    val lng = point.longitude
    pointList?.clear()
    ( 1 until  5 ).map {
        pointList?.add(LatLng(
                (-10..10).random() * 0.001f + lat
                ,(-10..10).random() * 0.001f + lng
                ))
    }
}
/**
 * Replaces the list with the 4 corners of a square 0.002 degrees wide, centred on point. They are
 * ordered lower-left, lower-right, upper-right, upper-left, so they form a ring that
 * showAreaStopLocation can draw.
 */
fun randomStopPoint(pointList: ArrayList<LatLng>?, point: LatLng){
    val lat = point.latitude
    val lng = point.longitude
    pointList?.clear()
    run {
        pointList?.add(LatLng(
                lat  -0.001f
                ,lng-0.001f
                ))
        pointList?.add(LatLng(
                lat - 0.001f
                ,lng+ 0.001f
                ))
        pointList?.add(LatLng(
                lat + 0.001f
                ,lng+ 0.001f
                ))
        pointList?.add(LatLng(
                lat + 0.001f
                ,lng- 0.001f
                ))
    }

}
/**
 * Returns one point offset independently in latitude and longitude by up to ±0.020 degrees in
 * 0.001 steps. The Float factor makes the offset only approximately a multiple of 0.001.
 */
fun randomPoint(point: LatLng): LatLng {
    val lat = point.latitude
    val lng = point.longitude
    return LatLng(
     lat + (-20..20).random() * 0.001f
    ,lng+ (-20..20).random() * 0.001f
    )
}

fun BaseMapFragment<*, *>. getRecommendStop(target: LatLng,
    unit: ((List<RecommendStopInfo>?) -> Unit)? = null  ){
}
