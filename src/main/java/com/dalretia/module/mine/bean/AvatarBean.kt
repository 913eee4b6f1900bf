/*
 * Describes one selectable avatar, with full-size and thumbnail links plus a mutable selection
 * flag.
 */
package com.dalretia.module.mine.bean

data class AvatarBean(
    var id:Int,
    //性别
    var sex:Int,
    //头像链接
    var hdLink:String,
    //缩略图链接
    var thumbnailLink:String,
    var createTime:String,
    //是否启用标记
    var enableFlag:Int,
    //是否选中
    var isSelect:Boolean
)
