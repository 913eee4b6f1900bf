/*
 * Holds an item's text fields, integer flags and category list, and can be passed through Android
 * Parcels.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so CategoryX must also be a type it can write.
 */
@Parcelize
data class ConsumingEquititesDetailsNewBean(
    var businessType: Int,
    var categorys: List<CategoryX>,
    var code: String,
    var flag: Int,
    var iconUrl: String,
    var id: String,
    var introduce: String,
    var name: String
) : Parcelable
