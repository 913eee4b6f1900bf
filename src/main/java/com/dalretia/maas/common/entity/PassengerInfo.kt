package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 乘车人信息
 */
@Parcelize
data class PassengerInfo(val name: String, val phoneNumber: String, val type: Int) :
    Parcelable
