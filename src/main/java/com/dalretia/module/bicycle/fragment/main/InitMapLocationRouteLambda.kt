/*
 * Location callback that asks the fragment for a walking route from the received position to the
 * fixed latLng, passing the bike held in nearBicycle.
 */
package com.dalretia.module.bicycle.fragment.main

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.NearBicycleBean
import kotlin.jvm.internal.Ref

internal class InitMapLocationRouteLambda(
    private val fragment: BicycleFragment,
    private val latLng: LatLng,
    private val nearBicycle: Ref.ObjectRef<NearBicycleBean>
) : (BDLocation) -> Unit {
    /**
     * The ref's element is read at call time, so any bike assigned to it after construction is the
     * one used.
     */
    fun walkRouteFromLocation(location: BDLocation) = fragment.walkingRout(
        LatLng(location.latitude, location.longitude), latLng, nearBicycle.element
    )

    override fun invoke(p1: BDLocation) = walkRouteFromLocation(p1)
}
