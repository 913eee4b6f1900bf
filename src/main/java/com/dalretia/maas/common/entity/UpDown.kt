/*
 * Holds a line's up and down terminal stations, service times and direction in a mutable value
 * object that can be passed between Android components inside a Parcel.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code for every constructor property; each property
 * has a default, so a no-argument instance gets empty strings and a direction of 1.
 */
@Parcelize
data class UpDown(var id: String = "",var lineName: String = "",
                  var direction: Int = 1,
                  var upStartStationName:String = "",var upEndStationName:String = "",
                  var downStartStationName:String = "",var downEndStationName:String = "",
                  var startTime: String = "", var endTime: String="",
                  var upFirstTime: String = "", var upLastTime: String="",
                  var downFirstTime: String = "", var downLastTime: String=""): Parcelable
