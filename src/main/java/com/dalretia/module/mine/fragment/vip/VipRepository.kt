/*
 * Repository that wraps MinepageApiService calls in cold flows. Each flow makes one call and emits
 * one value each time it is collected. Three results go through handleResult, while
 * closeAutomaticRenew emits the raw response. mApi is field-injected, so these methods work only
 * after injection.
 */
package com.dalretia.module.mine.fragment.vip

import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.mine.net.MinepageApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class VipRepository @Inject constructor():BaseRepository(){

    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * 查询差异权益列表
     */
    suspend fun queryVipInterestList() = flow{

        // The request starts only when the flow is collected, and each new collection repeats it.
        emit(mApi.queryVipInterestList().handleResult())
    }



    /**
     * 关闭VIP连续订阅接口
     */
    suspend fun closeAutomaticRenew() = flow{

        emit(mApi.closeAutomaticRenew())
    }


    /**
     * 获取我的VIP订单
     */
    suspend fun getVipOrder(vipId:String,automaticRenewal:Boolean) = flow{
        // These keys form the request body sent to getVipOrder.
        val map = mapOf(
            "vipId" to vipId,
            "automaticRenewal" to automaticRenewal
        )
        emit(mApi.getVipOrder(map).handleResult())
    }

    /**
     * 查询VIP商品列表
     */
    suspend fun getVipProductList() = flow{

        emit(mApi.queryVipProductList().handleResult())
    }


}
