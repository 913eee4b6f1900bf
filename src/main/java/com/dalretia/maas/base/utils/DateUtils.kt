package com.dalretia.maas.base.utils

import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Server times are "yyyy-MM-dd HH:mm:ss" strings in the device's time zone.
 */
object DateUtils {

    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val DATE = "yyyy-MM-dd"
    private const val MINUTE = 60 * 1000L
    private const val DAY = 24 * 60 * MINUTE
    private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    fun getDateFormatString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    fun timeToStr(time: Long, format: SimpleDateFormat): String = format.format(Date(time))

    /**
     * The parsed date, or null when [date] is null or does not fit [pattern].
     */
    fun getStringDateToDate(date: String?, pattern: String): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The parsed date in epoch milliseconds, or null when it does not parse.
     */
    fun getDateStringToDate(date: String?, pattern: String): Long? = getStringDateToDate(date, pattern)?.time

    /**
     * Re-formats [date] from [fromPattern] to [toPattern]; text that does not parse comes back as
     * it is ("" for null).
     */
    fun formatToFormat(fromPattern: String, toPattern: String, date: String?): String {
        val parsed = getStringDateToDate(date, fromPattern) ?: return date ?: ""
        return SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed)
    }

    /**
     * [date] plus [minute] minutes.
     */
    fun getMinute(date: Date, minute: Number): Date = Date(date.time + minute.toLong() * MINUTE)

    /**
     * Whole days from now until [time] (0 once it has passed).
     */
    fun getDifDaysToNow(time: Long): Long = ((time - System.currentTimeMillis()) / DAY).coerceAtLeast(0L)

    fun getWeekOfDateToChinese(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.ERA) == second.get(Calendar.ERA) &&
                first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /**
     * Seconds as "mm:ss" (minutes may pass 59): 150 gives "02:30".
     */
    fun getMinutesTime(seconds: Int): String = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)

    /**
     * Milliseconds as "HH:mm:ss": 3725000 gives "01:02:05".
     */
    fun getGapTime(time: Long): String {
        val seconds = time / 1000
        return String.format(
            Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
        )
    }

    /**
     * Whether [time] ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") has been reached; false when it does
     * not parse.
     */
    fun atCurrentTime(time: String?): Boolean {
        val start = parse(time) ?: return false
        return System.currentTimeMillis() >= start
    }

    /**
     * Whether now lies between [startTime] and [endTime], both ends included; false when either
     * does not parse.
     */
    fun atTheCurrentTime(startTime: String?, endTime: String?): Boolean {
        val start = parse(startTime) ?: return false
        val end = parse(endTime) ?: return false
        val now = System.currentTimeMillis()
        return now in start..end
    }

    /**
     * The ride time since [openLockTime], e.g. "1小时2分钟" or "45秒".
     */
    fun openLockTime(openLockTime: String?): String {
        val start = parse(openLockTime) ?: return ""
        val seconds = ((System.currentTimeMillis() - start) / 1000).coerceAtLeast(0L)
        return seconds.toInt().toHourMinuteTimeDisplayStyle()
    }

    private fun parse(time: String?): Long? =
        getDateStringToDate(time, DATE_TIME) ?: getDateStringToDate(time, DATE)
}
