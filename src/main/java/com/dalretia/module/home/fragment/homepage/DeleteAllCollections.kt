/*
 * Wraps a LitePal delete of every CollectionBean row in a one-value Flow.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.entity.CollectionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.litepal.LitePal

suspend fun HomeRepository.DeleteAllCollections(): Flow<Int> = flow {
    // Runs only when the flow is collected, and emits the count of deleted rows, which is zero on
    // an empty table.
    emit(LitePal.deleteAll(CollectionBean::class.java))
}
