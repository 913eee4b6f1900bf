package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.entity.CollectionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: nothing is saved until collected, and each collection inserts again.
 */
suspend fun HomeRepository.SaveCollection(bean: CollectionBean): Flow<Boolean> = flow {
    // Reset the id so the bean is stored as a new row
    bean.assignBaseObjId(0)
    emit(bean.save())
}
