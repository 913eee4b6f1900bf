/*
 * Wraps two MinepageApiService calls, each in a cold flow that emits the handleResult value of a
 * single call. The API request runs only when the returned flow is collected, not when the
 * function is called.
 */
package com.dalretia.module.mine.fragment.alarmclock

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body

class AlarmClockRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: MinepageApiService

    suspend fun queryUpDownRemind() = flow {
        emit(
            mApi.queryUpDownRemind().handleResult()
        )
    }

    suspend fun cancelUpDownRemind(@Body body: Any) = flow {
        emit(
            mApi.cancelUpDownRemind(body).handleResult()
        )
    }
}
