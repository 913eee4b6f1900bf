/*
 * Serializable reminder-check request whose direction and type default to 1 and whose ids default
 * to empty.
 */
package com.dalretia.module.bus.data.request

import java.io.Serializable

data class CheckRemindRequest(
    var direction: Int = 1,
    var lineId: String = "",
    var lineNo: String = "",
    var type: Int = 1
) : Serializable
