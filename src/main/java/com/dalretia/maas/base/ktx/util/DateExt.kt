/*
 * A new SimpleDateFormat on each call formats dates as year-month-day in the default locale.
 */
package com.dalretia.maas.base.ktx.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateExt {

    /**
     * The date as "yyyy-MM-dd".
     */
    fun toDateString(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
}
