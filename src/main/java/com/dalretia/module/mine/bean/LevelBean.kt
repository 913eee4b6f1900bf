/*
 * Both fields default, so a LevelBean can be built without arguments.
 */
package com.dalretia.module.mine.bean

data class LevelBean(
    var id: String = "",
    var name: String = ""
)
