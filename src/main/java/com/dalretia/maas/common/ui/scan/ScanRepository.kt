/*
 * Turns the order API lookup by outNo into a single-value Flow of the handleResult() output.
 */
package com.dalretia.maas.common.ui.scan

import com.dalretia.maas.common.net.OrderApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScanRepository @Inject constructor(private val orderApiService: OrderApiService) {

    suspend fun queryOrderNoByOutNo(outNo: String): Flow<String> = flow {
        // The request runs when the flow is collected, not when this function is called.
        val result = orderApiService.queryOrderNoByOutNo(outNo)
        emit(result.handleResult())
    }
}
