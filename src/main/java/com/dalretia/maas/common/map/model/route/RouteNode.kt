/*
 * Wraps a single LatLng location as a value-compared route node.
 */
package com.dalretia.maas.common.map.model.route

import com.dalretia.maas.common.map.model.LatLng

data class RouteNode(val location: LatLng)
