package com.dalretia.maas.common.entity

/**
 * 版本更新bean
 */
data class UpdateBean(
    var appName: String,
    var appType: Int,
    var packegeUrl: String,
    var enableFlag: Int,
    var forceUpdateFlag: Int,
    var id: String,
    var promptUpgradeFlag: Int,
    var releaseFlag: Int,
    var versionCode: Int,
    var versionContent: String,
    var versionNumber: String,
    var md5Value: String,
    var packageSize: String
)
