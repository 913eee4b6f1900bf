/*
 * Callbacks for saving, deleting or continuing a collection, saving a route, and handling a
 * multi-line vehicle case; CollectionBuilder implements them by delegating to lambdas.
 */
package com.dalretia.maas.common.listener

import com.dalretia.maas.common.entity.AroundStationsMergeResponse
import com.dalretia.maas.common.entity.CollectionBean

interface CollectionListener {
    /**
     * 保存收藏
     */
    fun saveCollection(lineId: String, direction: Int, stationId: String)

    /**
     * Removes an existing collection, identified by its CollectionBean.
     */
    fun deleteCollection(collectionBean: CollectionBean)

    //继续关注
    fun continueCollection()

    //保存线路信息
    fun saveRoute(collectionBean: CollectionBean)

    //多路车
    fun multipleLineCar(stationIdList: MutableList<String> , item: AroundStationsMergeResponse)
}
