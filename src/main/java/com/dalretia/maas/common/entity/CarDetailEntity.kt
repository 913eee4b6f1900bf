/*
 * Holds one vehicle record with plate, owner, licence and audit fields, all of them non-null;
 * @Parcelize generates the Parcelable code so that it can be written to a Parcel.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * All nineteen properties are var and all go into equals and hashCode, so changing one after the
 * object is used as a set entry or map key can make it unfindable.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class CarDetailEntity(
    var carNum: String,
    var id: String,
    var optType: Int,
    var status: Int,
    var createTime: String,
    var createUserId: String,
    var createUserName: String,
    var deleteFlag: Int,
    var drivingLicense: String,
    var enableFlag: Int,
    var engineNo: String,
    var ownerName: String,
    var plateNumber: String,
    var updateTime: String,
    var updateUserId: String,
    var updateUserName: String,
    var userId: String,
    var verifyStatus: Int,
    var vinNo: String
):Parcelable
