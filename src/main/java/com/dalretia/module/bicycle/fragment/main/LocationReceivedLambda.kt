/*
 * Location callback that ignores the received position and only makes the fragment refresh its map
 * data.
 */
package com.dalretia.module.bicycle.fragment.main

import com.baidu.location.BDLocation

internal class LocationReceivedLambda(private val fragment: BicycleFragment) : (BDLocation) -> Unit {

    fun onLocationReceived(location: BDLocation) = fragment.refreshMapData()

    override fun invoke(location: BDLocation) = onLocationReceived(location)
}
