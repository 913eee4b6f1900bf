/*
 * Requests the travel energy value from HomepageApiService with a subway flag and returns it as a
 * cold Flow that LightRailViewModel reads.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.dalretia.maas.common.network.handleResult

class LightRailRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: HomepageApiService

    suspend fun fetchTravelEnergyValue(): Flow<Int> {
        // Because the flow is cold, the request runs only when it is collected, and each
        // collection repeats it.
        return flow {
            val params = mapOf("subway" to 1)
            val result = mApi.fetchTravelEnergyValue(params)
            emit(result.handleResult())
        }
    }
}
