/*
 * Adapts CollectionListener to assignable lambdas: each override forwards its arguments unchanged
 * to a matching function property, so callers set handlers builder-style instead of implementing
 * the interface. Every property is lateinit, so a handler must be assigned before its callback
 * fires.
 */
package com.dalretia.module.bus.listener

import com.dalretia.maas.common.entity.AroundStationsMergeResponse
import com.dalretia.maas.common.entity.CollectionBean

class CollectionBuilder : CollectionListener {

    override fun continueCollection() {
        onContinueVal.invoke()
    }
    override fun deleteCollection(collectionBean: CollectionBean) {
        onDeleteVal.invoke(collectionBean)
    }

    override fun multipleLineCar(stationIdList: List<String>, item: AroundStationsMergeResponse) {
        onMultipleLineCarVal.invoke(stationIdList,item)
    }


    /**
     * No setter function exists for this, so it is assigned directly; calling multipleLineCar
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var  onMultipleLineCarVal:(stationIdList: List<String>, item: AroundStationsMergeResponse) -> Unit
    override fun saveCollection(lineId: String, direction: Int, stationId: String) {
        onSaveVal.invoke(lineId,direction,stationId)
    }

    override fun saveRoute(collectionBean: CollectionBean) {
        onSaveRouteVal.invoke(collectionBean)
    }

    /**
     * Also has no setter function and must be assigned directly before saveCollection is called.
     */
    lateinit var onSaveVal: (lineId: String, direction: Int, stationId: String) -> Unit
    lateinit var onDeleteVal: (collectionBean: CollectionBean) -> Unit
    lateinit var onContinueVal:()->Unit
    lateinit var onSaveRouteVal:(collectionBean: CollectionBean) -> Unit

    /**
     * The setter functions take the lambda last, so callers can write onContinueFun { ... }.
     */
    fun onContinueFun(onContinueVal: () -> Unit) {
        this.onContinueVal = onContinueVal
    }

    fun onDeleteFun(onDeleteVal: (collectionBean: CollectionBean) -> Unit) {
        this.onDeleteVal = onDeleteVal
    }
    fun onSaveRouteFun(onSaveRouteVal: (collectionBean: CollectionBean) -> Unit) {
        this.onSaveRouteVal = onSaveRouteVal
    }
}
