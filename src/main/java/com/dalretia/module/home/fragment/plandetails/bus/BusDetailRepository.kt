/*
 * Holds a field-injected HomepageApiService for bus plan details and declares no methods of its
 * own.
 */
package com.dalretia.module.home.fragment.plandetails.bus

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject

class BusDetailRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: HomepageApiService

}
