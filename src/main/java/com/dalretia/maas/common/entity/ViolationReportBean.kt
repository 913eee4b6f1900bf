/*
 * Mutable data class describing one violation report for a car.
 */
package com.dalretia.maas.common.entity

/**
 * Every field has a default, so a no-argument instance is possible; type holds integers.
 */
data class ViolationReportBean (
    var carId:String="",
    var type:ArrayList<Int> = arrayListOf(),
    var images:ArrayList<String> = arrayListOf(),
    var description:String="",
    var otherType:String="",
    var location:String=""
){
}
