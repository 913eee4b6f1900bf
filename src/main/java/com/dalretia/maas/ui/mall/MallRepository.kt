/*
 * Wraps the marketing, order and pay API services for the points mall, passing each response
 * through handleResult to get a possibly null value. Most methods return a cold flow that emits
 * that single value when collected, so each collection repeats the request. getCommodities instead
 * suspends and returns the paging result directly. The exchange method chains two calls: it
 * creates the exchange order, then submits a free payment for the order number it got back.
 */
package com.dalretia.maas.ui.mall

import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.net.MarketingApiService
import com.dalretia.maas.common.net.OrderApiService
import com.dalretia.maas.common.net.PayApiService
import com.dalretia.maas.common.network.Paging
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.flow

@Singleton
class MallRepository @Inject constructor(
    private val marketingApi: MarketingApiService,
    private val orderApiService: OrderApiService,
    private val payApiService: PayApiService,
) {

    /* 积分兑换商品类目 */
    suspend fun getCommodityCategory() = flow {
        // Disabled categories are dropped and the rest ordered by ascending sort; a null result
        // stays null and is emitted as null.
        val result = marketingApi.queryCommodityCategory()
            .handleResult()
            ?.filter { it.isEnable() }
            ?.sortedBy { it.sort }
        emit(result)
    }

    /**
     * Page size is fixed at 10; a null categoryId is still sent as a null map entry.
     */
    suspend fun getCommodities(currentPage: Int, categoryId: String? = null): Paging<MallEntities.Commodity>? =
        marketingApi.queryCommodities(
            mapOf(
                "currentPage" to currentPage,
                "pageSize" to 10,
                "categoryId" to categoryId,
            )
        ).handleResult()

    suspend fun commodityExchange(
        id: String,
        count: Int,
        consigneeName: String?,
        consigneePhone: String?,
        postCode: String?,
        shippingAddress: String?,
        payMethod: Int,
    ) = flow {
        // Optional consignee fields go into the map even when null.
        val mapParams = mutableMapOf<String, Any?>(
            "commodityId" to id,
            "count" to count,
            "consigneeName" to consigneeName,
            "consigneePhone" to consigneePhone,
            "postCode" to postCode,
            "shippingAddress" to shippingAddress,
            "payMethod" to payMethod,
        )
        // The returned order number feeds the pay call; payMethod 0 maps to payType 5 and any
        // other value to 6.
        val orderNo = marketingApi.commodityExchange(mapParams).handleResult() as String?
        emit(
            payApiService.postFreePay(
                mapOf(
                    "orderNo" to orderNo,
                    "payType" to if (payMethod == 0) 5 else 6,
                    "businessType" to 30
                )
            ).handleResult()
        )
    }

    suspend fun getCommodityDetails(commodityId: String) = flow {
        emit(marketingApi.queryCommodityDetails(commodityId).handleResult())
    }

    suspend fun getCarbonScore() = flow {
        emit(marketingApi.queryCarbonScore().handleResult())
    }

    suspend fun getMushroomScore() = flow {
        emit(marketingApi.queryMushroomScore().handleResult())
    }

    suspend fun getOrderDetail(orderNo: String) = flow {
        emit(
            orderApiService.queryCommodityOrderDetail(
                mapOf("orderNo" to orderNo)
            ).handleResult()
        )
    }

    /** 积分兑换规则 **/
    suspend fun getCommodityExchangeRule()= flow {
        emit(marketingApi.queryCommodityExchangeRule().handleResult())
    }
}
