/*
 * Pairs text content with a chosen flag, which defaults to false with empty text.
 */
package com.dalretia.maas.common.entity

data class ParkChooseEntity(
    var ynChoose:Boolean = false,
    var content:String = ""
)
