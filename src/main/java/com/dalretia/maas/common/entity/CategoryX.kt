/*
 * Mutable category record; Parcelize generates its Parcelable code so it can travel in an Intent
 * or Bundle.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryX(
    var brand: String,
    var id: String,
    var images: String,
    var name: String,
    var quantity: Int,
    var type: Int
): Parcelable
