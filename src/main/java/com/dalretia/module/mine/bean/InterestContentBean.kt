/*
 * Holds a record flag, intro text and commodities; @Parcelize generates its Parcelable
 * implementation.
 */
package com.dalretia.module.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestContentBean(
    var recordFlag: String,
    var introduceContent: String,
    var commodityList: List<CommodityBean>
) : Parcelable
