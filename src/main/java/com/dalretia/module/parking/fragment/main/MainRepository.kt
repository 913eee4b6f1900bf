/*
 * Wraps the parking list network call in a cold Flow: the injected API service is called with the
 * request map, and the response is passed through handleResult before being emitted to the
 * collector.
 */
package com.dalretia.module.parking.fragment.main

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.ParkingListBean
import com.dalretia.maas.common.network.handleResult
import com.dalretia.module.parking.net.ParkApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body

/**
 * 其他复杂数据请求可以在Repository里面做
 */

class MainRepository @Inject constructor()  :BaseRepository(){

     @Inject
     lateinit var mApi: ParkApiService

    suspend fun getQueryList(
        @Body params: Map<String, String>
    ): Flow<ParkingListBean> {

       // Nothing is requested until the returned flow is collected, and each collection makes a
       // fresh call.
       return flow {
            val parkingListBean = mApi.getQueryList(body = params)
            emit(parkingListBean.handleResult())
        }
    }

}
