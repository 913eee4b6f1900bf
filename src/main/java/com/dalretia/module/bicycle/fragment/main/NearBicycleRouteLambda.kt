/*
 * Location callback that asks the fragment for a walking route from the received position to
 * nearBicycleDate's coordinates, passing that bike as well; throws if nearBicycleDate is null.
 */
package com.dalretia.module.bicycle.fragment.main

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng

internal class NearBicycleRouteLambda(private val fragment: BicycleFragment) : (BDLocation) -> Unit {

    fun routeToNearBicycle(location: BDLocation) = fragment.walkingRout(
        LatLng(location.latitude, location.longitude),
        LatLng(
            fragment.nearBicycleDate!!.lat.toDouble(),
            fragment.nearBicycleDate!!.lng.toDouble()
        ),
        fragment.nearBicycleDate
    )

    override fun invoke(p1: BDLocation) = routeToNearBicycle(p1)
}
