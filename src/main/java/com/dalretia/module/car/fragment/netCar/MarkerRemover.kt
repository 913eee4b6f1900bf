/*
 * Cancels a marker's animation before removing it from the map, always returning true.
 */
package com.dalretia.module.car.fragment.netCar

import com.baidu.mapapi.map.Marker

internal object MarkerRemover : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean {
        marker.cancelAnimation()
        marker.remove()
        return true
    }
}
