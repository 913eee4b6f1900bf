/*
 * Removes a bus station marker and always returns true, so it can be used as a predicate.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.map.marker.BusStationMarker

object BusStationMarkerRemover : (BusStationMarker) -> Boolean {
    override operator fun invoke(it: BusStationMarker) = it.remove().let { true }
}
