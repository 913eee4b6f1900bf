/*
 * Wraps the address-collection network calls in cold flows: fetching the usual home and company
 * places, and saving, updating or deleting an address. Each method builds its request map inside
 * the flow builder, so the API call runs only when a collector subscribes, and it emits whatever
 * handleResult returns. mApi is field-injected and must be set before any flow is collected.
 */
package com.dalretia.module.mine.fragment.collection

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.model.AddressModel
import com.dalretia.maas.common.model.UsualAddressModel
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CollectionRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * 获取 家和公司常去的地点
     */
    suspend fun posthomeAndCompany(): Flow<UsualAddressModel> {
        return flow {
            // If handleResult yields null, both home and company end up null; otherwise each takes
            // the first entry matching its check, and any later matches are ignored.
            emit(mApi.posthomeAndCompany().handleResult().let {
                val home = it?.firstOrNull { p -> p.isHome() }
                val company = it?.firstOrNull { p -> p.isCompany() }
                UsualAddressModel(
                    home = home, company = company
                )
            })
        }
    }

    /**
     * 保存
     */
    suspend fun postSave(
        name: String? = null,
        address: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        addressTag: Int
    ): Flow<Any?> {
        return flow {
            // Null arguments stay in the map as null values, and addressTag is sent one higher
            // than passed, so a tag of 0 goes out as 1.
            val map = mapOf<String, Any?>(
                "addressName" to name,
                "addressDetail" to address,
                "longitude" to longitude,
                "latitude" to latitude,
                "addressTag" to addressTag + 1,
            )
            emit(mApi.postSave(map).handleResult())
        }
    }

    /**
     * 修改
     */
    suspend fun update(
        id: String,
        name: String? = null,
        address: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        addressTag: Int
    ): Flow<Any?> {
        return flow {
            // Mirrors postSave's map plus the id, with the same addressTag offset, so a saved and
            // an updated address carry matching tag values.
            val map = mapOf<String, Any?>(
                "id" to id,
                "addressName" to name,
                "addressDetail" to address,
                "longitude" to longitude,
                "latitude" to latitude,
                "addressTag" to addressTag + 1,
            )
            emit(mApi.updateAddress(map).handleResult())
        }
    }

    /**
     * 删除
     */
    suspend fun postDelete(id: String): Flow<Any?> {
        return flow {
            val map = mapOf(
                "id" to id
            )
            emit(mApi.postDelete(map).handleResult())
        }
    }
}
