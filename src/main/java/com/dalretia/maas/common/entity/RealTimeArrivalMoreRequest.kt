/*
 * Serializable holder of a station name, route ids and a direction that defaults to 1.
 */
package com.dalretia.maas.common.entity

import java.io.Serializable

data class RealTimeArrivalMoreRequest(
    var direction: Int = 1,
    var routes: List<LineId>,
    var stationName: String
) : Serializable
