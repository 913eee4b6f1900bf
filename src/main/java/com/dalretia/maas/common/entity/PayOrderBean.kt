/*
 * Holds an order number, price, business type and pay method as nullable strings that default to
 * empty, and is Parcelable through Parcelize.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayOrderBean(
    var orderNo: String? = "",
    var price: String? = "",
    var businessType: String? = "",
    var payMethod: String? = ""
) : Parcelable
