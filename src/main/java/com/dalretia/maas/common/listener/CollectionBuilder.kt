/*
 * Forwards each CollectionListener callback to a lambda registered through the matching on…Fun
 * setter, so a caller can implement the interface with lambdas instead of a subclass. Each lambda
 * is stored in a lateinit field. The matching setter must run before its callback fires, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.dalretia.maas.common.listener

import com.dalretia.maas.common.entity.AroundStationsMergeResponse
import com.dalretia.maas.common.entity.CollectionBean

class CollectionBuilder : CollectionListener {
    /**
     * Receives lineId, direction and stationId in the same order that saveCollection passes them.
     */
    private lateinit var onSaveVal : (String, Int, String) -> Unit
    private lateinit var onDeleteVal : (CollectionBean) -> Unit
    private lateinit var onMultipleLineCarVal: (MutableList<String>, AroundStationsMergeResponse) -> Unit
    private lateinit var onContinueVal : () -> Unit
    private lateinit var onSaveRouteVal: (CollectionBean) -> Unit

    override fun saveCollection(lineId: String, direction: Int, stationId: String) {
        onSaveVal.invoke(lineId, direction, stationId)
    }

    override fun deleteCollection(collectionBean: CollectionBean) {
        onDeleteVal.invoke(collectionBean)
    }

    override fun continueCollection() {
        onContinueVal.invoke()
    }

    override fun saveRoute(collectionBean: CollectionBean) {
        onSaveRouteVal.invoke(collectionBean)
    }

    /**
     * Each setter replaces any lambda registered earlier, so only the most recent one is called.
     */
    fun onDeleteFun(onDeleteVal: (CollectionBean) -> Unit) {
        this.onDeleteVal = onDeleteVal
    }

    fun onContinueFun(onContinueVal: () -> Unit) {
        this.onContinueVal = onContinueVal
    }

    fun onSaveRouteFun(onSaveRouteVal: (CollectionBean) -> Unit) {
        this.onSaveRouteVal = onSaveRouteVal
    }

    fun onSaveFun(onSaveVal: (String, Int, String) -> Unit) {
        this.onSaveVal = onSaveVal
    }

    /**
     * The list and item are passed through unchanged, so the lambda may change the caller's list.
     */
    override fun multipleLineCar(stationIdList: MutableList<String> , item: AroundStationsMergeResponse) {
        onMultipleLineCarVal.invoke(stationIdList, item)
    }

    fun onMultipleLineCarFun(onMultipleLineCarVal: (MutableList<String>, AroundStationsMergeResponse) -> Unit) {
        this.onMultipleLineCarVal = onMultipleLineCarVal
    }
}
