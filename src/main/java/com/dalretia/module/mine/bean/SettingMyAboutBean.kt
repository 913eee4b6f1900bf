/*
 * Holds content, picture and version strings with creation, modification and flag fields.
 */
package com.dalretia.module.mine.bean

/**
 * Fields typed Any still reject null.
 */
data class SettingMyAboutBean(
    var content: String,
    var createdDate: String,
    var createdUserId: Any,
    var createdUserName: Any,
    var deleteFlag: Any,
    var enableFlag: Any,
    var id: String,
    var modifyDate: Any,
    var modifyUserId: Any,
    var modifyUserName: Any,
    var picture: String,
    var versionNumber: String
)
