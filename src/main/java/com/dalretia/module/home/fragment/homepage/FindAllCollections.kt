/*
 * Loads all saved collections from LitePal and emits them once as a list that is never null.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.entity.CollectionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.litepal.LitePal

suspend fun HomeRepository.FindAllCollections(): Flow<List<CollectionBean>> = flow {
    val list = LitePal.findAll(CollectionBean::class.java)
    // A null or empty query result is replaced by a fresh empty list, so collectors need no null
    // check.
    if (list != null && list.size > 0) {
        emit(list)
    } else {
        emit(ArrayList<CollectionBean>())
    }
}
