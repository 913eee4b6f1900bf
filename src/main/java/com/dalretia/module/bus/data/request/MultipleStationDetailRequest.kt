/*
 * Pairs a latitude/longitude with a mutable ArrayList of station ids; when id is omitted it
 * defaults to an empty string.
 */
package com.dalretia.module.bus.data.request

import java.util.ArrayList

data class MultipleStationDetailRequest(

    /**
     * 纬度
     */
    var lat: Double,

    /**
     * 经度
     */
    var lng: Double,

    /**
     * 线路各站onid
     */
    var stationIds: ArrayList<String>,

    /**
     * 车站id；默认为空
     */
    var id: String = ""
)
