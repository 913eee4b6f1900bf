/*
 * Wraps four BicycleApiService calls as flows, each emitting the single value that handleResult
 * produces from the response. mApi is field-injected, so it must be set before any flow is
 * collected.
 */
package com.dalretia.module.bicycle.fragment.helpsetting

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.ApplyCarPointBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.entity.ViolationReportBean
import com.dalretia.module.bicycle.net.BicycleApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body
import javax.inject.Inject

class BicycleHelpSettingRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: BicycleApiService


    /**
     * Calling the function sends nothing; the request runs on each collection of the returned
     * flow.
     */
    suspend fun applyCarPoint(bean: ApplyCarPointBean) = flow {
        emit(mApi.applyCarPoint(bean).handleResult())
    }

    suspend fun isServiceFlag(
        @Body map: Map<String, String>
    ): Flow<Boolean> = flow {
        emit(mApi.isServiceFlag(map).handleResult())
    }

    /**
     * Here the flow's element type is declared explicitly, while applyCarPoint and violationReport
     * infer theirs.
     */
    suspend fun queryStopCar(map: Map<String, String>): Flow<StopShowAreaBean> = flow {
        emit(
            mApi.queryStopCar(map).handleResult()
        )
    }
    //违规上报
    suspend fun violationReport(bean: ViolationReportBean) = flow {
        emit(mApi.violationReport(bean).handleResult())
    }


}
