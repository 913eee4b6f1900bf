/*
 * Holds nullable routes, origin and destination, assignable only inside this class; the type
 * parameter is unconstrained.
 */
package com.dalretia.maas.common.map.model.route

import com.dalretia.maas.common.map.model.LatLng

open class RouteResult<RouteLine> {

    var routes: ArrayList<RouteLine>? = null
        private set

    var origin: LatLng? = null
        private set

    var destination: LatLng? = null
        private set

}
