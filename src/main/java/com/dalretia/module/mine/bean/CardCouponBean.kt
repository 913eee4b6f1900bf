/*
 * Holds one card coupon's name, detail, use rule and type, each as a mutable string.
 */
package com.dalretia.module.mine.bean

data class CardCouponBean(
    var id:String,
    var name:String,
    var detail:String,
    var useRule:String,
    var type:String)
