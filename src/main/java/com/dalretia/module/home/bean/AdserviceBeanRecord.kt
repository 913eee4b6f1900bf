/*
 * Holds one ad service record. Fields typed Any must be non-null, but each may hold a value of any
 * type.
 */
package com.dalretia.module.home.bean

data class AdserviceBeanRecord(
    var createdDate: String,
    var createdUserId: Any,
    var createdUserName: Any,
    var deleteFlag: Any,
    var enableFlag: Any,
    var id: String,
    var image: String,
    var introduce: Any,
    var modifyDate: Any,
    var modifyUserId: Any,
    var modifyUserName: Any,
    var name: String,
    var phone: Any
)
