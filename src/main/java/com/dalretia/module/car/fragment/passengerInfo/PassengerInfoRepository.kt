/*
 * Repository that receives CarPageApiService through Dagger field injection and defines no calls
 * of its own.
 */
package com.dalretia.module.car.fragment.passengerInfo

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.car.net.CarPageApiService
import javax.inject.Inject

class PassengerInfoRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: CarPageApiService
}
