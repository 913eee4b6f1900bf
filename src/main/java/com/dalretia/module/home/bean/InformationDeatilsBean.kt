/*
 * Mutable data class whose properties are all non-null, so any missing value must be supplied when
 * it is built; every date and time field is a plain String, so callers must parse them.
 */
package com.dalretia.module.home.bean

data class InformationDeatilsBean (
    var auditStatus: Int,
    var auditTime: String,
    var auditUserId: String,
    var businessType: Int,
    var createdDate: String,
    var createdUserId: String,
    var createdUserName: String,
    var deleteFlag: Int,
    var enableFlag: Int,
    var id: String,
    var modifyDate: String,
    var modifyUserId: String,
    var modifyUserName: String,
    var notifyAdvice: String,
    var notifyContent: String,
    var notifyTopic: String,
    var pushTime: String,
    var putTime: String

)
