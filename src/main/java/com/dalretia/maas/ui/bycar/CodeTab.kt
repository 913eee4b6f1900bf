/*
 * Two code tabs, each holding the Chinese label shown for it.
 */
package com.dalretia.maas.ui.bycar

enum class CodeTab(val displayName: String) {
    LOCAL("本地码"),
    INTERCHANGE("互通码"),
}
