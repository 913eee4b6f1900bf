package com.dalretia.maas.base.ktx.view

import android.view.View

private const val CLICK_INTERVAL = 500L

/**
 * A click listener that ignores clicks within 500 ms of the last one it ran.
 */
fun View.clickDelay(block: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            block()
        }
    }
}

fun View.getViewId(): Int = id
