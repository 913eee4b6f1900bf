/*
 * Carries a coupon's numeric amount, type and name; Parcelize generates its Parcel code.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponBean(
    var couponAmount: Double,
    var couponType: String,
    var name: String
) : Parcelable
