/*
 * Fetches one page of order records from the order API, filtered by business type and order
 * status.
 */
package com.dalretia.module.mine.fragment.order

import com.dalretia.maas.common.network.Paging
import com.dalretia.module.mine.bean.Record
import com.dalretia.module.mine.net.OrderApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderRepository @Inject constructor(
    private val apiService: OrderApiService
) {
    /**
     * Page size is fixed at 10, the same as the view model's PagingConfig; null filters are still
     * put into the map.
     */
    suspend fun list(businessType: Int?, orderStatus: Int?, current: Int): Paging<Record>? {
        return apiService.list(
            mapOf(
                "businessType" to businessType,
                "orderStatus" to orderStatus,
                "currentPage" to current,
                "pageSize" to 10
            )
        ).handleResult()
    }

}
