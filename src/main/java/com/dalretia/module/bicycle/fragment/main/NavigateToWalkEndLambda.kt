/*
 * Opens the /common/Bn_Demo_Light_Navi route with modeType 0 and a Schema.Plan running from the
 * received location to the fragment's walkEndLat.
 */
package com.dalretia.module.bicycle.fragment.main

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.Schema

internal class NavigateToWalkEndLambda(private val fragment: BicycleFragment) : (BDLocation) -> Unit {

    fun navigateToWalkEnd(location: BDLocation) {
        val start = Schema.Address(location = LatLng(location.latitude, location.longitude))
        // Throws if walkEndLat is null; InfoWindowCloseCallback checks it before building this
        // callback.
        val end = Schema.Address(location = fragment.walkEndLat!!)
        ARouter.getInstance()
            .build("/common/Bn_Demo_Light_Navi")
            .withInt("modeType", 0)
            .withParcelable("plan", Schema.Plan(start, end))
            .navigation()
    }

    override fun invoke(p1: BDLocation) = navigateToWalkEnd(p1)
}
