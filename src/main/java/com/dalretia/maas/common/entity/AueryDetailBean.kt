/*
 * Mutable vehicle audit record whose var fields callers can reassign after construction.
 */
package com.dalretia.maas.common.entity

data class AueryDetailBean(
    var auditContent: String,
    var auditStatus: Int,
    var drivingLicense: String,
    var ownerName: String,
    var plateNumber: String,
    var vehiclePanoramaImage: String
)
