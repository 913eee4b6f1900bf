/*
 * Immutable pairing of an integer status with an Android View object.
 */
package com.dalretia.maas.common.entity

import android.view.View

data class IconItemEntity(
    val status: Int,
    val iconView: View
)
