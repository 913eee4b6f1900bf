/*
 * Describes one video by its cover, link, name, introduction and duration.
 */
package com.dalretia.module.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable code, so a video can be put into an Intent or Bundle.
 */
@Parcelize
data class CarbonVideoPlayer(
    var cover: String,
    var duration: Long,
    var id: String,
    var introduction: String,
    var name: String,
    var createTime: String = "",
    var videoLink: String
) : Parcelable
