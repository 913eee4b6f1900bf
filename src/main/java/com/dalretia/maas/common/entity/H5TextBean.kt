/*
 * Holds one record's text, audit, release and link fields as mutable properties with no defaults,
 * so every value must be supplied on construction.
 */
package com.dalretia.maas.common.entity

/**
 * Fields typed Any accept any non-null value of any type.
 */
data class H5TextBean(
    var allFlag: Boolean,
    var androidLink: Any,
    var appleLink: Any,
    var auditContent: Any,
    var auditStatus: Int,
    var auditTime: String,
    var auditUser: String,
    var businessType: Int,
    var content: String,
    var contentType: Int,
    var createTime: String,
    var createUserId: String,
    var createUserName: String,
    var deleteFlag: Int,
    var id: String,
    var introduction: String,
    var linkName: Any,
    var openLink: Any,
    var releaseTime: Any,
    var releaseType: Int,
    var title: String,
    var updateTime: String,
    var updateUserId: String,
    var updateUserName: String
)
