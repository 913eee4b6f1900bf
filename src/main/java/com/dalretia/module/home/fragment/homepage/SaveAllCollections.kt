/*
 * Stores a list of CollectionBean rows in one LitePal call and emits whether saving succeeded.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.entity.CollectionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.litepal.LitePal

suspend fun HomeRepository.SaveAllCollections(list: List<CollectionBean>): Flow<Boolean> = flow {
    emit(LitePal.saveAll(list))
}
