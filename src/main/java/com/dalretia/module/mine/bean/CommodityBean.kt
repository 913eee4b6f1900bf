/*
 * Holds one commodity's fields, and @Parcelize generates its Parcelable code so an instance can be
 * put into a Bundle.
 */
package com.dalretia.module.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommodityBean(
    var id: String,
    var name: String,
    var brand: String,
    var type: Int,
    var images: String,
    var quantity: String
) : Parcelable
