/*
 * Describes one home-screen app or ad entry, with icon, link and sort fields.
 */
package com.dalretia.module.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so entries can travel in Bundles.
 */
@Parcelize
data class ListUseAppBean (

    var area:String,
    var classify:Int,
    var icon:String,
    var id:String,
    var drawable:Int,
    var linkAddress:String,//广告图片地址 或 指向连接地址
    var linkName:String,//广告标题
    var name:String,
    var sort:Int

):Parcelable
