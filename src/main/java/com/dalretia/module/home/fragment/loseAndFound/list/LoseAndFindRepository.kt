/*
 * Wraps the lost-and-found list API call in a cold Flow that emits the response once
 * handleResult() has processed it.
 */
package com.dalretia.module.home.fragment.loseAndFound.list

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class LoseAndFindRepository @Inject
constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: HomepageApiService

    //获取失物招领列表
    suspend fun queryList(params: Map<String, Any>) = flow {
        val res = mApi.queryList(params)
        emit(res.handleResult())
    }

}
