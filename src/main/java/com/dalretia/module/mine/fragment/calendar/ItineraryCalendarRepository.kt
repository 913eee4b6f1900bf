/*
 * Wraps four itinerary endpoints of MinepageApiService (delete, route detail, paged list and edit)
 * as cold flows; each flow sends its request only when collected and emits what handleResult
 * returns from the response.
 */
package com.dalretia.module.mine.fragment.calendar

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.module.mine.bean.ItineraryCalendarTimeItemBean
import com.dalretia.module.mine.net.MinepageApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.http.Body

class ItineraryCalendarRepository @Inject constructor(

) : BaseRepository() {

    /**
     * Injected as a field rather than through the empty constructor, so it is set only after
     * construction, and reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * 行程-删除
     */
    suspend fun deleteTravelProgramme(@Body param: Any) = flow<String> {
        // Runs on every collection, so collecting this flow twice sends the delete request twice.
        val response = mApi.deleteTravelProgramme(param)
        emit(response.handleResult())
    }

    /**
     * 行程-路线详情
     */
    suspend fun queryTravelDetailProgramme(@Body param: Any) = flow<List<TransitRouteLine>> {
        val response = mApi.queryTravelDetailProgramme(param)
        emit(response.handleResult())
    }


    /**
     * 行程-分页
     */
    suspend fun queryTravelProgrammePage(@Body param: Any) = flow<List<ItineraryCalendarTimeItemBean>> {
        val response = mApi.queryTravelProgrammePage(param)
        emit(response.handleResult())
    }

    /**
     * 行程-编辑
     */
    suspend fun updateTravelProgramme(@Body param: Any) = flow<String> {
        // Same pattern as delete; the param body is passed to the API untouched.
        val response = mApi.updateTravelProgramme(param)
        emit(response.handleResult())
    }
}
