/*
 * Wraps each order-related request of the two injected API services (evaluations, trip comments,
 * order deletion and cancellation, coupons, per-business order details, image upload) in a cold
 * Flow that emits one value. Calling a method sends nothing. The request runs each time the
 * returned flow is collected, and its response passes through handleResult before it is emitted.
 * Exceptions from the call or from handleResult reach the collector through the flow.
 */
package com.dalretia.module.mine.fragment.orderdetail

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.entity.BindCouponEntity
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.entity.CloudRechargeOrderEntity
import com.dalretia.maas.common.entity.CouponMoneyBean
import com.dalretia.maas.common.entity.CouponOrderEntity
import com.dalretia.maas.common.entity.EntityCardOrderEntity
import com.dalretia.maas.common.entity.EntityCardTypeEntity
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.VipOrderEntity
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.module.mine.bean.EvaluationBean
import com.dalretia.module.mine.net.MinepageApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

import retrofit2.http.Body

/**
 * Both API fields are filled by member injection after construction, so no code may read them
 * while the object is being built.
 */
class OrderDetailRepository @Inject constructor() :
    BaseRepository() {
    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException.
     * The flows read it only when they are collected, not when they are created.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    @Inject
    lateinit var mCommonApi: CommonApiService

    suspend fun getByCode(code: String): Flow<List<EvaluationBean>> {
        // Nothing is cached, so collecting this flow twice sends the request twice.
        return flow {
            emit(mApi.getByCode(code).handleResult())
        }
    }

    /**
     * The body is forwarded to the service as given, and the same holds for the bus and light-rail
     * comment methods below.
     */
    suspend fun comments(@Body body: Any): Flow<Any> {
        return flow {
            emit(mApi.comments(body).handleResult())
        }
    }

    suspend fun driverComments(body: Map<String, Any>): Flow<Any> {
        return flow {
            emit(mApi.driverComments(body).handleResult())
        }
    }

    suspend fun busComments(@Body body: Any): Flow<Any> {
        return flow {
            emit(mApi.busComments(body).handleResult())
        }
    }

    suspend fun lightRailComments(@Body body: Any): Flow<Any> {
        return flow {
            emit(mApi.lightRailComments(body).handleResult())
        }
    }

    /**
     * Building a flow does no suspending, so this method can be called outside a coroutine. The
     * suspend modifier on the other methods only forces their callers into one.
     */
    fun deleteOrder(orderNo: String): Flow<Any?> {
        return flow {
            emit(mApi.deleteOrder(orderNo).handleResult())
        }
    }

    fun cancelOrderPay(orderNo: String): Flow<Any?> {
        return flow {
            // Despite the method's name, this calls the service's cancelOrder endpoint.
            emit(mApi.cancelOrder(orderNo).handleResult())
        }
    }

    suspend fun getCouponOrderDetail(map: Map<String, Any>): Flow<CouponOrderEntity> {
        return flow {
            emit(mApi.getCouponOrderDetail(map).handleResult())
        }
    }

    suspend fun queryBusinessCardCoupon(code: String): Flow<List<CouponMoneyBean>> {
        return flow {
            emit(mApi.queryBusinessCardCoupon(code).handleResult())
        }
    }

    suspend fun bindCouponToOrder(@Body body: Any): Flow<BindCouponEntity> {
        return flow {
            // If bindCouponToOrder returns null, the !! ends the flow with a NullPointerException
            // before handleResult runs.
            emit(mApi.bindCouponToOrder(body)!!.handleResult())
        }
    }

    suspend fun expenseObjection(@Body body: Any): Flow<Any> {
        return flow {
            emit(mApi.expenseObjection(body).handleResult())
        }
    }


    /**
     * 网约车-订单详情
     */
    suspend fun getNetCarOrderDetail(map: Map<String, Any>): Flow<NetCarOrderEntity> {
        return flow {
            emit(mApi.getNetCarOrderDetail(map).handleResult())
        }
    }

    /**
     * 公交订单详情
     */
    suspend fun getBusOrderDetail(map: Map<String, Any>): Flow<BusOrderEntity> {
        return flow {
            emit(mApi.getBusOrderDetail(map).handleResult())
        }
    }

    /**
     * 轻轨订单详情
     */
    suspend fun getLightRailOrderDetail(map: Map<String, Any>): Flow<BusOrderEntity> {
        // Light-rail details are parsed into the same BusOrderEntity type as bus orders.
        return flow {
            emit(mApi.getLightRailOrderDetail(map).handleResult())
        }
    }

    /**
     * vip
     */
    suspend fun getVipOrderDetail(map: Map<String, Any>): Flow<VipOrderEntity> {
        return flow {
            emit(mApi.getVipOrderDetail(map).handleResult())
        }
    }

    /**
     * 云充值
     */
    suspend fun getCloudRechargeOrderDetail(map: Map<String, Any>): Flow<CloudRechargeOrderEntity> {
        return flow {
            emit(mApi.getCloudRechargeOrderDetail(map).handleResult())
        }
    }

    /**
     * 实体卡
     */
    suspend fun getEntityCardOrderDetail(map: Map<String, Any>): Flow<EntityCardOrderEntity> {
        return flow {
            emit(mApi.getEntityCardOrderDetail(map).handleResult())
        }
    }

    /**
     * 实体卡所有类型
     */
    suspend fun getEntityCardAllType(): Flow<List<EntityCardTypeEntity>> {
        return flow {
            // The service endpoint behind this method is queryEntityCardAllEnum.
            emit(mApi.queryEntityCardAllEnum().handleResult())
        }
    }

    /**
     * 实体卡订单取消
     */
    fun cancelCardOrder(orderNo: String, businessType: Int): Flow<Any?> {
        return flow {
            // The map is rebuilt on every collection and keeps insertion order. For example,
            // cancelCardOrder("A1", 2) sends {orderNo=A1, businessType=2}.
            val map: Map<String, Any> = buildMap {
                put("orderNo", orderNo)
                put("businessType", businessType)
            }
            emit(mApi.cancelCardOrder(map).handleResult())
        }
    }

    suspend fun getCarbonMinScore(map: Map<String, Any>): Flow<String> {
        return flow {
            // This is the only request that goes through mCommonApi rather than mApi.
            emit(mCommonApi.getCarbonMinScore(map).handleResult())
        }
    }

    suspend fun postUploadPic(body: MultipartBody): Flow<String> {
        return flow {
            // The multipart body is passed through unchanged, and the upload's result is emitted
            // as a String.
            emit(mApi.postUploadPic(body).handleResult())
        }
    }

    /**
     * 单车-订单详情
     */
    suspend fun getBicycleOrderDetail(map: Map<String, Any>): Flow<BicycleOrderBeanX> {
        return flow {
            emit(mApi.getBicycleOrderDetail(map).handleResult())
        }
    }
}
