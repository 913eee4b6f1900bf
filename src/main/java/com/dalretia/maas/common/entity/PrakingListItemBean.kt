/*
 * Holds one car park record, with every field stored as a string, including the coordinates and
 * the distance.
 */
package com.dalretia.maas.common.entity

import java.io.Serializable

/**
 * Implementing Serializable lets instances be stored in a Bundle.
 */
data class PrakingListItemBean(
    var allFreeSpaces: String,
    var carParkName: String,
    var carParkNo: String,
    var carSpaceSize: String,
    var desc:String,
    var color:String,
    var distance: String,
    var feeScale: String,
    var lat: String,
    var lng: String,
    var location: String,
    var status: String,
    var type: String
) : Serializable
