/*
 * Carries two mutable integer counts, carbonCount and promiseCount, together as one value.
 */
package com.dalretia.module.mine.bean

data class ItineraryCount(
    var carbonCount: Int,
    var promiseCount: Int
)
