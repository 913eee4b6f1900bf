/*
 * Holds one notice attachment as strings only: audit fields, flags, file metadata and the noticeId
 * that links it to its notice.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an added property
 * must also be parcelable.
 */
@Parcelize
data class NoticeFile(
    val createdDate: String,
    val createdUserId: String,
    val createdUserName: String,
    val deleteFlag: String,
    val enableFlag: String,
    val fileName: String,
    val fileSize: String,
    val fileType: String,
    val fileUrl: String,
    val id: String,
    val modifyDate: String,
    val modifyUserId: String,
    val modifyUserName: String,
    val noticeId: String,
    val url: String,
): Parcelable
