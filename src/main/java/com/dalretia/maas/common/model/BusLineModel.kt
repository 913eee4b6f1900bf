/*
 * Describes a bus line whose direction picks the up or down terminal names, stored through
 * LitePal.
 */
package com.dalretia.maas.common.model

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

data class BusLineModel(
    @SerializedName("id")
    val lineId: String,
    val lineName: String,
    val direction: Int,
    val startStationId: String?,
    val upStartStationName: String?,
    val upEndStationName: String?,
    val endStationId: String?,
    val downStartStationName: String?,
    val downEndStationName: String?
) : LitePalSupport() {
    /**
     * Direction 1 gives the up name; 2 and any other value give the down name, which may be null.
     */
    fun getEndStationName() = when (direction) {
        1 -> upEndStationName
        2 -> downEndStationName
        else -> downEndStationName
    }

    /**
     * Follows the same direction rule as the end name.
     */
    fun getStartStationName() = when (direction) {
        1 -> upStartStationName
        2 -> downStartStationName
        else -> downStartStationName
    }
}
