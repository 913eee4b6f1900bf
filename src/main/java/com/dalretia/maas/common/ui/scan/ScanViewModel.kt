/*
 * Classifies a scanned QR string and reports its kind through the caller's callbacks. Blank or
 * non-http(s) text is rejected first. A fixed bicycle host is matched next by host alone, and
 * every other URL is routed by its last path segment. Only the scavengingPayment branch does
 * network work: it reads orderId from the query and resolves it to a pay code through
 * ScanRepository via commonApiRequest.
 */
package com.dalretia.maas.common.ui.scan

import android.net.Uri
import android.webkit.URLUtil
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScanViewModel @Inject constructor(private val repository: ScanRepository) : BaseViewModel() {

    /**
     * Hands the orderId query value (null if absent) to onSuccess when the last path segment is
     * scavengingPayment, otherwise null.
     */
    private fun handleScavengingPayment(
        uri: Uri, onSuccess: (orderNo: String?) -> Unit
    ) {
        if (uri.lastPathSegment.equals("scavengingPayment")) {
            onSuccess(uri.getQueryParameter("orderId"))
        } else {
            onSuccess(null)
        }
    }


    fun parseQrCode(
        qrCode: String?,
        onBicycle: (carId: String) -> Unit,
        onNetCarDriverPlatformCallCar: (driverId: String, createTime: String) -> Unit,
        onNetCarDriverPlatformPaymentCode: (payCode: String) -> Unit,
        onNotSupport: () -> Unit,
        onErrorSupport: (String?) -> Unit,
    ) {
        if (qrCode.isNullOrBlank()) {
            onNotSupport()
            return
        }
        // 判断是否http或https
        if (!URLUtil.isNetworkUrl(qrCode)) {
            onNotSupport()
            return
        }
        val uri = Uri.parse(qrCode)
        val host = uri.host
        // Bicycle codes are recognised by host alone, before any path check; a
        // bikes.operator.example URL with carId=B12 calls onBicycle("B12").
        if (host == "bikes.operator.example") {
            // 自行车二维码
            val carId = uri.getQueryParameter("carId")
            if (carId.isNullOrBlank()) {
                onNotSupport()
                return
            } else {
                onBicycle(carId)
            }
            return
        }
        when (uri.lastPathSegment) {
            "callCar" -> {
                val driverId = uri.getQueryParameter("driverId")
                val createTime = uri.getQueryParameter("createTime")
                if (driverId.isNullOrBlank() || createTime.isNullOrBlank()) {
                    onNotSupport()
                    return
                } else {
                    onNetCarDriverPlatformCallCar(driverId, createTime)
                }
            }

            // 网约车司机平台 - 代收付款码
            "scavengingPayment" -> {
                handleScavengingPayment(uri) { orderNo ->
                    if (orderNo.isNullOrBlank()) {
                        onNotSupport()
                        return@handleScavengingPayment
                    }
                    commonApiRequest(request = {
                        repository.queryOrderNoByOutNo(orderNo)
                    }, showToast = false, isLoading = true, onSuccess = { payCode ->
                        onNetCarDriverPlatformPaymentCode(payCode)
                    }, onError = {
                        onErrorSupport(it.message)
                    })
                }
                // The pay code or error message is delivered through the callbacks given to
                // commonApiRequest, not by this return.
                return
            }

            else -> {
                onNotSupport()
                return
            }
        }
    }
}
