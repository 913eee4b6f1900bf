/*
 * Gives order code the parking API, which Dagger injects into mApi after construction.
 */
package com.dalretia.module.parking.fragment.order

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.parking.net.ParkApiService
import javax.inject.Inject

class OrderRepository @Inject constructor(): BaseRepository() {
    @Inject
    lateinit var mApi: ParkApiService

}
