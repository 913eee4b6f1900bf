package com.dalretia.module.home.bean

/**
 * Every field is a non-null String, so each one must have a value when the object is built.
 */
data class AdserviceDetailBean(
    var id: String,//id
    var imageLink: String,//广告图片地址
    var name: String,//名称
    var telephone: String,//联系电话
    var introduction: String,//服务简介
    var profile: String,//企业简介
    var status: String, //状态
)
