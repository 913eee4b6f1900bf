/*
 * Removes saved collections that match one collectionKey, and reports through a Flow whether any
 * row was removed.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.entity.CollectionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.litepal.LitePal

suspend fun HomeRepository.DeleteCollectionByKey(key:String): Flow<Boolean> = flow {
    // Emits true when at least one row matched; every row sharing the same key is deleted.
    emit(LitePal.deleteAll(CollectionBean::class.java,"collectionKey = ?", key)>0)
}
