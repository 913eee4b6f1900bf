/*
 * Wraps the vehicle endpoints of CommonApiService as cold flows. Each method builds a Flow whose
 * block calls the API and emits what handleResult returns for the response, so no request is made
 * until a caller collects the flow.
 */
package com.dalretia.maas.common.ui.licenseplate.list

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.CarDetailEntity
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LicensePlateRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: CommonApiService

    suspend fun addVehicle(userId: String, plateNumber: String): Flow<Any?> {
        return flow {
            // The keys userId and plateNumber become the field names of the map passed to
            // mApi.addVehicle.
            val map = mapOf(
                "userId" to userId,
                "plateNumber" to plateNumber
            )
            emit(mApi.addVehicle(map).handleResult())
        }
    }

    suspend fun deleteVehicle(id: String): Flow<Any?> {
        return flow {
            val map = mapOf("id" to id)
            emit(mApi.deleteVehicle(map).handleResult())
        }
    }

    suspend fun queryMemberVehicleList(): Flow<List<CarDetailEntity>> {
        return flow {
            emit(mApi.queryMemberVehicleList().handleResult())
        }
    }

}
