/*
 * Immutable recommended point: an address with its latitude and longitude.
 */
package com.dalretia.maas.common.entity

data class RecommendPointEntity(
    val address: String,
    val addressDetail: String,
    val lat: Double,
    val lng: Double
)
