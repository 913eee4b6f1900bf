/*
 * Serializable line vehicle-detail request in which direction, lineNo and rankNo have no defaults
 * and must be passed, unlike the two id strings.
 */
package com.dalretia.module.bus.data.request

import java.io.Serializable

data class LineCarDetailRequest(
    var direction: Int,
    var lineId: String = "",
    var targetStationId: String = "",
    var lineNo: String,
    var rankNo: Int
) : Serializable
