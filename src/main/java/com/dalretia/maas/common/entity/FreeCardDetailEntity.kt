/*
 * Holds one free-card application's cardholder, handling-area, type and audit data as immutable
 * values, made Parcelable so it can be passed between Android components.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so any field
 * added here must be a parcelable type.
 */
@Parcelize
data class FreeCardDetailEntity(
    val applicationTime: String,
    val auditOpinion: String,
    val auditStatus: Int,
    val auditTime: String,
    val cardInformation: String,
    val cardholderCard: String,
    val cardholderName: String,
    val cardholderPhone: String,
    val handlingArea: Int,
    val handlingAreaName: String,
    val handlingConditions: String,
    val id: Long,
    val type: Int,
    val typeName: String,
    val picture: String
):Parcelable
