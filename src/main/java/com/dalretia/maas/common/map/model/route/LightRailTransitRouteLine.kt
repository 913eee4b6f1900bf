/*
 * Models one route line as ordered transit steps, each with a distance, a duration, a path string
 * and start and end coordinates that outside code can only read. The line's map endpoints are the
 * first step's start and the last step's end, each wrapped as a RouteNode.
 */
package com.dalretia.maas.common.map.model.route

import com.dalretia.maas.common.map.model.LatLng

class LightRailTransitRouteLine : RouteLine<LightRailTransitRouteLine.TransitStep>() {

  class TransitStep {
    /**
     * 距离
     */
    var distance: Int = 0
      private set

    /**
     * 耗时
     */
    var duration: Int = 0
      private set

    /**
     * 终点坐标
     */
    var endLocation: LatLng? = null
      private set

    /**
     * path
     */
    var path: String? = null
      private set

    /**
     * 起点坐标
     */
    var startLocation: LatLng? = null
      private set
  }

  fun getStarting(): RouteNode? {
    // This needs at least one step, because first() throws on an empty list. A first step with no
    // start location gives null.
    val startLocation = steps.first().startLocation ?: return null
    return RouteNode(startLocation)
  }

  fun getTerminal(): RouteNode? {
    val endLocation = steps.last().endLocation ?: return null
    return RouteNode(endLocation)
  }
}
