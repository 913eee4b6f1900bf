/*
 * Combines RidingInfo and UnpaidInfo with an integer status, and none of the three may be null.
 */
package com.dalretia.maas.common.entity

data class BicycleOrderBean(
    var ridingInfo: RidingInfo,
    var status: Int,
    var unpaidInfo: UnpaidInfo
)
