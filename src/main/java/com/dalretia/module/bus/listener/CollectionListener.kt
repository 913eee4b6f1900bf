/*
 * Declares callbacks for saving, continuing and deleting a collection, saving a route, and
 * handling a list of station ids for a merged nearby station.
 */
package com.dalretia.module.bus.listener

import com.dalretia.maas.common.entity.AroundStationsMergeResponse
import com.dalretia.maas.common.entity.CollectionBean

interface CollectionListener {
    fun saveCollection(lineId: String, direction: Int, stationId: String)
    fun continueCollection()
    fun deleteCollection(collectionBean: CollectionBean)

    fun multipleLineCar(stationIdList: List<String>,item:AroundStationsMergeResponse)
    fun saveRoute(collectionBean: CollectionBean)
}
