/*
 * Holds one coupon entry as mutable text properties; because every parameter has a default, a
 * no-argument constructor also exists.
 */
package com.dalretia.module.mine.bean

class CouponTypeList(
    var id: String = "",
    var name: String = "",
    var content: String = "",
    var businessType: String = "",
    var LocalType: String = "",
    var isFrist: String = "",
    var tableName: String = "",
    var expireTime: String = "",
    var isUse: String = "",
    var useTimeDesc:String = "",
    var assetsId:String = ""
) {
}
