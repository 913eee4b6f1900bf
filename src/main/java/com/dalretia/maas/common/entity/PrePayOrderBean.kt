/*
 * Carries the parameters of a prepaid payment order in a mutable data class; Parcelize generates
 * the Parcelable code, so an order can travel in an Intent or Bundle.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, but only packages is non-nullable.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class PrePayOrderBean(
        var appId: String? = "",
        var mchId: String? = "",
        var prepayId: String? = "",
        var packages: String = "",
        var nonceStr: String? = "",
        var timestamp: String? = "",
        var sign: String? = "",
        var type: String? = "",
        var errTips: String? = "",
        var openAppPayUrl: String? = "") :
        Parcelable {
}
