/*
 * Holds one record's content, reply, scene, creation time and images.
 */
package com.dalretia.module.mine.bean

data class RecordX(
    var content: String,
    var createTime: String,
    var scene: Int,
    var id: Long,
    var imageLink: String,
    var handleReply: String,
    var imageList: List<Image>
)
