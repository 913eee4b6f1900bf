/*
 * Mutable data class holding one user credit entry as seven strings.
 */
package com.dalretia.maas.common.entity

/**
 * No field has a default, so all must be passed; minScore is text, not a number.
 */
data class UserCreditHaveBean (
    /**
     * 类型
     */
    var businessType:String,
    var code:String,
    var introduce:String,
    var minScore:String,
    var name:String,
    var iconUrl:String,

    var rightId:String
){

}
