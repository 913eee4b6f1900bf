/*
 * Location callback that passes the fix's latitude and longitude to the fragment view model's
 * queryStopCar.
 */
package com.dalretia.module.home.fragment.homepage

import com.baidu.location.BDLocation

internal class StopCarQueryHandler(
    private val fragment: HomeFragment
) : Function1<BDLocation, Unit> {
    override fun invoke(location: BDLocation) {
        fragment.mViewModel.queryStopCar(location.latitude, location.longitude)
    }
}
