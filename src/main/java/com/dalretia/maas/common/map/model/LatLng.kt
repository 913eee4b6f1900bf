/*
 * Holds a latitude/longitude pair and converts it to the Baidu map type.
 */
package com.dalretia.maas.common.map.model

data class LatLng(val lat: Double, val lng: Double) {

    fun map2Baidu(): com.baidu.mapapi.model.LatLng {
        return com.baidu.mapapi.model.LatLng(lat, lng)
    }
}
