package com.dalretia.module.home.bean

/**
 * This is the consultation form body. Name, phone and content are all required and non-null.
 */
data class AdvertiseDetailsPostBean(
    var name: String,//名称
    var phone: String,//联系电话
    var content: String//咨询内容
)
