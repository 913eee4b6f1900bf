package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 通知详情实体类
 */
@Parcelize
data class AnnounceDetailsBean(
    // 内容
    var content: String,
    // 创建时间
    var createdDate: String,
    // 创建人id
    var createdUserId: String,
    // 创建人名称
    var createdUserName: String,
    // 删除标识
    var deleteFlag: String,
    // 启用标识
    var enableFlag: String,
    // 主键id
    var id: String,
    // 修改时间
    var modifyDate: String,
    // 修改人id
    var modifyUserId: String,
    // 修改人名称
    var modifyUserName: String,
    // 公告类型
    var noticeType: String,
    // 接收人类型
    var receiveType: String,
    var title: String,
    //摘要
    var synopsis: String,
    //发布时间
    var releaseTime: String,
    //简介
    var introduction: String,
    //关联的附件
    var resourceUrls:List<NoticeNewFile>
) : Parcelable
