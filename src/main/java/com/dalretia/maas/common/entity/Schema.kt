/*
 * Groups parcelable trip-planning models: a Plan pairs a starting and a terminal Address, and may
 * carry departure date and time as strings.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import com.baidu.mapapi.model.LatLng
import kotlinx.parcelize.Parcelize

object Schema {
    @Parcelize
    data class Address constructor(
        val name: String = "", val address: String = "", val location: LatLng, val city: String = ""
    ) : Parcelable {
        /**
         * Shows name, or address when name is empty.
         */
        fun display() = name.ifEmpty { address }
    }

    @Parcelize
    data class Plan constructor(
        val starting: Address, val terminal: Address, var departureDate: String? = null, var departureTime: String? = null
    ) : Parcelable
}
