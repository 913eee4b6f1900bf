/*
 * Holds a file's name, type and URL as a Parcelable value.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoticeNewFile(
    val fileName: String,
    val type: String,
    val url: String
): Parcelable
