/*
 * Immutable model of a route search result: an origin, a destination and candidate routes, each
 * holding nested lists of steps with vehicle, line and stop details. Route derives its walking
 * total and directness from its own fields, so no call order is needed.
 */
package com.dalretia.maas.common.model

import com.dalretia.maas.common.map.model.LatLng

data class TravelRouteLineModel(
    val destination: Place,
    val origin: Place,
    val routes: List<Route>
) {
    data class Place(
        val cityId: String,
        val cityName: String,
        val location: LatLng
    )

    /**
     * walkDistance is computed once when a Route is built and sums across every inner step list;
     * for example, steps [[300 with type 5, 2000 with type 1], [150 with type 5]] give 450.
     */
    data class Route(
        val arriveTime: String,
        val costTime: String,
        val distance: Int,
        val duration: Int,
        val name: String,
        val price: Double,
        val stepSummaryList: List<String>,
        val steps: List<List<Step>>,
        val tag: String?,
        val vehicleSummaryList: List<String>,
    ) {
        // Sum of the distances of all steps whose vehicle type is 5
        val walkDistance = steps.sumOf { list -> list.sumOf { step -> if (step.vehicleInfo.type == 5) step.distance else 0 }  }

        fun isDirect(): Boolean {
            // An empty list or a single entry gives true; for example, two entries give false.
            return vehicleSummaryList.isEmpty() || vehicleSummaryList.size == 1
        }

        data class Step(
            val distance: Int,
            val duration: Int,
            val endLocation: LatLng,
            val instructions: String,
            val path: String,
            val startLocation: LatLng,
            val vehicleInfo: VehicleInfo
        ) {
            /**
             * walkDistance reads this type, not Detail.type.
             */
            data class VehicleInfo(
                val detail: Detail,
                val type: Int
            ){

                data class Detail(
                    val firstTime: String,
                    val lastTime: String,
                    val name: String,
                    val offStation: String,
                    val onStation: String,
                    val stopInfo: List<StopInfo>,
                    val stopNum: Int, //经过站数
                    val type: Int
                ){
                    data class StopInfo(
                        val stopLocation: LatLng,
                        val stopName: String
                    )
                }
            }
        }
    }
}
