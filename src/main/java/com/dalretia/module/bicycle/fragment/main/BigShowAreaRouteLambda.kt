/*
 * Location callback that asks the fragment for a walking route from the received position to the
 * centre of bicycleStopArea, with null as the third argument; throws if bicycleStopArea is null.
 */
package com.dalretia.module.bicycle.fragment.main

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng

internal class BigShowAreaRouteLambda(private val fragment: BicycleFragment) : (BDLocation) -> Unit {

    fun routeToBigShowArea(location: BDLocation) = fragment.walkingRout(
        LatLng(location.latitude, location.longitude),
        LatLng(
            fragment.bicycleStopArea!!.centerLat,
            fragment.bicycleStopArea!!.centerLng
        ), null
    )

    override fun invoke(p1: BDLocation) = routeToBigShowArea(p1)
}
