/*
 * Holds the details of one bus line as a single mutable, Java-serializable record, with separate
 * names, times and station lists for the up and down directions alongside line-wide prices, times
 * and stop IDs.
 */
package com.dalretia.module.bus.data.response

import java.io.Serializable

/**
 * Kotlin derives equals, hashCode, toString and copy from every property here, and copy is
 * shallow, so a copy shares the same lists and remind-job objects. Callers must pass each
 * parameter without a default; otherwise direction is 1, nullable names and lists are null, and
 * the four up/down terminal names are empty strings. Java serialization throws
 * NotSerializableException unless GetOffRemindJob, GetOnRemindJob and Station also implement
 * Serializable.
 */
data class LineDetailResponse(var direction: Int = 1,
                               var endStationId: String,
                               var endStationName: String? = null,
                               var firstBusTime: String,
                               var getOffRemindJob: GetOffRemindJob,
                               var getOnRemindJob: GetOnRemindJob,
                               var lastBusTime: String,
                               var lineId: String,
                               var lineName: String? = null,
                               var price: Double,
                               var startStationId: String,
                               var startStationName: String? = null,
                              var stationList: List<Station>? = null,
                              var id: String,
                              var lineNo: String,
                              var swTicketPrice: Double,
                              var saTicketPrice: Double,
                              var upStartStationName: String = "",
                              var upEndStationName: String = "",
                              var downStartStationName: String ="",
                              var downEndStationName: String = "",
                              var startTime: String,
                              var endTime: String,
                              var upStations: List<Station>? = null,
                              var downStations: List<Station>? = null,
                              var upFirstTime: String,
                              var upLastTime: String,
                              var downFirstTime: String,
                              var downLastTime: String,
                              var theClosestStationId: String,
                              var mapShow: String,
                              var specialTicketDesc: String? = null) : Serializable
