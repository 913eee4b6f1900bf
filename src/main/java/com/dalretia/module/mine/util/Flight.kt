/*
 * Pairs a date-time with the isJourney flag, and toString prints both fields.
 */
package com.dalretia.module.mine.util

import java.time.LocalDateTime

data class Flight(val time: LocalDateTime, val isJourney: Boolean ){
    override fun toString(): String {
        return "Flight(time=$time, isJourney=$isJourney)"
    }
}
