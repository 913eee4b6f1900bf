/*
 * Describes an area by center coordinates, outline points, radius and shape type, with parking
 * counts stored as strings.
 */
package com.dalretia.maas.common.entity

import java.io.Serializable

data class BigShowAreaBean(
        var centerLat: Double,
        var centerLng: Double,
        var currentParkingNumber: String,
        var id: String,
        var maxParkingNumber: String,
        var name: String,
        var point: List<Point>,
        var radius: String,
        var shapeType: String,
        var type: String
):Serializable
