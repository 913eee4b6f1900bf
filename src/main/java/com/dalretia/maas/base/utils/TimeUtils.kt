/*
 * Turns a count of seconds into an hours:minutes:seconds string, each part padded to two digits.
 */
package com.dalretia.maas.base.utils

object TimeUtils {
    //秒数转 时:分:秒
    fun fNumToDate(time: Long): String? {
        // Hours are not wrapped at 24; for example, 3725 gives 01:02:05.
        val h = time / (60 * 60)
        val str_hour = (if (h < 10) "0" else "") + h
        val str_minute =
            (if (time % 3600 / 60 < 10) "0" else "") + time % 3600 / 60
        val str_second = (if (time % 60 < 10) "0" else "") + time % 60
        return "$str_hour:$str_minute:$str_second"
    }
}
