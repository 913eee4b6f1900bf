/*
 * Retrofit interface for the parking list query: a suspending POST to app/parking/queryList that
 * sends a string map as the body and can return null.
 */
package com.dalretia.module.parking.net

import com.dalretia.maas.common.entity.ParkingListBean
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceCore
import retrofit2.http.Body
import retrofit2.http.POST

interface ParkApiService {
    @ServiceCore
    @POST("app/parking/queryList")
    suspend fun getQueryList(
        @Body body: Map<String, String>): ApiResponse<ParkingListBean>?
}
