/*
 * Null-safe equality of two coordinates by exact latitude and longitude values.
 */
@file:JvmName("LatLngKt")

package com.dalretia.maas.common.map

import com.baidu.mapapi.model.LatLng

/**
 * Returns false if either side is null, including when both are null.
 */
fun LatLng?.equalsContent(latLng: LatLng?): Boolean {
    return this != null
            && latLng != null
            && this.latitude == latLng.latitude
            && this.longitude == latLng.longitude
}
