/*
 * Parcelable order reference that can be passed between Android components; orderNo may be left
 * out at construction.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DDBicycleOrderBean(
        var businessType: String,
        var orderNo: String = "",
        var userId: String
):Parcelable
