/*
 * Wraps each remote call of two injected API services in a cold Flow that emits one value, the
 * response passed through handleResult. Nothing is sent when a method is called; the request runs
 * only when a caller collects the returned flow, and any exception from the API call or
 * handleResult reaches that collector. The services are field-injected, so every method needs
 * injection to have finished before its flow is collected.
 */
package com.dalretia.module.mine.fragment.mushroom

import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.net.CustomerApiService
import com.dalretia.module.mine.net.MinepageApiService
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * 蘑菇房仓库
 */
class MushRoomRepository @Inject constructor(
) :BaseRepository(){

    /**
     * Filled by field injection after the empty constructor runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MinepageApiService
    /**
     * Used only by getShippingAddresses; every other method goes through mApi.
     */
    @Inject
    lateinit var mCustomerApi: CustomerApiService

    /**
     * @查询 蘑菇积分获取方式说明
     */
    suspend fun getExplain() = flow{
        // The call sits inside the flow block, so each collection repeats the request, and
        // collecting twice sends it twice.
        emit(mApi.getExplain().handleResult())
    }

    /**
     * @查询 蘑菇账户流水分页
     */
    suspend fun getMushRoomAccount(pageNum : String) = flow{
        emit(mApi.getMushRoomAccount(pageNum).handleResult())
    }

    /**
     * @查询 查询签到得蘑菇列表
     */
    suspend fun getMushRoomScore() = flow{
        emit(mApi.getMushRoomScore().handleResult())
    }

    /**
     * @查询 蘑菇生长值任务列表
     */
    suspend fun getMushroomGrowthJob(map: Map<String,Any>) = flow{
        // The map is forwarded unchanged, so the caller builds every key and value.
        emit(mApi.getMushroomGrowthJob(map).handleResult())
    }


    /**
     * @查询 蘑菇生长等级
     */
    suspend fun getMushroomGrowthLevel() = flow{
        emit(mApi.getMushroomGrowthLevel().handleResult())
    }

    /**
     * @查询 蘑菇兴趣类型
     */
    suspend fun getMushroomInterest() = flow{
        emit(mApi.getMushroomInterest().handleResult())
    }

    /**
     * @查询 蘑菇兴趣类型下可领取兴趣列表
     */
    suspend fun getMushroomInterestContent(interestTypeId: String) = flow{
        emit(mApi.getMushroomInterestContent(interestTypeId).handleResult())
    }

    /**
     * @查询 蘑菇积分排行榜
     */
    suspend fun getMushroomScoreRank() = flow{
        emit(mApi.getMushroomScoreRank().handleResult())
    }

    /** * @查询 用户收货地址*/
    suspend fun getShippingAddresses() = flow {
        // Same single-emit pattern, but served by the customer service.
        emit(mCustomerApi.queryShippingAddresses().handleResult())
    }

    /**
     * @查询 兴趣领取
     */
    suspend fun getTakeMushroomInterest(map: Map<String,Any>) = flow{
        emit(mApi.getTakeMushroomInterest(map).handleResult())
    }

    /**
     * 领取积分任务
     *  @param id 任务ID
     */
    suspend fun getTakeScore(id : String) = flow{
        emit(mApi.getTakeScore(id).handleResult())
    }

    /**
     * @查询 会员兴趣消费记录
     * */
    suspend fun pageMushroomInterestRecord(map: Map<String,Any>) = flow{
        emit(mApi.pageMushroomInterestRecord(map).handleResult())
    }

    /**
     * @查询 用户蘑菇减排积分列表
     * */
    suspend fun postMushroomScoreDetails(map: Map<String,Any>) = flow{
        emit(mApi.postMushroomScoreDetails(map).handleResult())
    }

    /**
     * @查询 用户碳积分列表
     * */
    suspend fun postCarbonScoreDetails(map: Map<String,Any>) = flow{
        emit(mApi.postCarbonScoreDetails(map).handleResult())
    }

    /**
     * 广告点击
     * */
    suspend fun recodeAd(bannerId : String) = flow{
        emit(mApi.recodeAd(bannerId).handleResult())
    }

    /**
     * app分享
     * */
    suspend fun recodeAppShare() = flow{
        emit(mApi.recodeAppShare().handleResult())
    }

    /**
     * Like the other methods, it does nothing until its flow is collected.
     */
    suspend fun takeVipInterest( map: Map<String,Any>) = flow{
        emit(mApi.takeVipInterest(map).handleResult())
    }
}
