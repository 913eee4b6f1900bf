/*
 * Mutable recharge order record, Parcelable through Parcelize; orderStatus and businessType are
 * Int codes, while payTime and realityAmount are plain Strings.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CloudRechargeOrderEntity(
    var id: String,
    var orderNo: String,
    var orderStatus: Int,
    var payTime: String,
    var businessType: Int,
    var realityAmount: String
) : Parcelable
