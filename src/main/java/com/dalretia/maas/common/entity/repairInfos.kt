/*
 * Groups repair type codes, photo strings and a reason, all defaulting empty.
 */
package com.dalretia.maas.common.entity

data class repairInfos(
var type:ArrayList<Int> = ArrayList(),
var photo:ArrayList<String> = ArrayList(),
var fixReason: String = ""
)
