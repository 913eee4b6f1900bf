/*
 * Carries picture entries, a reason and a location, each defaulting to empty.
 */
package com.dalretia.maas.common.entity

data class ApplyCarPointBean(var pics: ArrayList<String> = arrayListOf(), var reason: String = "", var location: String = "")
