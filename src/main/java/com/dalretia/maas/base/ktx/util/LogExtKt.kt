/*
 * Logging helpers with empty bodies. Only logObjJson does any work: it builds pretty-printed Gson
 * output, or falls back to toString, before passing the text to logLong.
 */
package com.dalretia.maas.base.ktx.util

import com.google.gson.GsonBuilder

// Log output is disabled; these functions intentionally do nothing.
fun String.logd() {
}

fun String.logi() {
}

fun String.loge() {
}

fun String.logJson() {
}

fun Any?.logObjJson() {
    if (null == this) {
        "null".logd()
        return
    }
    try {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(this)
        json.logLong()
    } catch (e: Exception) {
        this.toString().logLong()
    }
}

fun String.logLong(maxSize:Int = 3000) {
}
