package com.dalretia.maas.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day counts between dates.
 */
object TimeUtils {

    /**
     * Days from today until the given date ("yyyy-MM-dd", a time part is ignored): 0 for today,
     * negative once it has passed. An unreadable date counts as today.
     */
    fun getCurrentTime(endDay: String): Int {
        val date = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(endDay.take(10))
        } catch (e: ParseException) {
            null
        } ?: return 0
        return daysBetween(Date(), date)
    }

    /** Calendar days from start to end: 1 for today and tomorrow, whatever the hours. */
    fun daysBetween(start: Date, end: Date): Int {
        val from = startOfDay(start)
        val to = startOfDay(end)
        return ((to - from) / (24 * 60 * 60 * 1000L)).toInt()
    }

    private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
