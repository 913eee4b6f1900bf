package com.dalretia.module.home.bean

/**
 * contentType and the iOS fields are typed Any, so their value is unchecked.
 */
data class InformationListBeanRecord(
    // 安卓详情地址
    var androidContent: String,
    // 安卓外链地址
    var androidUrl: String,
    // 内容类型
    var contentType: Any,
    // id
    var id: String,
    // ios详情地址
    var iosContent: Any,
    // ios外链地址
    var iosUrl: Any,
    // 简要介绍
    var notifyBrief: String,
    // 标题
    var notifyTopic: String,
    // 外链地址
    var outUrl: String,
    // 发布时间
    var putTime: String
)
