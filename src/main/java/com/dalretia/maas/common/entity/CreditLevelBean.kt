/*
 * Carries one credit level record whose fields, scores included, are all required Strings with no
 * defaults.
 */
package com.dalretia.maas.common.entity

data class CreditLevelBean(
    var createTime: String,
    var createUserId: String,
    var createUserName: String,
    var deleteFlag: String,
    var enableFlag: String,
    var id: String,
    var maxScore: String,
    var minScore: String,
    var name: String,
    var updateTime: String,
    var updateUserId: String,
    var updateUserName: String
)
