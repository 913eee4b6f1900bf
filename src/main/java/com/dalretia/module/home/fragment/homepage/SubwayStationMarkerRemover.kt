/*
 * Removes a subway station marker and always returns true, so it fits a predicate slot.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.map.marker.SubwayStationMarker

object SubwayStationMarkerRemover : (SubwayStationMarker) -> Boolean {
    override operator fun invoke(it: SubwayStationMarker) = it.remove().let { true }
}
