/*
 * Builds request payloads for route planning, rail real-time lookups, user preferences, saved
 * trips and energy values, and forwards each one to the injected HomepageApiService. Every public
 * method returns a cold Flow that makes one service call only when collected, passes the response
 * through handleResult and emits that single value. The three route methods share a pattern: they
 * turn coordinates into "lat,lng" strings and pack them with the addresses into a
 * HomeRequestModel.TransitSchema. The rail methods send plain string maps instead. The only state
 * is mApi, which must be injected before any returned flow is collected.
 */
package com.dalretia.module.home.fragment.schema

import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.map.model.route.LightRailRealTimeResult
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.module.home.model.HomeRequestModel
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.dalretia.maas.common.network.handleResult

/**
 * Constructor injection creates the repository, but mApi is set by field injection. A flow
 * collected before the injector has run throws UninitializedPropertyAccessException.
 */
class SchemaRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: HomepageApiService

    /**
     * 获取用户的偏好设置
     */
    suspend fun queryUserPreference(): Flow<List<String>> = flow {
        // The call is deferred until collection, and each collection of the same flow calls mApi
        // again.
        emit(mApi.queryUserPreference().handleResult())
    }

    /**
     * 保存用户的偏好设置
     */
    suspend fun saveUserPreference(code: String): Flow<Any> = flow {
        emit(mApi.saveUserPreference(code).handleResult())
    }

    /**
     * 保存出行方案
     */
    suspend fun saveTravelProgramme(schemeRoute: TransitRouteLine): Flow<Any> = flow {
        emit(mApi.saveTravelProgramme(schemeRoute).handleResult())
    }

    /**
     * 获取公交路线方案
     * [tacticsInCity] 获取方案策略
     */
    suspend fun getBusTransitRoute(
        origin: LatLng,
        originAddress: String,
        originDetailAddress: String,
        destination: LatLng,
        destinationAddress: String,
        destinationDetailAddress: String,
        departureDate: String? = null,
        departureTime: String? = null,
        tacticsInCity: Int = 0
    ): Flow<ArrayList<TransitRouteLine>> = flow {
        // Latitude comes first in each coordinate string, so LatLng(38.91, 121.6) becomes
        // "38.91,121.6". The detail address takes the third slot and the fourth is left null. The
        // boolean is always false and the trailing argument is fixed at "1".
        val route =
            HomeRequestModel.TransitSchema(
                "${origin.latitude},${origin.longitude}",
                originAddress,
                originDetailAddress,
                null,
                "${destination.latitude},${destination.longitude}",
                destinationAddress,
                destinationDetailAddress,
                null,
                departureDate,
                departureTime,
                tacticsInCity,
                false,
                "1"
            )
        emit(mApi.getBusTransitRoute(route).handleResult())
    }

    /**
     * 获取方案： 骑自行车和城市公交换乘
     */
    suspend fun getCyclingMassTransitRoute(
        origin: LatLng,
        originAddress: String,
        originDetailAddress: String,
        destination: LatLng,
        destinationAddress: String,
        destinationDetailAddress: String,
        departureDate: String? = null,
        departureTime: String? = null,
        tacticsInCity: Int = 0,
        transportMode: String? = null
    ): Flow<ArrayList<TransitRouteLine>> = flow {
        // Unlike the bus route, the detail address goes in the fourth slot and the third is null.
        // The trailing argument is whatever transportMode the caller supplies, which is null by
        // default.
        val route =
            HomeRequestModel.TransitSchema(
                "${origin.latitude},${origin.longitude}",
                originAddress,
                null,
                originDetailAddress,
                "${destination.latitude},${destination.longitude}",
                destinationAddress,
                null,
                destinationDetailAddress,
                departureDate,
                departureTime,
                tacticsInCity,
                false,
                transportMode
            )
        // This uses the same service endpoint as getMassTransitRoute, so only the trailing schema
        // value tells the two requests apart.
        emit(mApi.getMassTransitRoute(route).handleResult())
    }

    /**
     * 获取路线： 城市公交
     */
    suspend fun getMassTransitRoute(
        origin: LatLng,
        originAddress: String,
        originDetailAddress: String,
        destination: LatLng,
        destinationAddress: String,
        destinationDetailAddress: String,
        departureDate: String? = null,
        departureTime: String? = null,
        tacticsInCity: Int = 0
    ): Flow<ArrayList<TransitRouteLine>> = flow {
        // The layout is the same as the cycling request, but the trailing argument is fixed at
        // "0".
        val route =
            HomeRequestModel.TransitSchema(
                "${origin.latitude},${origin.longitude}",
                originAddress,
                null,
                originDetailAddress,
                "${destination.latitude},${destination.longitude}",
                destinationAddress,
                null,
                destinationDetailAddress,
                departureDate,
                departureTime,
                tacticsInCity,
                false,
                "0"
            )
        emit(mApi.getMassTransitRoute(route).handleResult())
    }


    /**
     * 获取轨道路线
     */
    suspend fun getLightRailSchema(
        origin: LatLng,
        destination: LatLng,
        destinationAddress: String,
        destinationAddressDetail: String
    ): Flow<LightRailTransitRouteResult> = flow {
        // No origin address is sent. Each coordinate component is sent as its own Double.toString
        // value rather than joined into one "lat,lng" string.
        val param = mapOf(
            "originLat" to origin.latitude.toString(),
            "originLng" to origin.longitude.toString(),
            "destinationLat" to destination.latitude.toString(),
            "destinationLng" to destination.longitude.toString(),
            "destinationAddress" to destinationAddress,
            "destinationAddressDetail" to destinationAddressDetail
        )
        emit(mApi.getLightRailTransitRoute(param).handleResult())
    }

    /**
     * 查询轨道实时信息
     */
    suspend fun subwayRealTimeByName(
        lineName: String,
        firstStationName: String?,
        nextStationName: String?,
        lastStationName: String?
    ): Flow<MutableList<LightRailRealTimeResult>> = flow {
        // The station names may be null, so the map is Map<String, String?> and any null entries
        // are handed to the service as they are.
        val param = mapOf(
            "lineName" to lineName,
            "firstStationName" to firstStationName,
            "nextStationName" to nextStationName,
            "lastStationName" to lastStationName
        )

        emit(mApi.subwayRealTimeByName(param).handleResult())
    }

    /**
     * 获取出行能量值
     */
    suspend fun fetchTravelEnergyValue(param: HashMap<String, Int>): Flow<Int> = flow {
        // The caller's map is passed on unchanged, and the flow emits the Int that handleResult
        // produces.
        emit(mApi.fetchTravelEnergyValue(param).handleResult())
    }
}
