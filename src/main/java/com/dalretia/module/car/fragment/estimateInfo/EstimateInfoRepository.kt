/*
 * Holds an injected CarPageApiService for estimate screens but defines no requests of its own.
 */
package com.dalretia.module.car.fragment.estimateInfo

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.car.net.CarPageApiService
import javax.inject.Inject

class EstimateInfoRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: CarPageApiService

}
