/*
 * Holds one task entry; every field is a nullable String that defaults to empty.
 */
package com.dalretia.module.mine.bean

data class MushRoomListBean(
    var mushTaskName: String? = "",
    var mushTaskId: String? = "",
    var mushTaskComplete: String? = "",
    var mushTaskPic: String? = "",//任务icon
    var mushTaskScore: String? = "",//任务分数
)
