@file:JvmName("ViewUtils")

package com.dalretia.maas.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/** Hides the system soft keyboard that the view's window holds. */
fun hideSystemInputMethod(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the system soft keyboard that this view's window holds. */
@JvmName("hideSystemInputMethodOf")
fun View.hideSystemInputMethod() = hideSystemInputMethod(this)

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/** VISIBLE when true, GONE when false. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The seven days of the week, starting with the locale's first day. */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val days = DayOfWeek.values()
    val start = days.indexOf(firstDayOfWeek)
    return Array(days.size) { days[(start + it) % days.size] }
}
