/*
 * Returns a new, empty list of flights on every call.
 */
package com.dalretia.module.mine.util

import android.annotation.SuppressLint

@SuppressLint("NewApi")
fun generateFlights(): List<Flight> {
    return ArrayList<Flight>()
}
