/*
 * Plain record of an id, pay type, business type and enable flag.
 */
package com.dalretia.maas.common.entity

data class SecretFreeBean (
    var id: String,
    var payType:String,
    var businessType:Int,
    var enableFlag:String
        )
