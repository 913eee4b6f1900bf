/*
 * Holds one start page record that Gson reads from JSON (mapping "id" to pageId), LitePal stores
 * as a database row, and Android passes between components as a Parcelable.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class StartPageEntity(
    @SerializedName("id") var pageId : Long,
    var name: String,
    var linkType: Int,
    var linkName: String,
    var androidLink : String,
    var appleLink : String = "",
    var openLink : String,
    var skipTime : Int,
    var startTime : String,
    var endTime : String,
    var imageLink : String,
    var status : String = "",
    var sort : String = "",
    var auditStatus : String = "",
    var auditContent : String = ""
)
    : LitePalSupport(), Parcelable
