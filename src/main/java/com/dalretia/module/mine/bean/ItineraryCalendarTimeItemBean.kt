/*
 * Wraps a single mutable travel time string for one calendar item.
 */
package com.dalretia.module.mine.bean

data class ItineraryCalendarTimeItemBean(
    var travelTime: String,
)
