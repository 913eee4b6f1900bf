package com.dalretia.maas.common.entity

import java.io.Serializable

/**
 * 线路ID
 */
data class LineId(
    var id: String,
    var direction: Int,
) : Serializable
