/*
 * Describes a service menu entry that LitePal can store as a database row and Android can pass
 * between components as a Parcelable.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.litepal.crud.LitePalSupport

@Parcelize
data class ServiceMenuChildBean(
    var name: String,
    var resouce: String,
    var isDrag: Boolean = false,
    var link: String = "",
    var menuId: String,
    var isAdd: Int = 0
) : LitePalSupport(), Parcelable
