/*
 * Int extensions that format a raw count as display text with Chinese unit suffixes, switching to
 * the larger unit once a threshold is reached.
 */
package com.dalretia.maas.base.ktx.util

fun Int.toHourMinuteDisplayStyle(): String {
    val hour = this / 60
    // The receiver is minutes, so 125 gives 2 and 5, shown as "2小时5分钟"; 0 falls through to the
    // seconds text.
    val minute = if (hour > 0) this % 60 else this

    return when {
        hour > 0 -> {
            if (minute > 0) "${hour}小时${minute}分钟" else "${hour}小时"
        }
        else -> {
            if (minute > 0) "${minute}分钟" else "${this}秒"
        }
    }
}

fun Int.toHourMinuteTimeDisplayStyle(): String {
    val hour = this / 3600
    // The receiver is seconds, so 3700 gives 1 hour and 1 minute, while 59 gives minute 0 and
    // prints "59秒".
    val minute = if (hour > 0) this % 3600 / 60 else this / 60

    return when {
        hour > 0 -> {
            if (minute > 0) "${hour}小时${minute}分钟" else "${hour}小时"
        }
        else -> {
            if (minute > 0) "${minute}分钟" else "${this}秒"
        }
    }
}

fun Int.toSimpleDistanceDisplayStyle(): String {
    return if (this < 1000) {
        "${this}米"
    } else {
        // Float division keeps one decimal, so 2500 shows as "2.5公里".
        val km = this / 1000f
        String.format("%.1f公里", km)
    }
}

fun Int.toSimpleKiloGramDisplayStyle(): String {
    return if (this < 1000) {
        "${this}g"
    } else {
        val kg = this / 1000f
        String.format("%.1fkg", kg)
    }
}
