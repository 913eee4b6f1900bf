package com.dalretia.maas.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.dalretia.maas.base.BaseApplication

/**
 * The app's key-value store (one SharedPreferences file). initMMKV opens it; until then the first
 * read or write opens it on BaseApplication.context.
 */
object SpUtils {

    private const val STORE_NAME = "maas_kv"

    private var prefs: SharedPreferences? = null

    private fun store(): SharedPreferences =
        prefs ?: BaseApplication.context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE).also { prefs = it }

    /**
     * Opens the store and returns its name.
     */
    fun initMMKV(context: Context): String {
        prefs = context.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
        return STORE_NAME
    }

    fun getString(key: String, defaultValue: String = ""): String? = store().getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        store().edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean? = store().getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        store().edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int? = store().getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        store().edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long? = store().getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        store().edit().putLong(key, value).apply()
    }

    /**
     * Stores a String, Int, Long, Float, Boolean or Set<String> under its own type; anything else
     * as its toString(). Returns false for a null value, which removes the key.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(key: String, value: Any?): Boolean {
        val editor = store().edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
        return value != null
    }

    fun clear() {
        store().edit().clear().apply()
    }
}
