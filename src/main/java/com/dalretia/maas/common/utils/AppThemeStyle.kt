/*
 * Lists app theme variants, each pairing a label with an integer flag used for lookup.
 */
package com.dalretia.maas.common.utils

/**
 * @Description: app主题
 */
enum class AppThemeStyle(val label: String, val flag: Int) {
    NORMAL("正常版", 0),
    NEW_SPRING("新春版", 1),
    GRAY("灰色版", 2);

    companion object {
        fun getByFlag(flag: Int): AppThemeStyle? {
            val matchedElements = values().filter { it.flag == flag }
            // Unknown or duplicated flags yield null.
            return if (matchedElements.size == 1) matchedElements.first() else null
        }
    }
}
