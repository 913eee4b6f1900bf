/*
 * Sends the order number, the bike's stored position and the received position, each coordinate as
 * a string, to the view model's isPenaltyFlag; bicycleLocation must be non-null.
 */
package com.dalretia.module.bicycle.fragment.main

import com.baidu.location.BDLocation

internal class PenaltyCheckLambda(private val fragment: BicycleFragment) : (BDLocation) -> Unit {

    fun checkPenalty(location: BDLocation) = fragment.mViewModel.isPenaltyFlag(
        fragment.orderNo,
        fragment.bicycleLocation!!.latitude.toString(),
        fragment.bicycleLocation!!.longitude.toString(),
        location.latitude.toString(),
        location.longitude.toString()
    )

    override fun invoke(p1: BDLocation) = checkPenalty(p1)
}
