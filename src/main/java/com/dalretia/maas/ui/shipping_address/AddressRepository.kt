/*
 * Wraps shipping-address calls on the customer API service in cold flows, so each request runs
 * only when a caller collects the returned flow, which then emits once. Write methods build a
 * string-keyed parameter map, turning the Boolean default choice into a 1 or 0 flag and sending
 * the province under the "address" key.
 */
package com.dalretia.maas.ui.shipping_address

import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.net.CustomerApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AddressRepository @Inject constructor(
    private val customerApiService: CustomerApiService
) {
    /**
     * Nothing is fetched when this method is called, and each new collection of the flow repeats
     * the request.
     */
    suspend fun getShippingAddresses(): Flow<List<ShippingAddressEntity>> = flow {
        emit(customerApiService.queryShippingAddresses().handleResult())
    }

    suspend fun getDefaultShippingAddress(): Flow<ShippingAddressEntity> = flow {
        emit(customerApiService.getDefaultShippingAddress().handleResult())
    }

    suspend fun addShippingAddress(
        name: String,
        mobile: String,
        province: String,
        addressDetail: String,
        isDefault: Boolean
    ) = flow {
        // The province value goes out under "address", the same key the update method uses.
        val params = mapOf(
            "name" to name,
            "mobile" to mobile,
            "address" to province,
            "addressDetail" to addressDetail,
            "defaultFlag" to if (isDefault) 1 else 0
        )
        emit(customerApiService.addShippingAddress(params).handleResult())
    }

    suspend fun updateShippingAddress(
        id: String,
        name: String? = null,
        mobile: String? = null,
        province: String? = null,
        addressDetail: String? = null,
        isDefault: Boolean? = null
    ) = flow {
        // Only fields that were passed are sent to the server
        val params = mutableMapOf<String, Any>("id" to id)
        name?.let { params["name"] = it }
        mobile?.let { params["mobile"] = it }
        province?.let { params["address"] = it }
        addressDetail?.let { params["addressDetail"] = it }
        // Passing false sends defaultFlag 0, while leaving it null omits the key entirely.
        isDefault?.let { params["defaultFlag"] = if (it) 1 else 0 }
        emit(customerApiService.updateShippingAddress(params).handleResult())
    }

    suspend fun deleteShippingAddress(id: String) = flow {
        // The id is the only parameter sent for a delete.
        val params = mapOf("id" to id)
        emit(customerApiService.deleteShippingAddress(params).handleResult())
    }

}
