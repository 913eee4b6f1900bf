/*
 * Wraps one route id string and implements Serializable, so Java serialization can carry it.
 */
package com.dalretia.maas.common.entity

import java.io.Serializable

data class RouteId(
    var id: String
) : Serializable
