/*
 * Lists the two payment options, each pairing an integer flag with a display label.
 */
package com.dalretia.maas.ui.mall

enum class MallPayMethod(val flag: Int, val comment: String) {
    GROWTH(0, "积分"), CARBON(1, "碳减排")
}
