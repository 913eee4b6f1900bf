/*
 * Wraps each home-page call on the injected service in a cold flow that emits one value: the
 * service response after it passes through handleResult. No request is made when a method is
 * called, only when its flow is collected, and each new collection makes the request again. Most
 * methods pass their arguments straight through. A few build the request body themselves:
 * stationDetail builds a coordinate map, and insertBrowseHistory builds a device report.
 */
package com.dalretia.module.home.fragment.homepage

import androidx.collection.arrayMapOf

import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.module.home.bean.AroundStationsRequest
import com.dalretia.module.home.net.HomepageApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.http.Body
import com.dalretia.maas.common.network.handleResult

/**
 * The empty injectable constructor lets the injector create the repository. mApi is then filled in
 * afterwards by field injection.
 */
class HomeRepository @Inject constructor(
) : BaseRepository() {
    /**
     * lateinit means reading this before injection throws. The flows read it only when they are
     * collected, so collecting a flow before injection is what fails.
     */
    @Inject
    lateinit var mApi: HomepageApiService

    /**
     * 门店当前用车
     *
     */
    suspend fun listUseAppService() = flow {
        // Any exception from the call or from handleResult is thrown inside the flow builder, so
        // it reaches whoever collects the flow.
        emit(mApi.listUseAppService().handleResult())
    }


    /**
     * 所有当前用车
     */
    suspend fun listAppService() = flow {
        emit(mApi.listAppService().handleResult())
    }

    //搜索门店
    suspend fun queryNearStation(request: AroundStationsRequest) = flow {
        // The request object is passed on unchanged, so the caller builds all of its search
        // fields.
        emit(mApi.queryNearStation(request).handleResult())
    }

    //查询广告信息
    suspend fun queryAdInfo(pageType: Int) = flow {
        emit(mApi.queryAdInfo(pageType).handleResult())
    }

    /**
     * 所有门店
     */
    suspend fun getAroundSubwayStations(params: Map<String, Any?>) = flow {
        // The map may contain null values. It is handed to the service as it is.
        emit(mApi.getAroundSubwayStations(params).handleResult())
    }

    /**
     * 最近门店
     */
    suspend fun getQueryList(@Body params: Map<String, String>) = flow {
        emit(mApi.getQueryList(params).handleResult())
    }

    /**
     * 附近车辆
     */
    suspend fun getNearDriver(params: Map<String, Any?>) = flow {
        emit(mApi.getNearDriver(params).handleResult())
    }

    /**
     * 获取未完成的订单信息
     */
    suspend fun getNoFinishOrderServer(id: String) = flow {
        emit(mApi.getNoFinishOrderServer(id).handleResult())
    }

    /**
     * 查询门店详情
     */
    suspend fun stationDetail(stationId: String, lat: Double, lng: Double) = flow {
        // The map mixes a String id with Double coordinates. For example, ("12", 30.5, 114.3)
        // becomes {id=12, lat=30.5, lng=114.3}.
        emit(mApi.stationDetail(mapOf("id" to stationId, "lat" to lat, "lng" to lng)).handleResult())
    }

    /**
     * 询周围站点
     */
    suspend fun queryRealTimeArrivalMore(requests: List<RealTimeArrivalMoreRequest>) = flow {
        // toMutableList passes a new mutable copy, so the caller's list is never handed to the
        // service itself.
        emit(mApi.queryRealTimeArrivalMore(requests.toMutableList()).handleResult())
    }

    /**
     * 询是否实名认证
     */
    suspend fun isCertificationFlag() = flow {
        emit(mApi.isCertificationFlag().handleResult())
    }


    /**
     * 上报
     */
    suspend fun insertBrowseHistory(pageType: Int) = flow {
        // The device id is read when the flow is collected. The !! below turns a null id into a
        // NullPointerException, which the collector receives.
        val androidId = DeviceUtils.getAndroidId(BaseApplication.application)
        // phoneType and terminalType are always sent as 0. Only pageType varies between calls.
        val map = arrayMapOf<String, Any>(
            "pageType" to pageType,
            "phoneType" to 0,
            "terminalType" to 0,
            "deviceId" to androidId!!
        )
        emit(mApi.insertBrowseHistory(map).handleResult())
    }

    //保存registrationId
    suspend fun saveRegistrationId(registrationId: String, deviceId: String) = flow {
        // Both ids come from the caller; the repository adds nothing of its own.
        emit(mApi.saveRegistrationId(registrationId, deviceId).handleResult())
    }

    suspend fun getLastTime() = flow {
        emit(mApi.getLastTime().handleResult())
    }

    suspend fun postlistAppNotice(params: Map<String, Any?>) = flow {
        emit(mApi.postlistAppNotice(params).handleResult())
    }

    suspend fun queryStopCar(params: Map<String, Any?>) = flow {
        emit(mApi.queryStopCar(params).handleResult())
    }

    //查询所有收藏
    suspend fun queryCollect() = flow {
        emit(mApi.queryCollect().handleResult())
    }

    //保存收藏
    suspend fun saveCollect(bean: CollectionBean) = flow {
        // The whole bean is sent as the request. No fields are checked here.
        emit(mApi.saveCollect(bean).handleResult())
    }

    //取消收藏
    suspend fun cancelCollect(key: String) = flow {
        // The collection key goes as the value; the service's key parameter keeps its default.
        emit(mApi.cancelCollect(value = key).handleResult())
    }

    //查询自行车
    suspend fun queryNearBicycle(params: Map<String, Any?>) = flow {
        emit(mApi.queryNearBicycle(params).handleResult())
    }

    suspend fun queryLook() = flow {
        emit(mApi.queryLook().handleResult())
    }

    suspend fun getRecommendContent(id: String) = flow {
        emit(mApi.getRecommendContent(id).handleResult())
    }

    suspend fun recodeAd(id: String) = flow {
        // Like every method here, this emits exactly one value and then completes.
        emit(mApi.recodeAd(id).handleResult())
    }

    //待支付费用
    suspend fun bikeNoPayInfo() = flow {
        // No arguments are taken, so any user or device context must come from the service layer.
        emit(mApi.bikeNoPayInfo().handleResult())
    }

    //保存收藏数据
    suspend fun saveCollectionBean(collectionParams: CollectionBean): Flow<Boolean> = SaveCollection(collectionParams)

    /**
     *查找收藏路线
     */
    suspend fun findCollectionRoute(): Flow<List<CollectionBean>> = FindAllCollections()

    /**
     * 保存收藏数据集合
     *
     * @param collectionParams 收藏数据集合
     */
    suspend fun saveAllCollectionBean(collectionParams: List<CollectionBean>): Flow<Boolean> = SaveAllCollections(collectionParams)

    /**
     * 根据key删除收藏路线
     *
     * @param collectionKey 路线key
     */
    suspend fun deleteCollectionRoute(collectionKey: String): Flow<Boolean> = DeleteCollectionByKey(collectionKey)

    /**
     * 删除所有收藏路线
     */
    suspend fun deleteAllCollectionRoute(): Flow<Int> = DeleteAllCollections()
}
