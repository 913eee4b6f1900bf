/*
 * Holds one page of parking list results, with the entries in records and paging counters kept as
 * strings.
 */
package com.dalretia.maas.common.entity

import java.io.Serializable

data class ParkingListBean(
    var countId: Any,
    var current: String,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    var pages: String,
    var records: List<PrakingListItemBean>,
    var searchCount: Boolean,
    var size: String,
    var total: String
) : Serializable
