/*
 * Plain, non-Serializable holder for a stop's rank, name and last-stop flag, defaulting to 0,
 * empty and false.
 */
package com.dalretia.module.bus.data.request

data class CurrentStop(
    var rankNo: Int = 0,
    var isLastStop: Boolean = false,
    var stationName: String = ""
)
