/*
 * Carries one shipping address as a Parcelable, with companion helpers that convert the default
 * marker between a Boolean and the integer 1 or 0.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAddressEntity(
    val id: String,
    val address: String,
    val addressDetail: String,
    val mobile: String,
    val name: String,
    val postcode: String,
    val userId: String,
    val defaultFlag: Int,
) : Parcelable {
    companion object {
        fun getDefaultFlag(isDefault: Boolean) = if (isDefault) {
            1
        } else {
            0
        }

        /**
         * Only 1 counts as default, so 0, 2 or any negative value yields false.
         */
        fun isDefault(defaultFlag: Int) = defaultFlag == 1
    }

    //格式化地址信息
    val addressInfo: String
        get() = address + addressDetail
}
