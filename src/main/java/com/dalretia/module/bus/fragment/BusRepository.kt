/*
 * Repository for the bus pages that wraps the remote bus API and the local LitePal tables of
 * collected lines. Each method returns a cold Flow, so its database or network work runs only when
 * the Flow is collected. The nearby-station query merges the server result with the caller's
 * current list and with locally stored Route rows. Collected lines are keyed by stationName +
 * lineName. addCollect and deleteCollect change the local table inside a LitePal transaction and
 * commit only when the matching server call succeeds.
 */
package com.dalretia.module.bus.fragment

import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.RealTimeArrivalMoreResponse
import com.dalretia.maas.common.entity.RealTimeLocationEntity
import com.dalretia.maas.common.entity.Route
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.module.bus.data.request.MultipleStationDetailRequest
import com.dalretia.module.bus.data.response.LineDetailResponse
import com.dalretia.module.bus.net.BusPageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.litepal.LitePal

/**
 * Bus fragment 仓库层
 * 封装 BusPageApiService 的网络调用及 LitePal 本地收藏数据
 */
class BusRepository @Inject constructor(private val busService: BusPageApiService) {

    /** 查询附近站点（传入当前站点列表用于恢复展开状态） */
    suspend fun queryNearStation(
        lat: Double,
        lng: Double,
        stations: List<StationBean>
    ): Flow<List<StationBean>?> = flow {
        // The values mix strings and an integer, so the map is typed as Map<String, Any>.
        val map = mapOf(
            "lat" to lat.toString(),
            "lng" to lng.toString(),
            "scope" to 1000
        )
        val result = busService.queryNearStation(map).handleResult()
        val collects = LitePal.findAll(Route::class.java)
        // Expand state is restored by matching stationId against the caller's list. For example, a
        // previous station "A" with isExpand true makes the new bean "A" expanded. position is set
        // only when that list is non-empty.
        result?.forEachIndexed { index, bean ->
            if (stations != null && stations.size > 0) {
                stations.forEach {
                    if (it.stationId == bean.stationId) {
                        bean.isExpand = it.isExpand
                    }
                }
                bean.position = index
            }
            // A route is flagged collected when any stored Route row has the same lineId. The flag
            // is only ever set to true here, never cleared.
            if (collects != null && collects.size > 0) {
                bean.routes.forEach {
                    collects.forEach { c ->
                        if (it.lineId == c.lineId) {
                            it.isCollect = true
                        }
                    }
                }
            }
        }
        emit(result)
    }

    // ---- 收藏 ----

    /** 判断某站点某线路是否已收藏 */
    suspend fun isCollect(lineName: String, stationName: String): Flow<Boolean> = flow {
        // The key is the station name followed by the line name. For example, station "X" and line
        // "1" look up "X1", the same key that addCollect writes.
        val result = LitePal.where("collectionKey = ?", stationName + lineName)
            .findFirst(CollectionBean::class.java)
        if (null != result) {
            emit(true)
        } else {
            emit(false)
        }
    }

    /** 查询所有收藏的线路（本地 LitePal） */
    suspend fun findCollectionRoute(): Flow<List<CollectionBean>> = flow {
        // Emits an empty list instead of null, so collectors need no null check.
        val result = LitePal.findAll(CollectionBean::class.java)
        if (null != result && result.size > 0) {
            emit(result)
        } else {
            emit(arrayListOf())
        }
    }

    // ---- 实时到站 ----

    /** 查询收藏线路的实时到站信息 */
    suspend fun queryCollectionRealTime(
        requests: List<RealTimeArrivalMoreRequest>
    ): Flow<List<RealTimeArrivalMoreResponse>> = flow {
        // The whole request list is sent in a single call, and the response is returned as a list.
        val response = busService.queryCollectionRealTime(requests)
        emit(response.handleResult())
    }

    suspend fun fetchLineData(
        id: String,
        direction: Int,
        longitude: Double, latitude: Double
    ): Flow<LineDetailResponse> = flow {
        // direction, longitude and latitude stay numeric, so the map values are typed as Any.
        val params = mapOf("id" to id, "direction" to direction, "lng" to longitude, "lat" to latitude)
        val response = busService.getLineDetail(params)
        emit(response.handleResult())
    }

    suspend fun fetchRealtimeArriveData(
        lineNo: String,
        direction: Int,
        rankNo: Int
    ): Flow<List<RealTimeLocationEntity>> = flow {
        val params = mapOf("lineNo" to lineNo, "direction" to direction, "rankNo" to rankNo)
        val response = busService.queryRealTimeLocationAll(params)
        emit(response.handleResult())
    }

    suspend fun getStationDetail(multipleStationDetailRequest: MultipleStationDetailRequest) = flow{
        emit(busService.getStationDetail(multipleStationDetailRequest).handleResult())
    }

    suspend fun queryRealTimeArrivalMore(requests: List<RealTimeArrivalMoreRequest>)= flow{
        emit(busService.queryRealTimeArrivalMore(requests).handleResult())
    }

    suspend fun saveCollectionBean(collectionParams: CollectionBean)= flow{
        // Resetting the LitePal object id to 0 makes save() insert a new row, even for a bean that
        // was loaded or saved before.
        collectionParams.assignBaseObjId(0)
        emit(collectionParams.save())
    }

    suspend fun cancelCollectLine(){

    }

    suspend fun syncCollectLineData(){

    }

    suspend fun findLineIdCollectionRoute(collectionKey: String) = flow{
        val result = LitePal.where("collectionKey = ?", collectionKey)
            .findFirst(CollectionBean::class.java)
        // Emits null when no row matches, so collectors always receive exactly one value.
        if (null != result){
            emit(result)
        }else{
            emit(null)
        }
    }

    suspend fun deleteCollectionRoute(collectionKey: String)= flow{
        // Emits true only when at least one row with this key was deleted.
        emit(LitePal.deleteAll(CollectionBean::class.java,"collectionKey = ?",collectionKey)>0)
    }

    suspend fun saveCollect(collectionBean: CollectionBean)= flow{
        // Calls the server only; the local table is not touched.
        emit(busService.saveCollect(collectionBean).handleResult())
    }

    suspend fun disableUpDownRemind(remindId: String)= flow{
        emit(busService.cancelUpDownRemind(mapOf("id" to remindId)).handleResult())
    }

    suspend fun enabledUpDownRemind(lineId: String, direction: Int, stationId: String, type:Int)= flow{
        emit(busService.enabledUpDownRemind(mapOf("lineId" to lineId, "direction" to direction, "stationId" to stationId, "type" to type)).handleResult())
    }

    /** 检查上下车提醒 */
    suspend fun checkUpDownRemind(lineNo: String, direction: Int, type:Int)= flow{
        emit(busService.checkUpDownRemind(mapOf("lineNo" to lineNo, "direction" to direction, "type" to type)).handleResult())
    }

    suspend fun addCollect(lineName: String, stationName: String, bean: CollectionBean) = flow{
        // The key is assigned before saving, so the local row and the server record share the
        // stationName + lineName key.
        try {
            bean.collectionKey = stationName+lineName
            LitePal.beginTransaction()
            bean.assignBaseObjId(0)
            // If the local insert fails, false is emitted and the server is never called.
            if (!bean.save()) {
                emit(false)
                return@flow
            }
            val response = busService.saveCollect(bean)
            // When the server rejects the save, no commit happens, so endTransaction rolls back
            // the local insert.
            if (!response.success) {
                emit(false)
            }else{
                emit(true)
                LitePal.setTransactionSuccessful()
            }

        } finally {
            // Runs even when the network call throws. Without setTransactionSuccessful, the local
            // change is discarded.
            LitePal.endTransaction()
        }
    }

    suspend fun syncServerTime()= flow{
        emit(busService.getLastTime().handleResult())
    }

    suspend fun deleteCollect(lineName: String, stationName: String)= flow{
        try {
            val stationNameLineId = stationName + lineName
            LitePal.beginTransaction()

            // The server is asked to cancel only after a local row was actually removed. With zero
            // rows deleted, the result is false.
            val rowsDeleted = LitePal.deleteAll(CollectionBean::class.java,
                "collectionKey = ?",
                stationNameLineId)
            if (rowsDeleted > 0) {
                // The same concatenated key identifies the collection on the server. A failed
                // response leaves the delete uncommitted, so it is rolled back.
                val response = busService.cancelCollect(value = stationNameLineId)
                if (response.success) {
                    LitePal.setTransactionSuccessful()
                    emit(true)
                }else{
                    emit(false)
                }

            } else{
                emit(false)
            }

        } finally {
            LitePal.endTransaction()
        }
    }

    /**
     * Reads the same table as findCollectionRoute and also emits an empty list when there are no
     * rows.
     */
    suspend fun allCollect(): Flow<List<CollectionBean>> = flow {
        val result = LitePal.findAll(CollectionBean::class.java)
        if (null != result && result.size > 0) {
            emit(result)
        }else{
            emit(arrayListOf())
        }
    }

    /**
     * Cancels on the server only and leaves the local CollectionBean rows in place.
     */
    @Deprecated("使用 deleteCollect 方法")
    suspend fun cancelCollect(collectionKey: String)= flow{
        emit(busService.cancelCollect(value = collectionKey).handleResult())
    }
}
