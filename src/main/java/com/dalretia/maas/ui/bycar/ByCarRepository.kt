/*
 * Wraps calls to the core, customer and provide API services in cold flows for by-car and province
 * ride codes, wallet balance and ads. Each flow sends its request only when collected, passes the
 * response through handleResult and emits that result once. The injected services are the only
 * shared state, so the methods can be called in any order. Only getByCarQrCode chains two
 * requests.
 */
package com.dalretia.maas.ui.bycar

import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.ProvinceCodeStatusBean
import com.dalretia.maas.common.entity.ProvinceQrCodeBean
import com.dalretia.maas.common.entity.WalletBalanceEntity
import com.dalretia.maas.common.net.CoreApiService
import com.dalretia.maas.common.net.CustomerApiService
import com.dalretia.maas.common.net.ProvideApiService
import com.dalretia.maas.common.network.ApiResponse

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class ByCarRepository @Inject constructor(
    private val mCoreApiService: CoreApiService,
    private val mCustomerApiService: CustomerApiService,
    private val mProvideApiService: ProvideApiService,
) {
    suspend fun getByCarQrCode(): Flow<String> =
        flow {
            // The by-car code is opened first; only the QR code result is emitted
            open().handleResult()
            // Both requests run inside one flow, so each new collection opens the code again
            // before asking for the QR code.
            emit(mCoreApiService.getByCarQrCode().handleResult())
        }

    /**
     * Returns the raw ApiResponse rather than a flow, so callers such as getByCarQrCode choose how
     * to unwrap it.
     */
    suspend fun open(): ApiResponse<Boolean> = mCoreApiService.openByCarCode()

    suspend fun getMinAmount(): Flow<Double> =
        flow { emit(mCoreApiService.getByCarMinAmount().handleResult()) }

    /**
     * A null entity or a null totalAmount becomes 0.0, so the emitted balance is never null.
     */
    suspend fun getBalance(): Flow<Double> =
        flow { emit((mCustomerApiService.walletBalance().handleResult() as WalletBalanceEntity?)?.totalAmount ?: 0.0) }

    /**
     * Asks only for banners of the Scan area type.
     */
    suspend fun getAds(): Flow<List<BannerEntity>> =
        flow { emit(mProvideApiService.queryAdInfo(TypeConstants.BannerAreaType.Scan.type).handleResult()) }

    suspend fun recodeAd(adId: String): Flow<Any> =
        flow { emit(mProvideApiService.recodeAd(adId).handleResult()) }

    suspend fun getProvinceQrCode(): Flow<ProvinceQrCodeBean> =
        flow { emit(mCoreApiService.getProvinceQrCode().handleResult()) }

    suspend fun getProvinceMinAmount(): Flow<Double> =
        flow { emit(mCoreApiService.getProvinceByCarMinAmount().handleResult()) }

    suspend fun getProvinceCodeStatus(): Flow<ProvinceCodeStatusBean> =
        flow { emit(mCoreApiService.getProvinceCodeStatus().handleResult()) }

    suspend fun openProvinceCode(): Flow<Boolean> =
        flow { emit(mCoreApiService.openProvinceCode().handleResult()) }

    suspend fun closeProvinceCode(closeReason: String?): Flow<Boolean> =
        flow {
            // With a null closeReason the map stays empty; closeProvinceCode("lost") sends one
            // entry, closeReason to lost.
            val map = HashMap<String, String>()
            closeReason?.let {
                map["closeReason"] = it
            }
            emit(mCoreApiService.closeProvinceCode(map).handleResult())
        }

}
